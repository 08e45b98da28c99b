package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * This class represents a single item in a radio group setting
 */
interface RadioButton {

    /**
     * Title of this radio button
     */
    fun getTitle(): String

    /**
     * Optional secondary text displayed with the title
     */
    fun getDescription(): String?

    /**
     * Additional unique identifier you may want to use to identify radio buttons besides the [getTitle]
     */
    fun getKey(): String?

    /**
     * When true, the title and description are drawn at half opacity
     */
    fun isDisabled(): Boolean

    /**
     * Test tag applied to the radio button setting, if any
     */
    fun getTestTag(): String?

    /**
     * When false, the item can't be clicked and its radio button is shown as disabled
     */
    fun isEnabled(): Boolean

    /**
     * Renders this item through RadioButtonSetting. onClick gets this item and the new checked
     * value, which is true when an unselected item is clicked.
     */
    @Composable
    fun AsRadioButtonSetting(
        isSelected: Boolean,
        onClick: (radioButton: RadioButton, isSelected: Boolean) -> Unit,
        innerPadding: PaddingValues
    ) {
        // isEnabled() false removes the click handler and shows the radio control as disabled.
        // isDisabled() only fades the text. getTestTag() becomes the row's test tag.
        RadioButtonSetting(
            title = getTitle(),
            description = getDescription(),
            checked = isSelected,
            onToggle = if (isEnabled()) {
                { checked -> onClick(this, checked) }
            } else null,
            selectedDescription = getTestTag(),
            innerPadding = innerPadding,
            isDisabled = isDisabled()
        )
    }
}
