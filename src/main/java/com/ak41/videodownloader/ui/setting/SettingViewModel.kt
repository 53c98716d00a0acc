package com.ak41.videodownloader.ui.setting

import app.media.util.launchBackground
import app.ui.setting.deleteAllHistory
import com.ak41.videodownloader.ui.base.BaseViewModel

class SettingViewModel : BaseViewModel() {

    fun deleteAllHistoryBrowser() = launchBackground { deleteAllHistory() }
}
