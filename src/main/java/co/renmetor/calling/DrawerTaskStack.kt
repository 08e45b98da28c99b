/*
 * Contract for building the back stack that opens the drawer screen.
 */
package co.renmetor.calling

import android.app.Application

import androidx.core.app.TaskStackBuilder

interface DrawerTaskStack {
    fun createBuilder(application: Application, targetKey: String?) : TaskStackBuilder
}
