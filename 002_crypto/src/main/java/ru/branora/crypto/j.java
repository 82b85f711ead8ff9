package ru.branora.crypto;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class j {
    private final InputStream input;

    private final OutputStream output;

    private final String mode;

    private byte[] result;

    public final byte[] a() {
        return this.result;
    }

    public j(InputStream input, OutputStream output, long length, String mode) {
        this.input = input;
        this.output = output;
        this.mode = mode;
    }

    public final void a(g kuznechik) {
        if (kuznechik == null) {
            throw new IllegalArgumentException(StringDecoder.decrypt(""));
        }

        byte[] iv = (byte[]) resolveBytes(StringDecoder.decrypt(""));
        writeBytes(this.output, iv);
        kuznechik.a();

        if (mode != null && matches(mode, StringDecoder.decrypt(""))) {
            byte[] block = new byte[available(this.input)];
            readFully(this.input, block, 0, block.length);
            writeBlock(new k(l.a, block, block.length), this.output);
            this.result = kuznechik.a(block);
        } else {
            byte[] buffer = new byte[16381];
            int read;
            while ((read = read(input, buffer, 0, 16381)) != -1) {
                kuznechik.a(buffer, read);
                writeChunk(new k(l.a, buffer, read), output);
            }
            this.result = kuznechik.b();
        }

        writeResult(new k(l.b, this.result, this.result.length), this.output);

        byte[] trailer = kuznechik.c();
        writeTrailer(new k(l.c, trailer, trailer.length), this.output);
    }

    // Call site bootstrap: decodes the target class, method name and descriptor, then links the method.
    private static Object al(Object lookup, Object name, Object type, Object caller) {
        MethodHandle targets;
        try {
            char[] keyChars;
            try {
                keyChars = (char[]) name;
            } catch (Exception exception) {
                keyChars = ((String) name).toCharArray();
            }
            int[] key = new int[4];
            key[0] = keyChars[1] << 16 | keyChars[0];
            key[1] = keyChars[3] << 16 | keyChars[2];
            key[2] = keyChars[5] << 16 | keyChars[4];
            key[3] = keyChars[7] << 16 | keyChars[6];

            char[] data;
            try {
                data = (char[]) caller;
            } catch (Exception exception) {
                data = ((String) caller).toCharArray();
            }

            int s0 = 0;
            int s1 = 0;
            int s2 = 0;
            int s3 = 0;
            for (int i = 0; i < data.length; i++) {
                // the keystream state is advanced once every 8 characters
                if (i % 8 == 0) {
                    for (int p = 0; p <= 47; p++) {
                        s1 += s0 + (s0 << 6 ^ s0 >> 8) + (key[p % 4] + p);
                        s0 += s1 + (s1 << 6 ^ s1 >> 8) + (key[p % 4] + p);
                        s3 += s2 + (s2 << 6 ^ s2 >> 8) + (key[p % 4] + p);
                        s2 += s3 + (s3 << 6 ^ s3 >> 8) + (key[p % 4] + p);
                    }
                }
                switch (i % 8) {
                    case 0:
                        data[i] = (char) (s0 >> 16 ^ data[i]);
                        break;
                    case 1:
                        data[i] = (char) (s1 ^ data[i]);
                        break;
                    case 2:
                        data[i] = (char) (s2 >> 16 ^ data[i]);
                        break;
                    case 3:
                        data[i] = (char) (s3 ^ data[i]);
                        break;
                    case 4:
                        data[i] = (char) (s0 >> 16 ^ data[i]);
                        break;
                    case 5:
                        data[i] = (char) (s1 ^ data[i]);
                        break;
                    case 6:
                        data[i] = (char) (s2 >> 16 ^ data[i]);
                        break;
                    case 7:
                        data[i] = (char) (s3 ^ data[i]);
                        break;
                    default:
                        break;
                }
            }

            // layout: [kind][class name length][class name][method name length][method name][descriptor]
            Class clazz = Class.forName(new String(data, 2, data[1]));
            String methodName = new String(data, data[1] + 3, data[data[1] + 2]);
            int descriptorStart = data[1] + data[data[1] + 2] + 3;
            MethodType methodType = MethodType.fromMethodDescriptorString(new String(data, descriptorStart, data.length - descriptorStart), j.class.getClassLoader());

            switch (data[0]) {
                case '\u00b8':
                    targets = ((MethodHandles.Lookup) lookup).findStatic(clazz, methodName, methodType);
                    break;
                default:
                    targets = ((MethodHandles.Lookup) lookup).findVirtual(clazz, methodName, methodType);
                    break;
            }
            targets = targets.asType((MethodType) type);
        } catch (Exception x) {
            throw new BootstrapMethodError();
        }
        return new ConstantCallSite(targets);
    }

    private static Object resolveBytes(Object type) {
        Linkage previous = Linkage.cells.get(0);
        if (previous == null) {
            try {
                previous = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "BXYatYaXnh", singleObjectType(), "\u793d\u574b\u79e1\u573a\u79fd\u573a\u79a5\u5737\ub523\ua039\ub525\ua079\ub511\ua023\ub530\ua03e\u4644\u4146\u4622\u4146\u464f\u4155\u4668\u4158\u768a\u8b3d\u768d\u8b70\u76d7\u8b03\u76bc"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(0, null, error);
            }
        }
        try {
            return (Object) ((CallSite) previous.get()).getTarget().invokeExact(type);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage previous = Linkage.cells.get(1);
        if (previous == null) {
            try {
                previous = Linkage.keep(1, MethodHandles.lookup().findStatic(j.class, "al", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                previous = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                previous = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) previous.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class);
    }

    private static MethodType singleObjectType() {
        return MethodType.methodType(Object.class, Object.class);
    }

    private static void writeBytes(Object receiver, byte[] value) {
        Linkage previous = Linkage.cells.get(2);
        if (previous == null) {
            try {
                previous = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "g6ogR30iV1", writeBytesType(), "\u7f67\u3fe9\u7fbb\u3f9c\u7fa7\u3f9c\u7fff\u3f94\u10ba\u2658\u109a\u2603\u10a1\u2606\u10a0\u2602\u04ee\uae89\u04cf\uae98\u04dc\uae90\u04b8\uae8a\u9835\u6cf1\u9833\u6cfd\u986f\u6cc3\u9805\u6cb1\uae07"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) previous.get()).getTarget().invokeExact(receiver, value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType writeBytesType() {
        return MethodType.methodType(void.class, Object.class, byte[].class);
    }

    private static boolean matches(Object first, Object second) {
        Linkage previous = Linkage.cells.get(3);
        if (previous == null) {
            try {
                previous = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "w33L0Hv7yM", matchType(), "\udb6f\u43f5\udbb3\u4384\udbaf\u4384\udbf7\u4389\u02d2\ueb1f\u02d4\ueb5f\u02e0\ueb05\u02c1\ueb18\u4607\u5909\u466f\u590b\u4618\u591b\u4608\u5902\u1b6b\u4c82\u1b54\u4cc0\u1b79\u4cdc\u1b79\u4c85\u925c\u9b5c\u925e\u9b5a\u921f\u9b72\u9252\u9b57\uc0ab\u5ce6\uc0ba\u5cbe\uc0e7\u5cdf"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(3, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) previous.get()).getTarget().invokeExact(first, second);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType matchType() {
        return MethodType.methodType(boolean.class, Object.class, Object.class);
    }

    private static int available(Object receiver) {
        Linkage previous = Linkage.cells.get(4);
        if (previous == null) {
            try {
                previous = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "tuTqpMGS7d", intResultType(), "\u1f2c\uef59\u1ff0\uef2b\u1fec\uef2b\u1fb4\uef23\uaac3\u0075\uaae5\u0035\uaadc\u002e\uaad8\u0008\uc0f6\u8512\uc0e7\u8501\uc0ef\u8569\uc0e3\u8516\u40e1\u7fd1\u40ec\u7fd9\u40e2\u7fd4\u40e5\u7f90\u415e\u864a"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) previous.get()).getTarget().invokeExact(receiver);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType intResultType() {
        return MethodType.methodType(int.class, Object.class);
    }

    private static int readFully(Object receiver, byte[] value, int offset, int length) {
        Linkage previous = Linkage.cells.get(5);
        if (previous == null) {
            try {
                previous = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "72Hs9QuqKH", readType(), "\u0ded\ub42f\u0d31\ub45d\u0d2d\ub45d\u0d75\ub455\u8201\u26d4\u8227\u2694\u821e\u268f\u821a\u26a9\uab23\u7935\uab32\u7926\uab3a\u7943\uab25\u7922\ufc19\uf911\ufc50\uf92e\ufc3a\uf93c\ufc31\uf95c\u10db"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) previous.get()).getTarget().invokeExact(receiver, value, offset, length);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType readType() {
        return MethodType.methodType(int.class, Object.class, byte[].class, int.class, int.class);
    }

    private static void writeBlock(Object first, Object second) {
        Linkage previous = Linkage.cells.get(6);
        if (previous == null) {
            try {
                previous = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "YabSSbqsNd", writeType(), "\uf8fb\u987b\uf83f\u981d\uf863\u980a\uf83f\u9809\u872f\u2d52\u8733\u2d5c\u876f\u2d5e\u8733\u2d44\u86d9\u5ff5\u86c6\u5faf\u86c2\u5f80\u86c8\u5fa9\uc8e5\u728e\uc8c8\u7292\uc8c8\u72cb\uc8c0\u728b\u0646\ua56c\u061c\ua557\u0619\ua556\u061d\ua570\u86e0\u7480\u86f1\u7493\u86f9\u74c9\u86bd\u74a4"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite) previous.get()).getTarget().invokeExact(first, second);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType writeType() {
        return MethodType.methodType(void.class, Object.class, Object.class);
    }

    private static int read(Object receiver, byte[] value, int offset, int length) {
        Linkage previous = Linkage.cells.get(7);
        if (previous == null) {
            try {
                previous = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "DSNqoewxLN", readType(), "\u4e0b\u41d1\u4ed7\u41a3\u4ecb\u41a3\u4e93\u41ab\u0bb6\u8388\u0b90\u83c8\u0ba9\u83d3\u0bad\u83f5\ude46\ufb77\ude57\ufb64\ude5f\ufb01\ude40\ufb60\uc5ee\u4f68\uc5a7\u4f57\uc5cd\u4f45\uc5c6\u4f25\uc5cb"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) previous.get()).getTarget().invokeExact(receiver, value, offset, length);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static void writeChunk(Object first, Object second) {
        Linkage previous = Linkage.cells.get(8);
        if (previous == null) {
            try {
                previous = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "CHX9CdMprL", writeType(), "\u80b1\ucdf6\u8075\ucd90\u8029\ucd87\u8075\ucd84\uf0a2\udd88\uf0be\udd86\uf0e2\udd84\uf0be\udd9e\u9280\u04e2\u929f\u04b8\u929b\u0497\u9291\u04be\u9b78\u8abd\u9b55\u8aa1\u9b55\u8af8\u9b5d\u8ab8\ueb69\u34a1\ueb33\u349a\ueb36\u349b\ueb32\u34bd\u6c63\u2ccd\u6c72\u2cde\u6c7a\u2c84\u6c3e\u2ce9"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) previous.get()).getTarget().invokeExact(first, second);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static void writeResult(Object first, Object second) {
        Linkage previous = Linkage.cells.get(9);
        if (previous == null) {
            try {
                previous = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "vRRX7ejrWE", writeType(), "\ufa04\u07cc\ufac0\u07aa\ufa9c\u07bd\ufac0\u07be\u9aa4\u801a\u9ab8\u8014\u9ae4\u8016\u9ab8\u800c\u0c25\u05be\u0c3a\u05e4\u0c3e\u05cb\u0c34\u05e2\u3572\u28a3\u355f\u28bf\u355f\u28e6\u3557\u28a6\u27fb\u31cf\u27a1\u31f4\u27a4\u31f5\u27a0\u31d3\u1dd1\ud456\u1dc0\ud445\u1dc8\ud41f\u1d8c\ud472"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) previous.get()).getTarget().invokeExact(first, second);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static void writeTrailer(Object first, Object second) {
        Linkage previous = Linkage.cells.get(10);
        if (previous == null) {
            try {
                previous = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "ECbqSKlOQW", writeType(), "\u4ccd\uac76\u4c09\uac10\u4c55\uac07\u4c09\uac04\u0368\u2420\u0374\u242e\u0328\u242c\u0374\u2436\u05c0\u076f\u05df\u0735\u05db\u071a\u05d1\u0733\uf16c\u4fb9\uf141\u4fa5\uf141\u4ffc\uf149\u4fbc\u02b0\u8f36\u02ea\u8f0d\u02ef\u8f0c\u02eb\u8f2a\u920b\u5420\u921a\u5433\u9212\u5469\u9256\u5404"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) previous.get()).getTarget().invokeExact(first, second);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError linked = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                linked = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                linked = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                linked = new NoSuchFieldError(error.getMessage());
            }
            linked.initCause(error.getCause() == null ? error : error.getCause());
            return linked;
        }

        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
