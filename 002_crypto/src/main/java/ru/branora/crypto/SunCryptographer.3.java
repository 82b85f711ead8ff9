package ru.branora.crypto;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import sun.security.pkcs11.wrapper.CK_ATTRIBUTE;

/*
 * Private static helpers that each fetch a cached call site, invoke its target
 * with the given arguments, and rethrow any failure.
 */
public class SunCryptographer {

    private static void site$10(Object target, long session, CK_ATTRIBUTE[] attrs) {
        Linkage$ l = Linkage$.cells.get(11);
        if (l == null) {
            try { l = Linkage$.keep(11, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(11, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, attrs); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    } private static MethodType type$8() { return MethodType.methodType(void.class, new Class<?>[]{Object.class, long.class, CK_ATTRIBUTE[].class}); }

    private static Object site$11(Object target, long session, long arg) {
        Linkage$ l = Linkage$.cells.get(12);
        if (l == null) {
            try { l = Linkage$.keep(12, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(12, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, session, arg); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    } private static MethodType type$9() { return MethodType.methodType(Object.class, new Class<?>[]{Object.class, long.class, long.class}); }

    private static void site$12(Object target, long session) {
        Linkage$ l = Linkage$.cells.get(13);
        if (l == null) {
            try { l = Linkage$.keep(13, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(13, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    }

    private static void site$13(Object target, long session, long arg, CK_ATTRIBUTE[] attrs) {
        Linkage$ l = Linkage$.cells.get(14);
        if (l == null) {
            try { l = Linkage$.keep(14, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(14, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, arg, attrs); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    } private static MethodType type$10() { return MethodType.methodType(void.class, new Class<?>[]{Object.class, long.class, long.class, CK_ATTRIBUTE[].class}); }

    private static Object site$14(Object target) {
        Linkage$ l = Linkage$.cells.get(15);
        if (l == null) {
            try { l = Linkage$.keep(15, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(15, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    } private static MethodType type$11() { return MethodType.methodType(Object.class, new Class<?>[]{Object.class}); }

    private static Object site$15(Object target, Object arg) {
        Linkage$ l = Linkage$.cells.get(16);
        if (l == null) {
            try { l = Linkage$.keep(16, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(16, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, arg); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    } private static MethodType type$12() { return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class}); }

    private static void site$16(Object target, long session, CK_ATTRIBUTE[] attrs) {
        Linkage$ l = Linkage$.cells.get(17);
        if (l == null) {
            try { l = Linkage$.keep(17, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(17, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, attrs); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    }

    private static Object site$17(Object target, long session, long arg) {
        Linkage$ l = Linkage$.cells.get(18);
        if (l == null) {
            try { l = Linkage$.keep(18, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(18, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, session, arg); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    }

    private static void site$18(Object target, long session) {
        Linkage$ l = Linkage$.cells.get(19);
        if (l == null) {
            try { l = Linkage$.keep(19, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(19, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    }

    private static Object site$19(Object target, Object arg) {
        Linkage$ l = Linkage$.cells.get(20);
        if (l == null) {
            try { l = Linkage$.keep(20, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(20, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, arg); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    }

    private static void site$20(Object target, long session, CK_ATTRIBUTE[] attrs) {
        Linkage$ l = Linkage$.cells.get(21);
        if (l == null) {
            try { l = Linkage$.keep(21, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(21, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, attrs); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    }

    private static Object site$21(Object target, long session, long arg) {
        Linkage$ l = Linkage$.cells.get(22);
        if (l == null) {
            try { l = Linkage$.keep(22, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(22, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, session, arg); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    }

    private static void site$22(Object target, long session) {
        Linkage$ l = Linkage$.cells.get(23);
        if (l == null) {
            try { l = Linkage$.keep(23, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(23, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    }

    private static void site$23(Object target, long session, long arg, CK_ATTRIBUTE[] attrs) {
        Linkage$ l = Linkage$.cells.get(24);
        if (l == null) {
            try { l = Linkage$.keep(24, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(), ""), null); }
            catch (LinkageError err) { l = Linkage$.keep(24, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, arg, attrs); }
        catch (Throwable t) { throw Linkage$.pass(t); }
    }
}
