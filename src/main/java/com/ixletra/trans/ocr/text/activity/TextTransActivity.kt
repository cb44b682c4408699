/*
 * A screen where the user types text and has it translated. startTrans checks the network and
 * shows a progress dialog. It then runs the view model's translation in lifecycleScope, waiting at
 * least two seconds. After an interstitial it opens either the result or the failure screen.
 * onResume refreshes the language labels, the tips group and the native ad, and onStop cancels any
 * running translation; setupViews passes this activity to each listener it attaches.
 */
package com.ixletra.trans.ocr.text.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import ads.showInterstitial
import base.BaseActivity
import callback.TextTransResultCallback
import com.ixletra.trans.ocr.text.R
import databinding.ActivityTextTransBinding
import androidx.activity.result.contract.ActivityResultContracts
import dialog.TransDialog
import util.AnalyticsHelper
import utils.PreferenceStore
import util.ViewHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.translate.LanguageRepository
import app.ads.nativead.NativeAdRenderer
import app.ocr.ui.OpenFailedFromTextTransAction
import app.ocr.ui.OpenTextResultAction
import app.ocr.ui.showNAd
import app.ocr.ui.TextTransBackClickListener
import app.ocr.ui.TextTransLayoutListener
import app.ocr.ui.TextTransSourceLanguageClickListener
import app.ocr.ui.TextTransTargetLanguageClickListener
import app.ocr.ui.TextTransTouchListener
import app.ocr.ui.TextTransTranslateClickListener
import app.ocr.ui.TextTransUseClickListener
import util.AppUtils
import app.ocr.text.TransViewModel
import java.util.Locale

class TextTransActivity : BaseActivity<ActivityTextTransBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun inflateBinding(): ActivityTextTransBinding = ActivityTextTransBinding.inflate(layoutInflater)

    /**
     * Holds the latest translation coroutine so onStop can cancel it; each startTrans call
     * overwrites it.
     */
    private var translateJob: Job? = null
    @JvmField
    var layoutHeight = 0
    /**
     * Created on first use in startTrans rather than with the activity.
     */
    private val dialogHolder by lazy { TransDialog() }
    val viewModel: TransViewModel by viewModels()

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity reaches STARTED, as the result API requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TextTransResultCallback(this))

    fun startTrans() {
        // Returns before any analytics event or dialog when the network is unusable.
        if (!AppUtils.isNetworkUsable()) {
            ViewHelper.showToast(resources.getString(R.string.no_net))
            return
        }
        AnalyticsHelper.analytics.logEvent("trPageTranslate", null)
        dialogHolder.show(supportFragmentManager, "trans")

        translateJob = lifecycleScope.launch {
            runCatching {
                var result: String? = null
                // coroutineScope returns only after every child finishes, so result is read after
                // both the delay and the translation; the wait is the longer of two seconds and
                // the translation time.
                coroutineScope {
                    // the scope does not finish before this two-second delay does
                    launch {
                        delay(2000)
                    }
                    if (binding.et.text.isNotEmpty()) {
                        launch {
                            val inputText = binding.et.text.toString()
                            result = viewModel.trans(inputText, false)
                        }
                    } else {
                        AnalyticsHelper.logEventValue("trPageTranslateTrue", "re")
                        result = "hello"
                    }
                }

                dialogHolder.dismiss()
                // A null result from viewModel.trans means failure; both branches pass through an
                // interstitial first.
                if (result != null) {
                    // The field is read again after the wait, not taken from the earlier read.
                    val inputText = binding.et.text.toString()
                    showInterstitial(this@TextTransActivity) {
                        OpenTextResultAction(
                            this@TextTransActivity,
                            if (inputText.isEmpty()) {
                                getHelloText()
                            } else inputText, result!!
                        ).invoke()
                    }
                } else {
                    showInterstitial(this@TextTransActivity) {
                        OpenFailedFromTextTransAction(this@TextTransActivity).invoke()
                    }
                }
            }.onFailure {
                // Also reached when onStop cancels the translation, after the state is saved.
                dialogHolder.dismissAllowingStateLoss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AdManager.preloadAds()
        // The page event is logged only if the screen is still resumed 500 ms later.
        lifecycleScope.launch {
            delay(500)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                AnalyticsHelper.logEvent("trPage")
            }
        }
        binding.tvFrom.text = LanguageRepository.getTransSourceLanguage()
        binding.tvTo.text = LanguageRepository.getTransTargetLanguage()
        // The tips stay visible until the "guide_text_trans" preference is true; its default of
        // false shows them on first use.
        binding.groupTips.visibility =
            if (!PreferenceStore.getBoolean("guide_text_trans", false)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // onStop clears this flag, so a resume that follows a stop requests the native ad again.
        if (!NativeAdRenderer.adShownFlag) {
            lifecycleScope.launch { showNAd(this@TextTransActivity) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling throws CancellationException inside the coroutine, which the onFailure
        // handler catches.
        translateJob?.cancel()
        NativeAdRenderer.adShownFlag = false
    }

    override fun setupViews() {
        ViewHelper.setCornerRadius(binding.btnTrans, 12)
        ViewHelper.setCornerRadius(binding.btnTip, 12)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(TextTransLayoutListener(this))
        binding.btnTrans.setOnClickListener(TextTransUseClickListener(this))
        binding.btnTip.setOnClickListener(TextTransTranslateClickListener(this))
        binding.tvFrom.setOnClickListener(TextTransSourceLanguageClickListener(this))
        binding.tvTo.setOnClickListener(TextTransTargetLanguageClickListener(this))
        binding.back.setOnClickListener(TextTransBackClickListener(this))
        binding.bgTip.setOnTouchListener(TextTransTouchListener.INSTANCE)
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The input is not truncated: at 999 characters nothing happens, and every edit at
                // 1000 or more shows the toast again.
                if (s == null || s.length < 1000) return
                ViewHelper.showToast(resources.getString(R.string.too_many_words))
            }
        })


    }

    fun getHelloText(): String {
        // Only the language part of the locale is matched, so a "zh" locale with any region gives
        // "你好"; unlisted languages fall back to "hello".
        return when (Locale.getDefault().language) {
            "zh" -> "你好"
            "hi" -> "नमस्ते"
            "bn" -> "হ্যালো"
            "ur" -> "ہیلو"
            else -> "hello"
        }
    }

    /**
     * super.onBackPressed is not called, so this screen is not finished here; MainActivity is
     * started after the interstitial.
     */
    override fun onBackPressed() {
        AnalyticsHelper.logEventValue("trRetu", "2")
        showInterstitial(this) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
}
