package app.extractor.yourporn

import com.google.gson.annotations.SerializedName

class YourPornResponse : ArrayList<YourPornVideo>()

data class YourPornVideo(
    @SerializedName("videoUrl") val url: String? = null,
    val quality: String? = null,
)
