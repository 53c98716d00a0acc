package com.ak41.videodownloader

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.adblock.AdBlocker
import app.adblock.AdHostsLoader
import app.database.module.DatabaseModule
import app.di.ViewModelModule
import app.di.library.PrivateLibraryModule
import app.library.di.LibraryModule
import app.ui.dialog.download.DownloadDialogModule
import app.ui.dialog.processmedia.di.ProcessMediaModule
import com.ak41.videodownloader.module.api.FeedbackClient
import app.media.save.whatsappModule
import app.ui.instagram.instagramModule
import app.setting.di.SettingModule
import app.webhistory.WebHistoryModule
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import com.ak41.videodownloader.ui.progress.progressModule
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.greenrobot.eventbus.EventBus

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppDatabase.INSTANCE = Room.databaseBuilder(this, AppDatabase::class.java, "video_downloader.db").build()
        AdBlocker.instance = AdBlocker()
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = AdHostsLoader(this, null) as suspend CoroutineScope.() -> Unit)
        FileDownloader.setup(this)
        EventBus.getDefault().register(FeedbackClient(this))
        startKoin {
            androidContext(this@MyApplication)
            modules(
                DatabaseModule.module, ViewModelModule.homeModule, progressModule, whatsappModule, instagramModule,
                ProcessMediaModule.processMediaModule, SettingModule.module, WebHistoryModule.module,
                LibraryModule.module, PrivateLibraryModule.privateLibraryModule, DownloadDialogModule.module
            )
        }
    }

    companion object {
        lateinit var instance: MyApplication

        fun getContext(): Context = instance

        val appContext: Context get() = instance
    }
}
