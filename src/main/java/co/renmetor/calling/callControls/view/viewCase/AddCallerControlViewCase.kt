/*
 * Add-caller control combining the internal and external view case contracts.
 */
package co.renmetor.calling.callControls.view.viewCase

interface AddCallerControlViewCase : InternalControlViewCase, ExternalControlViewCase
