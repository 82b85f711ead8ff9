package ru.branora.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContainerJobsTest {
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();

    private static File containers;
    private static File store;

    @BeforeClass
    public static void makeContainer() throws Exception {
        containers = folder.newFolder("containers");
        store = new File(containers, "store.p12");
        TestKeys.generate(store, "alpha", 30);
        TestKeys.generate(store, "beta", 60);
        System.setProperty("nativecrypto.dir", containers.getPath());
    }

    private static CryptoStore openStore() {
        CryptoStore cryptoStore = new CryptoStore("PKCS12");
        cryptoStore.open(store.getPath(), TestKeys.PASSWORD.toCharArray());
        return cryptoStore;
    }

    @Test
    public void mainLinksAndStopsAtTheBlankStoreTypeCheck() {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream saved = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setErr(saved);
        }
        String printed = err.toString();
        assertTrue(printed, printed.startsWith("java.lang.IllegalArgumentException"));
        assertTrue(printed, printed.contains("at ru.branora.crypto.CryptoStore.<init>"));
    }

    @Test
    public void signatureStoreFindsTheContainerAndStopsAtTheBlankPassword() {
        SignatureStore.setSource("PKCS12");
        try {
            IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, SignatureStore::getInstance);
            assertEquals("open", stop.getStackTrace()[0].getMethodName());
        } finally {
            SignatureStore.setSource(null);
        }
    }

    @Test
    public void signatureStoreStopsWithoutAStoreTypeOrAContainer() throws Exception {
        IllegalStateException noType = assertThrows(IllegalStateException.class, SignatureStore::getInstance);
        assertTrue(noType.getCause() instanceof KeyStoreException);

        SignatureStore.setSource("PKCS12");
        System.setProperty("nativecrypto.dir", folder.newFolder().getPath());
        try {
            IllegalStateException empty = assertThrows(IllegalStateException.class, SignatureStore::getInstance);
            assertTrue(empty.getCause() instanceof KeyStoreException);
        } finally {
            SignatureStore.setSource(null);
            System.setProperty("nativecrypto.dir", containers.getPath());
        }
    }

    @Test
    public void cryptoStoreOpensListsAndStopsAtItsHiddenAlgorithms() {
        CryptoStore cryptoStore = openStore();
        assertArrayEquals(new String[]{"alpha", "beta"}, cryptoStore.aliases());
        assertNull(cryptoStore.certificate());
        cryptoStore.setAlias("alpha");
        assertThrows(NoSuchAlgorithmException.class, () -> cryptoStore.process("hello".getBytes()));
        assertThrows(CertificateException.class, cryptoStore::certificate);
        cryptoStore.close();
        assertThrows(IllegalStateException.class, cryptoStore::aliases);
    }

    @Test
    public void cryptoStoreRefusesWhatItsChecksRefuse() {
        assertThrows(IllegalArgumentException.class, () -> new CryptoStore(" "));
        CryptoStore cryptoStore = new CryptoStore("PKCS12");
        assertThrows(IllegalArgumentException.class, () -> cryptoStore.open(" ", TestKeys.PASSWORD.toCharArray()));
        assertThrows(IllegalArgumentException.class, () -> cryptoStore.open(store.getPath(), new char[0]));
        assertThrows(IllegalStateException.class, cryptoStore::aliases);
        assertThrows(IllegalStateException.class, () -> cryptoStore.setAlias("alpha"));
        assertThrows(IllegalStateException.class, cryptoStore::certificate);
        assertThrows(IllegalStateException.class, () -> cryptoStore.process(new byte[1]));
        assertThrows(NullPointerException.class, () -> cryptoStore.process(null));

        CryptoStore opened = openStore();
        assertThrows(IllegalStateException.class, () -> opened.process(new byte[1]));
        opened.close();
    }

    @Test
    public void cryptoHandleThroughHandleStreamSignerWritesDataDigestAndVerifiedTag() throws Exception {
        CryptoStore cryptoStore = openStore();
        cryptoStore.setAlias("beta");
        Field handle = CryptoStore.class.getDeclaredField("handle");
        handle.setAccessible(true);
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HandleStreamSigner filter = new HandleStreamSigner(new ByteArrayInputStream(data), out);
        filter.sign(new CryptoHandle(handle.getLong(cryptoStore)), "beta");
        cryptoStore.close();

        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
        assertArrayEquals(digest, filter.result());
        List<Object[]> records = TestKeys.records(out.toByteArray(), 0);
        assertEquals(5, records.size());
        ByteArrayOutputStream chunks = new ByteArrayOutputStream();
        for (Object[] chunk : records.subList(0, 3)) {
            assertEquals(RecordType.a, chunk[0]);
            chunks.write((byte[]) chunk[1]);
        }
        assertArrayEquals(data, chunks.toByteArray());
        assertEquals(RecordType.b, records.get(3)[0]);
        assertArrayEquals(digest, (byte[]) records.get(3)[1]);
        assertEquals(RecordType.c, records.get(4)[0]);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, TestKeys.PASSWORD.toCharArray());
        }
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(keys.getCertificate("beta"));
        verifier.update(data);
        assertTrue(verifier.verify((byte[]) records.get(4)[1]));
    }

    @Test
    public void cryptoHandleRefusesABlankNameAndAnEmptyChunk() {
        CryptoStore cryptoStore = openStore();
        try {
            Field handle = CryptoStore.class.getDeclaredField("handle");
            handle.setAccessible(true);
            CryptoHandle signer = new CryptoHandle(handle.getLong(cryptoStore));
            assertThrows(IllegalArgumentException.class, () -> signer.setName(" "));
            assertThrows(IllegalArgumentException.class, () -> signer.update(new byte[1], 0));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            cryptoStore.close();
        }
    }
}
