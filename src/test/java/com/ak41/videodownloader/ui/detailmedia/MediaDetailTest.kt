package com.ak41.videodownloader.ui.detailmedia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.core.content.FileProvider
import app.extractor.MediaExtension
import app.media.detail.MediaDetailFragment
import app.media.detail.MediaMenuItemClickListener
import app.media.ui.MediaItem
import app.media.ui.MediaType
import app.settings.AppPrefs
import app.state.DownloadEventRecord
import app.ui.passcode.PinCodeDialog
import com.ak41.videodownloader.R
import com.ak41.videodownloader.ui.detailmedia.audio_video.DetailVideoPlayerActivity
import com.ak41.videodownloader.ui.detailmedia.image.ImageDetailActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaDetailTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val events = ArrayList<DownloadEventRecord>()

    @Subscribe
    fun onEvent(event: DownloadEventRecord) {
        events.add(event)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        stopKoin()
    }

    private fun item(name: String, extension: MediaExtension, type: MediaType, private: Boolean = false, dir: File = context.filesDir): MediaItem {
        val file = File(dir, name).apply { writeBytes(ByteArray(8)) }
        return MediaItem("", file.path, 0, 0, 8, name, extension, type, false, private, "", 9, "", false, false, false)
    }

    private fun image(media: MediaItem) = Robolectric.buildActivity(ImageDetailActivity::class.java,
        ImageDetailActivity.createIntent(context, media)).setup()

    private fun fragment(activity: ImageDetailActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MediaDetailFragment>().single()

    @Test
    fun showsTheImageNamedSharesItAndDeleteRemovesItAndCloses() {
        EventBus.getDefault().register(this)
        // FileProvider keeps its roots in a static cache; each Robolectric test has a new storage root.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val media = item("photo.jpg", MediaExtension.JPG, MediaType.IMAGE, dir = Environment.getExternalStorageDirectory())
        val activity = image(media).get()
        val binding = fragment(activity).getMViewBinding() as app.ui.binding.PhotoViewerBinding
        assertEquals("photo.jpg", binding.captionText.text.toString())

        MediaMenuItemClickListener(fragment(activity)).onMenuItemClick(RoboMenuItem(R.id.itemShare))
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith("/photo.jpg"))

        MediaMenuItemClickListener(fragment(activity)).onMenuItemClick(RoboMenuItem(R.id.itemDelete))
        assertFalse(File(media.path).exists())
        assertTrue(activity.isFinishing)
        assertEquals(9L, events.single().mediaId)
        assertEquals(DownloadEventRecord.DownloadEventType.DELETE, events.single().event)
    }

    @Test
    fun privateItemsAskThePinOnReturnAndForgotClosesWithOk() {
        AppPrefs.setPrivatePassword(listOf(1, 2, 3, 4))
        val controller = image(item("secret.png", MediaExtension.PNG, MediaType.IMAGE, private = true))
        assertTrue(ShadowDialog.getLatestDialog() == null)
        controller.pause().resume()
        val imagePin = ShadowDialog.getLatestDialog() as PinCodeDialog
        assertTrue(imagePin.isShowing)
        assertEquals(listOf(1, 2, 3, 4), imagePin.currentPassword)
        imagePin.onBack()
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertTrue(controller.get().isFinishing)

        val video = Robolectric.buildActivity(DetailVideoPlayerActivity::class.java,
            DetailVideoPlayerActivity.createIntent(context, item("secret.mp4", MediaExtension.MP4, MediaType.VIDEO, private = true))).setup()
        video.pause().resume()
        val videoPin = ShadowDialog.getLatestDialog() as PinCodeDialog
        assertTrue(videoPin !== imagePin && videoPin.isShowing)
        videoPin.onInputComplete(arrayListOf(4, 3, 2, 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast())
        assertTrue(videoPin.isShowing)
        videoPin.onInputComplete(arrayListOf(1, 2, 3, 4))
        assertFalse(videoPin.isShowing)
        assertFalse(video.get().isFinishing)
        videoPin.onBack()
        assertEquals(Activity.RESULT_OK, shadowOf(video.get()).resultCode)
    }
}
