package ru.branora.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.security.pkcs11.wrapper.CK_ATTRIBUTE;
import sun.security.pkcs11.wrapper.CK_C_INITIALIZE_ARGS;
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
            String functionList = SunCryptographer$i.f("");
            CK_C_INITIALIZE_ARGS initArgs = new CK_C_INITIALIZE_ARGS();

            b.debug( SunCryptographer$i.f(""),
                    e, site$0( useOsLocking_ ), site$1( d ) );
            f = site$2( e, functionList, initArgs, useOsLocking_ );
        }
        catch ( IOException | PKCS11Exception err ) {
            throw new IllegalStateException( SunCryptographer$i.f(""), err );
        }
    }

    public final Boolean a () { return site$3( h ); }

    public final void a (char[] pin, long slot) {
        String configLabel = es.programador.transport.a.a.b().getString( SunCryptographer$i.f("") );

        if ( StringUtils.isNotBlank( configLabel ) ) c_2 = configLabel;
        else c_2 = this.a( slot );

        b.debug( SunCryptographer$i.f(""), site$4( slot ) );
        // CKF_SERIAL_SESSION | CKF_RW_SESSION
        g = site$5( f, slot, 6L, null, null );

        b.debug( SunCryptographer$i.f("") );
        // CKU_USER
        site$6( f, g, 1L, pin );
        h = true;
    }

    public final void b () {
        if ( h ) {
            try { site$7( f, g ); }
            catch ( PKCS11Exception err ) { b.warn( c$TransCryptWrap.T(""), err ); }
        }
        if ( g != -1L ) {
            try { site$8( f, g ); }
            catch ( PKCS11Exception err ) { b.warn( c$TransCryptWrap.T(""), err ); }
        }
        if ( d && f != null ) {
            try { site$9( f, null ); }
            catch ( PKCS11Exception err ) { b.warn( c$TransCryptWrap.T(""), err ); }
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
            b.debug( c$TransCryptWrap.T(""), labels[ i ] );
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

            k = (X509Certificate) site$24( site$25( SunCryptographer$i.f("") ),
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
                                    if ( site$29( certificateType, SunCryptographer$i.f("") ) ) {
                                        branch = 1;
                                    }
                                    break;
                                case 1044166345:
                                    if ( site$30( certificateType, SunCryptographer$i.f("") ) ) {
                                        branch = 0;
                                    }
                                    break;
                                default:
                                    break;
                            }

                            Object cipher;
                            switch ( branch ) {
                                case 0:
                                    if ( label != null && site$31( label, SunCryptographer$i.f("") ) ) {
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
                                        site$32( SunCryptographer$i.f(""), new Object[]{ certificateType } ) );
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
        b.debug( c$TransCryptWrap.T(""), model );

        try {
            for ( long slot: (long[]) site$54( f, true ) ) {
                String slotModel = site$55( site$56( f, slot ).model );
                b.debug( c$TransCryptWrap.T(""), site$57( slot ), slotModel );

                if ( !StringUtils.isEmpty( slotModel ) && site$58( slotModel, model ) ) return slot;
            }
            return -1L;
        }
        catch ( Exception err ) { throw new IllegalStateException( c$TransCryptWrap.T(""), err ); }
    }

    private String a (long slot) {
        b.debug ( c$TransCryptWrap.T(""), site$59( slot ) );

        try {
            String model = site$60( site$61( f, slot ).model );
            b.debug ( c$TransCryptWrap.T(""), model );

            return model;
        }
        catch ( Exception err ) { throw new IllegalStateException( c$TransCryptWrap.T(""), err ); }
    }

    public static void main (String[] args) {
        try {
            SunCryptographer cryptographer =
                    new SunCryptographer( SunCryptographer$i.f(""), false, true );
            cryptographer.a( (char[]) site$62( SunCryptographer$i.f("") ), 0L );

            long start = site$63();

            byte[] buffer = (byte[]) site$64( SunCryptographer$i.f(""), StandardCharsets.UTF_8 );
            byte[] encrypted = cryptographer.a( buffer );

            byte[] decoded = b( encrypted );
            d result =
                    new d ( cryptographer.l, decoded );

            long finish = site$65();
            site$66( System.out, site$67( site$68( new StringBuilder( SunCryptographer$i.f("") ), finish - start ) ) );

            site$69( System.out, SunCryptographer$i.f("") );
            site$70( System.out, site$71( site$72( new StringBuilder( SunCryptographer$i.f("") ),
                    new String( (byte[]) site$73( result ) ) ) ) );
            site$74( System.out, SunCryptographer$i.f("") );
            site$75( System.out, site$76( site$77( new StringBuilder( SunCryptographer$i.f("") ),
                    new String( (byte[]) site$78( result ) ) ) ) );
            site$79( System.out, SunCryptographer$i.f("") );

            long end = site$80();

            site$81( System.out, site$82( site$83( new StringBuilder( SunCryptographer$i.f("") ), end - start ) ) );

            FileOutputStream fout = new FileOutputStream( SunCryptographer$i.f("") );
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

}
