/*
 * Thin wrapper over MessageDigest: init must run first because update and digest use the field it
 * sets, and digest() resets the MessageDigest for the next message.
 */
package ru.branora.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digester {
    private MessageDigest digest;

    public void init(String algorithm) throws NoSuchAlgorithmException {
        digest = MessageDigest.getInstance(algorithm);
    }

    public void update(byte[] data, int offset, int length) {
        digest.update(data, offset, length);
    }

    public byte[] digest() {
        return digest.digest();
    }
}
