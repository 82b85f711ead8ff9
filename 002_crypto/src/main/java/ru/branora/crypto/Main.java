/*
 * Drives one pass over a CryptoStore: main creates the store, opens it with the first entry of
 * containerNames and a password made from a decoded secret, and lists its aliases. It then selects
 * the first alias, fetches an X509Certificate, asks digestOf for a ByteArrayPair, and prints the
 * first array as hex and the second as raw text, as Base64 and as an int taken from that Base64
 * text. Apart from toHex, Base64.getEncoder and StringDecoder, each step runs through a private
 * wrapper. The wrapper links a call site once via bootstrap, caches it in a Linkage cell and calls
 * its target with invokeExact. Failures are reported before the store is closed.
 */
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
    /**
     * Lookup table for toHex, indexed by a nibble, so it must hold at least 16 chars; toHex reads
     * indices 0 through 15, and a shorter array makes it throw ArrayIndexOutOfBoundsException. It
     * is filled during class initialization through the cell-0 site, so anything thrown there
     * aborts initialization of Main and main never runs.
     */
    private static final char[] HEX = (char[]) charsOf(StringDecoder.decrypt(""));
    /**
     * Turns each byte into two chars from HEX, high nibble first, so the result is always twice
     * the input length and an empty array gives an empty string. Example: byte 0xA7 gives b = 167,
     * then index 167 >>> 4 = 10 and index 167 & 0xF = 7, so HEX[10] is followed by HEX[7]. A null
     * array throws NullPointerException at bytes.length.
     */
    private static String toHex(byte[] bytes) {
        final char[] res = new char[bytes.length << 1];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF undoes sign extension: byte -1 becomes 255 rather than -1, so b
            // >>> 4 is 15 instead of 268435455, which would be far outside HEX.
            final int b = bytes[i] & 0xFF;
            // i << 1 is 2*i, the even slot that holds the high nibble; the odd slot right after it
            // gets the low nibble.
            res[i << 1] = HEX[b >>> 4];
            res[(i << 1)+1] = HEX[b & 0xF];
        }
        return new String(res);
    }
    /**
     * All work happens inside the labeled block handled. On success, closeStore runs and main
     * returns. Any throwable from the body goes to reportError, and break handled then jumps past
     * closeStore to closeAfterError, which runs only if the store was created. If reportError
     * itself throws, the outer catch calls closeOnThrow and rethrows. So at most one of the three
     * close wrappers is called per run.
     */
    public static void main(String[] args) {
        // Stays null until the constructor returns, so the null checks below skip closing when
        // construction itself failed.
        CryptoStore store = null;
        handled: {
            try {
                try {
                    // The decoded secret is used only once, turned into the password array for
                    // openStore; it lives only in this local.
                    String secret = StringDecoder.decrypt("");
                    // If the constructor throws, store is still null and control passes to
                    // reportError, then out of the block with nothing to close.
                    store = new CryptoStore(StringDecoder.decrypt(""));

                    // Reference time for every elapsed value printed below; each later message
                    // subtracts it from a fresh long returned by another wrapper.
                    long start = currentMillis();
                    printText(System.out, StringDecoder.decrypt(""));
                    // containerNames returns Object and is cast to String[]; only element 0 is
                    // used. An empty result throws ArrayIndexOutOfBoundsException and a result of
                    // another type fails the cast, and both end in reportError.
                    String fileName = ((String[]) containerNames())[0];
                    // Built inside out: appendFourth adds fileName to a builder seeded with a
                    // decoded prefix. appendSecond then adds decoded text, appendLong the elapsed
                    // time and appendObject a decoded suffix. stringOf turns the builder into the
                    // String that printLine prints.
                    printLine(System.out, stringOf(appendObject(appendLong(appendSecond(appendFourth(new StringBuilder(StringDecoder.decrypt("")), fileName), StringDecoder.decrypt("")), elapsedNow() - start), StringDecoder.decrypt(""))));

                    // charsOfSecret turns the secret into the password and main casts it to
                    // char[]. The char[] static type is what openStore's exact call type expects.
                    openStore(store, fileName, (char[]) charsOfSecret(secret));
                    // Same inside-out pattern: the elapsed time is appended first, then a decoded
                    // suffix, and the builder is converted by textOf and printed by printNote.
                    printNote(System.out, textOf(appendNote(appendElapsed(new StringBuilder(StringDecoder.decrypt("")), elapsedLater() - start), StringDecoder.decrypt(""))));
                    // Aliases come back as Object and are cast to String[]. The loop prints each
                    // one; an empty array prints nothing but then fails at names[0] and ends in
                    // reportError.
                    String[] names = (String[]) aliasesOf(store);
                    for (String t : names) {
                        printItem(System.out, textItem(appendItem(new StringBuilder(StringDecoder.decrypt("")), t)));
                    }
                    // Only the first alias is used, both for selectAlias and as the printf
                    // argument; its position is whatever order aliasesOf returned.
                    String alias = names[0];
                    // The alias is wrapped in a one-element Object[], so printfArgs receives it as
                    // the single format argument for the labelOf text; the returned PrintStream is
                    // ignored.
                    printfArgs(System.out, labelOf(appendLabel(appendTime(new StringBuilder(StringDecoder.decrypt("")), timeNow() - start), StringDecoder.decrypt(""))), new Object[]{alias});
                    // The alias is passed to the store only here; certificateOf and digestOf below
                    // receive the store alone, so keep this call ahead of them when reordering
                    // steps.
                    selectAlias(store, alias);
                    // Kept final and handed as an Object to appendHead for the certificate
                    // message; it is not used after that.
                    final X509Certificate signer = certificateOf(store);

                    printCert(System.out, textCert(appendCert(appendHead(new StringBuilder(StringDecoder.decrypt("")), signer), StringDecoder.decrypt(""))));
                    printHead(System.out, StringDecoder.decrypt(""));
                    // The result of bytesOf is cast to byte[] before printBytes gets it; a target
                    // returning another type makes the cast throw ClassCastException, which
                    // reaches reportError.
                    printBytes(System.out, (byte[]) bytesOf(StringDecoder.decrypt("")));
                    // The body runs once, for i = 0 only; it gives digest, iv, hex and base64 a
                    // block scope of their own.
                    for (int i = 0; i <= 0; i++) {
                        // The byte[] from objectOf goes into a one-element Object[], making it the
                        // single format argument for the text built from the millisNow interval.
                        printfBytes(System.out, textBytes(appendBytes(appendMillis(new StringBuilder(StringDecoder.decrypt("")), millisNow() - start), StringDecoder.decrypt(""))), new Object[]{(byte[]) objectOf(StringDecoder.decrypt(""))});
                        // digestOf takes the store and a byte[] from dataOf and returns a
                        // ByteArrayPair whose two parts are read just below.
                        ByteArrayPair pair = digestOf(store, (byte[]) dataOf(StringDecoder.decrypt("")));
                        printDigest(System.out, textDigest(appendDigest(appendSpan(new StringBuilder(StringDecoder.decrypt("")), spanNow() - start), StringDecoder.decrypt(""))));
                        // firstOf and secondOf each return Object; if either result is not a
                        // byte[], the cast throws ClassCastException and the run ends in
                        // reportError.
                        final byte [] digest = (byte[]) firstOf(pair);
                        final byte [] iv = (byte[]) secondOf(pair);
                        // The hex text is always twice the digest length, for example 64 chars for
                        // a 32-byte digest; its length is printed through lengthOf below.
                        final String hex = toHex(digest);
                        printSep(System.out, StringDecoder.decrypt(""));
                        printFirst(System.out, textFirst(appendFirstText(appendHexText(new StringBuilder(StringDecoder.decrypt("")), hex), StringDecoder.decrypt(""))));
                        printSecond(System.out, textSecond(appendSecondText(appendCount(new StringBuilder(StringDecoder.decrypt("")), lengthOf(hex)), StringDecoder.decrypt(""))));
                        // new String(iv) decodes the raw bytes with the platform default charset,
                        // so byte sequences that are invalid there print as replacement
                        // characters.
                        printIv(System.out, new String(iv));
                        // encodeBase64 receives the standard Base64 encoder as an Object plus the
                        // iv bytes, matching its (Object, byte[])String call type.
                        final String base64 = encodeBase64(Base64.getEncoder(), iv);
                        printBreak(System.out, StringDecoder.decrypt(""));
                        printValue(System.out, base64);
                        // intOf maps the Base64 text to an int through its linked target, and
                        // printInt prints it as a primitive.
                        printInt(System.out, intOf(base64));
                    }
                } catch (Throwable ex) {
                    // Any throwable from the body, including a LinkageError that a wrapper
                    // rethrows from its cell, is handed to reportError instead of escaping main.
                    reportError(ex);
                    // Leaves the labeled block, skipping closeStore and the return, so control
                    // reaches the closeAfterError branch at the end of main.
                    break handled;
                }
            } catch (Throwable ex) {
                // Reached only if reportError itself throws, since the inner catch already takes
                // everything the body throws.
                if (store != null)
                    closeOnThrow(store);
                // The original throwable is rethrown after closing. Precise rethrow lets main
                // compile without a throws clause, because nothing in the try can throw a checked
                // exception.
                throw ex;
            }
            // Success path: runs only when the body finished without throwing, so store is
            // non-null here. If closeStore throws, the throwable leaves main directly.
            closeStore(store);
            // Returning here keeps the closeAfterError branch for the error path only.
            return;
        }
        // Reached only through break handled; store is null when the constructor or an earlier
        // decode failed, and then nothing is closed.
        if (store != null)
            closeAfterError(store);
    }

    // Bootstrap for the call sites: the cookie is decrypted with a key taken from the
    // name and holds the call kind, owner class, method name and descriptor.
    private static Object bootstrap(Object lookup, Object name, Object type, Object cookie) {
        // state is set to 2 at the start of each pass, so the loop body runs at most once. The
        // continue after a failure re-tests the condition, finds it false and falls through to
        // throw BootstrapMethodError.
        int state = 0;
        Exception exception = null;
        while (state == 0) {
            MethodHandle hh;
            try {
                state = 2;
                // Four accumulators start at zero on every call, so the same name and cookie
                // always give the same decoded chars.
                int sum0 = 0, sum1 = 0, sum2 = 0, sum3 = 0;
                int[] key = new int[4];
                char[] nameChars;
                // name arrives as Object; a String fails the char[] cast with ClassCastException,
                // and the catch takes a fresh char array from toCharArray instead.
                try {
                    nameChars = (char[]) name;
                } catch (Exception e) {
                    nameChars = ((String) name).toCharArray();
                }
                // The key packs the first eight name chars in pairs, odd index in the high half:
                // key[0] = (c1 << 16) | c0. For example, 'A' (65) then 'B' (66) give 66 * 65536 +
                // 65 = 4325441. A name shorter than eight chars throws
                // ArrayIndexOutOfBoundsException here, which ends in BootstrapMethodError.
                key[0] = (nameChars[1] << 16) | nameChars[0];
                key[1] = (nameChars[3] << 16) | nameChars[2];
                key[2] = (nameChars[5] << 16) | nameChars[4];
                key[3] = (nameChars[7] << 16) | nameChars[6];
                char[] cookieChars;
                try {
                    // toCharArray returns a new array, so the in-place XOR below changes only this
                    // copy and the cookie String in the wrapper stays as written.
                    cookieChars = (char[]) cookie;
                } catch (Exception e) {
                    cookieChars = ((String) cookie).toCharArray();
                }
                // Decodes the cookie in place, one char per step, with a mask stream that is
                // refreshed every eight chars.
                for (int i = 0, cnt = cookieChars.length; i < cnt; i++) {
                    // At i = 0, 8, 16 and so on, the accumulators advance another 48 rounds
                    // without being reset, so each eight-char block gets a different mask from the
                    // one before. A 20-char cookie triggers three refreshes, at 0, 8 and 16.
                    if (i % 8 == 0) {
                        for (int j = 0; j <= 47; j++) {
                            // Each round mixes with shifts, XOR and additions on int, and overflow
                            // wraps silently. j % 4 walks key[0..3] twelve times over the 48
                            // rounds, and adding j keeps equal key words from giving equal terms.
                            sum1 += sum0 + ((sum0 << 6) ^ (sum0 >> 8)) + (key[j % 4] + j);
                            sum0 += sum1 + ((sum1 << 6) ^ (sum1 >> 8)) + (key[j % 4] + j);
                            sum3 += sum2 + ((sum2 << 6) ^ (sum2 >> 8)) + (key[j % 4] + j);
                            sum2 += sum3 + ((sum3 << 6) ^ (sum3 >> 8)) + (key[j % 4] + j);
                        }
                    }
                    // Positions 0 and 4 of a block take bits 16 to 31 of sum0; 1 and 5 take the
                    // low 16 bits of sum1. Positions 2 and 6 take bits 16 to 31 of sum2, and 3 and
                    // 7 the low 16 bits of sum3. The char cast drops all higher bits. XOR is its
                    // own inverse, so applying the same stream twice restores the input.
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

                // Decoded layout: char 0 is the call kind, char 1 the class-name length L, and
                // chars 2 to L+1 the class name. Char L+2 is the method-name length M, chars L+3
                // to L+M+2 the method name, and the rest the descriptor. Example: with L = 5 and M
                // = 4 in a 30-char cookie, the name spans chars 8 to 11 and the descriptor chars
                // 12 to 29, length 30 - 12 = 18.
                Class clazz = Class.forName(new String(cookieChars, 2, cookieChars[1]));
                // Kind 184 selects findStatic; any other value falls to findVirtual, whose handle
                // takes the receiver as an extra first parameter.
                switch (cookieChars[0]) {

                    case 184:
                        // Both branches look up through the Lookup made in the calling wrapper, so
                        // access is checked as for Main. The descriptor's types are resolved with
                        // Main's class loader.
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
                // asType adapts the found handle to the exact type the wrapper will use, boxing,
                // unboxing or casting as needed. If no such conversion exists, it throws
                // WrongMethodTypeException, which is caught below.
                hh = hh.asType((MethodType) type);
            } catch (Exception e) {
                // An Exception from lookup, parsing, class loading or adaptation ends the loop; an
                // Error thrown by those calls is not caught and leaves bootstrap directly.
                exception = e;
                continue;
            }
            // ConstantCallSite fixes the target, so once the wrapper caches this site it calls the
            // same handle for as long as Main is loaded.
            return new ConstantCallSite(hh);
        }
        // Thrown without a cause; Linkage.site passes Errors through unchanged, and the wrapper
        // then keeps this one in its cell.
        throw new BootstrapMethodError();
    }

    /**
     * Cell 0, call type (Object)Object; main uses the result as HEX. Every wrapper works the same
     * way. It reads its cell, and if the cell is empty it builds the site through Linkage.site
     * with the bootstrap handle, a Main lookup, a fixed name, the call type and an encoded cookie.
     * It stores that site with keep, or the LinkageError instead, then invokes the site's target.
     */
    private static Object charsOf(Object text) {
        Object switcher;
        // Reading the cell first means bootstrap runs only on the first call; every later call,
        // even after a failure, uses whatever keep stored.
        final Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                // keep returns the cell's content after a compareAndSet, so if two threads link at
                // once, both go on with the first site stored and the other is dropped.
                switcher = Linkage.keep(0,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "mvIMVG2VfE", objectType(), "\u4303\u696d\u43df\u691c\u43c3\u691c\u439b\u6911\u9dd2\u35a8\u9dd4\u35e8\u9de0\u35b2\u9dc1\u35af\u6fd2\u755d\u6fb7\u754e\u6fd3\u7579\u6fd4\u755b\u3dda\u9939\u3dda\u990a\u3dc9\u9901\u3d80\u9951\u35aa\u6773"),
                        null);
            } catch (LinkageError thrown) {
                // A failed link is remembered, so every later call rethrows the same LinkageError
                // without running bootstrap again.
                switcher = Linkage.keep(0, null, thrown);
            }
        } else
            switcher = cell;
        try {
            // invokeExact requires the call's static types to equal the site type exactly. The
            // Object parameter and the (Object) cast on the result give (Object)Object, which
            // bootstrap's asType produced and Linkage.site checked.
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(text);
        } catch(Throwable t) {
            // pass rethrows t unchanged, checked or not; the throw keyword in front only satisfies
            // the compiler, since pass never returns.
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 1 caches a handle to Main.bootstrap, fetched by each wrapper before its first link. A
     * ReflectiveOperationException is turned into a LinkageError by Linkage.failure and stored, so
     * if bootstrap cannot be found, every later link attempt throws that error.
     */
    private static MethodHandle bootstrapHandle() {
        final Linkage cell = Linkage.cells.get(1);
        if (cell == null) {
            try {
                // findStatic needs the exact (Object, Object, Object, Object)Object type. Changing
                // bootstrap's parameters or return type without changing fourObjectsType makes
                // this lookup throw NoSuchMethodException, which ends up stored as
                // NoSuchMethodError.
                return (MethodHandle) Linkage.keep(1, MethodHandles.lookup().findStatic(Main.class, "bootstrap", fourObjectsType()), null).get();
            } catch (ReflectiveOperationException thrown) {
                return (MethodHandle) Linkage.keep(1, null, Linkage.failure(thrown)).get();
            } catch (LinkageError thrown) {
                return (MethodHandle) Linkage.keep(1, null, thrown).get();
            }
        } else
            return (MethodHandle) cell.get();
    }

    /**
     * Type of bootstrap itself: lookup, name, call type and cookie all as Object, returning the
     * site as Object. Linkage.site supplies the arguments in that order.
     */
    private static MethodType fourObjectsType() {
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class);
    }

    /**
     * (Object)Object, shared by the one-argument wrappers that return Object, such as charsOf,
     * aliasesOf, firstOf and secondOf; callers cast the result.
     */
    private static MethodType objectType() {
        return MethodType.methodType(Object.class, Object.class);
    }

    /**
     * Cell 2, call type ()long; main stores the result as start, and every elapsed value printed
     * later is another long-returning wrapper's result minus it.
     */
    private static long currentMillis() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                switcher = Linkage.keep(2,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Y3UwqDRbd7", longSupplierType(), "\ua701\ucdd8\ua7d3\ucda9\ua7cf\ucda9\ua797\ucda4\u679c\u7910\u679a\u7950\u67ae\u7907\u678e\u790a\u2532\u8088\u2546\u8086\u2522\u8097\u2525\u8080\u72a7\u533e\u729d\u5323\u72a4\u532f\u7284\u5323\ub44b\u9952\ub44e\u994d\ub40f\u9917\ub46d"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(2, null, thrown);
            }
        } else
            switcher = cell;
        try {
            // The (long) cast is part of the exact call type; casting to another primitive would
            // make invokeExact throw WrongMethodTypeException.
            return (long) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact();
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * ()long, used by currentMillis, elapsedNow, elapsedLater, timeNow, millisNow and spanNow.
     */
    private static MethodType longSupplierType() {
        return MethodType.methodType(long.class);
    }

    /**
     * Cell 3, call type (Object, Object)void; main passes System.out and a decoded string. No
     * result cast is written because the call returns void, matching consumerType.
     */
    private static void printText(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(3);
        if (cell == null) {
            try {
                switcher = Linkage.keep(3,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "o7LhslxxN4", consumerType(), "\u06e5\uc16d\u0639\uc11f\u0625\uc11f\u067d\uc117\u56d1\uee91\u56ee\ueecd\u56d7\ueed1\u56ca\ueeec\u0be0\u30b4\u0bf1\u30a7\u0bf9\u30c1\u0be4\u30b4\u19bf\ud8ef\u19a2\ud8ed\u19b8\ud8a9\u199a\ud8eb\udb84\u04ff\udb84\u04a6\udb89\u04e8\udb8b\u04ee\ue5c8\u0545\ue593\u0564\ue58e\u0578\ue580\u052d\ua9bd\u3f5e"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(3, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object, Object)void, used by the wrappers with two Object parameters and no result. Callers
     * pass System.out or the store through it as plain Object.
     */
    private static MethodType consumerType() {
        return MethodType.methodType(void.class, Object.class, Object.class);
    }

    /**
     * Cell 4, call type ()Object; main casts the result to String[] and reads element 0 as
     * fileName.
     */
    private static Object containerNames() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(4);
        if (cell == null) {
            try {
                switcher = Linkage.keep(4,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "LSWI0gPc34", objectSupplierType(), "\ud471\u8541\ud4a7\u8539\ud4bd\u8531\ud4bf\u853d\u1761\u994a\u177b\u9948\u1776\u9957\u172c\u9976\u74f9\u20b4\u74f1\u20b6\u74fd\u2083\u74ea\u20b9\u053a\u9eef\u0525\u9e91\u0529\u9ef4\u0524\u9eef\ub5e1\u93ad\ub5ee\u93a1\ub5f2\u93b7\ub5a8\u93ed\u28e3\ue3bf\u28d2\ue392\u28ce\ue392\u2897\ue39f\u7cb7\u41c6\u7cb1\u4187\u7c85\u41dc\u7ca4\u41c1\u6bef\ud1a7\u6bba"),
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

    /**
     * ()Object; only containerNames uses this shape.
     */
    private static MethodType objectSupplierType() {
        return MethodType.methodType(Object.class);
    }

    /**
     * Cell 5, same shape as printText; it prints the first timing line. Each print wrapper has its
     * own cell and cookie, so wrappers with the same shape can be linked to different targets.
     */
    private static void printLine(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                switcher = Linkage.keep(5,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "uvL1IWgmfG", consumerType(), "\u7291\ue13f\u724d\ue14d\u7251\ue14d\u7209\ue145\u0a33\ud593\u0a0c\ud5cf\u0a35\ud5d3\u0a28\ud5ee\ua793\u18c8\ua782\u18db\ua78a\u18bd\ua797\u18c8\u2fb5\ueec9\u2fa8\ueecb\u2fb2\uee8f\u2f90\ueecd\u2580\u39f1\u2580\u39a8\u258d\u39e6\u258f\u39e0\ue6f6\ud8d8\ue6ad\ud8f9\ue6b0\ud8e5\ue6be\ud8b0\u883b\u19fd"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(5, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 6, call type (Object)String; turns the builder from appendObject into the text for
     * printLine. The (String) cast is required for the exact match with stringType.
     */
    private static String stringOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                switcher = Linkage.keep(6,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "EiPsNryybn", stringType(), "\ufc15\u9179\ufcc9\u910f\ufcd5\u910f\ufc8d\u9102\u8a77\u34c7\u8a71\u3487\u8a45\u34dd\u8a64\u34c0\u34ad\uef86\u3481\uef94\u34aa\uef8d\u34a7\uef84\u9566\u01e6\u9560\u0181\u9547\u019a\u9566\u0187\u52d3\u58e7\u5295\u58a9\u52f1\u58ea\u52dc\u58f6\ub8d4\uaf3b\ub8d9\uaf75\ub8db\uaf73\ub89a\uaf47\u2030\ud345\u202d\ud359\u2023\ud30c"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(6, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object)String, used by the wrappers that main applies to a finished builder: stringOf,
     * textOf, textItem, labelOf, textCert, textBytes, textDigest, textFirst and textSecond.
     */
    private static MethodType stringType() {
        return MethodType.methodType(String.class, Object.class);
    }

    /**
     * Cell 7, call type (Object, Object)StringBuilder. The builder goes in as Object and comes
     * back typed, so main can feed it straight into the next wrapper.
     */
    private static StringBuilder appendObject(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                switcher = Linkage.keep(7,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "pHiM2sihJS", appendType(), "\u9b7e\ua34c\u9ba2\ua33a\u9bbe\ua33a\u9be6\ua337\u8769\u98f4\u876f\u98b4\u875b\u98ee\u877a\u98f3\u6746\u5d09\u676a\u5d1b\u6741\u5d02\u674c\u5d0b\uff86\u17f5\uff95\u1783\uff84\u1796\uff9a\u1797\uf2f0\ub1f3\uf2b2\ub1de\uf2ae\ub1de\uf2f7\ub1d3\ub1a6\ufa1c\ub1a0\ufa5d\ub194\ufa06\ub1b5\ufa1b\u13c0\uf862\u1395\uf82c\u13e2\uf86f\u13cf\uf873\u0864\uf0ef\u0869\uf0a1\u086b\uf0a7\u082a\uf093\u81fe\u76da\u81e3\u76c6\u81ed\u76ea\u81ff\u76c1\udcda\u1854\udcd3\u1842\udc8d"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(7, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object, Object)StringBuilder for appending an object value; the long and int variants
     * differ only in the second parameter, which keeps primitive values unboxed at the call.
     */
    private static MethodType appendType() {
        return MethodType.methodType(StringBuilder.class, Object.class, Object.class);
    }

    /**
     * Cell 8, call type (Object, long)StringBuilder; it receives the elapsed time since start as a
     * primitive long.
     */
    private static StringBuilder appendLong(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                switcher = Linkage.keep(8,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j1rP4texDp", appendLongType(), "\ube4c\uaebd\ube90\uaecb\ube8c\uaecb\ubed4\uaec6\ub628\u13cb\ub62e\u138b\ub61a\u13d1\ub63b\u13cc\u1a0e\u3d1f\u1a22\u3d0d\u1a09\u3d14\u1a04\u3d1d\u74f0\u2ca6\u74e3\u2cd0\u74f2\u2cc5\u74ec\u2cc4\u4052\u7f01\u4053\u7f07\u4010\u7f2a\u400c\u7f2a\uf37e\ud84a\uf330\ud848\uf336\ud809\uf302\ud852\u6883\u9378\u689f\u9376\u68b3\u9364\u6898\u937d\u7e50\u3cf8\u7e46\u3ca6"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(8, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object, long)StringBuilder, shared by appendLong, appendElapsed, appendTime, appendMillis
     * and appendSpan.
     */
    private static MethodType appendLongType() {
        return MethodType.methodType(StringBuilder.class, Object.class, long.class);
    }

    /**
     * Cell 9, same shape as appendObject; main gives it decoded text that sits between the file
     * name and the elapsed time.
     */
    private static StringBuilder appendSecond(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                switcher = Linkage.keep(9,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "kravkHnxcC", appendType(), "\u783d\ub4e2\u78e1\ub494\u78fd\ub494\u78a5\ub499\ua36f\u8944\ua369\u8904\ua35d\u895e\ua37c\u8943\u85ac\uea02\u8580\uea10\u85ab\uea09\u85a6\uea00\u0a20\u996b\u0a33\u991d\u0a22\u9908\u0a3c\u9909\ue904\uf6d1\ue946\uf6fc\ue95a\uf6fc\ue903\uf6f1\u722e\u2745\u7228\u2704\u721c\u275f\u723d\u2742\uc693\uaa3b\uc6c6\uaa75\uc6b1\uaa36\uc69c\uaa2a\u5d87\ubfbe\u5d8a\ubff0\u5d88\ubff6\u5dc9\ubfc2\uf200\u4512\uf21d\u450e\uf213\u4522\uf201\u4509\ud37f\u6eeb\ud376\u6efd\ud328"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(9, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 10; the innermost call of the first timing message, taking the fresh builder and
     * fileName.
     */
    private static StringBuilder appendFourth(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                switcher = Linkage.keep(10,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "RbxoKDxlqx", appendType(), "\u71ce\u2836\u7112\u2840\u710e\u2840\u7156\u284d\uaf4a\u7562\uaf4c\u7522\uaf78\u7578\uaf59\u7565\u0d06\u190f\u0d2a\u191d\u0d01\u1904\u0d0c\u190d\ufd5b\u7b20\ufd48\u7b56\ufd59\u7b43\ufd47\u7b42\ucdf6\u1128\ucdb4\u1105\ucda8\u1105\ucdf1\u1108\u0da4\u2b0e\u0da2\u2b4f\u0d96\u2b14\u0db7\u2b09\uf3b2\ub4a5\uf3e7\ub4eb\uf390\ub4a8\uf3bd\ub4b4\u21b1\u9c09\u21bc\u9c47\u21be\u9c41\u21ff\u9c75\u258f\u8dff\u2592\u8de3\u259c\u8dcf\u258e\u8de4\ubf3a\uaa11\ubf33\uaa07\ubf6d"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(10, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 11, call type ()long; main subtracts start from its result for the first timing
     * message.
     */
    private static long elapsedNow() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(11);
        if (cell == null) {
            try {
                switcher = Linkage.keep(11,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "ck7UuvhLQG", longSupplierType(), "\u2737\u9f8b\u27e5\u9ffa\u27f9\u9ffa\u27a1\u9ff7\ua275\u8d5a\ua273\u8d1a\ua247\u8d4d\ua267\u8d40\u1705\ud876\u1771\ud878\u1715\ud869\u1712\ud87e\u6093\u74da\u60a9\u74c7\u6090\u74cb\u60b0\u74c7\uf05d\ucc0b\uf058\ucc14\uf019\ucc4e\uf07b"),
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

    /**
     * Cell 12, call type (Object, Object, char[])void; it takes the store, fileName and the
     * password array. The password keeps its char[] static type so the call matches voidThreeType
     * exactly.
     */
    private static void openStore(Object store, Object file, char[] password) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(12);
        if (cell == null) {
            try {
                switcher = Linkage.keep(12,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "K0Ub90HZ2x", voidThreeType(), "\u9b13\u5f3f\u9bd7\u5f57\u9b8b\u5f40\u9bd7\u5f43\u072e\u62a6\u0732\u62a8\u076e\u62aa\u0732\u62b0\ub298\u0302\ub287\u0358\ub2ab\u0304\ub291\u0306\u94cc\ud9aa\u94eb\ud9b1\u94d7\ud9b7\u94dd\ud9c1\uab73\u28cb\uab79\u28d5\uab34\u28f7\uab76\u28da\ue515\u35c1\ue54c\u35cc\ue502\u35ce\ue504\u358f\u168d\u89dc\u16ac\u89c1\u16b0\u89cf\u16e5\u89f3\u0298\ucd0c\u028d"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(12, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(store, file, password);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object, Object, char[])void; only openStore uses it.
     */
    private static MethodType voidThreeType() {
        return MethodType.methodType(void.class, Object.class, Object.class, char[].class);
    }

    /**
     * Cell 13, (Object)Object; it receives the decoded secret, and main casts the result to char[]
     * to use as the openStore password.
     */
    private static Object charsOfSecret(Object secret) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(13);
        if (cell == null) {
            try {
                switcher = Linkage.keep(13,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "pL5FpPjNL8", objectType(), "\u7338\uac39\u73e4\uac48\u73f8\uac48\u73a0\uac45\uc358\u6f44\uc35e\u6f04\uc36a\u6f5e\uc34b\u6f43\ue8bc\u20c4\ue8d9\u20d7\ue8bd\u20e0\ue8ba\u20c2\u170e\u61f3\u170e\u61c0\u171d\u61cb\u1754\u619b\udd8e\uf544"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(13, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(secret);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 14; prints the second timing message. Its interval is read after openStore returns, so
     * it covers opening as well as everything before.
     */
    private static void printNote(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(14);
        if (cell == null) {
            try {
                switcher = Linkage.keep(14,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "tHL5Z2hRvl", consumerType(), "\u71dc\u256a\u7100\u2518\u711c\u2518\u7144\u2510\uc8c2\ub52d\uc8fd\ub571\uc8c4\ub56d\uc8d9\ub550\u2ed1\ucb7e\u2ec0\ucb6d\u2ec8\ucb0b\u2ed5\ucb7e\u8301\u99fd\u831c\u99ff\u8306\u99bb\u8324\u99f9\uba80\u2e81\uba80\u2ed8\uba8d\u2e96\uba8f\u2e90\u7951\uc560\u790a\uc541\u7917\uc55d\u7919\uc508\ubcda\ud48c"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(14, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 15, (Object)String; converts the builder filled by appendElapsed and appendNote for
     * printNote.
     */
    private static String textOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(15);
        if (cell == null) {
            try {
                switcher = Linkage.keep(15,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "P1ELegSzxi", stringType(), "\uf336\uab02\uf3ea\uab74\uf3f6\uab74\uf3ae\uab79\u64ad\u3290\u64ab\u32d0\u649f\u328a\u64be\u3297\u2451\u5c7d\u247d\u5c6f\u2456\u5c76\u245b\u5c7f\u5806\uce32\u5800\uce55\u5827\uce4e\u5806\uce53\u720c\u86b0\u724a\u86fe\u722e\u86bd\u7203\u86a1\u27f4\u4aae\u27f9\u4ae0\u27fb\u4ae6\u27ba\u4ad2\u6c19\u8fb0\u6c04\u8fac\u6c0a\u8ff9"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(15, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 16; appends decoded text after the elapsed value in the second message.
     */
    private static StringBuilder appendNote(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(16);
        if (cell == null) {
            try {
                switcher = Linkage.keep(16,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1fqOwWJXIS", appendType(), "\ub7f9\u6514\ub725\u6562\ub739\u6562\ub761\u656f\u0710\uc875\u0716\uc835\u0722\uc86f\u0703\uc872\uf0c3\udffb\uf0ef\udfe9\uf0c4\udff0\uf0c9\udff9\u8520\ueb1f\u8533\ueb69\u8522\ueb7c\u853c\ueb7d\u4a50\u413f\u4a12\u4112\u4a0e\u4112\u4a57\u411f\u4f8f\u6009\u4f89\u6048\u4fbd\u6013\u4f9c\u600e\ucf71\u16af\ucf24\u16e1\ucf53\u16a2\ucf7e\u16be\u6dac\ub129\u6da1\ub167\u6da3\ub161\u6de2\ub155\ufcb5\u9e70\ufca8\u9e6c\ufca6\u9e40\ufcb4\u9e6b\ub2ee\u59bf\ub2e7\u59a9\ub2b9"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(16, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 17, (Object, long)StringBuilder; receives elapsedLater() - start as the first piece
     * after the decoded prefix.
     */
    private static StringBuilder appendElapsed(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(17);
        if (cell == null) {
            try {
                switcher = Linkage.keep(17,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "XYq7qIOPK7", appendLongType(), "\ua3b9\u3ef2\ua365\u3e84\ua379\u3e84\ua321\u3e89\uf4f2\uae8d\uf4f4\uaecd\uf4c0\uae97\uf4e1\uae8a\u46f3\uf770\u46df\uf762\u46f4\uf77b\u46f9\uf772\u1a6c\u793a\u1a7f\u794c\u1a6e\u7959\u1a70\u7958\u4017\u0055\u4016\u0053\u4055\u007e\u4049\u007e\ua8a9\ue0f6\ua8e7\ue0f4\ua8e1\ue0b5\ua8d5\ue0ee\u5593\u1f6b\u558f\u1f65\u55a3\u1f77\u5588\u1f6e\u75c8\ue66b\u75de\ue635"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(17, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 18, ()long; read just after openStore returns.
     */
    private static long elapsedLater() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(18);
        if (cell == null) {
            try {
                switcher = Linkage.keep(18,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "AQe6OxPm5U", longSupplierType(), "\uf893\uafb8\uf841\uafc9\uf85d\uafc9\uf805\uafc4\u5b15\ub19d\u5b13\ub1dd\u5b27\ub18a\u5b07\ub187\u99a4\u725f\u99d0\u7251\u99b4\u7240\u99b3\u7257\u5d60\u41ff\u5d5a\u41e2\u5d63\u41ee\u5d43\u41e2\u7fd0\ucabd\u7fd5\ucaa2\u7f94\ucaf8\u7ff6"),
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

    /**
     * Cell 19, (Object)Object; given the store, its result is cast to String[] and iterated, and
     * element 0 is taken as the alias.
     */
    private static Object aliasesOf(Object store) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(19);
        if (cell == null) {
            try {
                switcher = Linkage.keep(19,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "UWNG2pb0nl", objectType(), "\ufd02\u83c8\ufdc6\u83a0\ufd9a\u83b7\ufdc6\u83b4\u45ad\u901a\u45b1\u9014\u45ed\u9016\u45b1\u900c\ue47c\ufc39\ue463\ufc63\ue44f\ufc3f\ue475\ufc3d\uf981\u4409\uf9a6\u4412\uf99a\u4414\uf990\u4461\u936f\uec89\u9367\uec84\u937d\uec80\u937d\ueccd\ua76e\u61f9\ua70b\u61c8\ua726\u61d4\ua726\u618d\u633a\u30ae\u6338\u30a8\u6379\u309c\u6322\u30bd\ud2b0\u985c\ud2be\u9809"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(19, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(store);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 20; called once per alias inside the loop but linked only on the first iteration.
     */
    private static void printItem(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(20);
        if (cell == null) {
            try {
                switcher = Linkage.keep(20,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "tjAQYyi4EX", consumerType(), "\ue61c\u380c\ue6c0\u387e\ue6dc\u387e\ue684\u3876\u9fec\ufeb5\u9fd3\ufee9\u9fea\ufef5\u9ff7\ufec8\ubb34\u625e\ubb25\u624d\ubb2d\u622b\ubb30\u625e\u4360\udfc8\u437d\udfca\u4367\udf8e\u4345\udfcc\uc3c6\u8a8a\uc3c6\u8ad3\uc3cb\u8a9d\uc3c9\u8a9b\uba62\ubddf\uba39\ubdfe\uba24\ubde2\uba2a\ubdb7\u0894\uee1f"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(20, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 21; converts the per-alias builder. A new StringBuilder is made on each iteration, so
     * no text carries over between aliases.
     */
    private static String textItem(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(21);
        if (cell == null) {
            try {
                switcher = Linkage.keep(21,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "x3keXekw82", stringType(), "\u0db5\ubbdc\u0d69\ubbaa\u0d75\ubbaa\u0d2d\ubba7\u8d5e\ua41a\u8d58\ua45a\u8d6c\ua400\u8d4d\ua41d\u2d78\u029e\u2d54\u028c\u2d7f\u0295\u2d72\u029c\u1a84\u9af3\u1a82\u9a94\u1aa5\u9a8f\u1a84\u9a92\u7143\u4f91\u7105\u4fdf\u7161\u4f9c\u714c\u4f80\u16de\u1275\u16d3\u123b\u16d1\u123d\u1690\u1209\uca00\u5204\uca1d\u5218\uca13\u524d"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(21, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 22; appends the alias t to a builder seeded with decoded text.
     */
    private static StringBuilder appendItem(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(22);
        if (cell == null) {
            try {
                switcher = Linkage.keep(22,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "JU8cmpelqI", appendType(), "\ub83f\ucdfd\ub8e3\ucd8b\ub8ff\ucd8b\ub8a7\ucd86\u6306\udf98\u6300\udfd8\u6334\udf82\u6315\udf9f\u667e\u77e6\u6652\u77f4\u6679\u77ed\u6674\u77e4\ue57f\uaf90\ue56c\uafe6\ue57d\uaff3\ue563\uaff2\ufd9a\u1bd1\ufdd8\u1bfc\ufdc4\u1bfc\ufd9d\u1bf1\uce27\uca1e\uce21\uca5f\uce15\uca04\uce34\uca19\ubc72\u87de\ubc27\u8790\ubc50\u87d3\ubc7d\u87cf\u16dc\u06b7\u16d1\u06f9\u16d3\u06ff\u1692\u06cb\u6b6d\u7046\u6b70\u705a\u6b7e\u7076\u6b6c\u705d\uc655\u4dc3\uc65c\u4dd5\uc602"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(22, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 23, call type (Object, Object, Object[])PrintStream; the format is the labelOf text and
     * the array holds the alias. Main ignores the returned PrintStream.
     */
    private static PrintStream printfArgs(Object target, Object format, Object[] args) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(23);
        if (cell == null) {
            try {
                switcher = Linkage.keep(23,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9L4JLmvrRO", printfType(), "\udc9d\ue446\udc41\ue434\udc5d\ue434\udc05\ue43c\u1ce6\u2bbb\u1cd9\u2be7\u1ce0\u2bfb\u1cfd\u2bc6\u8a7c\u4f8e\u8a6d\u4f9d\u8a65\u4ffa\u8a78\u4f8e\ub516\u8219\ub50b\u8211\ub557\u823b\ub515\u8216\u4151\u931b\u4108\u9316\u4146\u9314\u4140\u9355\ue2e4\uf821\ue2c5\uf83c\ue2d9\uf832\ue28c\uf80e\uc945\uedf7\uc968\uedeb\uc968\uedb2\uc965\uedfc\uac8f\ubc26\uacce\ubc0e\uac83\ubc2b\uac84\ubc22\u1e45\u3546\u1e18\u3531\u1e5b\u351c\u1e47\u351c\ua5d8\u3421\ua598\u3467\ua5a7\u343a\ua59e\u3426\u36d0\u5447\u36d0\u5466\u36c1\u5475\u36c9\u542f"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(23, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (PrintStream) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, format, args);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object, Object, Object[])PrintStream; the last parameter is a plain array, so callers build
     * an explicit Object[] for the format arguments, as main does.
     */
    private static MethodType printfType() {
        return MethodType.methodType(PrintStream.class, Object.class, Object.class, Object[].class);
    }

    /**
     * Cell 24; yields the format text for printfArgs, so any format specifiers in the decoded
     * pieces are filled from the alias array.
     */
    private static String labelOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(24);
        if (cell == null) {
            try {
                switcher = Linkage.keep(24,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "qa1ARGMmrs", stringType(), "\ub170\uac88\ub1ac\uacfe\ub1b0\uacfe\ub1e8\uacf3\ud424\ua579\ud422\ua539\ud416\ua563\ud437\ua57e\u2a19\u982f\u2a35\u983d\u2a1e\u9824\u2a13\u982d\u126b\uafd4\u126d\uafb3\u124a\uafa8\u126b\uafb5\u27f5\u1029\u27b3\u1067\u27d7\u1024\u27fa\u1038\u1844\u0ae4\u1849\u0aaa\u184b\u0aac\u180a\u0a98\u3848\ud704\u3855\ud718\u385b\ud74d"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(24, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 25; appends decoded text after the elapsed time in the format builder.
     */
    private static StringBuilder appendLabel(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(25);
        if (cell == null) {
            try {
                switcher = Linkage.keep(25,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Qfxdv3BBwJ", appendType(), "\u8432\u8066\u84ee\u8010\u84f2\u8010\u84aa\u801d\u1abb\u414f\u1abd\u410f\u1a89\u4155\u1aa8\u4148\u323f\uac85\u3213\uac97\u3238\uac8e\u3235\uac87\udfe8\u4b0a\udffb\u4b7c\udfea\u4b69\udff4\u4b68\u7a0a\ud31d\u7a48\ud330\u7a54\ud330\u7a0d\ud33d\u0cb1\u95fe\u0cb7\u95bf\u0c83\u95e4\u0ca2\u95f9\u48dd\ue01b\u4888\ue055\u48ff\ue016\u48d2\ue00a\u9725\u4d9a\u9728\u4dd4\u972a\u4dd2\u976b\u4de6\u6ac0\ub420\u6add\ub43c\u6ad3\ub410\u6ac1\ub43b\u96e0\uaf67\u96e9\uaf71\u96b7"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(25, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 26; takes timeNow() - start for the alias message.
     */
    private static StringBuilder appendTime(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(26);
        if (cell == null) {
            try {
                switcher = Linkage.keep(26,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "eOWk3sq9n6", appendLongType(), "\u5dab\u100e\u5d77\u1078\u5d6b\u1078\u5d33\u1075\ucc4d\ue0e7\ucc4b\ue0a7\ucc7f\ue0fd\ucc5e\ue0e0\u75f1\u9199\u75dd\u918b\u75f6\u9192\u75fb\u919b\u090b\ue392\u0918\ue3e4\u0909\ue3f1\u0917\ue3f0\u0f19\u781c\u0f18\u781a\u0f5b\u7837\u0f47\u7837\u5ed7\u5669\u5e99\u566b\u5e9f\u562a\u5eab\u5671\u8c49\u4b19\u8c55\u4b17\u8c79\u4b05\u8c52\u4b1c\u9a4d\u1ab0\u9a5b\u1aee"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(26, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 27, ()long; read after the loop has printed every alias.
     */
    private static long timeNow() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(27);
        if (cell == null) {
            try {
                switcher = Linkage.keep(27,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "wVaFKfOAtt", longSupplierType(), "\uf52a\u5f01\uf5f8\u5f70\uf5e4\u5f70\uf5bc\u5f7d\u0f8a\ua9ff\u0f8c\ua9bf\u0fb8\ua9e8\u0f98\ua9e5\u3477\ub793\u3403\ub79d\u3467\ub78c\u3460\ub79b\ufba2\u3f02\ufb98\u3f1f\ufba1\u3f13\ufb81\u3f1f\u0662\u1614\u0667\u160b\u0626\u1651\u0644"),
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

    /**
     * Cell 28, (Object, Object)void like the print wrappers, but main passes the store and the
     * chosen alias rather than a stream.
     */
    private static void selectAlias(Object store, Object alias) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(28);
        if (cell == null) {
            try {
                switcher = Linkage.keep(28,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "dJf0YoVLB6", consumerType(), "\ud831\u3b20\ud8f5\u3b48\ud8a9\u3b5f\ud8f5\u3b5c\u85c1\u9ccf\u85dd\u9cc1\u8581\u9cc3\u85dd\u9cd9\ufe9b\u9c90\ufe84\u9cca\ufea8\u9c96\ufe92\u9c94\ue5a2\u9776\ue585\u976d\ue5b9\u976b\ue5b3\u9711\u5761\ua640\u5766\ua664\u577e\ua64c\u5773\ua656\u5768\uff84\u572a\uffa9\u5736\uffa9\u576f\uffa4\uf4ad\uc19c\uf4ab\uc1dd\uf49f\uc186\uf4be\uc19b\uf2ef\u451c\uf2ba\u4552\uf2d7"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(28, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(store, alias);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 29, (Object)X509Certificate; the declared return type lets main keep the certificate
     * typed without a cast, and the cast on invokeExact gives the exact match with
     * certificateType.
     */
    private static X509Certificate certificateOf(Object store) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(29);
        if (cell == null) {
            try {
                switcher = Linkage.keep(29,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "FYnjky9em3", certificateType(), "\uf857\u0ed3\uf893\u0ebb\uf8cf\u0eac\uf893\u0eaf\u12b0\u93cc\u12ac\u93c2\u12f0\u93c0\u12ac\u93da\ua050\ua3c7\ua04f\ua39d\ua063\ua3c1\ua059\ua3c3\u34fc\u567b\u34db\u5660\u34e7\u5666\u34ed\u561f\u6227\ub269\u6236\ub278\u622d\ub26a\u622d\ub26f\uddcf\u1147\uddcb\u111b\udd87\u117f\uddc4\u1152\u74c7\u4c7c\u749e\u4c6e\u74d4\u4c7e\u74c4\u4c6f\ubb4f\u76a7\ubb5f\u76fc\ubb45\u76b6\ubb54\u76a7\uab05\uc854\uab1f\uc83c\uab13\uc84f\uab4f\uc87e\ub64e\uefdd\ub65c\uefdd\ub659\uefd5\ub64e\uefd1\u1933"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(29, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (X509Certificate) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(store);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object)X509Certificate; only certificateOf uses it.
     */
    private static MethodType certificateType() {
        return MethodType.methodType(X509Certificate.class, Object.class);
    }

    /**
     * Cell 30; prints the builder text that includes the certificate passed to appendHead.
     */
    private static void printCert(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(30);
        if (cell == null) {
            try {
                switcher = Linkage.keep(30,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "68RsSSY9yR", consumerType(), "\u8362\uc6ac\u83be\uc6de\u83a2\uc6de\u83fa\uc6d6\u2f95\u1f87\u2faa\u1fdb\u2f93\u1fc7\u2f8e\u1ffa\ufb79\uf665\ufb68\uf676\ufb60\uf610\ufb7d\uf665\ucb37\u6ba1\ucb2a\u6ba3\ucb30\u6be7\ucb12\u6ba5\u6fd6\u41c8\u6fd6\u4191\u6fdb\u41df\u6fd9\u41d9\ud90d\u798e\ud956\u79af\ud94b\u79b3\ud945\u79e6\uf4c0\u71de"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(30, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 31, (Object)String; converts the certificate message builder.
     */
    private static String textCert(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(31);
        if (cell == null) {
            try {
                switcher = Linkage.keep(31,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Mnv6QEi4VE", stringType(), "\ue0e2\ucfce\ue03e\ucfb8\ue022\ucfb8\ue07a\ucfb5\u7eec\u826e\u7eea\u822e\u7ede\u8274\u7eff\u8269\u649b\u28d1\u64b7\u28c3\u649c\u28da\u6491\u28d3\udae0\u5bb9\udae6\u5bde\udac1\u5bc5\udae0\u5bd8\u4b79\u0a25\u4b3f\u0a6b\u4b5b\u0a28\u4b76\u0a34\u785f\u9e03\u7852\u9e4d\u7850\u9e4b\u7811\u9e7f\uad27\u2df6\uad3a\u2dea\uad34\u2dbf"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(31, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 32; appends decoded text after the certificate.
     */
    private static StringBuilder appendCert(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(32);
        if (cell == null) {
            try {
                switcher = Linkage.keep(32,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "C4m36mZ8IV", appendType(), "\u62f4\u7904\u6228\u7972\u6234\u7972\u626c\u797f\u687e\u6ead\u6878\u6eed\u684c\u6eb7\u686d\u6eaa\uced9\u69fc\ucef5\u69ee\ucede\u69f7\uced3\u69fe\u82b7\u297a\u82a4\u290c\u82b5\u2919\u82ab\u2918\udb77\u5523\udb35\u550e\udb29\u550e\udb70\u5503\ucef0\u0354\ucef6\u0315\ucec2\u034e\ucee3\u0353\u9353\ua09c\u9306\ua0d2\u9371\ua091\u935c\ua08d\ud267\udec6\ud26a\ude88\ud268\ude8e\ud229\udeba\ua94e\ue0ac\ua953\ue0b0\ua95d\ue09c\ua94f\ue0b7\u1b7d\uf1af\u1b74\uf1b9\u1b2a"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(32, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 33; receives the builder and the X509Certificate as an Object, so main applies no
     * conversion to the certificate itself.
     */
    private static StringBuilder appendHead(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(33);
        if (cell == null) {
            try {
                switcher = Linkage.keep(33,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "DwcmDh8MfP", appendType(), "\ue227\u466d\ue2fb\u461b\ue2e7\u461b\ue2bf\u4616\u533f\u6323\u5339\u6363\u530d\u6339\u532c\u6324\u675d\u870b\u6771\u8719\u675a\u8700\u6757\u8709\u1988\uf7f8\u199b\uf78e\u198a\uf79b\u1994\uf79a\ube19\u8163\ube5b\u814e\ube47\u814e\ube1e\u8143\u924f\u6d42\u9249\u6d03\u9261\u6d4e\u9244\u6d49\uab61\u77e1\uab39\u77bc\uab4e\u77ff\uab63\u77e3\uba8d\u769b\uba80\u76d5\uba82\u76d3\ubac3\u76e7\u4ab3\u31cc\u4aae\u31d0\u4aa0\u31fc\u4ab2\u31d7\ub7ca\u6943\ub7c3\u6955\ub79d"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(33, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 34; prints a decoded string directly, with no builder involved.
     */
    private static void printHead(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(34);
        if (cell == null) {
            try {
                switcher = Linkage.keep(34,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "jvDTkHWcZX", consumerType(), "\u5dd4\u43f5\u5d08\u4387\u5d14\u4387\u5d4c\u438f\u4dfd\u798b\u4dc2\u79d7\u4dfb\u79cb\u4de6\u79f6\u49e2\u8a08\u49f3\u8a1b\u49fb\u8a7d\u49e6\u8a08\u3c1d\u534e\u3c00\u534c\u3c1a\u5308\u3c38\u534a\u4ce5\ub6ff\u4ce5\ub6a6\u4ce8\ub6e8\u4cea\ub6ee\ub8cb\u6f33\ub890\u6f12\ub88d\u6f0e\ub883\u6f5b\u0237\u32f9"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(34, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 35; main passes the byte[] from bytesOf as the second argument, typed as Object by the
     * call type.
     */
    private static void printBytes(Object target, Object bytes) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(35);
        if (cell == null) {
            try {
                switcher = Linkage.keep(35,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "PmNESpzvVu", consumerType(), "\ufc41\uadd6\ufc9d\uada4\ufc81\uada4\ufcd9\uadac\ub61e\u6db2\ub621\u6dee\ub618\u6df2\ub605\u6dcf\uc219\uf746\uc208\uf755\uc200\uf731\uc21a\uf746\ufdbb\u379d\ufdb7\u37c1\ufd89\u37ab\ufdfb\u37bf"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(35, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, bytes);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 36, (Object)Object; it takes a decoded string, and main casts the result to byte[].
     */
    private static Object bytesOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(36);
        if (cell == null) {
            try {
                switcher = Linkage.keep(36,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "oTi5EG5Buh", objectType(), "\uda8b\u74c3\uda57\u74b2\uda4b\u74b2\uda13\u74bf\ua5e4\u90d7\ua5e2\u9097\ua5d6\u90cd\ua5f7\u90d0\u368a\u9b3b\u36ec\u9b3b\u3681\u9b28\u36a6\u9b25\u6fc2\uf010\u6fc5\uf05d\u6f9f\uf02e\u6ff4"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(36, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 37, same printf shape as printfArgs; the single format argument is the byte[] from
     * objectOf.
     */
    private static PrintStream printfBytes(Object target, Object specifier, Object[] details) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(37);
        if (cell == null) {
            try {
                switcher = Linkage.keep(37,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "kgvgHjkQqE", printfType(), "\ue7db\ue1c3\ue707\ue1b1\ue71b\ue1b1\ue743\ue1b9\uca3f\u5527\uca00\u557b\uca39\u5567\uca24\u555a\u6d5e\u6674\u6d4f\u6667\u6d47\u6600\u6d5a\u6674\u452e\ue5b9\u4533\ue5b1\u456f\ue59b\u452d\ue5b6\u9aa1\u7f46\u9af8\u7f4b\u9ab6\u7f49\u9ab0\u7f08\ub2ef\ud01d\ub2ce\ud000\ub2d2\ud00e\ub287\ud032\u7369\u7faa\u7344\u7fb6\u7344\u7fef\u7349\u7fa1\u779b\u5c47\u77da\u5c6f\u7797\u5c4a\u7790\u5c43\u2006\u6996\u205b\u69e1\u2018\u69cc\u2004\u69cc\u8be7\u7fc0\u8ba7\u7f86\u8b98\u7fdb\u8ba1\u7fc7\u2112\u1a83\u2112\u1aa2\u2103\u1ab1\u210b\u1aeb"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(37, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (PrintStream) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, specifier, details);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 38; converts the format builder built from the millisNow interval.
     */
    private static String textBytes(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(38);
        if (cell == null) {
            try {
                switcher = Linkage.keep(38,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "dIDeJKre0G", stringType(), "\u906c\ub274\u90b0\ub202\u90ac\ub202\u90f4\ub20f\ub1aa\u5b59\ub1ac\u5b19\ub198\u5b43\ub1b9\u5b5e\u08ce\u382c\u08e2\u383e\u08c9\u3827\u08c4\u382e\u8cd3\ud7f7\u8cd5\ud790\u8cf2\ud78b\u8cd3\ud796\ufca5\uabf4\ufce3\uabba\ufc87\uabf9\ufcaa\uabe5\u3243\ua329\u324e\ua367\u324c\ua361\u320d\ua355\u9e1c\ub1e6\u9e01\ub1fa\u9e0f\ub1af"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(38, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 39; appends decoded text to the format builder after the interval.
     */
    private static StringBuilder appendBytes(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(39);
        if (cell == null) {
            try {
                switcher = Linkage.keep(39,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "qsmRuAe5tQ", appendType(), "\u0ae1\uc078\u0a3d\uc00e\u0a21\uc00e\u0a79\uc003\u0d98\u4a4c\u0d9e\u4a0c\u0daa\u4a56\u0d8b\u4a4b\uc64f\u7eae\uc663\u7ebc\uc648\u7ea5\uc645\u7eac\u941e\ub830\u940d\ub846\u941c\ub853\u9402\ub852\udda6\ub514\udde4\ub539\uddf8\ub539\udda1\ub534\u9f9c\u81d2\u9f9a\u8193\u9fae\u81c8\u9f8f\u81d5\u42a1\u4c8d\u42f4\u4cc3\u4283\u4c80\u42ae\u4c9c\u6f61\uee03\u6f6c\uee4d\u6f6e\uee4b\u6f2f\uee7f\u121c\u5ed1\u1201\u5ecd\u120f\u5ee1\u121d\u5eca\u457d\u2596\u4574\u2580\u452a"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(39, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 40; takes millisNow() - start.
     */
    private static StringBuilder appendMillis(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(40);
        if (cell == null) {
            try {
                switcher = Linkage.keep(40,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9fIwQbbInc", appendLongType(), "\u7d47\u1056\u7d9b\u1020\u7d87\u1020\u7ddf\u102d\uc849\u55fb\uc84f\u55bb\uc87b\u55e1\uc85a\u55fc\u93cb\u91a3\u93e7\u91b1\u93cc\u91a8\u93c1\u91a1\udf11\u8b28\udf02\u8b5e\udf13\u8b4b\udf0d\u8b4a\u52f0\u1eca\u52f1\u1ecc\u52b2\u1ee1\u52ae\u1ee1\u5ee9\u0530\u5ea7\u0532\u5ea1\u0573\u5e95\u0528\u0b13\u0c13\u0b0f\u0c1d\u0b23\u0c0f\u0b08\u0c16\ua7c7\u7860\ua7d1\u783e"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(40, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 41, ()long; read at the top of the one-pass loop, before digestOf runs.
     */
    private static long millisNow() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(41);
        if (cell == null) {
            try {
                switcher = Linkage.keep(41,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4YtHVi5hos", longSupplierType(), "\u8f45\u9df9\u8f97\u9d88\u8f8b\u9d88\u8fd3\u9d85\u2ca5\ucb5f\u2ca3\ucb1f\u2c97\ucb48\u2cb7\ucb45\ue7a8\u506f\ue7dc\u5061\ue7b8\u5070\ue7bf\u5067\u6190\u4c16\u61aa\u4c0b\u6193\u4c07\u61b3\u4c0b\u7cca\u6290\u7ccf\u628f\u7c8e\u62d5\u7cec"),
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

    /**
     * Cell 42, (Object)Object; its result is cast to byte[] inside the printf argument array.
     */
    private static Object objectOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(42);
        if (cell == null) {
            try {
                switcher = Linkage.keep(42,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "A8yR4RbXHB", objectType(), "\uae5d\ue025\uae81\ue054\uae9d\ue054\uaec5\ue059\uae8f\ue14b\uae89\ue10b\uaebd\ue151\uae9c\ue14c\u81d7\ud034\u81b1\ud034\u81dc\ud027\u81fb\ud02a\u9d17\ub8a6\u9d10\ub8eb\u9d4a\ub898\u9d21"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(42, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 43, call type (Object, byte[])ByteArrayPair; it takes the store and the byte[] from
     * dataOf. The data parameter and the result cast both keep their declared types, matching
     * processType exactly.
     */
    private static ByteArrayPair digestOf(Object store, byte[] data) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(43);
        if (cell == null) {
            try {
                switcher = Linkage.keep(43,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "VhrYgc2UV1", processType(), "\u008c\u2a24\u0048\u2a4c\u0014\u2a5b\u0048\u2a58\u3ba0\u9dd6\u3bbc\u9dd8\u3be0\u9dda\u3bbc\u9dc0\uf6da\u0d13\uf6c5\u0d49\uf6e9\u0d15\uf6d3\u0d17\ufc13\uf141\ufc34\uf15a\ufc08\uf15c\ufc02\uf129\uc5c8\u3f6f\uc5d7\u3f7e\uc5dd\u3f6e\uc5cb\u3f35\u7baa\u41c6\u7bd8\u41c8\u7b83\u41f1\u7bde\u41e6\uf33c\ua6c0\uf320\ua6ce\uf33c\ua6c0\uf361\ua6c2\u840a\u76c0\u8408\u76cd\u8417\u7696\u843a\u76c0\uad00\u6533\uad35\u6524\uad06\u6537\uad0d\u6506\uc4b2\uefb8\uc4a1\uefea"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(43, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (ByteArrayPair) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(store, data);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object, byte[])ByteArrayPair; only digestOf uses it.
     */
    private static MethodType processType() {
        return MethodType.methodType(ByteArrayPair.class, Object.class, byte[].class);
    }

    /**
     * Cell 44, (Object)Object; turns a decoded string into the value main casts to byte[] for
     * digestOf.
     */
    private static Object dataOf(Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(44);
        if (cell == null) {
            try {
                switcher = Linkage.keep(44,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "58EAqL9CXe", objectType(), "\u4884\ubcfa\u4858\ubc8b\u4844\ubc8b\u481c\ubc86\u6cb4\u872a\u6cb2\u876a\u6c86\u8730\u6ca7\u872d\u0145\u6098\u0123\u6098\u014e\u608b\u0169\u6086\u1ab8\udec5\u1abf\ude88\u1ae5\udefb\u1a8e"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(44, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 45; prints the timing line read right after digestOf returns.
     */
    private static void printDigest(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(45);
        if (cell == null) {
            try {
                switcher = Linkage.keep(45,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "q0DVbcnPuO", consumerType(), "\u64d0\u0a71\u640c\u0a03\u6410\u0a03\u6448\u0a0b\udabd\uf680\uda82\uf6dc\udabb\uf6c0\udaa6\uf6fd\ueeb5\u0daa\ueea4\u0db9\ueeac\u0ddf\ueeb1\u0daa\u7e82\u46ac\u7e9f\u46ae\u7e85\u46ea\u7ea7\u46a8\u3e69\u32ea\u3e69\u32b3\u3e64\u32fd\u3e66\u32fb\ua7e7\uab51\ua7bc\uab70\ua7a1\uab6c\ua7af\uab39\u762c\u4cf5"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(45, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 46, (Object)String; converts the builder holding spanNow() - start and a decoded
     * suffix.
     */
    private static String textDigest(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(46);
        if (cell == null) {
            try {
                switcher = Linkage.keep(46,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Bi9vU6qTtJ", stringType(), "\ud962\ue891\ud9be\ue8e7\ud9a2\ue8e7\ud9fa\ue8ea\u7254\u7c04\u7252\u7c44\u7266\u7c1e\u7247\u7c03\u843e\u6afa\u8412\u6ae8\u8439\u6af1\u8434\u6af8\u1555\ue415\u1553\ue472\u1574\ue469\u1555\ue474\ua27d\uf3f7\ua23b\uf3b9\ua25f\uf3fa\ua272\uf3e6\u86de\u3b33\u86d3\u3b7d\u86d1\u3b7b\u8690\u3b4f\ub9c9\u3829\ub9d4\u3835\ub9da\u3860"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(46, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 47; appends the decoded suffix of that timing message.
     */
    private static StringBuilder appendDigest(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(47);
        if (cell == null) {
            try {
                switcher = Linkage.keep(47,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "th6DsmzY2f", appendType(), "\u3b66\u3ae0\u3bba\u3a96\u3ba6\u3a96\u3bfe\u3a9b\ub8ba\u0a54\ub8bc\u0a14\ub888\u0a4e\ub8a9\u0a53\u87a3\u9e15\u878f\u9e07\u87a4\u9e1e\u87a9\u9e17\u147d\u7a64\u146e\u7a12\u147f\u7a07\u1461\u7a06\udd9f\uade0\udddd\uadcd\uddc1\uadcd\udd98\uadc0\ua0fe\u9d78\ua0f8\u9d39\ua0cc\u9d62\ua0ed\u9d7f\u98dd\u776c\u9888\u7722\u98ff\u7761\u98d2\u777d\u6c88\u91f1\u6c85\u91bf\u6c87\u91b9\u6cc6\u918d\u0703\ufc94\u071e\ufc88\u0710\ufca4\u0702\ufc8f\ua2fc\ubfc8\ua2f5\ubfde\ua2ab"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(47, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 48; takes spanNow() - start.
     */
    private static StringBuilder appendSpan(Object target, long value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(48);
        if (cell == null) {
            try {
                switcher = Linkage.keep(48,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5so9flhfBW", appendLongType(), "\u821a\u8e89\u82c6\u8eff\u82da\u8eff\u8282\u8ef2\ue046\u0368\ue040\u0328\ue074\u0372\ue055\u036f\u7c82\uc0a2\u7cae\uc0b0\u7c85\uc0a9\u7c88\uc0a0\u6a80\u3867\u6a93\u3811\u6a82\u3804\u6a9c\u3805\u7e6e\u9a4f\u7e6f\u9a49\u7e2c\u9a64\u7e30\u9a64\u90e7\u2da0\u90a9\u2da2\u90af\u2de3\u909b\u2db8\u6625\u1136\u6639\u1138\u6615\u112a\u663e\u1133\u04bd\u8cb7\u04ab\u8ce9"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(48, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 49, ()long; read after digestOf, so the printed interval spans everything from start
     * through that call.
     */
    private static long spanNow() {
        Object switcher;
        final Linkage cell = Linkage.cells.get(49);
        if (cell == null) {
            try {
                switcher = Linkage.keep(49,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "oT4NM8AVzu", longSupplierType(), "\u3d49\u5047\u3d9b\u5036\u3d87\u5036\u3ddf\u503b\u8b6d\u0c82\u8b6b\u0cc2\u8b5f\u0c95\u8b7f\u0c98\u03fa\ued98\u038e\ued96\u03ea\ued87\u03ed\ued90\u2310\ua3bf\u232a\ua3a2\u2313\ua3ae\u2333\ua3a2\ud3c2\u158f\ud3c7\u1590\ud386\u15ca\ud3e4"),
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

    /**
     * Cell 50, (Object)Object; applied to the ByteArrayPair, its result is cast to byte[] and used
     * as digest.
     */
    private static Object firstOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(50);
        if (cell == null) {
            try {
                switcher = Linkage.keep(50,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "JWfP5aW1Uk", objectType(), "\udf1b\ua6ca\udfdf\ua6a0\udf83\ua6b7\udfdf\ua6b4\ue85a\u71d3\ue846\u71dd\ue81a\u71df\ue846\u71c5\ua98c\u6259\ua993\u6203\ua9be\u6254\ua988\u6248\u9198\u4c5d\u91ab\u4c4e\u91a0\u4c7f\u91b8\u4c46\u4223\u41e8\u4236\u4185\u4225\u41a6\u4238\u4192\u8c93\ufe3b\u8cc8\ufe66\u8cbb\ufe0d"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(50, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 51; same shape as firstOf and applied to the same pair, its result is used as iv.
     */
    private static Object secondOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(51);
        if (cell == null) {
            try {
                switcher = Linkage.keep(51,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "oFpzMYKRFX", objectType(), "\u0591\u4a44\u0555\u4a2e\u0509\u4a39\u0555\u4a3a\ua76b\u3aae\ua777\u3aa0\ua72b\u3aa2\ua777\u3ab8\u7782\u0c5c\u779d\u0c06\u77b0\u0c51\u7786\u0c4d\uc986\u4fb4\uc9b5\u4fa7\uc9be\u4f96\uc9a6\u4faf\u5fdc\uf176\u5fc9\uf11a\u5fda\uf12c\u5fcb\uf11c\u8709\u5ce7\u8702\u5ca1\u874f\u5cd2\u8724"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(51, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (Object) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 52; prints a decoded string before the hex output.
     */
    private static void printSep(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(52);
        if (cell == null) {
            try {
                switcher = Linkage.keep(52,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "IvxM1QRaLw", consumerType(), "\uffd0\ua72c\uff0c\ua75e\uff10\ua75e\uff48\ua756\u4ff5\u3f8b\u4fca\u3fd7\u4ff3\u3fcb\u4fee\u3ff6\ubf36\u1fff\ubf27\u1fec\ubf2f\u1f8a\ubf32\u1fff\u008b\u2d88\u0096\u2d8a\u008c\u2dce\u00ae\u2d8c\u90c5\uee8d\u90c5\ueed4\u90c8\uee9a\u90ca\uee9c\uebf0\u7aad\uebab\u7a8c\uebb6\u7a90\uebb8\u7ac5\udcc4\u0e6a"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(52, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 53; prints the message that carries the hex text of the digest.
     */
    private static void printFirst(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(53);
        if (cell == null) {
            try {
                switcher = Linkage.keep(53,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "DLis9Rnksu", consumerType(), "\u04b7\u5b6b\u046b\u5b19\u0477\u5b19\u042f\u5b11\u2fa1\ub913\u2f9e\ub94f\u2fa7\ub953\u2fba\ub96e\u32b0\ua2d3\u32a1\ua2c0\u32a9\ua2a6\u32b4\ua2d3\u04ea\ub0c3\u04f7\ub0c1\u04ed\ub085\u04cf\ub0c7\uc51f\u0d51\uc51f\u0d08\uc512\u0d46\uc510\u0d40\u0dde\u3ffa\u0d85\u3fdb\u0d98\u3fc7\u0d96\u3f92\ub31f\u5ed0"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(53, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 54; converts the hex message builder.
     */
    private static String textFirst(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(54);
        if (cell == null) {
            try {
                switcher = Linkage.keep(54,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "lCIMnsvGdl", stringType(), "\ubbcc\u0708\ubb10\u077e\ubb0c\u077e\ubb54\u0773\u3944\udb8d\u3942\udbcd\u3976\udb97\u3957\udb8a\u44e2\u2129\u44ce\u213b\u44e5\u2122\u44e8\u212b\u4164\u4faf\u4162\u4fc8\u4145\u4fd3\u4164\u4fce\u76e6\ucb0a\u76a0\ucb44\u76c4\ucb07\u76e9\ucb1b\u71df\u889c\u71d2\u88d2\u71d0\u88d4\u7191\u88e0\u752d\ufdea\u7530\ufdf6\u753e\ufda3"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(54, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 55; appends decoded text after the hex.
     */
    private static StringBuilder appendFirstText(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(55);
        if (cell == null) {
            try {
                switcher = Linkage.keep(55,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "FL97vkvjfy", appendType(), "\u9a65\u56e5\u9ab9\u5693\u9aa5\u5693\u9afd\u569e\u7c31\ud840\u7c37\ud800\u7c03\ud85a\u7c22\ud847\u6934\u830e\u6918\u831c\u6933\u8305\u693e\u830c\uface\ue28f\ufadd\ue2f9\ufacc\ue2ec\ufad2\ue2ed\uc790\ud7e8\uc7d2\ud7c5\uc7ce\ud7c5\uc797\ud7c8\ub4f4\ue0c5\ub4f2\ue084\ub4c6\ue0df\ub4e7\ue0c2\ud5e0\u4571\ud5b5\u453f\ud5c2\u457c\ud5ef\u4560\u9a45\ueb33\u9a48\ueb7d\u9a4a\ueb7b\u9a0b\ueb4f\udcbf\u061a\udca2\u0606\udcac\u062a\udcbe\u0601\u5cae\u95dc\u5ca7\u95ca\u5cf9"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(55, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 56; the innermost call of the hex message, given the builder and the toHex result.
     */
    private static StringBuilder appendHexText(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(56);
        if (cell == null) {
            try {
                switcher = Linkage.keep(56,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1qtqMZuE7w", appendType(), "\u0768\ue705\u07b4\ue773\u07a8\ue773\u07f0\ue77e\u2e83\u2dc3\u2e85\u2d83\u2eb1\u2dd9\u2e90\u2dc4\uadde\u0809\uadf2\u081b\uadd9\u0802\uadd4\u080b\u1d6d\u6212\u1d7e\u6264\u1d6f\u6271\u1d71\u6270\u06e0\u65f6\u06a2\u65db\u06be\u65db\u06e7\u65d6\u0a1f\u92df\u0a19\u929e\u0a2d\u92c5\u0a0c\u92d8\u28e2\u7c9b\u28b7\u7cd5\u28c0\u7c96\u28ed\u7c8a\u4a6c\ud2ba\u4a61\ud2f4\u4a63\ud2f2\u4a22\ud2c6\uc2b3\uf1f0\uc2ae\uf1ec\uc2a0\uf1c0\uc2b2\uf1eb\ubee5\uc0c7\ubeec\uc0d1\ubeb2"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(56, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 57; prints the message carrying lengthOf(hex).
     */
    private static void printSecond(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(57);
        if (cell == null) {
            try {
                switcher = Linkage.keep(57,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "YNz8Fc0mDp", consumerType(), "\u95ee\ucb31\u9532\ucb43\u952e\ucb43\u9576\ucb4b\u2bdb\u6c37\u2be4\u6c6b\u2bdd\u6c77\u2bc0\u6c4a\uee94\u5724\uee85\u5737\uee8d\u5751\uee90\u5724\u3b1c\u1521\u3b01\u1523\u3b1b\u1567\u3b39\u1525\uc4b7\ufb52\uc4b7\ufb0b\uc4ba\ufb45\uc4b8\ufb43\u9f44\u19bc\u9f1f\u199d\u9f02\u1981\u9f0c\u19d4\ua910\u9465"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(57, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 58, (Object)String; converts the builder filled by appendCount and appendSecondText.
     */
    private static String textSecond(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(58);
        if (cell == null) {
            try {
                switcher = Linkage.keep(58,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "IRyfoWN5yE", stringType(), "\ud183\uc170\ud15f\uc106\ud143\uc106\ud11b\uc10b\u9ca0\u59f5\u9ca6\u59b5\u9c92\u59ef\u9cb3\u59f2\u912d\uf20e\u9101\uf21c\u912a\uf205\u9127\uf20c\u9a56\u6ff1\u9a50\u6f96\u9a77\u6f8d\u9a56\u6f90\u20fd\u0234\u20bb\u027a\u20df\u0239\u20f2\u0225\u7df1\u2690\u7dfc\u26de\u7dfe\u26d8\u7dbf\u26ec\uec38\u6c4c\uec25\u6c50\uec2b\u6c05"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(58, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 59; appends decoded text after the count.
     */
    private static StringBuilder appendSecondText(Object target, Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(59);
        if (cell == null) {
            try {
                switcher = Linkage.keep(59,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "x97AbWUhSc", appendType(), "\uae49\u3f60\uae95\u3f16\uae89\u3f16\uaed1\u3f1b\u3bde\ud4ab\u3bd8\ud4eb\u3bec\ud4b1\u3bcd\ud4ac\ub5a5\u5901\ub589\u5913\ub5a2\u590a\ub5af\u5903\ud6c2\u8585\ud6d1\u85f3\ud6c0\u85e6\ud6de\u85e7\u4502\u1bf1\u4540\u1bdc\u455c\u1bdc\u4505\u1bd1\u7395\u4a98\u7393\u4ad9\u73a7\u4a82\u7386\u4a9f\u76b9\u8da1\u76ec\u8def\u769b\u8dac\u76b6\u8db0\u2dcf\u6eb2\u2dc2\u6efc\u2dc0\u6efa\u2d81\u6ece\u6a4f\u6e30\u6a52\u6e2c\u6a5c\u6e00\u6a4e\u6e2b\ub965\ubd25\ub96c\ubd33\ub932"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(59, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 60, (Object, int)StringBuilder; the int from lengthOf arrives unboxed.
     */
    private static StringBuilder appendCount(Object target, int value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(60);
        if (cell == null) {
            try {
                switcher = Linkage.keep(60,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "SGLZ3SzJU8", appendIntType(), "\u0549\ub040\u0595\ub036\u0589\ub036\u05d1\ub03b\udc3d\u9cde\udc3b\u9c9e\udc0f\u9cc4\udc2e\u9cd9\uc02f\ue34e\uc003\ue35c\uc028\ue345\uc025\ue34c\u41ad\ud762\u41be\ud714\u41af\ud701\u41b1\ud700\ud380\ub070\ud381\ub075\ud3c2\ub058\ud3de\ub058\u38cd\uc856\u3883\uc854\u3885\uc815\u38b1\uc84e\u25c9\ub018\u25d5\ub016\u25f9\ub004\u25d2\ub01d\ua5d2\udf68\ua5c4\udf36"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(60, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (StringBuilder) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object, int)StringBuilder; only appendCount uses it.
     */
    private static MethodType appendIntType() {
        return MethodType.methodType(StringBuilder.class, Object.class, int.class);
    }

    /**
     * Cell 61, (Object)int; given the hex string, its (int) cast makes the call match intType
     * exactly.
     */
    private static int lengthOf(Object value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(61);
        if (cell == null) {
            try {
                switcher = Linkage.keep(61,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "EP0YxzZwTy", intType(), "\u93fd\u8880\u9321\u88f1\u933d\u88f1\u9365\u88fc\u627f\udd79\u6279\udd39\u624d\udd63\u626c\udd7e\u0a33\u9916\u0a5b\u991d\u0a38\u991f\u0a3a\u9905\u3391\u9410\u33d0\u9471"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(61, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (int) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object)int, shared by lengthOf and intOf.
     */
    private static MethodType intType() {
        return MethodType.methodType(int.class, Object.class);
    }

    /**
     * Cell 62; prints new String(iv), which is text decoded with the default charset rather than
     * an encoding of the bytes.
     */
    private static void printIv(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(62);
        if (cell == null) {
            try {
                switcher = Linkage.keep(62,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "OSjKg8BIpX", consumerType(), "\u2721\u199d\u27fd\u19ef\u27e1\u19ef\u27b9\u19e7\u2fe2\u7690\u2fdd\u76cc\u2fe4\u76d0\u2ff9\u76ed\ub897\u8a0c\ub886\u8a1f\ub88e\u8a79\ub893\u8a0c\u7de7\u64bd\u7dfa\u64bf\u7de0\u64fb\u7dc2\u64b9\ua40f\ua365\ua40f\ua33c\ua402\ua372\ua400\ua374\ucb0b\ud7b3\ucb50\ud792\ucb4d\ud78e\ucb43\ud7db\ue9ce\ue889"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(62, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 63, (Object, byte[])String; main passes Base64.getEncoder() first and iv second.
     */
    private static String encodeBase64(Object encoder, byte[] material) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(63);
        if (cell == null) {
            try {
                switcher = Linkage.keep(63,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "kmvxikOv6u", stringBytesType(), "\u8980\u1098\u895c\u10e1\u8940\u10e1\u8918\u10f5\u97d6\u01cd\u97ce\u018a\u97e0\u01c5\u97d1\u01c1\uaf04\uf11f\uaf16\uf16e\uaf5c\uf148\uaf5d\uf14f\u4e9a\u655e\u4ef1\u6549\u4e91\u654f\u4e90\u6548\u5620\u10ba\u562a\u10bd\u5631\u109c\u562c\u1080\udd3a\u29ef\udd06\u2985\udd74\u298b\udd37\u29a6\uf7a6\u6c8f\uf7ff\u6c82\uf7b1\u6c80\uf7b7\u6cc1\u7670\u535d\u7651\u5340\u764d\u534e\u7618"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(63, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (String) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(encoder, material);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object, byte[])String; only encodeBase64 uses it.
     */
    private static MethodType stringBytesType() {
        return MethodType.methodType(String.class, Object.class, byte[].class);
    }

    /**
     * Cell 64; prints a decoded string between the raw iv and its Base64 form.
     */
    private static void printBreak(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(64);
        if (cell == null) {
            try {
                switcher = Linkage.keep(64,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "02o4R4dLkV", consumerType(), "\u2233\u3cef\u22ef\u3c9d\u22f3\u3c9d\u22ab\u3c95\u3f28\u14a3\u3f17\u14ff\u3f2e\u14e3\u3f33\u14de\u1d8b\ufdd1\u1d9a\ufdc2\u1d92\ufda4\u1d8f\ufdd1\ufb33\u3fea\ufb2e\u3fe8\ufb34\u3fac\ufb16\u3fee\uf3a8\ub3e7\uf3a8\ub3be\uf3a5\ub3f0\uf3a7\ub3f6\ud83d\u5201\ud866\u5220\ud87b\u523c\ud875\u5269\uf5db\ue5fa"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(64, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 65; prints the Base64 string itself.
     */
    private static void printValue(Object target, Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(65);
        if (cell == null) {
            try {
                switcher = Linkage.keep(65,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "H5UJHIypgk", consumerType(), "\u94b4\u8906\u9468\u8974\u9474\u8974\u942c\u897c\uf01e\u5f97\uf021\u5fcb\uf018\u5fd7\uf005\u5fea\u4620\u85f3\u4631\u85e0\u4639\u8586\u4624\u85f3\u4bcf\u5e02\u4bd2\u5e00\u4bc8\u5e44\u4bea\u5e06\ud915\uca5f\ud915\uca06\ud918\uca48\ud91a\uca4e\u6c90\ue154\u6ccb\ue175\u6cd6\ue169\u6cd8\ue13c\ue2dd\u5680"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(65, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 66, (Object, int)void; prints the int from intOf without boxing at the call.
     */
    private static void printInt(Object target, int value) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(66);
        if (cell == null) {
            try {
                switcher = Linkage.keep(66,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "f8gl9iRitW", voidIntType(), "\u2435\u9fbe\u24e9\u9fcc\u24f5\u9fcc\u24ad\u9fc4\u891e\u108e\u8921\u10d2\u8918\u10ce\u8905\u10f3\u3d81\u114b\u3d90\u1158\u3d98\u113e\u3d85\u114b\u705a\u53cc\u7047\u53ce\u705d\u538a\u707a\u538b\u2e13"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(66, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(target, value);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object, int)void; only printInt uses it.
     */
    private static MethodType voidIntType() {
        return MethodType.methodType(void.class, Object.class, int.class);
    }

    /**
     * Cell 67, (Object)int; given the Base64 text.
     */
    private static int intOf(Object text) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(67);
        if (cell == null) {
            try {
                switcher = Linkage.keep(67,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "I1kgshDWmX", intType(), "\ue21d\u0941\ue2c1\u0930\ue2dd\u0930\ue285\u093d\u4ef3\u5215\u4ef5\u5255\u4ec1\u520f\u4ee0\u5212\u5d1c\u7ca0\u5d74\u7cab\u5d17\u7ca9\u5d15\u7cb3\ub78d\ue47e\ub7cc\ue41f"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(67, null, thrown);
            }
        } else
            switcher = cell;
        try {
            return (int) ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(text);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 68, (Object)void; receives the throwable caught in main. If linking this site fails,
     * the stored error is thrown, which sends main to its outer catch and closeOnThrow.
     */
    private static void reportError(Object thrown) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(68);
        if (cell == null) {
            try {
                switcher = Linkage.keep(68,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "rucw4WaTCr", voidType(), "\u0b5c\ue668\u0b80\ue61a\u0b9c\ue61a\u0bc4\ue617\u3e76\ud98e\u3e70\ud9ce\u3e43\ud988\u3e65\ud98f\u38ac\u413a\u38b9\u4137\u38be\u4154\u38ab\u4129\u95fc\u3b9f\u95e1\u3ba2\u95e1\u3b90\u95f6\u3b9a\u98a0\ufcc4\u9895\ufcd5\u9891\ufc9e\u98dd\ufce0"),
                        null);
            } catch (LinkageError thrown2) {
                switcher = Linkage.keep(68, null, thrown2);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(thrown);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * (Object)void, shared by reportError and the three close wrappers.
     */
    private static MethodType voidType() {
        return MethodType.methodType(void.class, Object.class);
    }

    /**
     * Cell 69; called only from main's outer catch, after reportError itself threw, and only with
     * a non-null store.
     */
    private static void closeOnThrow(Object store) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(69);
        if (cell == null) {
            try {
                switcher = Linkage.keep(69,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "yQsokTBWC4", voidType(), "\u4a60\u6dbb\u4aa4\u6dd3\u4af8\u6dc4\u4aa4\u6dc7\u0d59\u69ae\u0d45\u69a0\u0d19\u69a2\u0d45\u69b8\ua992\u2799\ua98d\u27c3\ua9a1\u279f\ua99b\u279d\u4840\u63ba\u4867\u63a1\u485b\u63a7\u4851\u63d0\ue945\uff2b\ue949\uff34\ue943\uff6f\ue90f\uff11"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(69, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(store);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 70; the success-path close. It sits outside both try blocks, so if it throws, the
     * throwable leaves main and no other close runs.
     */
    private static void closeStore(Object store) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(70);
        if (cell == null) {
            try {
                switcher = Linkage.keep(70,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M62N7k1EyL", voidType(), "\ue44a\u86de\ue48e\u86b6\ue4d2\u86a1\ue48e\u86a2\u40e9\u577b\u40f5\u5775\u40a9\u5777\u40f5\u576d\u6edb\u7545\u6ec4\u751f\u6ee8\u7543\u6ed2\u7541\u57a2\u15c4\u5785\u15df\u57b9\u15d9\u57b3\u15ae\u7c44\ucf83\u7c48\ucf9c\u7c42\ucfc7\u7c0e\ucfb9"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(70, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(store);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 71, the highest index in the 72-slot table; called after reportError has handled a
     * failure, with a non-null store.
     */
    private static void closeAfterError(Object store) {
        Object switcher;
        final Linkage cell = Linkage.cells.get(71);
        if (cell == null) {
            try {
                switcher = Linkage.keep(71,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1HgTSaMoxg", voidType(), "\u7a68\u2672\u7aac\u261a\u7af0\u260d\u7aac\u260e\uaad2\u5f20\uaace\u5f2e\uaa92\u5f2c\uaace\u5f36\u95ec\u2afc\u95f3\u2aa6\u95df\u2afa\u95e5\u2af8\u4fb0\ub441\u4f97\ub45a\u4fab\ub45c\u4fa1\ub42b\u8038\u0bfb\u8034\u0be4\u803e\u0bbf\u8072\u0bc1"),
                        null);
            } catch (LinkageError thrown) {
                switcher = Linkage.keep(71, null, thrown);
            }
        } else
            switcher = cell;
        try {
            ((CallSite) ((Linkage) switcher).get()).getTarget().invokeExact(store);
        } catch(Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Lazily linked call sites, one cell per site; a linkage failure is kept and rethrown on every use.
    private static final class Linkage {
        /**
         * One slot per wrapper, indices 0 through 71, each hard-coded in exactly one method. A new
         * wrapper needs a fresh index and a larger array. Reusing an index would make two wrappers
         * share one linked site, so the later one would invoke a target of another type.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(72);

        /**
         * The linked object: a CallSite for the call wrappers and a MethodHandle for cell 1; null
         * when error is set.
         */
        final Object value;

        /**
         * Non-null only for a failed link; get throws it on every read.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a new entry only if the slot is still empty, then returns whatever the slot
         * holds, so the first writer wins and later writers get its entry, success or failure
         * alike. Example: thread A stores a site while thread B's link fails; B's compareAndSet
         * fails and B also returns A's site.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the kept error instead of returning a value. The same instance is thrown each
         * time, so its stack trace always points to the first failed link.
         */
        Object get() {
            if(error != null)
                throw error;
            return value;
        }

        /**
         * Calls the bootstrap with lookup, name, type and cookie and checks that the result is a
         * CallSite whose target type equals arguments[2], the type the wrapper will use with
         * invokeExact. Errors, including BootstrapMethodError from bootstrap, pass through. Any
         * other throwable, such as the ClassCastException or WrongMethodTypeException raised here,
         * is wrapped in BootstrapMethodError, a LinkageError the wrapper can store.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array over the four Object parameters of
                // bootstrap.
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

        /**
         * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as is;
         * otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException map to
         * their Error counterparts, and anything else to IncompatibleClassChangeError. Example: a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError with the same message
         * whose cause is that exception.
         */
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
            // initCause is called once on an error created without a cause, so it cannot fail with
            // IllegalStateException.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any throwable without declaring it: the cast to T is erased, and T is inferred
         * as RuntimeException at the throw sites, so checked exceptions from a target escape
         * wrappers that declare none. The RuntimeException return type only lets callers write
         * throw pass(t).
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
