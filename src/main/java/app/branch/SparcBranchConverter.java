package app.branch;

/**
 * SPARC branch instruction converter for CALL instructions.
 * 
 * <p>This converter processes SPARC instructions and translates call instruction
 * targets between absolute and relative addressing modes. SPARC uses 4-byte
 * instruction alignment and 30-bit offsets.
 */
public final class SparcBranchConverter implements BranchConverter {

  // Encoding direction: true for encoding, false for decoding
  public final boolean encoding;
  
  // Current program counter position for branch target calculation
  public int position;

  /**
   * Creates a new SPARC branch converter.
   *
   * @param encode true for encoding, false for decoding
   * @param startOffset starting offset for branch calculations
   */
  public SparcBranchConverter(boolean encode, int startOffset) {
    this.encoding = encode;
    this.position = startOffset;
  }

  /**
   * Converts SPARC CALL instructions in the buffer.
   * 
   * <p>SPARC CALL instructions have the format: [01][30-bit offset]
   * where the top 2 bits are 01 (opcode for CALL).
   *
   * @param buf the buffer containing SPARC instructions
   * @param offset starting offset in the buffer
   * @param len number of bytes to process
   * @return number of bytes processed
   */
  @Override
  public int convert(byte[] buf, int offset, int len) {
    int end = offset + len - 4;
    int i;

    // The two patterns accept only displacements whose bits after the opcode are all zeros or all
    // ones, i.e. small sign-extended values.
    for (i = offset; i <= end; i += 4) {
      // Check for SPARC CALL instruction (opcode 01 in top bits)
      if ((buf[i] == 0x40 && (buf[i + 1] & 0xC0) == 0x00)
          || (buf[i] == 0x7F && (buf[i + 1] & 0xC0) == 0xC0)) {
        // Extract 30-bit offset from SPARC CALL instruction
        int v = ((buf[i] & 0xFF) << 24)
              | ((buf[i + 1] & 0xFF) << 16)
              | ((buf[i + 2] & 0xFF) << 8)
              |  (buf[i + 3] & 0xFF);
        // Shifting left by 2 drops the 01 opcode and turns the word displacement into bytes.
        v <<= 2;

        // Convert between absolute and relative addressing
        v = encoding ? v + (position + i - offset)
            : v - (position + i - offset);

        // Write back the offset preserving the CALL opcode (top 2 bits = 01)
        int x = ((0 - ((v >>> 24) & 1)) << 22);
        // Bit 24 of v is copied into bits 22–29, so the stored value stays sign-extended and
        // matches a pattern again when converted back.
        x &= 0x3FFFFFFF;
        x |= (v >>> 2) & 0x003FFFFF;
        // Example: v 0x01000000 yields 0x3FC00000, then 0x7FC00000, whose top bytes are 0x7F and
        // 0xC0.
        x |= 0x40000000;

        buf[i]     = (byte) (x >>> 24);
        buf[i + 1] = (byte) (x >>> 16);
        buf[i + 2] = (byte) (x >>> 8);

        buf[i + 3] = (byte) x;
      }
    }

    // Update position for next call and return bytes processed
    int n = i - offset;
    position += n;
    return n;
  }
}
