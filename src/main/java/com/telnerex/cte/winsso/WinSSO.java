/*
 * Wraps a native security-context library behind per-instance integer handles. The static
 * initializer loads a native library before any instance exists. Each instance takes its handle
 * from a shared counter, and every call passes that handle to native code. If a native method is
 * missing, the call returns SEC_E_ERROR instead of throwing.
 */
package com.telnerex.cte.winsso;

import java.util.concurrent.atomic.AtomicInteger;

public class WinSSO {
	/**
	 * The Java fallbacks only ever return SEC_E_ERROR; any other value comes from native code.
	 */
	public static final int SEC_E_OK = 0, SEC_I_CONTINUE_NEEDED = -1,
			SEC_E_ERROR = 1;

	private static boolean isWebStart = false;
	/**
	 * Shared by all instances: getAndIncrement gives the first instance 999, the next 1000, and so
	 * on.
	 */
	private static AtomicInteger __NEXT_SESSION_ID = new AtomicInteger(999);
	private final int _handle;

	static {
		String webStartProperty = System.getProperty("isWebStart");
		String osArch = System.getProperty("os.arch");
		System.out.println("os.arch=" + osArch + ", isWebstart="
				+ webStartProperty);
		// Only a property value of true, in any case, selects an architecture-specific name; if
		// the property is missing, GUI_JNI is loaded.
		if (Boolean.parseBoolean(webStartProperty)) {
			try {
				if (osArch.equalsIgnoreCase("x86"))
					System.loadLibrary("GUI_JNI_32");
				else if (osArch.equalsIgnoreCase("ia64"))
					System.loadLibrary("GUI_JNI_IA64");
				else
					System.loadLibrary("GUI_JNI_x64");

			} catch (Throwable e2) {
				e2.printStackTrace();
				// The fallbacks try the three names in a fixed order; if the last load fails, the
				// error escapes the initializer and the class cannot be used.
				try {
					System.out.println("trying GUI_JNI_32");
					System.loadLibrary("GUI_JNI_32");
				} catch (Throwable e32) {
					e32.printStackTrace();
					try {
						System.out.println("trying GUI_JNI_IA64");
						System.loadLibrary("GUI_JNI_IA64");
					} catch (Throwable e64) {
						e64.printStackTrace();
						System.out.println("trying GUI_JNI_x64");
						System.loadLibrary("GUI_JNI_x64");
					}
				}

			}
		} else {
			System.loadLibrary("GUI_JNI");
		}

	}

	public static void setWebstart(boolean value) {
		isWebStart = value;
	}

	public WinSSO() {
		_handle = __NEXT_SESSION_ID.getAndIncrement();
	}

	public int getCredentials() {
		try {
			// UnsatisfiedLinkError means the native method is not bound; it is printed and turned
			// into SEC_E_ERROR.
			return nativeGetCredentials(_handle);
		} catch (java.lang.UnsatisfiedLinkError e) {
			System.out
					.println("Unable to access WinSSO native method. nativeGetCredentials");
		}

		return SEC_E_ERROR;
	}

	// call when done with a session
	public void freeHandle() {
		try {
			nativeFreeHandle(_handle);
		} catch (java.lang.UnsatisfiedLinkError e) {
			System.out
					.println("Unable to access WinSSO native method. nativeFreeHandle");
		}
	}

	public int initializeSecurityContext(
			InitializeSecurityContextRequest request,
            InitializeSecurityContextResponse response) {
		try {
			return nativeInitializeSecurityContext(_handle, request, response);
		} catch (java.lang.UnsatisfiedLinkError e) {
			System.out
					.println("Unable to access WinSSO native method. nativeInitializeSecurityContext");
		}

		return SEC_E_ERROR;
	}

	/**
	 * The int handle is widened to long when it is passed.
	 */
	private native int nativeGetCredentials(long handle);

	private native void nativeFreeHandle(long handle);

	private native int nativeInitializeSecurityContext(long handle,
			InitializeSecurityContextRequest request,
            InitializeSecurityContextResponse response);
}
