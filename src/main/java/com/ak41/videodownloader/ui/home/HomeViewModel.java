package com.ak41.videodownloader.ui.home;

import app.resource.ResourceData;
import app.ui.ResourceLiveData;
import app.search.suggestion.SuggestionItem;

import com.ak41.videodownloader.ui.base.BaseViewModel;

import java.util.List;

public final class HomeViewModel extends BaseViewModel {
    public final ResourceLiveData<ResourceData<List<SuggestionItem>>> items = new ResourceLiveData<>();
}
