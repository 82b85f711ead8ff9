package ru.branora.crypto;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

@SuppressWarnings("WeakerAccess")
public final class e {

	private static Object un(final Object lookup,
	                         final Object key, final Object methodType, final Object descriptor) {
		try {
			int[] iArr = new int[4];
			char[] keyChars;
			try {
				keyChars = (char[]) key;
			} catch (ClassCastException notChars) {
				keyChars = ((String) key).toCharArray();
			}
			for (int u1 = 0; u1 < 4; u1++) {
				iArr[u1] = (keyChars[0 + 2 * u1]) | keyChars[1 + 2 * u1] << 16;
			}
			char[] s0;
			try {
				s0 = (char[]) descriptor;
			} catch (ClassCastException notChars) {
				s0 = ((String) descriptor).toCharArray();
			}

			// keystream state, carried over from one 8-char block to the next
			int left0 = 0;
			int left1 = 0;
			int right0 = 0;
			int right1 = 0;
			for (int u = 0; u < s0.length; u++) {
				if (u % 8 == 0) {
					for (int round = 0; round <= 47; round++) {
						left1 += left0 + (left0 << 6 ^ left0 >> 8) + (iArr[round % 4] + round);
						left0 += left1 + (left1 << 6 ^ left1 >> 8) + (iArr[round % 4] + round);
						right1 += right0 + (right0 << 6 ^ right0 >> 8) + (iArr[round % 4] + round);
						right0 += right1 + (right1 << 6 ^ right1 >> 8) + (iArr[round % 4] + round);
					}
				}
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
				case 0xB8:
					findStatic = ((MethodHandles.Lookup) lookup).findStatic(
							owner,
							new String(s0, s0[1] + 2 + 1, s0[s0[1] + 2]),
							MethodType.fromMethodDescriptorString(
									new String(s0, s0[1] + s0[s0[1] + 2] + 3, s0.length - (s0[1] + s0[s0[1] + 2] + 3)
									), e.class.getClassLoader()));
					break;
				default:
					findStatic = ((MethodHandles.Lookup) lookup).findVirtual(
							owner,
							new String(s0, s0[1] + 2 + 1, s0[s0[1] + 2]),
							MethodType.fromMethodDescriptorString(
									new String(s0, s0[1] + s0[s0[1] + 2] + 3, s0.length - (s0[1] + s0[s0[1] + 2] + 3)
									), e.class.getClassLoader()));
					break;
			}
			MethodHandle mth = findStatic.asType((MethodType) methodType);
			return new ConstantCallSite(mth);
		} catch (Exception failed) {
			throw new BootstrapMethodError();
		}
	}


	@SuppressWarnings("FieldCanBeLocal")
	private final InputStream input;
	@SuppressWarnings("FieldCanBeLocal")
	private final OutputStream output;

	public e(final InputStream input, final OutputStream output) {
		super();
		if (input == null) throw new IllegalArgumentException(
				StringDecoder.decrypt(""));
		if (output == null) throw new IllegalArgumentException(
				StringDecoder.decrypt(""));

		this.input = input;
		this.output = output;
	}

	public final void process(final b cipher) {

		byte[] header = ((byte[]) invokeUnary(StringDecoder.decrypt("")));
		invokeConsumeBytes(output, header);
		invokeWithInt(new DataOutputStream(output), 1);

		invokeBinary(cipher, StringDecoder.decrypt(""));
		byte[] bytes = new byte[8192];

		for (int read; (read = invokeRead(input, bytes, 0, bytes.length)) != -1; ) {
			invokeUpdate(cipher, bytes, 0, read);
			invokeWrite(output, bytes, 0, read);
		}


		invokeFinish(output, ((byte[]) invokeUnary2(cipher)));
	}

	private static Object invokeUnary(Object arg) {
		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(0);
		if (null == cache) {

			try {
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", unaryType(), "");
				cache = Linkage.keep(0, callSite, null);
			} catch (LinkageError e) {
				cache = Linkage.keep(0, null, e);
			}
		}
		final java.lang.invoke.CallSite cachedCS = (java.lang.invoke.CallSite) cache.get();
		try {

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
				methodHandle = java.lang.invoke.MethodHandles.lookup().findStatic(e.class, "", bootstrapType());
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
		return java.lang.invoke.MethodType
				.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class});
	}

	private static java.lang.invoke.MethodType unaryType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{Object.class});
	}

	private static void invokeConsumeBytes(Object obj, byte[] data) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(2);
		if (null == cache) {
			try {
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"", bytesVoidType(), "");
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

	private static void invokeWithInt(Object obj, int n) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(3);
		if (null == cache) {
			try {
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"", intVoidType(), "");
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

	private static void invokeBinary(Object obj, Object arg) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(4);
		if (null == cache) {
			try {
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"", binaryVoidType(), "");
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

	private static int invokeRead(Object obj, byte[] b, int off, int len) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(5);
		if (null == cache) {
			try {
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"", readType(), "");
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

	private static void invokeUpdate(Object obj, byte[] b, int off, int len) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(6);
		if (null == cache) {
			try {
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"", updateType(), "");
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

	private static void invokeWrite(Object obj, byte[] b, int off, int len) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(7);
		if (null == cache) {
			try {
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"", updateType(), "");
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

	private static void invokeFinish(Object obj, byte[] hash) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(8);
		if (null == cache) {
			try {
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"", bytesVoidType(), "");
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

	private static Object invokeUnary2(Object arg) {

		java.lang.invoke.CallSite callSite;

		// cell not yet filled - link it in
		Linkage cache = Linkage.cells.get(9);
		if (null == cache) {
			try {
				callSite = (java.lang.invoke.CallSite) Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
						"", unaryType(), "");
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
			if (null != error) throw error;
			return value;
		}

		static Object site(java.lang.invoke.MethodHandle bootstrap, Object caller, Object nameObj,
		                   Object typeObj, Object info) {
			try {
				Object value =
						bootstrap.invokeWithArguments(caller, nameObj, typeObj, info);
				if (!(value instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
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
			throw (T) t;
		}
	}
}
