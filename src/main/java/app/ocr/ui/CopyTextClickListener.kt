/*
 * Copies the recognised text pieces to the clipboard as one plain-text string, then returns the
 * screen to its default view and shows a toast.
 */
package app.ocr.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.ixletra.trans.ocr.text.activity.OcrActivity
import util.ViewHelper
import session.AdHolder

class CopyTextClickListener(private val activity: OcrActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val text = buildString {
            // Pieces are joined with no separator, and when ocrResults is null the clipboard gets
            // an empty string.
            AdHolder.ocrResults?.forEach { pair ->
                append(pair.first)
            }
        }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text))
        activity.resetToDefaultView()
        ViewHelper.showToast("Copied.")
    }
}
