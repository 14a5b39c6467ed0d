/*
 * Fills a row with a drama's rounded cover, title and episode count; PlayListAdapter uses it for
 * type 2 and for any unknown type.
 */
package com.ellatia.svideo.ui.ellatia.adapter

import com.bytedance.sdk.dp.DPDrama
import databinding.EpisodeRowItemBinding
import app.util.ImageLoader
import app.util.ScreenUtils

class EpisodeRowViewHolder(val binding: EpisodeRowItemBinding) : DramaViewHolder(binding.root) {

    override fun bind(data: DPDrama) {
        ImageLoader.loadRounded(
            itemView.context,
            data.coverImage,
            binding.ivCover,
            ScreenUtils.dp(12f)
        )
        binding.tvTitle.text = data.title
        // Only status 0 adds the 全 suffix, so a total of 20 shows "20集全" and any other status
        // shows "20集".
        binding.tvTotal.text = if (data.status == 0) "${data.total}集全" else "${data.total}集"
    }

}
