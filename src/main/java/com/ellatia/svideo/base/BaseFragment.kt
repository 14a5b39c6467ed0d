/*
 * Base fragment that records its host as an AppCompatActivity in onAttach and hands out ViewModels
 * scoped to the fragment, the activity or BaseApplication; the single-argument forms cache their
 * provider. The first onCreateAnimation call schedules loadInitData once, 280 ms later. Back-press
 * interception uses one BackInterceptCallback bound to the view lifecycle, switched by
 * enableBackInterrupt and forwarded to the overridable handleOnBackPressed. Toast helpers do
 * nothing while the host is finishing and move to the main thread when called from another thread.
 */
package com.ellatia.svideo.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ellatia.svideo.utils.Utils
import util.ThreadUtils

open class BaseFragment : Fragment() {

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, and the delayed
     * loadInitData call runs on that thread.
     */
    private val handler: Handler = Handler()

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AppCompatActivity

    /** 当前Fragment的Activity级别的ViewModelProvider */
    private var mActivityProvider: ViewModelProvider? = null
    /** 当前Fragment的Application级别的ViewModelProvider */
    private var mApplicationProvider: ViewModelProvider? = null
    /** 当前Fragment的Fragment级别的ViewModelProvider */
    private var mFragmentProvider: ViewModelProvider? = null

    /** 拦截器回调 */
    private var backCallback: BackInterceptCallback? = null

    /** 动画加载完成的标识 */
    private var mAnimationLoaded = false

    /** 创建Application对应Activity上下文环境的ViewModelProvider.Factory对象*/
    private fun getApplicationFactory(activity: Activity): ViewModelProvider.Factory {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
    }

    /**
     * Does nothing until registerOnBackInterrupter has created the callback.
     */
    fun enableBackInterrupt(enable: Boolean) {
        backCallback?.isEnabled = enable
    }

    /*** 获取Activity级别的ViewModel*/
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(mActivity)
        }

        return mActivityProvider!!.get(modelClass)
    }

    /**
     * This overload builds a new provider on each call, uncached. If the activity's store already
     * holds modelClass, that instance is returned and factory goes unused.
     */
    fun <T : ViewModel> getActivityScopeViewModel(factory: ViewModelProvider.NewInstanceFactory, modelClass: Class<T>): T {
        // 使用 requireActivity() 确保 Activity 存在，且作用域为 Activity 级别
        return ViewModelProvider(requireActivity(), factory).get(modelClass)
    }

    /*** 获取Application级别的ViewModel*/
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // This uses the same owner as AppBaseActivity.getAppViewModel, so both return one
            // shared instance per class. The cast fails if the application is not a
            // BaseApplication.
            val application = mActivity.applicationContext as BaseApplication
            val appViewModelFactory = getApplicationFactory(mActivity)
            mApplicationProvider = ViewModelProvider(application, appViewModelFactory)
        }

        return mApplicationProvider!!.get(modelClass)
    }

    /*** 获取Fragment级别的ViewModel*/
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(this)
        }

        return mFragmentProvider!!.get(modelClass)
    }

    fun <T : ViewModel> getFragmentScopeViewModel(factory: ViewModelProvider.NewInstanceFactory, modelClass: Class<T>): T {
        return ViewModelProvider(this, factory).get(modelClass)
    }

    /**
     * findNavController throws IllegalStateException when no NavController is found for this
     * fragment.
     */
    fun nav(): NavController? = NavHostFragment.findNavController(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    /**
     * Runs for every transition, enter and exit alike. The flag limits loadInitData to the first
     * scheduled run per fragment instance.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // 延迟回调（保证动画结束后初始化数据能丝滑）
        handler.postDelayed({
            if (!mAnimationLoaded) {
                mAnimationLoaded = true
                loadInitData()
            }
        }, 280)

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /*** 动画完成后回调的数据初始化*/
    open fun loadInitData() {}

    /** 返回键被拦截时回调，由子类重写 */
    open fun handleOnBackPressed() {}

    fun openUrlInBrowser(url: String?) {
        // 1. 创建 Uri 对象
        val webpage = Uri.parse(url)

        // 2. 创建 Intent
        val intent = Intent(Intent.ACTION_VIEW, webpage)

        // 3. 启动应用
        startActivity(intent)
    }

    fun registerOnBackInterrupter(isEnable: Boolean) {
        // The callback is built only once, so isEnable sets just its initial state, and later
        // calls only register it again. viewLifecycleOwner requires a created view, so call this
        // from onViewCreated or later.
        if (backCallback == null) {
            backCallback = BackInterceptCallback(isEnable)
        }

        // 获取 OnBackPressedDispatcher
        // 必须从 Activity 获取它，因为它负责拦截物理返回键
        activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner, backCallback!!)

        // 查询是否存在已启用的回调（结果未使用）
        activity?.onBackPressedDispatcher?.hasEnabledCallbacks()
    }

    /**
     * While enabled, this callback consumes the back press, so the base no-op handleOnBackPressed
     * swallows back unless a subclass overrides it.
     */
    inner class BackInterceptCallback(isEnable: Boolean) : OnBackPressedCallback(isEnable) {

        /**
         * 处理返回键拦截
         */
        override fun handleOnBackPressed() {
            // 调用子类或者自身的实现
            this@BaseFragment.handleOnBackPressed()
        }
    }

    fun showLongToast(message: String?) {
        if (!Utils.isActivityFinishing(mActivity)) {
            // Off the main thread, the toast is posted through ThreadUtils instead of being shown
            // directly.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                ThreadUtils.runOnMainThread(Runnable { Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show() })
            } else {
                Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun showShortToast(message: String?) {
        if (!Utils.isActivityFinishing(mActivity)) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                ThreadUtils.runOnMainThread(Runnable { Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show() })
            } else {
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showLongToast(resId: Int) {
        // getString throws Resources.NotFoundException for an unknown resId.
        showLongToast(mActivity.getString(resId))
    }

    fun showShortToast(resId: Int) {
        showShortToast(mActivity.getString(resId))
    }

    fun toggleSoftInput() {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Shows the soft keyboard if it is hidden and hides it if it is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
