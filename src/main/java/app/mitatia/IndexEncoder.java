/*
 * Collects one record per block, holding its unpadded and uncompressed size, and serializes them
 * as an XZ Index field. addRecord first updates the running totals and limit checks in
 * IndexSizeTracker, then stores the pair, so a record that overflows the limits is never kept.
 * writeTo emits the indicator byte, the record count, each record, zero padding and the CRC32 in
 * that order, so every record must be added before writing.
 */
package app.mitatia;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;

import org.tukaani.xz.XZIOException;

import org.tukaani.xz.common.EncoderUtil;

public class IndexEncoder extends IndexSizeTracker {
    public final ArrayList<IndexRecord> records = new ArrayList<IndexRecord>();

    public IndexEncoder() {
        super(new XZIOException("XZ Stream or its Index has grown too big"));
    }

    @Override
    public void addRecord(long unpaddedSize, long uncompressedSize)
            throws XZIOException {
        super.addRecord(unpaddedSize, uncompressedSize);
        records.add(new IndexRecord(unpaddedSize, uncompressedSize));
    }

    public void writeTo(OutputStream out) throws IOException {
        // Index Indicator
        CRC32 crc32 = new CRC32();
        CheckedOutputStream outChecked = new CheckedOutputStream(
                out, crc32);
        outChecked.write(0x00);

        // Number of Records
        EncoderUtil.encodeVLI(outChecked, recordCount);

        // List of Records
        for (IndexRecord record : records) {
            EncoderUtil.encodeVLI(outChecked, record.unpaddedSize);
            EncoderUtil.encodeVLI(outChecked, record.uncompressedSize);
        }

        // Index Padding
        for (int i = this.getPaddingSize(); i > 0; i -= 1)
            outChecked.write(0);

        // CRC32
        long value = crc32.getValue();
        // The CRC32 is written lowest byte first, straight to out rather than outChecked, so its
        // own bytes never feed the checksum being written.
        for (int i = 0; i < 4; i += 1)
            out.write((byte) (value >>> (i * 8)));
    }
}
