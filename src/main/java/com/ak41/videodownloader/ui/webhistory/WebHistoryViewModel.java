/*
 * Keeps paging state for the web history list: an accumulating list of download links, the current
 * page index, a page size and a flag for whether more pages can be loaded, plus an observable
 * results holder.
 */
package com.ak41.videodownloader.ui.webhistory;

import app.resource.ResourceData;
import app.webhistory.WebHistoryRepository;
import download.item.DownloadLink;
import app.ui.ResourceLiveData;
import com.ak41.videodownloader.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public final class WebHistoryViewModel extends BaseViewModel {

    public final WebHistoryRepository repository;

    public ResourceLiveData<ResourceData<List<DownloadLink>>> results;

    public ArrayList<DownloadLink> items;

    /**
     * By Java defaults currentPage starts at 0 and canLoadMore at false, while pageSize is fixed
     * at 20 in the constructor.
     */
    public int currentPage;
    public final int pageSize;
    public boolean canLoadMore;

    public WebHistoryViewModel(WebHistoryRepository mRepository) {
        this.repository = mRepository;
        results = new ResourceLiveData<>();
        items = new ArrayList<>();
        pageSize = 20;
    }
}
