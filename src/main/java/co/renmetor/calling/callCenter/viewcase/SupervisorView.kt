/*
 * Marker interface for participant views shown from the supervisor's own perspective. It adds no
 * members of its own.
 */
package co.renmetor.calling.callCenter.viewcase

interface SupervisorView : ParticipantView
