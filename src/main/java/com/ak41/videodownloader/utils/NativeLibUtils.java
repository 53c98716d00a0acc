/*
 * Loads a native library when the class is initialized and exposes getScript, a native method
 * implemented in that library. The static instance gives callers an object to call it on.
 */
package com.ak41.videodownloader.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeLibUtils {
    public static final Companion Companion = new Companion(null);
    public static final NativeLibUtils instance = new NativeLibUtils();

    static {
        // A load failure is caught inside the static block, so class initialization still
        // completes. Calling getScript afterwards would then throw UnsatisfiedLinkError because
        // the method has no linked implementation.
        try {
            System.loadLibrary("native-lib");
        } catch (Exception ex) {
            StackTraceElement element = ex.getStackTrace()[1];
        } catch (UnsatisfiedLinkError e) {
            e.getMessage();
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
    }

    public final native String getScript(String instagram, String user);

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }
}
