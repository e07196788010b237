package app.branch;

/**
 * Branch instruction converter for code laid out in 16-byte bundles.
 * 
 * <p>Each bundle holds three 41-bit instruction slots after a 5-bit template;
 * matching branch slots have their targets translated between absolute and
 * relative addressing modes.
 */
public final class Arm64BranchConverter implements BranchConverter {

  // Slot mask per bundle template (low five bits of the bundle's first byte)
  public static final int[] BRANCH_MASK_TABLE = {
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
      4, 4, 6, 6, 0, 0, 7, 7, 4, 4, 0, 0, 4, 4, 0, 0};

  // Encoding direction: true for encoding, false for decoding
  public final boolean encoding;
  
  // Current program counter position for branch target calculation
  public int position;

  /**
   * Creates a new bundle branch converter.
   *
   * @param encode true for encoding, false for decoding
   * @param startOffset starting offset for branch calculations
   */
  public Arm64BranchConverter(boolean encode, int startOffset) {
    this.encoding = encode;
    this.position = startOffset;
  }

  @Override
  public int convert(byte[] buf, int offset, int len) {
    // Only whole 16-byte bundles are handled; a shorter tail stays unprocessed.
    int end = offset + len - 16;
    int i = offset;

    for (; i <= end; i += 16) {
      int mask = BRANCH_MASK_TABLE[buf[i] & 0x1F];
      int bp = 5;

      // Bit r of the mask selects slot r; slots start at bits 5, 46 and 87.
      for (int r = 0; r < 3; r++, bp += 41) {
        if (((mask >>> r) & 1) == 0) {
          continue;
        }

        int byteIndex = bp >>> 3;
        int bitIndex = bp & 7;

        long instruction = 0;
        // Six bytes always cover a 41-bit slot because bitIndex is at most 7; slot 2 ends exactly
        // at byte 15.
        for (int b = 0; b < 6; b++) {
          instruction |= ((long) buf[i + byteIndex + b] & 0xFF) << (8 * b);
        }

        long instNorm = instruction >>> bitIndex;
        // Only slots with bits 37–40 equal to 5 and bits 9–11 zero are rewritten.
        if (((instNorm >>> 37) & 0xF) != 5 || ((instNorm >>> 9) & 0x7) != 0) {
          continue;
        }

        // Bit 36 becomes the top of a 21-bit field with bits 13–32; shifting by 4 gives a byte
        // count.
        int v = ((int) (instNorm >>> 36) & 1) << 20;
        v |= (int) (instNorm >>> 13) & 0xFFFFF;
        v <<= 4;

        int dp = position + i - offset;
        v = encoding ? v + dp : v - dp;

        long x = v >>> 4;
        // Clears exactly bits 13–32 and bit 36 before the new value goes in.
        instNorm &= ~0x11FFFFE000L;
        instNorm |= (x & 0xFFFFF) << 13;
        instNorm |= (x & (0x100000)) << (36 - 20);

        // Keeps the bits below the slot, which belong to the template or the previous slot.
        instruction &= (1L << bitIndex) - 1;
        instruction |= instNorm << bitIndex;

        for (int b = 0; b < 6; b++) {
          buf[i + byteIndex + b] = (byte) (instruction >>> (8 * b));
        }
      }
    }

    int n = i - offset;
    position += n;
    return n;
  }
}
