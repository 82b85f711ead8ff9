/*
 * Adapts a PKCS#11 session to Signer. init starts a sign operation with the stored mechanism and
 * key handle. sign then finishes it in one call, or update and finish stream it. trailer returns
 * the certificate's DER encoding. Every checked exception is rethrown as IllegalStateException,
 * and pkcs11 and session are package-visible so a subclass can issue other calls on the same
 * session.
 */
package ru.branora.crypto;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import sun.security.pkcs11.wrapper.CK_MECHANISM;
import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Exception;

public class TokenSigner implements Signer {
    final PKCS11 pkcs11;
    final long session;
    private final long key;
    private final X509Certificate certificate;
    /**
     * Passed as the mechanism type of a CK_MECHANISM with no parameters.
     */
    private final long mechanism;

    public TokenSigner(PKCS11 pkcs11, long session, long key, X509Certificate certificate, long mechanism) {
        this.pkcs11 = pkcs11;
        this.session = session;
        this.key = key;
        this.certificate = certificate;
        this.mechanism = mechanism;
    }

    public void init() {
        try {
            pkcs11.C_SignInit(session, new CK_MECHANISM(mechanism), key);
        } catch (PKCS11Exception err) {
            throw new IllegalStateException(err);
        }
    }

    /**
     * Completes the operation begun by init on this session in a single call.
     */
    public byte[] sign(byte[] data) {
        try {
            return pkcs11.C_Sign(session, data);
        } catch (PKCS11Exception err) {
            throw new IllegalStateException(err);
        }
    }

    public void update(byte[] data, int length) {
        try {
            // Only the first length bytes are sent, so a partly filled, reused buffer is handled
            // correctly.
            pkcs11.C_SignUpdate(session, 0, data, 0, length);
        } catch (PKCS11Exception err) {
            throw new IllegalStateException(err);
        }
    }

    public byte[] finish() {
        try {
            // Ends the streamed operation, so signing again needs a new init.
            return pkcs11.C_SignFinal(session, 0);
        } catch (PKCS11Exception err) {
            throw new IllegalStateException(err);
        }
    }

    public byte[] trailer() {
        try {
            return certificate.getEncoded();
        } catch (CertificateEncodingException err) {
            throw new IllegalStateException(err);
        }
    }
}
