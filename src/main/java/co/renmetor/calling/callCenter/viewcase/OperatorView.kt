package co.renmetor.calling.callCenter.viewcase

/**
 * Implemented by views shown from the operator's side of a supervised call. Written from its
 * implementations (no file declared it).
 */
interface OperatorView : ParticipantView
