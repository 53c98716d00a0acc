/*
 * Shared Android helpers for a media-downloading app: view visibility and animation, keyboard,
 * WebView and clipboard handling, size and duration formatting, network and metadata probes, and
 * Lottie and Glide parsing wrappers. The extractor section turns site-specific response objects
 * into MediaItem entries, each holding MediaInfo variants, and appends them to a caller-supplied
 * MediaCollection. Those mappers build their objects through the MediaItem and MediaInfo factory
 * functions at the end of the file, which fill every unnamed constructor slot with fixed defaults.
 * The file-level suppressions let this code call library members that are not normally visible
 * outside their own package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("VideoUtilsKt")

package app.media.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.viewpager2.widget.ViewPager2
import app.download.notify.StorageUtils
import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.extractor.MediaExtension
import app.extractor.MediaInfo
import app.extractor.MediaItem
import app.extractor.pornhub.PornHubResponseItemList
import app.extractor.tube8.Tube8Response
import app.extractor.tweet.TweetResponse
import app.extractor.yourporn.YourPornResponse
import app.media.model.vlive.VliveResponse
import app.media.ui.MediaType
import app.util.ActionClickListener
import app.vimeo.VimeoUrlConfigResponse
import com.ak41.videodownloader.MyApplication
import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import java.util.HashMap
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONArray

var ioJobCount = 0

/**
 * Index 0 of the new stack trace is this function and index 1 is the function that called it, so
 * index 2 is that function's caller; getOrNull yields null when the stack is shallower.
 */
fun caller(): StackTraceElement? = Throwable().stackTrace.getOrNull(2)

/******************** VIEW ********************/

fun View.gone() {
  visibility = View.GONE
}

fun View.visible() {
  visibility = View.VISIBLE
}

/**
 * The second argument chooses how a hidden view is hidden, for example setVisible(false,
 * View.INVISIBLE) keeps its layout space; JvmOverloads also gives Java callers a one-argument
 * form.
 */
@JvmOverloads
fun View.setVisible(isVisible: Boolean, visibility: Int = View.GONE) {
  this.visibility = if (isVisible) View.VISIBLE else visibility
}

/**
 * Scale on both axes and alpha run together in one animator, so the view grows from 80% size and
 * 0.8 opacity to full over 300 ms, fast at first and then easing out.
 */
fun View.scaleAnimation() {
  val trX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f)
  val trY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f)
  val trHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 0.8f, 1f)
  ObjectAnimator.ofPropertyValuesHolder(this, trHolder, trX, trY).run {
    interpolator = LinearOutSlowInInterpolator()
    duration = 300
    start()
  }
}

fun TextView.clearText() { this.text = "" }

/**
 * Alpha starts at 0 regardless of the view's current alpha, so calling this on a visible view
 * makes it blink out and fade back in over 250 ms.
 */
fun View.fadeInAnimation() {
  ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)).apply {
    interpolator = LinearOutSlowInInterpolator()
    duration = 250
    start()
  }
}

/**
 * setOnClickListener replaces any listener already on the view, so this and a plain click listener
 * cannot both be active.
 */
fun View.setOnClickNoDoubleClick(onClick: (View) -> Unit) {
  setOnClickListener(ActionClickListener(onClick))
}

/**
 * The colour span covers only the newly appended piece, so text already in the view keeps its own
 * styling.
 */
fun TextView.appendText(color: Int, text: String) {
  val spannableText = SpannableString(text)
  spannableText.setSpan(ForegroundColorSpan(color), 0, spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  append(spannableText)
}

// Emits the current text first, then every change.
@CheckResult
@ExperimentalCoroutinesApi
fun EditText.textChanges(): Flow<CharSequence> = callbackFlow<CharSequence> {
  // Only onTextChanged forwards anything: each non-null new text is offered to the flow, and the
  // other two callbacks do nothing.
  val watcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      s?.let { offer(it) }
    }

    override fun afterTextChanged(s: Editable?) = Unit
  }
  addTextChangedListener(watcher)
  // awaitClose keeps the flow open until the collector cancels, and only then removes the watcher,
  // so the listener lives exactly as long as the collection.
  awaitClose { removeTextChangedListener(watcher) }
}.onStart { emit(text) }

/**
 * Turning focusability off makes the view drop its current focus, and turning it back on straight
 * away leaves the field able to take focus again on the next touch.
 */
fun EditText.unfocus() {
  isFocusableInTouchMode = false
  isFocusable = false
  isFocusableInTouchMode = true
  isFocusable = true
}

/******************** ACTIVITY ********************/

fun Context.hideKeyboard() {
  // Only an Activity has a focused window, so for any other Context this does nothing; with no
  // focused view a new unattached View supplies the token.
  val activity = this as? Activity
  if (activity != null) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = activity.currentFocus ?: View(activity)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
  }
}

/**
 * Uses the given view's window token, so it works from any Context as long as the view is
 * attached; a missing service is skipped without error.
 */
fun Context.hideKeyboard(view: View) {
  val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?
  imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * JavaScript, DOM storage and database storage are switched on, pop-up windows are blocked, and
 * zoom works by gesture only with the on-screen controls hidden.
 */
@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
fun WebView.initSetting(javascriptInterface: Any, client: WebViewClient? = null) {
  settings.javaScriptEnabled = true
  settings.domStorageEnabled = true
  settings.loadWithOverviewMode = true
  settings.useWideViewPort = true
  settings.allowContentAccess = true
  settings.javaScriptCanOpenWindowsAutomatically = false
  settings.setSupportMultipleWindows(false)
  settings.setSupportZoom(true)
  settings.displayZoomControls = false
  settings.databaseEnabled = true

  // A null client keeps whatever WebViewClient the view already has, rather than clearing it.
  if (client != null) {
    webViewClient = client
  }

  settings.userAgentString =
      "Mozilla/5.0 (Linux; Android 10; Pixel Build/QP1A.190711.019; wv)"+
          " AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Mobile Safari/537.36"

  // The passed object is exposed to page scripts as a global under this fixed name, so scripts
  // must call it by exactly that name.
  addJavascriptInterface(javascriptInterface, "FBDownloader")
}

// Protocol and host of the current page, or the raw url when it can't be parsed.
fun WebView.getUrlFeedBack(): String {
  return try {
    val pageUrl = URL(url)
    pageUrl.protocol + "://" + pageUrl.host
  } catch (e: Exception) {
    url ?: ""
  }
}

/******************** CONTEXT ********************/

fun Context.dpToPx(dp: Float): Float {
  // Converts by the display density, e.g. 16 dp on a density-2.0 screen gives 32f.
  val r = resources
  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
}

fun Context.getWidthScreen() = resources.displayMetrics.widthPixels

/**
 * getIdentifier returns 0 when the framework resource is missing, so the result stays 0 unless the
 * device both reports a navigation bar and defines its height.
 */
fun Context.getNavigationBarHeight(): Int {
  var result = 0
  val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
  val hasNavBar = id > 0 && resources.getBoolean(id)
  if (hasNavBar) {
    val heightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (heightId > 0) {
      result = resources.getDimensionPixelSize(heightId)
    }
  }
  return result
}

/**
 * A missing clipboard service, an empty clip (the non-null assertion throws and the catch returns
 * null) or a first item with no text all yield null.
 */
fun Context.getClipboardText(): String? {
  var clipContentText: String? = null
  try {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    clipContentText = clipboard?.primaryClip!!.getItemAt(0)?.text?.toString()
  } catch (e: Exception) {
    return null
  }
  return clipContentText
}

/******************** List ********************/
fun <T> ArrayList<T>.isContains(predicate: (T) -> Boolean): Boolean =
    firstOrNull(predicate) != null

/**
 * The whole list is scanned even after a match; null entries are skipped, and the value is
 * appended only when no entry satisfies sameIf or equals the value itself.
 */
fun <T> ArrayList<T>.addOnlyOne(value: T, sameIf: (T) -> Boolean) {
  var combo = false
  for (index in 0 until size) {
    val item = getOrNull(index)
    if (item != null && (sameIf.invoke(item) || item == value)) {
      combo = true
    }
  }

  if (!combo) add(value)
}

/**
 * Same duplicate rule as the appending overload, but inserts at position, which must lie in
 * 0..size or ArrayList throws IndexOutOfBoundsException.
 */
fun <T> ArrayList<T>.addOnlyOne(position: Int, value: T, predicate: (T) -> Boolean) {
  var combo = false
  for (index in 0 until size) {
    val item = getOrNull(index)
    if (item != null && (predicate.invoke(item) || item == value)) {
      combo = true
    }
  }

  if (!combo) this.add(position, value)
}

/******************** VIEWPAGER ********************/
fun ViewPager2.nextPage(): Boolean {
  // Moves only when a later page exists, e.g. with 5 items and currentItem 4, 4 > 4 fails and
  // false is returned; a null adapter also returns false.
  adapter?.let { adapter ->
    if (adapter.itemCount - 1 > currentItem) {
      setCurrentItem(currentItem + 1, true)
      return true
    }
  }
  return false
}

/**
 * Requires an adapter to be set even though only currentItem is checked, so without one it returns
 * false on any page.
 */
fun ViewPager2.previousPage(): Boolean {
  adapter?.let {
    if (currentItem > 0) {
      setCurrentItem(currentItem - 1, true)
      return true
    }
  }
  return false
}

/******************** File ********************/

fun String.getFileNameWithoutExtend(fileExtend: MediaExtension): String {
  // Cuts at the last occurrence of the extension's text, so an extension that also appears earlier
  // in the name is only removed at its final spot; a name without it is returned unchanged.
  if (fileExtend == MediaExtension.ANY) return this

  return this.lastIndexOf(fileExtend.extend).let {
    if (it >= 0) {
      this.substring(0, it)
    } else {
      this
    }
  }
}

/******************** NUMBER ********************/
fun padTwoDigits(digit: Int): String = if (digit < 10) "0$digit" else "$digit"
/**
 * Both pad only values below 10, e.g. 5 gives "05" and 12 gives "12".
 */
fun padTwoDigitsLong(digit: Long): String = if (digit < 10) "0$digit" else "$digit"
/**
 * Example: 90000L
 */
fun formatDuration(milliseconds: Long): String {
  // Integer division splits the milliseconds, e.g. 90000 gives 0 h, 1 min, 30 s and so "01:30",
  // while 3725000 gives "01:02:05".
  val seconds = milliseconds / 1000 % 60
  val minutes = milliseconds / 1000 / 60 % 60
  val hours = milliseconds / 1000 / 60 / 60

  var result = ""

  // The hours field appears only when at least one full hour is present, so short clips show just
  // minutes and seconds.
  if (hours > 0) result += padTwoDigitsLong(hours) + ":"

  result += padTwoDigitsLong(minutes) + ":"
  result += padTwoDigitsLong(seconds)

  return result//"00:10:06"
}

/******************** NETWORK ********************/
suspend fun fetchContentLength(url: String): Long {
  // -1 is the result whenever the connection or header parsing fails, including when no
  // content-length header is present.
  var result: Long = -1
  try {
    val conn = URL(url).openConnection()
    // For urls containing "tiktok" the request carries that site's referer and the cookies the
    // app's WebView holds for it.
    if (url.contains("tiktok")) {
      conn.setRequestProperty("Referer", "https://www.tiktok.com/")
      conn.setRequestProperty("Cookie", CookieManager.getInstance().getCookie("https://www.tiktok.com/"))
    }
    conn.connect()
    // It switches no dispatcher, so this blocking connect runs on whatever thread the calling
    // coroutine uses.
    result = conn.getHeaderField("content-length").toLong()
  } catch (e: Exception) {
  }
  return result
}

// True when the file reports an audio track.
fun hasAudioTrack(videoPath: String): Boolean {
  // Any error while opening or reading the file leaves false, and the retriever is released in
  // every case.
  var hasAudio = false
  val extractor = MediaMetadataRetriever()
  try {
    extractor.apply {
      setDataSource(videoPath)
    }
    val hasAudioText = extractor.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) ?: ""
    hasAudio = hasAudioText.lowercase() == "yes"
  } catch (e: Exception) {
  } finally {
    extractor.release()
  }
  return hasAudio
}

//Return duration in milliseconds
suspend fun getVideoDuration(videoPath: String): Long {
  // A blank path returns -1 before any retriever is created.
  if (videoPath.isBlank()) return -1
  var duration: Long = -1
  val retriever = MediaMetadataRetriever()
  try {
    // Paths containing "tiktok" get the same referer and WebView cookies as fetchContentLength;
    // every other path is opened with an empty header map.
    if (videoPath.contains("tiktok")) {
      val headers = HashMap<String, String>()
      headers["Referer"] = "https://www.tiktok.com/"
      headers["Cookie"] = CookieManager.getInstance()
          .getCookie("https://www.tiktok.com/")
      retriever.setDataSource(videoPath, headers)
    } else {
      retriever.setDataSource(videoPath, HashMap())
    }
    val timeText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    timeText?.toLongOrNull()?.let { duration = it }
  } catch (e: Exception) {
    // duration keeps its last value
  } finally {
    // Returning from finally discards any exception, so every failure surfaces only as -1 in the
    // result.
    retriever.release()
    return duration
  }
}

/**
 * Opens the uri through the application context from MyApplication, so it can read content uris as
 * well as file uris.
 */
suspend fun getVideoDurationFromUri(videoUri: String): Long {
  var duration: Long = -1
  val retriever = MediaMetadataRetriever()
  try {
    retriever.setDataSource(MyApplication.getContext(), Uri.parse(videoUri))
    val timeText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    timeText?.toLongOrNull()?.let { duration = it }
  } catch (e: Exception) {
    // duration keeps its last value
  } finally {
    retriever.release()
    return duration
  }
}
/******************** REGEX ********************/

fun String.isUrl(): Boolean {
  // matches() requires the whole string to be a web url, so text with a url inside other words
  // returns false.
  return Patterns.WEB_URL.matcher(this).matches()
}

/**
 * True only for content uris whose authority is the MediaStore one; a null uri returns false.
 */
fun isMediaStoreUri(uri: Uri?): Boolean = uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority

/**
 * Only the connect step has a 5-second timeout; no read timeout is set.
 */
suspend fun isVideoUrl(videoUrl: String): Boolean {
  return try {
    val url = URL(videoUrl)
    val urlConn = url.openConnection()
    urlConn.connectTimeout = 5000
    urlConn.connect()
    // A missing Content-Type header throws inside the try and so yields false.
    urlConn.getHeaderField("Content-Type").startsWith("video/")
  } catch (e: Exception) {
    false
  }
}

/**
 * Int.MIN_VALUE marks an unknown size and always fails the check; otherwise both sides must fit,
 * e.g. 480x360 passes but 640x360 fails on width.
 */
fun isWithinLimit(originWidth: Int, originHeight: Int): Boolean =
    originWidth != Int.MIN_VALUE
        && originHeight != Int.MIN_VALUE
        && originWidth <= 512 && originHeight <= 384

/**
 * Prefixes "https://" when the text doesn't start with "http".
 */
fun String.makeValidUrl(): String {
  if (!startsWith("http")) {
    return "https://" + this
  }
  return this
}

/**
 * Return number as int from text
 * "12,345" -> 12345
 * "abcd" -> 0
 */
fun String.makeNumber(): Int {
  // Every non-digit is removed, so "-5" becomes 5, and a digit run too large for Int, such as
  // "99999999999", gives 0.
  val numberText = Regex("\\D+").replace(this, "")
  return numberText.toIntOrNull() ?: 0
}

/**
 * Lets callers state a precondition in one line, throwing IllegalArgumentException with the
 * message when it is false.
 */
fun checkArgument(expression: Boolean, message: String) {
  if (!expression) {
    throw IllegalArgumentException(message)
  }
}

/******************** BACKGROUND ********************/
fun <T> launchBackground(doWork: suspend CoroutineScope.() -> T): Job {
  // Each call creates a new scope tied to no lifecycle, so the work runs until it finishes unless
  // the returned Job is cancelled; the value doWork returns is dropped.
  return CoroutineScope(Dispatchers.IO).launch { doWork() }
}

/**
 * The block is not a suspend function, so it runs start to finish on the main thread inside the
 * launched coroutine.
 */
fun launchMain(doWork: () -> Unit): Job {
  return CoroutineScope(Dispatchers.Main).launch { doWork() }
}
/******************** CONVERSION ********************/
fun roundTo(number: Double, scale: Int): Double {
  // Going through the double's string form rounds the decimal the user sees, e.g. 2.25 at scale 1
  // rounds HALF_UP to 2.3; NaN or infinity make BigDecimal throw NumberFormatException.
  var bd = BigDecimal(number.toString())
  bd = bd.setScale(scale, RoundingMode.HALF_UP)
  return bd.toDouble()
}

fun formatGigabytes(bytes: Long): String {
  return "${roundTo(bytes.toGigabytes(), 1)}GB"
}

fun formatSizeMb(bytes: Long): String {
  return "${roundTo(bytes.toMegabytes(), 1)}MB"
}

/**
 * Divides by 1024 and keeps one decimal, e.g. 1536 bytes gives "1.5KB".
 */
fun formatSizeKb(bytes: Long): String {
  return "${roundTo(roundTo(bytes.toDouble() / 1024, 1), 1)}KB"
}

/**
 * A negative total means the size is unknown, so only the downloaded amount is shown; otherwise
 * both sides use the unit chosen by the total, e.g. 500000 of 1500000 bytes gives "0.5MB/1.4MB".
 */
fun formatProgress(bytesDownloaded: Long, bytesTotal: Long): String {
  return when {
    bytesTotal < 0 -> bytesDownloaded.formatFileSize()
    // The total is rounded to one decimal before the comparison, so about 1.04 GB rounds to 1.0,
    // fails > 1.0 and falls through to megabytes.
    bytesTotal.toGigabytes() > 1.0 -> {
      "${formatGigabytes(bytesDownloaded)}/${formatGigabytes(bytesTotal)}"
    }
    bytesTotal.toMegabytes() > 1.0 -> {
      "${formatSizeMb(bytesDownloaded)}/${formatSizeMb(bytesTotal)}"
    }
    else -> {
      "${formatSizeKb(bytesDownloaded)}/${formatSizeKb(bytesTotal)}"
    }
  }
}

/**
 * The three units are tried in order: above 1.0 GB wins, below 1.0 MB after rounding shows KB,
 * e.g. 512 bytes gives "0.5KB", and anything else shows MB.
 */
fun Long.formatFileSize(): String {
  val download = roundTo(this.toMegabytes(), 1)
  val kbDownload = roundTo(roundTo(this.toDouble() / 1024, 1), 1)
  val gbDownload = roundTo(this.toGigabytes(), 1)
  return when {
    gbDownload > 1.0 -> "${gbDownload}GB"
    download < 1.0 -> "${kbDownload}KB"
    else -> "${download}MB"
  }
}

/**
 * Uses 1024-based units and rounds to one decimal, and formatGigabytes rounds this already rounded
 * value again.
 */
fun Long.toGigabytes(): Double {
  return roundTo(this / 1024.0 / 1024.0 / 1024.0, 1)
}

fun Long.toMegabytes(): Double {
  return roundTo(this / 1024.0 / 1024.0, 1)
}

/******************** KEYFRAMES ********************/

@Throws(IOException::class)
fun <T> parseKeyframes(
    reader: com.airbnb.lottie.parser.moshi.JsonReader,
    composition: com.airbnb.lottie.LottieComposition,
    valueParser: com.airbnb.lottie.parser.ValueParser<T>,
): List<com.airbnb.lottie.value.Keyframe<T>>? {
  // A scale of 1.0 keeps every keyframe value exactly as parsed.
  return com.airbnb.lottie.parser.KeyframesParser.parse(reader, composition, 1.0f, valueParser)
}

@Throws(IOException::class)
fun parseColorValue(reader: com.airbnb.lottie.parser.moshi.JsonReader, composition: com.airbnb.lottie.LottieComposition): com.airbnb.lottie.model.animatable.AnimatableColorValue {
  // Colour keyframes are parsed unscaled, since they carry no screen dimensions.
  return com.airbnb.lottie.model.animatable.AnimatableColorValue(parseKeyframes(reader, composition, com.airbnb.lottie.parser.ColorParser.INSTANCE))
}

@Throws(IOException::class)
fun parseFloatValue(reader: com.airbnb.lottie.parser.moshi.JsonReader, composition: com.airbnb.lottie.LottieComposition): com.airbnb.lottie.model.animatable.AnimatableFloatValue {
  // Defaults to scaled, so plain float values are multiplied by the display scale.
  return parseFloatValue(reader, composition, true)
}

// Applies the display scale when [scaled] is set.
@Throws(IOException::class)
fun parseFloatValue(reader: com.airbnb.lottie.parser.moshi.JsonReader, composition: com.airbnb.lottie.LottieComposition, scaled: Boolean): com.airbnb.lottie.model.animatable.AnimatableFloatValue {
  // With scaled false the float values are kept as parsed; otherwise each is multiplied by
  // Lottie's dp scale factor.
  return com.airbnb.lottie.model.animatable.AnimatableFloatValue(
      com.airbnb.lottie.parser.KeyframesParser.parse(reader, composition, if (scaled) com.airbnb.lottie.utils.Utils.dpScale() else 1.0f, com.airbnb.lottie.parser.FloatParser.INSTANCE)
  )
}

@Throws(IOException::class)
fun parseIntegerValue(reader: com.airbnb.lottie.parser.moshi.JsonReader, composition: com.airbnb.lottie.LottieComposition): com.airbnb.lottie.model.animatable.AnimatableIntegerValue {
  return com.airbnb.lottie.model.animatable.AnimatableIntegerValue(parseKeyframes(reader, composition, com.airbnb.lottie.parser.IntegerParser.INSTANCE))
}

@Throws(IOException::class)
fun parsePointValue(reader: com.airbnb.lottie.parser.moshi.JsonReader, composition: com.airbnb.lottie.LottieComposition): com.airbnb.lottie.model.animatable.AnimatablePointValue {
  // Point values are always scaled by the dp scale factor, with no unscaled variant here.
  return com.airbnb.lottie.model.animatable.AnimatablePointValue(com.airbnb.lottie.parser.KeyframesParser.parse(reader, composition, com.airbnb.lottie.utils.Utils.dpScale(), com.airbnb.lottie.parser.PointFParser.INSTANCE))
}

/******************** IMAGE HEADER ********************/

@Throws(IOException::class)
fun getOrientation(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool,
): Int {
  // A null stream gives -1, the same value used when no parser recognises the image.
  if (stream == null) {
    return -1
  }
  var input: InputStream = stream
  // Streams that cannot mark are wrapped in Glide's pooled buffered stream so the header can be
  // re-read for each parser.
  if (!input.markSupported()) {
    input = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(input, arrayPool)
  }
  // The mark limit is how many bytes a parser may read before reset can no longer return to the
  // start.
  input.mark(5242880)
  // Reset runs in finally after each parser, even when it throws, so every parser starts reading
  // from the same first byte.
  return findOrientation(parsers, { try { it.getOrientation(input, arrayPool) } finally { input.reset() } })
}

// First orientation a parser reports, or -1.
@Throws(IOException::class)
fun findOrientation(parsers: List<ImageHeaderParser>, reader: com.bumptech.glide.load.ImageHeaderParserUtils.OrientationReader): Int {
  // Parsers are tried in list order and the first non -1 answer wins; an empty list gives -1.
  for (index in 0 until parsers.size) {
    val orientation = reader.getOrientation(parsers[index])
    if (orientation != -1) {
      return orientation
    }
  }
  return -1
}

@Throws(IOException::class)
fun getType(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool,
): ImageHeaderParser.ImageType {
  // A null stream is reported as UNKNOWN, matching the case where no parser recognises the data.
  if (stream == null) {
    return ImageHeaderParser.ImageType.UNKNOWN
  }
  var input: InputStream = stream
  if (!input.markSupported()) {
    input = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(input, arrayPool)
  }
  input.mark(5242880)
  return findType(parsers, { try { it.getType(input) } finally { input.reset() } })
}

// First known type a parser reports, or UNKNOWN.
@Throws(IOException::class)
fun findType(parsers: List<ImageHeaderParser>, reader: com.bumptech.glide.load.ImageHeaderParserUtils.TypeReader): ImageHeaderParser.ImageType {
  // The first parser to report a type other than UNKNOWN decides; later parsers are not consulted.
  for (index in 0 until parsers.size) {
    val type = reader.getType(parsers[index])
    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
      return type
    }
  }
  return ImageHeaderParser.ImageType.UNKNOWN
}

/******************** EXTRACTORS ********************/

suspend fun addVimeoVideos(
    mediaCollection: MediaCollection,
    info: LinkInfo,
    vimeoVideos: VimeoUrlConfigResponse,
) {
  // Nothing is added when the response has no progressive file list; otherwise one item is created
  // whose entries all share the same unique name.
  vimeoVideos.request?.files?.progressive?.let { progressive ->
    val name = StorageUtils.createUniqueName(info.title)
    val mediaItem = MediaItem(
        subItems = ArrayList(),
        name = name,
    )
    // The item joins the collection before its entries are filled in, so an empty progressive list
    // still leaves an empty item in the collection.
    mediaCollection.items.add(mediaItem)

    for (video in progressive) {
      mediaItem.addMedia(
          MediaInfo(
              title = name,
              url = video.url,
              coverUrl = null,
              quality = video.quality.orEmpty(),
              sourceUrl = video.url,
              fileExtend = MediaExtension.MP4,
              type = MediaType.VIDEO,
              timestamp = System.currentTimeMillis(),
          )
      )
    }
    // The timestamp is reset to 0 after all entries are added, overriding the value set when the
    // item was created.
    mediaItem.timestamp = 0L
  }
}

suspend fun addTweetMedia(
    mediaCollection: MediaCollection,
    info: LinkInfo,
    response: TweetResponse,
): MediaCollection {
  // Returns the collection unchanged when the response has no tweets; otherwise each tweet is
  // mapped by its type and unknown types are skipped.
  val tweets = response.data.tweets
  if (tweets.isNullOrEmpty()) return mediaCollection

  // Each video, animated GIF or photo tweet becomes its own item, added only when at least one
  // entry was built for it.
  for (tweet in tweets) {
    if (tweet.type == "video") {
      val videoName = StorageUtils.createUniqueName(info.title)
      val mediaItem = MediaItem(
          subItems = ArrayList(),
          name = videoName,
      ).apply {
        tweet.videoInfo?.variants?.let { variants ->
          for (variant in variants) {
            val url = variant.url.orEmpty()
            if (url.contains(".mp4")) {
              // The height after "vid/" in the url gives the quality.
              val quality = try {
                // For ".../vid/720x1280/abc.mp4" the first digit run after "vid/" is "720", which
                // becomes "720P"; no match or any error falls back to "480P".
                val p = Pattern.compile("(vid)(/)([0-9]+)")
                val m = p.matcher(url)

                if (m.find() && m.groupCount() >= 3) {
                  var q = m.group(3)
                  if (!q.lowercase().contains('p')) {
                    q += "P"
                  }
                  q
                } else {
                  "480P"
                }
              } catch (e: Exception) {
                "480P"
              }

              // The item's cover comes from the tweet's media url with http switched to https, and
              // the last mp4 variant sets it last.
              val cover = tweet.mediaUrl?.replace("http:", "https:")
              if (cover != null) {
                this.cover = cover
              }

              // The entry title is the file name between the last slash and ".mp4", e.g. "abc" for
              // ".../vid/720x1280/abc.mp4?tag=12".
              val title = url.substring(
                  url.lastIndexOf("/") + 1,
                  url.indexOf(".mp4")
              )

              addMedia(
                  MediaInfo(
                      title = title,
                      url = url,
                      coverUrl = null,
                      quality = quality,
                      sourceUrl = cover,
                      type = MediaType.VIDEO,
                      fileExtend = MediaExtension.MP4,
                      timestamp = System.currentTimeMillis(),
                  )
              )
            }
          }
        }
      }

      // An item whose variants held no mp4 url is dropped rather than added empty.
      if (mediaItem.mediaCount > 0) {
        mediaCollection.addItem(mediaItem)
      }

    } else if (tweet.type == "animated_gif") {
      // Animated GIFs follow the video path, but their entries carry a null quality.
      val animatedGifName = StorageUtils.createUniqueName(info.title)
      val mediaItem = MediaItem(
          subItems = ArrayList(),
          name = animatedGifName,
      ).apply {
        tweet.videoInfo?.variants?.let { variants ->
          for (variant in variants) {
            val url = variant.url.orEmpty()
            if (url.contains(".mp4")) {
              val cover = tweet.mediaUrl?.replace("http:", "https:")
              if (cover != null) {
                this.cover = cover
              }

              val title = url.substring(
                  url.lastIndexOf("/") + 1,
                  url.indexOf(".mp4")
              )

              addMedia(
                  MediaInfo(
                      title = title,
                      url = url,
                      coverUrl = null,
                      quality = null,
                      sourceUrl = cover,
                      type = MediaType.VIDEO,
                      fileExtend = MediaExtension.MP4,
                      timestamp = System.currentTimeMillis(),
                  )
              )
            }
          }
        }
      }

      if (mediaItem.mediaCount > 0) {
        mediaCollection.addItem(mediaItem)
      }

    } else if (tweet.type == "photo") {
      // Photos produce a single image entry whose cover and source are both the https form of the
      // media url.
      val photoUrl = tweet.mediaUrl?.replace("http:", "https:").orEmpty()
      if (photoUrl.isNotBlank()) {
        val dotIndex = photoUrl.lastIndexOf(".")
        // The suffix keeps its leading dot, e.g. ".jpg" for ".../media/abc.jpg"; without any dot
        // "jpg" is used instead.
        val prefixImage = if (dotIndex != -1) photoUrl.substring(dotIndex, photoUrl.length) else "jpg"

        // The name runs from after the last slash to the first occurrence of that suffix, so
        // ".../media/abc.jpg" gives "abc".
        val imageName = photoUrl.substring(
            photoUrl.lastIndexOf("/") + 1,
            photoUrl.indexOf(prefixImage)
        )

        val mediaItem = MediaItem(
            subItems = ArrayList(),
            name = imageName,
        ).apply {
          cover = photoUrl
          addMedia(
              MediaInfo(
                  title = imageName,
                  url = null,
                  coverUrl = photoUrl,
                  quality = null,
                  sourceUrl = photoUrl,
                  type = MediaType.IMAGE,
                  fileExtend = MediaExtension.fromExtension(prefixImage),
                  timestamp = System.currentTimeMillis(),
              )
          )
        }

        if (mediaItem.mediaCount > 0) {
          mediaCollection.addItem(mediaItem)
        }
      }
    }
  }

  return mediaCollection
}

fun MediaCollection.setDataVlive(data: LinkInfo, vliveData: VliveResponse?) {
  // The item is always added, even when vliveData is null or has no usable sources.
  val titleName = StorageUtils.createUniqueName(data.title)
  val mediaItem = MediaItem(
      name = titleName,
  )

  // Every listed video with a source becomes an entry named by a separate createUniqueName call,
  // with quality taken from its encoding option's name or left empty.
  vliveData?.videos?.list?.forEach {
    val url = it.source
    if (url != null) {
      mediaItem.addMedia(
          MediaInfo(
              title = StorageUtils.createUniqueName(data.title),
              url = url,
              coverUrl = null,
              quality = it.encodingOption?.name.orEmpty(),
              sourceUrl = url,
              fileExtend = MediaExtension.MP4,
              type = MediaType.VIDEO,
              timestamp = System.currentTimeMillis(),
          )
      )
    }
  }

  items.add(mediaItem)
}

suspend fun addDefaultVideo(
    mediaCollection: MediaCollection,
    desc: LinkInfo,
) {
  // Builds one item with a single "Default" entry pointing straight at the link's url.
  val title = StorageUtils.createUniqueName(desc.title)
  // The extension is everything from the last dot in the url onward, e.g. ".webm" for
  // ".../clip.webm"; a url without a dot uses ".mp4".
  val extension = desc.url.lastIndexOf(".").let {
    if (it != -1) {
      desc.url.substring(it)
    } else {
      ".mp4"
    }
  }

  mediaCollection.items.add(MediaItem(
      subItems = arrayListOf()/*create new list*/,
      name = title,
  ).apply {
    addMedia(
        MediaInfo(
            title = title,
            url = desc.url,
            coverUrl = null,
            quality = "Default",
            sourceUrl = desc.url,
            fileExtend = MediaExtension.fromExtension(extension, MediaExtension.MP4),
            type = MediaType.fromExtension(extension) ?: MediaType.VIDEO,
            timestamp = System.currentTimeMillis(),
        )
    )
  })
}

suspend fun addYourPornVideos(
    mediaCollection: MediaCollection,
    desc: LinkInfo,
    body: YourPornResponse,
) {
  // An empty response adds nothing; otherwise exactly one item is added even if every url in it is
  // blank.
  if (body.isEmpty()) {
    return
  }

  val name = StorageUtils.createUniqueName(desc.title)
  val mediaItem = MediaItem(
      subItems = ArrayList(),
      name = name,
  )

  // Each entry with a non-blank url keeps the quality label from the response unchanged.
  for (i in body) {
    val videoUrl = i.url
    if (videoUrl != null && videoUrl.isNotBlank()) {
      mediaItem.addMedia(
          MediaInfo(
              title = StorageUtils.createUniqueName("YourPorn"),
              url = videoUrl,
              coverUrl = null,
              quality = i.quality,
              sourceUrl = videoUrl,
              fileExtend = MediaExtension.MP4,
              type = MediaType.VIDEO,
              timestamp = System.currentTimeMillis(),
          )
      )
    }
  }
  mediaCollection.items.add(mediaItem)
}

suspend fun addQualityVideos(
    mediaCollection: MediaCollection,
    desc: LinkInfo,
    lowQualityUrl: String?,
    highQualityUrl: String?,
) {
  // One item always gets added, holding up to two entries, "Low" before "High", with null urls
  // skipped.
  val name = StorageUtils.createUniqueName(desc.title)
  val mediaItem = MediaItem(
      subItems = ArrayList(),
      name = name,
  )

  if (lowQualityUrl != null) {
    mediaItem.addMedia(
        MediaInfo(
            title = StorageUtils.createUniqueName(desc.title),
            url = lowQualityUrl,
            coverUrl = null,
            quality = "Low",
            sourceUrl = lowQualityUrl,
            fileExtend = MediaExtension.MP4,
            type = MediaType.VIDEO,
            timestamp = System.currentTimeMillis(),
        )
    )
  }

  if (highQualityUrl != null) {
    mediaItem.addMedia(
        MediaInfo(
            title = StorageUtils.createUniqueName(desc.title),
            url = highQualityUrl,
            coverUrl = null,
            quality = "High",
            sourceUrl = highQualityUrl,
            fileExtend = MediaExtension.MP4,
            type = MediaType.VIDEO,
            timestamp = System.currentTimeMillis(),
        )
    )
  }
  mediaCollection.items.add(mediaItem)
}

suspend fun addPornHubVideos(
    mediaCollection: MediaCollection,
    body: PornHubResponseItemList,
) {
  // The item name comes from a fixed label rather than the link title, so the same base name is
  // reused across links.
  if (body.isEmpty()) {
    return
  }

  val name = StorageUtils.createUniqueName("PornHub")
  val mediaItem = MediaItem(
      subItems = ArrayList(),
      name = name,
  )

  for (i in body) {
    val videoUrl = i.videoUrl
    if (videoUrl != null && videoUrl.isNotBlank()) {
      mediaItem.addMedia(
          MediaInfo(
              title = StorageUtils.createUniqueName("PornHub"),
              url = videoUrl,
              coverUrl = null,
              quality = i.quality,
              sourceUrl = videoUrl,
              fileExtend = MediaExtension.MP4,
              type = MediaType.VIDEO,
              timestamp = System.currentTimeMillis(),
          )
      )
    }
  }
  mediaCollection.items.add(mediaItem)
}

suspend fun addVideosFromCollection(
    mediaCollection: MediaCollection,
    desc: LinkInfo,
    body: Tube8Response,
) {
  // A null or empty media definition list adds nothing; otherwise entries with blank urls are
  // skipped but the item is still added.
  if (body.mediaDefinition.isNullOrEmpty()) {
    return
  }

  val name = StorageUtils.createUniqueName(desc.title)
  val mediaItem = MediaItem(
      subItems = ArrayList(),
      name = name,
  )

  body.mediaDefinition?.forEach {
    val url = it.videoUrl
    if (url != null && url.isNotBlank()) {
      mediaItem.addMedia(
          MediaInfo(
              title = StorageUtils.createUniqueName(desc.title),
              url = url,
              coverUrl = null,
              quality = it.quality,
              sourceUrl = url,
              fileExtend = MediaExtension.MP4,
              type = MediaType.VIDEO,
              timestamp = System.currentTimeMillis(),
          )
      )
    }
  }
  mediaCollection.items.add(mediaItem)
}

/******************** JSON ********************/

fun JSONArray.forEachIndex(onNext: (index: Int, jsonElement: Any) -> Unit) {
  // get returns the raw element, so callers receive JSONObject, JSONArray, boxed primitives or
  // JSONObject.NULL and must cast it themselves.
  for (index in 0 until length()) {
    onNext(index, get(index))
  }
}

/******************** MEDIA ********************/

// The named-argument forms the mappers above build the extractor's items with.
fun MediaItem(subItems: ArrayList<MediaInfo> = ArrayList(), name: String?): MediaItem =
    MediaItem(subItems, name, null, 0L)

/**
 * Everything past the named arguments is filled with fixed defaults: two 0L values, two false
 * flags and an empty string.
 */
fun MediaInfo(
    title: String?,
    url: String?,
    coverUrl: String?,
    quality: String?,
    sourceUrl: String?,
    fileExtend: MediaExtension,
    type: MediaType,
    timestamp: Long,
): MediaInfo = MediaInfo(title, url, coverUrl, quality, sourceUrl, fileExtend, type, timestamp, 0L, 0L, false, false, "")

/******************** EVENT ********************/

fun postEvent(event: Any) {
  // Posts to the EventBus process-wide default instance, so only subscribers registered there for
  // this event's type receive it.
  org.greenrobot.eventbus.EventBus.getDefault().post(event)
}
