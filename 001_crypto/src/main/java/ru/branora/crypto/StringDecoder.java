package ru.branora.crypto;

import jdk.internal.access.SharedSecrets;

public class StringDecoder {
    /**
     * Shared lookup state, null until init runs. Slot 0 is the S-box, slots 1 to 4 are the four
     * round tables, slot 5 is the expanded key schedule and slot 6 is the four-word starting
     * block. decrypt and decryptAlt read the slots by these fixed indices, so the order set in
     * init must not change.
     */
    private static Object[] tables;

    /**
     * Returns x rotated right by n bits. Java keeps only the low five bits of a shift count, so x
     * << -n acts as a left shift by 32 - n. Example: rotr(0x11223344, 8) gives 0x44112233. Only
     * the first branch runs, because unusedZero is still 0 when it is tested.
     */
    private static final int rotr(int x, int n) {
        int unusedZero = 0;
        int x1 = x, n1 = n;
        int carry = ((n1 + x1) >> 24);
        if (unusedZero == 0) {
            int step = 3;
            n1 = x >>> n | x << -n;
        } else
            n1 = x1 + carry;

        return n1;
    }

    // Applies sbox to a word
    private static final int subWord(byte[] tables_sbox, int a) {
        // Replaces each of the four bytes of a with its S-box entry and keeps each result byte in
        // its own position. The first pass through the loop computes the word and returns it. The
        // branch at the top of the loop is reached only if that first attempt threw.
        int result = tables_sbox[14] << 16;
        boolean upper_run = true;
        Exception holdOne = null;
        while (true) {
            if (!upper_run) {
                int quickSink = 0;
                while (quickSink == 0) {
                    try {
                        quickSink = 2;
                        return tables_sbox[a & 0x7f] >> 8;
                    } catch (Exception ex) {
                        holdOne = ex;
                    }
                }
                return result;
            }
            try {
                upper_run = false;
                // Every index is masked to 0..255, so a 256-entry table is never overrun. The top
                // byte needs no & 0xff, because shifting left by 24 pushes the sign-extension bits
                // out of the int. Example: a = 1 gives 0x636363 in the upper three bytes and
                // tables_sbox[1] in the low byte.
                result = tables_sbox[a & 0xff] & 0xff
                        | (tables_sbox[(a >> 8) & 0xff] & 0xff) << 8
                        | (tables_sbox[(a >> 16) & 0xff] & 0xff) << 16
                        | tables_sbox[(a >> 24) & 0xff] << 24;
                return result;
            } catch (Exception ex) {
                holdOne = ex;
            }
        }
    }

    private static final byte[] toBytes(long value) {
        return new byte[]{};
    }

    /**
     * The if condition is always true, so result is never reassigned. Every input therefore
     * returns the starting value on the next line, and carry and unused have no effect.
     */
    private static final long mix(long input) {
        long result = 2156436908594299482L;
        long carry = ((result + input) >> 24);
        if (0 == 0) {
            int step = 1;
            long unused = (result + input + carry) >> 24;
        } else {
            int compoundId = 0;
            if (0 == compoundId++)
                result = input + carry;
        }
        return result;
    }

    /**
     * Returns a fixed value that init passes through mix on its way into the first half of the key
     * bytes.
     */
    private static final long constant() {
        return -2063638741407327909L;
    }

    // Initializes all the sboxes
    private static final void init() {
        // Builds all of the cipher tables from nothing, with no precomputed arrays. The order of
        // steps matters: the exponent table feeds the S-box, the S-box feeds the round tables and
        // the key schedule, and the round constants feed the key schedule.
        int[] s_exp = new int[256];
        byte[] tables_sbox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] rcon = new int[30];
        long laborLoading = Long.MAX_VALUE;
        int ex = 1;

        for (int i = 0; i < 256; i++) {
            s_exp[i] = ex;
            // Multiplies ex by 3 in GF(2^8): ex ^ (ex << 1) is 3·ex, and XOR with 283 (0x11B)
            // clears bit 8 whenever bit 7 was set. ex therefore stays in 1..255 and never becomes
            // 0. Example sequence: 1, 3, 5, 15, 17. After 255 steps it returns to 1, so s_exp[255]
            // is 1.
            ex ^= (ex<<1) ^ (((ex>>>7) & 0xff) * 283);
        }
        // GENERATE SBOX
        tables_sbox[0] = 0x63;
        Exception holdOne = null;
        boolean serialized = false;
        // Runs the body once. If the body throws, the exception is kept in holdOne and continue
        // returns to the top, where serialized is already true, so the loop breaks instead of
        // repeating. The same run-once shape appears throughout the class.
        while (true) {
            try {
                if (!serialized) {
                    serialized = !serialized;
                } else
                    break;
                for (int i = 0; i < 255; i++) {
                    // s_exp[255 - i] is the field inverse of s_exp[i], because 3^i · 3^(255-i) =
                    // 3^255 = 1. Index 0 has no inverse, which is why tables_sbox[0] is assigned
                    // separately above.
                    int a = s_exp[255 - i];
                    a = a | (a<<8);
                    // Doubling the byte into bits 8 to 15 makes each right shift by 4 to 7 act as
                    // a left rotation of the low byte by 4 down to 1, which is the S-box affine
                    // step. Example for i = 0: a = 1 becomes 0x0101, the XORs give 0x011F, XOR
                    // 0x63 leaves a low byte of 0x7C, and so tables_sbox[1] = 0x7C.
                    a = a ^ (a>>>4) ^ (a>>>5) ^ (a>>>6) ^ (a>>>7);
                    tables_sbox[s_exp[i]] = (byte) (a ^ 0x63);
                }

                // FILL UP T-TABLES
                for (int i = 0; i < 256; i++) {
                    int a = tables_sbox[i] & 0xff;
                    // b is 2·a in GF(2^8), and a ^ b is 3·a. Example: a = 0x63 gives b = 0xC6, a ^
                    // b = 0xA5, and c = 0xA56363C6.
                    int b = ((a<<1) ^ (((a>>>7) & 0xff) * 283)) & 0xff;
                    int c = ((a ^ b)<<24) ^ (a<<16) ^ (a<<8) ^ (b);
                    t0[i] = c;
                    // A shift by -8 acts as a shift by 24, so t1 is c rotated left by 8. t2 and t3
                    // rotate by 16 and 24, letting one round combine four lookups without rotating
                    // at run time.
                    t1[i] = (c<<8) | (c>>>-8);
                    t2[i] = (c<<16) | (c>>>-16);
                    t3[i] = (c<<24) | (c>>>-24);
                }

                // CALCULATE THE ROUND CONSTANTS
                for (int i = 0, X__ = 1; i<30; i++, X__ = (X__<<1) ^ ((X__>>>7) * 283)) {
                    // Successive powers of 2 in GF(2^8): 1, 2, 4, ..., 0x80, 0x1B, 0x36. X__ stays
                    // below 256, so no mask is needed. Only rcon[0..9] are read, by the key
                    // schedule for i = 4 to 40.
                    rcon[i] = X__;
                }
            }
            catch (Exception ex2) {
                holdOne = ex2;
                continue;
            }
            break;
        }

        final int  Nb = 4;
        // The 16-byte cipher key: Nb words of 4 bytes each.
        byte[]     k = new byte[4*Nb];

        serialized = false;
        // The finally block below writes k[8] to k[15] whether or not the copy inside the try
        // succeeds. A failed copy is only recorded in holdOne, and the loop then exits on its
        // second pass.
        try {
            while (true) {
                if (serialized) {
                    Exception resultUnused = holdOne;
                    break;
                }
                try {
                    serialized = true;
                    // For any non-negative clock reading, Long.MAX_VALUE minus the time stays
                    // positive, so the shifted-and-masked term is 0. The argument is then
                    // mix(constant()). Only a negative clock reading would overflow the difference
                    // and flip the lowest bit.
                    System
                            .arraycopy(
                                    toBytes(mix(constant())
                                            ^ ((laborLoading - System.currentTimeMillis()) >> 63) & 1L),
                                    0, k, 0, 8);
                    break;
                } catch (Exception copyError) {
                    holdOne = copyError;
                }
            }
        }  finally {
               // second half of the table key
               k[8] = 0x00;
               k[9] = 0x00;
               k[10] = 0x00;
               k[11] = 0x00;
               k[12] = 0x00;
               k[13] = 0x00;
               k[14] = 0x00;
               k[15] = 0x00;
           }

        // GENERATE KEYSCHEDULE
        int Nk = 4;
        // Ten rounds for a four-word key, so rk needs 4 × 11 = 44 words.
        int Nr = Nk+6;

        int[] rk = new int[4*(Nr+1)];

        serialized = false;
        Exception goner = null;

        while (true) {
            if (!serialized) {
                serialized=!serialized;
            } else
                break;
            try {
                // USE THE KEY TO FILL THE KEYSCHEDULE.
                int a, i = 0;
                while (true) {
                    i = 0;
                    a = 0;
                    while (true) {
                        if (i < Nk * 4) {
                            // For a non-negative a, (a >> 2) * 4 + (a & 3) equals a. Word a
                            // therefore takes key bytes 4a to 4a+3, packed little-endian with the
                            // first byte lowest. Example: bytes 01 02 03 04 become 0x04030201.
                            rk[(a>>2)*4+(a&3)] = (k[i]&0xff)
                                    | ((k[i+1]&0xff)<<8)
                                    | ((k[i+2]&0xff)<<16)
                                    | (k[i+3]<<24);
                            i += 4;
                            a++;
                        } else
                            break;
                    }
                    break;
                }


                    // CALCULATE KEYSCHEDULE
                for (i = Nk; i < (Nr+1)*4; i++) {
                    // The index expression again reduces to i - 1, the previous schedule word.
                    int xii= rk[((i-1)>>2)*4+((i-1)&3)];
                    if(i%Nk==0) {
                        // With little-endian packing, the usual left byte rotation of the key
                        // schedule becomes rotr by 8 bits. Example: i = 4 uses rcon[0] = 1 and i =
                        // 40 uses rcon[9] = 0x36.
                        xii = subWord(tables_sbox, rotr(xii, 8)) ^ rcon[i/Nk-1];
                    }
                    else if (Nk>6&&i%Nk==4) {
                        xii = subWord(tables_sbox,  xii);
                    }
                    // Each new word is the word four places back XOR the transformed previous
                    // word, which fills rk[4] through rk[43].
                    rk[(i>>2)*4+(i&3)] = rk[((i-Nk)>>2)*4+((i-Nk)&3)] ^ xii;
                }
            } catch (Exception scheduleError) {
                goner = scheduleError;
                continue;
            }
            break;
        }

        // initial block, combined with the caller hash before encryption
        final int key[] = new int[]{ 0, 0, 0, 0 };

        // The array literal fixes the slot indices that decrypt and decryptAlt read back.
        tables = new Object[] { tables_sbox, t0, t1, t2, t3, rk, key };   // TRANSFER REFERENCES
    }

 	static final String decrypt(String input) {
        try {
            // The tables are built on the first call and reused afterwards. The check and the
            // assignment are not synchronized.
            if(tables==null)
                init();

            // the keystream depends on the calling class and method
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            // Frame 0 is getStackTrace and frame 1 is this method, so frame 2 is the caller. The
            // seed is the hashCode of the caller's constant-pool size, class name, method name and
            // the size again. Example: size 57, class a.B and method m hash the string "57a.Bm57".
            // Renaming or moving a caller, or changing its class's constant pool, changes the
            // keystream. Class.forName throws if the caller's class cannot be loaded from here.
            final int keyIndex = (SharedSecrets.getJavaLangAccess().getConstantPool(Class.forName(stackTraceElements[2].getClassName())).getSize()
                    + stackTraceElements[2].getClassName() + stackTraceElements[2].getMethodName()
                    + SharedSecrets.getJavaLangAccess().getConstantPool(Class.forName(stackTraceElements[2].getClassName())).getSize()).hashCode();

            int as1, bs1, cs1, ds1;

            final int key[] = (int[])tables[6];
            // The starting block is the seed XORed into each of the four words from slot 6.
            as1 = keyIndex ^ key[0];
            bs1 = keyIndex ^ key[1];
            cs1 = keyIndex ^ key[2];
            ds1 = keyIndex ^ key[3];

            // fetch the keyschedule
            final int rk[] = (int[])tables[5];

            // fetch tables
            final int t0[] = (int[])tables[1];
            final int t1[] = (int[])tables[2];
            final int t2[] = (int[])tables[3];
            final int t3[] = (int[])tables[4];

            final byte tables_sbox[] = (byte[])tables[0];

            // XOR THE CHARS WITH A KEYSTREAM OF AES-ENCRYPTED BLOCKS, 8 CHARS PER BLOCK
            char ar[] = input.toCharArray();

            boolean serialized = false;
            Exception holdOne = null;
            while (true) {
                if (!serialized) {
                    try {
                        serialized = !serialized;
                        for (int i = 0, len = ar.length; i < len; i++) {
                            // A new block is encrypted at positions 0, 8, 16 and so on. Its output
                            // also becomes the next block's input, so each block chains from the
                            // one before. Empty input skips the loop and returns an empty string.
                            // A null input throws at toCharArray and is rethrown below.
                            if ((i % 8 == 0)) {
                                // ENCRYPT THE CURRENT BLOCK ACCORDING TO FIPS-197
                                int a =  rk[0] ^ as1,
                                        b = rk[1] ^ bs1,
                                        c = rk[2] ^ cs1,
                                        d = rk[3] ^ ds1;

                                int r;
                                // After the initial key XOR with rk[0..3], each pass does two
                                // rounds: r = 4, 12, 20 and 28 give eight rounds using rk[4..35].
                                // The loop leaves r at 36 for the ninth round and the final round.
                                for (r = 4; r < 36; r += 8) {
                                    // MIXCOLUMNS IS INLINED
                                    int ta = t0[a & 0xff] ^ t1[(b >> 8) & 0xff] ^ t2[(c >> 16) & 0xff] ^ t3[d >>> 24] ^ rk[r];
                                    int tb = t0[b & 0xff] ^ t1[(c >> 8) & 0xff] ^ t2[(d >> 16) & 0xff] ^ t3[a >>> 24] ^ rk[r + 1];
                                    int tc = t0[c & 0xff] ^ t1[(d >> 8) & 0xff] ^ t2[(a >> 16) & 0xff] ^ t3[b >>> 24] ^ rk[r + 2];
                                    int td = t0[d & 0xff] ^ t1[(a >> 8) & 0xff] ^ t2[(b >> 16) & 0xff] ^ t3[c >>> 24] ^ rk[r + 3];
                                    a = t0[ta & 0xff] ^ t1[(tb >> 8) & 0xff] ^ t2[(tc >> 16) & 0xff] ^ t3[td >>> 24] ^ rk[r + 4];
                                    b = t0[tb & 0xff] ^ t1[(tc >> 8) & 0xff] ^ t2[(td >> 16) & 0xff] ^ t3[ta >>> 24] ^ rk[r + 5];
                                    c = t0[tc & 0xff] ^ t1[(td >> 8) & 0xff] ^ t2[(ta >> 16) & 0xff] ^ t3[tb >>> 24] ^ rk[r + 6];
                                    d = t0[td & 0xff] ^ t1[(ta >> 8) & 0xff] ^ t2[(tb >> 16) & 0xff] ^ t3[tc >>> 24] ^ rk[r + 7];
                                }

                                // LAST FULL ROUND, THEN THE FINAL ROUND WITHOUT MIXCOLUMNS
                                int ta = t0[a & 0xff] ^ t1[(b >> 8) & 0xff] ^ (t2[(c >> 16) & 0xff]) ^ (t3[d >>> 24]) ^ rk[r];
                                int tb = t0[b & 0xff] ^ t1[(c >> 8) & 0xff] ^ t2[(d >> 16) & 0xff] ^ t3[a >>> 24] ^ rk[r + 1];
                                int tc = t0[c & 0xff] ^ t1[(d >> 8) & 0xff] ^ t2[(a >> 16) & 0xff] ^ t3[b >>> 24] ^ rk[r + 2];
                                int td = t0[d & 0xff] ^ t1[(a >> 8) & 0xff] ^ t2[(b >> 16) & 0xff] ^ t3[c >>> 24] ^ rk[r + 3];

                                // The final round uses plain S-box lookups and no column mixing. &
                                // binds tighter than ^, and << binds tighter than both, so each
                                // byte is masked and shifted before the XOR.
                                a = tables_sbox[ta & 0xff] & 0xff ^ (tables_sbox[(tb >> 8) & 0xff] & 0xff) << 8
                                        ^ (tables_sbox[(tc >> 16) & 0xff] & 0xff) << 16 ^ (tables_sbox[td >>> 24] << 24);
                                b = (tables_sbox[tb & 0xff] & 0xff) ^ (tables_sbox[(tc >> 8) & 0xff] & 0xff) << 8
                                        ^ (tables_sbox[(td >> 16) & 0xff] & 0xff) << 16 ^ (tables_sbox[ta >>> 24] << 24);
                                c = (tables_sbox[tc & 0xff] & 0xff) ^ (tables_sbox[(td >> 8) & 0xff] & 0xff) << 8
                                        ^ (tables_sbox[(ta >> 16) & 0xff] & 0xff) << 16 ^ (tables_sbox[tb >>> 24] << 24);
                                d = (tables_sbox[td & 0xff] & 0xff) ^ (tables_sbox[(ta >> 8) & 0xff] & 0xff) << 8
                                        ^ (tables_sbox[(tb >> 16) & 0xff] & 0xff) << 16 ^ (tables_sbox[tc >>> 24] << 24);

                                // get next inputBlock to encrypt
                                a = a ^ rk[r + 4];
                                b = b ^ rk[r + 5];
                                c = c ^ rk[r + 6];
                                d = d ^ rk[r + 7];

                                // state = out
                                as1 = a;
                                // The encrypted block is kept as the keystream for the next eight
                                // characters and as the input for the next block.
                                bs1 = b;
                                cs1 = c;
                                ds1 = d;
                            }

                            // XOR BYTES OF INPUT DATA WITH EACH BYTE OF OUTPUT DATA,
                            // OF THE CURRENT INPUTBLOCK
                            Exception ex2 = null;
                            boolean upper_run = false;
                            while (!upper_run) {
                                try {
                                    upper_run = !upper_run;
                                    // Each int supplies two chars. An even position takes the high
                                    // 16 bits and an odd position the low 16 bits, in word order
                                    // as1, bs1, cs1, ds1. Example: i = 5 takes the low half of
                                    // cs1.
                                    switch (i % 8) {
                                        case 7:
                                            // A compound XOR on a char narrows the int back to 16
                                            // bits, so only bits 0 to 15 of the shifted word are
                                            // applied.
                                            ar[i] ^= ds1;
                                            break;
                                        case 6:
                                            ar[i] ^= ds1 >> 16;
                                            break;
                                        case 5:
                                            ar[i] ^= cs1;
                                            break;
                                        case 4:
                                            ar[i] ^= cs1 >> 16;
                                            break;
                                        case 3:
                                            ar[i] ^= bs1;
                                            break;
                                        case 2:
                                            ar[i] ^= bs1 >> 16;
                                            break;
                                        case 1:
                                            ar[i] ^= as1;
                                            break;
                                        case 0:
                                            ar[i] ^= as1 >> 16;
                                            break;
                                    }
                                } catch (Exception ex) {
                                    ex2 = ex;
                                }
                            }
                            Exception ex3 = ex2;
                        }
                    } catch (Exception ex) {
                        holdOne = ex;
                        continue;
                    }
                } else {
                    Exception ex = holdOne;
                }
                // The chars are only XORed with a keystream that depends on the caller and on the
                // tables. Calling again from the same caller on the result therefore restores the
                // original text.
                return new String(ar);
            }
        } catch (Throwable undeclared) {
            // Passes any failure on unchanged, including checked ones such as
            // ClassNotFoundException, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

 	/**
 	 * Same cipher and keystream layout as decrypt. Only the seed differs.
 	 */
 	static final String decryptAlt(String input) {
        try {
            if(tables==null)
                init();

            // the keystream depends on the calling class and method and on the class one frame further up
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            final int c = SharedSecrets.getJavaLangAccess().getConstantPool(Class.forName(stackTraceElements[2].getClassName())).getSize();
            // Frame 3 is the caller's own caller, so a call with no frame that deep throws
            // ArrayIndexOutOfBoundsException, which is then rethrown. Its constant-pool size
            // replaces the second copy of the caller's size used by decrypt.
            final int d = SharedSecrets.getJavaLangAccess().getConstantPool(Class.forName(stackTraceElements[3].getClassName())).getSize();
            // Example: sizes 57 and 12, class a.B and method m hash the string "57a.Bm12".
            final int k = (c+stackTraceElements[2].getClassName()+stackTraceElements[2].getMethodName()+d).hashCode();

            int as, bs, cs, ds;

            final int key[] = (int[])tables[6];
            as = k ^ key[0];
            bs = k ^ key[1];
            cs = k ^ key[2];
            ds = k ^ key[3];

            // fetch the keyschedule
            final int rk[] = (int[])tables[5];

            // fetch tables
            final int t0[] = (int[])tables[1];
            final int t1[] = (int[])tables[2];
            final int t2[] = (int[])tables[3];
            final int t3[] = (int[])tables[4];

            final byte tables_sbox[] = (byte[])tables[0];

            // XOR THE CHARS WITH A KEYSTREAM OF AES-ENCRYPTED BLOCKS, 8 CHARS PER BLOCK
            char ar[] = input.toCharArray();

            Exception ex = null;
            boolean a = false;
            while(true) {
                if (!a) {
                    try {
                        a = true;
                        // Same run-once loop, eight-chars-per-block stepping and output chaining
                        // as in decrypt.
                        for (int i = 0, len = ar.length; i < len; i++) {
                            if (i % 8 == 0) {
                                // ENCRYPT THE CURRENT BLOCK ACCORDING TO FIPS-197
                                int a_ = rk[0] ^ as,
                                        b = rk[1] ^ bs,
                                        c_ = rk[2] ^ cs,
                                        d_ = rk[3] ^ ds;

                                // r moves over the same round-key layout as in decrypt: rk[4..35]
                                // in the loop, then rk[36..39] and rk[40..43].
                                int r = 4;
                                int ta, tb, tc, td;

                                for (; r < 36; r += 8) {
                                    // MIXCOLUMNS IS INLINED
                                    ta = t0[a_ & 0xff] ^ t1[(b >> 8) & 0xff] ^ t2[(c_ >> 16) & 0xff] ^ t3[d_ >>> 24] ^ rk[r];
                                    tb = t0[b & 0xff] ^ t1[(c_ >> 8) & 0xff] ^ t2[(d_ >> 16) & 0xff] ^ t3[a_ >>> 24] ^ rk[r + 1];
                                    tc = t0[c_ & 0xff] ^ t1[(d_ >> 8) & 0xff] ^ t2[(a_ >> 16) & 0xff] ^ t3[b >>> 24] ^ rk[r + 2];
                                    td = t0[d_ & 0xff] ^ t1[(a_ >> 8) & 0xff] ^ t2[(b >> 16) & 0xff] ^ t3[c_ >>> 24] ^ rk[r + 3];
                                    a_ = t0[ta & 0xff] ^ t1[(tb >> 8) & 0xff] ^ t2[(tc >> 16) & 0xff] ^ t3[td >>> 24] ^ rk[r + 4];
                                    b = t0[tb & 0xff] ^ t1[(tc >> 8) & 0xff] ^ t2[(td >> 16) & 0xff] ^ t3[ta >>> 24] ^ rk[r + 5];
                                    c_ = t0[tc & 0xff] ^ t1[(td >> 8) & 0xff] ^ t2[(ta >> 16) & 0xff] ^ t3[tb >>> 24] ^ rk[r + 6];
                                    d_ = t0[td & 0xff] ^ t1[(ta >> 8) & 0xff] ^ t2[(tb >> 16) & 0xff] ^ t3[tc >>> 24] ^ rk[r + 7];
                                }

                                // LAST FULL ROUND, THEN THE FINAL ROUND WITHOUT MIXCOLUMNS
                                ta = t0[a_ & 0xff] ^ t1[(b >> 8) & 0xff] ^ (t2[(c_ >> 16) & 0xff]) ^ (t3[d_ >>> 24]) ^ rk[r];
                                tb = t0[b & 0xff] ^ t1[(c_ >> 8) & 0xff] ^ t2[(d_ >> 16) & 0xff] ^ t3[a_ >>> 24] ^ rk[r + 1];
                                tc = t0[c_ & 0xff] ^ t1[(d_ >> 8) & 0xff] ^ t2[(a_ >> 16) & 0xff] ^ t3[b >>> 24] ^ rk[r + 2];
                                td = t0[d_ & 0xff] ^ t1[(a_ >> 8) & 0xff] ^ t2[(b >> 16) & 0xff] ^ t3[c_ >>> 24] ^ rk[r + 3];

                                a_ = tables_sbox[ta & 0xff] & 0xff ^ ((tables_sbox[(tb >> 8) & 0xff] & 0xff) << 8)
                                        ^ ((tables_sbox[(tc >> 16) & 0xff] & 0xff) << 16) ^ (tables_sbox[td >>> 24] << 24);
                                b = ((tables_sbox[tb & 0xff] & 0xff)) ^ ((tables_sbox[(tc >> 8) & 0xff] & 0xff) << 8)
                                        ^ ((tables_sbox[(td >> 16) & 0xff] & 0xff) << 16) ^ (tables_sbox[ta >>> 24] << 24);
                                c_ = ((tables_sbox[tc & 0xff] & 0xff)) ^ ((tables_sbox[(td >> 8) & 0xff] & 0xff) << 8)
                                        ^ ((tables_sbox[(ta >> 16) & 0xff] & 0xff) << 16) ^ (tables_sbox[tb >>> 24] << 24);
                                d_ = ((tables_sbox[td & 0xff] & 0xff)) ^ ((tables_sbox[(ta >> 8) & 0xff] & 0xff) << 8)
                                        ^ ((tables_sbox[(tb >> 16) & 0xff] & 0xff) << 16) ^ (tables_sbox[tc >>> 24] << 24);

                                // state = out
                                as = a_ ^ rk[r + 4];
                                // The last round key is folded straight into the saved state,
                                // which serves as the keystream and as the next block's input.
                                bs = b ^ rk[r + 5];
                                cs = c_ ^ rk[r + 6];
                                ds = d_ ^ rk[r + 7];
                            }

                            // XOR BYTES OF INPUT DATA WITH EACH BYTE OF OUTPUT DATA,
                            // OF THE CURRENT INPUTBLOCK
                            Exception ex1 = null;
                            boolean s = false;
                            while (!s) {
                                try {
                                    s = !s;
                                    // Same char-to-word mapping as in decrypt: the high half of
                                    // each word for even positions and the low half for odd
                                    // positions.
                                    switch (i % 8) {
                                        case 7:
                                            ar[i] ^= ds;
                                            break;
                                        case 6:
                                            ar[i] ^= ds >> 16;
                                            break;
                                        case 5:
                                            ar[i] ^= cs;
                                            break;
                                        case 4:
                                            ar[i] ^= cs >> 16;
                                            break;
                                        case 3:
                                            ar[i] ^= bs;
                                            break;
                                        case 2:
                                            ar[i] ^= bs >> 16;
                                            break;
                                        case 1:
                                            ar[i] ^= as;
                                            break;
                                        case 0:
                                            ar[i] ^= as >> 16;
                                            break;
                                    }
                                } catch (Exception ex2) {
                                    ex1 = ex2;
                                }
                            }
                        }
                    } catch (Exception ex2) {
                        ex = ex2;
                        continue;
                    }
                } else {
                    Exception ex2 = ex;
                }
                // As in decrypt, repeating the call from the same call chain on the output
                // restores the input.
                return new String(ar);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Because of type erasure the cast to T is not checked at run time, so the throwable leaves
     * the method without a throws clause naming it. The method never returns normally. Its
     * RuntimeException return type only lets callers write throw sneakyThrow(x), so the compiler
     * treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
