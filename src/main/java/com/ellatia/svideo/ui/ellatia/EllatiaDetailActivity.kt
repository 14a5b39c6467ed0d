package com.ellatia.svideo.ui.ellatia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaPlayer
import com.bytedance.sdk.dp.DPSdk
import com.ellatia.svideo.R
import com.ellatia.svideo.base.AppBaseActivity
import com.ellatia.svideo.base.AppViewModel
import com.ellatia.svideo.ktx.singleClick
import com.google.gson.Gson
import databinding.ActivityEllatiaDetailBinding

/**
 * 短剧详情: plays a drama through the content SDK's player, keeps it in the play history and switches
 * episodes through DramaSelectDialog.
 */
class EllatiaDetailActivity : AppBaseActivity() {

    companion object {
        private const val KEY_DRAMA = "key_drama"

        @JvmStatic
        fun launch(activity: Activity, drama: DPDrama) {
            val intent = Intent(activity, EllatiaDetailActivity::class.java)
            // DPDrama is not Parcelable: it travels as JSON, as play_history stores it.
            intent.putExtra(KEY_DRAMA, Gson().toJson(drama))
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEllatiaDetailBinding
    private lateinit var appViewModel: AppViewModel
    private lateinit var viewModel: EllatiaDetailViewModel
    private lateinit var drama: DPDrama
    private lateinit var player: DPDramaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEllatiaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Decoded anew on each creation, so a change to drama.current reaches other screens only
        // through the history.
        drama = Gson().fromJson(intent.getStringExtra(KEY_DRAMA), DPDrama::class.java)
        appViewModel = getAppViewModel(AppViewModel::class.java)
        viewModel = getActivityViewModel(EllatiaDetailViewModel::class.java)
        // A drama from the history goes on where it was left; a new one starts at episode 1. The
        // view model keeps the episode when the activity is recreated.
        if (savedInstanceState == null && drama.current > 0) {
            viewModel.indexLiveData.value = drama.current
        }
        // After recreation the fragment manager still holds the player, so it is reused rather
        // than a second one added to fl_container.
        player = supportFragmentManager.findFragmentById(R.id.fl_container) as? DPDramaPlayer
            ?: DPSdk.factory().createDramaPlayer(drama, viewModel.indexLiveData.value!!).also {
                supportFragmentManager.beginTransaction().add(R.id.fl_container, it).commit()
            }

        binding.tvTitle.text = drama.title
        binding.ivBack.singleClick { finish() }
        binding.tvIndex.singleClick { showSelectDialog() }
        // A chooser restored with the activity gets its drama and callback again.
        (supportFragmentManager.findFragmentByTag("DramaSelectDialog") as? DramaSelectDialog)?.let { bindSelectDialog(it) }

        // The observer receives the current value once the activity is started, so the first
        // episode plays and is recorded without a separate call.
        viewModel.indexLiveData.observe(this) { index ->
            drama.current = index
            player.play(index)
            // For index 3 this reads "第3集 · " followed by the chooser label.
            binding.tvIndex.text = "第${index}集 · ${getString(R.string.drama_choose_episode)}"
            // Stored again on every episode, so the history keeps the episode watched.
            appViewModel.addToHistory(drama)
        }
    }

    /**
     * Tagged so onCreate can find and rebind the chooser after recreation.
     */
    private fun showSelectDialog() {
        val dialog = DramaSelectDialog()
        bindSelectDialog(dialog)
        dialog.show(supportFragmentManager, "DramaSelectDialog")
    }

    /**
     * The choice goes through the view model, so the observer plays, labels and records it like
     * any other episode.
     */
    private fun bindSelectDialog(dialog: DramaSelectDialog) {
        dialog.action = { index ->
            viewModel.indexLiveData.value = index
            dialog.dismiss()
        }
        // The same drama object whose current the observer updates.
        dialog.setDrama(drama)
    }
}
