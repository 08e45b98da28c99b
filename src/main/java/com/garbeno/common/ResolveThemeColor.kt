package com.garbeno.common

import android.content.res.Resources
import androidx.annotation.AttrRes

/**
 * The colour of a colour attribute of this theme, as [getColorFromAttr]. Written from its callers
 * (DividerItemDecoration); no file of the tree declares it.
 */
fun Resources.Theme.resolveThemeColor(@AttrRes attr: Int): Int = getColorFromAttr(attr)
