/*
 * Copies the input stream to the output as a series of records while feeding each chunk to a
 * CryptoHandle named by the alias. It then appends the handle's digest and tag as two more
 * records. result() stays null until sign has run.
 */
package ru.branora.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HandleStreamSigner {
    private final InputStream input;
    private final OutputStream output;
    private byte[] result;

    public HandleStreamSigner(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    public void sign(CryptoHandle signer, String alias) throws IOException {
        signer.setName(alias);
        byte[] buffer = new byte[8192];
        // Reads in chunks of up to 8192 bytes and passes only the count read. Bytes left in the
        // reused buffer from an earlier, longer read are therefore never hashed or written.
        for (int read; (read = input.read(buffer)) != -1; ) {
            signer.update(buffer, read);
            new DataRecord(RecordType.a, buffer, read).writeTo(output);
        }
        // The digest is kept for result() and also written out as the b record, ahead of the tag.
        result = signer.digest();
        new DataRecord(RecordType.b, result, result.length).writeTo(output);
        byte[] tag = signer.tag();
        new DataRecord(RecordType.c, tag, tag.length).writeTo(output);
    }

    public byte[] result() {
        return result;
    }
}
