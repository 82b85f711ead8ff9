package ru.branora.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.apache.commons.lang.SystemUtils;

public final class CryptoStore {

    private long handle;

    private byte[] data;
    private String alias;

    public CryptoStore() {
        handle = 0;
        if (SystemUtils.IS_OS_LINUX) initLinux(StringDecoder.decrypt(""));
        else initOther(StringDecoder.decrypt(""));
    }

    public CryptoStore(String type) {
        if (isBlankName(type)) throw new IllegalArgumentException(StringDecoder.decrypt(""));
        handle = 0;
        initStore(type);
    }

    public void open(String file, char[] password) {
        if (isBlankPath(file)) throw new IllegalArgumentException(StringDecoder.decrypt(""));
        if (password.length == 0) throw new IllegalArgumentException(StringDecoder.decrypt(""));
        handle = openStore(file, new String(password));
    }

    public void close() {
        if (handle != 0) {
            closeStore(handle);
            handle = 0;
        }
    }

    public String[] aliases() {
        if (handle == 0) throw new IllegalStateException(StringDecoder.decrypt(""));
        return (String[]) listAliases(handle);
    }

    public void setAlias(String alias) {

        if (handle == 0) throw new IllegalStateException(StringDecoder.decrypt(""));

        this.alias = alias;
        selectAlias(handle, this.alias);
    }

    public void b(String url) {
        storeAddress(handle, url);
    }

    public ByteArrayPair process(byte[] input) {

        if (input == null) throw new NullPointerException(StringDecoder.decrypt(""));
        if (handle == 0) throw new IllegalStateException(StringDecoder.decrypt(""));

        if (alias == null) throw new IllegalStateException(StringDecoder.decrypt(""));
        if (isBlankAlias(alias)) throw new IllegalStateException(StringDecoder.decrypt(""));

        byte[] output = encode(transform(input));
        return new ByteArrayPair(data, output);
    }

    private byte[] transform(byte[] input) {

        try (ByteArrayInputStream is = new ByteArrayInputStream(input)) {

            try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {

                f filter = new f(is, os);
                runFilter(filter, new CryptoHandle(handle), alias);

                data = (byte[]) filterResult(filter);

                return (byte[]) streamBytes(os);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static byte[] encode(byte[] input) {

        try (ByteArrayInputStream is = new ByteArrayInputStream(input)) {

            try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {

                runEncoder(new e(is, os), new b());
                return (byte[]) encodedBytes(os);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public X509Certificate certificate() {

        if (handle == 0) throw new IllegalStateException(StringDecoder.decrypt(""));

        if (alias == null) return null;

        byte[] certEncoded = (byte[]) certificateBytes(handle, alias);
        ByteArrayInputStream certInputStream = new ByteArrayInputStream(certEncoded);

        CertificateFactory certFactory = certificateFactory(StringDecoder.decrypt(""));
        return (X509Certificate) parseCertificate(certFactory, certInputStream);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Invokedynamic bootstrap: decodes the call-site descriptor with the key and links the named method
    private static Object YH(Object lookup, Object keyText, Object type, Object descriptor) {
        Exception caught = null;
        boolean repeat = true;
        while (repeat) {
            try {
                repeat = false;
                char[] tab;
                try {
                    tab = (char[]) keyText;
                } catch (ClassCastException notChars) {
                    tab = ((String) keyText).toCharArray();
                }
                int[] key = {
                        (tab[ 1 ] << 16) | tab[ 0 ],
                        (tab[ 3 ] << 16) | tab[ 2 ],
                        (tab[ 5 ] << 16) | tab[ 4 ],
                        (tab[ 7 ] << 16) | tab[ 6 ]};
                char[] data;
                try {
                    data = (char[]) descriptor;
                } catch (ClassCastException notChars) {
                    data = ((String) descriptor).toCharArray();
                }
                int v0 = 0, v1 = 0, v2 = 0, v3 = 0;
                int n = data.length;
                for (int i = 0; i < n; i++) {
                    if (i % 8 == 0) {
                        for (int j = 0; j <= 47; j++) {
                            v1 += v0 + ((v0 << 6) ^ (v0 >> 8)) + (key[ j % 4 ] + j);
                            v0 += v1 + ((v1 << 6) ^ (v1 >> 8)) + (key[ j % 4 ] + j);
                            v3 += v2 + ((v2 << 6) ^ (v2 >> 8)) + (key[ j % 4 ] + j);
                            v2 += v3 + ((v3 << 6) ^ (v3 >> 8)) + (key[ j % 4 ] + j);
                        }
                    }
                    switch (i % 8) {
                        case 0:
                            data[ i ] ^= (v0 >> 16);
                            break;
                        case 1:
                            data[ i ] ^= v1;
                            break;
                        case 2:
                            data[ i ] ^= (v2 >> 16);
                            break;
                        case 3:
                            data[ i ] ^= v3;
                            break;
                        case 4:
                            data[ i ] ^= (v0 >> 16);
                            break;
                        case 5:
                            data[ i ] ^= v1;
                            break;
                        case 6:
                            data[ i ] ^= (v2 >> 16);
                            break;
                        case 7:
                            data[ i ] ^= v3;
                            break;
                    }
                }
                Class C = Class.forName(new String(data, 2, data[ 1 ]));
                MethodHandle instance = data[ 0 ] == 184 ? ((MethodHandles.Lookup) lookup).findStatic(C, new String(data, data[ 1 ] + 3, data[ data[1] + 2 ]), MethodType.fromMethodDescriptorString(new String(data, data[ 1 ] + data[data[1] + 2 ] + 3, data.length - (data[ 1 ] + data[data[1] + 2 ] + 3)), CryptoStore.class.getClassLoader())) : ((MethodHandles.Lookup) lookup).findVirtual(C, new String(data, data[ 1 ] +3, data[ data[1] + 2 ]), MethodType.fromMethodDescriptorString(new String(data, data[ 1 ] + data[data[1] + 2 ] + 3, data.length - (data[ 1 ] + data[data[1] + 2 ] + 3)), CryptoStore.class.getClassLoader()));
                instance = instance.asType((MethodType) type);
                return new ConstantCallSite(instance);
            } catch (Exception ex) {
                caught = ex;
            }
        }
        throw new BootstrapMethodError();
    }
    private static final class LinkageCell {        
        final Object linkage;
        final LinkageError failure;
        static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(35);
        LinkageCell(Object linkage, LinkageError failure) {
            this.linkage = linkage;
            this.failure = failure;
        }
        static LinkageCell set(int index, Object linkage, LinkageError failure) {
            cells.compareAndSet(index, null, new LinkageCell(linkage, failure));
            return cells.get(index);
        }
        Object get() {
            if (failure != null) throw failure;
            return linkage;
        }
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class) arguments[ 2 ]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) made).getTarget().type().equals(arguments[ 2 ])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static LinkageError failure(ReflectiveOperationException fault) {
            if (fault.getCause() instanceof LinkageError) return (LinkageError) fault.getCause();
            LinkageError result = new IncompatibleClassChangeError(fault.getMessage());
            if (fault instanceof IllegalAccessException) result = new IllegalAccessError(fault.getMessage());
            if (fault instanceof NoSuchMethodException) result = new NoSuchMethodError(fault.getMessage());
            if (fault instanceof NoSuchFieldException) result = new NoSuchFieldError(fault.getMessage());
            result.initCause(fault.getCause() == null ? fault : fault.getCause());
            return result;
        }
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    private static boolean isBlankName(Object name) {
        LinkageCell cell = LinkageCell.cells.get(0);
        if (cell == null) {
            try {
                cell = LinkageCell.set(0, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(0, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(name);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodHandle bootstrapHandle() {
        LinkageCell cell = LinkageCell.cells.get(1);
        if (cell == null) {
            try {
                cell = LinkageCell.set(1, MethodHandles.lookup().findStatic(CryptoStore.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                cell = LinkageCell.set(1, null, LinkageCell.failure(e));
            } catch (LinkageError e) {
                cell = LinkageCell.set(1, null, e);
            }
        }
        return (MethodHandle) cell.get();
    }
    private static MethodType bootstrapType() {
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }
    private static MethodType objectToBoolean() {
        Class<?>[] ptypes = new Class<?>[] {Object.class};
        return MethodType.methodType(boolean.class, ptypes);
    }
    private static void initStore(Object type) {
        LinkageCell cell = LinkageCell.cells.get(2);
        if (cell == null) {
            try {
                cell = LinkageCell.set(2, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(2, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(type);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType objectToVoid() {
        Class<?>[] ptypes = new Class<?>[] {Object.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static void initLinux(Object type) {
        LinkageCell cell = LinkageCell.cells.get(3);
        if (cell == null) {
            try {
                cell = LinkageCell.set(3, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(3, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(type);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static void initOther(Object type) {
        LinkageCell cell = LinkageCell.cells.get(4);
        if (cell == null) {
            try {
                cell = LinkageCell.set(4, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(4, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(type);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static boolean isBlankPath(Object path) {
        LinkageCell cell = LinkageCell.cells.get(5);
        if (cell == null) {
            try {
                cell = LinkageCell.set(5, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(5, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(path);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static long openStore(Object file, Object password) {
        LinkageCell cell = LinkageCell.cells.get(6);
        if (cell == null) {
            try {
                cell = LinkageCell.set(6, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToLong(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(6, null, e);
            }
        }
        try {
            return (long) ((CallSite) cell.get()).getTarget().invokeExact(file,
                    password);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType objectsToLong() {
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class};
        return MethodType.methodType(long.class, ptypes);
    }
    private static void closeStore(long store) {
        LinkageCell cell = LinkageCell.cells.get(7);
        if (cell == null) {
            try {
                cell = LinkageCell.set(7, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", longToVoid(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(7, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(store);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType longToVoid() {
        Class<?>[] ptypes = new Class<?>[] {long.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static Object listAliases(long store) {
        LinkageCell cell = LinkageCell.cells.get(8);
        if (cell == null) {
            try {
                cell = LinkageCell.set(8, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", longToObject(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(8, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact(store);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType longToObject() {
        Class<?>[] ptypes = new Class<?>[] {long.class};
        return MethodType.methodType(Object.class, ptypes);
    }
    private static void selectAlias(long store, Object alias) {
        LinkageCell cell = LinkageCell.cells.get(9);
        if (cell == null) {
            try {
                cell = LinkageCell.set(9, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", longObjectToVoid(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(9, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(store,
                    alias);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType longObjectToVoid() {
        Class<?>[] ptypes = new Class<?>[] {long.class, Object.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static void storeAddress(long store, Object url) {
        LinkageCell cell = LinkageCell.cells.get(14);
        if (cell == null) {
            try {
                cell = LinkageCell.set(14, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", longObjectToVoid(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(14, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(store,
                    url);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static boolean isBlankAlias(Object alias) {
        LinkageCell cell = LinkageCell.cells.get(10);
        if (cell == null) {
            try {
                cell = LinkageCell.set(10, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(10, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(alias);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static void runFilter(Object filter, Object signer, Object alias) {
        LinkageCell cell = LinkageCell.cells.get(11);
        if (cell == null) {
            try {
                cell = LinkageCell.set(11, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoid3(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(11, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(filter,
                    signer, alias);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType objectsToVoid3() {
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class, Object.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static Object filterResult(Object filter) {
        LinkageCell cell = LinkageCell.cells.get(12);
        if (cell == null) {
            try {
                cell = LinkageCell.set(12, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObject(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(12, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact(filter);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType objectToObject() {
        Class<?>[] ptypes = new Class<?>[] {Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }
    private static Object streamBytes(Object stream) {
        LinkageCell cell = LinkageCell.cells.get(13);
        if (cell == null) {
            try {
                cell = LinkageCell.set(13, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObject(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(13, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact(stream);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType objectsToVoid() {
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static void runEncoder(Object encoder, Object format) {
        LinkageCell cell = LinkageCell.cells.get(22);
        if (cell == null) {
            try {
                cell = LinkageCell.set(22, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToVoid(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(22, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(encoder,
                    format);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static Object encodedBytes(Object stream) {
        LinkageCell cell = LinkageCell.cells.get(23);
        if (cell == null) {
            try {
                cell = LinkageCell.set(23, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObject(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(23, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact(stream);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static Object certificateBytes(long store, Object alias) {
        LinkageCell cell = LinkageCell.cells.get(32);
        if (cell == null) {
            try {
                cell = LinkageCell.set(32, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", longObjectToObject(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(32, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact(store,
                    alias);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType longObjectToObject() {
        Class<?>[] ptypes = new Class<?>[] {long.class, Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }
    private static Certificate parseCertificate(Object factory, Object stream) {
        LinkageCell cell = LinkageCell.cells.get(33);
        if (cell == null) {
            try {
                cell = LinkageCell.set(33, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectsToCertificate(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(33, null, e);
            }
        }
        try {
            return (Certificate) ((CallSite) cell.get()).getTarget().invokeExact(factory,
                    stream);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType objectsToCertificate() {
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class};
        return MethodType.methodType(Certificate.class, ptypes);
    }
    private static CertificateFactory certificateFactory(Object type) {
        LinkageCell cell = LinkageCell.cells.get(34);
        if (cell == null) {
            try {
                cell = LinkageCell.set(34, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToCertificateFactory(), ""), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(34, null, e);
            }
        }
        try {
            return (CertificateFactory) ((CallSite) cell.get()).getTarget().invokeExact(type);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType objectToCertificateFactory() {
        Class<?>[] ptypes = new Class<?>[] {Object.class};
        return MethodType.methodType(CertificateFactory.class, ptypes);
    }
}
