package app.data.extractor.instagram

import android.webkit.CookieManager
import app.extractor.MediaCollection
import app.media.instagram.model.InstagramData
import app.media.instagram.parse.InstagramMapperKt
import app.resource.ResourceData
import com.ak41.videodownloader.module.UrlPrivateException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.jsoup.Jsoup
import java.io.IOException

object InstagramFetcher {

  // The post's JSON (?__a=1), read with the signed-in session's cookies; without a post in it
  // the site asked for a sign-in.
  fun fetch(url: String): ResourceData<MediaCollection> {
    return try {
      val connection = Jsoup.connect(url.substringBefore("?").trimEnd('/') + "/?__a=1")
          .ignoreContentType(true)
          .ignoreHttpErrors(true)
      CookieManager.getInstance().getCookie(url)?.let { connection.header("cookie", it) }
      val data = try {
        Gson().fromJson(connection.execute().body(), InstagramData::class.java)
      } catch (e: JsonParseException) {
        null
      }
      if (data?.graphql?.shortcodeMedia == null) {
        ResourceData.error("Url private", UrlPrivateException("Url private"))
      } else {
        ResourceData.success(InstagramMapperKt.convert(data) as MediaCollection)
      }
    } catch (e: IOException) {
      ResourceData.error(e.message ?: "", e)
    }
  }
}
