/*
 * Builds one application-wide coroutine scope per AppScope component, running on the injected
 * Default dispatcher.
 */
package co.renmetor.core.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutineScopeModule {
    @Provides
    @AppCoroutineScope
    @AppScope
    fun provideAppCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling the scope or its sibling
        // coroutines.
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }
}
