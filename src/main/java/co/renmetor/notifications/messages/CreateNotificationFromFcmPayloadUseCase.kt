/*
 * Contract for turning a feed key and a UniversalPayload into a notification.
 */
package co.renmetor.notifications.messages

import com.garbeno.core.data.payload.UniversalPayload

interface CreateNotificationFromFcmPayloadUseCase {
    suspend fun createNotification(feedKey: String, payload: UniversalPayload)
}
