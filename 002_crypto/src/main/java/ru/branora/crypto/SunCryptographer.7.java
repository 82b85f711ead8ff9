package ru.branora.crypto;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class SunCryptographer {

    // Holds, per cell, either a linked call site or the error raised while linking it.
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(90);

        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int cell, final Object value, final LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(final MethodHandle bootstrap, final Object... arguments) {
            try {
                final Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (final Error error) {
                throw error;
            } catch (final Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (final Error error) {
                throw error;
            } catch (final Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(final ReflectiveOperationException thrown) {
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

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static String stringOf(final Object arg0) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeObjToString(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder appendPair(final Object arg0, final Object arg1) {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeObjObjToSb(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object objectOf(final Object arg0) {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeObjToObj(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void consumePair(final Object arg0, final Object arg1) {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeVoidObjObj(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static long nextLong() {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeToLong(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void consumePairSecond(final Object arg0, final Object arg1) {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeVoidObjObj(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String stringOfSecond(final Object arg0) {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.keep(83, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeObjToString(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(83, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder appendLong(final Object arg0, final long arg1) {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.keep(84, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeObjLongToSb(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(84, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object objectOfSecond(final Object arg0) {
        Linkage linked = Linkage.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage.keep(85, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeObjToObj(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(85, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void consumeSingle(final Object arg0) {
        Linkage linked = Linkage.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage.keep(86, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeObjToVoid(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(86, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void consumePairThird(final Object arg0, final Object arg1) {
        Linkage linked = Linkage.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage.keep(87, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeVoidObjObj(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(87, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void consumeSingleSecond(final Object arg0) {
        Linkage linked = Linkage.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage.keep(88, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeObjToVoid(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(88, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void consumeSingleThird(final Object arg0) {
        Linkage linked = Linkage.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage.keep(89, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "", typeObjToVoid(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(89, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

}
