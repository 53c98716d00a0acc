/*
 * Extracts the value that follows "mediaDefinition:" in the page text, parses it with Gson and
 * adds the resulting videos to a media collection, returning an error result on any failure or
 * when nothing is added.
 */
package app.extractor.yourporn

import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.media.util.addYourPornVideos
import app.resource.ResourceData
import com.ak41.videodownloader.module.UnknownException
import com.google.gson.Gson

object YourPornExtractor {

    suspend fun getYourPornVideoInfo(linkInfo: LinkInfo): ResourceData<MediaCollection> = try {
        val mediaCollection = MediaCollection()
        val content = linkInfo.content.replace("\\", "")
        // A missing marker makes indexOf return -1 and substring throw, which lands in the catch.
        val parseData = content.substring(content.indexOf("mediaDefinition:"), content.length)
        // Keeps text up to the first "}]," and then strips the label and the trailing comma,
        // leaving JSON that ends in "}]".
        val jsonData =
            parseData.substring(0, parseData.indexOf("}],") + 3).replace("mediaDefinition:", "")
                .replace("}],", "}]")
        val videoLinks = Gson().fromJson(jsonData, YourPornResponse::class.java)
        mediaCollection.addYourPornVideos(linkInfo, videoLinks)
        when (mediaCollection.hasNoMedia()) {
            true -> ResourceData.error("Data empty", UnknownException("Data empty"))
            false -> ResourceData.success(mediaCollection)
        }
    } catch (e: Exception) {
        ResourceData.error(e.message ?: "", e)
    }
}
