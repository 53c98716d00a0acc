/*
 * Holds a repository handed in by the caller and one observable results holder for a media
 * collection, which is created empty so observers can subscribe before any data arrives.
 */
package com.ak41.videodownloader.ui.twitter;

import app.resource.ResourceData;
import app.extractor.MediaCollection;
import app.instagram.login.TwitterRepository;
import app.ui.ResourceLiveData;
import com.ak41.videodownloader.ui.base.BaseViewModel;

public final class TwitterViewModel extends BaseViewModel {

    public final TwitterRepository mRepository;

    public final ResourceLiveData<ResourceData<MediaCollection>> results;

    public TwitterViewModel(TwitterRepository mRepository) {
        this.mRepository = mRepository;
        results = new ResourceLiveData<>();
    }
}
