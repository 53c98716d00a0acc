package app.adblock;

import android.text.TextUtils;

import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import l.u.c.f;
import l.u.c.j_2;
import l.u.c.v;
import l.z.t;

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
        if (TextUtils.isEmpty(str) || (y = t.y(str, ".", 0, false, 6)) < 0) {
            return false;
        }
        if (this.blockedHosts.contains(str)) {
            z = true;
        } else {
            int i2 = y + 1;
            if (i2 < str.length()) {
                String substring = str.substring(i2);
                j_2.d(substring, "(this as java.lang.String).substring(startIndex)");
                z = isBlocked(substring);
            }
        }
        return z;
    }

    public static final class Companion {
        public Companion() {
        }

        public AdBlocker getInstance() {
            if (instance != null) {
                AdBlocker adBlocker;
                synchronized (v.a(AppDatabase.class)) {
                    adBlocker = instance;
                    j_2.c(adBlocker);
                }
                return adBlocker;
            }
            throw new RuntimeException("Please init AdBlocker!!");
        }

        public Companion(f fVar) {
        }
    }
}
