package com.garbeno.theme

import android.content.res.Resources
import androidx.annotation.StyleRes

/**
 * Describes a Dialtone XML theme
 *
 * [isDark] - flag indicating if the theme is dark or not
 * [isTMobile] - flag indicating if this is the T-Mobile variant
 * [themeStyleRes] - style resource id of the given Theme
 * [resourceTheme] - the resource Theme
 */
data class DialtoneXmlTheme(
    val isDark: Boolean,
    val isTMobile: Boolean,
    @StyleRes val themeStyleRes: Int,
    val resourceTheme: Resources.Theme,
)
