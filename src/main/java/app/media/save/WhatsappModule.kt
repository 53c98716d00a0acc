package app.media.save

import com.ak41.videodownloader.ui.whatapp.WhatsappViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val whatsappModule = module {
    viewModel { WhatsappViewModel(WhatsappRepository(get())) }
}
