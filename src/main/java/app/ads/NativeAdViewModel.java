/*
 * Builds one AdLoader at construction from a weakly held context and the native ad unit id. The
 * loader is wired to NativeAdSuccessListener for loaded ads and to NativeAdStateListener for
 * failures. loadAd starts a request guarded by the loading flag, and results reach observers
 * through nativeAdLiveData as ResourceData values. Both listeners write the shared flag and live
 * data directly.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import app.resource.ResourceData;
import app.util2.StringHelper;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import kotlin.jvm.internal.Intrinsics;

import com.ak41.videodownloader.R;

import java.lang.ref.WeakReference;

public final class NativeAdViewModel {

    public AdLoader adLoader;
    public MutableLiveData<ResourceData<NativeAd>> nativeAdLiveData;
    /**
     * Guards loadAd against repeat requests. It is set true before each request, kept true by a
     * success, and reset to false only by a failed load.
     */
    public boolean loading;
    public final String adUnitId;
    /**
     * Weak reference, so this object does not keep the context alive; if the context is already
     * gone at construction, no loader is built.
     */
    public WeakReference<Context> contextRef;

    public NativeAdViewModel(WeakReference<Context> context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.contextRef = context;
        Context current = context.get();
        String temp;
        // Falls back to an empty unit id when the context has already been cleared or the lookup
        // returns null.
        if (current == null || (temp = current.getString(R.string.ad_native_id)) == null) {
            temp = "";
        }
        Intrinsics.checkNotNullExpressionValue(temp, "context.get()?.getString\u2026tring.ad_native_id) ?: \"\"");
        this.adUnitId = temp;

        this.nativeAdLiveData = new MutableLiveData<>();

        {
            // When the context is gone, adLoader stays null and a later loadAd call throws.
            if (this.contextRef.get() != null) {
                Context context_ = this.contextRef.get();
                AdLoader.Builder builder = new AdLoader.Builder(context_, this.adUnitId);

                NativeAdSuccessListener success_listener = new NativeAdSuccessListener(this);

                builder.forNativeAd(success_listener);

                NativeAdStateListener state_listener = new NativeAdStateListener(this);
                builder.withAdListener(state_listener);

                NativeAdOptions.Builder opt_builder = new NativeAdOptions.Builder();
                {

                    // Applies default native options, with no settings changed on the builder.
                    builder.withNativeAdOptions(opt_builder.build());

                    AdLoader temp2 = builder.build();
                    Intrinsics.checkNotNullExpressionValue(temp2, "AdLoader.Builder(context\u2026\n                .build()");
                    this.adLoader = temp2;

                }

            }

        }
    }


    public final void loadAd() {
        if (!this.loading) {
            // Set before the request, so a second call while the first is pending returns at once.
            this.loading = true;

            StackTraceElement item = StringHelper.currentStackTrace()[1];

            AdLoader temp = this.adLoader;
            if (temp == null) {
                // Reached only when no loader was built at construction; throws an exception
                // naming the missing property.
                Intrinsics.throwUninitializedPropertyAccessException("mAdLoader");
                throw null;
            }
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest req = builder.build();
            temp.loadAd(req);
        }
    }
}
