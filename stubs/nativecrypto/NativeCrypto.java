// Stand-in for the native key-container library: the same calls over java.security.KeyStore.
// Containers are the files of the folder in system property nativecrypto.dir (default "containers").
package nativecrypto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeCrypto {
    private static final Map<Long, Container> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong HANDLES = new AtomicLong();
    private static volatile String type;

    private static final class Container {
        final KeyStore store;
        final char[] password;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        String alias;
        String url;

        Container(KeyStore store, char[] password) {
            this.store = store;
            this.password = password;
        }
    }

    public static void init(String storeType) throws GeneralSecurityException {
        KeyStore.getInstance(storeType);
        type = storeType;
    }

    public static String[] containers() {
        String[] names = folder().list();
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        return names;
    }

    public static long open(String file, String password) throws GeneralSecurityException, IOException {
        if (type == null) {
            throw new IllegalStateException("init was not called");
        }
        File path = new File(file).isAbsolute() ? new File(file) : new File(folder(), file);
        KeyStore store = KeyStore.getInstance(type);
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, password.toCharArray());
        }
        long handle = HANDLES.incrementAndGet();
        OPEN.put(handle, new Container(store, password.toCharArray()));
        return handle;
    }

    public static void close(long handle) {
        OPEN.remove(handle);
    }

    public static String[] aliases(long handle) throws GeneralSecurityException {
        List<String> names = Collections.list(container(handle).store.aliases());
        Collections.sort(names);
        return names.toArray(new String[0]);
    }

    public static void select(long handle, String alias) throws GeneralSecurityException {
        Container container = container(handle);
        if (!container.store.containsAlias(alias)) {
            throw new IllegalArgumentException("no key " + alias);
        }
        container.alias = alias;
    }

    public static byte[] certificate(long handle, String alias) throws GeneralSecurityException {
        Certificate certificate = container(handle).store.getCertificate(alias);
        if (certificate == null) {
            throw new SecurityException("no certificate for " + alias);
        }
        return certificate.getEncoded();
    }

    public static void address(long handle, String url) {
        container(handle).url = url;
    }

    public static void reset(long handle) {
        container(handle).data.reset();
    }

    public static void update(long handle, byte[] data, int length) {
        container(handle).data.write(data, 0, length);
    }

    public static byte[] digest(long handle) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(container(handle).data.toByteArray());
    }

    public static byte[] sign(long handle, String alias) throws GeneralSecurityException {
        Container container = container(handle);
        PrivateKey key = (PrivateKey) container.store.getKey(alias, container.password);
        if (key == null) {
            throw new SecurityException("no private key for " + alias);
        }
        Signature signature = Signature.getInstance("SHA256with" + key.getAlgorithm().replace("EC", "ECDSA"));
        signature.initSign(key);
        signature.update(container.data.toByteArray());
        return signature.sign();
    }

    private static Container container(long handle) {
        Container container = OPEN.get(handle);
        if (container == null) {
            throw new IllegalStateException("no open container " + handle);
        }
        return container;
    }

    private static File folder() {
        return new File(System.getProperty("nativecrypto.dir", "containers"));
    }
}
