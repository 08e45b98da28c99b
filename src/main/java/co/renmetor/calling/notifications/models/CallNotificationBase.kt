/*
 * Gives every call notification type one shared timing pattern, held in the companion of an
 * interface that extends the general notification base.
 */
package co.renmetor.calling.notifications.models

import co.renmetor.notifications.models.DialpadNotificationBase

interface CallNotificationBase : DialpadNotificationBase {
    companion object {
        /**
         * A fixed sequence of 49 values: a leading 100, fourteen 500s, then seventeen 1000/500
         * pairs, so later entries run longer; the values sum to 32600.
         */
        val pattern = longArrayOf(
            100,
            500,
            500,
            500,
            500,
            500,
            500,
            500,
            500,
            500,
            500,
            500,
            500,
            500,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
            1000,
            500,
        )
    }
}
