/*
 * Suspending lookup of a NotificationType for a string id, in Kotlin's continuation-passing form.
 */
package co.renmetor.calling.notifications.view;

import co.renmetor.calling.notifications.models.NotificationType;

import kotlin.coroutines.Continuation;

public interface CallingNotificationManagerTypeGetter {
    Object getType(String id, Continuation<? super NotificationType> continuation);
}
