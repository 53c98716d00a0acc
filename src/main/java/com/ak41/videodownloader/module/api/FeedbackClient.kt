package com.ak41.videodownloader.module.api

import android.content.Context
import app.module.event.DetectVideoEvent
import com.ak41.videodownloader.R
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Sends the reported page urls to the feedback API.
class FeedbackClient(private val context: Context) {
  val service: APIService by lazy {
    Retrofit.Builder()
        .baseUrl(context.getString(R.string.feedback_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(APIService::class.java)
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  fun onDetectVideo(event: DetectVideoEvent) {
    val applicationId = context.packageName
    val type = event.type ?: "detect_video"
    val timestamp = System.currentTimeMillis()
    val checksum = MessageDigest.getInstance("MD5").digest("$applicationId$type${event.url}$timestamp".toByteArray())
        .joinToString("") { "%02x".format(it) }
    runBlocking { service.sendFeedback(applicationId, type, event.url, timestamp, checksum) }
  }
}
