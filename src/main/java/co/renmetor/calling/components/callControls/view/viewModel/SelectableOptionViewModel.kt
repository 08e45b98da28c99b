/*
 * Immutable holder pairing a generic option value with its optional icon, its label resource and
 * text, and whether it is selected.
 */
package co.renmetor.calling.components.callControls.view.viewModel

import androidx.annotation.StringRes
import dialtone.icons.Icon

data class SelectableOptionViewModel<T>(
    val icon: Icon?,
    @StringRes val labelResource: Int,
    val label: String?,
    val option: T,
    val isSelected: Boolean
)
