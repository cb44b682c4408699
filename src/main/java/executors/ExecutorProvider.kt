package executors

/** A service that ServiceLocator holds. */
interface ExecutorProvider
