package com.garbeno.common.theme

import androidx.compose.material.Typography

/**
 * The Material 2 type scale the Dialpad themes hand to MaterialTheme (DialpadTheme), and that
 * screens read directly (DialpadTypography.body1, ...).
 */
val DialpadTypography: Typography = Typography()
