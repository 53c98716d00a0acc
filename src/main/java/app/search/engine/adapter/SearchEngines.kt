package app.search.engine.adapter

enum class SearchEngines(val nameEngine: String, val originUrl: String, val url: String) {
    GOOGLE("Google", "https://www.google.com", "https://www.google.com/search?q="),
    BING("Bing", "https://www.bing.com", "https://www.bing.com/search?q="),
    DUCKDUCKGO("DuckDuckGo", "https://duckduckgo.com", "https://duckduckgo.com/?q="),
    NAVER("Naver", "https://www.naver.com", "https://search.naver.com/search.naver?query=")
}
