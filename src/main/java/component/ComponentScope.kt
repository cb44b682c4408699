package component

/** Resolves the component registered for a type. */
interface ComponentScope : ComponentFactory {
    fun <T> resolve(type: Class<T>): T
}
