package app.library

import android.app.Activity
import android.widget.RadioGroup
import app.library.privatedata.PrivateLibraryFragment
import app.media.ui.MediaType
import app.settings.AppPrefs
import app.settings.PasswordStep
import app.settings.SortConfig
import app.state.DownloadEventRecord
import app.ui.passcode.PinCodeDialog
import app.ui.passcode.PinInputDialog
import com.ak41.videodownloader.R
import com.ak41.videodownloader.ui.detailmedia.image.ImageDetailActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PrivateLibraryTest {
    private lateinit var s: LibraryScreen
    private val events = ArrayList<DownloadEventRecord>()

    @Subscribe
    fun onEvent(event: DownloadEventRecord) {
        events.add(event)
    }

    @Before
    fun setUp() {
        s = LibraryScreen()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        s.close()
    }

    private fun setPin() {
        AppPrefs.setPrivatePassword(listOf(1, 2, 3, 4))
        AppPrefs.setPrivatePasswordStep(PasswordStep.STEP_ENTER_PASSWORD)
    }

    private fun lock() = s.click(s.host.chooserFragment.requireView().findViewById(R.id.btnCloseAd))

    private fun openPrivate() {
        lock()
        s.pin(1, 2, 3, 4)
        s.settle { s.current() is PrivateLibraryFragment && s.adapter().itemCount > 0 }
    }

    private fun menu(item: Int) {
        s.click(s.current()!!.requireView().findViewById(R.id.ivOption))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        s.settle()
    }

    @Test
    fun firstUseSetsAConfirmedPinAndOpensThePrivateLibrary() {
        s.file("secret", MediaType.VIDEO, 1, private = true)
        lock()
        assertTrue(s.current() is PrivateLibraryFragment)
        assertTrue(s.dialog() is PinInputDialog)
        s.pin(1, 2, 3, 4)
        assertTrue(s.dialog() is PinCodeDialog)
        s.pin(1, 2, 3, 5)
        assertEquals(s.activity.getString(R.string.password_dont_match), s.toast())
        assertEquals(PasswordStep.STEP_SET_NEW_PASSWORD, AppPrefs.getPrivatePasswordStep())

        s.pin(1, 2, 3, 4)
        s.settle { s.adapter().itemCount == 1 }
        assertEquals(PasswordStep.STEP_ENTER_PASSWORD, AppPrefs.getPrivatePasswordStep())
        assertEquals(listOf(1, 2, 3, 4), AppPrefs.getPrivatePassword().digits)
        assertEquals(listOf("secret"), s.names())
    }

    @Test
    fun openingAsksThePinAndShowsOnlyPrivateRowsSorted() {
        setPin()
        s.file("older", MediaType.VIDEO, 1, private = true)
        s.file("newer", MediaType.IMAGE, 2, private = true)
        s.file("public", MediaType.VIDEO, 3)
        s.file("gone", MediaType.VIDEO, 4, private = true, exists = false)
        s.file("lost", MediaType.VIDEO, 5, private = true, exists = false)
        lock()
        s.pin(4, 3, 2, 1)
        assertEquals(s.activity.getString(R.string.wrong_password), s.toast())
        assertSame(s.host.chooserFragment, s.current())

        s.pin(1, 2, 3, 4)
        s.settle { s.current() is PrivateLibraryFragment && s.adapter().itemCount == 2 }
        assertEquals(listOf("newer", "older"), s.names())
    }

    @Test
    fun movingToPrivateSetsThePinFirstThenHidesTheFileAndTheSelectionMovesAtOnce() {
        val stay = s.file("stay", MediaType.VIDEO, 1)
        val hide = s.file("hide", MediaType.VIDEO, 2)
        s.openList(R.id.lnVideo)
        s.settle { s.adapter().itemCount == 2 }

        s.popup(0, R.id.lnAddToPrivate)
        s.pin(1, 2, 3, 4)
        s.pin(1, 2, 3, 4)
        s.settle { s.adapter().itemCount == 1 }
        assertEquals(PasswordStep.STEP_ENTER_PASSWORD, AppPrefs.getPrivatePasswordStep())
        assertFalse(File(hide.path).exists())
        assertTrue(File(s.dir, "hide").exists())
        assertTrue(s.row(hide.id)!!.isPrivateFile)
        assertEquals(listOf("stay.mp4"), s.names())

        s.rowView(0).performLongClick()
        s.click(s.current()!!.requireView().findViewById(R.id.ivAddToPrivate))
        s.settle { s.adapter().itemCount == 0 }
        assertTrue(s.row(stay.id)!!.isPrivateFile)
    }

    @Test
    fun unlockRestoresTheFileAndTellsTheLibraryAndDeleteRemovesThem() {
        setPin()
        val unlock = s.file("clip", MediaType.VIDEO, 2, private = true)
        val drop = s.file("drop", MediaType.VIDEO, 1, private = true)
        openPrivate()

        s.popup(0, R.id.lnUnlock)
        s.confirm()
        s.settle { s.adapter().itemCount == 1 }
        assertTrue(File(s.dir, "clip.mp4").exists())
        assertFalse(s.row(unlock.id)!!.isPrivateFile)
        assertEquals(DownloadEventRecord.DownloadEventType.UNLOCK_PRIVATE, events.single().event)

        s.rowView(0).performLongClick()
        s.click(s.current()!!.requireView().findViewById(R.id.ivDelete))
        s.confirm()
        s.settle { s.adapter().itemCount == 0 }
        assertFalse(File(drop.path).exists())
        assertNull(s.row(drop.id))
    }

    @Test
    fun changePinChecksTheCurrentOneThenConfirmsTheNewOne() {
        setPin()
        s.file("secret", MediaType.VIDEO, 1, private = true)
        openPrivate()

        menu(R.id.itemChangePassword)
        s.pin(9, 9, 9, 9)
        assertEquals(s.activity.getString(R.string.wrong_password), s.toast())
        s.pin(1, 2, 3, 4)
        s.pin(5, 6, 7, 8)
        s.pin(5, 6, 7, 8)
        assertEquals(s.activity.getString(R.string.password_change_successfully), s.toast())
        assertEquals(listOf(5, 6, 7, 8), AppPrefs.getPrivatePassword().digits)
    }

    @Test
    fun sortFromTheMenuSavesAndReorders() {
        setPin()
        s.file("b", MediaType.VIDEO, 2, private = true)
        s.file("a", MediaType.VIDEO, 1, private = true)
        openPrivate()
        assertEquals(listOf("b", "a"), s.names())

        menu(R.id.itemSort)
        s.dialog().findViewById<RadioGroup>(R.id.rgSortField).check(R.id.rbName)
        s.dialog().findViewById<RadioGroup>(R.id.rgSortOrder).check(R.id.rbAscending)
        s.confirm()
        s.settle { s.names() == listOf("a", "b") }
        assertEquals(listOf("a", "b"), s.names())
        assertEquals(SortConfig(SortConfig.SortField.NAME, SortConfig.SortOrder.ASC), AppPrefs.sortConfig)
    }

    @Test
    fun comingBackAsksThePinAgainAndForgotLeaves() {
        setPin()
        s.file("secret", MediaType.VIDEO, 1, private = true)
        openPrivate()
        s.rowView(0).performLongClick()

        s.controller.pause().resume()
        s.settle()
        val pin = s.dialog() as PinCodeDialog
        assertTrue(pin.isShowing)
        // The back key answers as the dialog's back arrow does, and leaves even from a selection.
        pin.onBackPressed()
        s.settle()
        assertSame(s.host.chooserFragment, s.current())
    }

    @Test
    fun anOpenedItemReturnsWithoutTheLibrarysPinAndItsForgotLeaves() {
        setPin()
        s.file("secret", MediaType.IMAGE, 1, private = true)
        openPrivate()
        s.rowView(0).performClick()
        s.settle()
        val started = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(ImageDetailActivity::class.java.name, started.intent.component!!.className)

        s.controller.pause().resume()
        s.settle()
        assertFalse(s.dialog().isShowing)
        shadowOf(s.activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        s.settle()
        assertSame(s.host.chooserFragment, s.current())
    }
}
