/*
 * Renders header text in the theme's small heading typography, using the primary semantic text
 * color unless the caller passes another color.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import dialtone.colors.DialtoneTextColor
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
fun Header(
  text: String,
  color: DialtoneTextColor = DialtoneTheme.colors.semantic.text.primary
) {
  DialtoneText(
    text = text,
    style = DialtoneTheme.typography.heading.small,
    color = color,
    modifier = Modifier.semantics {
      // Marks the text as a heading in the semantics tree so accessibility services can navigate
      // to it.
      heading()
    }
  )
}
