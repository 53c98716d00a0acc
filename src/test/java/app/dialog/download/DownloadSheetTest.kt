package app.dialog.download

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extractor.MediaCollection
import app.extractor.MediaExtension
import app.extractor.MediaInfo
import app.extractor.MediaItem
import app.media.ui.MediaType
import app.ui.activity.BaseActivity
import app.ui.dialog.download.DownloadVideoDialog
import com.ak41.videodownloader.R
import com.ak41.videodownloader.service.DownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadSheetTest {
    class Screen : BaseActivity() {
        override fun getLayoutId() = R.layout.activity_wrapper
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun info(name: String, quality: String) = MediaInfo(name, "http://127.0.0.1:9/$name$quality.mp4", null, quality, null,
        MediaExtension.MP4, MediaType.VIDEO, 0, 1, 1, false, false, "")

    private fun RecyclerView.clickRow(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun severalItemsAreListedAndThePickedItemsChosenQualityIsDownloaded() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val wanted = info("second", "1080p")
        val items = arrayListOf(MediaItem(arrayListOf(info("first", "720p")), "first", null, 0L),
            MediaItem(arrayListOf(info("second", "360p"), wanted), "second", null, 0L))
        DownloadSheet().showMedia(fm, MediaCollection(items))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fm.findFragmentByTag(DownloadSheet.TAG) as DownloadSheet
        val list = sheet.requireView() as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)

        list.clickRow(1)
        assertNull(fm.findFragmentByTag(DownloadSheet.TAG))
        val dialog = fm.findFragmentByTag("DownloadVideoDialog") as DownloadVideoDialog
        assertEquals("second", dialog.mediaInfo!!.name)
        dialog.mViewBinding.rcvQuality.clickRow(dialog.getAdapter().items.indexOf(wanted))
        dialog.mViewBinding.tvDownload.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("extra_action", 0))
        assertEquals(listOf(wanted.videoSrc), intent.getParcelableArrayListExtra<MediaInfo>("extra_media_info")!!.map { it.videoSrc })
    }
}
