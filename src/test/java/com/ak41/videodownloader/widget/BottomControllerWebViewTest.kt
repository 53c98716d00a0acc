package com.ak41.videodownloader.widget

import android.app.Activity
import com.ak41.videodownloader.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomControllerWebViewTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun readsIconAndTitleFromItsPinnedAttrs() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bcv_icon, "@drawable/ic_google")
            .addAttribute(R.attr.bcv_title, "@string/go_back")
            .build()
        val view = BottomControllerWebView(activity, attrs)
        assertEquals(activity.getString(R.string.go_back), view.mViewBinding.tvTitle.text.toString())
        assertNotNull(view.mViewBinding.ivIcon.drawable)
    }
}
