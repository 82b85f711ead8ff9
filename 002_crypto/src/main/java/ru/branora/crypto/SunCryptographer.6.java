package ru.branora.crypto;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import sun.security.pkcs11.wrapper.CK_TOKEN_INFO;

// Private helpers that each fetch a cached call site, invoke it with their arguments,
// and rethrow any failure.
public class SunCryptographer {
    private static boolean site$58(Object left, Object right) {
        Linkage$ link = Linkage$.cells.get(59);
        if (link == null) {
            try {
                link = Linkage$.keep(59, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$17(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(59, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Long site$59(long value) {
        Linkage$ link = Linkage$.cells.get(60);
        if (link == null) {
            try {
                link = Linkage$.keep(60, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$3(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(60, null, error);
            }
        }
        try {
            return (Long) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$60(char[] value) {
        Linkage$ link = Linkage$.cells.get(61);
        if (link == null) {
            try {
                link = Linkage$.keep(61, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$21(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(61, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static CK_TOKEN_INFO site$61(Object left, long right) {
        Linkage$ link = Linkage$.cells.get(62);
        if (link == null) {
            try {
                link = Linkage$.keep(62, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$22(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(62, null, error);
            }
        }
        try {
            return (CK_TOKEN_INFO) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$62(Object value) {
        Linkage$ link = Linkage$.cells.get(63);
        if (link == null) {
            try {
                link = Linkage$.keep(63, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$11(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(63, null, error);
            }
        }
        try {
            return (Object) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$63() {
        Linkage$ link = Linkage$.cells.get(64);
        if (link == null) {
            try {
                link = Linkage$.keep(64, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$23(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(64, null, error);
            }
        }
        try {
            return (long) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$23() {
        Class<?>[] order = {};
        return MethodType.methodType(long.class, order);
    }

    private static Object site$64(Object left, Object right) {
        Linkage$ link = Linkage$.cells.get(65);
        if (link == null) {
            try {
                link = Linkage$.keep(65, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$12(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(65, null, error);
            }
        }
        try {
            return (Object) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$65() {
        Linkage$ link = Linkage$.cells.get(66);
        if (link == null) {
            try {
                link = Linkage$.keep(66, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$23(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(66, null, error);
            }
        }
        try {
            return (long) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$66(Object left, Object right) {
        Linkage$ link = Linkage$.cells.get(67);
        if (link == null) {
            try {
                link = Linkage$.keep(67, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$7(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(67, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$67(Object value) {
        Linkage$ link = Linkage$.cells.get(68);
        if (link == null) {
            try {
                link = Linkage$.keep(68, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$15(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(68, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$68(Object left, long right) {
        Linkage$ link = Linkage$.cells.get(69);
        if (link == null) {
            try {
                link = Linkage$.keep(69, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$24(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(69, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$24() {
        Class<?>[] order = {Object.class, long.class};
        return MethodType.methodType(StringBuilder.class, order);
    }

    private static void site$69(Object left, Object right) {
        Linkage$ link = Linkage$.cells.get(70);
        if (link == null) {
            try {
                link = Linkage$.keep(70, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$7(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(70, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$70(Object left, Object right) {
        Linkage$ link = Linkage$.cells.get(71);
        if (link == null) {
            try {
                link = Linkage$.keep(71, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$7(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(71, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$71(Object value) {
        Linkage$ link = Linkage$.cells.get(72);
        if (link == null) {
            try {
                link = Linkage$.keep(72, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$15(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(72, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$72(Object left, Object right) {
        Linkage$ link = Linkage$.cells.get(73);
        if (link == null) {
            try {
                link = Linkage$.keep(73, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$25(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(73, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$25() {
        Class<?>[] order = {Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, order);
    }

    private static Object site$73(Object value) {
        Linkage$ link = Linkage$.cells.get(74);
        if (link == null) {
            try {
                link = Linkage$.keep(74, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$11(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(74, null, error);
            }
        }
        try {
            return (Object) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$74(Object left, Object right) {
        Linkage$ link = Linkage$.cells.get(75);
        if (link == null) {
            try {
                link = Linkage$.keep(75, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$7(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(75, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$75(Object left, Object right) {
        Linkage$ link = Linkage$.cells.get(76);
        if (link == null) {
            try {
                link = Linkage$.keep(76, Linkage$.site(SunCryptographer.handle$0(), MethodHandles.lookup(),
                        "", SunCryptographer.type$7(), ""), null);
            } catch (LinkageError error) {
                link = Linkage$.keep(76, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
