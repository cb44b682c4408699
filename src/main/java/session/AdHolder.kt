package session

import android.graphics.Rect

/** What one screen leaves for the next: the last OCR result, each text with its box. */
object AdHolder {
    @JvmField
    var ocrResults: List<Pair<String, Rect>>? = null

    @JvmField
    var current: Any? = null
}
