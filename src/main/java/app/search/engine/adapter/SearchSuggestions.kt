package app.search.engine.adapter

class SearchSuggestions {
    enum class SuggestionProvider(val nameSuggestion: String) {
        GOOGLE("Google"), DUCKDUCKGO("DuckDuckGo"), NAVER("Naver"), NO_SUGGESTION("No suggestion")
    }
}
