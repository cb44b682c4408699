/*
 * Splash screen that, on each resume, preloads ads, logs an open event and then tells the view
 * model to start animating once both a minimum wait and the interstitial load have finished. The
 * view model's onShowAd shows an interstitial and then runs splash navigation. onStop cancels the
 * animator and zeroes progress, so every resume restarts the sequence. Back presses are ignored.
 */
package com.ixletra.trans.ocr.text.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import viewmodel.StartViewModel
import app.ocr.ui.SplashNavigateAction
import ads.AdFormat
import ads.AdManager
import ads.showInterstitial
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import base.BaseActivity
import databinding.StartBinding
import util.AnalyticsHelper
import observer.Optional

class StartActivity : BaseActivity<StartBinding>() {
    companion object {
        /**
         * Lives in the companion, so it lasts for the process: the first resume logs "cOpen" and
         * every later resume logs "hOpen".
         */
        var isFirstOpen = true
    }

    private val viewModel by viewModels<StartViewModel>()

    override fun onResume() {
        super.onResume()
        AdManager.preloadAds()
        if (isFirstOpen) {
            AnalyticsHelper.logEvent("cOpen", null)
            isFirstOpen = false
        } else {
            AnalyticsHelper.logEvent("hOpen", null)
        }

        viewModel.setAnimating(false)
        lifecycleScope.launch {
            // coroutineScope waits for both children, so animating starts after the longer one: a
            // 500 ms ad load waits the full 2000 ms, and a 3000 ms load waits 3000 ms. If loadAd
            // returns null, only the delay counts.
            coroutineScope {
                launch { delay(2000) } // thời gian tối thiểu để duy trì progress bar
                launch {
                    // load ads
                    AdManager.loadAd(AdFormat.I)
                        ?.join()
                }
            }
            viewModel.setAnimating(true)
        }
    }

    override fun inflateBinding(): StartBinding = StartBinding.inflate(layoutInflater)

    override fun setupViews() {
        viewModel.onShowAd = {
            showInterstitial(this) { SplashNavigateAction(this).invoke() }
        }
        viewModel.navigation.observe(this, Optional(this))
    }

    override fun onBackPressed() {
        // block back
    }

    override fun onStop() {
        super.onStop()
        viewModel.animator?.cancel()
        viewModel.progress = 0
    }
}
