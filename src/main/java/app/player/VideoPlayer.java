/*
 * Wraps one lazily built SimpleExoPlayer and a PositionTimer, and turns player events into
 * optional Kotlin callbacks. play() sets playWhenReady and restarts the timer, so progress
 * callbacks flow; pause() clears playWhenReady and cancels the timer, so progress is reported only
 * after play() and until the next pause(). The listener sends the end of playback to onEnded,
 * every other state change to onPlayingChanged, and a known positive duration to
 * onDurationChanged. Any playback error pauses.
 */
package app.player;

import android.os.CountDownTimer;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;

import com.ak41.videodownloader.MyApplication;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the player and reports playback events through callbacks.
 */
public final class VideoPlayer {

    /**
     * This class only reads this value, handing it to onEnded when playback reaches STATE_ENDED.
     */
    public String currentUrl = "";

    /**
     * Null until initPlayer builds it, and every read in this class is null-checked.
     */
    public SimpleExoPlayer player;

    /**
     * Called by PositionTimer on each 40 ms tick with (position, duration) in milliseconds, where
     * -1 replaces both if player is null.
     */
    public Function2<Long, Long, Unit> onProgressChanged;

    /**
     * Called with currentUrl when the player reaches STATE_ENDED.
     */
    public Function1<? super String, Unit> onEnded;

    /**
     * Called only with a duration greater than zero, after a timeline change.
     */
    public Function1<? super Long, Unit> onDurationChanged;

    /**
     * Receives playWhenReady on every non-ended state change, so it reflects the requested play
     * state rather than whether frames are advancing.
     */
    public Function1<? super Boolean, Unit> onPlayingChanged;

    /**
     * PositionTimer reads this object's fields through its own reference to it; play() restarts
     * this timer and pause() cancels it.
     */
    public CountDownTimer timer;

    public VideoPlayer() {
        // reports progress every 40 ms and restarts itself after each hour
        if (timer == null) timer = new PositionTimer(this, 60 * 60 * 1000L, 40L);
        // This runs after the timer exists, so the pause() inside initPlayer cancels a real timer
        // instead of skipping it through the null check.
        initPlayer();
    }

    /**
     * Builds the player only on the first call, and later calls do nothing, so the listener is
     * never attached twice.
     */
    public final void initPlayer() {
        if (player == null) {
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(MyApplication.Companion.getContext());
            player = builder.build();
            // Starts paused, with playWhenReady false and no timer running until play() is called.
            pause();

            if (player != null) {
                // With repeat off, playback can reach STATE_ENDED, which is what fires onEnded.
                player.setRepeatMode(Player.REPEAT_MODE_OFF);
            }

            if (player != null) {
                player.addListener(new Player.EventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // STATE_ENDED goes only to onEnded. Buffering, ready and idle all report
                        // playWhenReady, so onPlayingChanged can fire several times in a row with
                        // the same value.
                        if (playbackState == Player.STATE_ENDED) {
                            Function1<? super String, Unit> endedCallback = onEnded;
                            if (endedCallback != null) {
                                endedCallback.invoke(currentUrl);
                            }
                        } else {
                            Function1<? super Boolean, Unit> playingCallback = onPlayingChanged;
                            if (playingCallback != null) {
                                playingCallback.invoke(playWhenReady);
                            }
                        }
                    }

                    // This override and the others that call Player.EventListener.super only
                    // forward to the interface defaults and add no behaviour.
                    @Override
                    public void onTimelineChanged(Timeline timeline, Object o, int i) {
                        Player.EventListener.super.onTimelineChanged(timeline, o, i);
                    }

                    @Override
                    public void onRepeatModeChanged(int i) {
                        Player.EventListener.super.onRepeatModeChanged(i);
                    }

                    @Override
                    public void onMediaItemTransition(MediaItem item, int i) {
                        Player.EventListener.super.onMediaItemTransition(item, i);
                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean b, int i) {
                        Player.EventListener.super.onPlayWhenReadyChanged(b, i);
                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray groups, com.google.android.exoplayer2.trackselection.TrackSelectionArray selections) {
                        Player.EventListener.super.onTracksChanged(groups, selections);
                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                        Player.EventListener.super.onPlaybackParametersChanged(parameters);
                    }

                    @Override
                    public void onIsPlayingChanged(boolean b) {
                        Player.EventListener.super.onIsPlayingChanged(b);
                    }

                    @Override
                    public void onSeekProcessed() {
                        Player.EventListener.super.onSeekProcessed();
                    }

                    @Override
                    public void onPlaybackSuppressionReasonChanged(int i) {
                        Player.EventListener.super.onPlaybackSuppressionReasonChanged(i);
                    }

                    @Override
                    public void onLoadingChanged(boolean b) {
                        Player.EventListener.super.onLoadingChanged(b);
                    }

                    @Override
                    public void onPositionDiscontinuity(int i) {
                        Player.EventListener.super.onPositionDiscontinuity(i);
                    }

                    @Override
                    public void onStaticMetadataChanged(List list) {
                        Player.EventListener.super.onStaticMetadataChanged(list);
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
                        Intrinsics.checkNotNullParameter(exoPlaybackException, "error");
                        // An error becomes a pause, which also stops progress ticks, and the
                        // exception is not passed to any callback.
                        pause();
                    }

                    @Override
                    public void onIsLoadingChanged(boolean b) {
                        Player.EventListener.super.onIsLoadingChanged(b);
                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {
                        Intrinsics.checkNotNullParameter(timeline, "timeline");
                        SimpleExoPlayer player;
                        long duration = (player = VideoPlayer.this.player) != null ? player.getDuration() : -1L;
                        // getDuration is not positive while the length is unknown, so only a real
                        // length is forwarded; for a 90-second clip, onDurationChanged receives
                        // 90000.
                        if (duration > 0) {
                            Function1<? super Long, Unit> onDurationChanged = VideoPlayer.this.onDurationChanged;
                            if (onDurationChanged != null) {
                                SimpleExoPlayer player2 = VideoPlayer.this.player;
                                onDurationChanged.invoke(player2 != null ? player2.getDuration() : -1L);
                            }
                        }
                    }

                    @Override
                    public void onPlaybackStateChanged(int i) {
                        Player.EventListener.super.onPlaybackStateChanged(i);
                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean b) {
                        Player.EventListener.super.onShuffleModeEnabledChanged(b);
                    }

                    @Override
                    public void onEvents(Player source, Player.Events events) {
                        Player.EventListener.super.onEvents(source, events);
                    }
                });
            }
        }
    }

    /**
     * Returns false when no player exists; otherwise it returns ExoPlayer's isPlaying, which is
     * true only while playback is actually advancing, unlike playWhenReady.
     */
    public boolean isPlaying() {
        boolean b = false;
        BasePlayer current;
        if ((current = this.player) != null) {
            b = current.isPlaying();
        }
        return b;
    }

    public void pause() {
        SimpleExoPlayer current;
        if ((current = this.player) != null) {
            current.setPlayWhenReady(false);
        }

        // Cancelling the timer stops onProgressChanged ticks, and the playback position is left
        // where it is.
        if (timer != null) timer.cancel();
    }

    public void play() {
        SimpleExoPlayer current;
        if ((current = this.player) != null) {
            current.setPlayWhenReady(true);
        }

        // Recreates the timer if the field was cleared, so play() always has a timer to start.
        if (timer == null) timer = new PositionTimer(this, 60 * 60 * 1000L, 40L);
        // Cancelling first drops any pending tick before the restart, so repeated play() calls
        // leave one countdown running with a fresh hour.
        if (timer != null) { timer.cancel(); timer.start(); }
    }
}
