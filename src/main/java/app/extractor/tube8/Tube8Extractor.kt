/*
 * Pulls a JSON object embedded in the page text and maps its video links into a media collection,
 * returning an error result when parsing fails or nothing is added.
 */
package app.extractor.tube8

import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.media.util.addVideosFromCollection
import app.resource.ResourceData
import com.ak41.videodownloader.module.UnknownException
import com.google.gson.Gson

object Tube8Extractor {

    suspend fun getMediaInfo(linkInfo: LinkInfo): ResourceData<MediaCollection> = try {
        val mediaCollection = MediaCollection()
        val content = linkInfo.content.replace("\\", "")
        // If the page has no "{", indexOf returns -1 and substring throws, which the catch turns
        // into an error result.
        val parseData = content.substring(content.indexOf("{"), content.length)
        // Cuts at the first "}};" (the +3 keeps it), then replaces it with "}}", so the JSON ends
        // on the closing braces without the semicolon.
        val jsonData = parseData.substring(0, parseData.indexOf("}};") + 3).replace("}};", "}}")
        val videoLinks = Gson().fromJson(jsonData, Tube8Response::class.java)
        mediaCollection.addVideosFromCollection(linkInfo, videoLinks)
        when (mediaCollection.hasNoMedia()) {
            true -> ResourceData.error("Data empty", UnknownException("Data empty"))
            false -> ResourceData.success(mediaCollection)
        }
    } catch (e: Exception) {
        ResourceData.error(e.message ?: "", e)
    }
}
