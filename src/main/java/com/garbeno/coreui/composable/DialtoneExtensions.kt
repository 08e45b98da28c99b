/*
 * Builds a Compose TextStyle from a DialtoneTextStyle by copying the current LocalTextStyle and
 * overriding only the font size, line height, weight and family.
 */
package com.garbeno.coreui.composable

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import dialtone.typography.DialtoneTextStyle

@Composable
internal fun DialtoneTextStyle.toTextStyle(): TextStyle =
    LocalTextStyle.current.copy(
        fontSize = this.fontSize,
        lineHeight = this.lineHeight,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )
