/*
 * Five results a notification display attempt can report.
 */
package co.renmetor.calling.notifications.view;

public enum NotificationDisplayStatus {
    SHOW,
    ALREADY_SHOWING,
    ACTION_ALREADY_PROCESSED,
    CANT_FIND_CALL,
    PLATFORM_ERROR
}
