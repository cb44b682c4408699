/*
 * Home screen that hands its two menu buttons to listener objects, shows a big native ad on each
 * resume and starts ad preloading. PreferenceFlags.mainShowing stays true from setupViews until
 * onDestroy. Back moves the task to the background instead of finishing it.
 */
package com.ixletra.trans.ocr.text.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ads.AdFormat
import ads.AdManager
import base.BaseActivity
import databinding.ActivityMainBinding
import app.ocr.ui.OcrMenuClickListener
import app.ocr.ui.TextTransMenuClickListener
import app.ads.nativead.NativeAdRenderer
import state.PreferenceFlags

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun inflateBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        PreferenceFlags.mainShowing = true
        binding.btnText.setOnClickListener(TextTransMenuClickListener(this))
        binding.btnOcr.setOnClickListener(OcrMenuClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Waits for a pending native ad load, if any, before showing the ad.
        lifecycleScope.launch {
            AdManager.loadAd(AdFormat.N)?.join()
            NativeAdRenderer.renderBigNativeAd(binding.container, 1)
        }
        // Runs right after the launch, so preloading starts without waiting for the native ad
        // coroutine.
        AdManager.preloadAds()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        PreferenceFlags.mainShowing = false
    }
}
