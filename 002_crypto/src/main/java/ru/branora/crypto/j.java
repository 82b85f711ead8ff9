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
                previous = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", singleObjectType(), ""), null);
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
                previous = Linkage.keep(1, MethodHandles.lookup().findStatic(j.class, "", bootstrapType()), null);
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
                previous = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", writeBytesType(), ""), null);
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
                previous = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", matchType(), ""), null);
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
                previous = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intResultType(), ""), null);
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
                previous = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", readType(), ""), null);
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
                previous = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", writeType(), ""), null);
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
                previous = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", readType(), ""), null);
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
                previous = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", writeType(), ""), null);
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
                previous = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", writeType(), ""), null);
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
                previous = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", writeType(), ""), null);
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
