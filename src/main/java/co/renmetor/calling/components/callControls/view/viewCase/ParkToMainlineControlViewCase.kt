/*
 * A marker contract for the park-to-mainline control that adds nothing to InternalControlViewCase.
 */
package co.renmetor.calling.components.callControls.view.viewCase

internal interface ParkToMainlineControlViewCase : InternalControlViewCase
