package com.ak41.videodownloader.ui.detailmedia

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import app.extractor.MediaExtension
import app.media.ui.MediaItem
import app.media.ui.MediaType
import app.player.PositionTimer
import com.ak41.videodownloader.ui.detailmedia.audio_video.DetailVideoPlayerActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailVideoPlayerActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val file = File(context.filesDir, "clip.mp4").apply { writeBytes(ByteArray(8)) }
    private val item = MediaItem("", file.path, 60000, 0, 8, "clip.mp4", MediaExtension.MP4, MediaType.VIDEO,
        false, false, "", 7, "", true, false, false)

    // Ready to play, 60 s long; seeks only move the position.
    class FakePlayer(context: Context) : SimpleExoPlayer(SimpleExoPlayer.Builder(context)) {
        var position = 5000L
        override fun getCurrentPosition() = position
        override fun getDuration() = 60000L
        override fun getPlaybackState() = Player.STATE_READY
        override fun seekTo(windowIndex: Int, positionMs: Long) { position = positionMs }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open() = Robolectric.buildActivity(DetailVideoPlayerActivity::class.java,
        DetailVideoPlayerActivity.createIntent(context, item)).setup().get()

    private fun withFakePlayer(activity: DetailVideoPlayerActivity) = FakePlayer(context).also {
        activity.player.player.release()
        activity.player.player = it
        activity.player.pause()
    }

    @Test
    fun playsTheItemsFile() {
        val activity = open()
        val player = activity.player.player
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.playbackProperties!!.uri)
        // prepared: loading, or the 8-byte file already rejected, which pauses it
        assertTrue(player.playbackState != Player.STATE_IDLE || player.playerError != null)
        assertEquals(player.playerError == null, player.playWhenReady)
        assertEquals("clip.mp4", activity.mViewBinding.titleText.text.toString())
    }

    @Test
    fun seekButtonsMoveTenSecondsWithinTheMediaAndTheSeekBarFollows() {
        val activity = open()
        val binding = activity.mViewBinding
        val player = withFakePlayer(activity)
        binding.forwardButton.performClick()
        assertEquals(15000L, player.position)
        assertEquals(15000L, binding.seekBar.progress)
        assertEquals("00:15", binding.currentTimeText.text.toString())
        player.position = 55000
        binding.forwardButton.performClick()
        assertEquals(60000L, player.position)
        player.position = 5000
        binding.rewindButton.performClick()
        assertEquals(0L, player.position)

        player.position = 30000
        PositionTimer(activity.player, 1000, 40).onTick(0)
        assertEquals(30000L, binding.seekBar.progress)
        assertEquals("01:00", binding.durationText.text.toString())
    }

    @Test
    fun playPauseRotateAndCloseControls() {
        val activity = open()
        val binding = activity.mViewBinding
        val player = withFakePlayer(activity)
        binding.playButton.performClick()
        assertTrue(player.playWhenReady)
        binding.controlsLayout.performClick()
        assertFalse(player.playWhenReady)

        binding.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        binding.previousButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun endOfMediaStopsPlaybackAtTheEnd() {
        val activity = open()
        val player = withFakePlayer(activity)
        activity.player.play()
        activity.player.onEnded!!.invoke(file.path)
        assertFalse(player.playWhenReady)
        assertEquals(60000L, activity.mViewBinding.seekBar.progress)
    }
}
