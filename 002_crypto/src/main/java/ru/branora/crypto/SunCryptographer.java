package ru.branora.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.security.pkcs11.wrapper.CK_ATTRIBUTE;
import sun.security.pkcs11.wrapper.CK_C_INITIALIZE_ARGS;
import sun.security.pkcs11.wrapper.CK_TOKEN_INFO;
import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Exception;

public class SunCryptographer {

    private static final Logger b = LoggerFactory.getLogger(SunCryptographer.class);

    // initialized by construction
    private String e;              // PKCS#11 library path
    private boolean d = false;     // finalize the library on close
    private PKCS11 f = null;

    private String c_2;            // token label
    private long g = -1L;          // session handle
    private boolean h = false;     // logged in

    private long i_2;              // private key handle
    private X509Certificate k;
    private String j;              // alias

    private byte[] l;
    public static final byte[] a_2 = {};

    public SunCryptographer (String libraryPath_, boolean useOsLocking_, boolean closeSession_ ) {
        e = libraryPath_;
        d = closeSession_;
        if ( f != null ) return;

        try {
            String functionList = StringDecoder.decrypt("");
            CK_C_INITIALIZE_ARGS initArgs = new CK_C_INITIALIZE_ARGS();

            b.debug( StringDecoder.decrypt(""),
                    e, site$0( useOsLocking_ ), site$1( d ) );
            f = site$2( e, functionList, initArgs, useOsLocking_ );
        }
        catch ( IOException | PKCS11Exception err ) {
            throw new IllegalStateException( StringDecoder.decrypt(""), err );
        }
    }

    public final Boolean a () { return site$3( h ); }

    public final void a (char[] pin, long slot) {
        String configLabel = es.programador.transport.a.a.b().getString( StringDecoder.decrypt("") );

        if ( StringUtils.isNotBlank( configLabel ) ) c_2 = configLabel;
        else c_2 = this.a( slot );

        b.debug( StringDecoder.decrypt(""), site$4( slot ) );
        // CKF_SERIAL_SESSION | CKF_RW_SESSION
        g = site$5( f, slot, 6L, null, null );

        b.debug( StringDecoder.decrypt("") );
        // CKU_USER
        site$6( f, g, 1L, pin );
        h = true;
    }

    public final void b () {
        if ( h ) {
            try { site$7( f, g ); }
            catch ( PKCS11Exception err ) { b.warn( StringDecoder.decrypt(""), err ); }
        }
        if ( g != -1L ) {
            try { site$8( f, g ); }
            catch ( PKCS11Exception err ) { b.warn( StringDecoder.decrypt(""), err ); }
        }
        if ( d && f != null ) {
            try { site$9( f, null ); }
            catch ( PKCS11Exception err ) { b.warn( StringDecoder.decrypt(""), err ); }
        }
    }

    public final String[] c () {
        // CKA_CLASS = CKO_PRIVATE_KEY
        CK_ATTRIBUTE[] template = { new CK_ATTRIBUTE( 0L, 3L ) };
        site$10( f, g, template );

        long[] handles = (long[]) site$11( f, g, 5L );
        site$12( f, g );

        // CKA_LABEL
        CK_ATTRIBUTE[] info = { new CK_ATTRIBUTE( 258L ) };
        String[] labels = new String[ handles.length ];

        for ( int i = 0; i < handles.length; ++i ) {
            site$13( f, g, handles[ i ], info );

            labels[ i ] = new String( (byte[]) site$14( info[ 0 ] ), StandardCharsets.UTF_8 );
            b.debug( StringDecoder.decrypt(""), labels[ i ] );
        }

        return labels;
    }

    public final void a (String new_alias) {
        // CKA_CLASS = CKO_PRIVATE_KEY, CKA_LABEL = alias
        CK_ATTRIBUTE[] template = {
                new CK_ATTRIBUTE( 0L, 3L ),
                new CK_ATTRIBUTE( 258L, (byte[]) site$15( new_alias, StandardCharsets.UTF_8 ) )
        };

        site$16( f, g, template );
        long[] handles = (long[]) site$17( f, g, 1L );
        site$18( f, g );
        i_2 = handles[ 0 ];

        j = new_alias;
        {
            // CKA_CLASS = CKO_CERTIFICATE, CKA_LABEL = alias
            CK_ATTRIBUTE[] template2 = {
                    new CK_ATTRIBUTE( 0L, 1L ),
                    new CK_ATTRIBUTE( 258L, (byte[]) site$19( j, StandardCharsets.UTF_8 ) )
            };
            site$20( f, g, template2 );

            long[] handles2 = (long[]) site$21( f, g, 1L );
            site$22( f, g );

            // CKA_LABEL, CKA_VALUE
            CK_ATTRIBUTE[] certificateAttributes = new CK_ATTRIBUTE[] {
                    new CK_ATTRIBUTE( 258L ),
                    new CK_ATTRIBUTE( 17L )
            };
            site$23( f, g, handles2[ 0 ], certificateAttributes );

            k = (X509Certificate) site$24( site$25( StringDecoder.decrypt("") ),
                    new ByteArrayInputStream( (byte[]) site$26( certificateAttributes[ 1 ] ) ) );
        }
    }

    private byte[] a (byte[] buffer) {
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream( buffer );
            Throwable inputError = null;
            byte[] encrypted;
            try {
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    Throwable outputError = null;
                    try {
                        try {
                            j encryptor =
                                    new j(
                                            inputStream, outputStream, buffer.length, c_2 );

                            PKCS11 pkcs = this.f;
                            long session = this.g;
                            long objectHandle = this.i_2;
                            X509Certificate certificate = this.k;
                            String label = this.c_2;

                            String certificateType = site$27( certificate );

                            // switch on the certificate type string, by hash code first
                            int branch = -1;
                            switch ( site$28( certificateType ) ) {
                                case -2140432044:
                                    if ( site$29( certificateType, StringDecoder.decrypt("") ) ) {
                                        branch = 1;
                                    }
                                    break;
                                case 1044166345:
                                    if ( site$30( certificateType, StringDecoder.decrypt("") ) ) {
                                        branch = 0;
                                    }
                                    break;
                                default:
                                    break;
                            }

                            Object cipher;
                            switch ( branch ) {
                                case 0:
                                    if ( label != null && site$31( label, StringDecoder.decrypt("") ) ) {
                                        cipher =
                                                new h( pkcs, session,
                                                        objectHandle, certificate, 4609L );
                                        break;
                                    }
                                    cipher =
                                            new i(
                                                    pkcs, session, objectHandle, certificate, 4610L );
                                    break;
                                case 1:
                                    cipher =
                                            new i(
                                                    pkcs, session, objectHandle, certificate, 3560050696L );
                                    break;
                                default: throw new IllegalStateException(
                                        site$32( StringDecoder.decrypt(""), new Object[]{ certificateType } ) );
                            }
                            site$33( encryptor, cipher );

                            this.l = (byte[]) site$34( encryptor );
                            encrypted = (byte[]) site$35( outputStream );
                        }
                        catch ( Throwable err ) {
                            outputError = err;
                            throw err;
                        }
                    }
                    catch ( Throwable err ) {
                        if ( outputError != null ) {
                            try { site$36( outputStream ); }
                            catch ( Throwable suppressed ) { site$37( outputError, suppressed ); }
                        }
                        else {
                            site$38( outputStream );
                        }
                        throw err;
                    }
                    site$39( outputStream );
                }
                catch ( Throwable err ) {
                    inputError = err;
                    throw err;
                }
            }
            catch ( Throwable err ) {
                if ( inputError != null ) {
                    try { site$40( inputStream ); }
                    catch ( Throwable suppressed ) { site$41( inputError, suppressed ); }
                }
                else {
                    site$42( inputStream );
                }
                throw err;
            }
            site$43( inputStream );
            return encrypted;
        }
        catch ( Throwable err ) { throw rethrow$( err ); }
    }

    private static byte[] b (byte[] buffer) {
        try {
            ByteArrayInputStream input = new ByteArrayInputStream( buffer );
            Throwable inputError = null;
            byte[] processed;
            try {
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    Throwable outputError = null;
                    try {
                        try {
                            site$44( new e( input, output ), new b() );

                            processed = (byte[]) site$45( output );
                        }
                        catch ( Throwable err ) {
                            outputError = err;
                            throw err;
                        }
                    }
                    catch ( Throwable err ) {
                        if ( outputError != null ) {
                            try { site$46( output ); }
                            catch ( Throwable suppressed ) { site$47( outputError, suppressed ); }
                        }
                        else {
                            site$48( output );
                        }
                        throw err;
                    }
                    site$49( output );
                }
                catch ( Throwable err ) {
                    inputError = err;
                    throw err;
                }
            }
            catch ( Throwable err ) {
                if ( inputError != null ) {
                    try { site$50( input ); }
                    catch ( Throwable suppressed ) { site$51( inputError, suppressed ); }
                }
                else {
                    site$52( input );
                }
                throw err;
            }
            site$53( input );
            return processed;
        }
        catch ( Throwable err ) { throw rethrow$( err ); }
    }

    public final X509Certificate d () { return k; }

    public final long b (String model) {
        b.debug( StringDecoder.decrypt(""), model );

        try {
            for ( long slot: (long[]) site$54( f, true ) ) {
                String slotModel = site$55( site$56( f, slot ).model );
                b.debug( StringDecoder.decrypt(""), site$57( slot ), slotModel );

                if ( !StringUtils.isEmpty( slotModel ) && site$58( slotModel, model ) ) return slot;
            }
            return -1L;
        }
        catch ( Exception err ) { throw new IllegalStateException( StringDecoder.decrypt(""), err ); }
    }

    private String a (long slot) {
        b.debug ( StringDecoder.decrypt(""), site$59( slot ) );

        try {
            String model = site$60( site$61( f, slot ).model );
            b.debug ( StringDecoder.decrypt(""), model );

            return model;
        }
        catch ( Exception err ) { throw new IllegalStateException( StringDecoder.decrypt(""), err ); }
    }

    public static void main (String[] args) {
        try {
            SunCryptographer cryptographer =
                    new SunCryptographer( StringDecoder.decrypt(""), false, true );
            cryptographer.a( (char[]) site$62( StringDecoder.decrypt("") ), 0L );

            long start = site$63();

            byte[] buffer = (byte[]) site$64( StringDecoder.decrypt(""), StandardCharsets.UTF_8 );
            byte[] encrypted = cryptographer.a( buffer );

            byte[] decoded = b( encrypted );
            ByteArrayPair result =
                    new ByteArrayPair ( cryptographer.l, decoded );

            long finish = site$65();
            site$66( System.out, site$67( site$68( new StringBuilder( StringDecoder.decrypt("") ), finish - start ) ) );

            site$69( System.out, StringDecoder.decrypt("") );
            site$70( System.out, site$71( site$72( new StringBuilder( StringDecoder.decrypt("") ),
                    new String( (byte[]) site$73( result ) ) ) ) );
            site$74( System.out, StringDecoder.decrypt("") );
            site$75( System.out, site$76( site$77( new StringBuilder( StringDecoder.decrypt("") ),
                    new String( (byte[]) site$78( result ) ) ) ) );
            site$79( System.out, StringDecoder.decrypt("") );

            long end = site$80();

            site$81( System.out, site$82( site$83( new StringBuilder( StringDecoder.decrypt("") ), end - start ) ) );

            FileOutputStream fout = new FileOutputStream( StringDecoder.decrypt("") );
            Throwable writeError = null;
            try {
                try {
                    IOUtils.write( (byte[]) site$84( result ), fout );
                }
                catch ( Throwable err ) {
                    writeError = err;
                    throw err;
                }
            }
            catch ( Throwable err ) {
                if ( writeError != null ) {
                    try { site$85( fout ); }
                    catch ( Throwable suppressed ) { site$86( writeError, suppressed ); }
                }
                else {
                    site$87( fout );
                }
                throw err;
            }
            site$88( fout );
        }
        catch ( Throwable err ) { throw rethrow$( err ); }
    }


    // Bootstrap for the call sites: decodes the owner class, member name and descriptor
    // from encodedData with a key taken from keyData, then binds a static or virtual handle.
    private static Object Ns(Object lookupObj, Object keyData, Object methodTypeObj, Object encodedData) {
        MethodHandle methodHandle;
        try {
            int state0 = 0;
            int state1 = 0;
            int state2 = 0;
            int state3 = 0;
            int[] key = new int[4];
            char[] keyChars;
            try {
                keyChars = (char[]) keyData;
            } catch (Exception notChars) {
                keyChars = ((String) keyData).toCharArray();
            }
            key[0] = keyChars[1] << 16 | keyChars[0];
            key[1] = keyChars[3] << 16 | keyChars[2];
            key[2] = keyChars[5] << 16 | keyChars[4];
            key[3] = keyChars[7] << 16 | keyChars[6];

            char[] data;
            try {
                data = (char[]) encodedData;
            } catch (Exception notChars) {
                data = ((String) encodedData).toCharArray();
            }

            int dataLength = data.length;
            for (int index = 0; index < dataLength; index++) {
                if (index % 8 == 0) {
                    for (int round = 0; round <= 47; round++) {
                        state1 += state0 + (state0 << 6 ^ state0 >> 8) + (key[round % 4] + round);
                        state0 += state1 + (state1 << 6 ^ state1 >> 8) + (key[round % 4] + round);
                        state3 += state2 + (state2 << 6 ^ state2 >> 8) + (key[round % 4] + round);
                        state2 += state3 + (state3 << 6 ^ state3 >> 8) + (key[round % 4] + round);
                    }
                }

                switch (index % 8) {
                    case 0:
                    case 4:
                        data[index] = (char) (state0 >> 16 ^ data[index]);
                        break;
                    case 1:
                    case 5:
                        data[index] = (char) (state1 ^ data[index]);
                        break;
                    case 2:
                    case 6:
                        data[index] = (char) (state2 >> 16 ^ data[index]);
                        break;
                    case 3:
                    case 7:
                        data[index] = (char) (state3 ^ data[index]);
                        break;
                    default:
                        break;
                }
            }

            Class<?> owner = Class.forName(new String(data, 2, data[1]));
            MethodHandle found;
            switch (data[0]) {
                case '\u00b8':
                    found = ((MethodHandles.Lookup) lookupObj)
                            .findStatic(owner, new String(data, data[1] + 3, data[data[1] + 2]),
                            MethodType.fromMethodDescriptorString(new String(data, data[1] + data[data[1] + 2] + 3,
                            data.length - (data[1] + data[data[1] + 2] + 3)), SunCryptographer.class.getClassLoader()));
                    break;
                default:
                    found = ((MethodHandles.Lookup) lookupObj)
                            .findVirtual(owner, new String(data, data[1] + 3, data[data[1] + 2]),
                            MethodType.fromMethodDescriptorString(new String(data, data[1] + data[data[1] + 2] + 3,
                            data.length - (data[1] + data[data[1] + 2] + 3)), SunCryptographer.class.getClassLoader()));
                    break;
            }
            methodHandle = found.asType((MethodType) methodTypeObj);
        } catch (Exception failure) {
            throw new BootstrapMethodError();
        }
        return new ConstantCallSite(methodHandle);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Boolean site$0(boolean param) {
        Linkage$ site = Linkage$.cells.get(0);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        0,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$1(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(0, null, cause);
            }
        }

        try {
            return (Boolean) ((CallSite) site.get()).getTarget().invokeExact(param);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static MethodHandle handle$0() {
        Linkage$ site = Linkage$.cells.get(1);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        1,
                        MethodHandles.lookup().findStatic(
                                SunCryptographer.class,
                                "",
                                type$0()
                        ),
                        null
                );
            } catch (ReflectiveOperationException cause) {
                site = Linkage$.keep(1, null, Linkage$.failure(cause));
            } catch (LinkageError cause) {
                site = Linkage$.keep(1, null, cause);
            }
        }

        return (MethodHandle) site.get();
    }

    private static MethodType type$0() {
        Class<?>[] params = {Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, params);
    }

    private static MethodType type$1() {
        Class<?>[] params = {boolean.class};
        return MethodType.methodType(Boolean.class, params);
    }

    private static Boolean site$1(boolean param) {
        Linkage$ site = Linkage$.cells.get(2);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        2,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$1(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(2, null, cause);
            }
        }

        try {
            return (Boolean) ((CallSite) site.get()).getTarget().invokeExact(param);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static PKCS11 site$2(Object param0, Object param1, Object param2, boolean param3) throws IOException, PKCS11Exception {
        Linkage$ site = Linkage$.cells.get(3);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        3,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$2(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(3, null, cause);
            }
        }

        try {
            return (PKCS11) ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static MethodType type$2() {
        Class<?>[] params = {Object.class, Object.class, Object.class, boolean.class};
        return MethodType.methodType(PKCS11.class, params);
    }

    private static Boolean site$3(boolean param) {
        Linkage$ site = Linkage$.cells.get(4);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        4,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$1(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(4, null, cause);
            }
        }

        try {
            return (Boolean) ((CallSite) site.get()).getTarget().invokeExact(param);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static Long site$4(long param) {
        Linkage$ site = Linkage$.cells.get(5);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        5,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$3(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(5, null, cause);
            }
        }

        try {
            return (Long) ((CallSite) site.get()).getTarget().invokeExact(param);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static MethodType type$3() {
        Class<?>[] params = {long.class};
        return MethodType.methodType(Long.class, params);
    }

    private static long site$5(Object param0, long param1, long param2, Object param3, Object param4) {
        Linkage$ site = Linkage$.cells.get(6);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        6,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$4(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(6, null, cause);
            }
        }

        try {
            return (long) ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3, param4);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static MethodType type$4() {
        Class<?>[] params = {Object.class, long.class, long.class, Object.class, Object.class};
        return MethodType.methodType(long.class, params);
    }

    private static void site$6(Object param0, long param1, long param2, char[] param3) {
        Linkage$ site = Linkage$.cells.get(7);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        7,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$5(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(7, null, cause);
            }
        }

        try {
            ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static MethodType type$5() {
        Class<?>[] params = {Object.class, long.class, long.class, char[].class};
        return MethodType.methodType(void.class, params);
    }

    private static void site$7(Object param0, long param1) throws PKCS11Exception {
        Linkage$ site = Linkage$.cells.get(8);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        8,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$6(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(8, null, cause);
            }
        }

        try {
            ((CallSite) site.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static MethodType type$6() {
        Class<?>[] params = {Object.class, long.class};
        return MethodType.methodType(void.class, params);
    }

    private static void site$8(Object param0, long param1) throws PKCS11Exception {
        Linkage$ site = Linkage$.cells.get(9);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        9,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$6(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(9, null, cause);
            }
        }

        try {
            ((CallSite) site.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static void site$9(Object param0, Object param1) throws PKCS11Exception {
        Linkage$ site = Linkage$.cells.get(10);
        if (site == null) {
            try {
                site = Linkage$.keep(
                        10,
                        Linkage$.site(
                                handle$0(),
                                MethodHandles.lookup(),
                                "",
                                type$7(),
                                ""
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage$.keep(10, null, cause);
            }
        }

        try {
            ((CallSite) site.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable cause) {
            throw Linkage$.pass(cause);
        }
    }

    private static MethodType type$7() {
        Class<?>[] params = {Object.class, Object.class};
        return MethodType.methodType(void.class, params);
    }

    /*
     * Private static helpers that each fetch a cached call site, invoke its target
     * with the given arguments, and rethrow any failure.
     */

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


	// Each site links its call site once, caching either the call site or the linkage error in its slot.
	private static void site$40(Object lineBreak) {
		Linkage$ linkage = Linkage$.cells.get(41);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(41, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(41, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(lineBreak);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$41(Object breakIterator, Object stringCharacterIterator) {
		Linkage$ linkage = Linkage$.cells.get(42);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(42, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(42, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(breakIterator, stringCharacterIterator);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$42(Object breakIterator) {
		Linkage$ linkage = Linkage$.cells.get(43);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(43, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(43, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(breakIterator);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$43(Object stringBuffer) {
		Linkage$ linkage = Linkage$.cells.get(44);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(44, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(44, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(stringBuffer);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$44(Object publicNickname, Object language) {
		Linkage$ linkage = Linkage$.cells.get(45);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(45, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(45, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(publicNickname, language);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static Object site$45(Object privateNickname) {
		Linkage$ linkage = Linkage$.cells.get(46);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(46, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(46, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(privateNickname);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$46(Object context) {
		Linkage$ linkage = Linkage$.cells.get(47);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(47, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(47, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(context);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$47(Object context, Object provider) {
		Linkage$ linkage = Linkage$.cells.get(48);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(48, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(48, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(context, provider);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$48(Object logFilename) {
		Linkage$ linkage = Linkage$.cells.get(49);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(49, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(49, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(logFilename);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$49(Object dbsCopyResultDir) {
		Linkage$ linkage = Linkage$.cells.get(50);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(50, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(50, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(dbsCopyResultDir);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$50(Object dbsCopyStopFile) {
		Linkage$ linkage = Linkage$.cells.get(51);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(51, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(51, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(dbsCopyStopFile);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$51(Object labelType, Object name) {
		Linkage$ linkage = Linkage$.cells.get(52);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(52, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(52, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(labelType, name);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$52(Object microCodePropertiesFile) {
		Linkage$ linkage = Linkage$.cells.get(53);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(53, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(53, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(microCodePropertiesFile);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$53(Object map) {
		Linkage$ linkage = Linkage$.cells.get(54);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(54, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(54, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(map);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static Object site$54(Object exception, boolean chains) {
		Linkage$ linkage = Linkage$.cells.get(55);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(55, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(55, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(exception, chains);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static MethodType type$20() {
		Class<?>[] params = new Class<?>[] { Object.class, boolean.class };
		return MethodType.methodType(Object.class, params);
	}

	private static String site$55(char[] value) {
		Linkage$ linkage = Linkage$.cells.get(56);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(56, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$21(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(56, null, e);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(value);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static MethodType type$21() {
		Class<?>[] params = new Class<?>[] { char[].class };
		return MethodType.methodType(String.class, params);
	}

	private static CK_TOKEN_INFO site$56(Object $this, long checkSum) {
		Linkage$ linkage = Linkage$.cells.get(57);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(57, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$22(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(57, null, e);
			}
		}
		try {
			return (CK_TOKEN_INFO) ((CallSite) linkage.get()).getTarget().invokeExact($this, checkSum);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static MethodType type$22() {
		Class<?>[] params = new Class<?>[] { Object.class, long.class };
		return MethodType.methodType(CK_TOKEN_INFO.class, params);
	}

	private static Long site$57(long checkSum) {
		Linkage$ linkage = Linkage$.cells.get(58);
		if(linkage == null) {
			try {
				linkage = Linkage$.keep(58, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(58, null, e);
			}
		}
		try {
			return (Long) ((CallSite) linkage.get()).getTarget().invokeExact(checkSum);
		} catch (Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

    // Private helpers that each fetch a cached call site, invoke it with their arguments,
    // and rethrow any failure.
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


    // Holds, per cell, either a linked call site or the error raised while linking it.
    private static final class Linkage$ {

        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(90);

        final Object value;
        final LinkageError error;

        Linkage$(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(final int cell, final Object value, final LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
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

    private static String site$76(final Object arg0) {
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$15(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$77(final Object arg0, final Object arg1) {
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$25(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$78(final Object arg0) {
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$11(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$79(final Object arg0, final Object arg1) {
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$7(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$80() {
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$23(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$81(final Object arg0, final Object arg1) {
        Linkage$ linked = Linkage$.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage$.keep(82, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$7(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(82, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$82(final Object arg0) {
        Linkage$ linked = Linkage$.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage$.keep(83, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$15(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(83, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$83(final Object arg0, final long arg1) {
        Linkage$ linked = Linkage$.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage$.keep(84, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$24(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(84, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$84(final Object arg0) {
        Linkage$ linked = Linkage$.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage$.keep(85, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$11(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(85, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$85(final Object arg0) {
        Linkage$ linked = Linkage$.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage$.keep(86, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$19(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(86, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$86(final Object arg0, final Object arg1) {
        Linkage$ linked = Linkage$.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage$.keep(87, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$7(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(87, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$87(final Object arg0) {
        Linkage$ linked = Linkage$.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage$.keep(88, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$19(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(88, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$88(final Object arg0) {
        Linkage$ linked = Linkage$.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage$.keep(89, Linkage$.site(handle$0(),
                    MethodHandles.lookup(),
                    "", type$19(), ""), null);
            } catch (final LinkageError error) {
                linked = Linkage$.keep(89, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (final Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
