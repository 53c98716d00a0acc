/*
 * Exposes items, a ResourceLiveData of suggestion lists for observers, and loadSuggestion, which
 * passes this view model and the query to a SuggestionLoader run through
 * VideoUtilsKt.launchBackground.
 */
package com.ak41.videodownloader.ui.home;

import app.home.SuggestionLoader;
import app.media.util.VideoUtilsKt;
import app.resource.ResourceData;
import app.ui.ResourceLiveData;
import app.search.suggestion.SuggestionItem;

import com.ak41.videodownloader.ui.base.BaseViewModel;

import java.util.List;

public final class HomeViewModel extends BaseViewModel {
    public final ResourceLiveData<ResourceData<List<SuggestionItem>>> items = new ResourceLiveData<>();

    public final void loadSuggestion(String query) {
        VideoUtilsKt.launchBackground(new SuggestionLoader(this, query, null));
    }
}
