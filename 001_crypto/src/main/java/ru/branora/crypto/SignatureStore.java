package ru.branora.crypto;

import es.programador.transport.util.b;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.configuration.Configuration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignatureStore {

    private static final Logger log = LoggerFactory.getLogger(SignatureStore.class);

    private CryptoStore store;
    private X509Certificate certificate;
    private String alias;

    private static volatile boolean initialized = false;
    private static volatile boolean loaded = false;

    private static String source = null;

    private static SignatureStore instance;

    /**
     * Конструктор, создает хранилище ЭЦП
     */
    private SignatureStore() {
        new ReentrantLock();
        boolean wasLoaded = loaded;
        try {
            log.info(StringDecoder.decryptAlt(""));
            if (source == null) {
                store = new CryptoStore();
            } else {
                log.debug(StringDecoder.decryptAlt(""),
                        source);
                store = new CryptoStore(source);
            }

            init();
            initialized = true;
            log.debug(StringDecoder.decryptAlt(""));
        } catch (GeneralSecurityException | IOException e) {
            log.error(StringDecoder.decryptAlt(""),
                    e);
            store = null;
            throw new IllegalStateException(e);
        }
    }

    /**
     * Возвращает единственное хранилище ЭЦП, создавая его при первом обращении
     */
    public static synchronized SignatureStore getInstance() {
        if (instance == null) {
            instance = new SignatureStore();
        }
        return instance;
    }

    /**
     * Инициализация хранилища сертификатов - параметры хранилища
     */
    private void init() throws GeneralSecurityException, IOException {
        log.debug(StringDecoder.decrypt(""));
        String[] names = aliasNames();
        if (names.length == 0) {
            log.debug(StringDecoder.decrypt(""));
            throw new KeyStoreException(StringDecoder.decrypt(""));
        }
        String innChain = names[0];
        log.debug(stringOf(builderOf(new StringBuilder(StringDecoder.decrypt("")), innChain)));

        Configuration config = es.programador.transport.a.a.a();

        String password = config.getString(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        String keyAlias = innChain;
        store.open(keyAlias, charsOf(password));

        log.debug(StringDecoder.decrypt(""));
        String login = config.getString(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        alias = pickAlias(store.aliases(), charsOfAlias(login));
        log.debug(StringDecoder.decrypt(""), alias);
        store.setAlias(alias);

        certificate = store.certificate();
        if (certificate == null) {
            throw new IllegalArgumentException(StringDecoder.decrypt(""));
        }
        log.debug(StringDecoder.decrypt(""), certificate);

        try {
            String url = StringDecoder.decrypt("");
            store.b(url);
        } catch (Throwable e) {
            log.warn(StringDecoder.decrypt(""),
                    describe(e));

            log.debug(StringDecoder.decrypt(""), e);
        }
    }

    /**
     * Позволяет задать альтернативный источник хранилища ключей ЭЦП
     *
     * @param storeSource источник хранилища ключей
     */
    public static void setSource(String storeSource) {
        source = storeSource;
    }

    /**
     * Выбирает псевдоним сертификата из списка ключей хранилища
     *
     * @return псевдоним выбранного сертификата
     * @throws IllegalStateException подходящий сертификат не найден
     */
    private String pickAlias(String[] keyNames, char[] password) {
        if (keyNames == null || keyNames.length == 0) {
            throw new IllegalStateException(StringDecoder.decryptAlt(""));
        }
        int keyCount = keyNames.length;
        X509Certificate[] keyCertificates = new X509Certificate[keyCount];
        for (int i = 0; i < keyCount; i++) {
            String alias = keyNames[i];
            store.setAlias(alias);
            try {
                keyCertificates[i] = store.certificate();
            } catch (SecurityException e) {
                if (matches(message(e), StringDecoder.decryptAlt(""))) {
                    log.debug(StringDecoder.decryptAlt(""), alias, e);
                    keyCertificates[i] = null;
                } else {
                    throw e;
                }
            }
        }

        String[] activeKeyNames = b.a(keyNames, keyCertificates, false);
        int activeKeyCount = activeKeyNames.length;
        X509Certificate[] activeKeyCertificates = new X509Certificate[activeKeyCount];
        for (int i = 0; i < activeKeyCount; i++) {
            String alias = activeKeyNames[i];
            store.setAlias(alias);
            activeKeyCertificates[i] = store.certificate();
        }

        String result = b.a(activeKeyNames,
                activeKeyCertificates);

        if (result == null) {
            throw new IllegalStateException(StringDecoder.decryptAlt(""));
        }
        return result;
    }

    // Bootstrap for the call sites below: decodes owner class, method name and descriptor from the encoded string
    private static Object vV(MethodHandles.Lookup lookup, String name, MethodType type, String encoded) {
        int attempt = 0;
        Exception failure = null;
        while (attempt == 0) {
            MethodHandle handle;
            try {
                attempt = 2;
                int state0 = 0;
                int state1 = 0;
                int state2 = 0;
                int state3 = 0;
                int[] key = new int[4];
                char[] nameChars = name.toCharArray();
                key[0] = nameChars[1] << 16 | nameChars[0];
                key[1] = nameChars[3] << 16 | nameChars[2];
                key[2] = nameChars[5] << 16 | nameChars[4];
                key[3] = nameChars[7] << 16 | nameChars[6];
                char[] chars = encoded.toCharArray();
                int length = chars.length;
                for (int i = 0; i < length; i++) {
                    if (i % 8 == 0) {
                        for (int round = 0; round <= 47; round++) {
                            state1 += state0 + (state0 << 6 ^ state0 >> 8) + (key[round % 4] + round);
                            state0 += state1 + (state1 << 6 ^ state1 >> 8) + (key[round % 4] + round);
                            state3 += state2 + (state2 << 6 ^ state2 >> 8) + (key[round % 4] + round);
                            state2 += state3 + (state3 << 6 ^ state3 >> 8) + (key[round % 4] + round);
                        }
                    }
                    switch (i % 8) {
                        case 0:
                            chars[i] = (char) (state0 >> 16 ^ chars[i]);
                            break;
                        case 1:
                            chars[i] = (char) (state1 ^ chars[i]);
                            break;
                        case 2:
                            chars[i] = (char) (state2 >> 16 ^ chars[i]);
                            break;
                        case 3:
                            chars[i] = (char) (state3 ^ chars[i]);
                            break;
                        case 4:
                            chars[i] = (char) (state0 >> 16 ^ chars[i]);
                            break;
                        case 5:
                            chars[i] = (char) (state1 ^ chars[i]);
                            break;
                        case 6:
                            chars[i] = (char) (state2 >> 16 ^ chars[i]);
                            break;
                        case 7:
                            chars[i] = (char) (state3 ^ chars[i]);
                            break;
                        default:
                            break;
                    }
                }
                Class<?> owner = Class.forName(new String(chars, 2, chars[1]));
                MethodHandle target;
                switch (chars[0]) {
                    // 0xb8 is the invokestatic opcode
                    case '\u00b8':
                        target = lookup.findStatic(owner, new String(chars, chars[1] + 3, chars[chars[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3,
                                chars.length - (chars[1] + chars[chars[1] + 2] + 3)), SignatureStore.class.getClassLoader()));
                        break;
                    default:
                        target = lookup.findVirtual(owner, new String(chars, chars[1] + 3, chars[chars[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3,
                                chars.length - (chars[1] + chars[chars[1] + 2] + 3)), SignatureStore.class.getClassLoader()));
                        break;
                }
                handle = target.asType(type);
            } catch (Exception e) {
                failure = e;
                continue;
            }
            return new ConstantCallSite(handle);
        }
        throw new BootstrapMethodError();
    }

    private static String[] aliasNames() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToStrings(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String[]) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(SignatureStore.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType noArgsToStrings() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String[].class, parameters);
    }

    private static String stringOf(Object p0) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType objectToString() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static StringBuilder builderOf(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilder(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType twoObjectsToBuilder() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static char[] charsOf(Object p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToChars(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (char[]) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType objectToChars() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(char[].class, parameters);
    }

    private static char[] charsOfAlias(Object p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToChars(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (char[]) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String describe(Object p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean matches(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBoolean(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType twoObjectsToBoolean() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static String message(Object p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
