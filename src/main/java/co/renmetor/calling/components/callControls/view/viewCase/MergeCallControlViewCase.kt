package co.renmetor.calling.components.callControls.view.viewCase

/**
 * One implementation must meet both the internal and external view-case contracts.
 */
internal interface MergeCallControlViewCase: InternalControlViewCase, ExternalControlViewCase {
    // Both parents give isEnabled; the internal one, as the sibling controls take it.
    override suspend fun isEnabled(): Boolean = super<InternalControlViewCase>.isEnabled()
}
