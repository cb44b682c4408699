package components

/** A scope that gives only the services it was built with. */
class RestrictedScope(private val services: Map<Class<*>, Any>) : ComponentScope {
    override fun <T> get(type: Class<T>): T? = type.cast(services[type])
}
