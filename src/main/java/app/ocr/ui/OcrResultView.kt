package app.ocr.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import session.AdHolder

/** The captured image with each recognised text, translated, drawn over its box. */
class OcrResultView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    private val background = Paint().apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val results = AdHolder.ocrResults ?: return
        for ((text, rect) in results) {
            // The boxes are in the bitmap's pixels: map them as the image is drawn.
            val box = RectF(rect)
            imageMatrix.mapRect(box)
            canvas.drawRect(box, background)
            val lines = text.split("\n")
            textPaint.textSize = box.height() / lines.size * 0.8f
            lines.forEachIndexed { i, line ->
                canvas.drawText(line, box.left, box.top + (i + 0.8f) * box.height() / lines.size, textPaint)
            }
        }
    }
}
