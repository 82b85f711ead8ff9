package ru.branora.crypto;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import sun.security.pkcs11.wrapper.CK_TOKEN_INFO;

public class SunCryptographer {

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

}
