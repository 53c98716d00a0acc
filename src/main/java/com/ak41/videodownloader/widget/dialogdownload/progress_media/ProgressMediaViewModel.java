package com.ak41.videodownloader.widget.dialogdownload.progress_media;

import androidx.lifecycle.ViewModel;

import app.extractor.MediaCollection;
import app.extractor.MediaExtractor2;
import app.resource.ResourceData;
import app.ui.ResourceLiveData;

public final class ProgressMediaViewModel extends ViewModel {
    public final MediaExtractor2 extractor = new MediaExtractor2();
    public final ResourceLiveData<ResourceData<MediaCollection>> resultLiveData = extractor.results;
}
