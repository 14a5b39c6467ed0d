/*
 * Binds the same fields in the same way as PosterGridViewHolder, but into the PosterItemBinding
 * layout; PlayListAdapter uses it for type 3.
 */
package com.ellatia.svideo.ui.ellatia.adapter

import com.bytedance.sdk.dp.DPDrama
import databinding.PosterItemBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.util.ImageLoader
import app.util.ScreenUtils

class PosterViewHolder(val binding: PosterItemBinding) : DramaViewHolder(binding.root) {

    override fun bind(data: DPDrama) {
        ImageLoader.loadRoundedWithType(
            itemView.context,
            data.coverImage,
            binding.ivCover,
            ScreenUtils.dp(12f),
            RoundedCornersTransformation.CornerType.LEFT
        )
        binding.tvTitle.text = data.title
        binding.tvCurrent.text = "观看到${data.current}集"
        // Same status rule as the other holders: only status 0 appends 全.
        binding.tvTotal.text = if (data.status == 0) "${data.total}集全" else "${data.total}集"
    }

}
