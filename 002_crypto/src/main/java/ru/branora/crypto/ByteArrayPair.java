/*
 * Immutable holder that returns the two byte arrays it was given, without copying them.
 */
package ru.branora.crypto;

public class ByteArrayPair {
    private final byte[] first, second;

    public byte[] getFirst() {
        return first;
    }

    public byte[] getSecond() {
        return second;
    }

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
