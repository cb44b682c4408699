package settings

import remoteconfig.RemoteConfig

/** Settings of an application, read from the remote config under the application id. */
object ConfigLoader {
    class Settings(@JvmField val settingsJson: String?)

    /** Null when the remote config holds no settings for [appId]. */
    @JvmStatic
    fun query(appId: String, forceRefresh: Boolean): Settings? =
        RemoteConfig.instance.getString(appId)?.let { Settings(it) }
}
