/*
 * Shows a bundled text document in a scrollable view, chosen by the type extra of the launching
 * intent. launch stores the type under param_type and starts the activity. onCreate binds the
 * layout and calls initView, which wires the back button and then loads the text. A missing or
 * empty type closes the screen at once.
 */
package com.ellatia.svideo.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import androidx.databinding.DataBindingUtil
import com.ellatia.svideo.R
import com.ellatia.svideo.base.AppBaseActivity
import com.ellatia.svideo.ktx.singleClick
import java.io.BufferedReader
import java.io.InputStreamReader
import databinding.FragmentSplashPrivacyBinding

class PrivacyActivity : AppBaseActivity() {
    private lateinit var mBinding: FragmentSplashPrivacyBinding

    companion object {
        @JvmStatic
        fun startPrivacyActivity(type: String, context: Activity) {
            launch(type, context)
        }

        fun launch(type: String, activity: Activity)  {
            val intent = Intent(activity, PrivacyActivity::class.java)
            intent.putExtra("param_type", type)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_splash_privacy)
        mBinding.lifecycleOwner = this
        initView()
    }

    fun initView() {
        mBinding.ivBack.singleClick {
            finish()
        }

        try {
            val type = intent.getStringExtra("param_type")
            if (TextUtils.isEmpty(type)) {
                finish()
                return
            }

            // Only the exact value privacy selects p.txt and the privacy title; any other
            // non-empty type, such as agreement, gets g.txt and the agreement title.
            val assetName: String = if (type == "privacy") {
                "p.txt"
            } else {
                "g.txt"
            }

            val assets = assets ?: return
            val inputStream = assets.open(assetName) ?: return
            val inputStreamReader = InputStreamReader(inputStream)
            val bufReader = BufferedReader(inputStreamReader)
            var line: String?
            val result = StringBuffer()
            // Reads the asset line by line and appends a newline after each line, so the text
            // keeps its line breaks and ends with one.
            while (bufReader.readLine().also { line = it } != null) {
                result.append(line)
                result.append("\n")
            }
            inputStream.close()
            mBinding.tvTitle.setText(if (type == "privacy") R.string.sp_privacy else R.string.sp_agreement)
            mBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            mBinding.tvContent.text = result.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
