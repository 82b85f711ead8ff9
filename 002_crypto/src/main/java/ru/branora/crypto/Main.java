package ru.branora.crypto;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReferenceArray;

import java.util.Base64;

public class Main {
    private static final char[] HEX = (char[]) decryptChars(StringDecoder.decrypt(""));
    private static String toHex(byte[] bytes) {
        final char[] res = new char[bytes.length << 1];
        for (int i = 0; i < bytes.length; i++) {
            final int b = bytes[i] & 0xFF;
            res[i << 1] = HEX[b >>> 4];
            res[(i << 1)+1] = HEX[b & 0xF];
        }
        return new String(res);
    }
    public static void main(String[] args) {
        CryptoStore tester = null;
        handled: {
            try {
                try {
                    String secret = StringDecoder.decrypt("");
                    tester = new CryptoStore(StringDecoder.decrypt(""));

                    long start = currentMillis();
                    printText(System.out, StringDecoder.decrypt(""));
                    String fileName = ((String[]) argsArray())[0];
                    printLine(System.out, stringOf(appendObject(appendLong(appendSecond(appendFourth(new StringBuilder(StringDecoder.decrypt("")), fileName), StringDecoder.decrypt("")), elapsedNow() - start), StringDecoder.decrypt(""))));

                    storeValues(tester, fileName, (char[]) castChars(secret));
                    printNote(System.out, textOf(appendNote(appendElapsed(new StringBuilder(StringDecoder.decrypt("")), elapsedLater() - start), StringDecoder.decrypt(""))));
                    String[] names = (String[]) arrayOf(tester);
                    for (String t : names) {
                        printItem(System.out, textItem(appendItem(new StringBuilder(StringDecoder.decrypt("")), t)));
                    }
                    String cn = names[0];
                    printfArgs(System.out, labelOf(appendLabel(appendTime(new StringBuilder(StringDecoder.decrypt("")), timeNow() - start), StringDecoder.decrypt(""))), new Object[]{cn});
                    setKey(tester, cn);
                    final X509Certificate signer = certificateOf(tester);

                    printCert(System.out, textCert(appendCert(appendHead(new StringBuilder(StringDecoder.decrypt("")), signer), StringDecoder.decrypt(""))));
                    printHead(System.out, StringDecoder.decrypt(""));
                    printBytes(System.out, (byte[]) bytesOf(StringDecoder.decrypt("")));
                    for (int i = 0; i <= 0; i++) {
                        printfBytes(System.out, textBytes(appendBytes(appendMillis(new StringBuilder(StringDecoder.decrypt("")), millisNow() - start), StringDecoder.decrypt(""))), new Object[]{(byte[]) objectOf(StringDecoder.decrypt(""))});
                        ByteArrayPair dd = digestOf(tester, (byte[]) keyOf(StringDecoder.decrypt("")));
                        printDigest(System.out, textDigest(appendDigest(appendSpan(new StringBuilder(StringDecoder.decrypt("")), spanNow() - start), StringDecoder.decrypt(""))));
                        final byte [] digest = (byte[]) firstOf(dd);
                        final byte [] iv = (byte[]) secondOf(dd);
                        final String he = toHex(digest);
                        printSep(System.out, StringDecoder.decrypt(""));
                        printFirst(System.out, textFirst(appendFirstText(appendHexText(new StringBuilder(StringDecoder.decrypt("")), he), StringDecoder.decrypt(""))));
                        printSecond(System.out, textSecond(appendSecondText(appendCount(new StringBuilder(StringDecoder.decrypt("")), lengthOf(he)), StringDecoder.decrypt(""))));
                        printIv(System.out, new String(iv));
                        final String base64Fromlib = encodeBase64(Base64.getEncoder(), iv);
                        printBreak(System.out, StringDecoder.decrypt(""));
                        printValue(System.out, base64Fromlib);
                        printInt(System.out, intOf(base64Fromlib));
                    }
                } catch (Throwable ex) {
                    reportError(ex);
                    break handled;
                }
            } catch (Throwable ex) {
                if (tester != null)
                    closeOnThrow(tester);
                throw ex;
            }
            closeStore(tester);
            return;
        }
        if (tester != null)
            closeAfterError(tester);
    }

    // Bootstrap for the call sites: the cookie is decrypted with a key taken from the
    // name and holds the call kind, owner class, method name and descriptor.
    private static Object JU(Object lookup, Object name, Object type, Object cookie) {
        int state = 0;
        Exception exception = null;
        while (state == 0) {
            MethodHandle hh;
            try {
                state = 2;
                int sum0 = 0, sum1 = 0, sum2 = 0, sum3 = 0;
                int[] key = new int[4];
                char[] nameChars;
                try {
                    nameChars = (char[]) name;
                } catch (Exception e) {
                    nameChars = ((String) name).toCharArray();
                }
                key[0] = (nameChars[1] << 16) | nameChars[0];
                key[1] = (nameChars[3] << 16) | nameChars[2];
                key[2] = (nameChars[5] << 16) | nameChars[4];
                key[3] = (nameChars[7] << 16) | nameChars[6];
                char[] cookieChars;
                try {
                    cookieChars = (char[]) cookie;
                } catch (Exception e) {
                    cookieChars = ((String) cookie).toCharArray();
                }
                for (int i = 0, cnt = cookieChars.length; i < cnt; i++) {
                    if (i % 8 == 0) {
                        for (int j = 0; j <= 47; j++) {
                            sum1 += sum0 + ((sum0 << 6) ^ (sum0 >> 8)) + (key[j % 4] + j);
                            sum0 += sum1 + ((sum1 << 6) ^ (sum1 >> 8)) + (key[j % 4] + j);
                            sum3 += sum2 + ((sum2 << 6) ^ (sum2 >> 8)) + (key[j % 4] + j);
                            sum2 += sum3 + ((sum3 << 6) ^ (sum3 >> 8)) + (key[j % 4] + j);
                        }
                    }
                    switch (i % 8) {
                        case 0:{
                            cookieChars[i] = (char) ((sum0 >> 16) ^ cookieChars[i]);
                            break; }
                        case 1:{
                            cookieChars[i] = (char) (sum1 ^ cookieChars[i]);
                            break; }
                        case 2:{
                            cookieChars[i] = (char) ((sum2 >> 16) ^ cookieChars[i]);
                            break; }
                        case 3:{
                            cookieChars[i] = (char) (sum3 ^ cookieChars[i]);
                            break; }
                        case 4:{
                            cookieChars[i] = (char) ((sum0 >> 16) ^ cookieChars[i]);
                            break; }
                        case 5:{
                            cookieChars[i] = (char) (sum1 ^ cookieChars[i]);
                            break; }
                        case 6:{
                            cookieChars[i] = (char) ((sum2 >> 16) ^ cookieChars[i]);
                            break; }
                        case 7:{
                            cookieChars[i] = (char) (sum3 ^ cookieChars[i]);
                            break; }
                        default:
                            break;
                    }
                }

                Class clazz = Class.forName(new String(cookieChars, 2, cookieChars[1]));
                switch (cookieChars[0]) {

                    case 184:
                        hh = ((MethodHandles.Lookup) lookup).findStatic(clazz, new String(cookieChars, cookieChars[1] + 3, cookieChars[cookieChars[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(cookieChars, cookieChars[1] + cookieChars[cookieChars[1] + 2] + 3, cookieChars.length - (cookieChars[1] + cookieChars[cookieChars[1] + 2] + 3)),
                                        Main.class.getClassLoader()));
                        break;
                    default:
                        hh = ((MethodHandles.Lookup) lookup).findVirtual(clazz, new String(cookieChars, cookieChars[1] + 3, cookieChars[cookieChars[1] + 2]),
                                MethodType.fromMethodDescriptorString(new String(cookieChars, cookieChars[1] + cookieChars[cookieChars[1] + 2] + 3, cookieChars.length - (cookieChars[1] + cookieChars[cookieChars[1] + 2] + 3)),
                                        Main.class.getClassLoader()));
                        break;

                }
                hh = hh.asType((MethodType) type);
            } catch (Exception e) {
                exception = e;
                continue;
            }
            return new ConstantCallSite(hh);
        }
        throw new BootstrapMethodError();
    }

    private static Object decryptChars(Object methodId) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                switcher = Linkage.keep(0,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", objectType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(0, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) methodId);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle0() {
        final Linkage cell = Linkage.cells.get(1);
        if (cell == null) {
            try {
                return (MethodHandle) Linkage.keep(1, MethodHandles.lookup().findStatic(Main.class, "", fourObjectsType()), null).get();
            } catch (ReflectiveOperationException thrown) {
                return (MethodHandle) Linkage.keep(1, null, Linkage.failure(thrown)).get();
            } catch (LinkageError thrown) {
                return (MethodHandle) Linkage.keep(1, null, thrown).get();
            }
        } else
            return (MethodHandle) cell.get();
    }

    private static MethodType fourObjectsType() {
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class);
    }

    private static MethodType objectType() {
        return MethodType.methodType(Object.class, Object.class);
    }

    private static long currentMillis() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                switcher = Linkage.keep(2,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", longSupplierType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(2, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (long) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType longSupplierType() {
        return MethodType.methodType(long.class);
    }

    private static void printText(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(3);
        if (cell == null) {
            try {
                switcher = Linkage.keep(3,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(3, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType consumerType() {
        return MethodType.methodType(void.class, Object.class, Object.class);
    }

    private static Object argsArray() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(4);
        if (cell == null) {
            try {
                switcher = Linkage.keep(4,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", objectSupplierType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(4, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType objectSupplierType() {
        return MethodType.methodType(Object.class);
    }

    private static void printLine(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                switcher = Linkage.keep(5,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(5, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String stringOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                switcher = Linkage.keep(6,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(6, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType stringType() {
        return MethodType.methodType(String.class, Object.class);
    }

    private static StringBuilder appendObject(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                switcher = Linkage.keep(7,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(7, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType appendType() {
        return MethodType.methodType(StringBuilder.class, Object.class, Object.class);
    }

    private static StringBuilder appendLong(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                switcher = Linkage.keep(8,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendLongType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(8, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (long) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType appendLongType() {
        return MethodType.methodType(StringBuilder.class, Object.class, long.class);
    }

    private static StringBuilder appendSecond(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                switcher = Linkage.keep(9,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(9, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendFourth(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                switcher = Linkage.keep(10,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(10, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long elapsedNow() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(11);
        if (cell == null) {
            try {
                switcher = Linkage.keep(11,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", longSupplierType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(11, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (long) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void storeValues(Object recipient, Object store, char[] req) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(12);
        if (cell == null) {
            try {
                switcher = Linkage.keep(12,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", voidThreeType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(12, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) recipient, (Object) store, (char[]) req);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType voidThreeType() {
        return MethodType.methodType(void.class, Object.class, Object.class, char[].class);
    }

    private static Object castChars(Object cipherText) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(13);
        if (cell == null) {
            try {
                switcher = Linkage.keep(13,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", objectType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(13, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) cipherText);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printNote(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(14);
        if (cell == null) {
            try {
                switcher = Linkage.keep(14,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(14, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String textOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(15);
        if (cell == null) {
            try {
                switcher = Linkage.keep(15,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(15, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendNote(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(16);
        if (cell == null) {
            try {
                switcher = Linkage.keep(16,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(16, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendElapsed(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(17);
        if (cell == null) {
            try {
                switcher = Linkage.keep(17,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendLongType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(17, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (long) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long elapsedLater() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(18);
        if (cell == null) {
            try {
                switcher = Linkage.keep(18,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", longSupplierType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(18, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (long) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object arrayOf(Object recipient) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(19);
        if (cell == null) {
            try {
                switcher = Linkage.keep(19,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", objectType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(19, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) recipient);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printItem(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(20);
        if (cell == null) {
            try {
                switcher = Linkage.keep(20,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(20, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String textItem(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(21);
        if (cell == null) {
            try {
                switcher = Linkage.keep(21,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(21, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendItem(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(22);
        if (cell == null) {
            try {
                switcher = Linkage.keep(22,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(22, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static PrintStream printfArgs(Object target, Object format, Object[] args) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(23);
        if (cell == null) {
            try {
                switcher = Linkage.keep(23,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", printfType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(23, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (PrintStream) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) format, (Object[]) args);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType printfType() {
        return MethodType.methodType(PrintStream.class, Object.class, Object.class, Object[].class);
    }

    private static String labelOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(24);
        if (cell == null) {
            try {
                switcher = Linkage.keep(24,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(24, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendLabel(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(25);
        if (cell == null) {
            try {
                switcher = Linkage.keep(25,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(25, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendTime(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(26);
        if (cell == null) {
            try {
                switcher = Linkage.keep(26,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendLongType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(26, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (long) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long timeNow() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(27);
        if (cell == null) {
            try {
                switcher = Linkage.keep(27,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", longSupplierType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(27, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (long) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void setKey(Object store, Object alias) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(28);
        if (cell == null) {
            try {
                switcher = Linkage.keep(28,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(28, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) store, (Object) alias);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static X509Certificate certificateOf(Object store) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(29);
        if (cell == null) {
            try {
                switcher = Linkage.keep(29,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", certificateType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(29, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (X509Certificate) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) store);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType certificateType() {
        return MethodType.methodType(X509Certificate.class, Object.class);
    }

    private static void printCert(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(30);
        if (cell == null) {
            try {
                switcher = Linkage.keep(30,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(30, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String textCert(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(31);
        if (cell == null) {
            try {
                switcher = Linkage.keep(31,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(31, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendCert(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(32);
        if (cell == null) {
            try {
                switcher = Linkage.keep(32,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(32, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendHead(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(33);
        if (cell == null) {
            try {
                switcher = Linkage.keep(33,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(33, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printHead(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(34);
        if (cell == null) {
            try {
                switcher = Linkage.keep(34,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(34, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printBytes(Object target, Object recipient) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(35);
        if (cell == null) {
            try {
                switcher = Linkage.keep(35,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(35, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) recipient);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object bytesOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(36);
        if (cell == null) {
            try {
                switcher = Linkage.keep(36,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", objectType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(36, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static PrintStream printfBytes(Object target, Object specifier, Object[] details) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(37);
        if (cell == null) {
            try {
                switcher = Linkage.keep(37,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", printfType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(37, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (PrintStream) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) specifier, (Object[]) details);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String textBytes(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(38);
        if (cell == null) {
            try {
                switcher = Linkage.keep(38,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(38, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendBytes(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(39);
        if (cell == null) {
            try {
                switcher = Linkage.keep(39,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(39, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendMillis(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(40);
        if (cell == null) {
            try {
                switcher = Linkage.keep(40,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendLongType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(40, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (long) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long millisNow() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(41);
        if (cell == null) {
            try {
                switcher = Linkage.keep(41,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", longSupplierType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(41, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (long) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object objectOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(42);
        if (cell == null) {
            try {
                switcher = Linkage.keep(42,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", objectType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(42, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static ByteArrayPair digestOf(Object store, byte[] name) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(43);
        if (cell == null) {
            try {
                switcher = Linkage.keep(43,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", dType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(43, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (ByteArrayPair) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) store, (byte[]) name);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType dType() {
        return MethodType.methodType(ByteArrayPair.class, Object.class, byte[].class);
    }

    private static Object keyOf(Object calibration) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(44);
        if (cell == null) {
            try {
                switcher = Linkage.keep(44,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", objectType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(44, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) calibration);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printDigest(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(45);
        if (cell == null) {
            try {
                switcher = Linkage.keep(45,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(45, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String textDigest(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(46);
        if (cell == null) {
            try {
                switcher = Linkage.keep(46,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(46, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendDigest(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(47);
        if (cell == null) {
            try {
                switcher = Linkage.keep(47,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(47, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendSpan(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(48);
        if (cell == null) {
            try {
                switcher = Linkage.keep(48,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendLongType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(48, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (long) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static long spanNow() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(49);
        if (cell == null) {
            try {
                switcher = Linkage.keep(49,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", longSupplierType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(49, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (long) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object firstOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(50);
        if (cell == null) {
            try {
                switcher = Linkage.keep(50,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", objectType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(50, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object secondOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(51);
        if (cell == null) {
            try {
                switcher = Linkage.keep(51,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", objectType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(51, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printSep(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(52);
        if (cell == null) {
            try {
                switcher = Linkage.keep(52,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(52, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printFirst(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(53);
        if (cell == null) {
            try {
                switcher = Linkage.keep(53,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(53, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String textFirst(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(54);
        if (cell == null) {
            try {
                switcher = Linkage.keep(54,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(54, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendFirstText(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(55);
        if (cell == null) {
            try {
                switcher = Linkage.keep(55,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(55, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendHexText(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(56);
        if (cell == null) {
            try {
                switcher = Linkage.keep(56,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(56, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printSecond(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(57);
        if (cell == null) {
            try {
                switcher = Linkage.keep(57,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(57, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String textSecond(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(58);
        if (cell == null) {
            try {
                switcher = Linkage.keep(58,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(58, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendSecondText(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(59);
        if (cell == null) {
            try {
                switcher = Linkage.keep(59,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(59, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendCount(Object target, int value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(60);
        if (cell == null) {
            try {
                switcher = Linkage.keep(60,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", appendIntType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(60, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (int) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType appendIntType() {
        return MethodType.methodType(StringBuilder.class, Object.class, int.class);
    }

    private static int lengthOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(61);
        if (cell == null) {
            try {
                switcher = Linkage.keep(61,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", intType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(61, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (int) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType intType() {
        return MethodType.methodType(int.class, Object.class);
    }

    private static void printIv(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(62);
        if (cell == null) {
            try {
                switcher = Linkage.keep(62,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(62, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String encodeBase64(Object encoder, byte[] material) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(63);
        if (cell == null) {
            try {
                switcher = Linkage.keep(63,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", stringBytesType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(63, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) encoder, (byte[]) material);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType stringBytesType() {
        return MethodType.methodType(String.class, Object.class, byte[].class);
    }

    private static void printBreak(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(64);
        if (cell == null) {
            try {
                switcher = Linkage.keep(64,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(64, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printValue(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(65);
        if (cell == null) {
            try {
                switcher = Linkage.keep(65,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", consumerType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(65, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void printInt(Object target, int value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(66);
        if (cell == null) {
            try {
                switcher = Linkage.keep(66,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", voidIntType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(66, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) target, (int) value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType voidIntType() {
        return MethodType.methodType(void.class, Object.class, int.class);
    }

    private static int intOf(Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(67);
        if (cell == null) {
            try {
                switcher = Linkage.keep(67,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", intType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(67, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (int) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void reportError(Object thrown) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(68);
        if (cell == null) {
            try {
                switcher = Linkage.keep(68,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", voidType(), ""),
                        null);
            } catch (LinkageError thrown2) {
                switcher = Linkage.keep(68, null, thrown2);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) thrown);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType voidType() {
        return MethodType.methodType(void.class, Object.class);
    }

    private static void closeOnThrow(Object store) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(69);
        if (cell == null) {
            try {
                switcher = Linkage.keep(69,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", voidType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(69, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) store);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void closeStore(Object store) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(70);
        if (cell == null) {
            try {
                switcher = Linkage.keep(70,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", voidType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(70, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) store);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void closeAfterError(Object store) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(71);
        if (cell == null) {
            try {
                switcher = Linkage.keep(71,
                    Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "", voidType(), ""),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(71, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact((Object) store);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Lazily linked call sites, one cell per site; a linkage failure is kept and rethrown on every use.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(72);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if(error != null)
                throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);
                if(!(site instanceof CallSite))
                    throw new ClassCastException();
                if(!((CallSite)site).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                return site;
            }
            catch(Error error) {
                throw error;
            }
            catch(Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch(Error error) {
                throw error;
            }
            catch(Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if(thrown.getCause() instanceof LinkageError)
                return (LinkageError)thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException)
                error = new IllegalAccessError(thrown.getMessage());
            if(thrown instanceof NoSuchMethodException)
                error = new NoSuchMethodError(thrown.getMessage());
            if(thrown instanceof NoSuchFieldException)
                error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
