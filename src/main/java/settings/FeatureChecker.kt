package settings

/** Reports whether a feature is turned on. */
interface FeatureChecker {
    interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}
