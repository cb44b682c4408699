/*
 * Races an on-device translation against a web translator page and resumes one shared continuation
 * with whichever answer comes first. run always launches lookup, which translates through
 * MlLanguageTools unless the source language is "und". Only when the source is "und" or no model
 * fits does run also launch webLookup. webLookup loads the page in a WebView kept on the
 * OcrViewModel and polls the page's output box once a second. Both paths check
 * continuation.isActive before resuming, and each logs the elapsed whole seconds under its own
 * event name. BingResultCallback ends the polling by destroying the WebView and cancelling the
 * polling scope.
 */
package app.ocr.text

import util.AnalyticsHelper
import android.webkit.ValueCallback
import android.webkit.WebView
import com.ixletra.trans.ocr.text.app.App
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.mlkit.MlLanguageTools
import app.translate.LanguageRepository
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

internal class OcrTransCoroutine(
    private val sourceLangRef: Ref.ObjectRef<String>,
    private val sourceText: String,
    private val targetLangRef: Ref.ObjectRef<String?>,
    private val targetLang: String,
    private val startTime: Long,
    private val continuation: CancellableContinuation<String?>,
    private val webHolder: OcrViewModel
) {
    /**
     * Neither launch is joined, so run returns at once while both lookups go on in scope.
     */
    suspend fun run(scope: CoroutineScope) {
        scope.launch { lookup() }
        // The web translator is only used when the language tools cannot handle the request
        if (sourceLangRef.element != "und" && MlLanguageTools.instance.hasMlModel(sourceLangRef.element, sourceText)) return
        scope.launch { webLookup(this) }
    }

    private suspend fun lookup() {
        // An undetermined source is never sent to MlLanguageTools; in that case run has launched
        // webLookup, which is left to resume the continuation.
        if (sourceLangRef.element == "und") {
            return
        }
        // Stores the translation in targetLangRef.element and resumes with that same value below.
        targetLangRef.element = MlLanguageTools.instance.translate(sourceLangRef.element, sourceText, targetLang)
        // Elapsed milliseconds are rounded up to whole seconds, e.g. 2300 ms gives 2.3 and logs
        // "3".
        val duration = System.currentTimeMillis() - startTime
        // Skipped when the web path has already resumed or the caller has cancelled, because
        // resuming a continuation twice throws.
        if (continuation.isActive) {
            AnalyticsHelper.logEvent(
                "trueOf",
                ceil((duration / 1000f).toDouble()).toInt().toString()
            )
            continuation.resume(targetLangRef.element)
        }
    }

    private suspend fun webLookup(w: CoroutineScope) {
        // Suspends until BingWebViewClient resumes cont, so the polling loop below starts only
        // after that.
        suspendCancellableCoroutine<Unit> { cont ->
            val sourceLang = LanguageRepository.getSourceLanguageCode(
                LanguageRepository.getOcrSourceLanguage(),
                1
            )
            val targetLang = LanguageRepository.getTargetLanguageCode(LanguageRepository.getOcrTargetLanguage(), 1)
            val oriLang = if ((sourceLang == LanguageRepository.AUTO_DETECT.code)) "" else sourceLang
            // The WebView is stored on webHolder so that BingResultCallback can destroy it and
            // clear the reference.
            webHolder.webView = WebView(App.get())
            val url = ("https://www.bing.com/translator/?ref=TThis&text="
                    + URLEncoder.encode(this@OcrTransCoroutine.targetLang, "UTF-8") + "&from=" + oriLang + "&to=" + targetLang)
            webHolder.webView?.apply{
                loadUrl(url)
                val webSettings = getSettings()
                webSettings.setJavaScriptEnabled(true)
                val client = BingWebViewClient(
                    cont
                )
                setWebViewClient(client)
            }
        }
        // Poll the page's output box once a second until a result arrives
        while (w.isActive) {
            // delay is cancellable, so scope.cancel() from the callback ends the loop here as well
            // as through isActive.
            delay(1000)
            webHolder.webView?.evaluateJavascript(
                "javascript:document.getElementById('tta_output_ta').value",
                BingResultCallback(
                    continuation,
                    startTime,
                    webHolder,
                    w
                )
            )
        }
    }

    internal class BingResultCallback(
        private val continuation: CancellableContinuation<String?>,
        private val startTime: Long,
        private val webHolder: OcrViewModel,
        private val scope: CoroutineScope
    ) : ValueCallback<String> {
        override fun onReceiveValue(s: String) {
            // evaluateJavascript hands back a JSON-encoded string, so the page's placeholder text
            // arrives wrapped in quotes; it means no result yet, and polling goes on.
            if (s == "\" ...\"") {
                return
            }
            if (continuation.isActive) {
                val duration = System.currentTimeMillis() - startTime
                AnalyticsHelper.logEvent(
                    "trueBing",
                    ceil((duration / 1000f).toDouble()).toInt().toString()
                )
                // Removes every double quote, including the two added by the JSON encoding.
                continuation.resume(s.replace("\"", ""))
            }
            // Destroyed, cleared and cancelled even if the model already answered, so polling stops
            // after the first real value.
            webHolder.webView?.destroy()
            webHolder.webView = null
            scope.cancel()
        }
    }
}
