/*
 * Navigates from a fragment through its navigation controller, with or without an argument bundle;
 * any exception from finding the controller or navigating is printed instead of crashing.
 */
package com.ellatia.svideo.ktx

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun Fragment.safeNavigate(@IdRes id: Int, args: Bundle?) {
    try {
        findNavController().navigate(id, args)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Keep
fun Fragment.safeNavigate(@IdRes id: Int) {
    try {
        findNavController().navigate(id)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
