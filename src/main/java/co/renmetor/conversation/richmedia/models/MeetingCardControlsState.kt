/*
 * Closed set of four stateless objects, so a when over them can be exhaustive without an else
 * branch.
 */
package co.renmetor.conversation.richmedia.models

sealed class MeetingCardControlsState {
    object AccessRequired : MeetingCardControlsState()
    object MeetingStarted : MeetingCardControlsState()
    object RecapAvailable : MeetingCardControlsState()
    object None : MeetingCardControlsState()
}
