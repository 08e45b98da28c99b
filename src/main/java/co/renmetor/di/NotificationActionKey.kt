package co.renmetor.di

import co.renmetor.notifications.models.NotificationAction
import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * A [MapKey] annotation that keys a NotificationActionMapper binding by the
 * [NotificationAction] subclass it handles.
 */
@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
)
/**
 * The KClass value is unwrapped, so map keys are Class<out NotificationAction> matched exactly.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationActionKey(
    val value: KClass<out NotificationAction>,
)
