package app.library

import android.content.Intent
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.download.notify.StorageUtils
import app.library.media.LibraryFragment
import app.media.ui.MediaType
import app.settings.AppPrefs
import app.settings.SortConfig
import app.ui.SelectionMode
import com.ak41.videodownloader.R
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
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaLibraryTest {
    private lateinit var s: LibraryScreen

    @Before
    fun setUp() {
        s = LibraryScreen()
    }

    @After
    fun tearDown() = s.close()

    private fun open(tile: Int) {
        s.openList(tile)
        s.settle { (s.current() as LibraryFragment).viewModel.value.dataLoaded }
    }

    @Test
    fun chooserOpensTheTypeNewestFirstTenAtATimeDroppingGoneFilesAndBackReturns() {
        (1..12).forEach { s.file("v$it", MediaType.VIDEO, it * 1000L) }
        val gone = s.file("gone", MediaType.VIDEO, 20_000, exists = false)
        s.file("picture", MediaType.IMAGE, 5)

        open(R.id.lnVideo)
        assertEquals((12 downTo 4).map { "v$it.mp4" }, s.names())
        assertNull(s.row(gone.id))

        s.rowView(0)
        s.list().layout(0, 0, 1080, 200)
        s.list().scrollBy(0, 500)
        s.settle { s.adapter().itemCount == 12 }
        assertEquals((12 downTo 1).map { "v$it.mp4" }, s.names())

        s.click(s.current()!!.requireView().findViewById(R.id.ivBack))
        assertSame(s.host.chooserFragment, s.current())
        assertTrue(s.host.onBackPressed())
    }

    @Test
    fun theSavedSortOrdersTheListAndAnEmptyTypeSaysSo() {
        AppPrefs.sortConfig = SortConfig(SortConfig.SortField.NAME, SortConfig.SortOrder.ASC)
        s.file("b", MediaType.IMAGE, 1)
        s.file("c", MediaType.IMAGE, 3)
        s.file("a", MediaType.IMAGE, 2)
        open(R.id.lnImage)
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), s.names())

        s.click(s.current()!!.requireView().findViewById(R.id.ivBack))
        open(R.id.lnAudio)
        assertEquals(View.VISIBLE, s.current()!!.requireView().findViewById<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun longPressSelectsTapsToggleSelectAllAndDeleteActsOnTheSelection() {
        val rows = (1..3).map { s.file("v$it", MediaType.VIDEO, it.toLong()) }
        open(R.id.lnVideo)
        val view = s.current()!!.requireView()

        s.rowView(0).performLongClick()
        s.rowView(1).performClick()
        assertEquals(SelectionMode.MULTI, s.adapter().selectionMode)
        assertEquals("2 selected", view.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        s.click(view.findViewById(R.id.ivSelectAll))
        assertTrue(s.adapter().isAllSelected)
        s.click(view.findViewById(R.id.ivSelectAll))
        assertEquals(0, s.adapter().selectedItems.size)

        s.rowView(1).performClick()
        s.rowView(2).performClick()
        s.click(view.findViewById(R.id.ivDelete))
        s.confirm()
        s.settle { s.adapter().itemCount == 1 }
        assertEquals(listOf("v3.mp4"), s.names())
        assertEquals(SelectionMode.SINGLE, s.adapter().selectionMode)
        assertFalse(File(rows[0].path).exists())
        assertNull(s.row(rows[1].id))

        s.rowView(0).performLongClick()
        assertTrue(s.host.onBackPressed().not())
        assertEquals(SelectionMode.SINGLE, s.adapter().selectionMode)
    }

    @Test
    fun renameReplacesInvalidCharactersTakesAFreeNameAndRefusesAnEmptyOne() {
        s.file("a_b", MediaType.VIDEO, 1)
        val row = s.file("clip", MediaType.VIDEO, 2)
        open(R.id.lnVideo)

        s.popup(0, R.id.lnRename)
        val edit = s.dialog().findViewById<EditText>(R.id.edtFileName)
        assertEquals("clip", edit.text.toString())
        edit.setText(" ")
        s.click(s.dialog().findViewById(R.id.tvOk))
        assertEquals(s.activity.getString(R.string.warning_please_enter_file_name), s.toast())
        assertTrue(s.dialog().isShowing)

        edit.setText("a/b")
        s.click(s.dialog().findViewById(R.id.tvOk))
        s.settle { s.names().contains("a_b_1.mp4") }
        assertEquals(listOf("a_b_1.mp4", "a_b.mp4"), s.names())
        assertTrue(File(s.dir, "a_b_1.mp4").exists())
        assertFalse(File(row.path).exists())
        assertEquals("a_b_1.mp4", s.row(row.id)!!.fileName)

        // a name the file system refuses keeps the file and its row
        s.popup(0, R.id.lnRename)
        s.dialog().findViewById<EditText>(R.id.edtFileName).setText("x".repeat(300))
        s.click(s.dialog().findViewById(R.id.tvOk))
        s.settle { (s.current() as LibraryFragment).viewModel.value.messageLiveData.value != null }
        assertEquals("a_b_1.mp4", s.row(row.id)!!.fileName)
        assertTrue(File(s.dir, "a_b_1.mp4").exists())
    }

    @Test
    fun deleteRemovesFileRowAndItemAndShareSendsTheFileProviderUri() {
        val keep = s.file("keep", MediaType.VIDEO, 1)
        val drop = s.file("drop", MediaType.VIDEO, 2)
        open(R.id.lnVideo)

        s.popup(1, R.id.lnShare)
        val chooser = shadowOf(s.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.ak41.videodownloader.fileProvider", uri.authority)
        assertTrue(uri.path!!.endsWith("keep.mp4"))

        s.popup(0, R.id.lnDelete)
        s.confirm()
        s.settle { s.adapter().itemCount == 1 }
        assertEquals(listOf("keep.mp4"), s.names())
        assertFalse(File(drop.path).exists())
        assertNull(s.row(drop.id))
        assertTrue(File(keep.path).exists())
    }

    @Test
    fun tappingARowOpensTheVideoInThePlayerThroughTheAdGate() {
        val video = s.file("clip", MediaType.VIDEO, 1)
        open(R.id.lnVideo)

        s.click(s.rowView(0))
        val started = shadowOf(s.activity).nextStartedActivity
        assertEquals(com.ak41.videodownloader.ui.detailmedia.audio_video.DetailVideoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals(video.id, started.getParcelableExtra<app.media.ui.MediaItem>("extra_media_info")!!.mediaId)
    }

    @Test
    fun convertToAudioFromTheVideoRowMenuAddsTheConvertedRowToTheAudioList() {
        val video = s.file("song", MediaType.VIDEO, 1)
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes")
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.path), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), ByteArray(4096))
        open(R.id.lnVideo)
        assertTrue(s.adapter().items[0].hasAudio)

        s.popup(0, R.id.lnConvertAudio)
        val progress = LibraryFragment.requireDialogProgress(s.current() as LibraryFragment)
        s.settle { !progress.isShowing }
        assertFalse(progress.isShowing)

        s.click(s.current()!!.requireView().findViewById(R.id.ivBack))
        open(R.id.lnAudio)
        assertEquals(listOf("audio_convert_song"), s.names())
        val audio = File(s.adapter().items[0].path)
        assertEquals(File(StorageUtils.downloadDirectory, "AUDIO/audio_convert_song.m4a"), audio)
        assertTrue(audio.length() > 0)
    }
}
