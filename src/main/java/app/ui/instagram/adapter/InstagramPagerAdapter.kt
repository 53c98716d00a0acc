package app.ui.instagram.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.extractor.MediaItem
import com.bumptech.glide.Glide

class InstagramPagerAdapter : RecyclerView.Adapter<InstagramPagerAdapter.PageHolder>() {

  val dataList = ArrayList<MediaItem>()

  fun getItems(): ArrayList<MediaItem> = dataList

  fun setData(items: List<MediaItem>) {
    dataList.clear()
    dataList.addAll(items)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
    val image = ImageView(parent.context)
    image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    image.scaleType = ImageView.ScaleType.FIT_CENTER
    return PageHolder(image)
  }

  override fun onBindViewHolder(holder: PageHolder, position: Int) {
    val media = dataList[position].listMedia.firstOrNull()
    Glide.with(holder.image).load(media?.thumbnail ?: media?.imageSrc ?: dataList[position].cover).into(holder.image)
  }

  override fun getItemCount(): Int = dataList.size

  class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
