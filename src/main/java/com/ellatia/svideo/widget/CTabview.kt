/*
 * A tab item view that inflates a name label and an icon into itself and repaints them from a
 * stored TabInfo and a selection flag. setContent and applySelection each store their value and
 * then call refresh, so they may be called in either order, and nothing is drawn until a TabInfo
 * is set.
 */
package com.ellatia.svideo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellatia.svideo.R
import databinding.TabBinding

class CTabview(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    data class TabInfo(val tabName: String, @DrawableRes val iconRes: Int, @DrawableRes val inactiveIconRes: Int) {
        override fun toString(): String =
            "BTabInfo(tabName=$tabName, iconRes=$iconRes, inactiveIconRese=$inactiveIconRes)"
    }

    var mBinding: TabBinding

    var mTabInfo: TabInfo? = null

    var mIsSelected: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init { mBinding = TabBinding.inflate(LayoutInflater.from(context), this, true) }

    @SuppressLint("ResourceAsColor")
    fun refresh() {
        // With no TabInfo yet this does nothing, so a selection set earlier only shows once
        // setContent runs.
        mTabInfo?.let {
            mBinding.tvTabName.text = it.tabName
            // Selected tabs use the white color and the active icon, unselected ones the other
            // color and the inactive icon.
            mBinding.tvTabName.setTextColor(context.getColor(if (mIsSelected) R.color.vice_color_white else R.color.vice_color))
            mBinding.ivTabIcon.setImageResource(if (mIsSelected) it.iconRes else it.inactiveIconRes)
        }

    }

    /**
     * 更新tab选中状态
     * #selected 是否选中
     */
    fun applySelection(selected: Boolean) {
        mIsSelected = selected
        refresh()
    }

    /**
     * 更新
     */
    fun setContent(tabInfo: TabInfo) {
        mTabInfo = tabInfo
        refresh()
    }
}
