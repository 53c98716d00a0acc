/*
 * Holds a repository passed in by the caller and two observable holders, one for a list of media
 * infos and one for boolean outcome events, both created empty.
 */
package com.ak41.videodownloader.ui.whatapp;

import app.resource.ResourceData;
import app.extractor.MediaInfo;
import app.media.save.WhatsappRepository;
import com.ak41.videodownloader.ui.base.BaseViewModel;
import app.ui.ResourceLiveData;

import java.util.List;

public final class WhatsappViewModel extends BaseViewModel {

    public final WhatsappRepository mRepository;

    public final ResourceLiveData<ResourceData<List<MediaInfo>>> results;

    public final ResourceLiveData<ResourceData<Boolean>> events;

    public WhatsappViewModel(WhatsappRepository mRepository) {
        this.mRepository = mRepository;
        results = new ResourceLiveData<>();
        events = new ResourceLiveData<>();
    }
}
