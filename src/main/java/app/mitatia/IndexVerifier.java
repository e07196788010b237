/*
 * Cross-checks an XZ Index against the blocks seen while decoding. Each addRecord call updates the
 * IndexSizeTracker totals and also feeds both sizes into a Sha256Check hasher, or a Crc32Check if
 * that constructor throws NoSuchAlgorithmException. verify reads the Index records from the
 * stream, replays them into a fresh IndexVerifier and demands identical totals and hasher output,
 * then zero padding and a matching CRC32. The caller must already have consumed the Index
 * Indicator byte before calling verify.
 */
package app.mitatia;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.XZIOException;

import checksum.Crc32Check;
import checksum.IntegrityCheck;
import checksum.Sha256Check;

import org.tukaani.xz.common.DecoderUtil;

public class IndexVerifier extends IndexSizeTracker {
    public IntegrityCheck hasher;

    public IndexVerifier() {
        super(new CorruptedInputException());

        try {
            hasher = new Sha256Check();
        } catch (NoSuchAlgorithmException e) {
            // Not available, fall to CRC32
            hasher = new Crc32Check();
        }
    }

    @Override
    public void addRecord(long unpaddedSize, long uncompressedSize)
            throws XZIOException {
        super.addRecord(unpaddedSize, uncompressedSize);

        // Sixteen bytes fit the two longs in ByteBuffer's default big-endian order; verify's
        // replay uses this same method, so both hashers see the records encoded identically and in
        // the same order.
        ByteBuffer buf = ByteBuffer.allocate(16);
        buf.putLong(unpaddedSize);
        buf.putLong(uncompressedSize);
        hasher.update(buf.array());
    }

    /**
     * Decode and validate the Index field.
     *
     * @param in InputStream to read the Index field from
     * @throws IOException if thrown by in or there's a corrupt input
     */
    public void verify(InputStream in) throws IOException {
        // The Index Indicator has already been read by the caller,
        // but the CRC32 includes it (0x00).
        CRC32 crc32 = new CRC32();
        crc32.update(0x00);

        CheckedInputStream crcIn = new CheckedInputStream(in, crc32);
        // The stored record count must equal the number of addRecord calls made during decoding; a
        // mismatch can come from a damaged Index start or from a Block Header that was misread,
        // hence the wording.
        if (DecoderUtil.decodeVLI(crcIn) != this.recordCount)
            throw new CorruptedInputException("XZ Block Header or the start of XZ Index is corrupt");

        // A fresh verifier accumulates the Index's records so its totals and hasher output can be
        // compared with this instance's.
        IndexVerifier checker = new IndexVerifier();

        for (long i = 0; i < recordCount; ++i) {
            long unpadded = DecoderUtil.decodeVLI(crcIn);
            long uncompressed = DecoderUtil.decodeVLI(crcIn);

            try {
                // Overflow in the replayed sizes is reported as a corrupt Index rather than as the
                // checker's own exception.
                checker.addRecord(unpadded, uncompressed);
            } catch (XZIOException e) {
                throw new CorruptedInputException("XZ Index is corrupt");
            }

            // Totals only grow, so once any of them passes this verifier's value the Index cannot
            // match and reading stops early.
            if (checker.paddedTotal > this.paddedTotal
                    || checker.uncompressedTotal > this.uncompressedTotal
                    || checker.encodedSizeTotal > this.encodedSizeTotal
            )
                throw new CorruptedInputException("XZ Index is corrupt");


        }

        if (checker.paddedTotal != this.paddedTotal
                || checker.uncompressedTotal != this.uncompressedTotal
                || checker.encodedSizeTotal != this.encodedSizeTotal
                || !Arrays.equals(checker.hasher.finish(), this.hasher.finish())
        )
            throw new CorruptedInputException("XZ Index is corrupt");

        // Padding bytes still pass through crcIn and so count toward the CRC32; readUnsignedByte
        // throws EOFException if the stream ends early.
        DataInputStream datain = new DataInputStream(crcIn);
        for (int i = this.getPaddingSize(); i > 0; --i)
            if (datain.readUnsignedByte() != 0x00)
                throw new CorruptedInputException("XZ Index is corrupt");

        // CRC32
        long value = crc32.getValue();

        // Finally, check that the CRC32 matches.
        for (int i = 0; i < 4; ++i)
            if (((value >>> (i * 8)) & 0xFF) != datain.readUnsignedByte())
                throw new CorruptedInputException("XZ Index is corrupt");
    }
}
