package app.branch;

/**
 * PowerPC branch instruction converter for branch-and-link instructions.
 * 
 * <p>This converter processes PowerPC instructions and translates branch-and-link
 * instruction targets between absolute and relative addressing modes. Only
 * instructions with primary opcode 18 and AA=0, LK=1 are processed; their
 * offset bits are spread across all four bytes.
 */
public final class PpcBranchConverter implements BranchConverter {

  // Encoding direction: true for encoding, false for decoding
  public final boolean encoding;
  
  // Current program counter position for branch target calculation
  public int position;

  /**
   * Creates a new PowerPC branch converter.
   *
   * @param encode true for encoding, false for decoding
   * @param startOffset starting offset for branch calculations
   */
  public PpcBranchConverter(boolean encode, int startOffset) {
    this.encoding = encode;
    this.position = startOffset;
  }

  /**
   * Converts PowerPC branch-and-link instructions in the buffer.
   * 
   * <p>These instructions match 0x48 in the top 6 bits and 0x01 in the bottom 2 bits,
   * with the branch offset spread across byte positions:
   * buf[i+0] (low 2 bits), buf[i+1], buf[i+2], buf[i+3] (top 6 bits).
   *
   * @param buf the buffer containing PowerPC instructions
   * @param offset starting offset in the buffer
   * @param len number of bytes to process
   * @return number of bytes processed
   */
  @Override
  public int convert(byte[] buf, int offset, int len) {
    // Only whole 4-byte words are checked; remaining bytes are left for the next call.
    int end = offset + len - 4;
    int i;

    for (i = offset; i <= end; i += 4) {
      // Check for branch-and-link pattern: 0x48 in top bits, 0x01 in bottom bits
      if ((buf[i] & 0xFC) == 0x48 && (buf[i + 3] & 0x03) == 0x01) {
        // Reconstruct offset from scattered byte positions
        int v = ((buf[i] & 0x03) << 24)
              | ((buf[i + 1] & 0xFF) << 16)
              | ((buf[i + 2] & 0xFF) << 8)
              |  (buf[i + 3] & 0xFC);

        // Convert between absolute and relative addressing
        v = encoding ? v + (position + i - offset)
            : v - (position + i - offset);

        // Write back the offset preserving the opcode pattern
        buf[i]     = (byte) (0x48 | ((v >>> 24) & 0x03));
        // Example: bytes 48 00 00 11 hold offset 0x10; at stream offset 0x20 with start 0,
        // encoding gives 0x30, written as 48 00 00 31.
        buf[i + 1] = (byte) (v >>> 16);
        buf[i + 2] = (byte) (v >>> 8);
        // buf[i + 3] is read before it is overwritten, so its low two flag bits survive.
        buf[i + 3] = (byte) ((v & 0xFF) | (buf[i + 3] & 0x03));
      }
    }

    // Update position for next call and return bytes processed
    int n = i - offset;
    // Advancing by the processed count keeps offsets right when leftover bytes start the next
    // call.
    position += n;
    return n;
  }
}
