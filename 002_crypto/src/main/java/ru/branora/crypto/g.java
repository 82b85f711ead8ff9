package ru.branora.crypto;

public interface g {
    void a();

    byte[] a(byte[] data);

    void a(byte[] data, int length);

    byte[] b();

    byte[] c();
}
