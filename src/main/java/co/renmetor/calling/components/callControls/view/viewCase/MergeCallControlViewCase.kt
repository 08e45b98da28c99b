package co.renmetor.calling.components.callControls.view.viewCase

/**
 * One implementation must meet both the internal and external view-case contracts.
 */
internal interface MergeCallControlViewCase: InternalControlViewCase, ExternalControlViewCase
