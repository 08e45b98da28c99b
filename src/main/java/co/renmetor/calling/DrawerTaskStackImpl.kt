/*
 * Builds a TaskStackBuilder whose stack is the drawer activity's declared parent chain, topped by
 * an intent to the drawer itself that carries the optional targetKey and the localized home title.
 */
package co.renmetor.calling

import android.app.Application
import android.content.ComponentName
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import javax.inject.Inject

class DrawerTaskStackImpl @Inject constructor() : DrawerTaskStack {
    override fun createBuilder(application: Application, targetKey: String?) : TaskStackBuilder {
        // The drawer activity is addressed by class name
        val cn = ComponentName(application.packageName, "co.renmetor.activity.navigation.DrawerActivity")
        val drawerIntent = Intent().apply {
            component = cn
            // CLEAR_TOP closes any activities above a running drawer instance instead of stacking
            // another copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("type", 0)
            putExtra("targetKey", targetKey)
            putExtra(
                "title",
                application.resources.getString(R.string.home)
            )
        }
        return TaskStackBuilder.create(application)
            .addParentStack(cn)
            .addNextIntent(drawerIntent)
    }
}
