package com.ak41.videodownloader.ui.setting;

import android.view.LayoutInflater;

import app.ui.activity.BaseBindingActivity;
import app.ui.setting.SettingFragment;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.databinding.ActivityBaseBinding;

// Hosts SettingFragment; a web history page picked there comes back as RESULT_OK with "extra_history".
public final class SettingActivity extends BaseBindingActivity<ActivityBaseBinding> {

    @Override
    public void init() {
        getSupportFragmentManager().beginTransaction()
                .replace(getBinding().frameContainer.getId(), new SettingFragment()).commit();
    }

    @Override
    public ActivityBaseBinding inflateBinding(LayoutInflater inflater) {
        return ActivityBaseBinding.inflate(inflater);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base;
    }
}
