package com.ak41.videodownloader.ui.detailmedia.audio_video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.ui.MediaItem;
import app.media.util.VideoUtilsKt;
import app.player.VideoPlayer;
import app.settings.AppPrefs;
import app.ui.activity.BaseBindingActivity;
import app.ui.binding.VideoPlayerBinding;
import app.ui.passcode.PinCodeDialog;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.widget.CustomSeekBar;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DetailVideoPlayerActivity extends BaseBindingActivity<VideoPlayerBinding> {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public VideoPlayer player;
    public MediaItem mediaInfo;
    public PinCodeDialog pinCodeDialog;
    public boolean firstResume = true;

    public static final class Companion {
        public final Intent createIntent(Context context, MediaItem media) {
            Intrinsics.checkNotNullParameter(media, "media");
            Intent intent = new Intent(context, DetailVideoPlayerActivity.class);
            intent.putExtra("extra_media_info", media);
            return intent;
        }
    }

    public static Intent createIntent(Context context, MediaItem media) {
        return Companion.createIntent(context, media);
    }

    public static VideoPlayer requirePlayer(DetailVideoPlayerActivity activity) {
        VideoPlayer videoPlayer = activity.player;
        if (videoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        }
        return videoPlayer;
    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_video_player;
    }

    @Override
    public VideoPlayerBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_detail_video_player, null, false);
        return new VideoPlayerBinding((ConstraintLayout) view, view.findViewById(R.id.bottomBar), view.findViewById(R.id.topBar),
                view.findViewById(R.id.loadingAnimation), view.findViewById(R.id.controlsLayout), view.findViewById(R.id.sideBar),
                view.findViewById(R.id.playerContainer), view.findViewById(R.id.repeatButton), view.findViewById(R.id.fullscreenButton),
                view.findViewById(R.id.playButton), view.findViewById(R.id.forwardButton), view.findViewById(R.id.rewindButton),
                view.findViewById(R.id.nextButton), view.findViewById(R.id.previousButton), view.findViewById(R.id.shuffleButton),
                view.findViewById(R.id.playerView), view.findViewById(R.id.seekBar), view.findViewById(R.id.statusBar),
                view.findViewById(R.id.currentTimeText), view.findViewById(R.id.durationText), view.findViewById(R.id.titleText),
                view.findViewById(R.id.extraText));
    }

    @Override
    public void init() {
        mediaInfo = getIntent().getParcelableExtra("extra_media_info");
        if (mediaInfo == null) {
            finish();
            return;
        }
        VideoPlayerBinding binding = getMViewBinding();
        binding.titleText.setText(mediaInfo.fileName);
        player = new VideoPlayer();
        player.currentUrl = mediaInfo.path;
        binding.playerView.setPlayer(player.player);
        player.onProgressChanged = (position, duration) -> {
            showProgress(position, duration);
            return Unit.INSTANCE;
        };
        player.onDurationChanged = duration -> {
            showProgress(player.player.getCurrentPosition(), duration);
            return Unit.INSTANCE;
        };
        player.onPlayingChanged = playing -> {
            getMViewBinding().playButton.setSelected(playing);
            return Unit.INSTANCE;
        };
        player.onEnded = url -> {
            player.pause();
            getMViewBinding().playButton.setSelected(false);
            showProgress(player.player.getDuration(), player.player.getDuration());
            return Unit.INSTANCE;
        };
        player.player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(Uri.fromFile(new File(mediaInfo.path))));
        player.player.prepare();
        player.play();
    }

    @Override
    public void setupListeners() {
        if (player == null) {
            return;
        }
        VideoPlayerBinding binding = getMViewBinding();
        binding.fullscreenButton.setOnClickListener(new ControlClickListener(0, this));
        binding.previousButton.setOnClickListener(new ControlClickListener(1, this));
        binding.controlsLayout.setOnClickListener(new ControlClickListener(2, this));
        binding.rewindButton.setOnClickListener(new SeekClickListener(0, this));
        binding.playButton.setOnClickListener(new SeekClickListener(1, this));
        binding.forwardButton.setOnClickListener(new SeekClickListener(2, this));
        binding.seekBar.setOnSeekChangeListener(new CustomSeekBar.OnSeekChangeAdapter() {
            @Override
            public void onStopTracking(CustomSeekBar seekBar, long progress) {
                player.player.seekTo(progress);
            }
        });
    }

    public final void showProgress(long position, long duration) {
        if (duration <= 0) {
            return;
        }
        VideoPlayerBinding binding = getMViewBinding();
        binding.seekBar.setMaxProgress(duration);
        binding.seekBar.setProgress(position);
        binding.currentTimeText.setText(VideoUtilsKt.formatDuration(position));
        binding.durationText.setText(VideoUtilsKt.formatDuration(duration));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else if (mediaInfo != null && mediaInfo.isPrivate && (pinCodeDialog == null || !pinCodeDialog.isShowing())) {
            pinCodeDialog = new PinCodeDialog(this);
            pinCodeDialog.setCurrentPassword(AppPrefs.INSTANCE.getPrivatePassword().digits);
            pinCodeDialog.setTitleText(getString(R.string.enter_password));
            pinCodeDialog.onWrongListener = new WrongPasswordAction(pinCodeDialog);
            pinCodeDialog.onForgotListener = () -> {
                setResult(RESULT_OK);
                finish();
                return Unit.INSTANCE;
            };
            pinCodeDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.timer.cancel();
            player.player.release();
        }
    }
}
