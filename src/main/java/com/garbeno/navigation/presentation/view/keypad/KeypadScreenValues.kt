/*
 * Holds the paddings, font sizes and icon size that lay out the keypad screen, and chooses between
 * two fixed sets of them. valuesFor returns a compact set only for a vertical layout no taller
 * than 480 dp, and the all-defaults instance in every other case. Equality, hashing and the text
 * form are written by hand over all ten properties, so two instances with the same values compare
 * equal. Several defaults read DialtoneTheme sizes and spacing when an instance is constructed, so
 * the values depend on what the theme returns at that moment.
 */
package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import dialtone.DialtoneIconSize
import dialtone.theme.DialtoneTheme

/**
 * Every property has a default, so the no-argument constructor gives the regular-size layout; in
 * both sets the minimum input font is below the starting one (38/30 sp and 30/26 sp).
 */
internal class KeypadScreenValues(
    val identityCardPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    val isEmbeddedTitle: Boolean = false,
    val keypadButtonIconSize: DialtoneIconSize = DialtoneTheme.sizes.icon.medium,
    val keypadInputFontSize: TextUnit = 38.sp,
    val keypadInputMinimumFontSize: TextUnit = 30.sp,
    val keypadInputMinHeight: Dp = 70.dp,
    val keypadInputPadding: PaddingValues =
        PaddingValues(vertical = DialtoneTheme.spacing.scale.small),
    val keypadNumbersFontSize: TextUnit = 33.sp,
    val screenPadding: PaddingValues =
        PaddingValues(
            horizontal = DialtoneTheme.spacing.scale.large,
            vertical = DialtoneTheme.spacing.scale.large,
        ),
    val titleFontSize: TextUnit = 27.sp,
) {

    companion object {
        /**
         * Returns a fresh instance on each call rather than a cached one; callers that need to
         * detect a change must compare with equals.
         */
        fun valuesFor(
            layoutMode: KeypadViewModel.LayoutMode,
            maxHeight: Dp,
        ): KeypadScreenValues {
            when {
                // The height bound is inclusive: a vertical layout with maxHeight 480 dp gets the
                // compact set, and 481 dp gets the defaults. Any other layout mode gets the
                // defaults whatever its height.
                layoutMode == KeypadViewModel.LayoutMode.VERTICAL && maxHeight <= 480.dp -> {
                    // The compact set overrides nine of the ten properties; keypadInputMinHeight
                    // keeps its 70 dp default.
                    return KeypadScreenValues(
                        identityCardPadding = PaddingValues(
                            horizontal = 12.dp,
                            vertical = 4.dp,
                        ),
                        isEmbeddedTitle = true,
                        keypadButtonIconSize = DialtoneTheme.sizes.icon.small,
                        keypadInputFontSize = 30.sp,
                        keypadInputMinimumFontSize = 26.sp,
                        keypadInputPadding = PaddingValues(
                            vertical = DialtoneTheme.spacing.scale.extraSmall,
                        ),
                        keypadNumbersFontSize = 26.sp,
                        screenPadding = PaddingValues(
                            horizontal = DialtoneTheme.spacing.scale.extraSmall,
                            vertical = DialtoneTheme.spacing.scale.small,
                        ),
                        titleFontSize = 22.sp,
                    )
                }
                else -> {
                    return KeypadScreenValues()
                }
            }
        }
    }

    /**
     * Compares the same ten properties that hashCode combines, returning false at the first one
     * that differs.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is KeypadScreenValues -> return false
            identityCardPadding != other.identityCardPadding -> return false
            isEmbeddedTitle != other.isEmbeddedTitle -> return false
            keypadButtonIconSize != other.keypadButtonIconSize -> return false
            keypadInputFontSize != other.keypadInputFontSize -> return false
            keypadInputMinimumFontSize != other.keypadInputMinimumFontSize -> return false
            keypadInputMinHeight != other.keypadInputMinHeight -> return false
            keypadInputPadding != other.keypadInputPadding -> return false
            keypadNumbersFontSize != other.keypadNumbersFontSize -> return false
            screenPadding != other.screenPadding -> return false
            titleFontSize != other.titleFontSize -> return false
            else -> return true
        }
    }

    /**
     * Folds each property's hash in with the usual multiply-by-31 step, in declaration order, so
     * instances that are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = identityCardPadding.hashCode()
        result = 31 * result + isEmbeddedTitle.hashCode()
        result = 31 * result + keypadButtonIconSize.hashCode()
        result = 31 * result + keypadInputFontSize.hashCode()
        result = 31 * result + keypadInputMinimumFontSize.hashCode()
        result = 31 * result + keypadInputMinHeight.hashCode()
        result = 31 * result + keypadInputPadding.hashCode()
        result = 31 * result + keypadNumbersFontSize.hashCode()
        result = 31 * result + screenPadding.hashCode()
        result = 31 * result + titleFontSize.hashCode()
        return result
    }

    /**
     * Lists every property by name in declaration order.
     */
    override fun toString(): String {
        return "KeypadScreenValues(" +
                "identityCardPadding=$identityCardPadding, " +
                "isEmbeddedTitle=$isEmbeddedTitle, " +
                "keypadButtonIconSize=$keypadButtonIconSize, " +
                "keypadInputFontSize=$keypadInputFontSize, " +
                "keypadInputMinimumFontSize=$keypadInputMinimumFontSize, " +
                "keypadInputMinHeight=$keypadInputMinHeight, " +
                "keypadInputPadding=$keypadInputPadding, " +
                "keypadNumbersFontSize=$keypadNumbersFontSize, " +
                "screenPadding=$screenPadding, " +
                "titleFontSize=$titleFontSize" +
                ")"
    }
}
