package app.extractor.tweet

import com.google.gson.annotations.SerializedName

data class TweetResponse(val data: TweetData = TweetData())

data class TweetData(val tweets: List<Tweet>? = null)

data class Tweet(
    val type: String? = null,
    @SerializedName("media_url") val mediaUrl: String? = null,
    @SerializedName("video_info") val videoInfo: VideoInfo? = null,
)

data class VideoInfo(val variants: List<Variant>? = null)

data class Variant(val url: String? = null)
