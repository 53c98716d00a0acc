package app.ui.instagram

import app.instagram.login.TwitterRepository
import com.ak41.videodownloader.ui.instagram.InstagramViewModel
import com.ak41.videodownloader.ui.twitter.TwitterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val instagramModule = module {
  viewModel { InstagramViewModel() }
  viewModel { TwitterViewModel(TwitterRepository()) }
}
