package registry

/** A service that ServiceLocator holds. */
interface ComponentRegistry
