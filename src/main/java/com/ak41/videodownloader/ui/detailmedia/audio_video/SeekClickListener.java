/*
 * A single click listener class handles the rewind, play/pause and fast-forward buttons of the
 * video player screen, chosen by mode 0, 1 or 2. Each branch reaches the player through
 * DetailVideoPlayerActivity.requirePlayer on the host. The seek branches do nothing when the
 * wrapped ExoPlayer is null. After a seek they call the onProgressChanged listener themselves, but
 * only while playback is paused.
 */
package com.ak41.videodownloader.ui.detailmedia.audio_video;

import android.view.View;

import app.player.VideoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeekClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public SeekClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.mode;
        if (action == 0) {
            // Seek back 10 seconds, clamped at the start
            VideoPlayer videoPlayer = DetailVideoPlayerActivity.requirePlayer((DetailVideoPlayerActivity)this.host);
            SimpleExoPlayer player = videoPlayer.player;
            if (player != null) {
                // The step is in milliseconds. For example, a position of 4000 gives -6000, which
                // is below zero, so the player seeks to 0.
                long seekStep = 10000;
                long currentPosition = player.getCurrentPosition() - seekStep;
                if (currentPosition < 0) {
                    player.seekTo(0L);
                } else {
                    player.seekTo(currentPosition);
                }
                // While paused, the listener is called directly with the new position and the
                // duration, so progress observers see the jump.
                if (!videoPlayer.isPlaying()) {
                    Function2<Long, Long, Unit> progressListener = videoPlayer.onProgressChanged;
                    if (progressListener != null) {
                        progressListener.invoke(Long.valueOf(player.getCurrentPosition()), Long.valueOf(player.getDuration()));
                    }
                }
            }
        } else if (action == 1) {
            // Toggle play / pause
            if (DetailVideoPlayerActivity.requirePlayer((DetailVideoPlayerActivity)this.host).isPlaying()) {
                // Each call goes through requirePlayer again rather than reusing a local
                // reference.
                DetailVideoPlayerActivity.requirePlayer((DetailVideoPlayerActivity)this.host).pause();
            } else {
                DetailVideoPlayerActivity.requirePlayer((DetailVideoPlayerActivity)this.host).play();
            }
        } else if (action == 2) {
            // Seek forward 10 seconds, clamped at the end
            VideoPlayer videoPlayer2 = DetailVideoPlayerActivity.requirePlayer((DetailVideoPlayerActivity)this.host);
            SimpleExoPlayer player2 = videoPlayer2.player;
            if (player2 != null) {
                long seekStep = 10000;
                long currentPosition2 = player2.getCurrentPosition() + seekStep;
                long duration = player2.getDuration();
                // For example, a position of 55000 with a duration of 60000 gives 65000, which is
                // past the end, so the player seeks to 60000.
                if (currentPosition2 > duration) {
                    player2.seekTo(duration);
                } else {
                    player2.seekTo(currentPosition2);
                }
                if (!videoPlayer2.isPlaying()) {
                    Function2<Long, Long, Unit> progressListener2 = videoPlayer2.onProgressChanged;
                    if (progressListener2 != null) {
                        progressListener2.invoke(Long.valueOf(player2.getCurrentPosition()), Long.valueOf(duration));
                    }
                }
            }
        } else {
            throw null;
        }
    }
}
