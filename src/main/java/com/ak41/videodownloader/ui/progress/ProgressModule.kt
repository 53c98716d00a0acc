package com.ak41.videodownloader.ui.progress

import app.progress.ProgressRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val progressModule = module {
    single { ProgressRepository(get()) }
    viewModel { ProgressViewModel(get()) }
}
