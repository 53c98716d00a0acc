package app.module.event

// A page url the user reported as holding a video that was not detected.
data class DetectVideoEvent(val url: String, val type: String?)
