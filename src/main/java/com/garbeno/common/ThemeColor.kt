package com.garbeno.common

import android.content.res.Resources
import androidx.annotation.AttrRes

/** [themeColor]'s colour in [theme] (ChannelSuggestionToChannelMentionViewItemMapper's form of the call). */
fun getColorFromAttr(theme: Resources.Theme, @AttrRes themeColor: Int): Int = theme.getColorFromAttr(themeColor)

/** The colour of [theme]'s colour attribute [attr], as [getColorFromAttr]. */
fun resolveThemeColor(theme: Resources.Theme, @AttrRes attr: Int): Int = theme.getColorFromAttr(attr)
