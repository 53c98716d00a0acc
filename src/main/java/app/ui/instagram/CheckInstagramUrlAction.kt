/*
 * Reports an Instagram link check through the view model's loginResult, posting loading first and
 * then an error or the fetch result. LiveData postValue keeps only the latest pending value, so a
 * quickly following result can replace the loading state before observers see it.
 */
package app.ui.instagram

import app.resource.ResourceData
import app.data.extractor.instagram.InstagramFetcher
import app.media.util.isUrl
import com.ak41.videodownloader.module.UrlEmpty
import com.ak41.videodownloader.module.UrlInvalidException
import com.ak41.videodownloader.ui.instagram.InstagramViewModel

suspend fun checkInstagramUrl(viewModel: InstagramViewModel, url: String) {
    viewModel.loginResult.postValue(ResourceData.loading())
    if (url.isBlank()) {
      viewModel.loginResult.postValue(
          ResourceData.error("Url empty", UrlEmpty("Url empty")))
    } else if (!(url.isUrl() && url.contains("instagram.com/"))) {
      viewModel.loginResult.postValue(
          ResourceData.error(
              "Url invalid", UrlInvalidException("Url invalid")))
    } else {
      viewModel.loginResult.postValue(InstagramFetcher.fetch(url))
    }
  }
