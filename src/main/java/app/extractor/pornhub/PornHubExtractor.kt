/*
 * Turns a fetched page into a media collection by finding the first quoted https link that
 * contains "get_media", requesting it with the WebView's stored cookies for the site, and parsing
 * the JSON reply with Gson into a list of video items. Any exception, and a collection left with
 * no media, both come back as an error result.
 */
package app.extractor.pornhub

import android.webkit.CookieManager
import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.media.util.addPornHubVideos
import app.resource.ResourceData
import com.ak41.videodownloader.module.UnknownException
import com.google.gson.Gson
import org.jsoup.Jsoup
import java.util.regex.Pattern

object PornHubExtractor{

    suspend fun getPornHubVideoInfo(linkInfo: LinkInfo): ResourceData<MediaCollection> {
        return try {
            val mediaCollection = MediaCollection()
            val content = linkInfo.content.replace("\\", "")
            val any = Pattern.compile("(https)(.+?)\"")
            val urlList = arrayListOf<String>()
            val matcher = any.matcher(content)
            var url = ""
            // Scan quoted https links until the media endpoint is found; none found leaves the url empty
            while (true) {
                if (!matcher.find()) {
                    url = ""
                    break
                }
                url = matcher.group()
                // Each match ends with the closing quote, so dropping the last character leaves
                // just the URL.
                url = url.substring(0, url.length - 1)
                urlList.add(url)
                if (url.contains("get_media")) break
            }
            val cookie = CookieManager.getInstance().getCookie("https://www.pornhub.com")
            // If no link held "get_media", url is empty here and the connect call fails, which the
            // catch turns into an error result.
            val jsonData = Jsoup.connect(url).header("cookie", cookie).ignoreContentType(true).execute().body().toString()
            mediaCollection.addPornHubVideos(Gson().fromJson(jsonData, PornHubResponseItemList::class.java))
            when (mediaCollection.hasNoMedia()) {
                true -> ResourceData.error("Data empty", UnknownException("Data empty"))
                false -> ResourceData.success(mediaCollection)
            }
        } catch (e: Exception) {
            ResourceData.error(e.message ?: "", e)
        }
    }
}
