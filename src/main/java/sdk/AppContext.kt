package sdk

import android.content.Context
import com.ixletra.trans.ocr.text.app.App

/** Application-wide state of the app's own services. */
object AppContext {
    @JvmField
    var featureEnabled = false

    @JvmStatic
    fun get(): Context = App.getContext()

    @JvmStatic
    fun getApplicationId(): String = App.getContext().packageName
}
