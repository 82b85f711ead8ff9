/*
 * Wraps a store handle held as a long, which is zero while nothing is open, is set by open and is
 * cleared by close; aliases, setAlias, process and certificate check it before use. The public
 * methods do their work through private static helpers. Each helper links a call site the first
 * time it runs, by handing an encoded descriptor to bootstrap. It caches either the site or the
 * linkage failure in its own slot of LinkageCell.cells, then invokes the site's target with exact
 * types. process runs two stages in order: transform signs the input through the handle and
 * records a digest, then encode passes the signed bytes through an encoder. Callers must open a
 * store and select an alias before process.
 */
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

/**
 * Per-instance state lives in three plain mutable fields, while the linked call sites are static
 * and shared by every instance through LinkageCell.
 */
public final class CryptoStore {

    /**
     * Zero means no store is open; open replaces it, close resets it to zero, and the guards in
     * aliases, setAlias, process and certificate compare against zero.
     */
    private long handle;

    /**
     * Assigned as a side effect of transform and read by process right after, so it holds the
     * value from the latest transform on this instance; it is null until transform first runs.
     */
    private byte[] digest;
    /**
     * Assigned by setAlias before selectAlias runs; process requires it non-null and not rejected
     * by isBlankAlias, and certificate returns null while it is null.
     */
    private String alias;

    public CryptoStore() {
        handle = 0;
        // The OS check comes from Commons Lang SystemUtils; the two init helpers are linked in
        // separate slots, 3 and 4, and each receives the result of StringDecoder.decrypt.
        if (SystemUtils.IS_OS_LINUX) initLinux(StringDecoder.decrypt(""));
        else initOther(StringDecoder.decrypt(""));
    }

    public CryptoStore(String type) {
        // When isBlankName returns true the constructor throws before initStore is ever reached.
        if (isBlankName(type)) throw new IllegalArgumentException(StringDecoder.decrypt(""));
        handle = 0;
        initStore(type);
    }

    public void open(String file, char[] password) {
        if (isBlankPath(file)) throw new IllegalArgumentException(StringDecoder.decrypt(""));
        // A null password fails here with NullPointerException from the length read; a null file
        // is handed to isBlankPath as it is.
        if (password.length == 0) throw new IllegalArgumentException(StringDecoder.decrypt(""));
        // Closing first releases any handle from an earlier open; if openStore then throws, the
        // assignment never happens and handle stays zero.
        close();
        // The char array is copied into a new String for the helper; the caller's array is left as
        // it is.
        handle = openStore(file, new String(password));
    }

    public void close() {
        // The zero check makes a repeated close, or a close on a never-opened instance, do
        // nothing; the field is reset only after closeStore returns, so a throwing closeStore
        // leaves the handle set.
        if (handle != 0) {
            closeStore(handle);
            handle = 0;
        }
    }

    public String[] aliases() {
        if (handle == 0) throw new IllegalStateException(StringDecoder.decrypt(""));
        // The helper returns Object, so a target that returns anything but a String array fails
        // here with ClassCastException.
        return (String[]) listAliases(handle);
    }

    public void setAlias(String alias) {

        if (handle == 0) throw new IllegalStateException(StringDecoder.decrypt(""));

        // The field is assigned before selectAlias runs, so if selectAlias throws, alias still
        // holds the new value; a null alias is accepted here and only rejected later by process.
        this.alias = alias;
        selectAlias(handle, this.alias);
    }

    public void setAddress(String url) {
        // There is no open check here: the current handle, zero included, goes straight to
        // storeAddress.
        storeAddress(handle, url);
    }

    public ByteArrayPair process(byte[] input) {

        // The checks run in a fixed order: null input, then closed store, then missing alias, then
        // an alias that isBlankAlias rejects; the first one that fails throws.
        if (input == null) throw new NullPointerException(StringDecoder.decrypt(""));
        if (handle == 0) throw new IllegalStateException(StringDecoder.decrypt(""));

        if (alias == null) throw new IllegalStateException(StringDecoder.decrypt(""));
        if (isBlankAlias(alias)) throw new IllegalStateException(StringDecoder.decrypt(""));

        // transform must run before the pair is built because transform is what assigns digest;
        // encode only sees the signed bytes.
        byte[] output = encode(transform(input));
        return new ByteArrayPair(digest, output);
    }

    private byte[] transform(byte[] input) {

        // Both streams exist only for this call and are closed by try-with-resources, the inner
        // one first.
        try (ByteArrayInputStream is = new ByteArrayInputStream(input)) {

            try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {

                HandleStreamSigner streamSigner = new HandleStreamSigner(is, os);
                // The handle is wrapped in a new CryptoHandle, and the alias is the instance
                // field, so signing uses whatever setAlias chose last.
                signStream(streamSigner, new CryptoHandle(handle), alias);

                // The signer's result is read after signing finishes and is stored in the field
                // rather than returned, because the method's return value is the output bytes.
                digest = (byte[]) streamResult(streamSigner);

                // The bytes are read inside the inner try, so the output stream is still open when
                // they are taken.
                return (byte[]) streamBytes(os);
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves through rethrow with its type unchanged; the
            // throw keyword only satisfies the compiler, since rethrow itself never returns.
            throw rethrow(undeclared);
        }
    }

    /**
     * Static and free of instance state, so its output depends only on the input and on what
     * Encoder and Digester do with the streams.
     */
    private static byte[] encode(byte[] input) {

        try (ByteArrayInputStream is = new ByteArrayInputStream(input)) {

            try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {

                // Each call gets a new Encoder over both streams and a new Digester; encodedBytes
                // then reads the output stream.
                runEncoder(new Encoder(is, os), new Digester());
                return (byte[]) encodedBytes(os);
            }
        } catch (Throwable undeclared) {
            // The same pass-through as in transform, so the original exception reaches the caller
            // of process.
            throw rethrow(undeclared);
        }
    }

    public X509Certificate certificate() {

        if (handle == 0) throw new IllegalStateException(StringDecoder.decrypt(""));

        // Unlike process, a missing alias is not an error here: the method simply returns null.
        if (alias == null) return null;

        // The bytes are fetched from the open handle for the current alias; the cast expects the
        // helper to return a byte array.
        byte[] certEncoded = (byte[]) certificateBytes(handle, alias);
        ByteArrayInputStream certInputStream = new ByteArrayInputStream(certEncoded);

        // Both creating the factory and parsing go through linked helpers rather than calling
        // CertificateFactory directly.
        CertificateFactory certFactory = certificateFactory(StringDecoder.decrypt(""));
        // parseCertificate is typed to return Certificate; the narrowing cast throws
        // ClassCastException for any other kind of certificate.
        return (X509Certificate) parseCertificate(certFactory, certInputStream);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no throws clause is needed, and
        // the erased cast lets the original object be thrown as it is.
        throw (T) thrown;
    }

    // Invokedynamic bootstrap: decodes the call-site descriptor with the key and links the named method
    private static Object bootstrap(Object lookup, Object keyText, Object type, Object descriptor) {
        // Any exception in the body is stored in caught; because repeat is cleared first, the loop
        // ends after one pass and the method throws BootstrapMethodError.
        Exception caught = null;
        boolean repeat = true;
        while (repeat) {
            try {
                repeat = false;
                char[] tab;
                try {
                    // keyText may be a char array or a String; a failed cast picks the String
                    // path, and any other type fails there with ClassCastException, which also
                    // ends in BootstrapMethodError.
                    tab = (char[]) keyText;
                } catch (ClassCastException notChars) {
                    tab = ((String) keyText).toCharArray();
                }
                // The first eight chars are packed into four ints, with the odd char in the high
                // half: chars 0x0041 and 0x0002 at positions 0 and 1 give key[0] = 0x00020041. A
                // key shorter than eight chars throws ArrayIndexOutOfBoundsException.
                int[] key = {
                        (tab[ 1 ] << 16) | tab[ 0 ],
                        (tab[ 3 ] << 16) | tab[ 2 ],
                        (tab[ 5 ] << 16) | tab[ 4 ],
                        (tab[ 7 ] << 16) | tab[ 6 ]};
                char[] data;
                try {
                    // The char-array-or-String handling matches the key's; a char array passed in
                    // is decoded in place, while the String path decodes a new copy.
                    data = (char[]) descriptor;
                } catch (ClassCastException notChars) {
                    data = ((String) descriptor).toCharArray();
                }
                // The four state words start at zero on every call, so the same key and descriptor
                // always decode to the same text.
                int v0 = 0, v1 = 0, v2 = 0, v3 = 0;
                int n = data.length;
                for (int i = 0; i < n; i++) {
                    // At positions 0, 8, 16 and so on, the state advances by 48 rounds before the
                    // next block of eight chars; each round mixes in key[j % 4] + j with shifts
                    // and xor, and int overflow wraps silently.
                    if (i % 8 == 0) {
                        for (int j = 0; j <= 47; j++) {
                            v1 += v0 + ((v0 << 6) ^ (v0 >> 8)) + (key[ j % 4 ] + j);
                            v0 += v1 + ((v1 << 6) ^ (v1 >> 8)) + (key[ j % 4 ] + j);
                            v3 += v2 + ((v2 << 6) ^ (v2 >> 8)) + (key[ j % 4 ] + j);
                            v2 += v3 + ((v3 << 6) ^ (v3 >> 8)) + (key[ j % 4 ] + j);
                        }
                    }
                    // Within a block, positions cycle through the high half of v0, then v1, the
                    // high half of v2 and v3, twice over; the compound xor narrows back to char,
                    // so only the low 16 bits of each mask count.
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
                // After decoding, data[1] is the class-name length and the name starts at index 2;
                // the method-name length sits at data[1] + 2, the name begins at data[1] + 3, and
                // the rest is the method descriptor. With data[1] = 5, the class name is indices 2
                // to 6, its length is at index 7, and the method name begins at 8.
                Class C = Class.forName(new String(data, 2, data[ 1 ]));
                // A data[0] of 184 selects findStatic and any other value findVirtual; both
                // resolve through the lookup passed in, and the descriptor's types load through
                // this class's loader.
                MethodHandle instance = data[ 0 ] == 184 ? ((MethodHandles.Lookup) lookup).findStatic(C, new String(data, data[ 1 ] + 3, data[ data[1] + 2 ]), MethodType.fromMethodDescriptorString(new String(data, data[ 1 ] + data[data[1] + 2 ] + 3, data.length - (data[ 1 ] + data[data[1] + 2 ] + 3)), CryptoStore.class.getClassLoader())) : ((MethodHandles.Lookup) lookup).findVirtual(C, new String(data, data[ 1 ] +3, data[ data[1] + 2 ]), MethodType.fromMethodDescriptorString(new String(data, data[ 1 ] + data[data[1] + 2 ] + 3, data.length - (data[ 1 ] + data[data[1] + 2 ] + 3)), CryptoStore.class.getClassLoader()));
                // asType adapts the found handle to the call-site type, for example by casting
                // Object parameters, and throws when no such conversion exists.
                instance = instance.asType((MethodType) type);
                // A ConstantCallSite fixes its target once, which is what lets the slots in
                // LinkageCell keep the site for good.
                return new ConstantCallSite(instance);
            } catch (Exception ex) {
                caught = ex;
            }
        }
        throw new BootstrapMethodError();
    }
    /**
     * A cache cell holding either a linked object or the LinkageError that linking produced; once
     * a slot is filled it is never replaced.
     */
    private static final class LinkageCell {        
        final Object linkage;
        final LinkageError failure;
        /**
         * Slots are fixed indices written into the helper methods: each helper has its own slot,
         * and slot 1, filled by bootstrapHandle, is shared by all of them.
         */
        static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(35);
        LinkageCell(Object linkage, LinkageError failure) {
            this.linkage = linkage;
            this.failure = failure;
        }
        static LinkageCell set(int index, Object linkage, LinkageError failure) {
            // compareAndSet fills only an empty slot, and the read that follows returns whichever
            // cell won, so threads racing to link one slot all go on with one shared result.
            cells.compareAndSet(index, null, new LinkageCell(linkage, failure));
            return cells.get(index);
        }
        Object get() {
            // A cached failure is thrown again on every later call, so a slot that failed to link
            // never tries again.
            if (failure != null) throw failure;
            return linkage;
        }
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Requires a bootstrap with at least two parameters whose first is a Lookup. The
                // result is then passed through an identity handle for the Class in arguments[2],
                // which throws when the result does not fit; any non-Error throwable becomes
                // BootstrapMethodError.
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
                // Arguments arrive as lookup, name, type and descriptor, matching the parameter
                // order of bootstrap.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                // The site's target type must equal the requested type exactly, because the
                // callers' invokeExact would otherwise fail on every call.
                if (!((CallSite) made).getTarget().type().equals(arguments[ 2 ])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) {
                // Errors pass through unchanged, including the BootstrapMethodError from
                // bootstrap, while the two exceptions above are wrapped; either way the caller
                // receives a LinkageError it can cache.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        static LinkageError failure(ReflectiveOperationException fault) {
            // A LinkageError cause is returned as it is. Otherwise IllegalAccessException,
            // NoSuchMethodException and NoSuchFieldException map to their Error counterparts and
            // anything else to IncompatibleClassChangeError, with the original cause, or the
            // exception itself, attached.
            if (fault.getCause() instanceof LinkageError) return (LinkageError) fault.getCause();
            LinkageError result = new IncompatibleClassChangeError(fault.getMessage());
            if (fault instanceof IllegalAccessException) result = new IllegalAccessError(fault.getMessage());
            if (fault instanceof NoSuchMethodException) result = new NoSuchMethodError(fault.getMessage());
            if (fault instanceof NoSuchFieldException) result = new NoSuchFieldError(fault.getMessage());
            result.initCause(fault.getCause() == null ? fault : fault.getCause());
            return result;
        }
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The same undeclared rethrow as the outer one; every helper uses it so a target's
            // exceptions reach callers unchanged.
            throw (T) thrown;
        }
    }
    private static boolean isBlankName(Object name) {
        // Slot 0 is linked on first use: site runs bootstrap with this class's lookup, and a
        // LinkageError from linking is cached in place of the site, so later calls go straight to
        // the cached cell.
        LinkageCell cell = LinkageCell.cells.get(0);
        if (cell == null) {
            try {
                // The ten-char second argument reaches bootstrap as keyText, so only its first
                // eight chars form the key; the long string is the descriptor that bootstrap
                // decodes.
                cell = LinkageCell.set(0, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "yGzvn3vFJg", objectToBoolean(), "\u41f6\u5adc\u4121\u5a8d\u4129\u5ad1\u412f\u5a8f\u1366\u37ae\u136f\u37a8\u1329\u37ae\u1368\u37a0\u38f6\ufd8c\u38f5\ufd90\u38b5\ufd8f\u38fa\ufd8d\u8978\u3cba\u894c\u3ce0\u896d\u3cfd\u8971\u3cf3\u8da5\u1ae8\u8d99\u1af0\u8d83\u1a9b\u8d99\u1aef\ue1d8\u6def\ue1fb\u6ded\ue1f1\u6dab\ue1d6\u6de9\u8978\ufdc2\u8978\ufd9b\u8975\ufdd5\u8977\ufdd3\u13c9\ue62a\u1392\ue60b\u138f\ue617\u1381\ue642\uaac5\u1dfd"), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(0, null, e);
            }
        }
        try {
            // invokeExact needs the call's static types to match the site type of Object to
            // boolean exactly, which the boolean cast and the Object parameter provide.
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(name);
        } catch (Throwable t) {
            // Whatever the target throws leaves unchanged through pass, checked exceptions
            // included.
            throw LinkageCell.pass(t);
        }
    }
    private static MethodHandle bootstrapHandle() {
        // Resolves bootstrap into slot 1 once; reflective failures go through failure, so any
        // cached error is a LinkageError.
        LinkageCell cell = LinkageCell.cells.get(1);
        if (cell == null) {
            try {
                cell = LinkageCell.set(1, MethodHandles.lookup().findStatic(CryptoStore.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                cell = LinkageCell.set(1, null, LinkageCell.failure(e));
            } catch (LinkageError e) {
                cell = LinkageCell.set(1, null, e);
            }
        }
        // A LinkageError thrown here is caught by the calling helper and also cached in that
        // helper's own slot.
        return (MethodHandle) cell.get();
    }
    private static MethodType bootstrapType() {
        // Four Object parameters and an Object result match bootstrap's declared signature, which
        // findStatic must match exactly.
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }
    private static MethodType objectToBoolean() {
        // The site type for one-argument helpers that return boolean; site rejects any target
        // whose type differs.
        Class<?>[] ptypes = new Class<?>[] {Object.class};
        return MethodType.methodType(boolean.class, ptypes);
    }
    private static void initStore(Object type) {
        // Slot 2; the site type is Object to void, so the invokeExact statement carries no cast.
        LinkageCell cell = LinkageCell.cells.get(2);
        if (cell == null) {
            try {
                cell = LinkageCell.set(2, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "hA8chGZmqu", objectToVoid(), "\uc041\u8de5\uc097\u8d9d\uc08d\u8d95\uc08f\u8d99\u28ac\ud348\u28b6\ud34a\u28bb\ud355\u28e1\ud374\u2801\ueb85\u2809\ueb87\u2805\uebb2\u2812\ueb88\u5a7b\ueece\u5a64\ueebe\u5a62\ueed4\u5a62\ueece\u2052\u4ef7\u2010\u4eda\u200c\u4eda\u2055\u4ed7\u7f6a\u174b\u7f6c\u170a\u7f58\u1751\u7f79\u174c\ua89b\ueb08\ua8ce\ueb46\ua8a3"), null);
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
        // The site type for one-argument helpers with no result, used by the three init helpers.
        Class<?>[] ptypes = new Class<?>[] {Object.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static void initLinux(Object type) {
        // Slot 3; the constructor uses this helper when the OS is Linux.
        LinkageCell cell = LinkageCell.cells.get(3);
        if (cell == null) {
            try {
                cell = LinkageCell.set(3, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "gnz3Nj0SN7", objectToVoid(), "\u8054\u1a22\u8082\u1a5a\u8098\u1a52\u809a\u1a5e\ua39e\u6fbf\ua384\u6fbd\ua389\u6fa2\ua3d3\u6f83\ua2ed\u1649\ua2e5\u164b\ua2e9\u167e\ua2fe\u1644\u04ab\u333b\u04b4\u334b\u04b2\u3321\u04b2\u333b\u15d1\ubf56\u1593\ubf7b\u158f\ubf7b\u15d6\ubf76\u6238\u981c\u623e\u985d\u620a\u9806\u622b\u981b\u3f05\ub96f\u3f50\ub921\u3f3d"), null);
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
        // Slot 4; the constructor uses this helper on every other OS.
        LinkageCell cell = LinkageCell.cells.get(4);
        if (cell == null) {
            try {
                cell = LinkageCell.set(4, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "TDQlIsb9QV", objectToVoid(), "\u5ba1\u6530\u5b77\u6548\u5b6d\u6540\u5b6f\u654c\u7202\ua169\u7218\ua16b\u7215\ua174\u724f\ua155\u42a5\uf8de\u42ad\uf8dc\u42a1\uf8e9\u42b6\uf8d3\u1943\ue26c\u195c\ue21c\u195a\ue276\u195a\ue26c\ucd47\u1088\ucd05\u10a5\ucd19\u10a5\ucd40\u10a8\u40d3\u7cc7\u40d5\u7c86\u40e1\u7cdd\u40c0\u7cc0\ue2ba\u3768\ue2ef\u3726\ue282"), null);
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
        // Slot 5; open throws when this helper returns true.
        LinkageCell cell = LinkageCell.cells.get(5);
        if (cell == null) {
            try {
                cell = LinkageCell.set(5, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "FrWmTSB2Vc", objectToBoolean(), "\u50df\u3ba6\u5008\u3bf7\u5000\u3bab\u5006\u3bf5\u8d47\u4002\u8d4e\u4004\u8d08\u4002\u8d49\u400c\u11a6\u751a\u11a5\u7506\u11e5\u7519\u11aa\u751b\u2146\u23cd\u2172\u2397\u2153\u238a\u214f\u2384\u8243\u2d08\u827f\u2d10\u8265\u2d7b\u827f\u2d0f\uf1c5\u8a3c\uf1e6\u8a3e\uf1ec\u8a78\uf1cb\u8a3a\ue938\ubaa6\ue938\ubaff\ue935\ubab1\ue937\ubab7\ubc0d\u5ee7\ubc56\u5ec6\ubc4b\u5eda\ubc45\u5e8f\u6b1e\u4b59"), null);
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
        // Slot 6; the long result becomes the handle in open, and the two Object parameters
        // receive the file name and the password String.
        LinkageCell cell = LinkageCell.cells.get(6);
        if (cell == null) {
            try {
                cell = LinkageCell.set(6, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "4yctUTLd5I", objectsToLong(), "\u0be0\u5d0f\u0b36\u5d77\u0b2c\u5d7f\u0b2e\u5d73\u9773\ude87\u9769\ude85\u9764\ude9a\u973e\udebb\uaeab\u981a\uaea3\u9818\uaeaf\u982d\uaeb8\u9817\u80f7\ua98d\u80e8\ua9fd\u80e8\ua989\u80e2\ua997\u52a7\ud203\u52e5\ud22e\u52f9\ud22e\u52a0\ud223\u7473\ue415\u7475\ue454\u7441\ue40f\u7460\ue412\u738a\ufcd8\u73df\ufcf3\u738e\ufcde\u7392\ufcde\uc3de\ub05f\uc390\ub05d\uc396\ub01c\uc3a2\ub047\ua842\u26a7\ua85e\u26a9\ua80b\u26e7\ua87a"), null);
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
        // Two Object parameters returning a primitive long, so the result is not boxed.
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class};
        return MethodType.methodType(long.class, ptypes);
    }
    private static void closeStore(long store) {
        // Slot 7; the handle is passed as a primitive long, matching the site type exactly.
        LinkageCell cell = LinkageCell.cells.get(7);
        if (cell == null) {
            try {
                cell = LinkageCell.set(7, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "fvT5dnePs7", longToVoid(), "\u40bf\u8de1\u4069\u8d99\u4073\u8d91\u4071\u8d9d\u6a32\u175a\u6a28\u1758\u6a25\u1747\u6a7f\u1766\ua06a\u6c0f\ua062\u6c0d\ua06e\u6c38\ua079\u6c02\ufd4b\u3942\ufd54\u3933\ufd58\u395a\ufd54\u3945\ubbc8\ue9a2\ubbe7\ue9a3\ubbfb"), null);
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
        // A single primitive long parameter with no result, used by closeStore.
        Class<?>[] ptypes = new Class<?>[] {long.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static Object listAliases(long store) {
        // Slot 8; the result stays typed as Object and aliases casts it.
        LinkageCell cell = LinkageCell.cells.get(8);
        if (cell == null) {
            try {
                cell = LinkageCell.set(8, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "GUmp6K9cHt", longToObject(), "\u32e8\uf47c\u323e\uf404\u3224\uf40c\u3226\uf400\u9302\uc2cb\u9318\uc2c9\u9315\uc2d6\u934f\uc2f7\u140f\u0bcb\u1407\u0bc9\u140b\u0bfc\u141c\u0bc6\uce19\u1e91\uce06\u1ee2\uce08\u1e89\uce00\u1e84\u109d\u6618\u109d\u6655\u10a4\u6654\u10b5\u6631\u80db\u1041\u80c7\u1041\u809e\u104c\u80d0\u104e\u5b0d\u9a35\u5b39\u9a6e\u5b18\u9a73\u5b04\u9a7d\uee42"), null);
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
        // Takes the handle and returns Object, used by listAliases.
        Class<?>[] ptypes = new Class<?>[] {long.class};
        return MethodType.methodType(Object.class, ptypes);
    }
    private static void selectAlias(long store, Object alias) {
        // Slot 9; setAlias passes the handle and the alias it has just stored.
        LinkageCell cell = LinkageCell.cells.get(9);
        if (cell == null) {
            try {
                cell = LinkageCell.set(9, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "Iz74qyUb1d", longObjectToVoid(), "\uf8c1\u0e9b\uf817\u0ee3\uf80d\u0eeb\uf80f\u0ee7\ua293\u529f\ua289\u529d\ua284\u5282\ua2de\u52a3\u8708\u86f0\u8700\u86f2\u870c\u86c7\u871b\u86fd\u942c\u976d\u9433\u971f\u942f\u977c\u9430\u977c\uc806\u9bea\uc84d\u9bd4\uc829\u9bf4\uc804\u9be8\uc7a0\uaeb8\uc7ad\uaef6\uc7af\uaef0\uc7ee\uaec4\u0985\u427d\u0998\u4261\u0996\u4234\u09d8\u4259"), null);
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
        // Shared by selectAlias and storeAddress, though each still links its own site.
        Class<?>[] ptypes = new Class<?>[] {long.class, Object.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static void storeAddress(long store, Object url) {
        // Slot 14; this helper may receive a handle of zero, because setAddress checks nothing
        // first.
        LinkageCell cell = LinkageCell.cells.get(14);
        if (cell == null) {
            try {
                cell = LinkageCell.set(14, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "en8BInuKiA", longObjectToVoid(), "\uc383\ub5d0\uc355\ub5a8\uc34f\ub5a0\uc34d\ub5ac\ucc94\ud738\ucc8e\ud73a\ucc83\ud725\uccd9\ud704\u31c3\u4882\u31cb\u4880\u31c7\u48b5\u31d0\u488f\ucdac\u3b1b\ucdb3\u3b68\ucdbd\u3b0b\ucdb8\u3b1d\u3d15\ub9a4\u3d03\ub9ff\u3d3a\ub99b\u3d1a\ub9b6\u4116\uab14\u414f\uab19\u4101\uab1b\u4107\uab5a\u641a\u780d\u643b\u7810\u6427\u781e\u6472\u7850\u20f9"), null);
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
        // Slot 10; process throws IllegalStateException when this returns true.
        LinkageCell cell = LinkageCell.cells.get(10);
        if (cell == null) {
            try {
                cell = LinkageCell.set(10, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "d8ZzqcTinP", objectToBoolean(), "\u4cd3\ub034\u4c04\ub065\u4c0c\ub039\u4c0a\ub067\u4241\ucd06\u4248\ucd00\u420e\ucd06\u424f\ucd08\u45dd\u4571\u45de\u456d\u459e\u4572\u45d1\u4570\u1303\uc794\u1337\uc7ce\u1316\uc7d3\u130a\uc7dd\u2df7\u6d0f\u2dcb\u6d17\u2dd1\u6d7c\u2dcb\u6d08\uff6d\ub0b0\uff4e\ub0b2\uff44\ub0f4\uff63\ub0b6\ue37a\u9302\ue37a\u935b\ue377\u9315\ue375\u9313\uae85\uc812\uaede\uc833\uaec3\uc82f\uaecd\uc87a\u14dd\ud3d6"), null);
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
    private static void signStream(Object streamSigner, Object signer, Object alias) {
        // Slot 11; takes the stream signer, the wrapped handle and the alias, in that order.
        LinkageCell cell = LinkageCell.cells.get(11);
        if (cell == null) {
            try {
                cell = LinkageCell.set(11, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "5TJm3vEb2X", objectsToVoid3(), "\ufa43\u2bbd\ufa87\u2bec\ufadb\u2bfb\ufa87\u2bf8\ud2f1\u0576\ud2ed\u0578\ud2b1\u057a\ud2ed\u0560\u4344\u1c7f\u435b\u1c25\u437c\u1c6a\u435a\u1c6f\ub0ba\ub3bb\ub085\ub3aa\ub0a4\ub3bb\ub0b7\ub3b3\u4bcd\u0709\u4bf9\u070e\u4bfb\u0712\u4b9a\u0713\ueaaf\u1755\ueaa8\u171a\uea8a\u1740\ueab3\u171d\ua2e7\ua774\ua2e4\ua768\ua2ea\ua774\ua2e4\ua729\uc5ed\u7dea\uc5f7\u7de8\uc5fa\u7df7\uc5a1\u7ddb\ue5e0\uab63\ue5e2\uab6e\ue5fd\uab52\ue5f3\uab74\u852b\u62e7\u852a\u62b0\u8503\u62e1\u852e\u62fd\u7ead\u392b\u7ea0\u3965\u7ea2\u3963\u7ee3\u3957\u52e4\u4cb6\u52f9\u4caa\u52f7\u4cff\u52b9\u4c92"), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(11, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(streamSigner,
                    signer, alias);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType objectsToVoid3() {
        // Three Object parameters with no result, used by signStream.
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class, Object.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static Object streamResult(Object streamSigner) {
        // Slot 12; transform casts the result to a byte array and stores it as the digest.
        LinkageCell cell = LinkageCell.cells.get(12);
        if (cell == null) {
            try {
                cell = LinkageCell.set(12, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "OHNdPjdM2w", objectToObject(), "\u6920\udaee\u69e4\udabf\u69b8\udaa8\u69e4\udaab\ud80c\uafb9\ud810\uafb7\ud84c\uafb5\ud810\uafaf\u1ae8\u1c9b\u1af7\u1cc1\u1ad0\u1c8e\u1af6\u1c8b\ua8fc\u0a58\ua8c3\u0a49\ua8e2\u0a58\ua8f1\u0a50\u8103\u44c3\u8137\u44c4\u8135\u44d8\u8156\u44d8\uaa3e\uc2c9\uaa2e\uc2d6\uaa2f\uc292\uaa72\uc2e1\u2681"), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(12, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact(streamSigner);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static MethodType objectToObject() {
        // Shared by streamResult, streamBytes and encodedBytes, though each links its own slot.
        Class<?>[] ptypes = new Class<?>[] {Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }
    private static Object streamBytes(Object stream) {
        // Slot 13; transform casts the result to a byte array and returns it as the signed bytes.
        LinkageCell cell = LinkageCell.cells.get(13);
        if (cell == null) {
            try {
                cell = LinkageCell.set(13, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "1DlAy9dNvc", objectToObject(), "\u9caa\u789b\u9c76\u78e7\u9c6a\u78e7\u9c32\u78ef\ud94a\u188e\ud967\u18d9\ud951\u18c5\ud964\u18d2\u6158\ub2a6\u6153\ub288\u615f\ub2b3\u615a\ub2b2\u4a84\u6a30\u4a84\u6a11\u4a95\u6a02\u4a9d\u6a68\u4752\u6bb0\u4764\u6ba6\u4752\u6bba\u4767\u6bad\u594d\u7783\u5946\u77ca\u5916\u77b9\u597d"), null);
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
        // Two Object parameters with no result, used by runEncoder.
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class};
        return MethodType.methodType(void.class, ptypes);
    }
    private static void runEncoder(Object encoder, Object digester) {
        // Slot 22; encode passes the new Encoder first and the new Digester second.
        LinkageCell cell = LinkageCell.cells.get(22);
        if (cell == null) {
            try {
                cell = LinkageCell.set(22, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "XeRYGQrL2R", objectsToVoid(), "\ucbfc\ua217\ucb38\ua27b\ucb64\ua26c\ucb38\ua26f\u99ce\u9757\u99d2\u9759\u998e\u975b\u99d2\u9741\uf272\ucee1\uf26d\ucebb\uf247\ucefb\uf261\ucefa\u4760\u8756\u4776\u8734\u4774\u8741\u476b\u8750\uebd5\ub359\uebc3\ub302\uebfc\ub358\uebc5\ub305\u1626\u89ca\u1625\u89d6\u162b\u89ca\u1625\u8997\u522a\ueaf8\u5230\ueafa\u523d\ueae5\u5266\ueace\ubd2b\ufa78\ubd27\ufa6c\ubd36\ufa7a\ubd30\ufa24\uebae\ufd2d"), null);
            } catch (LinkageError e) {
                cell = LinkageCell.set(22, null, e);
            }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(encoder,
                    digester);
        } catch (Throwable t) {
            throw LinkageCell.pass(t);
        }
    }
    private static Object encodedBytes(Object stream) {
        // Slot 23, separate from streamBytes even though both take one stream object, because each
        // descriptor is decoded and linked on its own.
        LinkageCell cell = LinkageCell.cells.get(23);
        if (cell == null) {
            try {
                cell = LinkageCell.set(23, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "XArPvksNlf", objectToObject(), "\u3aa1\u6669\u3a7d\u6615\u3a61\u6615\u3a39\u661d\uc9af\u7747\uc982\u7710\uc9b4\u770c\uc981\u771b\u9fcb\ucadf\u9fc0\ucaf1\u9fcc\ucaca\u9fc9\ucacb\ua0ee\ubefd\ua0ee\ubedc\ua0ff\ubecf\ua0f7\ubea5\u8a9d\ub05b\u8aab\ub04d\u8a9d\ub051\u8aa8\ub046\u064d\ud3b3\u0646\ud3fa\u0616\ud389\u067d"), null);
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
        // Slot 32; certificate passes the open handle and the current alias and casts the result
        // to a byte array.
        LinkageCell cell = LinkageCell.cells.get(32);
        if (cell == null) {
            try {
                cell = LinkageCell.set(32, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "HFXZqia7t5", longObjectToObject(), "\u6188\u4a7b\u615e\u4a03\u6144\u4a0b\u6146\u4a07\ube79\ue9ef\ube63\ue9ed\ube6e\ue9f2\ube34\ue9d3\u6894\u3217\u689c\u3215\u6890\u3220\u6887\u321a\u9544\u749d\u955b\u74e2\u9557\u748c\u9546\u749d\uab71\u3695\uab71\u3690\uab79\u3687\uab7d\u36db\u726b\u9729\u724b\u9704\u7257\u9704\u720e\u9709\u3f0d\u485b\u3f0b\u481a\u3f3f\u4841\u3f1e\u485c\ub91d\ue9dd\ub948\ue993\ub928\ue9f8"), null);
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
        // The handle plus one Object, returning Object, used by certificateBytes.
        Class<?>[] ptypes = new Class<?>[] {long.class, Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }
    private static Certificate parseCertificate(Object factory, Object stream) {
        // Slot 33; the site type returns Certificate, so invokeExact needs exactly that cast, and
        // certificate narrows it further.
        LinkageCell cell = LinkageCell.cells.get(33);
        if (cell == null) {
            try {
                cell = LinkageCell.set(33, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "s8SR0WOvWk", objectsToCertificate(), "\uc305\u4f29\uc3d9\u4f6d\uc3c5\u4f6d\uc39d\u4f7f\ufd63\u747e\ufd73\u746f\ufd6f\u7469\ufd7f\u7433\u87d3\ufef0\u87c2\ufee1\u879e\ufed6\u87d5\ufee7\u8f30\u3b9d\u8f22\u3b9d\u8f27\u3b95\u8f30\u3b91\uba4b\ue691\uba6e\ue684\uba62\ue682\uba74\ue6e3\ucf14\u0b5a\ucf1d\u0b5a\ucf01\u0b5e\ucf07\u0b5a\u83f0\u798b\u83c1\u799a\u83da\u7988\u83da\u798d\uba0b\uad11\uba0f\uad4d\uba26\uad0f\uba0b\uad13\u9ed0\u299b\u9ed8\u29db\u9e9e\u29fd\u9edf\u29c4\u87bb\u0975\u879d\u0975\u87bc\u0964\u87af\u096c\udfab\u2421\udfdc\u2462\udff1\u247e\udff1\u2427\udd99\u87ec\udd89\u87fc\udd98\u87e0\udd9e\u87f0\ueae8\u3f9f\ueaa2\u3f8e\ueab3\u3fd3\uea84\u3f99\u0b8b\u3514\u0b90\u3506\u0b90\u3503\u0b98\u3514\u21f1\u5d80"), null);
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
        // Two Object parameters returning Certificate, used by parseCertificate.
        Class<?>[] ptypes = new Class<?>[] {Object.class, Object.class};
        return MethodType.methodType(Certificate.class, ptypes);
    }
    private static CertificateFactory certificateFactory(Object type) {
        // Slot 34; the single Object parameter receives the type from certificate, and the result
        // must match CertificateFactory exactly.
        LinkageCell cell = LinkageCell.cells.get(34);
        if (cell == null) {
            try {
                cell = LinkageCell.set(34, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "zQdAth7coa", objectToCertificateFactory(), "\ue31c\u2b10\ue3ce\u2b54\ue3d2\u2b54\ue38a\u2b46\u6bc1\ua71c\u6bd1\ua70d\u6bcd\ua70b\u6bdd\ua751\u8c22\u1789\u8c33\u1798\u8c6f\u17af\u8c24\u179e\uefd3\uaa99\uefc1\uaa99\uefc4\uaa91\uefd3\uaa95\ub60d\u8689\ub628\u869c\ub624\u869a\ub632\u86e3\u211c\u7404\u210f\u7428\u2115\u7412\u210f\u7400\u75f9\u2c34\u75f2\u2c7f\u75db\u2c3d\u75f6\u2c21\u00a2\u4e3d\u00af\u4e73\u00ad\u4e75\u00ec\u4e41\uf729\u4bb4\uf734\u4ba8\uf73a\u4bfd\uf774\u4b8a\ue63b\u73a5\ue627\u73a5\ue67e\u73b7\ue634\u73a7\u0c0a\u0bcd\u0c16\u0bcb\u0c06\u0b90\u0c1c\u0bda\ub381\u359d\ub3dc\u35aa\ub396\u359b\ub387\u3580\u8362\uad8a\u8367\uad82\u8370\uad86\u8342\uad82\u7afa\uafcf\u7af6\uafc9\u7ae0\uaf80"), null);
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
        // One Object parameter returning CertificateFactory, used by certificateFactory.
        Class<?>[] ptypes = new Class<?>[] {Object.class};
        return MethodType.methodType(CertificateFactory.class, ptypes);
    }
}
