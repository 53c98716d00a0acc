/*
 * Fetches page-specific JavaScript for a WebView and builds download links from Dailymotion
 * manifests. decodeScript asks the native library for an encoded script and decodes it.
 * injectScript loads that script into the page except on Facebook or Instagram pages.
 * runDailymotionScript fetches a manifest in the background and collects each progressive MP4 link
 * into a MediaCollection. It then serialises the collection to JSON and passes it to the page's
 * FBDownloader.processDailymotion from the main thread.
 */
package app.extractor;

import android.util.Base64;
import android.webkit.WebView;

import app.crypto.Decryptor;
import app.download.notify.StorageUtils;
import app.media.ui.MediaType;
import app.media.util.VideoUtilsKt;
import app.util2.StringHelper;

import com.ak41.videodownloader.utils.NativeLibUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jsoup.Jsoup;
import org.jsoup.helper.HttpConnection;

public final class ScriptManager {
  public static final String decodeScript(String url, String url2) {
    // Any failure leaves this empty string, and injectScript treats a blank result as no script.
    String ret = "";
    NativeLibUtils instance = NativeLibUtils.instance;
    Objects.requireNonNull(instance);
    String script;
    try {
      script = instance.getScript(url, url2);
    } catch (Exception e) {
      StringHelper.stackTraceOfException(e);
      script = "";
    } catch (UnsatisfiedLinkError e2) {
      e2.getMessage();
      StringHelper.currentStackTrace();
      script = "";
    }
    if (!StringsKt.isBlank(script)) {
      // For these four hosts the script is plain Base64. For other hosts it goes through Decryptor
      // first, and that output is then Base64-decoded.
      if (StringsKt.contains(url, "facebook.com", false) || StringsKt.contains(url, "tumblr.com", false) || StringsKt.contains(url, "imgur.com", false) || StringsKt.contains(url, "9gag.com", false)) {
        byte[] decode = Base64.decode(script, 0);
        Charset charset = StandardCharsets.UTF_8;
        ret = new String(decode, charset);
      } else {
        try {
          // A decryption or decoding failure is swallowed and leaves ret empty.
          byte[] decode2 = Base64.decode(Decryptor.decrypt(script), 0);
          Charset charset2 = StandardCharsets.UTF_8;
          ret = new String(decode2, charset2);
        } catch (Exception unused) {
        }
      }
      StringHelper.currentStackTrace();
    }
    return ret;
  }

  public static final void runDailymotionScript(final WebView webView, final String urlString) {
    // Only Dailymotion manifest URLs trigger any work; other URLs return at once.
    if (StringsKt.contains(urlString, "www.dailymotion.com/cdn/manifest/video/", false)) {
      StringHelper.currentStackTrace();
      // One name is made up front and shared by the item and by every MediaInfo it collects.
      final String createUniqueName = StorageUtils.createUniqueName("Dailymotion");

      // Loads the manifest in the background and passes its progressive MP4 links to the page
      final class ManifestTask extends SuspendLambda implements Function2<Object, Object, Object> {
        ManifestTask(Continuation completion) {
          super(2, completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          kotlin.ResultKt.throwOnFailure(obj);
          try {
            long currentTimeMillis = System.currentTimeMillis();
            HttpConnection connection = (HttpConnection) Jsoup.connect(urlString);
            connection.ignoreContentType(true);
            String content = connection.execute().body().toString();
            StringHelper.currentStackTrace();
            // Only a body containing the HLS EXTM3U tag is parsed; anything else is dropped
            // silently.
            if (StringsKt.contains(content, "EXTM3U", false)) {
              StorageUtils.elapsedMillisSince(currentTimeMillis);
              StringHelper.currentStackTrace();
              MediaCollection mediaCollection = new MediaCollection(null, 1, null);
              String name = createUniqueName;
              ArrayList arrayList = new ArrayList();
              String str = "";
              // Mask 8 gives the item a timestamp of 0, and its pageUrl is empty.
              MediaItem mediaItem = new MediaItem(arrayList, name, "", null, 8, null);
              mediaCollection.addItem(mediaItem);
              // Each line is scanned on its own. A line becomes a media entry only if it carries
              // both a NAME and a PROGRESSIVE-URI attribute.
              Iterable<String> content2 = StringsKt.split(content, new String[]{"\n"}, false, 0);
              StorageUtils.elapsedMillisSince(currentTimeMillis);
              StringHelper.currentStackTrace();
              for (String str2 : content2) {
                StorageUtils.elapsedMillisSince(currentTimeMillis);
                StringHelper.currentStackTrace();
                String matchedText = "";
                Matcher matcher = Pattern.compile("(NAME=)\"(.+?)\"").matcher(str2);
                // group() returns the whole match, so the attribute name and the quotes are
                // stripped by hand; NAME="720" gives 720.
                String qualityText = matcher.find() ? StringsKt.replace(StringsKt.replace(matcher.group(), "NAME=", str, false), "\"", str, false) : "";
                StorageUtils.elapsedMillisSince(currentTimeMillis);
                StringHelper.currentStackTrace();
                Matcher matcher2 = Pattern.compile("(PROGRESSIVE-URI=)\"(.+?)\"").matcher(str2);
                if (matcher2.find()) {
                  matchedText = StringsKt.replace(StringsKt.replace(matcher2.group(), "PROGRESSIVE-URI=", str, false), "\"", str, false);
                }
                StorageUtils.elapsedMillisSince(currentTimeMillis);
                StringHelper.currentStackTrace();
                if (!StringsKt.isBlank(qualityText) && !StringsKt.isBlank(matchedText)) {
                  String name2 = createUniqueName;
                  MediaExtension mediaExtension = MediaExtension.MP4;
                  long currentTimeMillis2 = System.currentTimeMillis();
                  MediaType mediaType = MediaType.VIDEO;
                  // The progressive link is passed twice. addMedia drops the entry if MediaMatcher
                  // finds an earlier one with the same link or quality name.
                  mediaItem.addMedia(new MediaInfo(name2, matchedText, null, qualityText, matchedText, mediaExtension, mediaType, currentTimeMillis2, -1L, 0L, false, false, "", 3584, null));
                }
              }
              mediaItem.timestamp = Long.valueOf(0L);
              // The whole collection, wrapper included, is serialised and then embedded in the
              // script as a single-quoted JavaScript string.
              final String json = new Gson().toJson(mediaCollection);
              StorageUtils.elapsedMillisSince(currentTimeMillis);
              StringHelper.currentStackTrace();

              // Hands the collected links to the page's video element on the main thread
              final class LoadResultScript extends Lambda implements Function0 {
                LoadResultScript() {
                  super(0);
                }

                @Override
                public Object invoke() {
                  // The WebView may have been detached while the manifest loaded, and in that case
                  // no script is run.
                  if (webView != null && webView.isAttachedToWindow()) {
                    // The assembled script calls processDailymotion only when the page has exactly
                    // one dmp_VideoView-content element containing a video tag. It passes that
                    // video's operadetachedviewtitle attribute along with the JSON.
                    StringBuilder K = StringHelper.newBuilderPair("javascript:(function() {" +
                            "       let el = document.getElementsByClassName('dmp_VideoView-content');\n" +
                            "       if (el.length === 1) {\n" +
                            "           let element = el[0];\n" +
                            "           let videoTag = element.getElementsByTagName('video');\n" +
                            "           if (videoTag.length >= 1) {\n" +
                            "               let video = videoTag[0];\n",
                            "               FBDownloader.processDailymotion(video.getAttribute('operadetachedviewtitle'), '");
                    StringHelper.appendFour(K, json, "');\n", "           }\n", "\n");
                    K.append("       }");
                    K.append("})()");
                    webView.loadUrl(K.toString());
                  }
                  return Unit.INSTANCE;
                }
              }
              LoadResultScript djs = new LoadResultScript();
              // WebView calls belong on the main thread, so this lambda is handed to launchMain
              // instead of being run from the background task.
              VideoUtilsKt.launchMain(djs);
              StorageUtils.elapsedMillisSince(currentTimeMillis);
              StringHelper.currentStackTrace();
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
          return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
          return (Continuation<Unit>) (Continuation) new ManifestTask(completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
          // Runs the body directly. The body has no suspension points, so it finishes before this
          // returns.
          ManifestTask task = new ManifestTask((Continuation) obj2);
          task.invokeSuspend(Unit.INSTANCE);
          return Unit.INSTANCE;
        }
      }
      // The body makes blocking Jsoup network calls, so it is handed to launchBackground rather
      // than run on the calling thread.
      VideoUtilsKt.launchBackground(new ManifestTask(null));
    }
  }

  public static final void injectScript(String url, WebView webView) {
    // A null page URL skips both host checks and later goes to decodeScript as an empty string.
    String pageUrl = webView.getUrl();
    if (pageUrl != null && StringsKt.contains(pageUrl, "facebook.com", false)) {
      // nothing is injected into Facebook pages here
      return;
    }
    String pageUrlInsta = webView.getUrl();
    if (pageUrlInsta != null && StringsKt.contains(pageUrlInsta, "instagram.com", false)) {
      // nothing is injected into Instagram pages here
      return;
    }
    String pageUrlOrNone = webView.getUrl();
    if (pageUrlOrNone == null) {
      pageUrlOrNone = "";
    }
    // The page URL picks the decoding path in decodeScript, and the request URL goes alongside it
    // to the native library.
    String decodedScript = ScriptManager.decodeScript(pageUrlOrNone, url);
    if (StringsKt.isBlank(decodedScript)) {
      return;
    }
    // loadUrl runs the text in the page when it is a javascript: URL.
    webView.loadUrl(decodedScript);
  }
}
