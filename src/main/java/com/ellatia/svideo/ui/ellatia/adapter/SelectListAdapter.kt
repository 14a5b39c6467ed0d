/*
 * Lists episode numbers of one drama as tiles that all show that drama's cover. The tile matching
 * the drama's current episode shows a playing group and icon, and tapping any tile passes its
 * episode number to action. The list is filled only by replaceEpisodes, and cover and icon loads
 * use activity, which may be null, as their context.
 */
package com.ellatia.svideo.ui.ellatia.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.ellatia.svideo.R
import com.ellatia.svideo.ktx.singleClick
import databinding.SelectItemBinding
import app.util.ImageLoader

class SelectListAdapter(private val drama: DPDrama?, val action: (Int) -> Unit) :
    RecyclerView.Adapter<SelectListAdapter.SelectViewHolder>() {
    private val episodes = ArrayList<Int>()
    var activity: Activity? = null

    @SuppressLint("NotifyDataSetChanged")
    fun replaceEpisodes(list: List<Int>) {
        episodes.clear()
        episodes.addAll(list)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return episodes.size
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        if (position in 0..<episodes.size) {
            val episode = episodes[position]
            ImageLoader.loadRounded(activity, drama?.coverImage, holder.binding.ivCover, 18f)
            holder.binding.tvIndex.text = "第${episode}集"
            // Visibility is set on every bind in both directions, so a recycled tile does not keep
            // the playing group from another episode.
            holder.binding.groupPlaying.visibility =
                if (drama != null && drama.current == episode) View.VISIBLE else View.GONE
            if (drama != null){
                if (drama.current == episode){
                    // Only the current episode's tile loads the icon; with current 3, only the
                    // tile for episode 3 does.
                    ImageLoader.loadResource(activity, R.mipmap.ic_playing, holder.binding.ivPlaying)
                }
            }
            holder.itemView.singleClick {
                // The list is read at click time, not from the episode value bound above.
                action(episodes[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        // Inflating with a null parent means the root's layout params from XML are not applied.
        val binding = SelectItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return SelectViewHolder(binding)
    }

    inner class SelectViewHolder(val binding: SelectItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
