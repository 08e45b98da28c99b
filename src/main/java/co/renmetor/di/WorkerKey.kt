package co.renmetor.di

import dagger.MapKey

/**
 * Map key annotation for Dagger multibinding of worker factories.
 *
 * @property value The fully-qualified class name of the worker the bound factory creates.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WorkerKey(val value: String)
