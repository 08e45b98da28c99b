/*
 * Holds a show-notification flag that starts from the constructor argument (default true) and can
 * be changed later through setShowNotification.
 */
package app.inspector

import android.content.Context

class CollectorConfig(
    context: Context,
    private var showNotification: Boolean = true,
    retentionPeriod: RetentionPeriod = RetentionPeriod.ONE_WEEK,
) {

    fun setShowNotification(show: Boolean) {
        showNotification = show
    }
}
