/*
 * A coroutine body that fills AdBlocker.instance with host names read one per line from the app
 * asset named "hosts", then marks it loaded. create and invoke each build a fresh copy bound to
 * the given continuation, and invoke runs invokeSuspend at once and returns Unit. The body has no
 * suspension points, so it reads the whole file on the calling thread before returning.
 * AdBlocker.instance must be assigned before this runs, otherwise checkNotNull throws.
 */
package app.adblock;

import android.content.Context;

import kotlin.ResultKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ak41.videodownloader.module.adblock.AdBlockerWebView$Companion$createInstance$1", f = "AdBlockerWebView.kt", l = {}, m = "invokeSuspend")
public final class AdHostsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public AdHostsLoader(Context context, Continuation completion) {
        super(2, completion);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new AdHostsLoader(this.$context, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation<? super Unit> completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        AdHostsLoader adHostsLoader = new AdHostsLoader(this.$context, completion);
        Unit unit = Unit.INSTANCE;
        adHostsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the value passed in is a failed Result, this rethrows it, so an error delivered
            // on resume surfaces before any file is opened.
            ResultKt.throwOnFailure(obj);
            AdBlocker adBlocker = AdBlocker.instance;
            Intrinsics.checkNotNull(adBlocker);
            InputStream open = this.$context.getAssets().open("hosts");
            Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(AD_HOSTS_FILE)");
            InputStreamReader inputStreamReader = new InputStreamReader(open);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Lines are stored exactly as read, with no trimming and no skipping of blanks or
                // comments, so each line must be a bare host name to match the exact lookups in
                // isBlocked.
                adBlocker.blockedHosts.add(readLine);
            }
            bufferedReader.close();
            inputStreamReader.close();
            open.close();
            AdBlocker adBlocker2 = AdBlocker.instance;
            Intrinsics.checkNotNull(adBlocker2);
            // loaded becomes true only after the whole file was read. If reading throws, it stays
            // false even though blockedHosts may already hold part of the list.
            adBlocker2.loaded = true;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked and inert at run time, so the original throwable
        // escapes unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
