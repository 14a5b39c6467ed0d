/*
 * Fills a grid cell with a cover rounded on its left side only, the title, the episode watched so
 * far and the episode count; PlayListAdapter uses it for type 1.
 */
package com.ellatia.svideo.ui.ellatia.adapter

import com.bytedance.sdk.dp.DPDrama
import databinding.PosterGridItemBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.util.ImageLoader
import app.util.ScreenUtils

class PosterGridViewHolder(val binding: PosterGridItemBinding) : DramaViewHolder(binding.root) {

    override fun bind(data: DPDrama) {
        ImageLoader.loadRoundedWithType(
            itemView.context,
            data.coverImage,
            binding.ivCover,
            ScreenUtils.dp(12f),
            RoundedCornersTransformation.CornerType.LEFT
        )
        binding.tvTitle.text = data.title
        // For example, current 5 shows "观看到5集".
        binding.tvCurrent.text = "观看到${data.current}集"
        binding.tvTotal.text = if (data.status == 0) "${data.total}集全" else "${data.total}集"
    }

}
