/*
 * Splash screen that binds its layout, gets an activity-scoped SplashViewModel and an AppViewModel
 * through getAppViewModel, and blocks back presses until the view model reports its config is
 * ready. On destroy, pending view-model tasks are cancelled before the superclass tears down.
 */
package com.ellatia.svideo.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ellatia.svideo.R
import com.ellatia.svideo.base.AppBaseActivity
import com.ellatia.svideo.base.AppViewModel
import databinding.ActivitySplashBinding

class SplashActivity : AppBaseActivity() {
    private val activityViewModel: SplashViewModel by viewModels()
    private lateinit var appViewModel: AppViewModel
    private lateinit var mBinding: ActivitySplashBinding

    override fun onBackPressed() {
        // While the config is not ready, the back press is ignored and the splash stays open.
        if (getViewModel().isConfigReady()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        mBinding.lifecycleOwner = this
        initViewModel()
    }

    override fun onDestroy() {
        getViewModel().cancelPendingTasks()
        super.onDestroy()
    }

    fun getViewModel(): SplashViewModel {
        return activityViewModel
    }

    fun initViewModel() {
        appViewModel = getAppViewModel(AppViewModel::class.java)
    }
}
