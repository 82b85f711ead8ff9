package ru.branora.crypto;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import sun.security.pkcs11.wrapper.PKCS11;

public class SunCryptographer {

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

    private static PKCS11 site$2(Object param0, Object param1, Object param2, boolean param3) {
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

    private static void site$7(Object param0, long param1) {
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

    private static void site$8(Object param0, long param1) {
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

    private static void site$9(Object param0, Object param1) {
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
}
