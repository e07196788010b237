package app.branch;

/**
 * Interface for branch instruction converters to translate branch instruction offsets.
 * 
 * <p>Branch converters modify branch instruction targets to convert between absolute
 * and relative addressing modes.
 */
public interface BranchConverter {

    /**
     * Converts branch instructions in the given buffer.
     *
     * @param buffer    buffer containing instruction data
     * @param pos       starting position in buffer
     * @param available available bytes from position
     * @return number of bytes processed
     */
    int convert(byte[] buffer, int pos, int available);
}
