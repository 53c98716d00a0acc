package com.ak41.videodownloader.widget.dialogdownload.dialog1video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.extractor.MediaInfo
import app.resource.ResourceData

class DialogOneVideoViewModel : ViewModel() {
    @JvmField
    val mediaInfoLiveData = MutableLiveData<ResourceData<List<MediaInfo>>>()
}
