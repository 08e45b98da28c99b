/*
 * Sample keypad renderings and keypad button icons. The two private Keypad lambdas are identical,
 * each calling Keypad with previewMockMode on. The two public button lambdas differ only in icon
 * asset and tint source, and both size the icon from LocalKeypadScreenValues.
 */
package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.runtime.Composable
import dialtone.colors.DialtoneIconColor
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme
import layout.KeypadButtonScope
import layout.Border

object KeypadPreviews {

    private val dialtonePreviewA: @Composable Border.() -> Unit = {
        Keypad(
            previewMockMode = true,
        )
    }

    private val dialtonePreviewB: @Composable Border.() -> Unit = {
        Keypad(
            previewMockMode = true,
        )
    }

    /**
     * Tint is wrapped from a color token through DialtoneIconColor.of, whereas the B variant
     * passes a palette value directly.
     */
    val keypadButtonPreviewA: @Composable KeypadButtonScope.() -> Unit = {
        DialtoneIcon(
            asset = DialtoneTheme.icons.iconSet.buttonIcon,
            tint = DialtoneIconColor.of(DialtoneTheme.colors.tokens.iconToken),
            size = LocalKeypadScreenValues.current.iconSize,
        )
    }
    val keypadButtonPreviewB: @Composable KeypadButtonScope.() -> Unit = {
        DialtoneIcon(
            asset = DialtoneTheme.icons.iconSet.secondaryButtonIcon,
            tint = DialtoneTheme.colors.palette.icon.primary,
            size = LocalKeypadScreenValues.current.iconSize,
        )
    }
}
