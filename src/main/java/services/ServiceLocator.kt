package services

import android.content.Context
import executors.ExecutorProvider
import registry.ComponentContainer
import registry.ComponentRegistry

/** The services that one component was created with. */
class ServiceLocator(
    val registry: ComponentRegistry?,
    val context: Context?,
    val schedulers: SchedulerProvider?,
    val dispatchers: DispatcherProvider?,
    val executors: ExecutorProvider?,
    val container: ComponentContainer?
)
