/*
 * Plain value implementation of RadioButton. isDisabled defaults to false, and equality compares
 * all six fields.
 */
package com.garbeno.settings.ui.presentation.view.base

internal data class DefaultRadioButton(
    override val key: String,
    override val title: String,
    override val description: String?,
    override val isClickable: Boolean,
    override val testTag: String?,
    override val isDisabled: Boolean = false
) : RadioButton
