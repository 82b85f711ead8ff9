package ru.branora.crypto;

public enum l {
    a, b, c
}
