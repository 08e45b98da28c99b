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
    val title: String

    /**
     * Optional secondary text displayed with the title
     */
    val description: String?

    /**
     * Additional unique identifier you may want to use to identify radio buttons besides the [title]
     */
    val key: String

    /**
     * When true, the title and description are drawn at half opacity
     */
    val isDisabled: Boolean

    /**
     * Test tag applied to the radio button setting, if any
     */
    val testTag: String?

    /**
     * When false, the item can't be clicked and its radio button is shown as disabled
     */
    val isClickable: Boolean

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
        // isClickable false removes the click handler and shows the radio control as disabled.
        // isDisabled only fades the text. testTag becomes the row's test tag.
        RadioButtonSetting(
            title = title,
            description = description,
            checked = isSelected,
            onToggle = if (isClickable) {
                { checked -> onClick(this, checked) }
            } else null,
            selectedDescription = testTag,
            innerPadding = innerPadding,
            isDisabled = isDisabled
        )
    }
}
