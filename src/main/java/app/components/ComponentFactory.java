package app.components;

/** Makes a component from its options. */
public abstract class ComponentFactory {
    public abstract Object create(Object options);
}
