package sysprops

/** Reading [defaultValue] makes sure system property access is set up. */
object PropertyAccess {
    @JvmField
    val defaultValue: String? = null
}
