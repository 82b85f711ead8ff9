package ru.branora.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class f {
    private final InputStream input;
    private final OutputStream output;
    private byte[] result;

    public f(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    public void a(CryptoHandle signer, String alias) throws IOException {
        signer.setName(alias);
        byte[] buffer = new byte[8192];
        for (int read; (read = input.read(buffer)) != -1; ) {
            signer.update(buffer, read);
            new k(l.a, buffer, read).a(output);
        }
        result = signer.digest();
        new k(l.b, result, result.length).a(output);
        byte[] tag = signer.tag();
        new k(l.c, tag, tag.length).a(output);
    }

    public byte[] a() {
        return result;
    }
}
