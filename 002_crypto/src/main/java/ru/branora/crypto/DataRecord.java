/*
 * Serialises one record as a type byte taken from the enum ordinal, a four-byte big-endian length
 * and the first length bytes of data.
 */
package ru.branora.crypto;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DataRecord {
    private final RecordType type;
    private final byte[] data;
    private final int length;

    public DataRecord(RecordType type, byte[] data, int length) {
        this.type = type;
        this.data = data;
        this.length = length;
    }

    public void writeTo(OutputStream output) throws IOException {
        // The wrapper is flushed but not closed, so output stays open for further records.
        DataOutputStream out = new DataOutputStream(output);
        // writeByte keeps only the low 8 bits, so an ordinal of 256 would be written as 0.
        out.writeByte(type.ordinal());
        out.writeInt(length);
        out.write(data, 0, length);
        out.flush();
    }
}
