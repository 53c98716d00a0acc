package com.ak41.videodownloader.ui.progress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.media.ui.MediaItem
import app.progress.ProgressRepository
import app.resource.ResourceData
import com.ak41.videodownloader.ui.base.BaseViewModel
import download.item.DownloadItem
import java.util.concurrent.atomic.AtomicBoolean

class ProgressViewModel(val repository: ProgressRepository) : BaseViewModel() {

    val listResult = MutableLiveData<ResourceData<List<DownloadItem>>>()

    val downloadResult = SingleLiveEvent<ResourceData<MediaItem>>()
}

// Hands each value to one observer once: ProgressFragment observes it anew for every finished download.
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, { value -> if (pending.compareAndSet(true, false)) observer.onChanged(value) })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
