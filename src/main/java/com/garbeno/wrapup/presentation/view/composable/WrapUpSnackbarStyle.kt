package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.ui.graphics.Color
import colors.ColorToken
import icons.IconToken
import typography.TextStyleToken

/**
 * Style for [WrapUpSnackbar]
 *
 * @param icon icon shown before the text
 * @param textStyle style for the text
 * @param iconColor color for the icon
 * @param containerColor container color for the snackbar
 * @param contentColor content color for the snackbar
 */
class WrapUpSnackbarStyle(
    val icon: IconToken,
    val textStyle: TextStyleToken,
    val iconColor: ColorToken,
    val containerColor: Color,
    val contentColor: Color,
)
