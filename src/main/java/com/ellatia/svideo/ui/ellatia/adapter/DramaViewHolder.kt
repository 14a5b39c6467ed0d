/*
 * Base row holder whose bind does nothing, so subclasses fill their own views from one drama.
 */
package com.ellatia.svideo.ui.ellatia.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.bytedance.sdk.dp.DPDrama

open class DramaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(data: DPDrama) {
    }
}
