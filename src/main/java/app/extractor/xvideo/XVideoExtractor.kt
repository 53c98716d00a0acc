/*
 * Finds the low- and high-quality video URLs in the page script with two separate regex searches
 * and hands both to the media collection, with blank or missing ones passed as null. Either link
 * may be absent; an error is returned only when the collection ends up with no media.
 */
package app.extractor.xvideo

import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.media.util.addQualityVideos
import app.resource.ResourceData
import com.ak41.videodownloader.module.UnknownException
import java.util.regex.Pattern

object XVideoExtractor {
    suspend fun getXVideoInfo(linkInfo: LinkInfo): ResourceData<MediaCollection> {
        return try {
            val mediaCollection = MediaCollection()
            val content = linkInfo.content.replace("\\", "")
            var lowQualityLink: String? = null
            var highQualityLink: String? = null
            //low
            val lowPattern = "(setVideoUrlLow)(.+?)(.+?)'"
            val lowMatcher = Pattern.compile(lowPattern).matcher(content)
            if (lowMatcher.find()) {
                val link = lowMatcher.group()
                // Skips the 16 characters of "setVideoUrlLow('" and drops the closing quote, so a
                // match "setVideoUrlLow('abc'" gives "abc".
                lowQualityLink = link.substring(16, link.length - 1)
            }
            //high
            val highPattern = "(setVideoUrlHigh)(.+?)(.+?)'"
            val highMatcher = Pattern.compile(highPattern).matcher(content)
            if (highMatcher.find()) {
                val link = highMatcher.group()
                // Same trim, with 17 for the one-character-longer "setVideoUrlHigh('".
                highQualityLink = link.substring(17, link.length - 1)
            }
            // takeIf turns empty or blank captures into null so they count as missing.
            mediaCollection.addQualityVideos(linkInfo, lowQualityLink.takeIf { !it.isNullOrBlank() }, highQualityLink.takeIf { !it.isNullOrBlank() })
            when (mediaCollection.hasNoMedia()) {
                true -> ResourceData.error("Data empty", UnknownException("Data empty"))
                false -> ResourceData.success(mediaCollection)
            }
        } catch (e: Exception) {
            ResourceData.error(e.message ?: "", e)
        }
    }
}
