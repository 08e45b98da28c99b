/*
 * Hold control using only the internal control view case contract.
 */
package co.renmetor.calling.callControls.view.viewCase

interface HoldControlViewCase : InternalControlViewCase
