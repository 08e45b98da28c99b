/*
 * Qualifier marking the injected CoroutineDispatcher that is bound to Dispatchers.Main.
 */
package co.renmetor.core.di

import javax.inject.Qualifier

@Qualifier
annotation class MainDispatcher
