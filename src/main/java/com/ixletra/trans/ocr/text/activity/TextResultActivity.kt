/*
 * Shows the source and translated texts from the intent extras "from" and "to" in two scrollable
 * views, titled with the languages from LanguageRepository. On each resume it waits for a native
 * ad to load and then renders a small native ad into the ad container.
 */
package com.ixletra.trans.ocr.text.activity

import android.text.method.ScrollingMovementMethod
import androidx.lifecycle.lifecycleScope
import ads.AdFormat
import ads.AdManager
import app.ads.nativead.NativeAdRenderer
import app.ocr.ui.TextResultBackClickListener
import app.translate.LanguageRepository
import base.BaseActivity
import databinding.TextResultBinding
import kotlinx.coroutines.launch
import util.ViewHelper

class TextResultActivity : BaseActivity<TextResultBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun inflateBinding(): TextResultBinding {
        return TextResultBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // launchWhenResumed pauses this block while the activity is not resumed. Rendering waits
        // for the load job, or runs at once when loadAd returns null. Each onResume starts a new
        // block.
        lifecycleScope.launchWhenResumed {
            AdManager.loadAd(AdFormat.N)?.join()
            NativeAdRenderer.renderSmallNativeAd(binding.adContainer, 5)
        }
    }

    override fun setupViews() {
        ViewHelper.setCornerRadius(binding.bgResult, 12)
        // setup listenter
        binding.back.setOnClickListener(TextResultBackClickListener(this))

        // cho phép cuộn result text
        binding.resultFrom.movementMethod = ScrollingMovementMethod.getInstance()
        binding.resultTo.movementMethod = ScrollingMovementMethod.getInstance()

        // getStringExtra returns null when the extra is missing, and a TextView shows null text as
        // empty.
        val textFrom = intent.getStringExtra("from")
        val textTo = intent.getStringExtra("to")

        // update ngôn ngữ
        binding.titleForm.text = LanguageRepository.getTransSourceLanguage()
        binding.titleTo.text = LanguageRepository.getTransTargetLanguage()

        // vẻ váo result text
        binding.resultFrom.text = textFrom
        binding.resultTo.text = textTo
    }
}
