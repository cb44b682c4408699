package app.error

/** Listens to the app's core services. */
interface CoreListener {
    /** Told whether a feature was turned on. */
    interface Callback {
        fun onToggle(enabled: Boolean)
    }
}
