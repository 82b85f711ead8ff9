package ru.branora.crypto;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

public class SunCryptographer {

	private static Certificate site$24(Object first, Object second) {
        Linkage$ cached = Linkage$.cells.get(25);
        if (cached == null) {
            try {
                cached = Linkage$.keep(25, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(25, null, e);
            }
        }
        try {
            return (Certificate) ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static MethodType type$13() {
            Class<?>[] components = new Class<?>[2];
            components[0] = Object.class;
            components[1] = Object.class;
            return MethodType.methodType(Certificate.class, components);
        }
    
	private static CertificateFactory site$25(Object argument) {
        Linkage$ cached = Linkage$.cells.get(26);
        if (cached == null) {
            try {
                cached = Linkage$.keep(26, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(26, null, e);
            }
        }
        try {
            return (CertificateFactory) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static MethodType type$14() {
            Class<?>[] components = new Class<?>[1];
            components[0] = Object.class;
            return MethodType.methodType(CertificateFactory.class, components);
        }
    
	private static Object site$26(Object argument) {
        Linkage$ cached = Linkage$.cells.get(27);
        if (cached == null) {
            try {
                cached = Linkage$.keep(27, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(27, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

	private static String site$27(Object argument) {
        Linkage$ cached = Linkage$.cells.get(28);
        if (cached == null) {
            try {
                cached = Linkage$.keep(28, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(28, null, e);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static MethodType type$15() {
            Class<?>[] components = new Class<?>[1];
            components[0] = Object.class;
            return MethodType.methodType(String.class, components);
        }
    
	private static int site$28(Object argument) {
        Linkage$ cached = Linkage$.cells.get(29);
        if (cached == null) {
            try {
                cached = Linkage$.keep(29, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(29, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static MethodType type$16() {
            Class<?>[] components = new Class<?>[1];
            components[0] = Object.class;
            return MethodType.methodType(int.class, components);
        }
    
	private static boolean site$29(Object first, Object second) {
        Linkage$ cached = Linkage$.cells.get(30);
        if (cached == null) {
            try {
                cached = Linkage$.keep(30, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(30, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static MethodType type$17() {
            Class<?>[] components = new Class<?>[2];
            components[0] = Object.class;
            components[1] = Object.class;
            return MethodType.methodType(boolean.class, components);
        }
    
	private static boolean site$30(Object first, Object second) {
        Linkage$ cached = Linkage$.cells.get(31);
        if (cached == null) {
            try {
                cached = Linkage$.keep(31, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(31, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

	private static boolean site$31(Object first, Object second) {
        Linkage$ cached = Linkage$.cells.get(32);
        if (cached == null) {
            try {
                cached = Linkage$.keep(32, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(32, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static String site$32(Object first, Object[] rest) {
        Linkage$ cached = Linkage$.cells.get(33);
        if (cached == null) {
            try {
                cached = Linkage$.keep(33, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(33, null, e);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(first, rest);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static MethodType type$18() {
            Class<?>[] components = new Class<?>[2];
            components[0] = Object.class;
            components[1] = Object[].class;
            return MethodType.methodType(String.class, components);
        }
    
	private static void site$33(Object first, Object second) {
        Linkage$ cached = Linkage$.cells.get(34);
        if (cached == null) {
            try {
                cached = Linkage$.keep(34, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(34, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static Object site$34(Object argument) {
        Linkage$ cached = Linkage$.cells.get(35);
        if (cached == null) {
            try {
                cached = Linkage$.keep(35, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(35, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

	private static Object site$35(Object argument) {
        Linkage$ cached = Linkage$.cells.get(36);
        if (cached == null) {
            try {
                cached = Linkage$.keep(36, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(36, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static void site$36(Object argument) {
        Linkage$ cached = Linkage$.cells.get(37);
        if (cached == null) {
            try {
                cached = Linkage$.keep(37, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(37, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static MethodType type$19() {
            Class<?>[] components = new Class<?>[1];
            components[0] = Object.class;
            return MethodType.methodType(void.class, components);
        }
    
        private static void site$37(Object first, Object second) {
        Linkage$ cached = Linkage$.cells.get(38);
        if (cached == null) {
            try {
                cached = Linkage$.keep(38, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(38, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static void site$38(Object argument) {
        Linkage$ cached = Linkage$.cells.get(39);
        if (cached == null) {
            try {
                cached = Linkage$.keep(39, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(39, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

        private static void site$39(Object argument) {
        Linkage$ cached = Linkage$.cells.get(40);
        if (cached == null) {
            try {
                cached = Linkage$.keep(40, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
            } catch (LinkageError e) {
                cached = Linkage$.keep(40, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage$.pass(t);
        }
    }

}
