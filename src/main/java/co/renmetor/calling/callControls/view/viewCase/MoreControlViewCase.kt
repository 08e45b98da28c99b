/*
 * Declares the more-control view case as a kind of ExternalControlViewCase.
 */
package co.renmetor.calling.callControls.view.viewCase

interface MoreControlViewCase : ExternalControlViewCase
