package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.download.notify.StorageUtils
import app.media.util.setOnClickNoDoubleClick
import com.ak41.videodownloader.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

  @After
  fun tearDown() = stopKoin()

  @Test
  fun aNewToastCancelsTheOneStillShowing() {
    ToastHelper.show(activity, "first", ToastDuration.SHORT)
    shadowOf(Looper.getMainLooper()).idle()
    val first = ShadowToast.getLatestToast()
    ShowToastAction(activity, R.string.confirm, ToastDuration.LONG).invoke()
    assertTrue(shadowOf(first).isCancelled)
    assertEquals("Confirm", ShadowToast.getTextOfLatestToast())
  }

  @Test
  fun aSecondClickTooSoonIsIgnored() {
    var clicks = 0
    val view = View(activity)
    view.setOnClickNoDoubleClick { clicks++ }
    view.performClick()
    view.performClick()
    assertEquals(1, clicks)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    assertEquals(2, clicks)
  }

  @Test
  fun theNextPageIsAskedForOnlyNearTheEndWhenScrollingDown() {
    var pages = 0
    val manager = object : LinearLayoutManager(activity) {
      var last = 10
      override fun findLastVisibleItemPosition() = last
      override fun getItemCount() = 20
    }
    val listener = EndlessScrollListener(manager, { pages++ }, 4)
    val list = RecyclerView(activity)
    listener.onScrolled(list, 0, 5)
    manager.last = 16
    listener.onScrolled(list, 0, -5)
    assertEquals(0, pages)
    listener.onScrolled(list, 0, 5)
    assertEquals(1, pages)
  }

  @Test
  fun onlyThePositiveButtonRunsTheConfirmedAction() {
    var confirmed = 0
    for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
      ConfirmDialog.show(ConfirmDialog(activity), { confirmed++ }, null, "Delete all history?", null, "Cancel", "Confirm", 0xa)
      (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
      shadowOf(Looper.getMainLooper()).idle()
    }
    assertEquals(1, confirmed)
  }

  @Test
  fun uniqueNamesDifferForTheSamePrefixAndAreSafeFileNames() {
    val first = StorageUtils.createUniqueName("Clip: a/b")
    val second = StorageUtils.createUniqueName("Clip: a/b")
    assertNotEquals(first, second)
    assertTrue(first, first.startsWith("Clip_ a_b_"))
  }
}
