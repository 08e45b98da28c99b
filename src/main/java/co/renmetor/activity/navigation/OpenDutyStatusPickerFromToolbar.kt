/*
 * Wraps openDutyStatusPickerFromToolbar as a zero-argument function reference, so each invoke
 * calls that method on the view model passed in at construction.
 */
package co.renmetor.activity.navigation

import com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel
import kotlin.jvm.internal.FunctionReference

internal class OpenDutyStatusPickerFromToolbar(
    receiver: NavigationRoutingAndStateViewModel
) : FunctionReference(0, receiver, NavigationRoutingAndStateViewModel::class.java, "openDutyStatusPickerFromToolbar", "openDutyStatusPickerFromToolbar()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as NavigationRoutingAndStateViewModel).openDutyStatusPickerFromToolbar()
    }
}
