package app.ads

import android.app.Activity
import android.os.Looper
import app.ads.lib.core.manager.interstitial.AdsHelper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
