/*
 * Three ringer states: silent, vibrate and normal.
 */
package co.renmetor.calling.notifications.service;

public enum RingerMode {
    SILENT,
    VIBRATE,
    NORMAL
}
