package com.ak41.videodownloader.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import app.extractor.LocalHttpsServer
import app.home.favorite.FavoriteItem
import app.instagram.login.TwitterFragment
import app.media.save.WhatsappFragment
import app.settings.SharedPrefsHolder
import app.state.CountHolder
import app.ui.binding.BrowserHomeBinding
import app.ui.instagram.InstagramFragment
import app.ui.search.SearchFragment
import app.video.core.common.ExitDialog
import app.video.core.databinding.ActivityHomeBinding
import app.waitFor
import com.ak41.videodownloader.R
import com.app.main.dialog.RateState
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @After
    fun tearDown() = stopKoin()

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun start(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    private val HomeActivity.views get() = binding as ActivityHomeBinding

    private fun HomeActivity.homePage() = homeFragment.homeSection.binding as BrowserHomeBinding

    private fun prefs() = SharedPrefsHolder.Companion.prefs

    private fun urlShown(activity: HomeActivity): String? {
        idle()
        val page = activity.homeFragment.currentFragment
        assertTrue(page is SearchFragment)
        return page!!.requireArguments().getString("arg_url")
    }

    @Test
    fun startsOnTheHomeTabWithThreeTabs() {
        val activity = start()
        assertEquals(3, activity.tabMainAdapter.itemCount)
        assertEquals(0, activity.views.viewPagerMain.currentItem)
        assertTrue(activity.views.ivHome.isSelected)
        assertFalse(activity.views.viewPagerMain.isUserInputEnabled)
        assertTrue(activity.homeFragment.currentFragment === activity.homeFragment.homeSection)
        assertEquals(View.GONE, activity.views.viewGoBackWebView.visibility)
    }

    @Test
    fun tabsSwitchThroughTheInterstitialGateAndBackReturnsHome() {
        val activity = start()
        activity.views.viewProgress.performClick()
        assertEquals(1, activity.views.viewPagerMain.currentItem)
        assertTrue(activity.views.tvProgress.isSelected)
        assertFalse(activity.views.tvHome.isSelected)
        activity.views.viewLibrary.performClick()
        assertEquals(2, activity.views.viewPagerMain.currentItem)
        activity.onBackPressed()
        assertEquals(0, activity.views.viewPagerMain.currentItem)
        assertTrue(activity.views.ivHome.isSelected)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun badgeShowsTheRunningDownloadCount() {
        val activity = start()
        EventBus.getDefault().post(CountHolder(2))
        assertEquals(View.VISIBLE, activity.views.tvBadgeDownload.visibility)
        assertEquals("2", activity.views.tvBadgeDownload.text.toString())
        EventBus.getDefault().post(CountHolder(0))
        assertEquals(View.GONE, activity.views.tvBadgeDownload.visibility)
    }

    @Test
    fun homeSearchOpensTheBrowserOnAUrlOrAnEngineQueryAndShowsItsButtons() {
        val activity = start()
        val input: EditText = activity.homePage().searchInput
        input.setText("example.com")
        input.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("https://example.com", urlShown(activity))
        assertEquals(View.VISIBLE, activity.views.viewGoBackWebView.visibility)
        activity.homeFragment.showFragment(activity.homeFragment.homeSection)
        idle()
        activity.homePage().searchInput.setText("tom & jerry c++ #1")
        activity.homePage().searchInput.onEditorAction(EditorInfo.IME_ACTION_GO)
        val query = Uri.parse(urlShown(activity))
        assertEquals("www.google.com/search", query.host + query.path)
        assertEquals("tom & jerry c++ #1", query.getQueryParameter("q"))
    }

    @Test
    fun typingInTheHomeBoxListsTheProvidersSuggestions() {
        val server = LocalHttpsServer("google.com")
        try {
            server.bodies["/complete/search"] = """["cat",["cat videos","cats"]]"""
            val page = start().homePage()
            page.searchInput.setText("cat")
            waitFor { page.itemList.visibility == View.VISIBLE }
            assertEquals(2, page.itemList.adapter!!.itemCount)
            assertEquals("/complete/search?client=chrome&q=cat ", server.requests.single())
        } finally {
            server.close()
        }
    }

    @Test
    fun favouriteTileOpensItsSite() {
        val activity = start()
        activity.homePage().favoriteView.onItemClick!!.invoke(FavoriteItem.FavoriteType.TYPE_FAVORITE_VIMEO)
        assertEquals(FavoriteItem.FavoriteType.TYPE_FAVORITE_VIMEO.url, urlShown(activity))
    }

    @Test
    fun sheetTilesOpenTheirScreensAndBackReturnsToTheHomePage() {
        val activity = start()
        for ((tile, screen) in listOf(R.id.tvInstagram to InstagramFragment::class.java,
                R.id.tvWhatsapp to WhatsappFragment::class.java, R.id.tvTwitter to TwitterFragment::class.java)) {
            activity.homePage().rootLayout.findViewById<View>(tile).performClick()
            idle()
            assertTrue(screen.isInstance(activity.homeFragment.currentFragment))
            activity.onBackPressed()
            idle()
            assertTrue(activity.homeFragment.currentFragment === activity.homeFragment.homeSection)
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun backOnTheHomePageShowsTheRateDialogAndItsButtonsStoreTheChoice() {
        val later = start()
        later.onBackPressed()
        assertTrue(later.views.mainRelative.indexOfChild(later.rateDialog) >= 0)
        val before = System.currentTimeMillis()
        later.rateDialog.findViewById<View>(R.id.tvLater).performClick()
        idle()
        val remindAt = prefs().read(RateState.instance.remindAtKey, Long::class.javaObjectType, 0L)
        assertTrue(remindAt >= before + 1800000L)
        assertTrue(later.isFinishing)
        assertTrue(later.views.mainRelative.indexOfChild(later.rateDialog) < 0)

        val remindLater = start()
        remindLater.onBackPressed()
        assertNotNull(remindLater.exitDialog)

        prefs().put(RateState.instance.remindAtKey, -1L)
        val noThanks = start()
        noThanks.onBackPressed()
        assertNull(noThanks.exitDialog)
        noThanks.rateDialog.findViewById<View>(R.id.tvNoThanks).performClick()
        assertTrue(prefs().read(RateState.instance.doneKey, Boolean::class.javaObjectType, false))
        assertTrue(noThanks.isFinishing)

        prefs().put(RateState.instance.doneKey, false)
        val rate = start()
        rate.onBackPressed()
        rate.rateDialog.findViewById<View>(R.id.tvRateUs).performClick()
        val market = shadowOf(rate).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.ak41.videodownloader", market.dataString)
        assertTrue(prefs().read(RateState.instance.doneKey, Boolean::class.javaObjectType, false))
    }

    @Test
    fun backOnTheHomePageShowsTheExitDialogOnceRatedAndItClosesTheApp() {
        prefs().put(RateState.instance.doneKey, true)
        val activity = start()
        activity.onBackPressed()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DialogExit") as ExitDialog
        assertTrue(activity.views.mainRelative.indexOfChild(activity.rateDialog) < 0)
        dialog.requireView().findViewById<View>(R.id.tvExit).performClick()
        assertTrue(activity.isFinishing)
    }
}
