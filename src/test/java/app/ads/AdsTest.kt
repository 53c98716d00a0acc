package app.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import ads.AdsManager
import app.ads.NativeAdManager
import app.ads.lib.core.manager.interstitial.AdsHelper
import com.ak41.videodownloader.module.ad_and_settings.native_ad.NativeAdMax
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun gateRunsTheActionWhenNoInterstitialLoaded() {
        InterstitialAdManager.instance = InterstitialAdManager()
        InterstitialAdManager.instance.loadAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        var ran = false
        AdsHelper.getInstance().showInterstitial(activity) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun anInterstitialThatFailsToShowRunsTheActionAndIsDropped() {
        val manager = InterstitialAdManager().also { InterstitialAdManager.instance = it }
        manager.interstitialAd = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
            override fun show(activity: Activity) = callback!!.onAdFailedToShowFullScreenContent(AdError(0, "not ready", "test", null))
        }
        var ran = false
        AdsHelper.getInstance().showInterstitial(activity) { ran = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
        assertNull(manager.interstitialAd)
    }

    @Test
    fun adSlotsStayEmptyOnNoFill() {
        val frame = FrameLayout(activity)
        val nativeAd = NativeAdMax(activity, null)
        AdsManager.getInstance().loadAll(activity, frame)
        NativeAdManager.Companion.getInstance().loadNativeAd(activity, nativeAd)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, frame.visibility)
        assertEquals(View.GONE, nativeAd.visibility)
        assertNull(ShadowToast.getLatestToast())
    }
}
