package com.ak41.videodownloader.ui.webhistory

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import app.data.dao.HistoryEntity
import app.data.dao.MediaDao
import app.ui.binding.FragmentWebHistoryBinding
import app.waitFor
import app.webhistory.WebHistoryFragment
import app.webhistory.WebHistoryRepository
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import download.item.DownloadLink
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class WebHistoryActivityTest {
    private lateinit var activity: WebHistoryActivity
    private lateinit var fragment: WebHistoryFragment
    private val binding get() = fragment.binding as FragmentWebHistoryBinding

    @Before
    fun setUp() {
        val dao = AppDatabase.companion.instance.dao as MediaDao
        runBlocking { (1..25).forEach { dao.insertHistory(HistoryEntity("https://site$it.example", "Page $it", it.toLong())) } }
        activity = Robolectric.buildActivity(WebHistoryActivity::class.java).setup().get()
        fragment = activity.fragment.value as WebHistoryFragment
        waitFor { fragment.adapter.itemCount == 20 }
    }

    @After
    fun tearDown() = stopKoin()

    private fun history() = runBlocking { WebHistoryRepository(AppDatabase.companion.instance).getHistoryItems(100, 0) }

    private fun menu(itemId: Int) {
        binding.ivMore.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    private fun row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return binding.rcvHistory.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun newestPagesComeFirstTwentyAtATime() {
        assertEquals((25 downTo 6).map { "Page $it" }, fragment.adapter.items.map { it.title })
        binding.rcvHistory.scrollBy(0, 100000)
        waitFor { fragment.adapter.itemCount == 25 }
        assertEquals("Page 1", fragment.adapter.items.last().title)
    }

    @Test
    fun aTappedPageIsReturned() {
        row(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://site25.example", shadowOf(activity).resultIntent.getParcelableExtra<DownloadLink>("extra_history")!!.link)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clearAllEmptiesTheListAfterConfirm() {
        menu(R.id.itemClearAll)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { fragment.adapter.itemCount == 0 }
        assertTrue(history().isEmpty())
    }

    @Test
    fun selectionDeletesTheCheckedRows() {
        menu(R.id.itemSelect)
        assertEquals(View.VISIBLE, binding.ivDelete.visibility)
        row(0).performClick()
        row(2).performClick()
        assertEquals("2 " + activity.getString(R.string.text_selected), binding.tvTitle.text.toString())
        binding.ivDelete.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { fragment.adapter.itemCount == 18 }
        assertEquals(listOf("Page 24", "Page 22"), fragment.adapter.items.take(2).map { it.title })
        assertEquals(23, history().size)
        assertEquals(View.GONE, binding.ivDelete.visibility)
    }
}
