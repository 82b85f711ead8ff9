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

public final class StreamSigner {
    private final InputStream input;

    private final OutputStream output;

    private final String mode;

    private byte[] result;

    public final byte[] result() {
        return this.result;
    }

    public StreamSigner(InputStream input, OutputStream output, long length, String mode) {
        this.input = input;
        this.output = output;
        this.mode = mode;
    }

    public final void sign(Signer signer) {
        if (signer == null) {
            throw new IllegalArgumentException(StringDecoder.decrypt(""));
        }

        byte[] iv = (byte[]) resolveBytes(StringDecoder.decrypt(""));
        writeBytes(this.output, iv);
        signer.init();

        if (mode != null && matches(mode, StringDecoder.decrypt(""))) {
            byte[] block = new byte[available(this.input)];
            readFully(this.input, block, 0, block.length);
            writeBlock(new DataRecord(RecordType.a, block, block.length), this.output);
            this.result = signer.sign(block);
        } else {
            byte[] buffer = new byte[16381];
            int read;
            while ((read = readInput(input, buffer, 0, buffer.length)) != -1) {
                signer.update(buffer, read);
                writeChunk(new DataRecord(RecordType.a, buffer, read), output);
            }
            this.result = signer.finish();
        }

        writeResult(new DataRecord(RecordType.b, this.result, this.result.length), this.output);

        byte[] trailer = signer.trailer();
        writeTrailer(new DataRecord(RecordType.c, trailer, trailer.length), this.output);
    }

    // Call site bootstrap: decodes the target class, method name and descriptor, then links the method.
    private static Object bootstrap(Object lookup, Object name, Object type, Object caller) {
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
            MethodType methodType = MethodType.fromMethodDescriptorString(new String(data, descriptorStart, data.length - descriptorStart), StreamSigner.class.getClassLoader());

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

    private static Object resolveBytes(Object text) {
        Linkage previous = Linkage.cells.get(0);
        if (previous == null) {
            try {
                previous = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "BXYatYaXnh", singleObjectType(), "\u793d\u574b\u79e1\u573a\u79fd\u573a\u79a5\u5737\ub523\ua039\ub525\ua079\ub511\ua023\ub530\ua03e\u4644\u4146\u4622\u4146\u464f\u4155\u4668\u4158\u768a\u8b3d\u768d\u8b70\u76d7\u8b03\u76bc"), null);
            } catch (LinkageError error) {
                previous = Linkage.keep(0, null, error);
            }
        }
        try {
            return (Object) ((CallSite) previous.get()).getTarget().invokeExact(text);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage previous = Linkage.cells.get(1);
        if (previous == null) {
            try {
                previous = Linkage.keep(1, MethodHandles.lookup().findStatic(StreamSigner.class, "bootstrap", bootstrapType()), null);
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
                previous = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "YabSSbqsNd", writeType(), "\uf8fb\u9874\uf83f\u981d\uf863\u980a\uf83f\u9809\u872f\u2d52\u8733\u2d5c\u876f\u2d5e\u8733\u2d44\u86d9\u5ff5\u86c6\u5faf\u86ed\u5fe0\u86dd\u5fe0\uc8fb\u7281\uc8ca\u728b\uc8db\u7280\uc8ae\u7293\u061b\ua54a\u061d\ua546\u063d\ua54c\u0641\ua56f\u86fe\u7493\u86e2\u7493\u86bb\u749b\u86fb\u74dd\u2963\u98bb\u2958\u98be\u2959\u98ba\u297f\u98ba\u62db\u5625\u62c8\u562d\u6292\u5669\u62ff"), null);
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

    private static int readInput(Object receiver, byte[] value, int offset, int length) {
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
                previous = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "CHX9CdMprL", writeType(), "\u80b1\ucdf9\u8075\ucd90\u8029\ucd87\u8075\ucd84\uf0a2\udd88\uf0be\udd86\uf0e2\udd84\uf0be\udd9e\u9280\u04e2\u929f\u04b8\u92b4\u04f7\u9284\u04f7\u9b66\u8ab2\u9b57\u8ab8\u9b46\u8ab3\u9b33\u8aa0\ueb34\u3487\ueb32\u348b\ueb12\u3481\ueb6e\u34a2\u6c7d\u2cde\u6c61\u2cde\u6c38\u2cd6\u6c78\u2c90\u9e40\u5b39\u9e7b\u5b3c\u9e7a\u5b38\u9e5c\u5b38\u923f\uc188\u922c\uc180\u9276\uc1c4\u921b"), null);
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
                previous = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "vRRX7ejrWE", writeType(), "\ufa04\u07c3\ufac0\u07aa\ufa9c\u07bd\ufac0\u07be\u9aa4\u801a\u9ab8\u8014\u9ae4\u8016\u9ab8\u800c\u0c25\u05be\u0c3a\u05e4\u0c11\u05ab\u0c21\u05ab\u356c\u28ac\u355d\u28a6\u354c\u28ad\u3539\u28be\u27a6\u31e9\u27a0\u31e5\u2780\u31ef\u27fc\u31cc\u1dcf\ud445\u1dd3\ud445\u1d8a\ud44d\u1dca\ud40b\ua2cf\ub06d\ua2f4\ub068\ua2f5\ub06c\ua2d3\ub06c\u2fca\u7c16\u2fd9\u7c1e\u2f83\u7c5a\u2fee"), null);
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
                previous = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "ECbqSKlOQW", writeType(), "\u4ccd\uac79\u4c09\uac10\u4c55\uac07\u4c09\uac04\u0368\u2420\u0374\u242e\u0328\u242c\u0374\u2436\u05c0\u076f\u05df\u0735\u05f4\u077a\u05c4\u077a\uf172\u4fb6\uf143\u4fbc\uf152\u4fb7\uf127\u4fa4\u02ed\u8f10\u02eb\u8f1c\u02cb\u8f16\u02b7\u8f35\u9215\u5433\u9209\u5433\u9250\u543b\u9210\u547d\u4fd1\u649d\u4fea\u6498\u4feb\u649c\u4fcd\u649c\u48ee\u7adb\u48fd\u7ad3\u48a7\u7a97\u48ca"), null);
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
