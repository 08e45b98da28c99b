/*
 * Declares the mute-control view case as a kind of InternalControlViewCase.
 */
package co.renmetor.calling.callControls.view.viewCase

interface MuteControlViewCase : InternalControlViewCase
