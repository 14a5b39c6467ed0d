/*
 * Builds the profile screen: a guest name, a locally stored user ID, contact copying, a setting
 * switch, cache clearing, a store link for updates, and entries to the agreement and privacy
 * pages. Each row is wired once in initView, which onViewCreated calls after the binding is
 * inflated. The user ID is created on first view and kept in preferences, so later visits show the
 * same value.
 */
package com.ellatia.svideo.ui.mine

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.ellatia.svideo.base.BaseFragment
import com.ellatia.svideo.ktx.singleClick
import com.ellatia.svideo.splash.PrivacyActivity
import databinding.FragmentMineBinding
import settings.AppSettings
import app.util.CacheManager
import app.util.SpUtils

class MineFragment : BaseFragment() {

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    private lateinit var binding: FragmentMineBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMineBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 获取用户ID
     */
    private fun getOrCreateUserId(): String {
        val existingId = SpUtils.getDefault().getString("user_id")
        return if (TextUtils.isEmpty(existingId)) {
            // Math.random() is in [0, 1), so 1 + r*9 lies in [1, 10), and multiplying by 100000
            // and truncating gives a six-digit ID from 100000 to 999999.
            val randomId = ((1 + Math.random() * 9) * 100000).toInt().toString()
            SpUtils.getDefault().putString("user_id", randomId)
            randomId
        } else {
            // Non-null here because isEmpty was false.
            existingId!!
        }
    }

    /**
     * 跳转应用商店详情页
     */
    private fun openAppStoreDetail() {
        // Returns quietly when the fragment is not attached.
        val context = context ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=${context.packageName}")
        // Checking for a handler first avoids the ActivityNotFoundException that startActivity
        // throws when no store app can open market links.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        } else {
            showShortToast("手机未安装应用商店")
        }
    }

    /**
     * 复制到剪贴板
     */
    private fun copyToClipboard() {
        // Both the contact row and the phone view copy this same text.
        val text = binding.ivPhone.text
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboardManager?.setPrimaryClip(clip)
        showShortToast("复制成功")
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.tvNickname.text = "游客"
        binding.tvUserId.text = getOrCreateUserId()
        binding.tvContact.singleClick { copyToClipboard() }
        binding.ivPhone.singleClick { copyToClipboard() }
        // The saved state is applied before the listener is set, so restoring it does not write
        // the value back.
        binding.switchToggle.isChecked = AppSettings.isToggleOn()
        binding.switchToggle.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onToggleChanged(
                buttonView,
                isChecked
            )
        }

        binding.tvCache.singleClick {
            val result = CacheManager.clearCache()
            // The cleared amount returned by CacheManager is shown as-is in the toast.
            showShortToast("清理了$result" + "缓存")
        }
        binding.tvUpdate.singleClick { openAppStoreDetail() }
        binding.tvAgreement.singleClick {
            activity?.let { PrivacyActivity.launch("agreement", it) }
        }
        binding.tvPrivacy.singleClick {
            activity?.let { PrivacyActivity.launch("privacy", it) }
        }
    }

    private fun onToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
        AppSettings.setToggleOn(isChecked)
    }
}
