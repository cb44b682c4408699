/*
 * Shows a failure screen whose icon and labels depend on the intent's "type" extra, and hands the
 * try-again, back and translate buttons to listener objects built with this activity. setupViews
 * fills the views from the binding that inflateBinding supplies. Each onResume launches a
 * coroutine in the lifecycle scope that places a small native ad into the ad container.
 */
package com.ixletra.trans.ocr.text.activity

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ads.AdFormat
import ads.AdManager
import base.BaseActivity
import com.ixletra.trans.ocr.text.R
import databinding.ActivityFailedBinding
import app.ocr.ui.FailedRetryClickListener
import app.ocr.ui.FailureBackClickListener
import app.ocr.ui.FailureSettingsClickListener
import app.ads.nativead.NativeAdRenderer
import util.ViewHelper

class FailedActivity : BaseActivity<ActivityFailedBinding>() {
    /**
     * Defaults to "text" and is overwritten in setupViews before any view uses it.
     */
    var transType = "text"

    override fun inflateBinding(): ActivityFailedBinding {
        return ActivityFailedBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        ViewHelper.setCornerRadius(binding.tryAgain, 12)
        ViewHelper.setCornerRadius(binding.btnTrans, 12)
        transType = intent.getStringExtra("type") ?: "text"
        // Only the exact string "text" picks the OCR labels; any other value, such as "ocr", takes
        // the else branch and shows the text-translation labels.
        if (transType == "text") {
            binding.ivTrans.setImageResource(R.mipmap.ocr_small)
            binding.tvTrans.text = "OCR"
            binding.tvTransContent.text = resources.getString(R.string.ocr_translation)
        } else {
            binding.ivTrans.setImageResource(R.mipmap.text_small)
            binding.tvTrans.text = resources.getString(R.string.text)
            binding.tvTransContent.text = resources.getString(R.string.tip_text_trans)
        }
        binding.tryAgain.setOnClickListener(FailureSettingsClickListener(this, 0))
        binding.back.setOnClickListener(FailureBackClickListener(this, 0))
        binding.btnTrans.setOnClickListener(FailedRetryClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Waits for a pending native ad load, if any, before showing the ad.
        lifecycleScope.launch {
            AdManager.loadAd(AdFormat.N)?.join()
            NativeAdRenderer.renderSmallNativeAd(binding.adContainer, 3)
        }
    }
}
