/*
 * Validates a link and posts the outcome to the view model's results LiveData, posting a loading
 * state before any check. A blank link or one that fails isUrl or lacks "twitter.com/" gets a
 * single error state and stops there. Otherwise the repository lookup suspends and its result is
 * posted as is.
 */
package app.instagram.login

import app.extractor.LinkInfo
import app.media.util.isUrl
import app.resource.ResourceData
import com.ak41.videodownloader.module.UrlEmpty
import com.ak41.videodownloader.module.UrlInvalidException
import com.ak41.videodownloader.ui.twitter.TwitterViewModel

/**
 * Coroutine that checks a Twitter url and posts the extracted media data.
 */
class TwitterCheckUrlCoroutine(
    private val viewModel: TwitterViewModel,
    private val url: String
) {

    suspend operator fun invoke() {
        viewModel.results.postValue(ResourceData.loading())
        // isBlank also rejects whitespace-only input such as "   ".
        if (url.isBlank()) {
            viewModel.results.postValue(
                ResourceData.error(
                    "Url empty",
                    UrlEmpty("Url empty")
                )
            )
            return
        }
        // Both checks must pass, so a well-formed link to another site is rejected here.
        if (!url.isUrl() || !url.contains("twitter.com/")) {
            viewModel.results.postValue(
                ResourceData.error(
                    "Url invalid",
                    UrlInvalidException("Url invalid")
                )
            )
            return
        }
        val data = viewModel.mRepository.getMediaDataFromTwitter(
            LinkInfo(
                url,
                "Twitter", ""
            )
        )
        viewModel.results.postValue(data)
        // Looks up the caller's stack frame; the value is not used.
        val element = Throwable().stackTrace[1]
    }
}
