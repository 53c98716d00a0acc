/*
 * Keeps a private-library media list and publishes it through live data. refresh() loads the list
 * off the main thread using the current filter, then pinSelectedItem() moves selectedItem near the
 * top and posts the result.
 */
package com.ak41.videodownloader.ui.wraplibrary.privatelibrary

import app.media.ui.MediaItem
import app.library.privatedata.PrivateLibraryRepository
import app.media.util.launchBackground
import app.resource.ResourceData
import app.settings.AppPrefs
import app.settings.SortConfig
import app.ui.ResourceLiveData
import com.ak41.videodownloader.ui.base.BaseViewModel

class PrivateLibraryViewModel(private val mRepository: PrivateLibraryRepository) : BaseViewModel() {

    val repository get() = mRepository

    var libraryItems = ResourceLiveData<ResourceData<List<MediaItem>>>()
    var filter: SortConfig = AppPrefs.instance.sortConfig
    var selectedItem: MediaItem? = null
    private var itemList: ArrayList<MediaItem> = arrayListOf()

    // Moves the selected item right behind the first entry, then publishes the list.
    fun pinSelectedItem() {
        selectedItem?.let {
            // Removing first keeps the item from appearing twice; if it was absent, it is simply
            // inserted.
            itemList.remove(it)
            if (itemList.isEmpty()) {
                itemList.add(it)
            } else {
                // For example, [a, b, c] with c selected becomes [a, c, b].
                itemList.add(1, it)
            }
        }
        // Posts even when nothing is selected, so refresh() always publishes the loaded list.
        libraryItems.postValue(ResourceData.success(itemList))
    }

    fun refresh() {
        launchBackground {
            itemList = mRepository.loadMedia(filter) as ArrayList<MediaItem>
            pinSelectedItem()
        }
    }
}
