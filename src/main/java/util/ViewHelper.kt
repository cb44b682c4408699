package util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Toast
import com.ixletra.trans.ocr.text.app.App

/** Rounds views' corners and shows toasts. */
object ViewHelper {
    /** Clips [view] to a rectangle whose corners have a radius of [radiusDp] dp. */
    @JvmStatic
    fun setCornerRadius(view: View, radiusDp: Int) {
        val radius = radiusDp * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }

    @JvmStatic
    fun showToast(text: String) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}
