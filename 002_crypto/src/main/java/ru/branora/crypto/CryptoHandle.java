/*
 * Wraps a long native-state id and a name, and forwards each operation to a private static helper
 * that looks up its real target at first use. Each helper asks the bootstrap method for a
 * CallSite, caches the result (or the linkage error) in one slot of the shared Linkage.cells
 * array, and then calls the site's target with invokeExact. The cache is static, so all instances
 * share one linked target per operation. The instance itself holds only the id, fixed at
 * construction, and the name that tag passes on.
 */
package ru.branora.crypto;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

public class CryptoHandle {

    /**
     * Rejects a name the linked predicate reports as blank. It stores the name first and then
     * resets the native state for this id, so a rejected name leaves both unchanged.
     */
    public void setName(String name) {
        if (isBlankName(name))
            throw new IllegalArgumentException(StringDecoder.decrypt(""));
        this.name = name;
        resetNative(id);
    }

    /**
     * Only a zero length is rejected here; data and any other length, negative included, go
     * straight to the native update.
     */
    public void update(byte[] data, int length) {
        if (length == 0)
            throw new IllegalArgumentException(StringDecoder.decrypt(""));
        updateNative(id, data, length);
    }

    /**
     * The linked target returns Object, so the cast throws ClassCastException if it yields
     * anything but a byte array.
     */
    public byte[] digest() {
        return (byte[]) digestNative(id);
    }

    /**
     * Passes the name last accepted by setName, which is null if setName was never called.
     */
    public byte[] tag() {
        return (byte[]) tagNative(id, this.name);
    }

    public CryptoHandle(long id) {
        this.id = id;
    }

	/*
	 * Bootstrap method for the call sites below: decodes the encoded
	 * target descriptor in info and resolves the method handle it names.
	 */
	 private static Object bootstrap(Object lookup, Object name, Object type, Object info) {
        
    	// key is set to 2 before anything can throw, so the loop body runs once; any exception is
    	// recorded and turned into BootstrapMethodError after the loop.
    	MethodHandle impl = null;
        char[] keyChars = null;
        char[] infoChars = null;
        int key = 0;
        Exception nonThreadSafeException = null;
        retryLoop:
        while (key == 0) {
        	try {
	        	key = 2;
	        	int i = 0;
	        	int s0 = 0;
	        	int s1 = 0;
	        	int s2 = 0;
	        	int s3 = 0;
	        	
	        	int[] keys = new int[4];    	
		    	int keyLoopCounter = 0;
		    	// The first pass tries name as a char[]; if that cast throws, the finally block
		    	// makes the counter nonzero and the second pass reads it as a String.
		    	for (;;) {
		    		if (keyLoopCounter!=0) {
		    			keyChars=((String)name).toCharArray();
		    			break;
		    		} else {
		    			try {
		    				keyChars=(char[])name;
		    				break;
		    			} catch (Exception ex) { } finally { keyLoopCounter += 2; }
		    		}
		    	}
		    	{
		    		
		        	// Packs the first eight chars into four ints, odd index in the high half. For
		        	// example, chars 0x0001 and 0x0002 at indices 0 and 1 give keys[0] =
		        	// 0x00020001. A key shorter than eight chars throws, and the loop then ends in
		        	// BootstrapMethodError.
		        	keys[0] = keyChars[1]<<16 | keyChars[0];
		        	keys[1] = keyChars[3]<<16 | keyChars[2];
		        	keys[2] = keyChars[5]<<16 | keyChars[4];
		        	keys[3] = keyChars[7]<<16 | keyChars[6];
		    	}
		    	// Same char[]-then-String fallback as for the key, applied to the encoded
		    	// descriptor.
		    	int infoLoopCounter = 0;
		    	for (;;) {
		    		if (infoLoopCounter!=0) {
		    			infoChars=((String)info).toCharArray();
		    			break;
		    		} else {
		    			try {
		    				infoChars=(char[])info;
		    				break;
		    			} catch (Exception ex) { } finally { infoLoopCounter++; }
		    		}
		    	}
		    	
		    	
		    	
		    	
		        // Decodes info in place. Every eighth char, 48 rounds mix the four state words
		        // with the keys. The state carries over between blocks, so the chars must be
		        // decoded in order from index 0.
		        for (i = 0; i < infoChars.length; i++) {
		            if (i % 8 == 0) {

		                for (int r = 0; r <= 47; r++){
		                    {s1 += s0 + ((s0 << 6) ^ (s0 >> 8)) + (keys[r % 4] + r); s0 += s1 + ((s1 << 6) ^ (s1 >> 8)) + (keys[r % 4] + r); s3 += s2 + ((s2 << 6) ^ (s2 >> 8)) + (keys[r % 4] + r); s2 += s3 + ((s3 << 6) ^ (s3 >> 8)) + (keys[r % 4] + r);}
		                }
		            }
		            // Even positions XOR with the high 16 bits of s0 or s2, odd positions with s1
		            // or s3, whose upper bits the char cast drops.
		            switch (i % 8) {
		                case 0: { infoChars[i] = ((char)(((s0>>16) ^ infoChars[i])));}
		                break;
		                case 1: { infoChars[i] = ((char)((s1 ^ infoChars[i])));}
		                break;
		                case 2: { infoChars[i] = ((char)(((s2>>16) ^ infoChars[i])));}
		                break;
		                case 3: { infoChars[i] = ((char)((s3 ^ infoChars[i])));}
		                break;
		                case 4: { infoChars[i] = ((char)(((s0>>16) ^ infoChars[i])));}
		                break;
		                case 5: { infoChars[i] = ((char)((s1 ^ infoChars[i])));}
		                break;
		                case 6: { infoChars[i] = ((char)(((s2>>16) ^ infoChars[i])));}
		                break;
		                case 7: { infoChars[i] = ((char)((s3 ^ infoChars[i])));}
		                break;
		            }
		            
		        }
		        
	            
		        // Decoded layout: char 0 selects the lookup kind and char 1 holds the class-name
		        // length n, with the name at indices 2 to n+1. Char n+2 holds the method-name
		        // length m, the name follows from n+3, and the rest is the method descriptor.
		        Class<?> cls = Class.forName(new String(infoChars,2,infoChars[1]));
		        
		        // 0xb8 resolves a static method; any other value resolves a virtual one, whose
		        // handle takes the receiver as its first argument.
		        switch(infoChars[0]) {
		        	case 0xb8:
		            	impl = ((MethodHandles.Lookup)lookup).findStatic(
		        			cls, 
		        			new String(infoChars, 3+infoChars[1], infoChars[2+infoChars[1]]),
		        			MethodType.fromMethodDescriptorString(
		        					new String(infoChars, 3+infoChars[1]+infoChars[2+infoChars[1]],infoChars.length-(3+infoChars[1]+infoChars[2+infoChars[1]])), CryptoHandle.class.getClassLoader()));
		            	break;
		            default:	
		            	impl = ((MethodHandles.Lookup)lookup).findVirtual(
		        			cls, 
		        			new String(infoChars, 3+infoChars[1], infoChars[2+infoChars[1]]),
		        			MethodType.fromMethodDescriptorString(
		        				new String(infoChars, 3+infoChars[1]+infoChars[2+infoChars[1]],
		        					infoChars.length-(3+infoChars[1]+infoChars[2+infoChars[1]])), CryptoHandle.class.getClassLoader()));
		        }
		        // Adapts the handle to the call-site type so it matches the exact-type check in
		        // Linkage.link.
		        impl = impl.asType((MethodType)type); 
	            
	            break retryLoop;
        	} catch (Exception nonThreadSafeEx) {
        		nonThreadSafeException = nonThreadSafeEx;
        	}
        }
        if (nonThreadSafeException != null)
        	throw new BootstrapMethodError();
        return new ConstantCallSite(impl);
    }
    	
	
	/**
	 * One cached result per call site: either the linked value or the LinkageError raised while
	 * linking it.
	 */
	private static final class Linkage {
		/**
		 * Slots: 0 isBlankName, 1 the bootstrap handle, 2 resetNative, 3 updateNative, 4
		 * digestNative, 5 tagNative.
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
				new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(6);
		final Object value;
		final LinkageError failure;
		
		Linkage(Object value, LinkageError failure) {
			this.value = value;
			this.failure = failure;
		}
		/**
		 * compareAndSet fills only an empty slot, so when threads race the first stored result
		 * wins, and every caller gets that stored entry back.
		 */
		static Linkage keep(int index, Object value, LinkageError failure) {
			Linkage.cells.compareAndSet(index, null, new Linkage(value, failure));
			return Linkage.cells.get(index);
		}
		/**
		 * Rethrowing the stored failure makes a site that failed to link fail the same way on
		 * every later call.
		 */
		Object get() {
			if (this.failure != null) {
				throw this.failure;
			} else
				return this.value;
		}
		/**
		 * Runs the bootstrap handle with lookup, name, type and info, and accepts only a CallSite
		 * whose target type equals the requested type in args[2].
		 */
		static Object link(MethodHandle callerMethod, Object... args) {
			Object callsite;
			try {
				callsite = callerMethod.invokeWithArguments(args);
				if (!(callsite instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite)callsite).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
			} catch (Error t) {
				throw t;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
			return callsite;
		}
		static Object constant(MethodHandle callerMethod, Object... args) {
			Object constant;
			try {
				if (callerMethod.type().parameterCount() < 2 || callerMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				constant = MethodHandles.identity((Class<?>)args[2]).invoke(callerMethod.invokeWithArguments(args));
			} catch (Error t) {
				throw t;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
			return constant;
		}
		/**
		 * Maps a reflective exception to the matching LinkageError subclass, falling back to
		 * IncompatibleClassChangeError. A LinkageError cause is returned as is, and otherwise the
		 * cause (or the exception itself) is chained.
		 */
		static LinkageError failure(ReflectiveOperationException ex) {
			if (ex.getCause() instanceof LinkageError)
				return (LinkageError)ex.getCause();
			LinkageError result = new IncompatibleClassChangeError(ex.getMessage());
			if (ex instanceof IllegalAccessException)
				result = new IllegalAccessError(ex.getMessage());
			if (ex instanceof NoSuchMethodException)
				result = new NoSuchMethodError(ex.getMessage());
			if (ex instanceof NoSuchFieldException)
				result = new NoSuchFieldError(ex.getMessage());
			result.initCause((ex.getCause() == null) ? ex : ex.getCause());
			return result;
		}
		/**
		 * Rethrows any throwable, checked ones included, without wrapping, since T is erased. The
		 * return type lets callers write throw in front of the call.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable ex) throws T { throw (T)ex; }
	}

	/**
	 * The parameter is Object so that the static types at invokeExact are exactly (Object)boolean,
	 * as in isBlankNameType; any mismatch throws WrongMethodTypeException.
	 */
	private static boolean isBlankName(Object name)
    {
        Linkage linkage1 = Linkage.cells.get(0);
        if (linkage1 == null)
          try {
        	  // Links at most once per slot: after the first attempt the slot holds a site or a
        	  // failure, and later calls skip linking.
        	  linkage1 = Linkage.keep(0, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "rgfnzY36Hv", isBlankNameType(), "\u0d30\u42b4\u0de7\u42e5\u0def\u42b9\u0de9\u42e7\u47ba\u8a86\u47b3\u8a80\u47f5\u8a86\u47b4\u8a88\uba98\u15bf\uba9b\u15a3\ubadb\u15bc\uba94\u15be\ueafd\u06c7\ueac9\u069d\ueae8\u0680\ueaf4\u068e\u2363\u8a0a\u235f\u8a12\u2345\u8a79\u235f\u8a0d\udf25\uebcb\udf06\uebc9\udf0c\ueb8f\udf2b\uebcd\ue7ce\ucc38\ue7ce\ucc61\ue7c3\ucc2f\ue7c1\ucc29\u8632\u7b11\u8669\u7b30\u8674\u7b2c\u867a\u7b79\u61aa\u86be"), null);
          } catch (LinkageError failure) {
        	  // Only LinkageError is cached; Linkage.link lets it through, and any other failure
        	  // is already a BootstrapMethodError.
        	  linkage1 = Linkage.keep(0, null, failure);
          }
          try {
              return (boolean) ((CallSite)linkage1.get()).getTarget().invokeExact(name);
          }
          catch (Throwable indyException1) {
              throw Linkage.pass(indyException1);
          }
    }
    /**
     * Resolves the private bootstrap method by name, typed (Object, Object, Object, Object)Object,
     * and caches the handle or the failure in slot 1.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage bootstrapLinkage = Linkage.cells.get(1);
        if (bootstrapLinkage == null)
          try {
        	  bootstrapLinkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CryptoHandle.class, "bootstrap", CryptoHandle.bootstrapType()), null);
          } catch (ReflectiveOperationException cause) {
        	  bootstrapLinkage = Linkage.keep(1, null, Linkage.failure(cause));
          } catch (LinkageError failure) {
        	  bootstrapLinkage = Linkage.keep(1, null, failure);
          }
          return (MethodHandle)bootstrapLinkage.get();
    }
    private static MethodType bootstrapType() {
        Class[] arrclass = new Class[]{Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, arrclass);
    }
    private static MethodType isBlankNameType() {
        Class[] arrclass = new Class[]{Object.class};
        return MethodType.methodType(Boolean.TYPE, arrclass);
    }
    /**
     * Same lazy-link pattern using slot 2; the argument must stay a long to match resetNativeType
     * exactly.
     */
    private static void resetNative(long id)
    {
        Linkage linkage2 = Linkage.cells.get(2);
        if (linkage2 == null)
          try {
        	  linkage2 = Linkage.keep(2, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "fM7RjgXNSn", resetNativeType(), "\u1090\uac5a\u1046\uac22\u105c\uac2a\u105e\uac26\uf713\u28a4\uf709\u28a6\uf704\u28b9\uf75e\u2898\ueecb\ue4e9\ueec3\ue4eb\ueecf\ue4de\ueed8\ue4e4\u6199\u6e7b\u6186\u6e0a\u619b\u6e6a\u619a\u6e6a\u8b52\u02ae\u8b6c\u02af\u8b70"), null);
          } catch (LinkageError failure) {
        	  linkage2 = Linkage.keep(2, null, failure);
          }
          try {
              ((CallSite)linkage2.get()).getTarget().invokeExact(id);
          }
          catch (Throwable indyException2) {
              throw Linkage.pass(indyException2);
          }
    }
    private static MethodType resetNativeType() {
        Class[] arrclass = new Class[]{Long.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }
    /**
     * Slot 3. The static types long, byte[] and int at invokeExact must match updateNativeType.
     */
    private static void updateNative(long id, byte[] data, int length)
    {
        Linkage linkage3 = Linkage.cells.get(3);
        if (linkage3 == null)
          try {
        	  linkage3 = Linkage.keep(3, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "nlNxF2qyRY", updateNativeType(), "\u6df8\u3ed9\u6d2e\u3ea1\u6d34\u3ea9\u6d36\u3ea5\ua70a\u0094\ua710\u0096\ua71d\u0089\ua747\u00a8\u37c3\ua139\u37cb\ua13b\u37c7\ua10e\u37d0\ua134\u925e\u9028\u9241\u905a\u925b\u902c\u924a\u903d\u56b1\uce4a\u56ed\uce65\u569e\uce6d\u568c\uce06\u6939"), null);
          } catch (LinkageError failure) {
        	  linkage3 = Linkage.keep(3, null, failure);
          }
          try {
              ((CallSite)linkage3.get()).getTarget().invokeExact(id, data, length);
          }
          catch (Throwable indyException3) {
              throw Linkage.pass(indyException3);
          }
    }
    private static MethodType updateNativeType() {
        Class[] arrclass = new Class[]{Long.TYPE, byte[].class, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }
    /**
     * Slot 4. The return value is cast to Object so the exact invocation type is (long)Object, as
     * declared in digestNativeType.
     */
    private static Object digestNative(long id)
    {
        Linkage linkage4 = Linkage.cells.get(4);
        if (linkage4 == null)
          try {
        	  linkage4 = Linkage.keep(4, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "YTT3Ugaqtv", digestNativeType(), "\u6d75\u68a6\u6da3\u68de\u6db9\u68d6\u6dbb\u68da\ud4af\u565e\ud4b5\u565c\ud4b8\u5643\ud4e2\u5662\ud89a\u081f\ud892\u081d\ud89e\u0828\ud889\u0812\ue673\u0ecd\ue66c\u0ebf\ue667\u0ed0\ue664\u0edc\u0a42\u492c\u0a19\u4912\u0a18\u4903\u0a73"), null);
          } catch (LinkageError failure) {
        	  linkage4 = Linkage.keep(4, null, failure);
          }
          try {
              return (Object) ((CallSite)linkage4.get()).getTarget().invokeExact(id);
          }
          catch (Throwable indyException4) {
              throw Linkage.pass(indyException4);
          }
    }
    private static MethodType digestNativeType() {
        Class[] arrclass = new Class[]{Long.TYPE};
        return MethodType.methodType(Object.class, arrclass);
    }
    /**
     * Slot 5. The name goes through as Object to match tagNativeType's (long, Object)Object.
     */
    private static Object tagNative(long id, Object name)
    {
        Linkage linkage5 = Linkage.cells.get(5);
        if (linkage5 == null)
          try {
        	  linkage5 = Linkage.keep(5, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "SRIqke31h4", tagNativeType(), "\ua580\uac9c\ua556\uace4\ua54c\uacec\ua54e\uace0\u6bf5\u3a03\u6bef\u3a01\u6be2\u3a1e\u6bb8\u3a3f\ue99d\ued9f\ue995\ued9d\ue999\ueda8\ue98e\ued92\u5bb8\uf84b\u5ba7\uf83b\u5bbb\uf856\u5baf\uf851\u39d0\uaee6\u39b4\uaec6\u3999\uaeda\u3999\uae83\uc6f5\u5732\uc6f7\u5734\uc6b6\u5700\uc6ed\u5721\u06fa\u33bb\u06f4\u33ee\u06ba\u338e\u06d1"), null);
          } catch (LinkageError failure) {
        	  linkage5 = Linkage.keep(5, null, failure);
          }
          try {
              return (Object) ((CallSite)linkage5.get()).getTarget().invokeExact(id, name);
          }
          catch (Throwable indyException5) {
              throw Linkage.pass(indyException5);
          }
    }
    private static MethodType tagNativeType() {
        Class[] arrclass = new Class[]{Long.TYPE, Object.class};
        return MethodType.methodType(Object.class, arrclass);
    }
    /**
     * Identifier for the native state that every operation is sent to; it is fixed at
     * construction.
     */
    private final long id;
	/**
	 * Set only through setName, after the blank check passes.
	 */
	private String name;
}
