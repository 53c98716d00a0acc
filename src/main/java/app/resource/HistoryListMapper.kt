package app.resource

import download.item.DownloadLink

object HistoryListMapper {
    // A snapshot of the loaded pages, so later changes to the list don't reach observers.
    fun mapToResource(items: List<DownloadLink>): ResourceData<List<DownloadLink>> = ResourceData.success(ArrayList(items))
}
