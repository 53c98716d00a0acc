package app.search.suggestion

data class SuggestionItem(val keyword: String)
