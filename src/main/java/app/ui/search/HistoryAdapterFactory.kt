package app.ui.search

import app.ui.search.adapter.HistoryAdapter

object HistoryAdapterFactory : () -> HistoryAdapter {
    override fun invoke(): HistoryAdapter {
        return HistoryAdapter()
    }
}
