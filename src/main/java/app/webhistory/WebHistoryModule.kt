package app.webhistory

import com.ak41.videodownloader.ui.webhistory.WebHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object WebHistoryModule {
    val module = module {
        single { WebHistoryRepository(get()) }
        viewModel { WebHistoryViewModel(get()) }
    }
}
