package com.ak41.videodownloader.ui.setting

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.HistoryEntity
import app.data.dao.MediaDao
import app.search.engine.adapter.SearchEngines
import app.search.engine.adapter.SearchSuggestions.SuggestionProvider
import app.settings.AppPrefs
import app.ui.binding.FragmentSettingBinding
import app.ui.setting.SettingFragment
import app.waitFor
import app.webhistory.WebHistoryRepository
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import com.ak41.videodownloader.ui.base.PolicyActivity
import com.ak41.videodownloader.ui.tutorial.TutorialActivity
import com.ak41.videodownloader.ui.webhistory.WebHistoryActivity
import download.item.DownloadLink
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    private val binding get() = (activity.supportFragmentManager.fragments[0] as SettingFragment).binding as FragmentSettingBinding

    @After
    fun tearDown() = stopKoin()

    private fun history() = runBlocking { WebHistoryRepository(AppDatabase.companion.instance).getHistoryItems(100, 0) }

    @Test
    fun clearHistoryEmptiesTheTableOnlyAfterConfirm() {
        runBlocking { (AppDatabase.companion.instance.dao as MediaDao).insertHistory(HistoryEntity("https://a.example", "A", 1)) }
        binding.tvClearHistory.performClick()
        assertEquals(1, history().size)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { history().isEmpty() }
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.history_cleared) }
    }

    @Test
    fun adBlockRowFlipsTheSavedSwitchAndItsCheckbox() {
        val before = AppPrefs.isAdBlockEnabled()
        assertEquals(before, binding.ivAdsChecker.isSelected)
        binding.lnAdsChecker.performClick()
        assertEquals(!before, AppPrefs.isAdBlockEnabled())
        assertEquals(!before, binding.ivAdsChecker.isSelected)
    }

    private fun pickRow(position: Int): Dialog {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = (dialog.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as RecyclerView
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<CheckBox>(R.id.radioEngine) }
        assertTrue(row(0).isChecked)
        row(position).performClick()
        return dialog
    }

    @Test
    fun pickedEngineAndSuggestionProviderAreSavedAndShown() {
        AppPrefs.setSearchEngine(SearchEngines.GOOGLE)
        binding.lnSearchEngine.performClick()
        assertFalse(pickRow(1).isShowing)
        assertEquals(SearchEngines.BING, AppPrefs.getSearchEngine())
        assertEquals("Bing", binding.tvSearchEngine.text.toString())

        AppPrefs.setSearchSuggestion(SuggestionProvider.GOOGLE)
        binding.lnSearchSuggestion.performClick()
        pickRow(2)
        assertEquals(SuggestionProvider.NAVER, AppPrefs.getSearchSuggestion())
        assertEquals(activity.getString(R.string.powered_by) + " Naver", binding.tvSearchSuggestion.text.toString())
    }

    @Test
    fun aPagePickedInWebHistoryIsHandedBackToTheBrowser() {
        binding.tvOpenHistory.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebHistoryActivity::class.java.name, started.intent.component!!.className)
        val picked = DownloadLink(3, "https://picked.example", "Picked", 30, false)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("extra_history", picked))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://picked.example", shadowOf(activity).resultIntent.getParcelableExtra<DownloadLink>("extra_history")!!.link)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun helpPolicyAndReviewRowsStartTheirScreens() {
        for ((row, isTwitter) in listOf(binding.tvHelpDownloadVideos to false, binding.tvHelpDownloadTwitterVideos to true)) {
            row.performClick()
            val help = shadowOf(activity).nextStartedActivity
            assertEquals(TutorialActivity::class.java.name, help.component!!.className)
            assertEquals(isTwitter, help.getBooleanExtra("extra_is_twitter", !isTwitter))
        }
        binding.tvPolicy.performClick()
        assertEquals(PolicyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        binding.tvReviewApp.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=com.ak41.videodownloader"), intent.data)

        shadowOf(activity.application).checkActivities(true)
        binding.tvReviewApp.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.common_unable_find_market) }
    }
}
