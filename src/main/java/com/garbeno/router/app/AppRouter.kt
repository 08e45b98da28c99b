package com.garbeno.router.app

import android.content.Context
import com.garbeno.dialtrack.contacts.values.ContactsTrigger

/**
 * Each route accepts any Context. On Android, starting an activity from a non-activity context
 * requires FLAG_ACTIVITY_NEW_TASK, so implementations cannot assume they were given an activity.
 */
interface AppRouter {

    /**
     * Opens the welcome screen where user enters number.
     * @param from current context, could be either activity or context.
     */
    fun routeToWelcome(from: Context)

    /**
     * Opens the landing screen.
     * @param from current context, could be either activity or context.
     */
    fun routeToLanding(from: Context)

    /**
     * Opens the new contact screen.
     * @param from current context, could be either activity or context.
     * @param number contact number.
     * @param skipOnSaveNavigation if true, it won't navigate to the created contact activity.
     */
    fun routeToNewContact(
        from: Context,
        number: String,
        skipOnSaveNavigation: Boolean,
        trigger: ContactsTrigger,
    )

    /**
     * Opens Main activity.
     */
    fun routeToMain(from: Context)
}
