/*
 * Holds a control's two label string ids, reusing the deselected id when no selected id is given.
 */
package co.renmetor.calling.components.callControls.view

import androidx.annotation.StringRes

class SelectableCallControlLabels(
    @StringRes deselected: Int,
    @StringRes selected: Int? = null,
) {
    @StringRes
    val deselectedLabel: Int = deselected

    @StringRes
    val selectedLabel: Int = selected ?: deselected
}
