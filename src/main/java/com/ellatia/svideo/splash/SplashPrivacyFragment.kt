/*
 * Shows the privacy text bundled as the asset p.txt in a scrollable TextView. onViewCreated reads
 * the whole asset line by line into one string and sets it on tv_content. Any failure while
 * opening or reading is only printed, and tv_content then keeps whatever the layout gave it.
 */
package com.ellatia.svideo.splash

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellatia.svideo.R
import com.ellatia.svideo.base.AppViewModel
import com.ellatia.svideo.base.BaseFragment
import java.io.BufferedReader
import java.io.InputStreamReader
import databinding.FragmentSplashPrivacyBinding

class SplashPrivacyFragment : BaseFragment() {
    private lateinit var binding: FragmentSplashPrivacyBinding
    private lateinit var appViewModel: AppViewModel
    private lateinit var splashViewModel: SplashViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_splash_privacy, container, false)
        binding = FragmentSplashPrivacyBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        appViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        splashViewModel = getActivityScopeViewModel(SplashViewModel::class.java)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Without an attached activity there are no assets to read, so nothing is shown.
            val activity = activity
            if (activity != null) {
                val result = StringBuffer()
                val inputStream = activity.assets.open("p.txt")
                val br = BufferedReader(InputStreamReader(inputStream))
                while (true) {
                    val line = br.readLine() ?: break
                    // readLine strips line endings, so each line gets a newline back, and a file
                    // that ends without one still gains one at the end.
                    result.append(line).append("\n")
                }
                inputStream.close()
                // ScrollingMovementMethod lets the TextView scroll its own text without an
                // enclosing ScrollView.
                binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance())
                binding.tvContent.setText(result.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
