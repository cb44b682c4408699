package settings

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Settings of an application, read from the remote config under the application id. */
object ConfigLoader {
    /** The remote config key that the app's components read their setting under. */
    const val SETTINGS_KEY = "settings"

    class Settings(@JvmField val settingsJson: String?)

    /** Null when the remote config holds no settings for [appId]. */
    @JvmStatic
    fun query(appId: String, forceRefresh: Boolean): Settings? =
        FirebaseRemoteConfig.getInstance().getString(appId).ifEmpty { null }?.let { Settings(it) }
}
