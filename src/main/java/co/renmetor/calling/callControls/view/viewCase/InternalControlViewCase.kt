package co.renmetor.calling.callControls.view.viewCase

/**
 * These are the control view cases that have use-cases
 * to execute when operating on them
 */
internal interface InternalControlViewCase : CallControlsViewCase {
    /**
     * Sets which call's uuid the use-cases act on.
     */
    fun setCallToControl(uuid: String)
}
