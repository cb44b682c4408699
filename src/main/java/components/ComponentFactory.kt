package components

/** Creates a component from the services of a scope. */
interface ComponentFactory {
    fun create(scope: ComponentScope): Any?
}
