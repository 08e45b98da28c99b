/*
 * Runtime-retained Dagger scope; a binding marked with it is created once per component carrying
 * this scope.
 */
package co.renmetor.core.di

import javax.inject.Scope
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
