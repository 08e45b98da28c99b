/*
 * Defines the navigation targets an active call screen can be told to show, with StandBy meaning
 * no navigation is pending.
 */
package co.renmetor.calling.presentation.viewModel

sealed class ActiveCallNavInstruction {
    object StandBy : ActiveCallNavInstruction()
    class NavigateToMoreSheet(val uuid: String): ActiveCallNavInstruction()
    object NavigateToProfileSheet: ActiveCallNavInstruction()
    class NavigateToConnectionStatusSheet protected constructor(): ActiveCallNavInstruction() {
        var uuid: String? = null
            private set
    }
}
