package ru.branora.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class b {
    private MessageDigest digest;

    public void a(String algorithm) throws NoSuchAlgorithmException {
        digest = MessageDigest.getInstance(algorithm);
    }

    public void a(byte[] data, int offset, int length) {
        digest.update(data, offset, length);
    }

    public byte[] a() {
        return digest.digest();
    }
}
