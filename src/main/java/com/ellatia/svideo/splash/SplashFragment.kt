/*
 * Runs the first splash screen, which gates entry to the app on privacy consent. onViewCreated
 * wires the privacy link text and the login button. It then schedules navigation if consent was
 * stored earlier, and shows PrivacyDialog if not. Consent is stored through AppSwitches, either by
 * the login button while cb_agree is checked or by the dialog's tv_ok button. Both paths then call
 * scheduleNavigation, which starts consent-gated SDKs and, one second later, navigates to the main
 * screen. Tapped links open the web view destination with the URL under key_url.
 */
package com.ellatia.svideo.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellatia.svideo.R
import com.ellatia.svideo.SVideoApp
import com.ellatia.svideo.base.AppViewModel
import com.ellatia.svideo.base.BaseFragment
import com.ellatia.svideo.ktx.safeNavigate
import com.ellatia.svideo.ktx.singleClick
import com.ellatia.svideo.widget.PrivacyDialog
import com.ellatia.svideo.widget.UrlSpanTextView
import databinding.FragmentSplashBinding
import core.AppSwitches

class SplashFragment : BaseFragment() {
    private lateinit var binding: FragmentSplashBinding
    private lateinit var appViewModel: AppViewModel
    private lateinit var splashViewModel: SplashViewModel
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var privacyDialog: PrivacyDialog? = null
    /**
     * Created on first use and shared by tv_privacy and the dialog, so both open links the same
     * way.
     */
    private val urlClickListener by lazy {
        UrlSpanTextView.OnUrlClickListener { url: String ->
            val bundle = Bundle()
            bundle.putString(
                "key_url",
                url
            )
            safeNavigate(R.id.action_global_web_view, bundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        binding = FragmentSplashBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        appViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        splashViewModel = getActivityScopeViewModel(SplashViewModel::class.java)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashViewModel.setAgreed(true)
        initView()
        if (AppSwitches.isPrivacyAccepted()) {
            scheduleNavigation()
        } else {
            showPrivacyDialog()
        }
    }

    private fun initView() {
        binding.tvPrivacy.setUrlLinkText(requireContext().getString(R.string.sample_privacy))
        binding.tvPrivacy.setOnUrlClickedListener(urlClickListener)
        binding.tvLogin.singleClick {
            // An unchecked box falls back to the dialog, so this button records consent only while
            // the box is ticked.
            if (binding.cbAgree.isChecked()) {
                AppSwitches.setPrivacyAccepted(true)
                scheduleNavigation()
            } else {
                showPrivacyDialog()
            }
        }
    }

    private fun showPrivacyDialog() {
        // Hides the login panel while the dialog is up; only the non-ok path below shows it again.
        binding.clLogin.visibility = View.GONE
        // One dialog is kept and reused on later calls; setCancelable(false) means it closes only
        // through its buttons.
        if (privacyDialog == null) {
            val newDialog = PrivacyDialog()
            privacyDialog = newDialog
            newDialog.setCancelable(false)
        }
        val dialog = privacyDialog
        if (dialog != null) {
            dialog.urlClickListener = urlClickListener
            dialog.confirmClickListener = View.OnClickListener { v: View ->
                dialog.dismiss()
                // Only tv_ok records consent; any other button just restores the login panel.
                if (v.id == R.id.tv_ok) {
                    AppSwitches.setPrivacyAccepted(true)
                    scheduleNavigation()
                } else {
                    binding.clLogin.visibility = View.VISIBLE
                }
            }
            // Shown in the child fragment manager under the tag privacy, so the dialog belongs to
            // this fragment.
            dialog.show(childFragmentManager, "privacy")
        }
    }

    private fun scheduleNavigation() {
        // Consent is recorded by now: what it gates starts, unless the app already started it.
        (requireActivity().application as SVideoApp).initConsentedSdks()
        // Navigation runs 1000 ms later from the main-thread handler, and the activity is finished
        // straight after it.
        handler.postDelayed({
            safeNavigate(R.id.action_splash_to_app_main)
            activity?.finish()
        }, 1000)
    }
}
