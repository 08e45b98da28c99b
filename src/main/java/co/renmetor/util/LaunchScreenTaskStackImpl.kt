package co.renmetor.util

import android.content.Context
import androidx.core.app.TaskStackBuilder
import co.renmetor.activity.navigation.NavigationActivity
import com.garbeno.core.util.LaunchScreenTaskStack

/**
 * The task stack a screen opened from outside the app (a call notification, a finished transfer)
 * is started on: the main screen, NavigationActivity, under it, so Back from the screen lands
 * there. The callers pass the signed-in user's key (or the call's), whose main screen is the one
 * the app shows.
 */
class LaunchScreenTaskStackImpl : LaunchScreenTaskStack {
    override fun createBuilder(context: Context, targetKey: String?): TaskStackBuilder =
        TaskStackBuilder.create(context).addNextIntent(NavigationActivity.newIntent(context))
}
