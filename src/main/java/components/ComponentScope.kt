package components

/** Gives the services registered for a type. */
interface ComponentScope {
    fun <T> get(type: Class<T>): T?
}
