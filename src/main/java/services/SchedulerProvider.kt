package services

/** A service that ServiceLocator holds. */
interface SchedulerProvider
