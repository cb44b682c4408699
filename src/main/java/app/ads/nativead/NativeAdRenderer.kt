/*
 * Renders a cached native ad into a FrameLayout, in a big or a small layout. Each 1-based position
 * is throttled by the time an ad was last shown there. The file also reloads ad rules from remote
 * settings, reads bounded JVM system properties and names JSON tokens. The class itself serves
 * several callback interfaces: it returns a remote config string, casts payloads to byte arrays,
 * raises a global feature flag and builds a ServiceLocator from a scope. Both render functions
 * read the per-position timestamp fields before taking an ad and write them only after the ad view
 * is attached, then report the show to AdManager.
 */
package app.ads.nativead

import ads.AdFormat
import ads.AdManager
import ads.RemoteAdConfigLoader
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixletra.trans.ocr.text.R
import com.ixletra.trans.ocr.text.app.App
import components.ComponentFactory
import components.ComponentScope
import components.RestrictedScope
import crash.CrashGuard
import errors.UnknownStateException
import events.EventRegistry
import events.EventSource
import executors.ExecutorProvider
import registry.ComponentContainer
import registry.ComponentRegistry
import sdk.AppContext
import services.DispatcherProvider
import services.SchedulerProvider
import services.ServiceLocator
import settings.ConfigLoader
import settings.FeatureChecker
import sysprops.PropertyAccess
import transform.PayloadTransformer
import util.ViewHelper
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

class NativeAdRenderer : FeatureChecker.Callback, PayloadTransformer, EventSource, ComponentFactory {

    /**
     * Returns the remote config string stored under ConfigLoader.SETTINGS_KEY, read from the
     * shared FirebaseRemoteConfig instance on every call.
     */
    override fun get(): Any? {
        EventRegistry.handle
        return FirebaseRemoteConfig.getInstance().getString(ConfigLoader.SETTINGS_KEY)
    }

    /**
     * Null passes through unchanged; any non-null value that is not a ByteArray throws
     * ClassCastException.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            AppContext.featureEnabled = true
        }
    }

    /**
     * The scope must be a RestrictedScope or the cast throws. The six dependencies are fetched in
     * this order and passed to the ServiceLocator constructor in the same order.
     */
    override fun create(scope: ComponentScope): Any? {
        val restricted = scope as RestrictedScope
        return ServiceLocator(
            restricted.get(ComponentRegistry::class.java),
            restricted.get(Context::class.java),
            restricted.get(SchedulerProvider::class.java),
            restricted.get(DispatcherProvider::class.java),
            restricted.get(ExecutorProvider::class.java),
            restricted.get(ComponentContainer::class.java)
        )
    }

    companion object {

        /**
         * Used by reloadRules as the instance-level key for CrashGuard, separate from the
         * class-level key.
         */
        @JvmField
        val defaultInstance = NativeAdRenderer()

        @JvmField
        val bigAdInstance = NativeAdRenderer()

        @JvmField
        val smallAdInstance = NativeAdRenderer()

        @JvmField
        val fourthInstance = NativeAdRenderer()

        @JvmField
        val fifthInstance = NativeAdRenderer()

        // Styleable attributes of animated state list drawables, their items and their transitions.
        @JvmField
        val animatedStateListDrawableAttrs = intArrayOf(
            android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration
        )

        @JvmField
        val animatedStateListItemAttrs = intArrayOf(android.R.attr.id, android.R.attr.drawable)

        @JvmField
        val animatedStateListTransitionAttrs = intArrayOf(
            android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
            android.R.attr.reversible
        )

        /**
         * Written only through onCompleted-style code elsewhere; nothing in this file reads it.
         */
        @JvmField
        var enabled = false

        /**
         * Set to true only when position 4 records a show.
         */
        @JvmField
        var adShownFlag = false

        /**
         * Per-position show times in milliseconds since the epoch. They start at 0, so the first
         * render at any position always passes the throttle check.
         */
        @JvmField
        var lastShownAt1 = 0L

        @JvmField
        var lastShownAt2 = 0L

        @JvmField
        var lastShownAt3 = 0L

        @JvmField
        var lastShownAt4 = 0L

        @JvmField
        var lastShownAt5 = 0L

        /**
         * Runs only when CrashGuard reports no crash state for either the class or
         * defaultInstance. Each level has its own catch, so a failure inside is reported against
         * the instance and a failure in the instance check is reported against the class.
         */
        @JvmStatic
        fun reloadRules() {
            val instance = defaultInstance
            if (CrashGuard.isCrashing(NativeAdRenderer::class.java)) {
                return
            }
            try {
                if (!CrashGuard.isCrashing(instance)) {
                    try {
                        // A null settings object or null settingsJson leaves the current rules
                        // untouched.
                        val settings = ConfigLoader.query(AppContext.getApplicationId(), false)
                        if (settings != null) {
                            val rulesJson = settings.settingsJson
                            if (rulesJson != null) {
                                val parser = RuleStore.parser
                                try {
                                    // The JSON text is parsed before the set is cleared. Malformed
                                    // text therefore throws before anything is removed.
                                    val rules = JSONObject(rulesJson)
                                    (RuleStore.getRules() as CopyOnWriteArraySet<*>).clear()
                                    parser.parse(rules)
                                } catch (e: JSONException) {
                                    // Malformed rules are ignored, and the rules already loaded stay.
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, instance)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(e, NativeAdRenderer::class.java)
            }
        }

        // Positions are 1-based; 0 stands for a missing position.
        @JvmStatic
        fun getLastShownTime(position: Int): Long = when (position) {
            0 -> throw NullPointerException()
            1 -> lastShownAt1
            2 -> lastShownAt2
            3 -> lastShownAt3
            4 -> lastShownAt4
            5 -> lastShownAt5
            else -> throw UnknownStateException()
        }

        @JvmStatic
        fun recordShownTime(position: Int) {
            // Unlike getLastShownTime, positions outside 0..5 fall through and record nothing.
            when (position) {
                0 -> throw NullPointerException()
                1 -> lastShownAt1 = System.currentTimeMillis()
                2 -> lastShownAt2 = System.currentTimeMillis()
                3 -> lastShownAt3 = System.currentTimeMillis()
                4 -> {
                    lastShownAt4 = System.currentTimeMillis()
                    adShownFlag = true
                }
                5 -> lastShownAt5 = System.currentTimeMillis()
            }
        }

        @JvmStatic
        fun setLifecycleOwnerTag(view: View, owner: LifecycleOwner) {
            // Stores the owner under the view_tree_lifecycle_owner tag id, replacing any owner
            // already tagged on that view.
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        @JvmStatic
        fun renderBigNativeAd(container: FrameLayout, position: Int) {
            val nowTs = System.currentTimeMillis()
            val lastShownTs = getLastShownTime(position)
            if (nowTs - lastShownTs < 10500L) return

            val adManager = AdManager
            // With no cached ad, the call returns silently and neither the timestamp nor AdManager
            // is updated. After hasCachedAd returns true, takeCachedAd is expected to return an
            // entry; the !! throws otherwise, and the payload must be a NativeAd.
            if (adManager.hasCachedAd(AdFormat.N)) {
                val payload = adManager.takeCachedAd(AdFormat.N)!!.payload
                val nativeAd = payload as NativeAd

                val inflater = LayoutInflater.from(App.getContext())
                // Inflated with attachToRoot false so the container's layout params apply. The
                // view is added to the container by hand only after every asset is bound.
                val view = inflater.inflate(R.layout.layout_ad_big, container, false)
                // Each required child is looked up by id, and a missing one throws
                // NullPointerException naming the resource, so a layout without these ids fails on
                // first render.
                val adHandle = ViewBindings.findChildViewById<TextView>(view, R.id.ad_action)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_action)
                    )
                val descView = ViewBindings.findChildViewById<TextView>(view, R.id.ad_body)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_body)
                    )
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.ad_headline)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_headline)
                    )
                val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.ad_icon)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_icon)
                    )
                val mediaView = ViewBindings.findChildViewById<MediaView>(view, R.id.ad_media)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_media)
                    )
                // Only the presence of ad_tag is checked here; the found view is not kept.
                ViewBindings.findChildViewById<ImageView>(view, R.id.ad_tag)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_tag)
                    )
                // The layout's root view must be a NativeAdView or this cast throws.
                val adView = view as NativeAdView

                // When the remote config's installButton is false, the root, icon, media, headline
                // and body views are disabled. The call-to-action view keeps its enabled state.
                val adHidden = !RemoteAdConfigLoader().getAdConfig().installButton

                ViewHelper.setCornerRadius(adView, 8)
                ViewHelper.setCornerRadius(iconView, 6)
                ViewHelper.setCornerRadius(adHandle, 16)
                iconView.isEnabled = !adHidden
                adView.isEnabled = !adHidden
                mediaView.isEnabled = !adHidden
                titleView.isEnabled = !adHidden
                descView.isEnabled = !adHidden

                // An asset view is registered with the NativeAdView only when the ad supplies that
                // asset. The icon also needs a non-null drawable, so an icon without one leaves
                // the icon view unregistered.
                nativeAd.headline?.let {
                    titleView.text = it
                    adView.headlineView = titleView
                }
                nativeAd.body?.let {
                    descView.text = it
                    adView.bodyView = descView
                }
                nativeAd.icon?.let {
                    val iconDrawable = it.drawable
                    if (iconDrawable != null) {
                        iconView.setImageDrawable(iconDrawable)
                        adView.iconView = iconView
                    }
                }
                nativeAd.mediaContent?.let {
                    mediaView.setMediaContent(it)
                    adView.mediaView = mediaView
                }
                nativeAd.callToAction?.let {
                    adHandle.text = it
                    adView.callToActionView = adHandle
                }

                // Any earlier ad view in the container is removed first, so the container holds a
                // single ad.
                container.removeAllViews()
                container.addView(adView)
                // setNativeAd runs after every asset view has been assigned, so the registered
                // headline, body, icon, media and call-to-action views are the ones bound to this
                // ad.
                adView.setNativeAd(nativeAd)

                // The throttle timestamp and the AdManager report are updated only after the ad is
                // attached. An exception earlier in the method leaves both unchanged.
                recordShownTime(position)
                adManager.onAdShown(AdFormat.N)
            }
        }

        @JvmStatic
        fun renderSmallNativeAd(container: FrameLayout, position: Int) {
            val nowTs = System.currentTimeMillis()
            val lastShownTs = getLastShownTime(position)
            if (nowTs - lastShownTs < 10500L) return

            val adManager = AdManager
            if (adManager.hasCachedAd(AdFormat.N)) {
                val payload = adManager.takeCachedAd(AdFormat.N)!!.payload
                val nativeAd = payload as NativeAd

                val inflater = LayoutInflater.from(App.getContext())
                val view = inflater.inflate(R.layout.layout_ad_small, container, false)
                val adHandle = ViewBindings.findChildViewById<TextView>(view, R.id.ad_action)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_action)
                    )
                val descView = ViewBindings.findChildViewById<TextView>(view, R.id.ad_body)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_body)
                    )
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.ad_headline)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_headline)
                    )
                val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.ad_icon)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_icon)
                    )
                ViewBindings.findChildViewById<ImageView>(view, R.id.ad_tag)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_tag)
                    )
                val adView = view as NativeAdView

                // When installButton is false, the root, icon, headline and body views are
                // disabled, and the call-to-action view is left as it is.
                val adHidden = !RemoteAdConfigLoader().getAdConfig().installButton

                ViewHelper.setCornerRadius(adView, 8)
                ViewHelper.setCornerRadius(iconView, 6)
                ViewHelper.setCornerRadius(adHandle, 16)
                iconView.isEnabled = !adHidden
                adView.isEnabled = !adHidden
                titleView.isEnabled = !adHidden
                descView.isEnabled = !adHidden

                nativeAd.headline?.let {
                    titleView.text = it
                    adView.headlineView = titleView
                }
                nativeAd.body?.let {
                    descView.text = it
                    adView.bodyView = descView
                }
                nativeAd.icon?.let {
                    val iconDrawable = it.drawable
                    if (iconDrawable != null) {
                        iconView.setImageDrawable(iconDrawable)
                        adView.iconView = iconView
                    }
                }
                nativeAd.callToAction?.let {
                    adHandle.text = it
                    adView.callToActionView = adHandle
                }

                container.removeAllViews()
                container.addView(adView)
                adView.setNativeAd(nativeAd)

                recordShownTime(position)
                adManager.onAdShown(AdFormat.N)
            }
        }

        @JvmStatic
        fun readSystemProperty(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            val value = readSystemProperty(propertyName) ?: return defaultValue
            val parsed = value.toLongOrNull()
                ?: error("System property '$propertyName' has unrecognized value '$value'")
            if (parsed !in minValue..maxValue) {
                error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
            }
            return parsed
        }

        // Returns null when the property is missing or cannot be read.
        @JvmStatic
        fun readSystemProperty(propertyName: String): String? {
            PropertyAccess.defaultValue
            var value: String? = null
            try {
                // A SecurityException from System.getProperty is swallowed, so the caller receives
                // null as if the property were unset.
                value = System.getProperty(propertyName)
            } catch (e: SecurityException) {
            }
            return value
        }

        @JvmStatic
        fun readSystemProperty(propertyName: String, defaultValue: Boolean): Boolean {
            val value = readSystemProperty(propertyName)
            // String.toBoolean returns true only for "true", ignoring case. Any other present
            // value, such as "yes" or "1", gives false rather than the default.
            return if (value != null) value.toBoolean() else defaultValue
        }

        @JvmStatic
        fun readSystemProperty(
            propertyName: String,
            defaultValue: Int,
            minValue: Int = 1,
            maxValue: Int = Int.MAX_VALUE
        ): Int = readSystemProperty(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

        @JvmStatic
        fun readSystemProperty(propertyName: String, defaultValue: Long): Long =
            readSystemProperty(propertyName, defaultValue, 1L, Long.MAX_VALUE)

        @JvmStatic
        fun tokenName(token: Int): String = when (token) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            else -> "END_DOCUMENT"
        }
    }
}
