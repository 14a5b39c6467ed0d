/*
 * Declares reward-video ad operations as @JvmStatic companion functions, each taking a
 * RewardAdHelper as its first argument, so Java code calls them as static methods on
 * RewardAdHelper while Kotlin code calls them through the companion. Together they cover the ad
 * configuration LiveData, building an AdSlot, showing and releasing a TTRewardVideoAd on an
 * Activity, and seven boolean setters for the loading, shown, clickable, skip, visible, verify and
 * auto-play states.
 */
package com.ellatia.svideo.ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import app.lifecycle.live.ActivityStateLiveData

/**
 * 激励视频广告助手
 */
class RewardAdHelper {

    companion object {

        /**
         * 获取广告配置状态LiveData
         *
         * @return 广告配置状态的LiveData
         */
        @JvmStatic
        fun getAdConfig(helper: RewardAdHelper): ActivityStateLiveData<Any> {
            throw NullPointerException()
        }

        /**
         * 构建广告插槽
         *
         * @param isPortrait 是否为竖屏
         * @return 构建的广告插槽
         */
        @JvmStatic
        fun buildAdSlot(helper: RewardAdHelper, isPortrait: Boolean = false): AdSlot {
            throw NullPointerException()
        }

        /**
         * 显示激励视频广告
         *
         * @param ad 激励视频广告对象
         * @param activity 当前Activity
         */
        @JvmStatic
        fun showRewardAd(helper: RewardAdHelper, ad: TTRewardVideoAd?, activity: Activity?) {
            throw NullPointerException()
        }

        /**
         * 释放广告资源
         *
         * @param ad 激励视频广告对象
         */
        @JvmStatic
        fun releaseAd(helper: RewardAdHelper, ad: TTRewardVideoAd?) {
            throw NullPointerException()
        }

        /**
         * 设置广告加载状态
         *
         * @param loading 是否正在加载
         */
        @JvmStatic
        fun setAdLoading(helper: RewardAdHelper, loading: Boolean) {
            throw NullPointerException()
        }

        /**
         * 设置广告展示状态
         *
         * @param shown 是否正在展示
         */
        @JvmStatic
        fun setAdShown(helper: RewardAdHelper, shown: Boolean) {
            throw NullPointerException()
        }

        /**
         * 设置广告点击状态
         *
         * @param clickable 是否可点击
         */
        @JvmStatic
        fun setAdClickable(helper: RewardAdHelper, clickable: Boolean) {
            throw NullPointerException()
        }

        /**
         * 设置跳过广告状态
         *
         * @param enabled 是否跳过
         */
        @JvmStatic
        fun setSkipEnabled(helper: RewardAdHelper, enabled: Boolean) {
            throw NullPointerException()
        }

        /**
         * 设置广告显示状态
         *
         * @param visible 是否显示
         */
        @JvmStatic
        fun setAdVisible(helper: RewardAdHelper, visible: Boolean) {
            throw NullPointerException()
        }

        /**
         * 设置验证广告状态
         *
         * @param enabled 是否已验证
         */
        @JvmStatic
        fun setVerifyEnabled(helper: RewardAdHelper, enabled: Boolean) {
            throw NullPointerException()
        }

        /**
         * 设置自动播放状态
         *
         * @param autoPlay 是否已自动播放
         */
        @JvmStatic
        fun setAutoPlay(helper: RewardAdHelper, autoPlay: Boolean) {
            throw NullPointerException()
        }

    }

}
