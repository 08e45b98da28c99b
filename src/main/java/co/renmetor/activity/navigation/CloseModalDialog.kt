/*
 * Wraps closeModalDialog as a zero-argument function reference, so each invoke calls that method
 * on the view model given at construction.
 */
package co.renmetor.activity.navigation

import com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel
import kotlin.jvm.internal.FunctionReference

internal class CloseModalDialog(
    receiver: NavigationRoutingAndStateViewModel
) : FunctionReference(0, receiver, NavigationRoutingAndStateViewModel::class.java, "closeModalDialog", "closeModalDialog()V", 0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        (this.receiver as NavigationRoutingAndStateViewModel).closeModalDialog()
    }
}
