// Stand-in for the Firebase Crashlytics logger (not served by any registry here): messages go to the Android log.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public void d(String text) {
        Log.d("FirebaseCrashlytics", text);
    }
}
