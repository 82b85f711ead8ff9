/*
 * Signs the token-side digest of the data rather than streaming the data into the sign operation.
 * init starts a digest, update feeds it, and finish closes it. Only then does finish start the
 * parent's sign operation with the stored mechanism and key over the finished hash.
 */
package ru.branora.crypto;

import java.security.cert.X509Certificate;
import java.util.Arrays;

import sun.security.pkcs11.wrapper.CK_MECHANISM;
import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Exception;

import static sun.security.pkcs11.wrapper.PKCS11Constants.CKM_GOSTR3411;

// Signs the hash: the data is digested on the token (GOST R 34.11), then the hash is signed.
public class TokenHashSigner extends TokenSigner {

    public TokenHashSigner(PKCS11 pkcs11, long session, long key, X509Certificate certificate, long mechanism) {
        super(pkcs11, session, key, certificate, mechanism);
    }

    @Override
    public void init() {
        try {
            // Like the parent, a PKCS11Exception is rethrown unchecked, since the Signer methods
            // declare no checked exceptions.
            pkcs11.C_DigestInit(session, new CK_MECHANISM(CKM_GOSTR3411));
        } catch (PKCS11Exception err) {
            throw new IllegalStateException(err);
        }
    }

    @Override
    public byte[] sign(byte[] data) {
        // The one-shot path reuses the streaming path, so init must still have been called first.
        update(data, data.length);
        return finish();
    }

    @Override
    public void update(byte[] data, int length) {
        try {
            pkcs11.C_DigestUpdate(session, 0, data, 0, length);
        } catch (PKCS11Exception err) {
            throw new IllegalStateException(err);
        }
    }

    @Override
    public byte[] finish() {
        // 64 bytes is the buffer size; C_DigestFinal returns the real length and copyOf trims to
        // it, so a 32-byte digest yields a 32-byte array.
        byte[] hash = new byte[64];
        try {
            hash = Arrays.copyOf(hash, pkcs11.C_DigestFinal(session, hash, 0, hash.length));
        } catch (PKCS11Exception err) {
            throw new IllegalStateException(err);
        }
        // The sign operation starts only after C_DigestFinal has ended the digest, so the key
        // signs the complete hash.
        super.init();
        return super.sign(hash);
    }
}
