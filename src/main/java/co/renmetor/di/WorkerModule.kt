package co.renmetor.di

import co.renmetor.worker.CreateWorkerFactory
import co.renmetor.worker.ShortcutWorkerFactoryImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module that registers [CreateWorkerFactory] instances into a map keyed by worker class name.
 */
@Module
internal abstract class WorkerModule {

    /**
     * The key is an unchecked string. It must equal ShortcutWorker's fully-qualified name, or
     * lookups miss.
     */
    @Binds
    @IntoMap
    @WorkerKey("co.renmetor.worker.ShortcutWorker")
    internal abstract fun bindWorkerFactory(worker: ShortcutWorkerFactoryImpl): CreateWorkerFactory
}
