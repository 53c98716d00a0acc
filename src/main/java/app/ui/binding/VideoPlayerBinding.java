/*
 * Holds the views of a video player layout: a PlayerViewCustom inside a player container, a Lottie
 * loading animation, a status bar, top, bottom and side bars, a seek bar with current time and
 * duration text, a title, and eight image buttons for play, rewind, forward, next, previous,
 * shuffle, repeat and fullscreen. Every field is final and is set once by the constructor. getRoot
 * returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ak41.videodownloader.widget.BaseStatusBar;
import com.ak41.videodownloader.widget.CustomSeekBar;
import com.ak41.videodownloader.widget.PlayerViewCustom;

public final class VideoPlayerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView repeatButton;
    @NonNull
    public final AppCompatImageView fullscreenButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final AppCompatImageView forwardButton;
    @NonNull
    public final LinearLayoutCompat bottomBar;
    /**
     * currentTimeText and durationText are both TextViews; they are the nineteenth and twentieth
     * constructor arguments, right before titleText.
     */
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final PlayerViewCustom playerView;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatImageView rewindButton;
    /**
     * topBar, bottomBar and sideBar are the LinearLayoutCompat arguments at positions two, three
     * and six, with bottomBar passed before topBar.
     */
    @NonNull
    public final LinearLayoutCompat topBar;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final BaseStatusBar statusBar;
    @NonNull
    public final AppCompatImageView shuffleButton;
    /**
     * controlsLayout is a separate ConstraintLayout from rootLayout; getRoot returns rootLayout,
     * not this one.
     */
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final AppCompatImageView previousButton;
    @NonNull
    public final CustomSeekBar seekBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayoutCompat sideBar;

    /**
     * The list holds eight AppCompatImageView buttons, three LinearLayoutCompat bars, two
     * ConstraintLayouts and four TextViews, so the compiler cannot catch swapped arguments of the
     * same type. The buttons must follow the order repeat, fullscreen, play, forward, rewind,
     * next, previous, shuffle.
     */
    public VideoPlayerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayoutCompat bottomBar,
            @NonNull LinearLayoutCompat topBar,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull ConstraintLayout controlsLayout,
            @NonNull LinearLayoutCompat sideBar,
            @NonNull FrameLayout playerContainer,
            @NonNull AppCompatImageView repeatButton,
            @NonNull AppCompatImageView fullscreenButton,
            @NonNull AppCompatImageView playButton,
            @NonNull AppCompatImageView forwardButton,
            @NonNull AppCompatImageView rewindButton,
            @NonNull AppCompatImageView nextButton,
            @NonNull AppCompatImageView previousButton,
            @NonNull AppCompatImageView shuffleButton,
            @NonNull PlayerViewCustom playerView,
            @NonNull CustomSeekBar seekBar,
            @NonNull BaseStatusBar statusBar,
            @NonNull TextView currentTimeText,
            @NonNull TextView durationText,
            @NonNull TextView titleText,
            @NonNull TextView extraText
    ) {
        this.rootLayout = rootLayout;
        this.repeatButton = repeatButton;
        this.fullscreenButton = fullscreenButton;
        this.playButton = playButton;
        this.forwardButton = forwardButton;
        this.bottomBar = bottomBar;
        this.currentTimeText = currentTimeText;
        this.playerView = playerView;
        this.loadingAnimation = loadingAnimation;
        this.rewindButton = rewindButton;
        this.topBar = topBar;
        this.playerContainer = playerContainer;
        this.statusBar = statusBar;
        this.shuffleButton = shuffleButton;
        this.controlsLayout = controlsLayout;
        this.durationText = durationText;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
