package ru.branora.crypto;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

public class CryptoHandle {

    public void setName(String name) {
        if (checkName(name))
            throw new IllegalArgumentException(StringDecoder.decrypt(""));
        this.name = name;
        applyName(id);
    }

    public void update(byte[] data, int length) {
        if (length == 0)
            throw new IllegalArgumentException(StringDecoder.decrypt(""));
        updateNative(id, data, length);
    }

    public byte[] digest() {
        return (byte[]) digestNative(id);
    }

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
	 private static Object ML(Object lookup, Object name, Object type, Object info) {
        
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
		    		
		        	keys[0] = keyChars[1]<<16 | keyChars[0];
		        	keys[1] = keyChars[3]<<16 | keyChars[2];
		        	keys[2] = keyChars[5]<<16 | keyChars[4];
		        	keys[3] = keyChars[7]<<16 | keyChars[6];
		    	}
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
		    	
		    	
		    	
		    	
		        for (i = 0; i < infoChars.length; i++) {
		            if (i % 8 == 0) {

		                for (int r = 0; r <= 47; r++){
		                    {s1 += s0 + ((s0 << 6) ^ (s0 >> 8)) + (keys[r % 4] + r); s0 += s1 + ((s1 << 6) ^ (s1 >> 8)) + (keys[r % 4] + r); s3 += s2 + ((s2 << 6) ^ (s2 >> 8)) + (keys[r % 4] + r); s2 += s3 + ((s3 << 6) ^ (s3 >> 8)) + (keys[r % 4] + r);}
		                }
		            }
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
		        
	            
		        Class<?> cls = Class.forName(new String(infoChars,2,infoChars[1]));
		        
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
    	
	
	private static final class Linkage {
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
				new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(6);
		final Object value;
		final LinkageError failure;
		
		Linkage(Object value, LinkageError failure) {
			this.value = value;
			this.failure = failure;
		}
		static Linkage keep(int index, Object value, LinkageError failure) {
			Linkage.cells.compareAndSet(index, null, new Linkage(value, failure));
			return Linkage.cells.get(index);
		}
		Object get() {
			if (this.failure != null) {
				throw this.failure;
			} else
				return this.value;
		}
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
		static <T extends Throwable> RuntimeException pass(Throwable ex) throws T { throw (T)ex; }
	}

	private static boolean checkName(Object name)
    {
        Linkage linkage1 = Linkage.cells.get(0);
        if (linkage1 == null)
          try {
        	  linkage1 = Linkage.keep(0, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "", checkNameType(), ""), null);
          } catch (LinkageError failure) {
        	  linkage1 = Linkage.keep(0, null, failure);
          }
          try {
              return (boolean) ((CallSite)linkage1.get()).getTarget().invokeExact(name);
          }
          catch (Throwable indyException1) {
              throw Linkage.pass(indyException1);
          }
    }
    private static MethodHandle bootstrapHandle() {
        Linkage bootstrapLinkage = Linkage.cells.get(1);
        if (bootstrapLinkage == null)
          try {
        	  bootstrapLinkage = Linkage.keep(1, MethodHandles.lookup().findStatic(CryptoHandle.class, "", CryptoHandle.bootstrapType()), null);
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
    private static MethodType checkNameType() {
        Class[] arrclass = new Class[]{Object.class};
        return MethodType.methodType(Boolean.TYPE, arrclass);
    }
    private static void applyName(long CryptoHandleId)
    {
        Linkage linkage2 = Linkage.cells.get(2);
        if (linkage2 == null)
          try {
        	  linkage2 = Linkage.keep(2, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "", applyNameType(), ""), null);
          } catch (LinkageError failure) {
        	  linkage2 = Linkage.keep(2, null, failure);
          }
          try {
              ((CallSite)linkage2.get()).getTarget().invokeExact(CryptoHandleId);
          }
          catch (Throwable indyException2) {
              throw Linkage.pass(indyException2);
          }
    }
    private static MethodType applyNameType() {
        Class[] arrclass = new Class[]{Long.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }
    private static void updateNative(long CryptoHandleId, byte[] data, int length)
    {
        Linkage linkage3 = Linkage.cells.get(3);
        if (linkage3 == null)
          try {
        	  linkage3 = Linkage.keep(3, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "", updateNativeType(), ""), null);
          } catch (LinkageError failure) {
        	  linkage3 = Linkage.keep(3, null, failure);
          }
          try {
              ((CallSite)linkage3.get()).getTarget().invokeExact(CryptoHandleId, data, length);
          }
          catch (Throwable indyException3) {
              throw Linkage.pass(indyException3);
          }
    }
    private static MethodType updateNativeType() {
        Class[] arrclass = new Class[]{Long.TYPE, byte[].class, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, arrclass);
    }
    private static Object digestNative(long CryptoHandleId)
    {
        Linkage linkage4 = Linkage.cells.get(4);
        if (linkage4 == null)
          try {
        	  linkage4 = Linkage.keep(4, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "", digestNativeType(), ""), null);
          } catch (LinkageError failure) {
        	  linkage4 = Linkage.keep(4, null, failure);
          }
          try {
              return (Object) ((CallSite)linkage4.get()).getTarget().invokeExact(CryptoHandleId);
          }
          catch (Throwable indyException4) {
              throw Linkage.pass(indyException4);
          }
    }
    private static MethodType digestNativeType() {
        Class[] arrclass = new Class[]{Long.TYPE};
        return MethodType.methodType(Object.class, arrclass);
    }
    private static Object tagNative(long CryptoHandleId, Object name)
    {
        Linkage linkage5 = Linkage.cells.get(5);
        if (linkage5 == null)
          try {
        	  linkage5 = Linkage.keep(5, Linkage.link(CryptoHandle.bootstrapHandle(), MethodHandles.lookup(), "", tagNativeType(), ""), null);
          } catch (LinkageError failure) {
        	  linkage5 = Linkage.keep(5, null, failure);
          }
          try {
              return (Object) ((CallSite)linkage5.get()).getTarget().invokeExact(CryptoHandleId, name);
          }
          catch (Throwable indyException5) {
              throw Linkage.pass(indyException5);
          }
    }
    private static MethodType tagNativeType() {
        Class[] arrclass = new Class[]{Long.TYPE, Object.class};
        return MethodType.methodType(Object.class, arrclass);
    }
    private final long id;
	private String name;
}
