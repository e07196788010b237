package app.branch;

/**
 * ARM Thumb instruction branch converter for 16-bit Thumb mode instructions.
 * 
 * <p>This converter processes ARM Thumb instructions and translates call
 * instruction targets between absolute and relative addressing modes. The
 * buffer is scanned in 2-byte steps.
 */
public final class ThumbBranchConverter implements BranchConverter {

  // Encoding direction: true for encoding, false for decoding
  public final boolean encoding;
  
  // Current program counter position for branch target calculation
  public int position;

  /**
   * Creates a new Thumb branch converter.
   *
   * @param encoding true for encoding, false for decoding
   * @param position starting position for branch calculations
   */
  public ThumbBranchConverter(boolean encoding, int position) {
    this.encoding = encoding;
    this.position = position + 4; // Thumb pipeline: PC is current + 4
  }

  /**
   * Converts Thumb branch instructions in the buffer.
   * 
   * <p>Thumb BL instructions are two halfwords whose high bytes match
   * 0xF0 (high 5 bits: 11110) and 0xF8 (high 5 bits: 11111).
   *
   * @param buf the buffer containing Thumb instructions
   * @param offset starting offset in the buffer
   * @param len number of bytes to process
   * @return number of bytes processed
   */
  @Override
  public int convert(byte[] buf, int offset, int len) {
    // A match reads a full two-halfword pair, so scanning stops 4 bytes early and the tail is left
    // for the next call.
    int end = offset + len - 4;
    int i;

    // Steps by halfword, so a pair may start on any 2-byte boundary.
    for (i = offset; i <= end; i += 2) {
      // Check for Thumb BL instruction opcode patterns (0xF0 and 0xF8)
      if ((buf[i + 1] & 0xF8) == 0xF0 && (buf[i + 3] & 0xF8) == 0xF8) {
        // Extract 22-bit offset from Thumb BL instruction
        int v = (((buf[i + 1] & 0x7) << 19)
                | ((buf[i] & 0xFF) << 11)
                | ((buf[i + 3] & 0x07) << 8)
                | (buf[i + 2] & 0xFF))
              << 1;

        // Convert between absolute and relative addressing using PC-relative offset
        v = encoding ? v + (position + i - offset) : v - (position + i - offset);

        // Write back the 22-bit offset with proper Thumb instruction encoding
        int x = v >>> 1;
        // These shifts are one higher than on x because x is v>>>1; v>>>20 equals x>>>19.
        buf[i + 1] = (byte) (0xF0 | ((v >>> 20) & 0x7));
        buf[i] = (byte) (v >>> 12);
        buf[i + 3] = (byte) (0xF8 | ((v >>> 9) & 0x7));
        buf[i + 2] = (byte) x;
        // Together with the loop step this passes both halfwords, so the second halfword is never
        // tested as a first one.
        i += 2; // Skip the second half of the Thumb BL instruction
      }
    }

    // Update position for next call and return bytes processed
    int n = i - offset;
    // The count can be below len; unscanned tail bytes must be passed again.
    position += n;
    return n;
  }
}
