package com.ak41.videodownloader.ui.instagram;

import app.extractor.MediaCollection;
import app.resource.ResourceData;
import app.ui.ResourceLiveData;
import com.ak41.videodownloader.ui.base.BaseViewModel;

public final class InstagramViewModel extends BaseViewModel {

    public final ResourceLiveData<ResourceData<MediaCollection>> loginResult = new ResourceLiveData<>();
}
