package com.ak41.videodownloader.ui.twitter;

import app.resource.ResourceData;
import app.extractor.MediaCollection;
import app.instagram.login.InstagramLoginScreen;
import app.ui.ResourceLiveData;
import com.ak41.videodownloader.ui.base.BaseViewModel;

public final class TwitterViewModel extends BaseViewModel {

    public final InstagramLoginScreen mRepository;

    public final ResourceLiveData<ResourceData<MediaCollection>> results;

    public TwitterViewModel(InstagramLoginScreen mRepository) {
        this.mRepository = mRepository;
        results = new ResourceLiveData<>();
    }
}
