/*
 * Exposes the standard Main, Default and IO coroutine dispatchers under separate qualifiers, so a
 * dispatcher arrives through injection and another module can swap it.
 */
package co.renmetor.core.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CoroutineDispatcherModule {
    @Provides
    @MainDispatcher
    @AppScope
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @DefaultDispatcher
    @AppScope
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IODispatcher
    @AppScope
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
