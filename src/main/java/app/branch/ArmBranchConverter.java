package app.branch;

/**
 * ARM architecture branch instruction converter for 32-bit ARM code.
 * 
 * <p>This converter processes ARM instructions and translates call instruction
 * targets between absolute and relative addressing modes. ARM instructions are
 * 4-byte aligned.
 */
public final class ArmBranchConverter implements BranchConverter {

  // Encoding direction: true for encoding, false for decoding
  public final boolean encoding;
  
  // Current program counter position for branch target calculation
  public int position;

  /**
   * Creates a new ARM branch converter.
   *
   * @param encode true for encoding, false for decoding
   * @param startOffset starting offset for branch calculations
   */
  public ArmBranchConverter(boolean encode, int startOffset) {
    // The PC is read two instructions ahead, so it sits 8 bytes past the instruction.
    this.encoding = encode;
    this.position = startOffset + 8; // ARM pipeline: PC is current + 8
  }

  /**
   * Converts ARM call instructions in the buffer.
   * 
   * <p>Only instructions whose top byte is 0xEB are converted; the low
   * 24 bits hold the word offset.
   *
   * @param buf the buffer containing ARM instructions
   * @param offset starting offset in the buffer
   * @param len number of bytes to process
   * @return number of bytes processed
   */
  @Override
  public int convert(byte[] buf, int offset, int len) {
    // Only whole 4-byte words are scanned; up to 3 trailing bytes are left out of the returned
    // count.
    int end = offset + len - 4;
    int i;

    for (i = offset; i <= end; i += 4) {
      // Check for ARM call instructions (opcode 0xEB)
      if ((buf[i + 3] & 0xFF) == 0xEB) {
        // Extract 24-bit offset from ARM instruction
        int v = ((buf[i + 2] & 0xFF) << 16
                | (buf[i + 1] & 0xFF) << 8
                | (buf[i] & 0xFF))
              << 2;
        
        // Convert between absolute and relative addressing using PC-relative offset
        v = encoding ? v + (position + i - offset) : v - (position + i - offset);

        // Write back the 24-bit offset, leaving the top byte untouched
        int x = v >>> 2;
        // Example: field 0x000010 is 0x40 bytes; at stream offset 0x100 with start 0, encoding
        // adds 0x108, giving field 0x52.
        buf[i + 2] = (byte) (x >>> 16);
        buf[i + 1] = (byte) (x >>> 8);
        buf[i] = (byte) x;
      }
    }

    // Update position for next call and return bytes processed
    int n = i - offset;
    // Advancing by processed bytes only keeps the next call in step when leftover bytes are
    // resubmitted first.
    position += n;
    return n;
  }
}
