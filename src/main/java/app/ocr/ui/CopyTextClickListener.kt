package app.ocr.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.ixletra.trans.ocr.text.activity.OcrActivity
import util.ViewHelper
import session.AdHolder

class CopyTextClickListener(private val activity: OcrActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val ac = activity
        // Only the first element of each pair is copied, joined without separators. If pairs is
        // null, the copied text is empty.
        val text = buildString {
            AdHolder.ocrResults?.forEach { pair ->
                append(pair.first)
            }
        }
        val clipboard = ac.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text))
        ac.resetToDefaultView()
        ViewHelper.showToast("Copied.")
    }
}
