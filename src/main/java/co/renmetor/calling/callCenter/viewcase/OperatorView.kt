package co.renmetor.calling.callCenter.viewcase

/** Implemented by views shown from the operator's side of a supervised call. */
interface OperatorView : ParticipantView
