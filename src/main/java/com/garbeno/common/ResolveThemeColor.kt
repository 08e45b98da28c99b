package com.garbeno.common

import android.content.res.Resources
import androidx.annotation.AttrRes

/** The colour of a colour attribute of this theme, as [getColorFromAttr]. */
fun Resources.Theme.resolveThemeColor(@AttrRes attr: Int): Int = getColorFromAttr(attr)
