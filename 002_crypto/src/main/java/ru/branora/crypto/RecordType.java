/*
 * Record kinds in write order: a for each data chunk, b for the signing result, c for the trailer.
 */
package ru.branora.crypto;

public enum RecordType {
    a, b, c
}
