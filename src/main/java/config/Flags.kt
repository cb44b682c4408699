package config

/** Process-wide switches read by the screens. */
object Flags {
    @JvmField
    var paused = false
}
