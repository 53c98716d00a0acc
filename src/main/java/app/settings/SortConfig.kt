package app.settings

data class SortConfig(val sortField: SortField = SortField.TIME, val sortOrder: SortOrder = SortOrder.DESC) {
    enum class SortField { TIME, NAME }

    enum class SortOrder { ASC, DESC }
}
