/*
 * Qualifier that marks the application-wide coroutine scope among injected CoroutineScope
 * bindings.
 */
package co.renmetor.core.di

import javax.inject.Qualifier

@Qualifier
annotation class AppCoroutineScope
