package state

/** Process-wide flags: whether MainActivity exists, and whether the splash skips it. */
object PreferenceFlags {
    @JvmField
    var mainShowing = false

    @JvmField
    var skipMain = false
}
