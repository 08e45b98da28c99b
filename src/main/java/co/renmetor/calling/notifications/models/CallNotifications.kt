/*
 * Shared helpers for the call notifications: the party's display name and Person, and
 * PendingIntents for controls and screens. A blank contact name falls back to the display number,
 * and a blank display number to the phone number. callAction sends a control to
 * CallingNotificationService with the call's lowercase direction, id, targetKey and uuid.
 * callControl wraps that intent in a labelled action. activityIntent uses FLAG_UPDATE_CURRENT, so
 * a second intent with the same request code updates the existing one.
 */
package co.renmetor.calling.notifications.models

import android.app.Application
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import co.renmetor.calling.R
import co.renmetor.calling.notifications.service.CallingNotificationService
import co.renmetor.calling.notifications.service.CallingNotificationService.Companion.PendingIntentAction
import com.garbeno.core.domain.model.Call
import com.microsoft.intune.mam.client.app.MAMPendingIntent

/** The party a call notification names: the contact's name, else the number. */
internal fun Call.partyName(): String =
    contact?.displayName?.takeIf { it.isNotBlank() } ?: displayPhoneNumber.ifBlank { phoneNumber }

/**
 * The incoming and ongoing notifications use this Person both as their large icon and in the
 * system call style.
 */
internal fun Call.partyPerson(): Person = Person.Builder().setName(partyName()).setImportant(true).build()

/** A call control of the notification, delivered to CallingNotificationService. */
internal fun Application.callAction(call: Call, action: PendingIntentAction): PendingIntent =
    CallingNotificationService.createPendingIntent(
        application = this,
        action = action,
        callDirection = call.direction.name.lowercase(),
        id = call.id,
        targetKey = call.targetKey,
        uuid = call.uuid,
    )

/**
 * label is a string resource id, resolved with getString when the action is built.
 */
internal fun Application.callControl(call: Call, action: PendingIntentAction, label: Int): NotificationCompat.Action =
    NotificationCompat.Action.Builder(R.drawable.notification_icon, getString(label), callAction(call, action)).build()

/** Opens [intent] from a notification (its screen's activity). */
internal fun Application.activityIntent(requestCode: Int, intent: android.content.Intent): PendingIntent =
    MAMPendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
