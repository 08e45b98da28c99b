/*
 * Shows a banner with the no-internet text from string resources, drawn on the theme's banner
 * surface color with 4 dp rounded corners.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.garbeno.navigation.R
import dialtone.theme.DialtoneTheme
import dialtone.dialpad.components.DialtoneSurface

/**
 * The caller's modifier comes first in the chain, and the merged semantics are added after it.
 */
@Composable
internal fun NoInternetBanner(modifier: Modifier = Modifier) {
    DialtoneSurface(
        color = DialtoneTheme.colors.components.banner.base.surfaceColor,
        // Merge the banner's children so accessibility services treat it as a single element.
        modifier = modifier
            .semantics(mergeDescendants = true) {
            },
        shape = RoundedCornerShape(4.dp),
    ) {
        // The text is read from resources during composition, so it follows the current locale.
        BasicText(text = stringResource(R.string.no_internet_connection))
    }
}
