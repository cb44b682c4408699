package events

/** A source of a value; implementers give either form. */
interface EventSource {
    fun get(): Any? = value()

    fun value(): Any? = get()
}
