package app.search.engine.adapter

// A suggestion provider as a row of the suggestion dialog.
class SearchSuggestions(@JvmField val suggestion: SuggestionProvider, @JvmField var selected: Boolean = false) {
    enum class SuggestionProvider(val nameSuggestion: String) {
        GOOGLE("Google"), DUCKDUCKGO("DuckDuckGo"), NAVER("Naver"), NO_SUGGESTION("No suggestion")
    }
}
