package com.garbeno.navigation.presentation.view

import G.I_2

import Nb.B_2

import Xb.a_2

import androidx.compose.runtime.Composable

import Sb.a_2 as ThemeHolder

/**
 * Content of a home screen item's sectional layout, styled with values from the theme.
 */
class HomeScreenSectionContent(
    private val content: a_2,
) {
    @Composable
    fun I_2.composeSectionContent() {
        // Both style values come from this one theme read, so they always belong to the same
        // theme.
        val theme = ThemeHolder.a
        B_2.a(
            content,
            theme.a().b().i().k(),
            theme.e().a().f().d()
        )
    }

}
