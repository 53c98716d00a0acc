/*
 * Function object that returns a fresh WebHistoryRepository each time it is invoked.
 */
package app.ui.search

import app.webhistory.WebHistoryRepository as HistoryRepository

object HistoryRepositoryFactory : () -> HistoryRepository {
    override fun invoke(): HistoryRepository {
        return HistoryRepository()
    }
}
