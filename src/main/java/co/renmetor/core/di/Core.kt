/*
 * Runtime-retained, documented qualifier that tells apart same-typed bindings tagged as Core.
 */
package co.renmetor.core.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Core
