/*
 * Holds one lazily created signing key store. The first getInstance call builds a CryptoStore,
 * using the source given to setSource when there is one. init then opens the first container name
 * with a configured password, picks a certificate alias from a configured login, reads that
 * alias's certificate and tries to set an address. External calls go through small static helpers.
 * Each helper resolves its target method once via bootstrap, from an encoded string, and caches
 * the call site or the linking error in a shared Linkage slot array.
 */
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

import org.apache.commons.configuration.Configuration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignatureStore {

    private static final Logger log = LoggerFactory.getLogger(SignatureStore.class);

    /**
     * Assigned in the constructor and reset to null when setup fails; pickAlias and init move its
     * current alias while they read certificates.
     */
    private CryptoStore store;
    /**
     * Certificate of the chosen alias; init throws if it is null, so a constructed instance always
     * holds one.
     */
    private X509Certificate certificate;
    /**
     * Alias returned by pickAlias and selected again in the store before its certificate is read.
     */
    private String alias;

    /**
     * Becomes true only after init returns without throwing, that is after the first successful
     * construction.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean loaded = false;

    /**
     * Read only by the constructor; null selects the no-argument CryptoStore constructor.
     */
    private static String source = null;

    /**
     * Cached by getInstance; it stays null after a failed construction, so the next call builds a
     * new store.
     */
    private static SignatureStore instance;

    /**
     * Конструктор, создает хранилище ЭЦП
     */
    private SignatureStore() {
        try {
            log.info(StringDecoder.decryptAlt(""));
            // A source set through setSource selects the CryptoStore(String) constructor;
            // otherwise the default one is used.
            if (source == null) {
                store = new CryptoStore();
            } else {
                log.debug(StringDecoder.decryptAlt(""),
                        source);
                store = new CryptoStore(source);
            }

            // init runs before the flag is set, so initialized stays false when any step of init
            // throws.
            init();
            initialized = true;
            log.debug(StringDecoder.decryptAlt(""));
        } catch (GeneralSecurityException | IOException e) {
            log.error(StringDecoder.decryptAlt(""),
                    e);
            // The half-built store is dropped before rethrowing, and the IllegalStateException
            // escapes before getInstance assigns instance, so a failed object is never published.
            store = null;
            throw new IllegalStateException(e);
        }
    }

    /**
     * Возвращает единственное хранилище ЭЦП, создавая его при первом обращении
     */
    public static synchronized SignatureStore getInstance() {
        // The method is synchronized, so concurrent first calls build only one store; a failing
        // build throws from here and leaves instance null for a retry.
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
        String[] names = containerNames();
        // An empty list of container names aborts construction with a KeyStoreException, which the
        // constructor turns into an IllegalStateException.
        if (names.length == 0) {
            log.debug(StringDecoder.decrypt(""));
            throw new KeyStoreException(StringDecoder.decrypt(""));
        }
        // Only the first returned name is used; any further names are ignored.
        String innChain = names[0];
        log.debug(stringOf(builderOf(new StringBuilder(StringDecoder.decrypt("")), innChain)));

        // The same configuration object supplies both the password and the login, and each value
        // is read with a default.
        Configuration config = es.programador.transport.a.a.a();

        String password = config.getString(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        // The password string passes through charsOf to become the char[] that open receives; the
        // store is opened here, before its aliases are listed below.
        store.open(innChain, charsOf(password));

        log.debug(StringDecoder.decrypt(""));
        String login = config.getString(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        alias = pickAlias(store.aliases(), charsOfLogin(login));
        log.debug(StringDecoder.decrypt(""), alias);
        // pickAlias leaves the store on the last alias it read, which need not be the one it
        // returns, so the chosen alias is selected again here before certificate() is called.
        store.setAlias(alias);

        certificate = store.certificate();
        // IllegalArgumentException is not among the types the constructor catches, so it leaves
        // getInstance unwrapped and the store field is not reset.
        if (certificate == null) {
            throw new IllegalArgumentException(StringDecoder.decrypt(""));
        }
        log.debug(StringDecoder.decrypt(""), certificate);

        // Setting the address is optional: any Throwable, errors included, is logged as a warning
        // with the text from describe plus a debug stack trace, and construction goes on.
        try {
            String url = StringDecoder.decrypt("");
            store.setAddress(url);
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
        // Only the constructor reads this value, so it must be set before the first successful
        // getInstance; later calls do not change the existing instance.
        source = storeSource;
    }

    /**
     * Выбирает псевдоним сертификата из списка ключей хранилища
     *
     * @return псевдоним выбранного сертификата
     * @throws IllegalStateException подходящий сертификат не найден
     */
    private String pickAlias(String[] keyNames, char[] login) {
        // A null or empty alias list is rejected before the store is touched.
        if (keyNames == null || keyNames.length == 0) {
            throw new IllegalStateException(StringDecoder.decryptAlt(""));
        }
        int keyCount = keyNames.length;
        X509Certificate[] keyCertificates = new X509Certificate[keyCount];
        // First pass: each alias is selected in turn and its certificate read, so index i of
        // keyCertificates always belongs to index i of keyNames.
        for (int i = 0; i < keyCount; i++) {
            String alias = keyNames[i];
            store.setAlias(alias);
            try {
                keyCertificates[i] = store.certificate();
            } catch (SecurityException e) {
                // A SecurityException whose message matches the encoded text is logged and leaves
                // a null entry for that key; any other SecurityException propagates and aborts the
                // pick.
                if (matches(message(e), StringDecoder.decryptAlt(""))) {
                    log.debug(StringDecoder.decryptAlt(""), alias, e);
                    keyCertificates[i] = null;
                } else {
                    throw e;
                }
            }
        }

        // The parallel name and certificate arrays, null entries included, go to b.a with false,
        // and the returned array is used as the candidate aliases.
        String[] activeKeyNames = b.a(keyNames, keyCertificates, false);
        int activeKeyCount = activeKeyNames.length;
        X509Certificate[] activeKeyCertificates = new X509Certificate[activeKeyCount];
        // Certificates are read again for each returned name instead of being taken from
        // keyCertificates, so this array lines up with activeKeyNames by index; a
        // SecurityException here is not filtered.
        for (int i = 0; i < activeKeyCount; i++) {
            String alias = activeKeyNames[i];
            store.setAlias(alias);
            activeKeyCertificates[i] = store.certificate();
        }

        // A null result from b.a means no alias was chosen and becomes an IllegalStateException.
        String result = b.a(activeKeyNames,
                activeKeyCertificates);

        if (result == null) {
            throw new IllegalStateException(StringDecoder.decryptAlt(""));
        }
        return result;
    }

    // Bootstrap for the call sites below: decodes owner class, method name and descriptor from the encoded string
    private static Object bootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String encoded) {
        // attempt starts at 0 so the body runs once; it is set to 2 before any work, so an
        // exception ends the loop and the method throws BootstrapMethodError with no cause.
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
                // The key packs the first eight characters of name into four ints with the even
                // index in the low half, for example key[0] = name[1] << 16 | name[0]; the helpers
                // pass ten-character names, so the last two characters do not count.
                int[] key = new int[4];
                char[] nameChars = name.toCharArray();
                key[0] = nameChars[1] << 16 | nameChars[0];
                key[1] = nameChars[3] << 16 | nameChars[2];
                key[2] = nameChars[5] << 16 | nameChars[4];
                key[3] = nameChars[7] << 16 | nameChars[6];
                char[] chars = encoded.toCharArray();
                int length = chars.length;
                // The four state ints carry over between blocks; at the start of each 8-character
                // block all four advance through 48 mixing rounds, so every block depends on every
                // earlier round.
                for (int i = 0; i < length; i++) {
                    if (i % 8 == 0) {
                        for (int round = 0; round <= 47; round++) {
                            state1 += state0 + (state0 << 6 ^ state0 >> 8) + (key[round % 4] + round);
                            state0 += state1 + (state1 << 6 ^ state1 >> 8) + (key[round % 4] + round);
                            state3 += state2 + (state2 << 6 ^ state2 >> 8) + (key[round % 4] + round);
                            state2 += state3 + (state3 << 6 ^ state3 >> 8) + (key[round % 4] + round);
                        }
                    }
                    // Offsets 0 and 4 of a block use the high 16 bits of state0, 2 and 6 the high
                    // 16 bits of state2, and the odd offsets the low 16 bits of state1 or state3;
                    // the char cast keeps 16 bits, and decoding overwrites the copy made by
                    // toCharArray.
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
                // Decoded layout: chars[0] picks the lookup kind, chars[1] is the owner name
                // length and the name starts at index 2. With chars[1] = 5 the class name is
                // chars[2..6], chars[7] holds the method name length, say 3, the method name is
                // chars[8..10] and the descriptor runs from chars[11] to the end.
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
                        // Any kind other than the invokestatic value does a virtual lookup, so the
                        // receiver becomes the first parameter of the handle.
                        target = lookup.findVirtual(owner, new String(chars, chars[1] + 3, chars[chars[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3,
                                chars.length - (chars[1] + chars[chars[1] + 2] + 3)), SignatureStore.class.getClassLoader()));
                        break;
                }
                // asType adapts the handle to the helper's declared type, such as Object
                // parameters; an incompatible type throws and also ends in BootstrapMethodError.
                handle = target.asType(type);
            } catch (Exception e) {
                failure = e;
                continue;
            }
            // A ConstantCallSite fixes the target for good, so each helper resolves its method
            // only once.
            return new ConstantCallSite(handle);
        }
        throw new BootstrapMethodError();
    }

    private static String[] containerNames() {
        // Cell 0 caches either the linked call site or the LinkageError from linking it; when two
        // threads link at once, both end up using whichever entry was stored first.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "ZLAysmenPf", noArgsToStrings(),
                        "\uc31a\u519d\uc3cc\u51e5\uc3d6\u51ed\uc3d4\u51e1\u3c3b\u4242\u3c21\u4240\u3c2c\u425f\u3c76\u427e\u5806\ua993\u580e\ua991\u5802\ua9a4\u5815\ua99e\u9a6c\u1cde\u9a73\u1ca0\u9a7f\u1cc5\u9a72\u1cde\u404a\u26a2\u4045\u26ae\u4059\u26b8\u4003\u26e2\u0c74\ucf48\u0c45\ucf65\u0c59\ucf65\u0c00\ucf68\u402f\u1d42\u4029\u1d03\u401d\u1d58\u403c\u1d45\u3996\ud8a1\u39c3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // get() rethrows a cached linkage error on every call; the target takes no arguments
            // and invokeExact requires it to return exactly String[], matching the cast.
            return (String[]) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw unchanged, checked exceptions included, even
            // though none are declared.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the handle to bootstrap shared by all other helpers; a
        // ReflectiveOperationException from the lookup is first converted by Linkage.failure into
        // the matching LinkageError.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(SignatureStore.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // These parameter types must match bootstrap's declaration exactly, or findStatic throws
        // NoSuchMethodException.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType noArgsToStrings() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String[].class, parameters);
    }

    private static String stringOf(Object p0) {
        // Cell 2 uses the same pattern with an (Object)String type; p0 is declared Object so the
        // call shape matches that type for invokeExact.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "yOLseIsS1k", objectToString(),
                        "\u1edd\u7680\u1e01\u76f6\u1e1d\u76f6\u1e45\u76fb\u855c\u5342\u855a\u5302\u856e\u5358\u854f\u5345\u9be3\u413a\u9bcf\u4128\u9be4\u4131\u9be9\u4138\ud599\ua35d\ud59f\ua33a\ud5b8\ua321\ud599\ua33c\u5b8a\u6e80\u5bcc\u6ece\u5ba8\u6e8d\u5b85\u6e91\u8522\ub032\u852f\ub07c\u852d\ub07a\u856c\ub04e\u0b9c\u8883\u0b81\u889f\u0b8f\u88ca"),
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
        // Cell 3, type (Object, Object)StringBuilder; init passes a fresh StringBuilder and the
        // container name and hands the result to stringOf for the debug log.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Ev2F1ugRtN", twoObjectsToBuilder(),
                        "\u0040\u7358\u009c\u732e\u0080\u732e\u00d8\u7323\u33f0\u3644\u33f6\u3604\u33c2\u365e\u33e3\u3643\u6714\u5731\u6738\u5723\u6713\u573a\u671e\u5733\u00cf\u0ea7\u00dc\u0ed1\u00cd\u0ec4\u00d3\u0ec5\u0a51\ud3d7\u0a13\ud3fa\u0a0f\ud3fa\u0a56\ud3f7\u3d2b\u61a9\u3d2d\u61e8\u3d19\u61b3\u3d38\u61ae\u5130\u821f\u5165\u8251\u5112\u8212\u513f\u820e\u596c\ubf74\u5961\ubf3a\u5963\ubf3c\u5922\ubf08\u20c9\u8d10\u20d4\u8d0c\u20da\u8d20\u20c8\u8d0b\ue240\ub2b1\ue249\ub2a7\ue217"),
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
        // Cell 4, type (Object)char[]; init passes the configured password and gives the returned
        // array to store.open.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Za5pleor0Y", objectToChars(),
                        "\uc207\u7059\uc2db\u7028\uc2c7\u7028\uc29f\u7025\uda2f\ue854\uda29\ue814\uda1d\ue84e\uda3c\ue853\ubbdc\uda0a\ubbb9\uda19\ubbdd\uda2e\ubbda\uda0c\uedfc\u5dff\uedfc\u5dcc\uedef\u5dc7\ueda6\u5d97\ue3cf\u3ad9"),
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

    private static char[] charsOfLogin(Object p0) {
        // Cell 5 shares the (Object)char[] type with charsOf but links its own encoded target; its
        // result is the login value handed to pickAlias.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "hJIbobi11z", objectToChars(),
                        "\ued04\u76cd\uedd8\u76bc\uedc4\u76bc\ued9c\u76b1\u02a2\u5e57\u02a4\u5e17\u0290\u5e4d\u02b1\u5e50\u6ad5\u2857\u6ab0\u2844\u6ad4\u2873\u6ad3\u2851\u58b0\ue4d5\u58b0\ue4e6\u58a3\ue4ed\u58ea\ue4bd\u6edc\u3563"),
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
        // Cell 6; init uses it to turn the Throwable from setAddress into the argument of the
        // warning log.
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "KdZeTKenkg", objectToString(),
                        "\u67f7\ue28f\u672b\ue2fd\u6737\ue2fd\u676f\ue2f0\u3edb\u0628\u3edd\u0668\u3eee\u062e\u3ec8\u0629\u40a7\uea4d\u40b2\uea40\u40b5\uea24\u40a4\uea43\u71ff\u4033\u71de\u402e\u71c2\u4020\u7184\u406e\udb42\u482b\udb6f\u4837\udb6f\u486e\udb62\u4820\ub237\uf23e\ub276\uf20a\ub22d\uf22b\ub230\uf237\uaa5f\u5396"),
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
        // Cell 7; pickAlias relies on its boolean result to decide whether a SecurityException is
        // tolerated or rethrown.
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "WPIV5WomlI", twoObjectsToBoolean(),
                        "\u530e\u0dff\u53d2\u0d8e\u53ce\u0d8e\u5396\u0d83\u79e8\u00b8\u79ee\u00f8\u79da\u00a2\u79fb\u00bf\u1c46\u75d7\u1c2e\u75d5\u1c59\u75c5\u1c49\u75dc\u7ee7\u1f23\u7ed8\u1f61\u7ef5\u1f7d\u7ef5\u1f24\udf06\u5de0\udf04\u5de6\udf45\u5dce\udf08\u5deb\u20e5\uf587\u20f4\uf5df\u20a9\uf5be"),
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
        // Cell 8; pickAlias passes the caught SecurityException, and the returned String is what
        // matches compares.
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "t8Wk4skV1E", objectToString(),
                        "\ud731\ufffa\ud7ed\uff88\ud7f1\uff88\ud7a9\uff85\u72db\u5bd3\u72dd\u5b93\u72ee\u5bd5\u72c8\u5bd2\uf9dd\u6afd\uf9c8\u6af0\uf9cf\u6a96\uf9cd\u6af9\ue2a8\u50fb\ue2b9\u50c5\ue2af\u50d7\ue2bb\u50d3\u9cc5\ue876\u9ca1\ue835\u9c8c\ue829\u9c8c\ue870\u8580\ub568\u8582\ub56e\u85c3\ub55a\u8598\ub57b\u2d2e\u7a37\u2d20\u7a62"),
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
        /**
         * Nine slots, indexes 0 to 8, one per helper; a filled slot is never replaced, so a failed
         * link is cached and rethrown on every later use.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet only fills an empty slot, so a thread that loses the race gets the
            // winner's entry back from cells.get rather than its own.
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
                // The arguments are lookup, name, expected MethodType and encoded text, in that
                // order, so arguments[2] is the type that the check below compares with.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A call site whose target type differs from the helper's type is rejected here
                // rather than failing later inside invokeExact.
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
            // A LinkageError cause is returned as is; otherwise IllegalAccessException maps to
            // IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException
            // to NoSuchFieldError and anything else to IncompatibleClassChangeError, with the
            // cause or the exception itself attached.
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
            // The cast to T is erased, so any Throwable, checked or not, is thrown as is; the
            // RuntimeException return type only lets callers write throw Linkage.pass(...).
            throw (T) thrown;
        }
    }
}
