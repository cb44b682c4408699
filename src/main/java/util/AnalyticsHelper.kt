package util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixletra.trans.ocr.text.app.App

/** Logs the app's analytics events; an event's value, when given, goes under the key "value". */
object AnalyticsHelper {
    @JvmField
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext())

    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = analytics

    @JvmField
    val tracker: FirebaseAnalytics = analytics

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, value: String? = null) {
        val params = if (value == null) null else Bundle().apply { putString("value", value) }
        analytics.logEvent(name, params)
    }

    @JvmStatic
    fun logEventValue(name: String, value: String) = logEvent(name, value)

    @JvmStatic
    fun setUserProperty(name: String, value: String) = analytics.setUserProperty(name, value)
}
