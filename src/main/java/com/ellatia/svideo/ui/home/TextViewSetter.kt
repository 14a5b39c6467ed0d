/*
 * Adapts a TextView into a String-to-Unit function that sets its text.
 */
package com.ellatia.svideo.ui.home

import android.widget.TextView

class TextViewSetter(private val textView: TextView) : Function1<String, Unit> {
    override fun invoke(s: String) {
        textView.text = s
    }
}
