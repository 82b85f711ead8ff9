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
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.security.pkcs11.wrapper.CK_ATTRIBUTE;
import sun.security.pkcs11.wrapper.CK_C_INITIALIZE_ARGS;
import sun.security.pkcs11.wrapper.CK_TOKEN_INFO;
import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Exception;

import static sun.security.pkcs11.wrapper.PKCS11Constants.CKA_CLASS;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKA_ID;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKA_VALUE;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKF_RW_SESSION;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKF_SERIAL_SESSION;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKM_GOSTR3410;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKM_GOSTR3410_WITH_GOSTR3411;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKO_CERTIFICATE;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKO_PRIVATE_KEY;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKU_USER;

/**
 * Each instance keeps one library handle and at most one session handle in plain fields; the
 * public methods read and write them without synchronization and expect the order constructor,
 * login, setAlias, signing, close.
 */
public class SunCryptographer {

    private static final Logger log = LoggerFactory.getLogger(SunCryptographer.class);

    // initialized by construction
    private String libraryPath;
    /**
     * When true, close passes pkcs11 to finalizeLibrary as its last step; main builds its instance
     * with true.
     */
    private boolean finalizeOnClose = false;
    /**
     * Set by the constructor from pkcs11Instance; every token operation in this class passes it as
     * the first argument of a call-site helper, so the constructor must have succeeded before any
     * of them run.
     */
    private PKCS11 pkcs11 = null;

    /**
     * Chosen by login: a non-blank string from getString wins, otherwise the token model of the
     * slot. sign passes it to StreamSigner and compares it with a decoded constant to choose
     * between TokenHashSigner and TokenSigner.
     */
    private String tokenLabel;
    /**
     * -1 means no session has been opened; close skips closeSession while it still holds -1, and
     * login replaces it with the handle returned by openSession.
     */
    private long session = -1L;
    /**
     * Becomes true only after loginUser returns without throwing; close calls logout only when it
     * is true, and isLoggedIn reports it.
     */
    private boolean loggedIn = false;

    /**
     * Object handle of the key found by setAlias; it holds 0 until setAlias succeeds and is handed
     * to whichever signer sign builds.
     */
    private long privateKey;
    /**
     * Parsed from the CKA_VALUE of the certificate object whose CKA_ID matches the alias; sign
     * reads its signature algorithm name to choose the mechanism, and certificate() returns it.
     */
    private X509Certificate certificate;
    /**
     * Assigned by setAlias after the key search succeeds and before the certificate search, which
     * reads it back for its own template.
     */
    private String alias;

    /**
     * Written by sign from streamResult(streamSigner) once signing completes; main reads it
     * directly as the first element of its ByteArrayPair.
     */
    private byte[] signature;
    public static final byte[] a_2 = {};

    /**
     * Loads the library and keeps its handle; an IOException or PKCS11Exception from
     * pkcs11Instance surfaces as IllegalStateException with the original as cause, so callers need
     * not catch checked exceptions.
     */
    public SunCryptographer (String libraryPath, boolean useOsLocking, boolean finalizeOnClose ) {
        this.libraryPath = libraryPath;
        this.finalizeOnClose = finalizeOnClose;
        if ( pkcs11 != null ) return;

        try {
            // The decoded function-list name and a CK_C_INITIALIZE_ARGS made with its no-argument
            // constructor are passed to pkcs11Instance together with useOsLocking.
            String functionList = StringDecoder.decrypt("");
            CK_C_INITIALIZE_ARGS initArgs = new CK_C_INITIALIZE_ARGS();

            // The two flags go through call-site helpers that return Boolean objects, which the
            // varargs debug call receives as its format parameters after libraryPath.
            log.debug( StringDecoder.decrypt(""),
                    libraryPath, boxOsLocking( useOsLocking ), boxFinalize( finalizeOnClose ) );
            // pkcs11Instance declares IOException and PKCS11Exception and lets the target's
            // throwables out unchanged, which is what gives the catch below something to convert.
            pkcs11 = pkcs11Instance( libraryPath, functionList, initArgs, useOsLocking );
        }
        catch ( IOException | PKCS11Exception err ) {
            throw new IllegalStateException( StringDecoder.decrypt(""), err );
        }
    }

    /**
     * Passes the loggedIn field through the site in cell 4 and returns the resulting Boolean.
     */
    public final Boolean isLoggedIn () { return boxLoggedIn( loggedIn ); }

    /**
     * Precondition: the constructor has set pkcs11. The pin array is handed to loginUser as it is;
     * this method neither copies nor clears it.
     */
    public final void login (char[] pin, long slot) {
        // A non-blank string from getString for the decoded key takes precedence; a blank or null
        // one falls back to tokenModel(slot), which queries the token's model and wraps any
        // failure in IllegalStateException.
        String configLabel = es.programador.transport.a.a.b().getString( StringDecoder.decrypt("") );

        if ( StringUtils.isNotBlank( configLabel ) ) tokenLabel = configLabel;
        else tokenLabel = this.tokenModel( slot );

        log.debug( StringDecoder.decrypt(""), boxLoginSlot( slot ) );
        // Opens a session with CKF_SERIAL_SESSION | CKF_RW_SESSION and null for the two trailing
        // arguments; the handle is stored before the login attempt, so a failing loginUser still
        // leaves session set and close will then pass it to closeSession.
        session = openSession( pkcs11, slot, CKF_SERIAL_SESSION | CKF_RW_SESSION, null, null );

        log.debug( StringDecoder.decrypt("") );
        // CKU_USER selects the normal user role; anything loginUser throws propagates and skips
        // setting loggedIn.
        loginUser( pkcs11, session, CKU_USER, pin );
        loggedIn = true;
    }

    /**
     * Undoes login and construction in reverse order; each step's PKCS11Exception is logged as a
     * warning and does not stop the later steps from running.
     */
    public final void close () {
        // Logout is attempted only after a login that completed, because loggedIn is set only
        // then.
        if ( loggedIn ) {
            try { logout( pkcs11, session ); }
            catch ( PKCS11Exception err ) { log.warn( StringDecoder.decrypt(""), err ); }
        }
        // The session is passed to closeSession whenever one was opened, even if the login on it
        // failed.
        if ( session != -1L ) {
            try { closeSession( pkcs11, session ); }
            catch ( PKCS11Exception err ) { log.warn( StringDecoder.decrypt(""), err ); }
        }
        // Finalizing runs after the session steps, so they still use the library handle; it
        // happens only when the constructor was given finalizeOnClose true and a handle exists.
        if ( finalizeOnClose && pkcs11 != null ) {
            try { finalizeLibrary( pkcs11, null ); }
            catch ( PKCS11Exception err ) { log.warn( StringDecoder.decrypt(""), err ); }
        }
    }

    /**
     * Precondition: login has opened a session. Returns the CKA_ID of each private key the search
     * yields, decoded as UTF-8, in the order found; the result is an empty array when nothing
     * matches.
     */
    public final String[] aliases () {
        // The template matches on CKA_CLASS alone, so every private-key object visible in this
        // session is a candidate.
        CK_ATTRIBUTE[] template = { new CK_ATTRIBUTE( CKA_CLASS, CKO_PRIVATE_KEY ) };
        findKeysInit( pkcs11, session, template );

        // The first batch uses a count of 5 and is cast to long[], since findKeys is declared to
        // return Object.
        long[] handles = (long[]) findKeys( pkcs11, session, 5L );
        // each call finds at most five: ask again until a call finds fewer
        for ( long[] more = handles; more.length == 5; handles = ArrayUtils.addAll( handles, more ) ) {
            // Trace: with 12 matching keys the calls return 5, 5 and 2 handles; the loop appends
            // the second batch (10 total), then the third (12), and stops because 2 is not 5. With
            // exactly 5 keys the second call returns 0 handles, the empty batch is appended and
            // the loop ends.
            more = (long[]) findKeys( pkcs11, session, 5L );
        }
        // findKeysFinal runs once every batch is gathered and before any attribute is read from
        // the key handles.
        findKeysFinal( pkcs11, session );

        // One CK_ATTRIBUTE with only its type set is reused for every key: keyAttributes fills it,
        // and each iteration reads it before the next call overwrites it.
        CK_ATTRIBUTE[] info = { new CK_ATTRIBUTE( CKA_ID ) };
        String[] names = new String[ handles.length ];

        for ( int i = 0; i < handles.length; ++i ) {
            keyAttributes( pkcs11, session, handles[ i ], info );

            // The value from keyId is cast to byte[] and decoded as UTF-8, the same charset
            // setAlias uses to build its search template, so a name returned here can be passed
            // back to setAlias.
            names[ i ] = new String( (byte[]) keyId( info[ 0 ] ), StandardCharsets.UTF_8 );
            log.debug( StringDecoder.decrypt(""), names[ i ] );
        }

        return names;
    }

    /**
     * Precondition: an open, logged-in session. Selects the private key and the certificate whose
     * CKA_ID equals the alias encoded in UTF-8; both objects must carry that same ID.
     */
    public final void setAlias (String alias) {
        CK_ATTRIBUTE[] template = {
                new CK_ATTRIBUTE( CKA_CLASS, CKO_PRIVATE_KEY ),
                new CK_ATTRIBUTE( CKA_ID, (byte[]) aliasBytes( alias, StandardCharsets.UTF_8 ) )
        };

        findKeyInit( pkcs11, session, template );
        // Passes a count of 1; when several keys share the ID, only the first handle returned is
        // used.
        long[] handles = (long[]) findKey( pkcs11, session, 1L );
        findKeyFinal( pkcs11, session );
        // An empty result throws IllegalArgumentException with the alias as its message before any
        // field is assigned, so a failed key lookup keeps the previous key, alias and certificate.
        if ( handles.length == 0 ) throw new IllegalArgumentException( alias );
        // privateKey and alias are stored before the certificate search; if that search or the
        // parsing below throws, they already hold the new values while certificate still holds the
        // old one.
        privateKey = handles[ 0 ];

        this.alias = alias;
        {
            // The certificate template repeats the ID, this time built by certificateAliasBytes
            // from this.alias, which now equals the argument.
            CK_ATTRIBUTE[] template2 = {
                    new CK_ATTRIBUTE( CKA_CLASS, CKO_CERTIFICATE ),
                    new CK_ATTRIBUTE( CKA_ID, (byte[]) certificateAliasBytes( this.alias, StandardCharsets.UTF_8 ) )
            };
            findCertificateInit( pkcs11, session, template2 );

            // handles2[0] is read below without a length check, so an alias whose key exists but
            // has no matching certificate object ends in ArrayIndexOutOfBoundsException at the
            // attribute read.
            long[] handles2 = (long[]) findCertificate( pkcs11, session, 1L );
            findCertificateFinal( pkcs11, session );

            // Index 1 holds CKA_VALUE; its bytes are what the certificate factory parses below.
            CK_ATTRIBUTE[] certificateAttributes = new CK_ATTRIBUTE[] {
                    new CK_ATTRIBUTE( CKA_ID ),
                    new CK_ATTRIBUTE( CKA_VALUE )
            };
            readCertificateAttributes( pkcs11, session, handles2[ 0 ], certificateAttributes );

            // The factory comes from certificateFactory with a decoded type name;
            // generateCertificate parses the value bytes, and the cast to X509Certificate throws
            // ClassCastException for any other certificate type.
            certificate = (X509Certificate) generateCertificate( certificateFactory( StringDecoder.decrypt("") ),
                    new ByteArrayInputStream( (byte[]) certificateValue( certificateAttributes[ 1 ] ) ) );
        }
    }

    /**
     * Signs buffer with the selected key and returns the bytes collected from the output stream;
     * as a side effect it stores streamResult in signature. It reads certificate, privateKey,
     * session and tokenLabel, so login and setAlias must have run first.
     */
    private byte[] sign (byte[] buffer) {
        try {
            // Both streams wrap memory only; the nested tries below give each one a cleanup call
            // whether the body completes or throws, the output stream first and the input stream
            // second.
            ByteArrayInputStream inputStream = new ByteArrayInputStream( buffer );
            // inputError records a throwable from the output-level block so the input stream's
            // cleanup can attach its own failure to it as suppressed.
            Throwable inputError = null;
            byte[] signed;
            try {
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    Throwable outputError = null;
                    try {
                        try {
                            // StreamSigner receives both streams, the input length and the token
                            // label; the signer chosen below reaches it separately through
                            // signStream.
                            StreamSigner streamSigner =
                                    new StreamSigner(
                                            inputStream, outputStream, buffer.length, tokenLabel );

                            // The signature algorithm name read from the certificate alone decides
                            // which mechanism is used.
                            String signatureAlgorithm = sigAlgName( certificate );

                            // switch on the signature algorithm name, by hash code first
                            int branch = -1;
                            // hashOf gives an int key for a fast switch; each case then confirms
                            // with a full comparison against a decoded name, so a hash match alone
                            // cannot select a branch.
                            switch ( hashOf( signatureAlgorithm ) ) {
                                // The literal case values are matched against hashOf's result and
                                // must stay in step with the decoded names tested inside each
                                // case; changing one without the other makes that algorithm fall
                                // through to the error.
                                case -2140432044:
                                    if ( equalsAlgorithm( signatureAlgorithm, StringDecoder.decrypt("") ) ) {
                                        // branch 1 leads to TokenSigner with the numeric mechanism
                                        // code in the second switch.
                                        branch = 1;
                                    }
                                    break;
                                case 1044166345:
                                    if ( equalsOtherAlgorithm( signatureAlgorithm, StringDecoder.decrypt("") ) ) {
                                        // branch 0 leads to the two GOST R 34.10 choices in the
                                        // second switch, decided by the token label.
                                        branch = 0;
                                    }
                                    break;
                                // A name that matches neither case leaves branch at -1, which the
                                // second switch sends to its default and an IllegalStateException.
                                default:
                                    break;
                            }

                            Signer signer;
                            switch ( branch ) {
                                case 0:
                                    // The null check keeps equalsLabel from receiving a null
                                    // label. A label equal to the decoded constant gets
                                    // TokenHashSigner with plain CKM_GOSTR3410, a mechanism that
                                    // in PKCS#11 signs without hashing; any other label gets
                                    // TokenSigner with the combined CKM_GOSTR3410_WITH_GOSTR3411.
                                    if ( tokenLabel != null && equalsLabel( tokenLabel, StringDecoder.decrypt("") ) ) {
                                        signer =
                                                new TokenHashSigner( pkcs11, session,
                                                        privateKey, certificate, CKM_GOSTR3410 );
                                        break;
                                    }
                                    signer =
                                            new TokenSigner(
                                                    pkcs11, session, privateKey, certificate, CKM_GOSTR3410_WITH_GOSTR3411 );
                                    break;
                                case 1:
                                    // Branch 1 passes its mechanism as a numeric code rather than
                                    // a named constant from PKCS11Constants.
                                    signer =
                                            new TokenSigner(
                                                    pkcs11, session, privateKey, certificate, 3560050696L );
                                    break;
                                // The formatted message carries the algorithm name, so an
                                // unsupported certificate can be told apart from the exception
                                // text.
                                default: throw new IllegalStateException(
                                        formatMessage( StringDecoder.decrypt(""), new Object[]{ signatureAlgorithm } ) );
                            }
                            // signStream works over the streams given to StreamSigner; the stored
                            // result and the output bytes are collected only after it returns.
                            signStream( streamSigner, signer );

                            // signature is assigned only when signing completes; a throw anywhere
                            // above leaves its previous value in place.
                            this.signature = (byte[]) streamResult( streamSigner );
                            // signed, the value sign returns, comes from the output stream and is
                            // kept apart from the value stored in signature.
                            signed = (byte[]) signedBytes( outputStream );
                        }
                        catch ( Throwable err ) {
                            // The body's throwable is recorded as primary so that a cleanup
                            // failure is attached to it rather than replacing it.
                            outputError = err;
                            throw err;
                        }
                    }
                    catch ( Throwable err ) {
                        // On failure the output stream goes to closeFailedOutput; if that throws,
                        // suppressOutputClose receives the primary throwable and the cleanup one,
                        // and the primary is rethrown at the end of this block.
                        if ( outputError != null ) {
                            try { closeFailedOutput( outputStream ); }
                            catch ( Throwable suppressed ) { suppressOutputClose( outputError, suppressed ); }
                        }
                        else {
                            closeOutputOnThrow( outputStream );
                        }
                        throw err;
                    }
                    // On the normal path the output stream is passed to closeOutput before the
                    // input stream's turn, giving inner-then-outer order.
                    closeOutput( outputStream );
                }
                catch ( Throwable err ) {
                    // Any throwable from the output level, including one rethrown after its
                    // cleanup, becomes the primary for the input stream's cleanup.
                    inputError = err;
                    throw err;
                }
            }
            catch ( Throwable err ) {
                // Same pattern one level out: closeFailedInput on failure, with suppressInputClose
                // receiving both throwables if that cleanup throws too.
                if ( inputError != null ) {
                    try { closeFailedInput( inputStream ); }
                    catch ( Throwable suppressed ) { suppressInputClose( inputError, suppressed ); }
                }
                else {
                    closeInputOnThrow( inputStream );
                }
                throw err;
            }
            // Only after the output level completes is the input stream passed to closeInput and
            // signed returned.
            closeInput( inputStream );
            return signed;
        }
        catch ( Throwable err ) { throw rethrow( err ); }
    }

    /**
     * Builds an Encoder around the bytes and a fresh output stream, hands it with a new Digester
     * to encodeStream, and returns the bytes collected from the output. Static, so it shares no
     * state with an instance; main feeds it what sign returned.
     */
    private static byte[] encode (byte[] buffer) {
        try {
            // Same stream cleanup layout as sign: the output stream is handled first, then the
            // input stream, each keeping the body's throwable as primary.
            ByteArrayInputStream input = new ByteArrayInputStream( buffer );
            Throwable inputError = null;
            byte[] processed;
            try {
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    Throwable outputError = null;
                    try {
                        try {
                            // The Encoder and Digester are both created per call, so nothing
                            // carries over between encodings; the output is read only after
                            // encodeStream returns.
                            encodeStream( new Encoder( input, output ), new Digester() );

                            processed = (byte[]) encodedBytes( output );
                        }
                        catch ( Throwable err ) {
                            // Recorded so that a failure during the output stream's cleanup is
                            // attached to this throwable instead of hiding it.
                            outputError = err;
                            throw err;
                        }
                    }
                    catch ( Throwable err ) {
                        // On failure the output goes to closeFailedEncoded, and a throw from that
                        // is handed with the primary to suppressEncodedClose.
                        if ( outputError != null ) {
                            try { closeFailedEncoded( output ); }
                            catch ( Throwable suppressed ) { suppressEncodedClose( outputError, suppressed ); }
                        }
                        else {
                            closeEncodedOnThrow( output );
                        }
                        throw err;
                    }
                    // Normal path: closeEncoded gets the output stream before the input stream's
                    // cleanup runs.
                    closeEncoded( output );
                }
                catch ( Throwable err ) {
                    // The output level's throwable becomes the primary for the input stream's
                    // cleanup one level out.
                    inputError = err;
                    throw err;
                }
            }
            catch ( Throwable err ) {
                // closeFailedEncodeInput runs on failure; its own throw is paired with the primary
                // through suppressEncodeInputClose, and the primary is rethrown.
                if ( inputError != null ) {
                    try { closeFailedEncodeInput( input ); }
                    catch ( Throwable suppressed ) { suppressEncodeInputClose( inputError, suppressed ); }
                }
                else {
                    closeEncodeInputOnThrow( input );
                }
                throw err;
            }
            // The input stream goes to closeEncodeInput only after everything inside has
            // completed, and only then is the result returned.
            closeEncodeInput( input );
            return processed;
        }
        catch ( Throwable err ) { throw rethrow( err ); }
    }

    /**
     * null until setAlias has parsed a certificate; the same object is returned on each call.
     */
    public final X509Certificate certificate () { return certificate; }

    /**
     * Returns the first slot, in slotList order, whose token model text is non-empty and matches
     * model through equalsModel, or -1 when none does; any Exception along the way is wrapped in
     * IllegalStateException.
     */
    public final long findSlot (String model) {
        log.debug( StringDecoder.decrypt(""), model );

        try {
            // slotList receives pkcs11 and true; its Object result is cast to long[], and each
            // slot's token info is read for its model field.
            for ( long slot: (long[]) slotList( pkcs11, true ) ) {
                String slotModel = slotModelText( slotTokenInfo( pkcs11, slot ).model );
                log.debug( StringDecoder.decrypt(""), boxFoundSlot( slot ), slotModel );

                // A slot whose model text is empty is skipped without calling equalsModel.
                if ( !StringUtils.isEmpty( slotModel ) && equalsModel( slotModel, model ) ) return slot;
            }
            // -1 signals no match; callers need to check for it before passing the value to login
            // as a slot.
            return -1L;
        }
        catch ( Exception err ) { throw new IllegalStateException( StringDecoder.decrypt(""), err ); }
    }

    /**
     * Reads the model field of the token in slot and returns its text; login uses it as tokenLabel
     * when getString gives a blank value.
     */
    private String tokenModel (long slot) {
        log.debug ( StringDecoder.decrypt(""), boxModelSlot( slot ) );

        try {
            // tokenInfo fetches the slot's CK_TOKEN_INFO and modelText turns its model char[] into
            // a String.
            String model = modelText( tokenInfo( pkcs11, slot ).model );
            log.debug ( StringDecoder.decrypt(""), model );

            return model;
        }
        catch ( Exception err ) { throw new IllegalStateException( StringDecoder.decrypt(""), err ); }
    }

    /**
     * Runs one cycle with a decoded library path, a decoded PIN on slot 0 and decoded data: signs,
     * encodes, prints timings and both halves of the result pair, and writes one half to a file
     * named by a decoded string.
     */
    public static void main (String[] args) {
        try {
            SunCryptographer cryptographer =
                    new SunCryptographer( StringDecoder.decrypt(""), false, true );
            // pinChars turns the decoded PIN text into the char[] that login expects; the token
            // label is chosen the same way as for any caller of login.
            cryptographer.login( (char[]) pinChars( StringDecoder.decrypt("") ), 0L );

            // start is read before the data bytes are prepared, so the first printed time covers
            // preparing the data, signing and encoding.
            long start = startMillis();

            // The decoded data text is turned into bytes by dataBytes with UTF-8 and cast to
            // byte[].
            byte[] buffer = (byte[]) dataBytes( StringDecoder.decrypt(""), StandardCharsets.UTF_8 );
            // sign is private, but main can call it because it belongs to the same class.
            byte[] signed = cryptographer.sign( buffer );

            // encode works on the bytes sign returned, not on the value sign stored in signature.
            byte[] decoded = encode( signed );
            // The pair holds the stored signature first and the encoded bytes second; firstOf and
            // secondOf are applied to it for printing and secondToWrite for the file.
            ByteArrayPair result =
                    new ByteArrayPair ( cryptographer.signature, decoded );

            // finish - start is the elapsed value printed as the first time line.
            long finish = finishMillis();
            // The line is built from a StringBuilder with a decoded prefix, the elapsed value
            // appended, turned into text and printed to System.out.
            printSignTime( System.out, textSignTime( appendSignTime( new StringBuilder( StringDecoder.decrypt("") ), finish - start ) ) );

            printFirstSeparator( System.out, StringDecoder.decrypt("") );
            // Each half is shown with new String(byte[]), which uses the platform default charset.
            printFirst( System.out, textFirst( appendFirst( new StringBuilder( StringDecoder.decrypt("") ),
                    new String( (byte[]) firstOf( result ) ) ) ) );
            printSecondSeparator( System.out, StringDecoder.decrypt("") );
            printSecond( System.out, textSecond( appendSecond( new StringBuilder( StringDecoder.decrypt("") ),
                    new String( (byte[]) secondOf( result ) ) ) ) );
            printEnd( System.out, StringDecoder.decrypt("") );

            // end is read after all printing, so the total time includes the output as well as the
            // work before it.
            long end = endMillis();

            // end - start spans the whole run from before data preparation, including the printing
            // measured after finish.
            printTotalTime( System.out, textTotalTime( appendTotalTime( new StringBuilder( StringDecoder.decrypt("") ), end - start ) ) );

            // The file is opened only after all printing; a failure to open it throws before the
            // write's cleanup structure is entered.
            FileOutputStream fout = new FileOutputStream( StringDecoder.decrypt("") );
            Throwable writeError = null;
            try {
                try {
                    // IOUtils.write writes the bytes from secondToWrite into the file stream; a
                    // throwable here becomes the primary for the cleanup below.
                    IOUtils.write( (byte[]) secondToWrite( result ), fout );
                }
                catch ( Throwable err ) {
                    writeError = err;
                    throw err;
                }
            }
            catch ( Throwable err ) {
                // On a write failure the stream goes to closeFailedFile, and a throw from that is
                // paired with the primary through suppressFileClose.
                if ( writeError != null ) {
                    try { closeFailedFile( fout ); }
                    catch ( Throwable suppressed ) { suppressFileClose( writeError, suppressed ); }
                }
                else {
                    closeFileOnThrow( fout );
                }
                throw err;
            }
            // Normal path: the file stream is passed to closeFile once the write has completed.
            closeFile( fout );
        }
        catch ( Throwable err ) { throw rethrow( err ); }
    }


    // Bootstrap for the call sites: decodes the owner class, member name and descriptor
    // from encodedData with a key taken from keyData, then binds a static or virtual handle.
    private static Object bootstrap(Object lookupObj, Object keyData, Object methodTypeObj, Object encodedData) {
        // Holds the adapted handle; any Exception during decoding, class loading or member lookup
        // ends as a BootstrapMethodError with no cause attached.
        MethodHandle methodHandle;
        try {
            // The four 32-bit state words start at zero on every call, so the same key and encoded
            // text always decode to the same characters.
            int state0 = 0;
            int state1 = 0;
            int state2 = 0;
            int state3 = 0;
            int[] key = new int[4];
            char[] keyChars;
            // keyData may arrive as char[] or as String; the failed cast is caught and the String
            // form converted instead.
            try {
                keyChars = (char[]) keyData;
            } catch (Exception notChars) {
                keyChars = ((String) keyData).toCharArray();
            }
            // The key packs the first eight characters into four ints with the odd-indexed
            // character in the high half, e.g. keyChars[1] << 16 | keyChars[0]. Characters after
            // the eighth are ignored, so a ten-character key uses only eight; a key shorter than
            // eight throws and ends as BootstrapMethodError.
            key[0] = keyChars[1] << 16 | keyChars[0];
            key[1] = keyChars[3] << 16 | keyChars[2];
            key[2] = keyChars[5] << 16 | keyChars[4];
            key[3] = keyChars[7] << 16 | keyChars[6];

            char[] data;
            try {
                // Same cast-then-fallback as for the key; the characters are decoded in place, so
                // a passed char[] is modified.
                data = (char[]) encodedData;
            } catch (Exception notChars) {
                data = ((String) encodedData).toCharArray();
            }

            int dataLength = data.length;
            for (int index = 0; index < dataLength; index++) {
                // At the start of each 8-character block the states advance by 48 mixing rounds.
                // They are never reset within the loop, so block n has seen (n + 1) × 48 rounds
                // and its keystream depends only on key and position, not on the data.
                if (index % 8 == 0) {
                    for (int round = 0; round <= 47; round++) {
                        // Each round updates one word of a pair from the other with shifts, xor
                        // and key[round % 4] + round; int arithmetic wraps on overflow, so every
                        // round stays within 32 bits.
                        state1 += state0 + (state0 << 6 ^ state0 >> 8) + (key[round % 4] + round);
                        state0 += state1 + (state1 << 6 ^ state1 >> 8) + (key[round % 4] + round);
                        state3 += state2 + (state2 << 6 ^ state2 >> 8) + (key[round % 4] + round);
                        state2 += state3 + (state3 << 6 ^ state3 >> 8) + (key[round % 4] + round);
                    }
                }

                // Positions 0 and 4 of a block take state0's high 16 bits, 1 and 5 state1's low 16
                // bits (the char cast keeps those), 2 and 6 state2's high bits, 3 and 7 state3's
                // low bits. Example: index 13 gives 13 % 8 = 5, so it is xored with the low half
                // of state1 as left by the rounds run at index 8.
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

            // Decoded layout: data[0] selects the lookup kind, data[1] is the class-name length n
            // with the name at 2..n+1, data[n+2] is the member-name length m with the name at
            // n+3..n+m+2, and the method descriptor runs from n+m+3 to the end. Example: n = 5 and
            // m = 3 put the name at 8..10 and the descriptor from 11.
            Class<?> owner = Class.forName(new String(data, 2, data[1]));
            MethodHandle found;
            // The single marker value in the case selects findStatic; every other value selects
            // findVirtual, where the receiver becomes the handle's first parameter.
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
            // asType adapts the found handle to the site type passed in, casting Object parameters
            // and boxing or unboxing as needed; a pair that cannot be adapted throws and becomes
            // BootstrapMethodError.
            methodHandle = found.asType((MethodType) methodTypeObj);
        } catch (Exception failure) {
            throw new BootstrapMethodError();
        }
        // Once a cell holds this site its target never changes, so each helper's member is
        // resolved only while linking.
        return new ConstantCallSite(methodHandle);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, leaves without
        // a throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(err) so the compiler sees the path end.
        throw (T) thrown;
    }

    private static Boolean boxOsLocking(boolean param) {
        // Cell 0 caches the call site for this helper; a null entry means it has not yet been
        // linked since the class was loaded.
        Linkage site = Linkage.cells.get(0);
        if (site == null) {
            try {
                // Linking passes this class's lookup, the key string, the site type from
                // boxBooleanType and the encoded member text to bootstrap through Linkage.site;
                // keep stores the result only into an empty cell, so when two threads race both go
                // on with the first stored entry.
                site = Linkage.keep(
                        0,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "CLa7IgRhHv",
                                boxBooleanType(),
                                "\u79bd\u736d\u796f\u731d\u7973\u731d\u792b\u7310\uc2d0\u65e5\uc2d6\u65a5\uc2f3\u65e4\uc2de\u65e7\udb3e\u4d00\udb35\u4d66\udb2d\u4d00\udb37\u4d14\uec0f\ud2b5\uec0c\ud2d2\uec30\ud2d3\uec26\ud290\u3065\u726e\u3065\u7237\u3068\u7279\u306a\u727f\u1c84\u9613\u1cc4\u963e\u1cc7\u9634\u1cca\u963f\u503f"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                // A LinkageError from linking is stored in place of a site, so every later call
                // rethrows that same error through get() rather than linking again.
                site = Linkage.keep(0, null, cause);
            }
        }

        try {
            // invokeExact needs the static types here, a boolean argument and a Boolean cast, to
            // equal the site type exactly; changing either one fails at runtime with
            // WrongMethodTypeException.
            return (Boolean) ((CallSite) site.get()).getTarget().invokeExact(param);
        } catch (Throwable cause) {
            // Linkage.pass lets whatever the target throws, checked or not, reach the constructor
            // unchanged.
            throw Linkage.pass(cause);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the MethodHandle for bootstrap itself rather than a CallSite; every other
        // helper fetches it here before linking its own cell.
        Linkage site = Linkage.cells.get(1);
        if (site == null) {
            try {
                // findStatic on this class with the four-Object type from bootstrapType; bootstrap
                // is private, and this class's own lookup is what gives access to it.
                site = Linkage.keep(
                        1,
                        MethodHandles.lookup().findStatic(
                                SunCryptographer.class,
                                "bootstrap",
                                bootstrapType()
                        ),
                        null
                );
            } catch (ReflectiveOperationException cause) {
                // Reflective failures such as NoSuchMethodException are turned into the matching
                // LinkageError by Linkage.failure and stored, so a bootstrap that cannot be found
                // fails the same way on every later call.
                site = Linkage.keep(1, null, Linkage.failure(cause));
            } catch (LinkageError cause) {
                site = Linkage.keep(1, null, cause);
            }
        }

        // get() rethrows the stored error when linking failed; otherwise the cast recovers the
        // handle stored by keep.
        return (MethodHandle) site.get();
    }

    /**
     * Matches bootstrap's declared signature, four Object parameters returning Object; both must
     * change together or the findStatic in bootstrapHandle fails.
     */
    private static MethodType bootstrapType() {
        Class<?>[] params = {Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, params);
    }

    /**
     * Site type boolean to Boolean, shared by cells 0, 2 and 4.
     */
    private static MethodType boxBooleanType() {
        Class<?>[] params = {boolean.class};
        return MethodType.methodType(Boolean.class, params);
    }

    private static Boolean boxFinalize(boolean param) {
        // Cell 2 follows the same lazy linking as cell 0 with its own key and encoded text; the
        // constructor's debug log is its only caller, for the finalizeOnClose flag.
        Linkage site = Linkage.cells.get(2);
        if (site == null) {
            try {
                site = Linkage.keep(
                        2,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "KcPmtsF7uK",
                                boxBooleanType(),
                                "\u7842\u9208\u7890\u9278\u788c\u9278\u78d4\u9275\ueb02\u1756\ueb04\u1716\ueb21\u1757\ueb0c\u1754\ub633\ub37c\ub638\ub31a\ub620\ub37c\ub63a\ub368\ue4d6\ucf64\ue4d5\ucf03\ue4e9\ucf02\ue4ff\ucf41\ua8ab\u5c15\ua8ab\u5c4c\ua8a6\u5c02\ua8a4\u5c04\ud3a3\ua078\ud3e3\ua055\ud3e0\ua05f\ud3ed\ua054\u3a93"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                // Stores the linkage failure so later calls rethrow it instead of retrying.
                site = Linkage.keep(2, null, cause);
            }
        }

        try {
            // The boolean argument and Boolean cast form the exact type checked against
            // boxBooleanType.
            return (Boolean) ((CallSite) site.get()).getTarget().invokeExact(param);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static PKCS11 pkcs11Instance(Object param0, Object param1, Object param2, boolean param3) throws IOException, PKCS11Exception {
        // Cell 3 links the site that yields the PKCS11 handle from the path, the function-list
        // name, the init arguments and the locking flag; the constructor is its only caller.
        Linkage site = Linkage.cells.get(3);
        if (site == null) {
            try {
                site = Linkage.keep(
                        3,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "Bkh4EYtQzO",
                                pkcs11Type(),
                                "\u20f4\uf40d\u203f\uf45a\u2022\uf401\u203f\uf44a\u5a1b\u5517\u5a0a\u550b\u5a0c\u551b\u5a56\u5512\u0190\u443f\u0188\u446d\u01ca\u4472\u018c\u442e\u11d5\u0844\u11c4\u0851\u11c6\u081a\u11e4\u087f\u40a6\u2668\u40d4\u260a\u40ee\u265c\u4080\u264f\u063f\ue9b1\u0605\ue9ab\u0617\ue9b1\u0615\ue9ba\uf08e\uc41b\uf0cc\uc436\uf0d0\uc436\uf089\uc43b\u3dec\u8cb0\u3dea\u8cf1\u3dde\u8caa\u3dff\u8cb7\u5efd\u709e\u5ea8\u70b5\u5ef9\u7098\u5ee5\u7098\u32ef\ua487\u32a1\ua485\u32a7\ua4c4\u3293\ua49f\ubff4\u4e9a\ubfe8\u4e94\ubfbd\u4ebf\ubff5\u4e86\u01c9\u0b24\u01d4\u0b6e\u01c4\u0b7e\u01d5\u0b62\ub4bb\u6353\ub4e0\u635a\ub4a4\u6349\ub4bc\u631b\u8b0f\u18f1\u8b49\u18ac\u8b5f\u18ae\u8b4e\u18bb\u8ff0\ub89f\u8fc1\ub8fb\u8fdd\ub8f3\u8fdd\ub8f9\ubda6\u054d\ubdbc\u054d\ubda9\u0548\ubda1\u055e\u4504\uf547\u4500\uf54a\u4506\uf54b\u457a\uf542\uc83f\u4563\uc865\u455a\uc878\u4500\uc865\u454a\u321f\u9c3b\u320e\u9c27\u3208\u9c37\u3253\u9c3e\u0a33\u0347\u0a2b\u0315\u0a69\u030b\u0a2f\u0356\u4bc0\ua70b\u4bd1\ua71e\u4bd3\ua754\u4bf1\ua730\uf524\uf532\uf556\uf550\uf55c"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                // A linking failure here is cached like any other, so later constructions fail the
                // same way without reaching bootstrap again.
                site = Linkage.keep(3, null, cause);
            }
        }

        try {
            // IOException and PKCS11Exception thrown by the target leave through pass and match
            // this method's throws clause, which the constructor's catch relies on.
            return (PKCS11) ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Three Object parameters and a boolean, returning PKCS11; the constructor's String and
     * CK_C_INITIALIZE_ARGS arguments widen to Object at the call.
     */
    private static MethodType pkcs11Type() {
        Class<?>[] params = {Object.class, Object.class, Object.class, boolean.class};
        return MethodType.methodType(PKCS11.class, params);
    }

    private static Boolean boxLoggedIn(boolean param) {
        // Cell 4 serves isLoggedIn only, turning the loggedIn field into the Boolean it returns.
        Linkage site = Linkage.cells.get(4);
        if (site == null) {
            try {
                site = Linkage.keep(
                        4,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "ZxOEz4dWO6",
                                boxBooleanType(),
                                "\u4208\u98d8\u42da\u98a8\u42c6\u98a8\u429e\u98a5\u93b8\u42d0\u93be\u4290\u939b\u42d1\u93b6\u42d2\u4c60\u0c1a\u4c6b\u0c7c\u4c73\u0c1a\u4c69\u0c0e\u0eba\u055e\u0eb9\u0539\u0e85\u0538\u0e93\u057b\u647c\ubdfa\u647c\ubda3\u6471\ubded\u6473\ubdeb\u592f\uf23d\u596f\uf210\u596c\uf21a\u5961\uf211\u2c18"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage.keep(4, null, cause);
            }
        }

        try {
            // The cast to Boolean must stay, since invokeExact checks the return type as well as
            // the argument.
            return (Boolean) ((CallSite) site.get()).getTarget().invokeExact(param);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static Long boxLoginSlot(long param) {
        // Cell 5 turns the slot number into a Long for login's debug message; login is its only
        // caller.
        Linkage site = Linkage.cells.get(5);
        if (site == null) {
            try {
                site = Linkage.keep(
                        5,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "YQZO2DKpfp",
                                boxLongType(),
                                "\udae5\u488a\uda37\u48e5\uda2b\u48e5\uda73\u48e8\u3c13\ud72e\u3c15\ud76e\u3c3e\ud72f\u3c1c\ud727\u3b58\u2b4d\u3b3e\u2b57\u3b2a\u2b5e\u3b10\u2b5d\u0ebc\uf8ba\u0ebd\uf8bc\u0efe\uf891\u0ee2\uf891\u5169\ue03e\u5127\ue03c\u5121\ue07d\u510a\ue03d\u1770\u9a5c\u1725"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage.keep(5, null, cause);
            }
        }

        try {
            // The long argument and Long cast must match the site type from boxLongType exactly.
            return (Long) ((CallSite) site.get()).getTarget().invokeExact(param);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Site type long to Long, shared by cells 5, 58 and 60.
     */
    private static MethodType boxLongType() {
        Class<?>[] params = {long.class};
        return MethodType.methodType(Long.class, params);
    }

    private static long openSession(Object param0, long param1, long param2, Object param3, Object param4) {
        // Cell 6 links the five-argument site returning the session handle; login passes pkcs11,
        // the slot, the session flags and two nulls.
        Linkage site = Linkage.cells.get(6);
        if (site == null) {
            try {
                site = Linkage.keep(
                        6,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "gj0cWSO88t",
                                openSessionType(),
                                "\uf75a\u015b\uf79f\u010c\uf782\u0157\uf79f\u011c\u44f6\ufd28\u44e7\ufd34\u44e1\ufd24\u44bb\ufd2d\u26b2\u1016\u26aa\u1044\u26e8\u105b\u26ae\u1007\u350e\u405f\u351f\u404a\u351d\u4001\u353f\u4064\u06f3\u884f\u0681\u882d\u06bd\u885f\u06ef\u8853\u7e5e\u067a\u7e40\u064c\u7e4b\u066c\u7e5d\u0676\u794b\uf0a3\u790c\uf087\u796e\uf081\u794e\uf0ac\u284c\u23cf\u2815\u23c2\u285b\u23c0\u285d\u2381\ue3fc\ubaae\ue3d9\ubaa9\ue3d0\ubab8\ue388\uba80\u81e0\ud87a\u81fd\ud820\u81e0\ud86a\u81f0\ud87a\u3ec4\u8f5f\u3ec2\u8f4f\u3e99\u8f46\u3edd\u8f55\u92ed\u3a40\u92af\u3a5e\u92e9\u3a03\u92ff\u3a01\uc7af\ub62a\uc7ad\ub660\uc79c\ub604\uc780\ub601\ue512\ub429\ue514\ub43b\ue504\ub446\ue574\ub437"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage.keep(6, null, cause);
            }
        }

        try {
            // The (long) cast fixes the exact return type, so the session handle comes back as a
            // primitive without boxing.
            return (long) ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3, param4);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Object, two longs and two Objects, returning long; the two trailing Object parameters are
     * why login's null arguments type-check.
     */
    private static MethodType openSessionType() {
        Class<?>[] params = {Object.class, long.class, long.class, Object.class, Object.class};
        return MethodType.methodType(long.class, params);
    }

    private static void loginUser(Object param0, long param1, long param2, char[] param3) {
        // Cell 7 links the user-login site; the char[] PIN keeps its own parameter type rather
        // than Object, so the call passes the array unchanged.
        Linkage site = Linkage.cells.get(7);
        if (site == null) {
            try {
                site = Linkage.keep(
                        7,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "UCORX91Xxn",
                                loginType(),
                                "\u986e\uc362\u98ab\uc335\u98b6\uc36e\u98ab\uc325\u0d4a\ufb8e\u0d5b\ufb92\u0d5d\ufb82\u0d07\ufb8b\u2a14\ub2f2\u2a0c\ub2a0\u2a4e\ub2bf\u2a08\ub2e3\u0da1\ub84d\u0db0\ub858\u0db2\ub813\u0d90\ub876\uadcb\ubcf6\uadb9\ubc94\uad8f\ubce6\uadd7\ubce9\u6045\u2930\u6043\u2939\u6002\u291d\u6060\u290c\ued83\ub343\ued96"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage.keep(7, null, cause);
            }
        }

        try {
            ((CallSite) site.get()).getTarget().invokeExact(param0, param1, param2, param3);
        } catch (Throwable cause) {
            // A login failure from the target leaves through pass, so login skips setting
            // loggedIn.
            throw Linkage.pass(cause);
        }
    }

    /**
     * Object, long session, long user type and char[] PIN, returning void.
     */
    private static MethodType loginType() {
        Class<?>[] params = {Object.class, long.class, long.class, char[].class};
        return MethodType.methodType(void.class, params);
    }

    private static void logout(Object param0, long param1) throws PKCS11Exception {
        // Cell 8 serves close's logout step; the declared PKCS11Exception lets close's catch
        // around this call compile, while pass carries the actual throwable out.
        Linkage site = Linkage.cells.get(8);
        if (site == null) {
            try {
                site = Linkage.keep(
                        8,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "IWJraIPbJs",
                                objectLongToVoid(),
                                "\ua269\u1a81\ua2ac\u1ad6\ua2b1\u1a8d\ua2ac\u1ac6\u8079\u4655\u8068\u4649\u806e\u4659\u8034\u4650\uddec\u859a\uddf4\u85c8\uddb6\u85d7\uddf0\u858b\u8d40\ufe17\u8d51\ufe02\u8d53\ufe49\u8d71\ufe2c\u93e4\ua20d\u9396\ua26f\u93af\ua21d\u93f8\ua212\u70e7\uf638\u70e7\uf62a\u70fc\uf677\u70c2\uf676\u61d0"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage.keep(8, null, cause);
            }
        }

        try {
            ((CallSite) site.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Object and long to void, shared by cells 8, 9, 13, 19 and 23, all of which take pkcs11 and a
     * session handle.
     */
    private static MethodType objectLongToVoid() {
        Class<?>[] params = {Object.class, long.class};
        return MethodType.methodType(void.class, params);
    }

    private static void closeSession(Object param0, long param1) throws PKCS11Exception {
        // Cell 9 serves close's session step with the same site type as cell 8 but its own encoded
        // member text.
        Linkage site = Linkage.cells.get(9);
        if (site == null) {
            try {
                site = Linkage.keep(
                        9,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "uMm7KbBXLo",
                                objectLongToVoid(),
                                "\u19ec\u2ae8\u1929\u2abf\u1934\u2ae4\u1929\u2aaf\u345c\u8a37\u344d\u8a2b\u344b\u8a3b\u3411\u8a32\u4582\ucf3e\u459a\ucf6c\u45d8\ucf73\u459e\ucf2f\u9d60\ue9a8\u9d71\ue9bd\u9d73\ue9f6\u9d51\ue993\u2734\ueab3\u2746\uead1\u2779\ueaa3\u2728\ueaa3\u1d28\u6db4\u1d37\u6dbe\u1d17\u6dbe\u1d37\u6da8\u136a\ue85b\u136d\ue81c\u1349\ue81d\u1355"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage.keep(9, null, cause);
            }
        }

        try {
            ((CallSite) site.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void finalizeLibrary(Object param0, Object param1) throws PKCS11Exception {
        // Cell 10 serves close's last step; close passes pkcs11 and null as the two Object
        // arguments.
        Linkage site = Linkage.cells.get(10);
        if (site == null) {
            try {
                site = Linkage.keep(
                        10,
                        Linkage.site(
                                bootstrapHandle(),
                                MethodHandles.lookup(),
                                "xGWUlbGzEx",
                                objectsToVoid(),
                                "\u2364\ufab5\u23a1\ufae2\u23bc\ufab9\u23a1\ufaf2\u7b99\u26ed\u7b88\u26f1\u7b8e\u26e1\u7bd4\u26e8\ueebb\u1f1f\ueea3\u1f4d\ueee1\u1f52\ueea7\u1f0e\u488f\ucd63\u489e\ucd76\u489c\ucd3d\u48be\ucd58\u33c5\u446d\u33b7\u440f\u338c\u447d\u33d9\u4478\u3862\u69a8\u386a\u69aa\u3862\u69bc\u386e\u69ee\u7533\ua75d\u751e\ua741\u751e\ua718\u7513\ua756\u1ad7\uc81c\u1a96\uc834\u1adb\uc811\u1adc\uc818\ufe70\uc4c2\ufe2d\uc4af"
                        ),
                        null
                );
            } catch (LinkageError cause) {
                site = Linkage.keep(10, null, cause);
            }
        }

        try {
            ((CallSite) site.get()).getTarget().invokeExact(param0, param1);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Two Objects to void; it is shared by every two-argument void site, from finalizeLibrary to
     * the print and suppress helpers.
     */
    private static MethodType objectsToVoid() {
        Class<?>[] params = {Object.class, Object.class};
        return MethodType.methodType(void.class, params);
    }

    /*
     * Private static helpers that each fetch a cached call site, invoke its target
     * with the given arguments, and rethrow any failure.
     */

    private static void findKeysInit(Object target, long session, CK_ATTRIBUTE[] attrs) {
        // Cell 11 begins the private-key search in aliases with pkcs11, the session and the
        // CK_CLASS template; its type comes from findInitType, shared with cells 17 and 21.
        Linkage l = Linkage.cells.get(11);
        if (l == null) {
            try { l = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "lnOZRGUeqN", findInitType(), "\uc74e\u3fd0\uc78b\u3f87\uc796\u3fdc\uc78b\u3f97\ua345\ucd7d\ua354\ucd61\ua352\ucd71\ua308\ucd78\u733e\u1973\u7326\u1921\u7364\u193e\u7322\u1962\uea93\u2b8e\uea82\u2b9b\uea80\u2bd0\ueaa2\u2bb5\u8d1f\u7d78\u8d6d\u7d1a\u8d4d\u7d68\u8d03\u7d6d\u594e\u4f1c\u5943\u4f3d\u5945\u4f18\u5942\u4f11\uee5a\uba1b\uee67\uba06\uee47\uba1c\uee06\uba22\u8de6\ud6f3\u8dce\ud6ca\u8dd3\ud690\u8dce\ud6da\uf272\u72f9\uf263\u72e5\uf265\u72f5\uf23e\u72fc\u8f84\u7ea6\u8f9c\u7ef4\u8fde\u7eea\u8f98\u7eb7\u8793\uc167\u8782\uc172\u8780\uc138\u87b1\uc15c\u9095\uec52\u909e\uec47\u9098\uec5a\u9088\uec46\uf44e\u8c09\uf421\u8c65\uf44c"), null); }
            catch (LinkageError err) { l = Linkage.keep(11, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, attrs); }
        catch (Throwable t) { throw Linkage.pass(t); }
    } private static MethodType findInitType() { return MethodType.methodType(void.class, new Class<?>[]{Object.class, long.class, CK_ATTRIBUTE[].class}); }

    private static Object findKeys(Object target, long session, long arg) {
        // Cell 12 returns each batch of handles as Object; aliases casts it to long[] and relies
        // on a short batch to stop asking.
        Linkage l = Linkage.cells.get(12);
        if (l == null) {
            try { l = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16ZpDe3q5T", findType(), "\u67de\ufd1a\u671b\ufd4d\u6706\ufd16\u671b\ufd5d\u9c16\uef8a\u9c07\uef96\u9c01\uef86\u9c5b\uef8f\u6035\ub4aa\u602d\ub4f8\u606f\ub4e7\u6029\ub4bb\u7fc7\uadd7\u7fd6\uadc2\u7fd4\uad89\u7ff6\uadec\u0937\u6ce8\u0945\u6c8a\u0979\u6cf8\u092b\u6cfd\ufd6e\ueaab\ufd63\uea8a\ufd65\ueaaf\ufd62\ueaa6\u6c80\ub36e\u6cdc\ub357\u6cbe\ub334\u6caf\ub357"), null); }
            catch (LinkageError err) { l = Linkage.keep(12, null, err); }
        }
        // The (Object) cast is needed even though the method returns Object, because it fixes the
        // return type invokeExact checks.
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, session, arg); }
        catch (Throwable t) { throw Linkage.pass(t); }
    } private static MethodType findType() { return MethodType.methodType(Object.class, new Class<?>[]{Object.class, long.class, long.class}); }

    private static void findKeysFinal(Object target, long session) {
        // Cell 13 ends the search begun in cell 11; aliases calls it once after all batches are
        // in.
        Linkage l = Linkage.cells.get(13);
        if (l == null) {
            try { l = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "xAT9dAr0sV", objectLongToVoid(), "\u933b\udf11\u93fe\udf46\u93e3\udf1d\u93fe\udf56\ued8c\uf593\ued9d\uf58f\ued9b\uf59f\uedc1\uf596\u145a\ua71c\u1442\ua74e\u1400\ua751\u1446\ua70d\u1bfe\ua0ba\u1bef\ua0af\u1bed\ua0e4\u1bcf\ua081\u4b09\u3bcc\u4b7b\u3bae\u4b58\u3bdc\u4b15\u3bd9\u0bff\ud4db\u0bf2\ud4fa\u0bf4\ud4df\u0bf3\ud4d6\u9f2d\u716e\u9f1f\u7174\u9f37\u717c\u9f35\u7135\ue957\u6f81\ue94b"), null); }
            catch (LinkageError err) { l = Linkage.keep(13, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static void keyAttributes(Object target, long session, long arg, CK_ATTRIBUTE[] attrs) {
        // Cell 14 reads the requested attributes of one key into the given array; the array is
        // filled in place, which is how aliases receives each CKA_ID.
        Linkage l = Linkage.cells.get(14);
        if (l == null) {
            try { l = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "uo0HQU1xyc", attributesType(), "\ub9ff\uf9c7\ub93a\uf990\ub927\uf9cb\ub93a\uf980\u2dc3\ud372\u2dd2\ud36e\u2dd4\ud37e\u2d8e\ud377\u831d\u1336\u8305\u1364\u8347\u137b\u8301\u1327\ube04\ufdf7\ube15\ufde2\ube17\ufda9\ube35\ufdcc\ub56e\u78c6\ub51c\u78a4\ub53e\u78d6\ub572\u78d2\u2ccb\u60d5\u2cef\u60d5\u2cda\u60d3\u2cc7\u60c3\u5f19\u7ef7\u5f09\u7ed5\u5f0d\u7eef\u5f19\u7ee6\u2aa6\u6b23\u2ac4\u6b32\u2ac2\u6b1a\u2afb\u6b07\ue092\ua321\ue0d8\ua331\ue0c8\ua320\ue0d4\ua326\u4ffc\u178d\u4ff5\u17c9\u4fe6\u17d1\u4fb4\u1793\ue2ca\uf33e\ue297\uf328\ue295\uf339\ue280\uf33b\u50df\uc734\u50bb\uc728\u50b1\uc723\u50a4\uc725\ud91a\u29f2\ud906\u29e4\ud916\u298b\ud97a\u29e6"), null); }
            catch (LinkageError err) { l = Linkage.keep(14, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, arg, attrs); }
        catch (Throwable t) { throw Linkage.pass(t); }
    } private static MethodType attributesType() { return MethodType.methodType(void.class, new Class<?>[]{Object.class, long.class, long.class, CK_ATTRIBUTE[].class}); }

    private static Object keyId(Object target) {
        // Cell 15 extracts the value from a filled CK_ATTRIBUTE as an Object; aliases casts it to
        // byte[] before decoding.
        Linkage l = Linkage.cells.get(15);
        if (l == null) {
            try { l = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "JmSnXUDJhK", objectToObject(), "\uce46\u90ab\uce83\u90f6\uce9e\u90ad\uce83\u90e6\u0659\udb4f\u0648\udb53\u064e\udb43\u0614\udb4a\u52ec\u6b5e\u52f4\u6b0c\u52b6\u6b13\u52f0\u6b4f\u7fdc\u0fa0\u7fcd\u0fb5\u7fcf\u0ffe\u7ffe\u0f9b\u20e0\uf1c3\u20eb\uf1d6\u20ed\uf1cb\u20fd\uf1d7\ub45f\u2fe0\ub407\u2fc2\ub46e\u2fd1\ub449\u2fdc\u0653\udf05\u0666\udf12\u0655\udf01\u065e\udf48\ufbdb\u00ba\ufbb0"), null); }
            catch (LinkageError err) { l = Linkage.keep(15, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target); }
        catch (Throwable t) { throw Linkage.pass(t); }
    } private static MethodType objectToObject() { return MethodType.methodType(Object.class, new Class<?>[]{Object.class}); }

    private static Object aliasBytes(Object target, Object arg) {
        // Cell 16 turns the alias and a charset into the ID bytes for setAlias's key template; its
        // type from objectsToObject is shared with cells 20 and 65.
        Linkage l = Linkage.cells.get(16);
        if (l == null) {
            try { l = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6m83WHEUHM", objectsToObject(), "\u66f1\u2a01\u662d\u2a70\u6631\u2a70\u6669\u2a7d\u669f\u3517\u6699\u3557\u66ad\u350d\u668c\u3510\u0d24\u0cf5\u0d42\u0cf5\u0d2f\u0ce6\u0d08\u0ceb\u0b46\ub0ae\u0b41\ub0e3\u0b7e\ub0a1\u0b53\ub0bd\u0d2e\ub68c\u0d21\ub6ca\u0d20\ub68c\u0d2c\ub6cb\u2777\u98a0\u2765\u98b7\u2762\u98fd\u2755\u98ba\u0d68\u0a53\u0d7a\u0a44\u0d7d\u0a1a\u0d20\u0a7a\u7ce6"), null); }
            catch (LinkageError err) { l = Linkage.keep(16, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, arg); }
        catch (Throwable t) { throw Linkage.pass(t); }
    } private static MethodType objectsToObject() { return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class}); }

    private static void findKeyInit(Object target, long session, CK_ATTRIBUTE[] attrs) {
        // Cell 17 begins setAlias's key search with the class-plus-ID template, sharing
        // findInitType with cells 11 and 21.
        Linkage l = Linkage.cells.get(17);
        if (l == null) {
            try { l = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6P2QJ62F8f", findInitType(), "\uea24\u332a\ueae1\u337d\ueafc\u3326\ueae1\u336d\u25b8\u5568\u25a9\u5574\u25af\u5564\u25f5\u556d\u670d\uec50\u6715\uec02\u6757\uec1d\u6711\uec41\u5d2c\u2198\u5d3d\u218d\u5d3f\u21c6\u5d1d\u21a3\u6dca\u21cd\u6db8\u21af\u6d98\u21dd\u6dd6\u21d8\u8161\u4cec\u816c\u4ccd\u816a\u4ce8\u816d\u4ce1\u4d83\u0440\u4dbe\u045d\u4d9e\u0447\u4ddf\u0479\u756f\ud639\u7547\ud600\u755a\ud65a\u7547\ud610\u7f3d\ua22b\u7f2c\ua237\u7f2a\ua227\u7f71\ua22e\uda4d\ube43\uda55\ube11\uda17\ube0f\uda51\ube52\u8076\uadaf\u8067\uadba\u8065\uadf0\u8054\uad94\u7ef2\u2f4b\u7ef9\u2f5e\u7eff\u2f43\u7eef\u2f5f\u99bb\u5dbe\u99d4\u5dd2\u99b9"), null); }
            catch (LinkageError err) { l = Linkage.keep(17, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, attrs); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Object findKey(Object target, long session, long arg) {
        // Cell 18 returns up to the requested count of key handles; setAlias asks for 1 and casts
        // the result to long[].
        Linkage l = Linkage.cells.get(18);
        if (l == null) {
            try { l = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "LpG1Z5e6e9", findType(), "\ufb5b\ua645\ufb9e\ua612\ufb83\ua649\ufb9e\ua602\ub250\ue468\ub241\ue474\ub247\ue464\ub21d\ue46d\ufb13\u1b71\ufb0b\u1b23\ufb49\u1b3c\ufb0f\u1b60\u9a0e\u775d\u9a1f\u7748\u9a1d\u7703\u9a3f\u7766\ue0e4\uabb2\ue096\uabd0\ue0aa\uaba2\ue0f8\uaba7\u1f75\u3dec\u1f78\u3dcd\u1f7e\u3de8\u1f79\u3de1\u6460\u1bbc\u643c\u1b85\u645e\u1be6\u644f\u1b85"), null); }
            catch (LinkageError err) { l = Linkage.keep(18, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, session, arg); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static void findKeyFinal(Object target, long session) {
        // Cell 19 closes setAlias's key search before the empty-result check throws.
        Linkage l = Linkage.cells.get(19);
        if (l == null) {
            try { l = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "fkfX9tHl5V", objectLongToVoid(), "\ufda8\ue5fa\ufd6d\ue5ad\ufd70\ue5f6\ufd6d\ue5bd\u9ae2\u813f\u9af3\u8123\u9af5\u8133\u9aaf\u813a\uf5a2\u4aec\uf5ba\u4abe\uf5f8\u4aa1\uf5be\u4afd\u0396\u99b0\u0387\u99a5\u0385\u99ee\u03a7\u998b\u37c2\ue5b8\u37b0\ue5da\u3793\ue5a8\u37de\ue5ad\u6d83\ud711\u6d8e\ud730\u6d88\ud715\u6d8f\ud71c\u9321\u6e9f\u9313\u6e85\u933b\u6e8d\u9339\u6ec4\u82a9\ud7be\u82b5"), null); }
            catch (LinkageError err) { l = Linkage.keep(19, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Object certificateAliasBytes(Object target, Object arg) {
        // Cell 20 builds the ID bytes for the certificate template from this.alias and a charset,
        // the same way cell 16 does for the key template.
        Linkage l = Linkage.cells.get(20);
        if (l == null) {
            try { l = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "ozAE9FWaIW", objectsToObject(), "\uc7ee\u3d29\uc732\u3d58\uc72e\u3d58\uc776\u3d55\u552b\ue165\u552d\ue125\u5519\ue17f\u5538\ue162\uc69a\u5037\uc6fc\u5037\uc691\u5024\uc6b6\u5029\ud5c7\ucc32\ud5c0\ucc7f\ud5ff\ucc3d\ud5d2\ucc21\u326f\ua8b5\u3260\ua8f3\u3261\ua8b5\u326d\ua8f2\u4fc2\ueed6\u4fd0\ueec1\u4fd7\uee8b\u4fe0\ueecc\u78d7\u8512\u78c5\u8505\u78c2\u855b\u789f\u853b\u7ada"), null); }
            catch (LinkageError err) { l = Linkage.keep(20, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, arg); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static void findCertificateInit(Object target, long session, CK_ATTRIBUTE[] attrs) {
        // Cell 21 begins the certificate search with the CKO_CERTIFICATE template.
        Linkage l = Linkage.cells.get(21);
        if (l == null) {
            try { l = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "WxBuZfA9Kk", findInitType(), "\ube49\uc6b8\ube8c\uc6ef\ube91\uc6b4\ube8c\uc6ff\u24cf\ud14d\u24de\ud151\u24d8\ud141\u2482\ud148\uce06\u249c\uce1e\u24ce\uce5c\u24d1\uce1a\u248d\u75de\ua629\u75cf\ua63c\u75cd\ua677\u75ef\ua612\u0a99\u680b\u0aeb\u6869\u0acb\u681b\u0a85\u681e\ue989\ue609\ue984\ue628\ue982\ue60d\ue985\ue604\u261b\ucb5c\u2626\ucb41\u2606\ucb5b\u2647\ucb65\u8598\ude52\u85b0\ude6b\u85ad\ude31\u85b0\ude7b\u5a88\udd23\u5a99\udd3f\u5a9f\udd2f\u5ac4\udd26\u25d6\ub581\u25ce\ub5d3\u258c\ub5cd\u25ca\ub590\u4bf3\ueacc\u4be2\uead9\u4be0\uea93\u4bd1\ueaf7\u7c6c\u2562\u7c67\u2577\u7c61\u256a\u7c71\u2576\uaa5b\ue198\uaa34\ue1f4\uaa59"), null); }
            catch (LinkageError err) { l = Linkage.keep(21, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, attrs); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Object findCertificate(Object target, long session, long arg) {
        // Cell 22 returns the certificate handles as Object; setAlias casts to long[] and takes
        // index 0.
        Linkage l = Linkage.cells.get(22);
        if (l == null) {
            try { l = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "np4PS6PA8o", findType(), "\u5414\u968d\u54d1\u96da\u54cc\u9681\u54d1\u96ca\u8964\u320a\u8975\u3216\u8973\u3206\u8929\u320f\u2761\u9961\u2779\u9933\u273b\u992c\u277d\u9970\u5874\u1cb3\u5865\u1ca6\u5867\u1ced\u5845\u1c88\ubed2\u1ae1\ubea0\u1a83\ube9c\u1af1\ubece\u1af4\u8e31\u262d\u8e3c\u260c\u8e3a\u2629\u8e3d\u2620\u121f\ue555\u1243\ue56c\u1221\ue50f\u1230\ue56c"), null); }
            catch (LinkageError err) { l = Linkage.keep(22, null, err); }
        }
        try { return (Object) ((CallSite) l.get()).getTarget().invokeExact(target, session, arg); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static void findCertificateFinal(Object target, long session) {
        // Cell 23 ends the certificate search before the certificate's attributes are read.
        Linkage l = Linkage.cells.get(23);
        if (l == null) {
            try { l = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "pebl0SHFus", objectLongToVoid(), "\ufaf9\ud794\ufa3c\ud7c3\ufa21\ud798\ufa3c\ud7d3\u36c7\ucfef\u36d6\ucff3\u36d0\ucfe3\u368a\ucfea\u1ef9\u59cb\u1ee1\u5999\u1ea3\u5986\u1ee5\u59da\u64dd\u01c7\u64cc\u01d2\u64ce\u0199\u64ec\u01fc\u0457\u44a9\u0425\u44cb\u0406\u44b9\u044b\u44bc\u44bc\u0050\u44b1\u0071\u44b7\u0054\u44b0\u005d\u4a2d\ua598\u4a1f\ua582\u4a37\ua58a\u4a35\ua5c3\u7b44\ubd88\u7b58"), null); }
            catch (LinkageError err) { l = Linkage.keep(23, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static void readCertificateAttributes(Object target, long session, long arg, CK_ATTRIBUTE[] attrs) {
        // Cell 24 fills the CKA_ID and CKA_VALUE attributes of the certificate object, sharing
        // attributesType with cell 14.
        Linkage l = Linkage.cells.get(24);
        if (l == null) {
            try { l = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "LqVzZzVFnt", attributesType(), "\u0ea7\u4932\u0e62\u4965\u0e7f\u493e\u0e62\u4975\u5c3a\ud158\u5c2b\ud144\u5c2d\ud154\u5c77\ud15d\ue043\ubd88\ue05b\ubdda\ue019\ubdc5\ue05f\ubd99\u4b9a\u1e2c\u4b8b\u1e39\u4b89\u1e72\u4bab\u1e17\u36ec\uc8fd\u369e\uc89f\u36bc\uc8ed\u36f0\uc8e9\u2e12\ua303\u2e36\ua303\u2e03\ua305\u2e1e\ua315\u816f\u414b\u817f\u4169\u817b\u4153\u816f\u415a\u0825\u0a31\u0847\u0a20\u0841\u0a08\u0878\u0a15\udcba\ud9b1\udcf0\ud9a1\udce0\ud9b0\udcfc\ud9b6\u939b\ud87f\u9392\ud83b\u9381\ud823\u93d3\ud861\uc46c\u3cda\uc431\u3ccc\uc433\u3cdd\uc426\u3cdf\u596d\uc699\u5909\uc685\u5903\uc68e\u5916\uc688\u87b9\u08d8\u87a5\u08ce\u87b5\u08a1\u87d9\u08cc"), null); }
            catch (LinkageError err) { l = Linkage.keep(24, null, err); }
        }
        try { ((CallSite) l.get()).getTarget().invokeExact(target, session, arg, attrs); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }


	private static Certificate generateCertificate(Object first, Object second) {
        // Cell 25 parses certificate bytes from a stream with the given factory and returns a
        // Certificate, which setAlias casts to X509Certificate.
        Linkage cached = Linkage.cells.get(25);
        if (cached == null) {
            try {
                cached = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "wRynGYfm41", objectsToCertificate(), "\udab0\uf8ee\uda6c\uf8aa\uda70\uf8aa\uda28\uf8b8\u3759\uc14f\u3749\uc15e\u3755\uc158\u3745\uc102\ucf94\u3904\ucf85\u3915\ucfd9\u3922\ucf92\u3913\uf56c\u135b\uf57e\u135b\uf57b\u1353\uf56c\u1357\u7e13\u2773\u7e36\u2766\u7e3a\u2760\u7e2c\u2701\ue557\u00a2\ue55e\u00a2\ue542\u00a6\ue544\u00a2\u893b\u19b7\u890a\u19a6\u8911\u19b4\u8911\u19b1\u348c\u9a36\u3488\u9a6a\u34a1\u9a28\u348c\u9a34\ufa32\u1fac\ufa3a\u1fec\ufa7c\u1fca\ufa3d\u1ff3\u255d\uaa98\u257b\uaa98\u255a\uaa89\u2549\uaa81\udea7\uda66\uded0\uda25\udefd\uda39\udefd\uda60\u1ef6\u280b\u1ee6\u281b\u1ef7\u2807\u1ef1\u2817\u473c\ub477\u4776\ub466\u4767\ub43b\u4750\ub471\ud522\u18e0\ud539\u18f2\ud539\u18f7\ud531\u18e0\u9e70\uc2f3"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(25, null, e);
            }
        }
        try {
            return (Certificate) ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        /**
         * Two Objects to Certificate; the factory and the ByteArrayInputStream widen to Object at
         * the call.
         */
        private static MethodType objectsToCertificate() {
            Class<?>[] components = new Class<?>[2];
            components[0] = Object.class;
            components[1] = Object.class;
            return MethodType.methodType(Certificate.class, components);
        }
    
	private static CertificateFactory certificateFactory(Object argument) {
        // Cell 26 yields the CertificateFactory for the decoded type name passed by setAlias.
        Linkage cached = Linkage.cells.get(26);
        if (cached == null) {
            try {
                cached = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "SRdYHuKqwj", objectToCertificateFactory(), "\u6f60\ud42f\u6fb2\ud46b\u6fae\ud46b\u6ff6\ud479\u7371\ucb8a\u7361\ucb9b\u737d\ucb9d\u736d\ucbc7\ueff9\ucd9c\uefe8\ucd8d\uefb4\ucdba\uefff\ucd8b\uc863\uc0e2\uc871\uc0e2\uc874\uc0ea\uc863\uc0ee\uf8fc\ub9ea\uf8d9\ub9ff\uf8d5\ub9f9\uf8c3\ub980\u18b5\ub90a\u18a6\ub926\u18bc\ub91c\u18a6\ub90e\uce29\ua4c3\uce22\ua488\uce0b\ua4ca\uce26\ua4d6\u834e\u419a\u8343\u41d4\u8341\u41d2\u8300\u41e6\u21cc\u7ee2\u21d1\u7efe\u21df\u7eab\u2191\u7edc\u19c0\u2d3c\u19dc\u2d3c\u1985\u2d2e\u19cf\u2d3e\u46b8\u3816\u46a4\u3810\u46b4\u384b\u46ae\u3801\u0386\u89ef\u03db\u89d8\u0391\u89e9\u0380\u89f2\ub750\u4ee6\ub755\u4eee\ub742\u4eea\ub770\u4eee\uba8a\u8c33\uba86\u8c35\uba90\u8c7c"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(26, null, e);
            }
        }
        try {
            return (CertificateFactory) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        /**
         * One Object to CertificateFactory, used only by cell 26.
         */
        private static MethodType objectToCertificateFactory() {
            Class<?>[] components = new Class<?>[1];
            components[0] = Object.class;
            return MethodType.methodType(CertificateFactory.class, components);
        }
    
	private static Object certificateValue(Object argument) {
        // Cell 27 extracts the CKA_VALUE bytes from the filled attribute as an Object; setAlias
        // casts them to byte[] for the input stream.
        Linkage cached = Linkage.cells.get(27);
        if (cached == null) {
            try {
                cached = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "AoT3hcYghF", objectToObject(), "\u2df7\ud54a\u2d32\ud517\u2d2f\ud54c\u2d32\ud507\u55ee\ude17\u55ff\ude0b\u55f9\ude1b\u55a3\ude12\uc27d\ud65e\uc265\ud60c\uc227\ud613\uc261\ud64f\ue4f4\uba17\ue4e5\uba02\ue4e7\uba49\ue4d6\uba2c\ufc16\u8a62\ufc1d\u8a77\ufc1b\u8a6a\ufc0b\u8a76\ub2bb\u6337\ub2e3\u6315\ub28a\u6306\ub2ad\u630b\u7cb2\u99b9\u7c87\u99ae\u7cb4\u99bd\u7cbf\u99f4\u9ce9\uac88\u9c82"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(27, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

	private static String sigAlgName(Object argument) {
        // Cell 28 reads the signature algorithm name from the certificate; sign switches on the
        // String it returns.
        Linkage cached = Linkage.cells.get(28);
        if (cached == null) {
            try {
                cached = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "rO7V0gX1rM", objectToString(), "\u8115\u3bd3\u81c9\u3b90\u81d5\u3b90\u818d\u3b82\ud085\u69bc\ud095\u69ad\ud089\u69ab\ud099\u69f1\ude3c\u9521\ude2d\u9530\ude71\u951c\ude6a\u9574\u56df\u8b31\u5683\u8b00\u5692\u8b1b\u5680\u8b1b\u58b2\u16da\u58a5\u16de\u58dc\u16dc\u58b4\u16cf\u902d\u2287\u9019\u22af\u9012\u2289\u9030\u228f\u2083\u90fe\u20c6\u90b2\u20a2\u90f1\u208f\u90ed\uea78\uc24e\uea75\uc200\uea77\uc206\uea36\uc232\uf57d\u5855\uf560\u5849\uf56e\u581c"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(28, null, e);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        /**
         * One Object to String, shared by every one-argument site that returns text.
         */
        private static MethodType objectToString() {
            Class<?>[] components = new Class<?>[1];
            components[0] = Object.class;
            return MethodType.methodType(String.class, components);
        }
    
	private static int hashOf(Object argument) {
        // Cell 29 produces the int that sign's first switch compares against its literal case
        // values.
        Linkage cached = Linkage.cells.get(29);
        if (cached == null) {
            try {
                cached = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "59ZBMdEqli", objectToInt(), "\u1da6\u997f\u1d7a\u990e\u1d66\u990e\u1d3e\u9903\ue4e1\u78bd\ue4e7\u78fd\ue4d3\u78a7\ue4f2\u78ba\u7737\u720e\u7751\u7201\u7738\u721a\u7731\u722a\u5db4\u0e7e\u5dbe\u0e32\u5df2\u0e53"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(29, null, e);
            }
        }
        try {
            // The (int) cast keeps the primitive return type that objectToInt declares.
            return (int) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        /**
         * One Object to int, used only by cell 29.
         */
        private static MethodType objectToInt() {
            Class<?>[] components = new Class<?>[1];
            components[0] = Object.class;
            return MethodType.methodType(int.class, components);
        }
    
	private static boolean equalsAlgorithm(Object first, Object second) {
        // Cell 30 compares the algorithm name with the decoded name guarding the case that sets
        // branch 1.
        Linkage cached = Linkage.cells.get(30);
        if (cached == null) {
            try {
                cached = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "g6YIMDiPJK", objectsToBoolean(), "\u86c7\u085f\u861b\u082e\u8607\u082e\u865f\u0823\ud76e\uc39c\ud768\uc3dc\ud75c\uc386\ud77d\uc39b\uf07a\uf4ea\uf012\uf4e8\uf065\uf4f8\uf075\uf4e1\u60b4\u11ae\u608b\u11ec\u60a6\u11f0\u60a6\u11a9\uc1c8\u2609\uc1ca\u260f\uc18b\u2627\uc1c6\u2602\u6aa1\u017c\u6ab0\u0124\u6aed\u0145"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(30, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        /**
         * Two Objects to boolean, shared by cells 30, 31, 32 and 59.
         */
        private static MethodType objectsToBoolean() {
            Class<?>[] components = new Class<?>[2];
            components[0] = Object.class;
            components[1] = Object.class;
            return MethodType.methodType(boolean.class, components);
        }
    
	private static boolean equalsOtherAlgorithm(Object first, Object second) {
        // Cell 31 compares the algorithm name with the decoded name guarding the case that sets
        // branch 0.
        Linkage cached = Linkage.cells.get(31);
        if (cached == null) {
            try {
                cached = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Dr69GtWsdc", objectsToBoolean(), "\ub13b\u8e46\ub1e7\u8e37\ub1fb\u8e37\ub1a3\u8e3a\ue736\u447b\ue730\u443b\ue704\u4461\ue725\u447c\uf22e\udc1d\uf246\udc1f\uf231\udc0f\uf221\udc16\ua6b7\u686b\ua688\u6829\ua6a5\u6835\ua6a5\u686c\u6992\u6790\u6990\u6796\u69d1\u67be\u699c\u679b\u5992\u2574\u5983\u252c\u59de\u254d"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(31, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

	private static boolean equalsLabel(Object first, Object second) {
        // Cell 32 compares the token label with a decoded constant; sign calls it only with a
        // non-null label.
        Linkage cached = Linkage.cells.get(32);
        if (cached == null) {
            try {
                cached = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "xr5YLhYE93", objectsToBoolean(), "\u631b\u6f2b\u63c7\u6f5a\u63db\u6f5a\u6383\u6f57\u5529\u5027\u552f\u5067\u551b\u503d\u553a\u5020\ud454\u963c\ud43c\u963e\ud44b\u962e\ud45b\u9637\u2e9b\u0674\u2ea4\u0636\u2e89\u062a\u2e89\u0673\u8ac6\u6c4c\u8ac4\u6c4a\u8a85\u6c62\u8ac8\u6c47\ub164\u1ad6\ub175\u1a8e\ub128\u1aef"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(32, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        private static String formatMessage(Object first, Object[] rest) {
        // Cell 33 builds the message for an unsupported algorithm from a decoded pattern and an
        // Object[] holding the algorithm name.
        Linkage cached = Linkage.cells.get(33);
        if (cached == null) {
            try {
                cached = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "uqVyJ0JZWm", formatType(), "\ubb48\u4e06\ubb9a\u4e77\ubb86\u4e77\ubbde\u4e7a\u98ab\u77a9\u98ad\u77e9\u9899\u77b3\u98b8\u77ae\u1c7d\u1cc2\u1c15\u1cc3\u1c7c\u1cd7\u1c7e\u1cc4\ueb22\u52d9\ueb1a\u529b\ueb37\u5287\ueb37\u52de\u1528\u25a0\u152a\u25a6\u156b\u2592\u1530\u25b3\udfae\uaaf5\udfa0\uaaa0\udf9c\uaad7\udfad\uaafa\u909e\u060a\u90c7\u0607\u9089\u0605\u908f\u0644\u5d36\ucd2d\u5d13\ucd2a\u5d1a\ucd3b\u5d42\ucd66\u513b\u2450\u5116\u244c\u5116\u2415\u511b\u245b\u9cdd\u7140\u9c9c\u7174\u9cc7\u7155\u9cda\u7149\ucb96\u288c"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(33, null, e);
            }
        }
        try {
            return (String) ((CallSite) cached.get()).getTarget().invokeExact(first, rest);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        /**
         * Object and Object[] to String; the array is passed as one argument, not spread.
         */
        private static MethodType formatType() {
            Class<?>[] components = new Class<?>[2];
            components[0] = Object.class;
            components[1] = Object[].class;
            return MethodType.methodType(String.class, components);
        }
    
	private static void signStream(Object first, Object second) {
        // Cell 34 runs the signing step with the StreamSigner and the chosen signer, returning
        // nothing; sign reads the results only afterwards.
        Linkage cached = Linkage.cells.get(34);
        if (cached == null) {
            try {
                cached = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "HQ9NWGMXU8", objectsToVoid(), "\uab75\u039e\uabb1\u03f5\uabed\u03e2\uabb1\u03e1\ufa68\u0b38\ufa74\u0b36\ufa28\u0b34\ufa74\u0b2e\u7989\u3c0a\u7996\u3c50\u79aa\u3c0a\u798b\u3c1b\u53fa\u7c51\u53c8\u7c55\u53fc\u7c52\u53fe\u7c4e\u394e\u13ba\u3923\u13ae\u3924\u13e1\u3906\u13bb\udf3b\u694e\udf2c\u6913\udf2f\u690f\udf21\u6913\u56da\u392e\u56d8\u3973\u56c2\u3971\u56cf\u396e\u22f7\u9269\u22b1\u925d\u22b6\u925f\u22aa\u9201\ue34b\u4d0c"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(34, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        private static Object streamResult(Object argument) {
        // Cell 35 fetches the result that sign stores in the signature field, cast to byte[].
        Linkage cached = Linkage.cells.get(35);
        if (cached == null) {
            try {
                cached = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "BhVe1ri4ZG", objectToObject(), "\u895b\u9211\u899f\u927a\u89c3\u926d\u899f\u926e\ud8c6\u53d8\ud8da\u53d6\ud886\u53d4\ud8da\u53ce\u7b85\uf6fc\u7b9a\uf6a6\u7ba6\uf6fc\u7b87\uf6ed\u0f08\u82c0\u0f3a\u82c4\u0f0e\u82c3\u0f0c\u82df\u4250\u08c7\u4233\u08c6\u4223\u08d9\u4222\u089d\u9e93\u6636\u9ef8"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(35, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

	private static Object signedBytes(Object argument) {
        // Cell 36 collects the output stream's bytes that sign returns.
        Linkage cached = Linkage.cells.get(36);
        if (cached == null) {
            try {
                cached = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "YFh7nDHjly", objectToObject(), "\u190e\uaf2e\u19d2\uaf52\u19ce\uaf52\u1996\uaf5a\u3570\uf94b\u355d\uf91c\u356b\uf900\u355e\uf917\u6a95\u29c4\u6a9e\u29ea\u6a92\u29d1\u6a97\u29d0\udc74\u486a\udc74\u484b\udc65\u4858\udc6d\u4832\u357b\uf0a1\u354d\uf0b7\u357b\uf0ab\u354e\uf0bc\u21df\u2b5e\u21d4\u2b17\u2184\u2b64\u21ef"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(36, null, e);
            }
        }
        try {
            return (Object) ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        private static void closeFailedOutput(Object argument) {
        // Cell 37 is the output cleanup sign uses when its body threw; a throw from it reaches
        // suppressOutputClose.
        Linkage cached = Linkage.cells.get(37);
        if (cached == null) {
            try {
                cached = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "775AvATjzu", objectToVoid(), "\u5356\u3724\u538a\u3758\u5396\u3758\u53ce\u3750\u3ed6\u2a12\u3efb\u2a45\u3ecd\u2a59\u3ef8\u2a4e\ub5d7\u654d\ub5dc\u6563\ub5d0\u6558\ub5d5\u6559\u1b62\ua4ca\u1b62\ua4eb\u1b73\ua4f8\u1b7b\ua49c\uc5ba\ude5a\uc5b6\ude45\uc5bc\ude1e\uc5f0\ude60"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(37, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        /**
         * One Object to void, shared by every one-argument cleanup site for the output, input and
         * file streams.
         */
        private static MethodType objectToVoid() {
            Class<?>[] components = new Class<?>[1];
            components[0] = Object.class;
            return MethodType.methodType(void.class, components);
        }
    
        private static void suppressOutputClose(Object first, Object second) {
        // Cell 38 receives the primary throwable first and the cleanup failure second, in that
        // order, from sign's output level.
        Linkage cached = Linkage.cells.get(38);
        if (cached == null) {
            try {
                cached = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "OlvwsqoY7I", objectsToVoid(), "\u6104\u725a\u61d8\u7228\u61c4\u7228\u619c\u7225\u7a93\udbe8\u7a95\udba8\u7aa6\udbee\u7a80\udbe9\u3d25\ue8f9\u3d30\ue8f4\u3d37\ue895\u3d33\ue8fc\uf468\uc86c\uf479\uc84f\uf47c\uc84d\uf469\uc84c\ua485\udc6b\ua492\udc26\ua4ba\udc64\ua497\udc78\u8d58\u37f8\u8d55\u37b6\u8d57\u37b0\u8d16\u3783\u44c0\u753b\u44c7\u753e\u44c9\u752b\u44c4\u752c\u53ba\u9ba5\u53d7"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(38, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(first, second);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        private static void closeOutputOnThrow(Object argument) {
        // Cell 39 is the output cleanup on the branch where no primary throwable was recorded.
        Linkage cached = Linkage.cells.get(39);
        if (cached == null) {
            try {
                cached = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9D7ekwMvP3", objectToVoid(), "\u650e\u6ab7\u65d2\u6acb\u65ce\u6acb\u6596\u6ac3\u698f\uf9df\u69a2\uf988\u6994\uf994\u69a1\uf983\u9407\u78f4\u940c\u78da\u9400\u78e1\u9405\u78e0\u6368\ua943\u6368\ua962\u6379\ua971\u6371\ua915\u34f2\u7e5e\u34fe\u7e41\u34f4\u7e1a\u34b8\u7e64"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(39, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }

        private static void closeOutput(Object argument) {
        // Cell 40 is the output cleanup on sign's normal path, run before the input stream's turn.
        Linkage cached = Linkage.cells.get(40);
        if (cached == null) {
            try {
                cached = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "E102j6SLIW", objectToVoid(), "\uf2be\u65be\uf262\u65c2\uf27e\u65c2\uf226\u65ca\ue130\u983e\ue11d\u9869\ue12b\u9875\ue11e\u9862\uac9d\ua37a\uac96\ua354\uac9a\ua36f\uac9f\ua36e\uf1c0\u85d1\uf1c0\u85f0\uf1d1\u85e3\uf1d9\u8587\ufb51\u348c\ufb5d\u3493\ufb57\u34c8\ufb1b\u34b6"), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(40, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(argument);
        } catch (java.lang.Throwable t) {
            throw Linkage.pass(t);
        }
    }


	// Each site links its call site once, caching either the call site or the linkage error in its slot.
	private static void closeFailedInput(Object lineBreak) {
		// Cell 41 is the input cleanup sign uses after a failure at the output level; its argument
		// is the ByteArrayInputStream.
		Linkage linkage = Linkage.cells.get(41);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "pgcRntjyYv", objectToVoid(), "\u3645\u4123\u3699\u415e\u3685\u415e\u36dd\u4156\uc42c\u9d38\uc401\u9d6f\uc437\u9d73\uc402\u9d64\ucfd1\u15ab\ucfda\u1583\ucfcd\u15ba\ucfd6\u15be\ueea0\u0c99\uee81\u0c88\uee92\u0c80\ueef6\u0c8e\u2934\uf1e0\u292b\uf1ea\u2970\uf1a6\u290e"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(41, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(lineBreak);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void suppressInputClose(Object breakIterator, Object stringCharacterIterator) {
		// Cell 42 receives the input level's primary throwable followed by the cleanup failure.
		Linkage linkage = Linkage.cells.get(42);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "qGlQH5nb1R", objectsToVoid(), "\uc79c\u151c\uc740\u156e\uc75c\u156e\uc704\u1563\u4962\u4265\u4964\u4225\u4957\u4263\u4971\u4264\u750c\uc1fc\u7519\uc1f1\u751e\uc190\u751a\uc1f9\u9b84\u9772\u9b95\u9751\u9b90\u9753\u9b85\u9752\u4a64\ub49b\u4a73\ub4d6\u4a5b\ub494\u4a76\ub488\u25f8\ud1eb\u25f5\ud1a5\u25f7\ud1a3\u25b6\ud190\ue0bb\uabdb\ue0bc\uabde\ue0b2\uabcb\ue0bf\uabcc\ud4a9\u5bfc\ud4c4"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(42, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(breakIterator, stringCharacterIterator);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void closeInputOnThrow(Object breakIterator) {
		// Cell 43 is sign's input cleanup on the branch with no recorded primary throwable.
		Linkage linkage = Linkage.cells.get(43);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7RHBHfsV4V", objectToVoid(), "\uee65\u6708\ueeb9\u6775\ueea5\u6775\ueefd\u677d\u9c7a\u61f6\u9c57\u61a1\u9c61\u61bd\u9c54\u61aa\u4056\uddf3\u405d\udddb\u404a\udde2\u4051\udde6\uba95\u9af1\ubab4\u9ae0\ubaa7\u9ae8\ubac3\u9ae6\u72f8\u8cec\u72e7\u8ce6\u72bc\u8caa\u72c2"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(43, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(breakIterator);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void closeInput(Object stringBuffer) {
		// Cell 44 is sign's input cleanup on the normal path, just before signed is returned.
		Linkage linkage = Linkage.cells.get(44);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "gCQ2rDWUdB", objectToVoid(), "\u5ced\u2980\u5c31\u29fd\u5c2d\u29fd\u5c75\u29f5\u479c\u551a\u47b1\u554d\u4787\u5551\u47b2\u5546\u9d61\u07af\u9d6a\u0787\u9d7d\u07be\u9d66\u07ba\ua9dd\ua9e3\ua9fc\ua9f2\ua9ef\ua9fa\ua98b\ua9f4\u5c16\uc944\u5c09\uc94e\u5c52\uc902\u5c2c"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(44, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(stringBuffer);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void encodeStream(Object publicNickname, Object language) {
		// Cell 45 runs encode's work with the Encoder and the Digester as its two arguments.
		Linkage linkage = Linkage.cells.get(45);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "PrGjgwcHoI", objectsToVoid(), "\u9ef7\ufee2\u9e33\ufe8e\u9e6f\ufe99\u9e33\ufe9a\u5c29\u0129\u5c35\u0127\u5c69\u0125\u5c35\u013f\ua783\u0b5d\ua79c\u0b07\ua7b6\u0b47\ua790\u0b46\u672c\u864c\u673a\u862e\u6738\u865b\u6727\u864a\u3949\u28d8\u395f\u2883\u3960\u28d9\u3959\u2884\u5395\u4057\u5396\u404b\u5398\u4057\u5396\u400a\u4be5\u6f2b\u4bff\u6f29\u4bf2\u6f36\u4ba9\u6f1d\ua5ef\uf905\ua5e3\uf911\ua5f2\uf907\ua5f4\uf959\u138a\uecd6"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(45, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(publicNickname, language);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Object encodedBytes(Object privateNickname) {
		// Cell 46 collects the output bytes that encode returns, cast to byte[].
		Linkage linkage = Linkage.cells.get(46);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "YYCOHbfitb", objectToObject(), "\u057b\u77f3\u05a7\u778f\u05bb\u778f\u05e3\u7787\uab51\uc454\uab7c\uc403\uab4a\uc41f\uab7f\uc408\u7ae0\u992e\u7aeb\u9900\u7ae7\u993b\u7ae2\u993a\u5413\ud06c\u5413\ud04d\u5402\ud05e\u540a\ud034\u77ec\u0c7f\u77da\u0c69\u77ec\u0c75\u77d9\u0c62\u4d66\uc27c\u4d6d\uc235\u4d3d\uc246\u4d56"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(46, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(privateNickname);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void closeFailedEncoded(Object context) {
		// Cell 47 is encode's output cleanup after a failed body.
		Linkage linkage = Linkage.cells.get(47);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "BhcjEPTT6H", objectToVoid(), "\ud30a\u2e6f\ud3d6\u2e13\ud3ca\u2e13\ud392\u2e1b\ucb44\u2860\ucb69\u2837\ucb5f\u282b\ucb6a\u283c\u889f\uc98f\u8894\uc9a1\u8898\uc99a\u889d\uc99b\u6725\u5961\u6725\u5940\u6734\u5953\u673c\u5937\u428e\u7282\u4282\u729d\u4288\u72c6\u42c4\u72b8"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(47, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(context);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void suppressEncodedClose(Object context, Object provider) {
		// Cell 48 pairs encode's primary throwable with the output cleanup failure, primary first.
		Linkage linkage = Linkage.cells.get(48);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "MbPgSzYeBw", objectsToVoid(), "\u74b6\u9907\u746a\u9975\u7476\u9975\u742e\u9978\u8ad6\u8197\u8ad0\u81d7\u8ae3\u8191\u8ac5\u8196\u41bb\udf11\u41ae\udf1c\u41a9\udf7d\u41ad\udf14\u2b79\u83cd\u2b68\u83ee\u2b6d\u83ec\u2b78\u83ed\u6a41\u8bd6\u6a56\u8b9b\u6a7e\u8bd9\u6a53\u8bc5\ub963\ub204\ub96e\ub24a\ub96c\ub24c\ub92d\ub27f\ue5e6\ub385\ue5e1\ub380\ue5ef\ub395\ue5e2\ub392\uc958\u91bf\uc935"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(48, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(context, provider);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void closeEncodedOnThrow(Object logFilename) {
		// Cell 49 is encode's output cleanup on the branch with no recorded primary throwable.
		Linkage linkage = Linkage.cells.get(49);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "293m9p9CEB", objectToVoid(), "\u6d7e\u83dc\u6da2\u83a0\u6dbe\u83a0\u6de6\u83a8\u1074\ub76d\u1059\ub73a\u106f\ub726\u105a\ub731\u96ef\u1ce8\u96e4\u1cc6\u96e8\u1cfd\u96ed\u1cfc\u8b78\u8ab7\u8b78\u8a96\u8b69\u8a85\u8b61\u8ae1\udd4d\u8e6a\udd41\u8e75\udd4b\u8e2e\udd07\u8e50"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(49, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(logFilename);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void closeEncoded(Object dbsCopyResultDir) {
		// Cell 50 is encode's output cleanup on the normal path.
		Linkage linkage = Linkage.cells.get(50);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "tnQNEUpD0V", objectToVoid(), "\ubfc9\uc962\ubf15\uc91e\ubf09\uc91e\ubf51\uc916\u14a8\ua175\u1485\ua122\u14b3\ua13e\u1486\ua129\u7d8f\u43a9\u7d84\u4387\u7d88\u43bc\u7d8d\u43bd\u9450\u76fd\u9450\u76dc\u9441\u76cf\u9449\u76ab\u320a\ud3f6\u3206\ud3e9\u320c\ud3b2\u3240\ud3cc"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(50, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(dbsCopyResultDir);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void closeFailedEncodeInput(Object dbsCopyStopFile) {
		// Cell 51 is encode's input cleanup after a failure at the output level.
		Linkage linkage = Linkage.cells.get(51);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "HxSSMGK1Dr", objectToVoid(), "\u3cd9\u9e81\u3c05\u9efc\u3c19\u9efc\u3c41\u9ef4\u2510\ua32f\u253d\ua378\u250b\ua364\u253e\ua373\udcb3\uc971\udcb8\uc959\udcaf\uc960\udcb4\uc964\ub9b9\u5d47\ub998\u5d56\ub98b\u5d5e\ub9ef\u5d50\u2b74\u24f3\u2b6b\u24f9\u2b30\u24b5\u2b4e"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(51, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(dbsCopyStopFile);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void suppressEncodeInputClose(Object labelType, Object name) {
		// Cell 52 pairs encode's input-level primary throwable with the cleanup failure.
		Linkage linkage = Linkage.cells.get(52);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "dgwIN5UXKQ", objectsToVoid(), "\u065a\u6a40\u0686\u6a32\u069a\u6a32\u06c2\u6a3f\u1e9b\u8174\u1e9d\u8134\u1eae\u8172\u1e88\u8175\ub0f6\u611b\ub0e3\u6116\ub0e4\u6177\ub0e0\u611e\u159d\u4604\u158c\u4627\u1589\u4625\u159c\u4624\ubd6b\u3176\ubd7c\u313b\ubd54\u3179\ubd79\u3165\u0515\u4005\u0518\u404b\u051a\u404d\u055b\u407e\u4b1a\u3f68\u4b1d\u3f6d\u4b13\u3f78\u4b1e\u3f7f\u4b31\u5060\u4b5c"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(52, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(labelType, name);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void closeEncodeInputOnThrow(Object microCodePropertiesFile) {
		// Cell 53 is encode's input cleanup on the branch with no recorded primary throwable.
		Linkage linkage = Linkage.cells.get(53);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "ppPsPS6kTO", objectToVoid(), "\ud7fb\u6079\ud727\u6004\ud73b\u6004\ud763\u600c\u06ab\ue354\u0686\ue303\u06b0\ue31f\u0685\ue308\u31c3\u3c9c\u31c8\u3cb4\u31df\u3c8d\u31c4\u3c89\u9e36\u9ebc\u9e17\u9ead\u9e04\u9ea5\u9e60\u9eab\u466a\u77a0\u4675\u77aa\u462e\u77e6\u4650"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(53, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(microCodePropertiesFile);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static void closeEncodeInput(Object map) {
		// Cell 54 is encode's input cleanup on the normal path, just before the result is
		// returned.
		Linkage linkage = Linkage.cells.get(54);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "PhHgRalFda", objectToVoid(), "\u3af8\u9a43\u3a24\u9a3e\u3a38\u9a3e\u3a60\u9a36\u330c\uc75e\u3321\uc709\u3317\uc715\u3322\uc702\uc9cc\u86de\uc9c7\u86f6\uc9d0\u86cf\uc9cb\u86cb\ufe48\uf543\ufe69\uf552\ufe7a\uf55a\ufe1e\uf554\u22ba\u1019\u22a5\u1013\u22fe\u105f\u2280"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(54, null, e);
			}
		}
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(map);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static Object slotList(Object exception, boolean chains) {
		// Cell 55 lists slots for findSlot, called with pkcs11 and true; the Object result is cast
		// to long[].
		Linkage linkage = Linkage.cells.get(55);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "oGkIjPXBxo", slotListType(), "\u1969\u0626\u19ac\u0671\u19b1\u062a\u19ac\u0661\u1098\u7d65\u1089\u7d79\u108f\u7d69\u10d5\u7d60\u94ce\uaa62\u94d6\uaa30\u9494\uaa2f\u94d2\uaa73\u7789\u9664\u7798\u9671\u779a\u963a\u77b8\u965f\u1e1e\ubfc9\u1e6c\ubfab\u1e50\ubfd9\u1e02\ubfdd\uc3af\ue360\uc399\ue378\uc3a5\ue360\uc386\ue37d\u5484\u5baa\u54df\u5b84\u54de\u5b85\u54bd"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(55, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(exception, chains);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Object and boolean to Object, used only by cell 55.
	 */
	private static MethodType slotListType() {
		Class<?>[] params = new Class<?>[] { Object.class, boolean.class };
		return MethodType.methodType(Object.class, params);
	}

	private static String slotModelText(char[] value) {
		// Cell 56 turns a token's model char[] into the String findSlot compares.
		Linkage linkage = Linkage.cells.get(56);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "bxO0i7rD5K", charsToString(), "\u4489\u4fda\u445b\u4fab\u4447\u4fab\u441f\u4fa6\u5e5b\u8272\u5e5d\u8232\u5e69\u8268\u5e48\u8275\ue282\u1019\ue2eb\u1008\ue28d\u1012\ue299\u101b\u1076\ua335\u1011\ua308\u107a\ua37a\u1075\ua339\u432e\u8d3a\u432e\u8d63\u4323\u8d2d\u4321\u8d2b\u3f1c\ud379\u3f47\ud358\u3f5a\ud344\u3f54\ud311"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(56, null, e);
			}
		}
		try {
			return (String) ((CallSite) linkage.get()).getTarget().invokeExact(value);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * char[] to String, shared by cells 56 and 61; the array parameter keeps its own type rather
	 * than Object.
	 */
	private static MethodType charsToString() {
		Class<?>[] params = new Class<?>[] { char[].class };
		return MethodType.methodType(String.class, params);
	}

	private static CK_TOKEN_INFO slotTokenInfo(Object $this, long checkSum) {
		// Cell 57 fetches the CK_TOKEN_INFO for one slot in findSlot's loop.
		Linkage linkage = Linkage.cells.get(57);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5L5U1WK9a3", tokenInfoType(), "\uc7b9\u48c6\uc77c\u4891\uc761\u48ca\uc77c\u4881\u8235\ud9ce\u8224\ud9d2\u8222\ud9c2\u8278\ud9cb\u5a18\u145a\u5a00\u1408\u5a42\u1417\u5a04\u144b\u9e9f\uf7ea\u9e8e\uf7ff\u9e8c\uf7b4\u9eae\uf7d1\u2616\u5a7f\u2664\u5a1d\u265b\u5a6f\u260a\u5a6b\u6f88\uf499\u6fb9\uf482\u6f86\uf488\u6f83\uf4a4\u396a\u3c3d\u396b\u3c73\u394e\u3c72\u3948\u3c28\u2400\ud48a\u245a\ud497\u2410\ud487\u2400\ud496\ub484\u7239\ub494\u7262\ub49d\u7226\ub48e\u723e\u7876\u9e9e\u7868\u9ed8\u7835\u9ece\u7837\u9edf\uece4\u4804\uecae\u4835\uecca\u4829\uecd5\u4839\u4f60\ubb74\u4f65\ubb6e\u4f62\ubb7f\u4f6d\ubb7e\u4842"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(57, null, e);
			}
		}
		try {
			return (CK_TOKEN_INFO) ((CallSite) linkage.get()).getTarget().invokeExact($this, checkSum);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Object and long slot to CK_TOKEN_INFO, shared by cells 57 and 62.
	 */
	private static MethodType tokenInfoType() {
		Class<?>[] params = new Class<?>[] { Object.class, long.class };
		return MethodType.methodType(CK_TOKEN_INFO.class, params);
	}

	private static Long boxFoundSlot(long checkSum) {
		// Cell 58 turns the slot number into a Long for findSlot's per-slot debug message.
		Linkage linkage = Linkage.cells.get(58);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "dF3fSgSz6Y", boxLongType(), "\u85c0\u9105\u8512\u916a\u850e\u916a\u8556\u9167\u552f\uc168\u5529\uc128\u5502\uc169\u5520\uc161\u733a\ub9dc\u735c\ub9c6\u7348\ub9cf\u7372\ub9cc\u30c0\u0797\u30c1\u0791\u3082\u07bc\u309e\u07bc\ue057\u3c27\ue019\u3c25\ue01f\u3c64\ue034\u3c24\u9869\u3005\u983c"), null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(58, null, e);
			}
		}
		try {
			return (Long) ((CallSite) linkage.get()).getTarget().invokeExact(checkSum);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

    // Private helpers that each fetch a cached call site, invoke it with their arguments,
    // and rethrow any failure.
    private static boolean equalsModel(Object left, Object right) {
        // Cell 59 compares a slot's model text with the requested model; findSlot calls it only
        // for non-empty model text.
        Linkage link = Linkage.cells.get(59);
        if (link == null) {
            try {
                link = Linkage.keep(59, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "tJNeO2urm1", SunCryptographer.objectsToBoolean(), "\ue108\u6615\ue1d4\u6664\ue1c8\u6664\ue190\u6669\u5a6a\uc9ab\u5a6c\uc9eb\u5a58\uc9b1\u5a79\uc9ac\u6dae\u3e9d\u6dc6\u3e9f\u6db1\u3e8f\u6da1\u3e96\u2ef2\u0741\u2ecd\u0703\u2ee0\u071f\u2ee0\u0746\ua04f\u956c\ua04d\u956a\ua00c\u9542\ua041\u9567\u5f6c\u5d84\u5f7d\u5ddc\u5f20\u5dbd"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(59, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Long boxModelSlot(long value) {
        // Cell 60 turns the slot number into a Long for tokenModel's debug message.
        Linkage link = Linkage.cells.get(60);
        if (link == null) {
            try {
                link = Linkage.keep(60, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "ZoHp2S1UQb", SunCryptographer.boxLongType(), "\u158d\u6b1f\u155f\u6b70\u1543\u6b70\u151b\u6b7d\u83cd\uab66\u83cb\uab26\u83e0\uab67\u83c2\uab6f\u911d\u7d60\u917b\u7d7a\u916f\u7d73\u9155\u7d70\u6765\u5a73\u6764\u5a75\u6727\u5a58\u673b\u5a58\ud3ab\uca6a\ud3e5\uca68\ud3e3\uca29\ud3c8\uca69\u04de\u1e4b\u048b"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(60, null, error);
            }
        }
        try {
            return (Long) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String modelText(char[] value) {
        // Cell 61 turns the model char[] into the text tokenModel returns.
        Linkage link = Linkage.cells.get(61);
        if (link == null) {
            try {
                link = Linkage.keep(61, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "4O9GJJ19yA", SunCryptographer.charsToString(), "\ue74e\uc223\ue79c\uc252\ue780\uc252\ue7d8\uc25f\ub6b3\ue9c0\ub6b5\ue980\ub681\ue9da\ub6a0\ue9c7\u4c11\ud582\u4c78\ud593\u4c1e\ud589\u4c0a\ud580\udf5e\u8f57\udf39\u8f6a\udf52\u8f18\udf5d\u8f5b\u3c41\u06c4\u3c41\u069d\u3c4c\u06d3\u3c4e\u06d5\u5b2a\u2a9e\u5b71\u2abf\u5b6c\u2aa3\u5b62\u2af6"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(61, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static CK_TOKEN_INFO tokenInfo(Object left, long right) {
        // Cell 62 fetches the CK_TOKEN_INFO that tokenModel reads.
        Linkage link = Linkage.cells.get(62);
        if (link == null) {
            try {
                link = Linkage.keep(62, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "xlhqKSrDog", SunCryptographer.tokenInfoType(), "\u16fd\u17d8\u1638\u178f\u1625\u17d4\u1638\u179f\u9d00\u47f3\u9d11\u47ef\u9d17\u47ff\u9d4d\u47f6\u1527\u6dd0\u153f\u6d82\u157d\u6d9d\u153b\u6dc1\u70b5\u3e6a\u70a4\u3e7f\u70a6\u3e34\u7084\u3e51\u3d0e\u9aa7\u3d7c\u9ac5\u3d43\u9ab7\u3d12\u9ab3\u3133\u43c3\u3102\u43d8\u313d\u43d2\u3138\u43fe\u674a\u7515\u674b\u755b\u676e\u755a\u6768\u7500\ua7aa\uef29\ua7f0\uef34\ua7ba\uef24\ua7aa\uef35\u605a\u8fb7\u604a\u8fec\u6043\u8fa8\u6050\u8fb0\ube38\u89be\ube26\u89f8\ube7b\u89ee\ube79\u89ff\u49aa\u0d11\u49e0\u0d20\u4984\u0d3c\u499b\u0d2c\u553c\u7d73\u5539\u7d69\u553e\u7d78\u5531\u7d79\u520e"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(62, null, error);
            }
        }
        try {
            return (CK_TOKEN_INFO) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object pinChars(Object value) {
        // Cell 63 turns main's decoded PIN text into the Object that main casts to char[] for
        // login.
        Linkage link = Linkage.cells.get(63);
        if (link == null) {
            try {
                link = Linkage.keep(63, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "fCPDrBXYYL", SunCryptographer.objectToObject(), "\u25fe\ucf9a\u2522\ucfeb\u253e\ucfeb\u2566\ucfe6\ue810\u4c39\ue816\u4c79\ue822\u4c23\ue803\u4c3e\u3bdc\uac71\u3bb9\uac62\u3bdd\uac55\u3bda\uac77\ucdb5\u337b\ucdb5\u3348\ucda6\u3343\ucdef\u3313\u9d8f\u391c"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(63, null, error);
            }
        }
        try {
            return (Object) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static long startMillis() {
        // Cell 64 supplies main's start reading; it takes no arguments.
        Linkage link = Linkage.cells.get(64);
        if (link == null) {
            try {
                link = Linkage.keep(64, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "LNTyXc89bR", SunCryptographer.noneToLong(), "\u2453\u9b25\u2481\u9b54\u249d\u9b54\u24c5\u9b59\ucabc\u8d99\ucaba\u8dd9\uca8e\u8d8e\ucaae\u8d83\u0242\u575e\u0236\u5750\u0252\u5741\u0255\u5756\u8a73\ubee6\u8a49\ubefb\u8a70\ubef7\u8a50\ubefb\u9418\uc502\u941d\uc51d\u945c\uc547\u943e"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(64, null, error);
            }
        }
        try {
            // An empty argument list and the (long) cast match noneToLong exactly.
            return (long) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters, returning long; shared by cells 64, 66 and 81.
     */
    private static MethodType noneToLong() {
        Class<?>[] order = {};
        return MethodType.methodType(long.class, order);
    }

    private static Object dataBytes(Object left, Object right) {
        // Cell 65 turns main's decoded data text and a charset into the bytes that are signed.
        Linkage link = Linkage.cells.get(65);
        if (link == null) {
            try {
                link = Linkage.keep(65, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "JY8trO7vPy", SunCryptographer.objectsToObject(), "\u9f74\uaa5d\u9fa8\uaa2c\u9fb4\uaa2c\u9fec\uaa21\u8dc1\u3444\u8dc7\u3404\u8df3\u345e\u8dd2\u3443\u9d6d\u9f2a\u9d0b\u9f2a\u9d66\u9f39\u9d41\u9f34\u3e3b\u7ab0\u3e3c\u7afd\u3e03\u7abf\u3e2e\u7aa3\ub4c5\ued8a\ub4ca\uedcc\ub4cb\ued8a\ub4c7\uedcd\ud7e7\u92dd\ud7f5\u92ca\ud7f2\u9280\ud7c5\u92c7\u5c35\uc083\u5c27\uc094\u5c20\uc0ca\u5c7d\uc0aa\uf684"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(65, null, error);
            }
        }
        try {
            return (Object) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static long finishMillis() {
        // Cell 66 supplies main's finish reading, taken after encoding.
        Linkage link = Linkage.cells.get(66);
        if (link == null) {
            try {
                link = Linkage.keep(66, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "jnTLg5XXB6", SunCryptographer.noneToLong(), "\u7826\u79fb\u78f4\u798a\u78e8\u798a\u78b0\u7987\u0cc0\u8dbf\u0cc6\u8dff\u0cf2\u8da8\u0cd2\u8da5\u7fb8\u07d8\u7fcc\u07d6\u7fa8\u07c7\u7faf\u07d0\u2105\udbe1\u213f\udbfc\u2106\udbf0\u2126\udbfc\uedcf\u0401\uedca\u041e\ued8b\u0444\uede9"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(66, null, error);
            }
        }
        try {
            return (long) ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void printSignTime(Object left, Object right) {
        // Cell 67 prints the sign-time line to the stream given as its first argument.
        Linkage link = Linkage.cells.get(67);
        if (link == null) {
            try {
                link = Linkage.keep(67, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "2SA244551Q", SunCryptographer.objectsToVoid(), "\ueb93\u2ca6\ueb4f\u2cd4\ueb53\u2cd4\ueb0b\u2cdc\ub524\u8bdd\ub51b\u8b81\ub522\u8b9d\ub53f\u8ba0\u1e33\u486b\u1e22\u4878\u1e2a\u481e\u1e37\u486b\u907e\u44b7\u9063\u44b5\u9079\u44f1\u905b\u44b3\u43e3\ubf4d\u43e3\ubf14\u43ee\ubf5a\u43ec\ubf5c\uab84\uc064\uabdf\uc045\uabc2\uc059\uabcc\uc00c\u173c\uceda"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(67, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String textSignTime(Object value) {
        // Cell 68 turns the sign-time builder into the printed text.
        Linkage link = Linkage.cells.get(68);
        if (link == null) {
            try {
                link = Linkage.keep(68, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "2Ck4j2WPGe", SunCryptographer.objectToString(), "\ub454\ued33\ub488\ued45\ub494\ued45\ub4cc\ued48\u55f4\uaa1c\u55f2\uaa5c\u55c6\uaa06\u55e7\uaa1b\u46f1\u146f\u46dd\u147d\u46f6\u1464\u46fb\u146d\udac2\u7b5d\udac4\u7b3a\udae3\u7b21\udac2\u7b3c\ua2b6\u1e02\ua2f0\u1e4c\ua294\u1e0f\ua2b9\u1e13\u5fcd\u126e\u5fc0\u1220\u5fc2\u1226\u5f83\u1212\u9e95\ud643\u9e88\ud65f\u9e86\ud60a"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(68, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder appendSignTime(Object left, long right) {
        // Cell 69 appends the long elapsed value to the builder and returns the StringBuilder that
        // cell 68 then converts.
        Linkage link = Linkage.cells.get(69);
        if (link == null) {
            try {
                link = Linkage.keep(69, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "oCG4Qryul4", SunCryptographer.appendLongType(), "\u872b\ubc5d\u87f7\ubc2b\u87eb\ubc2b\u87b3\ubc26\u14d5\ucc64\u14d3\ucc24\u14e7\ucc7e\u14c6\ucc63\u9821\u15be\u980d\u15ac\u9826\u15b5\u982b\u15bc\u3333\ub5a8\u3320\ub5de\u3331\ub5cb\u332f\ub5ca\u863e\u61d0\u863f\u61d6\u867c\u61fb\u8660\u61fb\ub7c4\u820a\ub78a\u8208\ub78c\u8249\ub7b8\u8212\ufda8\u13fa\ufdb4\u13f4\ufd98\u13e6\ufdb3\u13ff\u2edc\u36c2\u2eca\u369c"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(69, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Object and long to StringBuilder, shared by cells 69 and 84, which append elapsed values.
     */
    private static MethodType appendLongType() {
        Class<?>[] order = {Object.class, long.class};
        return MethodType.methodType(StringBuilder.class, order);
    }

    private static void printFirstSeparator(Object left, Object right) {
        // Cell 70 prints the decoded separator before the first half of the result.
        Linkage link = Linkage.cells.get(70);
        if (link == null) {
            try {
                link = Linkage.keep(70, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "Fj5v921gI6", SunCryptographer.objectsToVoid(), "\uc4cd\u4df4\uc411\u4d86\uc40d\u4d86\uc455\u4d8e\u4d47\u02f8\u4d78\u02a4\u4d41\u02b8\u4d5c\u0285\u210e\u217c\u211f\u216f\u2117\u2109\u210a\u217c\udedd\u8179\udec0\u817b\udeda\u813f\udef8\u817d\u1fd3\ua748\u1fd3\ua711\u1fde\ua75f\u1fdc\ua759\udac1\ufb32\uda9a\ufb13\uda87\ufb0f\uda89\ufb5a\u5b3a\u9dda"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(70, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void printFirst(Object left, Object right) {
        // Cell 71 prints the line holding the first half of the result.
        Linkage link = Linkage.cells.get(71);
        if (link == null) {
            try {
                link = Linkage.keep(71, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "4vDa30wNhs", SunCryptographer.objectsToVoid(), "\ub60f\ua632\ub6d3\ua640\ub6cf\ua640\ub697\ua648\u3d05\u2729\u3d3a\u2775\u3d03\u2769\u3d1e\u2754\u00ac\u7169\u00bd\u717a\u00b5\u711c\u00a8\u7169\u153f\u2bab\u1522\u2ba9\u1538\u2bed\u151a\u2baf\ub662\u0bc6\ub662\u0b9f\ub66f\u0bd1\ub66d\u0bd7\u4db4\ueab1\u4def\uea90\u4df2\uea8c\u4dfc\uead9\ua54a\uc617"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(71, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String textFirst(Object value) {
        // Cell 72 turns the first-half builder into text.
        Linkage link = Linkage.cells.get(72);
        if (link == null) {
            try {
                link = Linkage.keep(72, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "ycntMHwpnb", SunCryptographer.objectToString(), "\ue7b6\u9891\ue76a\u98e7\ue776\u98e7\ue72e\u98ea\u8390\u185e\u8396\u181e\u83a2\u1844\u8383\u1859\u5941\u5bcf\u596d\u5bdd\u5946\u5bc4\u594b\u5bcd\ud218\u0dd8\ud21e\u0dbf\ud239\u0da4\ud218\u0db9\u876b\u5e3b\u872d\u5e75\u8749\u5e36\u8764\u5e2a\u3f02\u7a44\u3f0f\u7a0a\u3f0d\u7a0c\u3f4c\u7a38\ue22f\uebb7\ue232\uebab\ue23c\uebfe"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(72, null, error);
            }
        }
        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder appendFirst(Object left, Object right) {
        // Cell 73 appends the first half's String to its builder.
        Linkage link = Linkage.cells.get(73);
        if (link == null) {
            try {
                link = Linkage.keep(73, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "h7esNPhPnN", SunCryptographer.appendObjectType(), "\ue48b\u5fb9\ue457\u5fcf\ue44b\u5fcf\ue413\u5fc2\u6261\u095e\u6267\u091e\u6253\u0944\u6272\u0959\u96ac\u57ba\u9680\u57a8\u96ab\u57b1\u96a6\u57b8\udac3\u0b05\udad0\u0b73\udac1\u0b66\udadf\u0b67\u3739\uf1be\u377b\uf193\u3767\uf193\u373e\uf19e\u721c\u6e0d\u721a\u6e4c\u722e\u6e17\u720f\u6e0a\u9149\u550f\u911c\u5541\u916b\u5502\u9146\u551e\ud652\u4d8a\ud65f\u4dc4\ud65d\u4dc2\ud61c\u4df6\u5474\ub4c2\u5469\ub4de\u5467\ub4f2\u5475\ub4d9\u1f45\ud975\u1f4c\ud963\u1f12"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(73, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Two Objects to StringBuilder, shared by cells 73 and 78, which append text.
     */
    private static MethodType appendObjectType() {
        Class<?>[] order = {Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, order);
    }

    private static Object firstOf(Object value) {
        // Cell 74 reads the first element from main's result pair, cast to byte[] for printing.
        Linkage link = Linkage.cells.get(74);
        if (link == null) {
            try {
                link = Linkage.keep(74, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "iVS84aIOqi", SunCryptographer.objectToObject(), "\ub19a\ub4d1\ub15e\ub4bb\ub102\ub4ac\ub15e\ub4af\u97db\u4c12\u97c7\u4c1c\u979b\u4c1e\u97c7\u4c04\u5631\u9975\u562e\u992f\u5603\u9978\u5635\u9964\u8e73\u681d\u8e40\u680e\u8e4b\u683f\u8e53\u6806\u51a6\uf8af\u51b3\uf8c2\u51a0\uf8e1\u51bd\uf8d5\u9de9\ubd20\u9db2\ubd7d\u9dc1\ubd16"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(74, null, error);
            }
        }
        try {
            return (Object) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void printSecondSeparator(Object left, Object right) {
        // Cell 75 prints the decoded separator before the second half of the result.
        Linkage link = Linkage.cells.get(75);
        if (link == null) {
            try {
                link = Linkage.keep(75, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "Xkgyk7b45r", SunCryptographer.objectsToVoid(), "\ub48b\u1482\ub457\u14f0\ub44b\u14f0\ub413\u14f8\u5b86\u8d39\u5bb9\u8d65\u5b80\u8d79\u5b9d\u8d44\ua845\ua460\ua854\ua473\ua85c\ua415\ua841\ua460\u3721\uafb0\u373c\uafb2\u3726\uaff6\u3704\uafb4\u6990\u2f32\u6990\u2f6b\u699d\u2f25\u699f\u2f23\u4623\uc2c1\u4678\uc2e0\u4665\uc2fc\u466b\uc2a9\u3ca3\ud877"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(75, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void printSecond(Object left, Object right) {
        // Cell 76 prints the line holding the second half of the result.
        Linkage link = Linkage.cells.get(76);
        if (link == null) {
            try {
                link = Linkage.keep(76, Linkage.site(SunCryptographer.bootstrapHandle(), MethodHandles.lookup(),
                        "Nyx0eUei7e", SunCryptographer.objectsToVoid(), "\u95b5\u2188\u9569\u21fa\u9575\u21fa\u952d\u21f2\u9295\u673c\u92aa\u6760\u9293\u677c\u928e\u6741\u6304\ud649\u6315\ud65a\u631d\ud63c\u6300\ud649\u6fce\udef1\u6fd3\udef3\u6fc9\udeb7\u6feb\udef5\ued41\u013e\ued41\u0167\ued4c\u0129\ued4e\u012f\u30b7\u6e18\u30ec\u6e39\u30f1\u6e25\u30ff\u6e70\u3de5\u839a"), null);
            } catch (LinkageError error) {
                link = Linkage.keep(76, null, error);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(left, right);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }


    // Holds, per cell, either a linked call site or the error raised while linking it.
    private static final class Linkage {

        /**
         * 90 cells indexed by the fixed numbers the helpers pass; the highest index used is 89, so
         * a new helper needs both a fresh index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(90);

        /**
         * The linked object, a CallSite or the bootstrap MethodHandle in cell 1, or null when
         * linking failed.
         */
        final Object value;
        /**
         * Non-null only when linking failed; get() checks it before returning value.
         */
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int cell, final Object value, final LinkageError error) {
            // compareAndSet installs an entry only into an empty cell; a racer's later entry is
            // dropped and the stored one returned, so all callers share one result, whether
            // success or failure.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // The stored error object is thrown again as it is, so its stack trace shows the first
            // failed link, not the current call.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(final MethodHandle bootstrap, final Object... arguments) {
            try {
                // invokeWithArguments spreads the arguments into bootstrap's four Object
                // parameters: lookup, key string, site type and encoded text.
                final Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the site type; bootstrap adapts its handle to it with asType,
                // and this check confirms that before the site is cached.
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

        /**
         * Maps a reflective failure to a LinkageError: a LinkageError cause is returned as it is;
         * otherwise NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException
         * NoSuchFieldError, IllegalAccessException IllegalAccessError, and anything else
         * IncompatibleClassChangeError.
         */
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
            // The new error's cause is the original's cause when there is one, otherwise the
            // reflective exception itself, so the trail back to the failure is kept.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
            // Same erased cast as the outer rethrow: checked exceptions escape helpers that
            // declare none.
            throw (T) thrown;
        }
    }

    private static String textSecond(final Object arg0) {
        // Cell 77 turns the second-half builder into text for printing.
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "Slrj1TAOkA", objectToString(), "\u0250\u33fb\u028c\u338d\u0290\u338d\u02c8\u3380\u2f50\u8beb\u2f56\u8bab\u2f62\u8bf1\u2f43\u8bec\u873e\ua68b\u8712\ua699\u8739\ua680\u8734\ua689\u3df4\u9cdb\u3df2\u9cbc\u3dd5\u9ca7\u3df4\u9cba\uafeb\u9031\uafad\u907f\uafc9\u903c\uafe4\u9020\u2eb9\u5ad9\u2eb4\u5a97\u2eb6\u5a91\u2ef7\u5aa5\u8688\u0cf2\u8695\u0cee\u869b\u0cbb"), null);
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

    private static StringBuilder appendSecond(final Object arg0, final Object arg1) {
        // Cell 78 appends the second half's String to its builder.
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "iRieZ6A5yI", appendObjectType(), "\u0abf\u7f31\u0a63\u7f47\u0a7f\u7f47\u0a27\u7f4a\u0355\u0bcd\u0353\u0b8d\u0367\u0bd7\u0346\u0bca\u16fa\ufbba\u16d6\ufba8\u16fd\ufbb1\u16f0\ufbb8\u79f0\u7925\u79e3\u7953\u79f2\u7946\u79ec\u7947\ubc58\u24c6\ubc1a\u24eb\ubc06\u24eb\ubc5f\u24e6\u6631\u74be\u6637\u74ff\u6603\u74a4\u6622\u74b9\u3df6\ud130\u3da3\ud17e\u3dd4\ud13d\u3df9\ud121\u88ba\u608d\u88b7\u60c3\u88b5\u60c5\u88f4\u60f1\u81b0\u872e\u81ad\u8732\u81a3\u871e\u81b1\u8735\uc4f4\u7385\uc4fd\u7393\uc4a3"), null);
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

    private static Object secondOf(final Object arg0) {
        // Cell 79 reads the second element from main's result pair, cast to byte[] for printing.
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "LulvSu2nAi", objectToObject(), "\u6910\u9912\u69d4\u9978\u6988\u996f\u69d4\u996c\uef2f\u5c47\uef33\u5c49\uef6f\u5c4b\uef33\u5c51\u3cd6\ucbd0\u3cc9\ucb8a\u3ce4\ucbdd\u3cd2\ucbc1\u5219\uc793\u522a\uc780\u5221\uc7b1\u5239\uc788\u45b6\u68ee\u45a3\u6882\u45b0\u68b4\u45a1\u6884\ucdee\ub597\ucde5\ub5d1\ucda8\ub5a2\ucdc3"), null);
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

    private static void printEnd(final Object arg0, final Object arg1) {
        // Cell 80 prints the decoded closing line after both halves.
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "CVO4GPxHzj", objectsToVoid(), "\uf906\u5ebb\uf9da\u5ec9\uf9c6\u5ec9\uf99e\u5ec1\uffc7\u9e50\ufff8\u9e0c\uffc1\u9e10\uffdc\u9e2d\ufe2b\u04fc\ufe3a\u04ef\ufe32\u0489\ufe2f\u04fc\u323f\u8cc6\u3222\u8cc4\u3238\u8c80\u321a\u8cc2\u1d6c\u5551\u1d6c\u5508\u1d61\u5546\u1d63\u5540\ua619\u01d3\ua642\u01f2\ua65f\u01ee\ua651\u01bb\ucafa\u79ba"), null);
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

    private static long endMillis() {
        // Cell 81 supplies main's end reading, taken after all printing.
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "VevyVdg5Yn", noneToLong(), "\ue460\u2b82\ue4b2\u2bf3\ue4ae\u2bf3\ue4f6\u2bfe\ua701\u296e\ua707\u292e\ua733\u2979\ua713\u2974\u03e8\uad09\u039c\uad07\u03f8\uad16\u03ff\uad01\u0d37\u9d9f\u0d0d\u9d82\u0d34\u9d8e\u0d14\u9d82\udfc1\u4c48\udfc4\u4c57\udf85\u4c0d\udfe7"), null);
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

    private static void printTotalTime(final Object arg0, final Object arg1) {
        // Cell 82 prints the total-time line to System.out.
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "6m2y8Tf5wx", objectsToVoid(), "\u02a8\u6f2e\u0274\u6f5c\u0268\u6f5c\u0230\u6f54\uea48\u6e4b\uea77\u6e17\uea4e\u6e0b\uea53\u6e36\u915d\uc11c\u914c\uc10f\u9144\uc169\u9159\uc11c\u4ca6\ue73c\u4cbb\ue73e\u4ca1\ue77a\u4c83\ue738\ub196\u254b\ub196\u2512\ub19b\u255c\ub199\u255a\ua27f\ue802\ua224\ue823\ua239\ue83f\ua237\ue86a\uc1a8\u299d"), null);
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

    private static String textTotalTime(final Object arg0) {
        // Cell 83 turns the total-time builder into text.
        Linkage linked = Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.keep(83, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "S9ffrDxKBH", objectToString(), "\u1f67\uf319\u1fbb\uf36f\u1fa7\uf36f\u1fff\uf362\u3fc9\ub052\u3fcf\ub012\u3ffb\ub048\u3fda\ub055\u1ead\u49b6\u1e81\u49a4\u1eaa\u49bd\u1ea7\u49b4\u181d\udd6e\u181b\udd09\u183c\udd12\u181d\udd0f\u7fa3\u55da\u7fe5\u5594\u7f81\u55d7\u7fac\u55cb\uc96c\uce6f\uc961\uce21\uc963\uce27\uc922\uce13\udef9\u08c8\udee4\u08d4\udeea\u0881"), null);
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

    private static StringBuilder appendTotalTime(final Object arg0, final long arg1) {
        // Cell 84 appends the total elapsed value to its builder.
        Linkage linked = Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.keep(84, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "Mg5f1bLYMI", appendLongType(), "\ud45f\uce59\ud483\uce2f\ud49f\uce2f\ud4c7\uce22\u1e65\uc2e8\u1e63\uc2a8\u1e57\uc2f2\u1e76\uc2ef\u76a1\ud6fc\u768d\ud6ee\u76a6\ud6f7\u76ab\ud6fe\u83a3\u614b\u83b0\u613d\u83a1\u6128\u83bf\u6129\u36f5\u0cb5\u36f4\u0cb3\u36b7\u0c9e\u36ab\u0c9e\u476f\u9784\u4721\u9786\u4727\u97c7\u4713\u979c\u011a\u6eee\u0106\u6ee0\u012a\u6ef2\u0101\u6eeb\uba29\ucb1d\uba3f\ucb43"), null);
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

    private static Object secondToWrite(final Object arg0) {
        // Cell 85 reads from main's result pair the value written to the file, cast to byte[] for
        // IOUtils.write.
        Linkage linked = Linkage.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage.keep(85, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "VofNYONOyu", objectToObject(), "\u6cf8\ub159\u6c3c\ub133\u6c60\ub124\u6c3c\ub127\u18ab\u0fe5\u18b7\u0feb\u18eb\u0fe9\u18b7\u0ff3\u30a0\u318c\u30bf\u31d6\u3092\u3181\u30a4\u319d\u79d7\u23a7\u79e4\u23b4\u79ef\u2385\u79f7\u23bc\uc4ba\u81c9\uc4af\u81a5\uc4bc\u8193\uc4ad\u81a3\uef37\ue223\uef3c\ue265\uef71\ue216\uef1a"), null);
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

    private static void closeFailedFile(final Object arg0) {
        // Cell 86 is the file cleanup main uses after a failed write.
        Linkage linked = Linkage.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage.keep(86, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "eydKvIQT6d", objectToVoid(), "\ub420\udae6\ub4fc\uda9f\ub4e0\uda9f\ub4b8\uda97\uf318\ucb2f\uf331\ucb68\uf31b\ucb64\uf338\ucb74\u4b73\u3eac\u4b72\u3ea8\u4b54\u3ea8\u4b75\u3eb9\u6969\u862b\u690d\u8625\u6964\u8629\u697b\u8623\ub35a\u3d86\ub324"), null);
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

    private static void suppressFileClose(final Object arg0, final Object arg1) {
        // Cell 87 pairs the write's primary throwable with the file cleanup failure, primary
        // first.
        Linkage linked = Linkage.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage.keep(87, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "EpaI8iwCMn", objectsToVoid(), "\u5554\u6999\u5588\u69eb\u5594\u69eb\u55cc\u69e6\u4de1\u76d7\u4de7\u7697\u4dd4\u76d1\u4df2\u76d6\udd22\ud02b\udd37\ud026\udd30\ud047\udd34\ud02e\u7262\u5f4d\u7273\u5f6e\u7276\u5f6c\u7263\u5f6d\ub25a\uc854\ub24d\uc819\ub265\uc85b\ub248\uc847\u7a7f\ud3b3\u7a72\ud3fd\u7a70\ud3fb\u7a31\ud3c8\ubfc0\uff0d\ubfc7\uff08\ubfc9\uff1d\ubfc4\uff1a\u5819\u67e9\u5874"), null);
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

    private static void closeFileOnThrow(final Object arg0) {
        // Cell 88 is the file cleanup on the branch with no recorded primary throwable.
        Linkage linked = Linkage.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage.keep(88, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "E8EwpFsQ8i", objectToVoid(), "\ua147\u8ff3\ua19b\u8f8a\ua187\u8f8a\ua1df\u8f82\ue58e\u9712\ue5a7\u9755\ue58d\u9759\ue5ae\u9749\ubddb\u9ebe\ubdda\u9eba\ubdfc\u9eba\ubddd\u9eab\ue97c\u9275\ue918\u927b\ue971\u9277\ue96e\u927d\u8cbd\u452b\u8cc3"), null);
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

    private static void closeFile(final Object arg0) {
        // Cell 89, the highest index in use, is the file cleanup on main's normal path once the
        // write has completed.
        Linkage linked = Linkage.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage.keep(89, Linkage.site(bootstrapHandle(),
                    MethodHandles.lookup(),
                    "Bk1GKjIrr6", objectToVoid(), "\u5e02\u5f28\u5ede\u5f51\u5ec2\u5f51\u5e9a\u5f59\ueba7\ub84b\ueb8e\ub80c\ueba4\ub800\ueb87\ub810\uc2c6\u94e0\uc2c7\u94e4\uc2e1\u94e4\uc2c0\u94f5\u67d1\u0788\u67b5\u0786\u67dc\u078a\u67c3\u0780\u5e63\u1d02\u5e1d"), null);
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
