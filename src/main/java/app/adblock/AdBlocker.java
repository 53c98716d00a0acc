/*
 * Keeps a set of blocked host names and answers, for a given host, whether it or any parent domain
 * appears in that set. AdHostsLoader fills the set by reading lines into blockedHosts and then
 * sets loaded. Callers reach the shared object through Companion.getInstance, which requires the
 * static instance to have been assigned first.
 */
package app.adblock;

import android.text.TextUtils;

import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class AdBlocker {
    public static final Companion Companion = new Companion(null);
    public static AdBlocker instance;
    public final Set<String> blockedHosts = new HashSet();
    public Map<String, Boolean> hostCache = new HashMap();
    public boolean loaded;

    // Checks the host and each of its parent domains against the blocked hosts.
    public final boolean isBlocked(String str) {
        int y;
        boolean z = false;
        // A null, empty or dotless name returns false before the set is consulted, so a
        // single-label entry can never match. Trace for "ads.example.com": it is not in the set,
        // so the check retries "example.com", then "com", which has no dot and yields false.
        if (TextUtils.isEmpty(str) || (y = StringsKt.indexOf(str, ".", 0, false)) < 0) {
            return false;
        }
        if (this.blockedHosts.contains(str)) {
            z = true;
        } else {
            int i2 = y + 1;
            // A trailing dot, as in "example.", leaves nothing after it, so the result stays
            // false.
            if (i2 < str.length()) {
                String substring = str.substring(i2);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                z = isBlocked(substring);
            }
        }
        return z;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared instance, read under a lock on the Kotlin class object of
         * AppDatabase. If instance is still null it throws RuntimeException rather than creating
         * one.
         */
        public AdBlocker getInstance() {
            if (instance != null) {
                AdBlocker adBlocker;
                synchronized (Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                    adBlocker = instance;
                    Intrinsics.checkNotNull(adBlocker);
                }
                return adBlocker;
            }
            throw new RuntimeException("Please init AdBlocker!!");
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
