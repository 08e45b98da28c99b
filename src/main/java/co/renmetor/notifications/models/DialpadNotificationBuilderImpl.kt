/*
 * Builds a platform Notification from a DialpadNotificationBase, posting it to the channel's
 * versioned full id. When data protection applies, only a placeholder content text is set, and the
 * title, text, actions, person and style are left out. Every later setting is applied in both
 * cases. String extras are copied into the notification's extras bundle, and the item's flags are
 * OR'd into the finished notification.
 */
package co.renmetor.notifications.models

import android.app.Application
import android.app.Notification
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import com.garbeno.common.getColorFromAttr
import com.garbeno.util.R
import com.garbeno.util.intune.IntunePolicyChecker

internal class DialpadNotificationBuilderImpl(
    private val application: Application,
    private val intunePolicyChecker: IntunePolicyChecker,
) : DialpadNotificationBuilder {
    // Content is hidden while data protection applies, except for value 1 and call notifications
    private fun isRestricted(item: DialpadNotificationBase): Boolean =
        intunePolicyChecker.isDataProtected() && item.importance != 1 && item.category != Notification.CATEGORY_CALL

    override fun build(
        item: DialpadNotificationBase,
        shouldUpdate: (StatusBarNotification) -> Boolean,
        extras: Map<String, String>,
    ): Notification {
        val builder = NotificationCompat.Builder(application, item.channel.channelId.fullId)

        // When color is set, it is passed as the small icon.
        item.color?.let { builder.setSmallIcon(it) }

        when {
            isRestricted(item) -> {
                builder.setContentText(
                    application.getString(R.string.notification_content_hidden)
                )
            }
            else -> {
                builder.setContentTitle(item.title)
                    .also { item.contentText?.let { text -> it.setContentText(text) } }
                // Each action is added both to the wearable extender and to the notification
                // itself, so it shows on a paired watch and on the phone.
                item.actions?.let { actions ->
                    builder.extend(NotificationCompat.WearableExtender().addActions(actions))
                    actions.forEach { builder.addAction(it) }
                }
                item.largeIcon?.let { builder.addPerson(it) }
                item.style?.let(builder::setStyle)
            }
        }

        // This chain runs whether or not content is hidden, so intents, category, timing and
        // extras are kept either way. The accent color comes from the theme's colorPrimary, and
        // importance is passed as the lockscreen visibility.
        builder.setPriority(item.priority)
            .setColor(application.theme.getColorFromAttr(androidx.appcompat.R.attr.colorPrimary))
            .also { item.onlyAlertOnce?.let(builder::setOnlyAlertOnce) }
            .setDefaults(-1)
            .also { item.autoCancel?.let(builder::setAutoCancel) }
            .also {
                item.contentIntent?.let { intent ->
                    builder.setContentIntent(intent)
                    // This runs after autoCancel is applied, so a full-screen item is never
                    // auto-cancelled even when autoCancel is true. The same intent serves as both
                    // the content intent and the full-screen intent.
                    when (item.fullScreen) {
                        true -> builder
                            .setFullScreenIntent(intent, true)
                            .setAutoCancel(false)
                        else -> Unit
                    }
                }
            }
            .also { item.deleteIntent?.let(builder::setDeleteIntent) }
            .setVisibility(item.importance)
            .also { item.showWhen?.let(builder::setShowWhen) }
            .setCategory(item.category)
            .also {
                // Any `when` value also marks the notification as ongoing.
                item.`when`?.let { value ->
                    builder
                        .setOngoing(true)
                        .setWhen(value)
                }
            }
            .also { item.chronometer?.let(builder::setUsesChronometer) }
            .also {
                if (item.isForegroundService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                }
            }
            .also {
                // sound sets the timeout. For example, a duration of 30 seconds becomes 30000 ms,
                // after which the notification is cancelled.
                item.sound?.let { duration ->
                    builder.setTimeoutAfter(duration.inWholeMilliseconds)
                }
            }
            .addExtras(Bundle().apply { extras.forEach { (key, value) -> putString(key, value) } })

        // The flags are OR'd in after build, so bits the builder already set, such as ongoing from
        // `when`, are kept and only extra bits are added.
        return builder.build().also {
            item.flags?.let { flags ->
                it.flags = it.flags or flags
            }
        }
    }

    companion object {
        private val TAG = DialpadNotificationBuilder::class.simpleName!!
    }
}
