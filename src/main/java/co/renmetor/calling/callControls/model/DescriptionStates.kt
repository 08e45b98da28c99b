/*
 * Holds a control's description texts; selected falls back to default.
 */
package co.renmetor.calling.callControls.model

@Suppress("MemberVisibilityCanBePrivate")
class DescriptionStates(val default: String, selected: String? = null) {
    val selected = selected ?: default
}
