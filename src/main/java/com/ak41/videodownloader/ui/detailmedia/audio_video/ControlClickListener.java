/*
 * A single click listener class serves several buttons on the video player screen, choosing its
 * action from the mode passed at construction. Mode 0 flips the orientation, 1 closes the screen,
 * and 2 forwards the click to the play button. host is an Object and is cast to
 * DetailVideoPlayerActivity in each branch, so it must be that activity.
 */
package com.ak41.videodownloader.ui.detailmedia.audio_video;

import android.content.pm.ActivityInfo;
import android.view.View;

import app.ui.binding.VideoPlayerBinding;

public final class ControlClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public ControlClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.mode;
        if (action == 0) {
            // Switch between portrait and landscape
            DetailVideoPlayerActivity detailVideoPlayerActivity = (DetailVideoPlayerActivity) this.host;
            DetailVideoPlayerActivity.Companion companion = DetailVideoPlayerActivity.Companion;
            // Requests the opposite of the current state: landscape becomes portrait, and anything
            // else becomes landscape.
            detailVideoPlayerActivity.setRequestedOrientation(detailVideoPlayerActivity.isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (action == 1) {
            ((DetailVideoPlayerActivity) this.host).finish();
        } else if (action == 2) {
            ((VideoPlayerBinding) ((DetailVideoPlayerActivity) this.host).getMViewBinding()).playButton.performClick();
        } else {
            // Any mode other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        }
    }
}
