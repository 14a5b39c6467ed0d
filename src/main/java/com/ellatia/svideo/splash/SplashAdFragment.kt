/*
 * Counts down five seconds on a splash ad screen, then moves on to the main screen and finishes
 * the host activity. onViewCreated leaves at once when the activity-scoped SplashViewModel holds
 * no result value. Otherwise it starts AdCountdownTimer, which writes the remaining seconds into
 * tv_timer through a weak reference. The skip button, the timer's onFinish and the empty-result
 * path all end in navigateAway, and its navigated flag lets only the first of them navigate.
 * onDestroyView cancels the timer so it cannot fire after the view is gone.
 */
package com.ellatia.svideo.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ellatia.svideo.R
import com.ellatia.svideo.base.AppViewModel
import com.ellatia.svideo.base.BaseFragment
import com.ellatia.svideo.ktx.safeNavigate
import com.ellatia.svideo.utils.Utils
import java.lang.ref.WeakReference
import databinding.FragmentSplashAdBinding

class SplashAdFragment : BaseFragment() {
    private lateinit var binding: FragmentSplashAdBinding
    private lateinit var appViewModel: AppViewModel
    private lateinit var splashViewModel: SplashViewModel
    /**
     * Null whenever no countdown runs; startCountdown will not start a second timer while this is
     * set.
     */
    private var countDownTimer: AdCountdownTimer? = null
    private var secondsLeft = 0
    private var totalSeconds = 0
    private var navigated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_splash_ad, container, false)
        binding = FragmentSplashAdBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = AdClickHandler()
        appViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        splashViewModel = getActivityScopeViewModel(SplashViewModel::class.java)
        return view
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down, because a cancelled CountDownTimer never calls
        // onFinish and so cannot navigate from a fragment without a view.
        cancelCountdown()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        totalSeconds = splashViewModel.getRetryCount()
        // With no result value there is nothing to count down for, so the screen is left straight
        // away.
        if (splashViewModel.getResultLiveData().value == null) {
            navigateAway(false)
        } else {
            startCountdown()
        }
    }

    private fun startCountdown() {
        if (countDownTimer != null) {
            return
        }
        secondsLeft = 5
        // The timer runs just under 6000 ms. millisUntilFinished is cut down by integer division,
        // so the first tick shows "5S" instead of "6S" even when it comes in the same millisecond.
        countDownTimer = AdCountdownTimer(((secondsLeft + 1) * 1000 - 1).toLong(), 1000).apply {
            bindTextView(binding.tvTimer)
            start()
        }
    }

    private fun cancelCountdown() {
        // cancel() returns Unit, so also runs whenever a timer existed and clears the field, which
        // lets startCountdown begin again.
        countDownTimer?.cancel()?.also {
            countDownTimer = null
        }
    }

    private fun navigateAway(force: Boolean = false) {
        // Nothing happens once the activity is destroyed, and navigated stays false in that case.
        if (Utils.isDestroyed(activity)) {
            return
        }
        // Skip and onFinish can both arrive, and only the first call gets past this flag.
        if (navigated) {
            return
        }
        navigated = true
        cancelCountdown()
        if (force) {
            safeNavigate(R.id.action_splash_ad_to_app_main)
        } else {
            safeNavigate(R.id.action_splash_ad_to_app_main)
        }
        activity?.finish()
    }

    inner class AdClickHandler {
        fun onAdClicked() {
        }

        fun onSkipClicked() {
            navigateAway(false)
        }
    }

    private inner class AdCountdownTimer : CountDownTimer {
        /**
         * Held weakly so the timer does not keep the TextView alive; bindTextView must run before
         * start, or the lateinit read in onTick throws.
         */
        lateinit var textViewRef: WeakReference<TextView>

        constructor(millisInFuture: Long, countDownInterval: Long) : super(millisInFuture, countDownInterval)

        fun bindTextView(tv: TextView) {
            textViewRef = WeakReference(tv)
        }

        override fun onTick(millisUntilFinished: Long) {
            val tv = textViewRef.get()
            if (tv == null) {
                // The label is gone, so the countdown stops, and since cancel suppresses onFinish
                // this timer will not navigate.
                cancel()
                return
            }
            val ctx = tv.context
            if (Utils.isDestroyed(ctx)) {
                return
            }
            // Integer division truncates, so 3999 ms left shows 3S.
            secondsLeft = (millisUntilFinished / 1000).toInt()
            tv.text = "${secondsLeft}S"
        }

        override fun onFinish() {
            secondsLeft = 0
            val tv = textViewRef.get()
            if (tv == null) {
                this.cancel()
                return
            }
            val ctx = tv.context
            if (!Utils.isDestroyed(ctx)) {
                tv.text = "0S"
            }
            // Navigates even when the context is destroyed, because navigateAway makes its own
            // destroyed check.
            navigateAway(false)
        }
    }
}
