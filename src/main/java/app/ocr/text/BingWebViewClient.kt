package app.ocr.text

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes [continuation] once the translator page has loaded, so its output can be polled. */
class BingWebViewClient(private val continuation: CancellableContinuation<Unit>) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
