/*
 * Closed set of processing states the call controls can show: none, park-to-mainline stages, a
 * mute consistency failure, a failure toast, and switching to HD.
 */
package co.renmetor.calling.components.callControls.view

sealed class ProcessingIndication {
  object None : ProcessingIndication()

  sealed class ParkToMainline : ProcessingIndication() {
    object Idle : ParkToMainline()

    object InProgress : ParkToMainline()

    object Success : ParkToMainline()

    object Error : ParkToMainline()
  }

  sealed class Mute : ProcessingIndication() {
    object ConsistencyFailure : Mute()
  }

  object FailureToast : ProcessingIndication()

  object SwitchingToHD : ProcessingIndication()
}
