package events

/** Holds the one event handle; reading it makes sure the registry is set up. */
object EventRegistry {
    @JvmField
    val handle = EventHandle()
}
