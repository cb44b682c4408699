/*
 * Lists languages in a RecyclerView and marks the one currently stored for the list type given by
 * the intent's integer "type" extra. setupViews loads the languages from LanguageRepository, puts
 * the auto-detect entry first for types 0 and 2, and reads the stored language for that type. It
 * attaches the adapter only after that. Clicking a row goes to a listener that gets the activity,
 * that row's language and the adapter. A big native ad is shown on each resume.
 */
package com.ixletra.trans.ocr.text.activity

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import ads.AdFormat
import ads.AdManager
import base.BaseActivity
import com.ixletra.trans.ocr.text.R
import databinding.ActivityListBinding
import databinding.LayoutItemBinding
import app.ocr.ui.LanguageSelectClickListener
import app.ocr.ui.ListBackClickListener
import app.ads.nativead.NativeAdRenderer
import app.translate.LanguageInfo
import app.translate.LanguageRepository
import util.AnalyticsHelper
import util.ViewHelper

class ListActivity : BaseActivity<ActivityListBinding>() {
    val languages = ArrayList<LanguageInfo>()
    var listType = 0
    /**
     * Starts as the translation source language when the activity is constructed, then is replaced
     * in setupViews by the value for the actual list type.
     */
    var selectedLanguage: String? = LanguageRepository.getTransSourceLanguage()
    val adapter = LanguageAdapter()

    inner class LanguageAdapter : RecyclerView.Adapter<LanguageViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LanguageViewHolder {
            val holder: LanguageViewHolder = LanguageViewHolder(
                LayoutItemBinding.inflate(layoutInflater, parent, false)
            )
            ViewHelper.setCornerRadius(holder.binding.root, 12)
            return holder
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            val language = languages[position]
            holder.binding.tvLanguage.text = language.name
            // The match is by name, so any row whose name equals the stored language gets the
            // selected icon and all other rows get the plain one.
            holder.binding.ivSelect.setImageResource(
                if (selectedLanguage == language.name) R.mipmap.selected else R.mipmap.select
            )
            holder.binding.root.setOnClickListener(LanguageSelectClickListener(this@ListActivity, language, this))
        }

        override fun getItemCount(): Int {
            return languages.size
        }
    }

    override fun inflateBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        languages.addAll(LanguageRepository.loadLanguages())
        AnalyticsHelper.analytics.logEvent("list", null)
        listType = intent.getIntExtra("type", 0)
        // Types 0 and 2 read source languages below, so only those lists get auto-detect at index
        // 0; for example, type 1 shows just the loaded languages.
        if (listType == 0 || listType == 2) {
            languages.add(0, LanguageRepository.AUTO_DETECT)
        }
        // Type 3 and any other value outside 0 to 2, including a negative one, fall to else and
        // read the OCR target language.
        selectedLanguage = when (listType) {
            0 -> LanguageRepository.getTransSourceLanguage()
            1 -> LanguageRepository.getTransTargetLanguage()
            2 -> LanguageRepository.getOcrSourceLanguage()
            else -> LanguageRepository.getOcrTargetLanguage()
        }
        // Attached after the list and selection are filled, so the first bind already sees the
        // final rows and checkmark without a notify call.
        binding.rv.adapter = adapter
        binding.back.setOnClickListener(ListBackClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Waits for a pending native ad load, if any, before showing the ad.
        lifecycleScope.launch {
            AdManager.loadAd(AdFormat.N)?.join()
            NativeAdRenderer.renderBigNativeAd(binding.adContainer, 2)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Logged before the default handling closes the screen.
        AnalyticsHelper.logEvent("trRetu", "1")
        super.onBackPressed()
    }

    inner class LanguageViewHolder (val binding: LayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
