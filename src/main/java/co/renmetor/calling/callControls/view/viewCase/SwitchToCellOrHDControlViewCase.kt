/*
 * Marks the switch-to-cell-or-HD control as an internal control view case.
 */
package co.renmetor.calling.callControls.view.viewCase

interface SwitchToCellOrHDControlViewCase : InternalControlViewCase
