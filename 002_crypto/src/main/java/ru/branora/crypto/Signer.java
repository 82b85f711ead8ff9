/*
 * Implementations expect init first. After that, either call sign once, or call update repeatedly
 * and then finish.
 */
package ru.branora.crypto;

public interface Signer {
    void init();

    byte[] sign(byte[] data);

    void update(byte[] data, int length);

    byte[] finish();

    byte[] trailer();
}
