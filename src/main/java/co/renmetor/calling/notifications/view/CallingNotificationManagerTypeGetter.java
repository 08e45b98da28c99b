package co.renmetor.calling.notifications.view;

import co.renmetor.calling.notifications.models.NotificationType;

import sdk.pendo.io.Vj.d;

public interface CallingNotificationManagerTypeGetter {
    /**
     * The declared Object return leaves the concrete result to each implementation.
     */
    Object getType(String id, d<? super NotificationType> continuation);
}
