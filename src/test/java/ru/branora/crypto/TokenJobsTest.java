package ru.branora.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sun.security.pkcs11.wrapper.CK_ATTRIBUTE;
import sun.security.pkcs11.wrapper.CK_C_INITIALIZE_ARGS;
import sun.security.pkcs11.wrapper.PKCS11;

import static sun.security.pkcs11.wrapper.PKCS11Constants.CKA_CLASS;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKF_RW_SESSION;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKF_SERIAL_SESSION;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKM_SHA256_RSA_PKCS;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKO_PRIVATE_KEY;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKU_USER;

// StreamSigner driving TokenSigner on a SoftHSM2 token made in a temporary folder (SOFTHSM2_CONF is set by the build).
public class TokenJobsTest {
    private static final String LIBRARY = "/usr/lib/softhsm/libsofthsm2.so";

    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();

    private static PKCS11 pkcs11;
    private static long session;
    private static long key;
    private static X509Certificate certificate;

    @BeforeClass
    public static void makeToken() throws Exception {
        File tokens = folder.newFolder("tokens");
        Files.write(new File(System.getenv("SOFTHSM2_CONF")).toPath(),
                ("directories.tokendir = " + tokens.getPath() + "\nobjectstore.backend = file\n").getBytes(StandardCharsets.UTF_8));

        File store = new File(folder.getRoot(), "signer.p12");
        TestKeys.generate(store, "signer", 30);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, TestKeys.PASSWORD.toCharArray());
        }
        certificate = (X509Certificate) keys.getCertificate("signer");
        File pem = new File(folder.getRoot(), "signer.pem");
        Files.write(pem.toPath(), ("-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(keys.getKey("signer", TestKeys.PASSWORD.toCharArray()).getEncoded())
                + "\n-----END PRIVATE KEY-----\n").getBytes(StandardCharsets.US_ASCII));
        softhsm("--init-token", "--free", "--label", "test", "--so-pin", "0000", "--pin", "1234");
        softhsm("--import", pem.getPath(), "--token", "test", "--label", "signer", "--id", "01", "--pin", "1234");

        pkcs11 = PKCS11.getInstance(LIBRARY, "C_GetFunctionList", new CK_C_INITIALIZE_ARGS(), false);
        session = pkcs11.C_OpenSession(pkcs11.C_GetSlotList(true)[0], CKF_SERIAL_SESSION | CKF_RW_SESSION, null, null);
        pkcs11.C_Login(session, CKU_USER, "1234".toCharArray());
        pkcs11.C_FindObjectsInit(session, new CK_ATTRIBUTE[]{new CK_ATTRIBUTE(CKA_CLASS, CKO_PRIVATE_KEY)});
        key = pkcs11.C_FindObjects(session, 1L)[0];
        pkcs11.C_FindObjectsFinal(session);
    }

    @AfterClass
    public static void closeToken() throws Exception {
        pkcs11.C_Logout(session);
        pkcs11.C_CloseSession(session);
    }

    private static void softhsm(String... arguments) throws IOException, InterruptedException {
        String[] command = new String[arguments.length + 1];
        command[0] = "softhsm2-util";
        System.arraycopy(arguments, 0, command, 1, arguments.length);
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new IOException("softhsm2-util failed");
        }
    }

    // Runs StreamSigner over the data and checks its records: the data, then the signature, then the certificate.
    private static void signAndVerify(String mode, byte[] data, int dataRecords) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamSigner signer = new StreamSigner(new ByteArrayInputStream(data), out, data.length, mode);
        signer.sign(new TokenSigner(pkcs11, session, key, certificate, CKM_SHA256_RSA_PKCS));

        // the iv is a hidden, blank string: no bytes come before the records
        List<Object[]> records = TestKeys.records(out.toByteArray(), 0);
        assertEquals(dataRecords + 2, records.size());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        for (Object[] record : records.subList(0, dataRecords)) {
            assertEquals(RecordType.a, record[0]);
            written.write((byte[]) record[1]);
        }
        assertArrayEquals(data, written.toByteArray());
        assertEquals(RecordType.b, records.get(dataRecords)[0]);
        assertArrayEquals(signer.result(), (byte[]) records.get(dataRecords)[1]);
        assertEquals(RecordType.c, records.get(dataRecords + 1)[0]);
        assertArrayEquals(certificate.getEncoded(), (byte[]) records.get(dataRecords + 1)[1]);

        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(certificate);
        verifier.update(data);
        assertTrue(verifier.verify(signer.result()));
    }

    @Test
    public void blankModeSignsTheWholeBufferOnTheToken() throws Exception {
        signAndVerify("", new byte[20000], 1);
    }

    @Test
    public void otherModeSignsChunkByChunkOnTheToken() throws Exception {
        byte[] data = new byte[20000];
        for (int n = 0; n < data.length; n++) {
            data[n] = (byte) (n * 7);
        }
        signAndVerify("token", data, 2);
    }

    @Test
    public void refusesToRunWithoutASigner() {
        StreamSigner signer = new StreamSigner(new ByteArrayInputStream(new byte[1]), new ByteArrayOutputStream(), 1, "");
        assertThrows(IllegalArgumentException.class, () -> signer.sign(null));
    }
}
