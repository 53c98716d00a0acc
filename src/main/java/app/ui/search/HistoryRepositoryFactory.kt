package app.ui.search

import app.module.repository.HistoryRepository

object HistoryRepositoryFactory : () -> HistoryRepository {
    override fun invoke(): HistoryRepository {
        return HistoryRepository()
    }
}
