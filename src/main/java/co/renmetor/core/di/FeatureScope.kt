/*
 * Runtime-retained Dagger scope for bindings created once per component carrying this scope.
 */
package co.renmetor.core.di

import javax.inject.Scope
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
