/*
 * A dialog fragment that shows the privacy description with tappable links and OK and Cancel
 * buttons. The host sets the two listener fields before showing it. onCreateView inflates the
 * layout, and onViewCreated sizes the window and then wires the views to those listeners.
 */
package com.ellatia.svideo.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.ellatia.svideo.R
import com.ellatia.svideo.ktx.singleClick
import databinding.PrivacyDialogBinding
import app.util.ScreenUtils

class PrivacyDialog : DialogFragment() {

    private lateinit var binding: PrivacyDialogBinding

    var urlClickListener: UrlSpanTextView.OnUrlClickListener? = null

    var confirmClickListener: View.OnClickListener? = null

    private fun initView() {
        // Each tapped link's tag goes to urlClickListener, and while that listener is null the tap
        // is ignored.
        binding.tvContent.setOnUrlClickedListener { tag ->
            urlClickListener?.onUrlClicked(tag)
        }
        binding.tvContent.setUrlLinkText(requireContext().getString(R.string.description))

        binding.tvOk.singleClick {
            confirmClickListener?.onClick(it)
        }
        // Cancel reports to the same listener as OK, which gets the clicked view to tell the two
        // apart.
        binding.tvCancel.singleClick {
            confirmClickListener?.onClick(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = PrivacyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The width is 80% of the screen width, so 1080 px gives 864, and the height follows the
        // content.
        dialog?.window?.setLayout(
            (ScreenUtils.getScreenWidth(context) * 0.80).toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        initView()
    }
}
