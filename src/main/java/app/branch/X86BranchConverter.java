package app.branch;

/**
 * X86 architecture branch instruction converter for x86-32 and x86-64 code.
 * 
 * <p>This converter processes x86 CALL (0xE8) and JMP (0xE9) instructions and
 * translates their target addresses between absolute and relative addressing
 * modes. Includes filtering to avoid converting likely false positives.
 */
public final class X86BranchConverter implements BranchConverter {

  public final boolean encoding;
  public int position;
  public int previousMask = 0;

  public X86BranchConverter(boolean encode, int startOffset) {
    this.encoding = encode;
    // Targets are relative to the end of the 5-byte CALL/JMP, hence start plus 5.
    this.position = startOffset + 5;
  }

  public static final boolean[] maskAllowed =
      {true, true, true, false, true, false, false, false};
  public static final int[] maskBitIndex = {0, 1, 2, 2, 3, 3, 3, 3};

  // True when the byte is 0x00 or 0xFF
  public static boolean notDetected(byte bt) {
    int b = (bt & 0xFF);
    return b == 0x00 || b == 0xFF;
  }

  @Override
  public int convert(byte[] buf, int offset, int len) {
    // A carried mask was already shifted to the previous buffer's end, so the first byte here
    // counts as distance 1.
    int prevPos = offset - 1;
    // Opcode plus a 4-byte operand must fit, so up to 4 final bytes are left for the next call.
    int end = offset + len - 5;
    int i;

    for (i = offset; i <= end; i++) {
      if ((buf[i] & 0xFE) == 0xE8) { // 0xE8/0xE9 = CALL/JMP
        int distance = i - prevPos;
        
        // Reset previousMask if we're outside the detection window
        if ((distance & ~3) != 0) {
          previousMask = 0;
        } else {
          // Set bits mark recent E8/E9 bytes within three positions; shifting by distance-1 ages
          // them.
          previousMask = (previousMask << (distance - 1)) & 7;
          // maskAllowed screens the mask value and maskBitIndex picks the operand byte to test; a
          // rejected match is recorded and skipped.
          if (previousMask != 0
              && (!maskAllowed[previousMask]
                  || notDetected(buf[i + 4 - maskBitIndex[previousMask]]))) {
            previousMask = (previousMask << 1) | 1;
            prevPos = i;
            continue;
          }
        }

        // Only convert when the operand's top byte is 0x00 or 0xFF
        if (!notDetected(buf[i + 4])) {
          previousMask = (previousMask << 1) | 1;
          prevPos = i;
          continue;
        }

        int v = (buf[i + 1] & 0xFF)
              | ((buf[i + 2] & 0xFF) << 8)
              | ((buf[i + 3] & 0xFF) << 16)
              | ((buf[i + 4] & 0xFF) << 24);

        int cur;
        // Repeats the conversion while the mask-selected byte of the result is 0x00 or 0xFF.
        for (;;) {
          cur = encoding ? v + (position + i - offset)
              : v - (position + i - offset);

          if (previousMask == 0) {
            break;
          }

          int bitPos = maskBitIndex[previousMask] * 8;

          // Repeat while the byte selected by the mask is 0x00 or 0xFF
          if (notDetected((byte) (cur >>> (24 - bitPos)))) {
            // Invert the bits below that byte and convert again
            v = cur ^ ((1 << (32 - bitPos)) - 1);
          } else {
            break;
          }
        }

        buf[i + 1] = (byte) cur;
        buf[i + 2] = (byte) (cur >>> 8);
        buf[i + 3] = (byte) (cur >>> 16);
        // The top byte sign-extends bit 24, so it is always 0x00 or 0xFF and passes the filter
        // when converting back; e.g. cur 0x01000010 gives 0xFF.
        buf[i + 4] = (byte) (~(((cur >>> 24) & 1) - 1));
        prevPos = i;
        // Together with the loop's increment this skips the whole 5-byte instruction.
        i += 4;
      }
    }

    // n can be less than len; unscanned bytes must start the next call.
    int n = i - offset;
    // Carry the mask over to the next call when the last match is close to the end
    previousMask = ((i - prevPos) & ~3) == 0 ? (previousMask << (i - prevPos - 1)) : 0;
    position += n;
    return n;
  }
}
