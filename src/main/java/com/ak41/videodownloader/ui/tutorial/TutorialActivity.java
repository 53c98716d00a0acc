package com.ak41.videodownloader.ui.tutorial;

import android.widget.TextView;

import app.ui.activity.BaseActivity;

import com.ak41.videodownloader.R;

// How to download from Instagram, or from Twitter when "extra_is_twitter" is set.
public final class TutorialActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void init() {
        boolean isTwitter = getIntent().getBooleanExtra("extra_is_twitter", false);
        ((TextView) findViewById(R.id.tvTitle)).setText(isTwitter ? R.string.tutorial_twitter_title : R.string.tutorial_instagram_title);
        ((TextView) findViewById(R.id.tvContent)).setText(isTwitter ? R.string.tutorial_twitter_steps : R.string.tutorial_instagram_steps);
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());
    }
}
