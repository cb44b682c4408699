package component

/** A source of components; a ComponentScope resolves them by type. */
interface ComponentFactory
