/*
 * Base activity for the app's screens. On API 26 it uses reflection on internal theme attributes
 * to check whether the theme is translucent or floating. If so, it resets the orientation stored
 * in the activity's ActivityInfo before super.onCreate and ignores setRequestedOrientation.
 * Exceptions from super.onCreate and super.onResume are swallowed, and mCalled is forced true
 * after a failed onResume. A successful onCreate sets up a transparent, light status bar and
 * attaches the NetworkStateManager singleton as a lifecycle observer. ViewModels come from lazily
 * built providers scoped to this activity or to BaseApplication's process-wide store.
 */
package com.ellatia.svideo.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ellatia.svideo.manager.NetworkStateManager
import util.StatusBarHelper

open class AppBaseActivity : AppCompatActivity() {

    // Activity作用域的ViewModelProvider
    private var modelProvider: ViewModelProvider? = null
    // 应用作用域的ViewModelProvider
    private var appProvider: ViewModelProvider? = null

    /** 反射方式设置mCalled为true */
    fun markCalled() {
        // mCalled is the private flag the framework checks after lifecycle callbacks to confirm
        // super was called. Only field lookup and access failures are caught here; anything else
        // propagates.
        try {
            val field = Activity::class.java.getDeclaredField("mCalled")
            field.isAccessible = true
            field.setBoolean(this, true)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }

    /**
     * 获取Activity的Application对象
     *
     * @param activity 当前Activity实例
     * @return 当前进程的Application实例
     */
    fun resolveApplication(activity: Activity): Application? {
        return activity.application
    }

    /** 通过反射设置Activity屏幕方向为未指定 */
    @SuppressLint("WrongConstant")
    fun unlockOrientation(): Boolean {
        try {
            val activityInfo = Activity::class.java.getDeclaredField("mActivityInfo")
            activityInfo.isAccessible = true
            // This changes the ActivityInfo object the activity itself holds, so later orientation
            // handling for this activity sees SCREEN_ORIENTATION_UNSPECIFIED.
            val aic = activityInfo.get(this) as ActivityInfo
            aic.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            activityInfo.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any reflection failure yields false and leaves the orientation unchanged.
            return false
        }
    }

    override fun onCreate(bundle: Bundle?) {
        try {
            // 如果是屏幕透明的Activity，那么就需要重新设置一下方向
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
                unlockOrientation()
            }
            super.onCreate(bundle)
        } catch (e: Exception) {
            // If super.onCreate throws, returning here skips the status bar setup and the
            // NetworkStateManager registration.
            return
        }

        // 设置状态栏黑色字体和透明背景
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)
        StatusBarHelper.setLightStatusBar(this, true)

        // 将网络状态管理器作为生命周期观察者添加到当前Activity的生命周期中
        lifecycle.addObserver(NetworkStateManager.getInstance())
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            // 这里需要反射重置一下mCalled
            markCalled()
            return
        }
    }

    /*** 获取Activity作用域的ViewModel对象 */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (modelProvider == null) {
            // The provider is created once and cached. With this activity as owner, repeated calls
            // with the same class return the same instance until the activity is finally
            // destroyed.
            modelProvider = ViewModelProvider(this)
        }
        return modelProvider!!.get(modelClass)
    }

    /*** 获取当前进程的ApplicationViewModel对象 */
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T {
        if (appProvider == null) {
            // BaseApplication's store outlives every activity, so these ViewModels are shared
            // across activities and with BaseFragment.getApplicationScopeViewModel. The cast
            // throws ClassCastException if the application is not a BaseApplication.
            appProvider = ViewModelProvider(
                applicationContext as BaseApplication,
                createViewModelFactory(this)
            )
        }
        return appProvider!!.get(modelClass)
    }

    /** 通过反射获取 Window android.R.styleable.Window 中的属性来判断Activity是不是透明的
     *  @return true 说明是透明主题，false 说明不是透明主题
     */
    @SuppressLint("PrivateApi")
    fun isTranslucent(): Boolean {
        var isTranslucent = false
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableClass.getField("Window")
            // The styleable field is static, hence the null receiver. Its IntArray lists the
            // Window attribute ids, which the next lines resolve against this activity's theme.
            val window = windowField.get(null)
            val windowType = window as IntArray
            val typeArray = obtainStyledAttributes(windowType)
            val activityInfoClass = ActivityInfo::class.java
            val method = activityInfoClass.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            method.isAccessible = true
            // isTranslucentOrFloating is static and is invoked with a null receiver. A failure at
            // any step leaves the result false.
            isTranslucent = method.invoke(null, typeArray) as Boolean
            typeArray.recycle()
            method.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucent
    }

    /** 创建 ViewModelProvider.Factory *
     *  @param activity
     *  @return ViewModelProvider.Factory
     */
    fun createViewModelFactory(activity: Activity): ViewModelProvider.Factory {
        // The !! turns a null Application into a NullPointerException.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(resolveApplication(activity)!!)
    }

    /** 重写 setRequestedOrientation 屏幕旋转是做下判断 */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 with a translucent theme the request is dropped, not deferred. isTranslucent
        // repeats its reflection on every call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // 透明主题的界面不设置方向
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }
}
