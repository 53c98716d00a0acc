package com.ak41.videodownloader.ui.home;

import app.resource.ResourceData;
import app.video.core.ui.base.MutableLiveResult;
import app.search.suggestion.SuggestionItem;

import com.ak41.videodownloader.ui.base.BaseViewModel;

import java.util.List;

public final class HomeViewModel extends BaseViewModel {
    public final MutableLiveResult<ResourceData<List<SuggestionItem>>> items = new MutableLiveResult<>();
}
