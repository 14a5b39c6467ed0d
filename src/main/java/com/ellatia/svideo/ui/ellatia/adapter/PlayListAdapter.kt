/*
 * Holds a list of dramas and shows them in one layout, chosen once by the constructor's type
 * rather than per item. replaceData swaps the whole list and appendData adds to its end, and both
 * redraw every row. Each bound row opens EllatiaDetailActivity for its drama on click, but only
 * once activity is set; while it is null, clicks do nothing.
 */
package com.ellatia.svideo.ui.ellatia.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.ellatia.svideo.ktx.singleClick
import com.ellatia.svideo.ui.ellatia.EllatiaDetailActivity
import databinding.EpisodeRowItemBinding
import databinding.PosterGridItemBinding
import databinding.PosterItemBinding

class PlayListAdapter(val type: Int) : RecyclerView.Adapter<DramaViewHolder>() {
    private val dataList = ArrayList<DPDrama>()
    var activity: Activity? = null

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(list: List<DPDrama>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun appendData(list: List<DPDrama>) {
        dataList.addAll(list)
        // Redraws every row, not only the appended ones.
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so changes made through it send no change notifications.
     */
    fun getDataList(): ArrayList<DPDrama> {
        return dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: DramaViewHolder, position: Int) {
        // A position outside the list leaves the holder unbound and without a new click handler.
        if (position in 0..<dataList.size) {
            holder.bind(dataList[position])
            holder.itemView.singleClick {
                activity?.let {
                    // The list is read at click time, so after a replace the click opens whatever
                    // drama now sits at the bound position.
                    EllatiaDetailActivity.launch(it, dataList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DramaViewHolder {
        // The switch uses the adapter's type, not viewType, so every row shares one layout: 1
        // gives a grid poster, 2 an episode row, 3 a poster, and anything else an episode row.
        return when (type) {
            1 -> {
                val binding = PosterGridItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PosterGridViewHolder(binding)
            }

            2 -> {
                val binding = EpisodeRowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EpisodeRowViewHolder(binding)
            }

            3 -> {
                val binding = PosterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PosterViewHolder(binding)
            }

            else -> {
                val binding = EpisodeRowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EpisodeRowViewHolder(binding)
            }
        }
    }
}
