package app.vimeo

data class VimeoUrlConfigResponse(val request: Request? = null)

data class Request(val files: Files? = null)

data class Files(val progressive: List<Progressive>? = null)

data class Progressive(val url: String? = null, val quality: String? = null)
