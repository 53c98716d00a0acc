package app.progress.adapter

import androidx.recyclerview.widget.DiffUtil
import download.item.DownloadItem

class ProgressDiffCallback(private val oldList: List<DownloadItem>, private val newList: List<DownloadItem>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].downloadId == newList[newItemPosition].downloadId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].compareTo(newList[newItemPosition]) == 0
}
