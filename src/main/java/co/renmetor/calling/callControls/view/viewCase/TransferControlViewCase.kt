/*
 * Declares the transfer control view case as an external control view case.
 */
package co.renmetor.calling.callControls.view.viewCase

interface TransferControlViewCase : ExternalControlViewCase
