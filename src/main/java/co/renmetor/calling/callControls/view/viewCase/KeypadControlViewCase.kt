/*
 * Marker interface for the keypad control, adding nothing to ExternalControlViewCase.
 */
package co.renmetor.calling.callControls.view.viewCase

internal interface KeypadControlViewCase : ExternalControlViewCase
