/*
 * Pairs each of six group styles with a light and a dark color resource id; DPViewUtil reads one
 * of the two and falls back to a default color when no style is given.
 */
package com.garbeno.coreui.domain.model

import com.garbeno.coreui.R

enum class GroupStyle(val lightBackgroundColor: Int, val darkBackgroundColor: Int) {
    STYLE_1(R.color.group_style_1_light, R.color.group_style_1_dark),
    STYLE_2(R.color.group_style_2_light, R.color.group_style_2_dark),
    STYLE_3(R.color.group_style_3_light, R.color.group_style_3_dark),
    STYLE_4(R.color.group_style_4_light, R.color.group_style_4_dark),
    STYLE_5(R.color.group_style_5_light, R.color.group_style_5_dark),
    STYLE_6(R.color.group_style_6_light, R.color.group_style_6_dark);
}
