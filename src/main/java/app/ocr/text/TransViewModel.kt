/*
 * Translates a string, preferring on-device ML Kit translation and falling back to the Bing
 * Translator web page loaded in a WebView. trans resolves the source and target codes from
 * LanguageRepository, or uses English to the device language in auto mode, and returns the text
 * unchanged when the stored source and target selections match. Otherwise it starts ML Kit and,
 * when ML Kit cannot serve the pair, a Bing page that is polled for its output. The first answer
 * resumes the caller, and null comes back if neither arrives within 17 seconds. The webView field
 * is shared across calls and replaced on each Bing attempt.
 */
package app.ocr.text

import util.AnalyticsHelper
import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixletra.trans.ocr.text.app.App
import app.translate.LanguageRepository
import app.mlkit.MlLanguageTools
import kotlin.coroutines.resume
import kotlin.math.ceil
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale

class TransViewModel : ViewModel() {
    /**
     * Created from App.instance and destroyed before each new Bing attempt, so at most one page
     * stays alive per view model.
     */
    @SuppressLint("StaticFieldLeak")
    var webView: WebView? = null

    suspend fun trans(text: String, isAuto: Boolean): String? {
        AnalyticsHelper.tracker.logEvent("begin", null)
        val time = System.currentTimeMillis()
        // Index 0 gives the code used on the ML Kit path. The Bing branch asks the same selection
        // for index 1.
        var sourceCode = if (isAuto) "en" else LanguageRepository.getSourceLanguageCode(
            LanguageRepository.getTransSourceLanguage(), 0
        )
        val targetLanguageCode =
            if (isAuto) Locale.getDefault().language else LanguageRepository.getTargetLanguageCode(
                LanguageRepository.getTransTargetLanguage(), 0
            )

        // An identified code of "und" blocks ML Kit below and forces the Bing branch.
        if (sourceCode == LanguageRepository.AUTO_DETECT.code) {
            sourceCode = MlLanguageTools.instance.identifyLanguage(text)
        }

        // This compares the stored selections, not the resolved codes, so it also short-circuits
        // in auto mode.
        if (LanguageRepository.getTransSourceLanguage() == LanguageRepository.getTransTargetLanguage()) {
            AnalyticsHelper.logEvent("trPageTranslateTrue", "sa")
            AnalyticsHelper.tracker.logEvent("trueSa", null)
            return text
        }


        var result: String? = null
        // ML Kit and the Bing page race for the result; null if neither answers within 17 s
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                // This block returns once both child launches finish, or cancels them after 17 000
                // ms. Either way the null fallback at the end runs next.
                withTimeoutOrNull(17_000) {
                    launch {
                        if (sourceCode == "und") return@launch
                        result = MlLanguageTools.instance.translate(sourceCode, targetLanguageCode, text)
                        val elapsed = System.currentTimeMillis() - time

                        // The isActive guard ensures only the first finisher resumes, because
                        // resuming an already-resumed continuation throws.
                        if (continuation.isActive) {
                            // Seconds are rounded up, so 1 200 ms is logged as "2".
                            AnalyticsHelper.logEvent("trueOf",
                                ceil(elapsed / 1000f).toInt().toString()
                            )
                            AnalyticsHelper.logEvent("trPageTranslateTrue", "of")
                            continuation.resume(result)
                        }
                    }
                    // When a model exists, only ML Kit runs, and no page is loaded.
                    if (sourceCode == "und" || !MlLanguageTools.instance.hasMlModel(
                            sourceCode,
                            targetLanguageCode
                        )
                    ) {
                        launch {
                            // Auto mode keeps its English source and device-locale target here too.
                            var sourceCode = if (isAuto) "en" else
                                LanguageRepository.getSourceLanguageCode(
                                    LanguageRepository.getTransSourceLanguage(), 1
                                )
                            var targetLanguageCode = if (isAuto) Locale.getDefault().language else
                                LanguageRepository.getTargetLanguageCode(LanguageRepository.getTransTargetLanguage(), 1)
                            // Auto-detect becomes an empty from= parameter in the URL.
                            if (sourceCode == LanguageRepository.AUTO_DETECT.code) sourceCode = ""
                            webView?.destroy()
                            webView = WebView(App.instance)
                            val url =
                                "https://www.bing.com/translator/?ref=TThis&text=${Uri.encode(text)}&from=$sourceCode&to=$targetLanguageCode"
                            // This waits until BingWebViewClient resumes the continuation it is
                            // handed. Nothing else here resumes it, so otherwise only the timeout
                            // ends the wait.
                            suspendCancellableCoroutine {
                                webView?.apply {
                                    loadUrl(url)
                                    settings.javaScriptEnabled = true
                                    webViewClient = BingWebViewClient(it)
                                }
                            }
                            while (isActive) {
                                delay(1000)
                                // evaluateJavascript delivers the value JSON-encoded, so a string
                                // arrives wrapped in double quotes.
                                webView?.evaluateJavascript("javascript:document.getElementById('tta_output_ta').value") {
                                    if (it != "\" ...\"") {
                                        if (continuation.isActive) {
                                            AnalyticsHelper.logEvent(
                                                "trPageTranslateTrue",
                                                "bing"
                                            )
                                            // This removes every double-quote character, including
                                            // the JSON wrapping.
                                            continuation.resume(it.replace("\"", ""))
                                            AnalyticsHelper.logEvent(
                                                "trueBing", ceil((
                                                        System.currentTimeMillis()
                                                                - time) / 1000f)
                                                    .toInt().toString()
                                            )
                                        }
                                        // This cancels the launch running this loop, so polling
                                        // stops at the first value other than the quoted " ..."
                                        // even if ML Kit already answered.
                                        cancel()
                                    }
                                }
                            }
                        }
                    }
                }
                try {
                    // Any throwable from this last resume is discarded.
                    if (continuation.isActive) continuation.resume(null)
                } catch (e: Throwable) {

                }
            }
        }

    }
}
