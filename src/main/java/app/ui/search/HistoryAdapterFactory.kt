/*
 * Function object that builds a new HistoryListAdapter on each call.
 */
package app.ui.search

import app.webhistory.adapter.HistoryListAdapter as HistoryAdapter

object HistoryAdapterFactory : () -> HistoryAdapter {
    override fun invoke(): HistoryAdapter {
        return HistoryAdapter()
    }
}
