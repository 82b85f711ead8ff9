/*
 * Copies an input stream to an output stream between a header and a trailing digest. process
 * writes header bytes and the int 1, initialises the given Digester, then reads the input in
 * 8192-byte chunks. Each chunk goes first to a helper together with the digester and then to one
 * together with the output, and the finished digest is written last. Each call in process goes
 * through a static helper that links its target once through bootstrap from an encoded string and
 * caches the call site or the linking error in a ten-slot Linkage array.
 */
package ru.branora.crypto;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

@SuppressWarnings("WeakerAccess")
public final class Encoder {

	/**
	 * All parameters are typed Object, so key and descriptor may be String or char[]; lookup must
	 * be a MethodHandles.Lookup and methodType a MethodType, or the casts fail and
	 * BootstrapMethodError is thrown.
	 */
	private static Object bootstrap(final Object lookup,
	                                final Object key, final Object methodType, final Object descriptor) {
		try {
			int[] iArr = new int[4];
			char[] keyChars;
			try {
				// The char[] cast is tried first, with String as the fallback on
				// ClassCastException.
				keyChars = (char[]) key;
			} catch (ClassCastException notChars) {
				keyChars = ((String) key).toCharArray();
			}
			for (int u1 = 0; u1 < 4; u1++) {
				// Packs eight key chars into four ints with the even index in the low half, e.g.
				// iArr[0] = keyChars[0] | keyChars[1] << 16; a key shorter than eight chars
				// throws, which ends in BootstrapMethodError.
				iArr[u1] = (keyChars[0 + 2 * u1]) | keyChars[1 + 2 * u1] << 16;
			}
			char[] s0;
			try {
				// A char[] descriptor would be decoded in place in the caller's array;
				// Linkage.site here always passes a String, so decoding works on the copy from
				// toCharArray.
				s0 = (char[]) descriptor;
			} catch (ClassCastException notChars) {
				s0 = ((String) descriptor).toCharArray();
			}

			// keystream state, carried over from one 8-char block to the next
			int left0 = 0;
			int left1 = 0;
			int right0 = 0;
			int right1 = 0;
			// At every eighth position all four state ints advance through 48 rounds, and they
			// keep their values from one block to the next.
			for (int u = 0; u < s0.length; u++) {
				if (u % 8 == 0) {
					for (int round = 0; round <= 47; round++) {
						left1 += left0 + (left0 << 6 ^ left0 >> 8) + (iArr[round % 4] + round);
						left0 += left1 + (left1 << 6 ^ left1 >> 8) + (iArr[round % 4] + round);
						right1 += right0 + (right0 << 6 ^ right0 >> 8) + (iArr[round % 4] + round);
						right0 += right1 + (right1 << 6 ^ right1 >> 8) + (iArr[round % 4] + round);
					}
				}
				// Offsets 0 and 4 use the high half of left0, 2 and 6 the high half of right0, and
				// the odd offsets the low 16 bits of left1 or right1.
				switch (u % 8) {
					case 0:
						s0[u] = (char) ((left0 >> 16) ^ s0[u]);
						break;
					case 1:
						s0[u] = (char) ((left1) ^ s0[u]);
						break;
					case 2:
						s0[u] = (char) ((right0 >> 16) ^ s0[u]);
						break;
					case 3:
						s0[u] = (char) ((right1) ^ s0[u]);
						break;
					case 4:
						s0[u] = (char) ((left0 >> 16) ^ s0[u]);
						break;
					case 5:
						s0[u] = (char) ((left1) ^ s0[u]);
						break;
					case 6:
						s0[u] = (char) ((right0 >> 16) ^ s0[u]);
						break;
					case 7:
						s0[u] = (char) ((right1) ^ s0[u]);
						break;
					default:
						break;
				}
			}

			// decoded layout: [0] call kind, [1] owner name length, owner name,
			// method name length, method name, method descriptor
			Class<?> owner = Class.forName(new String(s0, 2, s0[1]));
			MethodHandle findStatic;
			switch (s0[0]) {
				// 0xB8 selects a static lookup; every other kind does a virtual lookup, where the
				// receiver becomes the handle's first parameter, matching the leading Object
				// parameter of helpers such as writeBytes.
				case 0xB8:
					findStatic = ((MethodHandles.Lookup) lookup).findStatic(
							owner,
							new String(s0, s0[1] + 2 + 1, s0[s0[1] + 2]),
							MethodType.fromMethodDescriptorString(
									new String(s0, s0[1] + s0[s0[1] + 2] + 3, s0.length - (s0[1] + s0[s0[1] + 2] + 3)
									), Encoder.class.getClassLoader()));
					break;
				default:
					findStatic = ((MethodHandles.Lookup) lookup).findVirtual(
							owner,
							new String(s0, s0[1] + 2 + 1, s0[s0[1] + 2]),
							MethodType.fromMethodDescriptorString(
									new String(s0, s0[1] + s0[s0[1] + 2] + 3, s0.length - (s0[1] + s0[s0[1] + 2] + 3)
									), Encoder.class.getClassLoader()));
					break;
			}
			// asType converts the handle to the helper's exact type; any failure above, a missing
			// class included, is replaced by a BootstrapMethodError without a cause.
			MethodHandle mth = findStatic.asType((MethodType) methodType);
			return new ConstantCallSite(mth);
		} catch (Exception failed) {
			throw new BootstrapMethodError();
		}
	}


	/**
	 * Stream that process reads chunks from.
	 */
	@SuppressWarnings("FieldCanBeLocal")
	private final InputStream input;
	/**
	 * Stream that receives the header, the count, each chunk and the digest.
	 */
	@SuppressWarnings("FieldCanBeLocal")
	private final OutputStream output;

	public Encoder(final InputStream input, final OutputStream output) {
		super();
		// Both streams are required, so a null one is rejected at construction instead of failing
		// inside process.
		if (input == null) throw new IllegalArgumentException(
				StringDecoder.decrypt(""));
		if (output == null) throw new IllegalArgumentException(
				StringDecoder.decrypt(""));

		this.input = input;
		this.output = output;
	}

	public final void process(final Digester digester) {

		// The header comes from bytesOf applied to a decoded string and is written before anything
		// else.
		byte[] header = ((byte[]) bytesOf(StringDecoder.decrypt("")));
		writeBytes(output, header);
		// The int 1 goes through a DataOutputStream created around output just for this call.
		writeInt(new DataOutputStream(output), 1);

		// The digester is initialised only after the header and count are handed out, so those
		// bytes are never among the chunks passed to it.
		initDigest(digester, StringDecoder.decrypt(""));
		byte[] bytes = new byte[8192];

		// Each read refills the same 8192-byte buffer, and the loop stops at -1; only the first
		// read bytes are passed on, so a short last read passes no stale data.
		for (int read; (read = readInput(input, bytes, 0, bytes.length)) != -1; ) {
			updateDigest(digester, bytes, 0, read);
			write(output, bytes, 0, read);
		}


		// The finishDigest result is cast to byte[] and written after the last chunk.
		writeDigest(output, ((byte[]) finishDigest(digester)));
	}

	private static Object bytesOf(Object arg) {
		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(0);
		if (null == cache) {

			try {
				// Cell 0, type (Object)Object; the caller casts the returned value to byte[].
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "yoKLQ1gKWm", unaryType(), "\u3f52\u4eeb\u3f8e\u4e9a\u3f92\u4e9a\u3fca\u4e97\u8a9c\u78d6\u8a9a\u7896\u8aae\u78cc\u8a8f\u78d1\ueb92\u4ddc\uebf4\u4ddc\ueb99\u4dcf\uebbe\u4dc2\u31d7\u07b0\u31d0\u07fd\u318a\u078e\u31e1");
				// keep stores this site only if the slot is still empty, and returns whatever the
				// slot then holds.
				cache = Linkage.keep(0, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(0, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {

			// The explicit (Object) cast keeps the call shape (Object)Object that invokeExact
			// requires.
			return (Object)cachedCS.getTarget().invokeExact(arg);

		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static java.lang.invoke.MethodHandle bootstrapHandle() {
		
		
		java.lang.invoke.MethodHandle methodHandle;
		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(1);
		if (null == cache) {

			try {
				methodHandle = java.lang.invoke.MethodHandles.lookup().findStatic(Encoder.class, "bootstrap", bootstrapType());
				cache = Linkage.keep(1, methodHandle, null);
			} catch (java.lang.ReflectiveOperationException e) {
				cache = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				cache = Linkage.keep(1, null, e);
			}
		}
		return (java.lang.invoke.MethodHandle) cache.get();
	}

	private static java.lang.invoke.MethodType bootstrapType() {
		// Four Object parameters, matching bootstrap's declaration exactly as findStatic requires.
		return java.lang.invoke.MethodType
				.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class});
	}

	private static java.lang.invoke.MethodType unaryType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{Object.class});
	}

	private static void writeBytes(Object obj, byte[] data) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(2);
		if (null == cache) {
			try {
				// Cell 2, type (Object, byte[])void; process uses it for the header bytes.
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"D6w6VnK3fj", bytesVoidType(), "\u6501\u8f93\u65dd\u8fe6\u65c1\u8fe6\u6599\u8fee\u1c1f\u72ec\u1c3f\u72b7\u1c04\u72b2\u1c05\u72b6\u79dc\ub392\u79fd\ub383\u79ee\ub38b\u798a\ub391\ue438\u54f0\ue43e\u54fc\ue462\u54c2\ue408\u54b0\udf76");
				cache = Linkage.keep(2, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(2, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {
		
			cachedCS.getTarget().invokeExact(obj, data);
			return;

		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static java.lang.invoke.MethodType bytesVoidType() {
		return java.lang.invoke.MethodType.methodType(void.class, new Class<?>[]{Object.class, byte[].class});
	}

	private static void writeInt(Object obj, int n) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(3);
		if (null == cache) {
			try {
				// Cell 3, type (Object, int)void; process calls it with the DataOutputStream and
				// the count.
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"tdIq2w7Q70", intVoidType(), "\u4192\u72d6\u414e\u72af\u4152\u72af\u410a\u72a7\ua338\u9484\ua313\u94cb\ua323\u94cb\ua318\u94df\u69a3\u7160\u69a2\u7164\u6984\u7164\u69a5\u7175\u5046\u7a83\u502f\u7a99\u5055\u7a87\u5053\u7a8b\ua149\uafda\ua174\uaf9c\ua149\uaf9d\ua156");
				cache = Linkage.keep(3, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(3, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {
		
			cachedCS.getTarget().invokeExact(obj, n);
			return;

		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static java.lang.invoke.MethodType intVoidType() {
		return java.lang.invoke.MethodType.methodType(void.class, new Class<?>[]{Object.class, int.class});
	}

	private static void initDigest(Object obj, Object arg) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(4);
		if (null == cache) {
			try {
				// Cell 4, type (Object, Object)void; process passes the digester and a decoded
				// string.
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"xN5SFFYNwp", binaryVoidType(), "\u670b\u8837\u67cf\u8858\u6793\u884f\u67cf\u884c\ueb7a\u2e01\ueb66\u2e0f\ueb3a\u2e0d\ueb66\u2e17\uada6\u110e\uadb9\u1154\uad92\u1113\uadb1\u111f\u6754\u86b1\u6742\u86b7\u6723\u86ac\u6749\u86ac\u3cd9\ub966\u3ce1\ub924\u3ccc\ub938\u3ccc\ub961\ub74b\u5f55\ub749\u5f53\ub708\u5f67\ub753\u5f46\ubb71\u50af\ubb7f\u50fa\ubb31\u5097");
				cache = Linkage.keep(4, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(4, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {
		
			cachedCS.getTarget().invokeExact(obj, arg);
			return;

		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static java.lang.invoke.MethodType binaryVoidType() {
		return java.lang.invoke.MethodType.methodType(void.class, new Class<?>[]{Object.class, Object.class});
	}

	private static int readInput(Object obj, byte[] b, int off, int len) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(5);
		if (null == cache) {
			try {
				// Cell 5 returns an int, and process treats -1 from it as the end of input.
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"yCaupU4s1r", readType(), "\u5842\ub529\u589e\ub55b\u5882\ub55b\u58da\ub553\u3e63\udf6e\u3e45\udf2e\u3e7c\udf35\u3e78\udf13\u6767\ue085\u6776\ue096\u677e\ue0f3\u6761\ue092\u48dc\ua8d1\u4895\ua8ee\u48ff\ua8fc\u48f4\ua89c\udfad");
				cache = Linkage.keep(5, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(5, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {
		
			return (int)cachedCS.getTarget().invokeExact(obj, b, off, len);

		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static java.lang.invoke.MethodType readType() {
		return java.lang.invoke.MethodType
				.methodType(int.class, new Class<?>[]{Object.class, byte[].class, int.class, int.class});
	}

	private static void updateDigest(Object obj, byte[] b, int off, int len) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(6);
		if (null == cache) {
			try {
				// Cell 6, type (Object, byte[], int, int)void; it receives the digester and the
				// range of each chunk.
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"NEmLJkahs6", updateType(), "\u4136\u0509\u41f2\u0566\u41ae\u0571\u41f2\u0572\u4e1c\ufb1e\u4e00\ufb10\u4e5c\ufb12\u4e00\ufb08\ub170\ue064\ub16f\ue03e\ub144\ue079\ub167\ue075\u43f0\u1659\u43e6\u165f\u4385\u1658\u43f3\u1649\ub5d6\ufbbc\ub5d2\ufbe0\ub5ec\ufb8a\ub5fe\ufb81\ub016\uec12");
				cache = Linkage.keep(6, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(6, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {
		
			cachedCS.getTarget().invokeExact(obj, b, off, len);
			return;

		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static java.lang.invoke.MethodType updateType() {
		return java.lang.invoke.MethodType
				.methodType(void.class, new Class<?>[]{Object.class, byte[].class, int.class, int.class});
	}

	private static void write(Object obj, byte[] b, int off, int len) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(7);
		if (null == cache) {
			try {
				// Cell 7 reuses updateType because its (Object, byte[], int, int)void shape is the
				// same; its own encoded text names its target.
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"s3uJiB1K6L", updateType(), "\ud8b0\uffec\ud86c\uff99\ud870\uff99\ud828\uff91\u8db3\u81d3\u8d93\u8188\u8da8\u818d\u8da9\u8189\u5161\u49ea\u5140\u49fb\u5153\u49f3\u5137\u49e9\u3bd3\u65a6\u3bd5\u65aa\u3b89\u6594\u3be3\u6586\u515d\ud0db\u5142");
				cache = Linkage.keep(7, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(7, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {
		
			cachedCS.getTarget().invokeExact(obj, b, off, len);
			return;

		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static void writeDigest(Object obj, byte[] hash) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(8);
		if (null == cache) {
			try {
				// Cell 8 shares bytesVoidType with writeBytes but links separately; it receives
				// the output and the final digest bytes.
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"eOSkaWTtpb", bytesVoidType(), "\u2332\ubb5e\u23ee\ubb2b\u23f2\ubb2b\u23aa\ubb23\u250d\u5735\u252d\u576e\u2516\u576b\u2517\u576f\u2572\u9bbf\u2553\u9bae\u2540\u9ba6\u2524\u9bbc\u2d80\udd20\u2d86\udd2c\u2dda\udd12\u2db0\udd60\u68d1");
				cache = Linkage.keep(8, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(8, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {
		
			cachedCS.getTarget().invokeExact(obj, hash);
			return;

		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static Object finishDigest(Object arg) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(9);
		if (null == cache) {
			try {
				// Cell 9, the last of the ten slots; it receives the digester, and process casts
				// the result to byte[].
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"B5bawj6w73", unaryType(), "\u6716\u28cd\u67d2\u28a2\u678e\u28b5\u67d2\u28b6\ucfe4\u2df2\ucff8\u2dfc\ucfa4\u2dfe\ucff8\u2de4\u91f1\u0a51\u91ee\u0a0b\u91c5\u0a4c\u91e6\u0a40\u938a\u1068\u939c\u106e\u93ff\u1078\u9390\u107b\u25d3\ube8b\u25c2\ubed0\u259f\ubea3\u25f4");
				cache = Linkage.keep(9, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(9, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {
		
			return (Object)cachedCS.getTarget().invokeExact(arg);

		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static final class Linkage {
		/**
		 * Ten slots, indexes 0 to 9, one per helper; a filled slot is never replaced, so a linking
		 * failure is rethrown on each later use.
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage>
				cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(10);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			super();
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int n, Object value, LinkageError error) {
			cells.compareAndSet(n, null, new Linkage(value, error));
			return cells.get(n);
		}

		Object get() {
			// A cached linkage error is thrown again on every lookup instead of linking once more.
			if (null != error) throw error;
			return value;
		}

		static Object site(java.lang.invoke.MethodHandle bootstrap, Object caller, Object nameObj,
		                   Object typeObj, Object info) {
			try {
				// Calls bootstrap with lookup, name, expected type and encoded text, the order its
				// four parameters expect.
				Object value =
						bootstrap.invokeWithArguments(caller, nameObj, typeObj, info);
				if (!(value instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
				// The target type must equal the helper's type, or the cached site would later
				// fail inside invokeExact.
				if (!((java.lang.invoke.CallSite) value).getTarget().type()
						.equals(typeObj)) {
					throw new java.lang.invoke.WrongMethodTypeException();
				}
				return value;
			} catch (java.lang.Error e) {
				throw e;
			} catch (java.lang.Throwable t) {
				throw new java.lang.BootstrapMethodError(t);
			}
		}

		static Object constant(java.lang.invoke.MethodHandle bootstrap, Object caller, Object nameObj,
		                       java.lang.Class<?> type, Object info) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
					throw new java.lang.BootstrapMethodError();
				}
				return java.lang.invoke.MethodHandles.identity(type)
						.invoke(bootstrap.invokeWithArguments(caller, nameObj, type, info));
			} catch (java.lang.Error e) {
				throw e;
			} catch (java.lang.Throwable t) {
				throw new java.lang.BootstrapMethodError(t);
			}
		}

		static LinkageError failure(java.lang.ReflectiveOperationException cause) {
			// A LinkageError cause is returned directly; otherwise the exception type selects
			// IllegalAccessError, NoSuchMethodError, NoSuchFieldError or
			// IncompatibleClassChangeError, with the cause attached.
			if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
			LinkageError wrapped = new IncompatibleClassChangeError(cause.getMessage());
			if (cause instanceof IllegalAccessException) {
				wrapped = new IllegalAccessError(cause.getMessage());
			}
			if (cause instanceof NoSuchMethodException) {
				wrapped = new NoSuchMethodError(cause.getMessage());
			}
			if (cause instanceof NoSuchFieldException) {
				wrapped = new NoSuchFieldError(cause.getMessage());
			}
			wrapped.initCause(null != cause.getCause() ? cause.getCause() : cause);
			return wrapped;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(java.lang.Throwable t) throws T {
			// The erased cast lets checked exceptions from a target leave the helper unchanged
			// without a throws clause.
			throw (T) t;
		}
	}
}
