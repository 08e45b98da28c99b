/*
 * Contract for turning an MMS media URL into a local content Uri, or null.
 */
package co.renmetor.notifications.messages

import android.content.Context
import android.net.Uri

interface GetNotificationMmsUriUseCase {
    suspend operator fun invoke(context: Context, mmsUrl: String, isVideo: Boolean): Uri?
}
