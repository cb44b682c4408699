package component

/** Creates a component from a factory. */
interface ComponentHook {
    fun createComponent(c: ComponentFactory): Any
}
