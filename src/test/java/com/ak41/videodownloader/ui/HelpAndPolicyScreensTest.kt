package com.ak41.videodownloader.ui

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.ak41.videodownloader.R
import com.ak41.videodownloader.ui.base.PolicyActivity
import com.ak41.videodownloader.ui.tutorial.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class HelpAndPolicyScreensTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun tutorialShowsTheInstagramOrTheTwitterSteps() {
        for ((isTwitter, steps) in listOf(false to R.string.tutorial_instagram_steps, true to R.string.tutorial_twitter_steps)) {
            val intent = Intent().putExtra("extra_is_twitter", isTwitter).putExtra("EXTRA_IS_HOWTODOWNLOAD", false)
            val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
            assertEquals(tutorial.getString(steps), tutorial.findViewById<TextView>(R.id.tvContent).text.toString())
        }
    }

    @Test
    fun policyLoadsItsPageAndHidesTheProgressBarWhenDone() {
        val policy = Robolectric.buildActivity(PolicyActivity::class.java).setup().get()
        val webView = policy.findViewById<View>(R.id.webView) as WebView
        val shadow = Shadow.extract<ShadowWebView>(webView)
        assertEquals(policy.policyUrl, shadow.lastLoadedUrl)
        val progress = policy.findViewById<View>(R.id.progressWebView) as ProgressBar
        shadow.webChromeClient.onProgressChanged(webView, 40)
        assertEquals(40, progress.progress)
        assertEquals(View.VISIBLE, progress.visibility)
        shadow.webChromeClient.onProgressChanged(webView, 100)
        assertEquals(View.GONE, progress.visibility)
    }
}
