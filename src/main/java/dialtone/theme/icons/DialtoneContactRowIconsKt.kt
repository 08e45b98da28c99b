/*
 * Builds contact-row icons from a theme by wrapping one theme icon for each of the two slots.
 */
package dialtone.theme.icons

import androidx.compose.runtime.Composable
import dialtone.theme.icons.base.DialtoneTheme

/**
 * Group and phone-number row builders reuse these icons.
 */
@Composable
internal fun dialtoneContactRowIcons(base: DialtoneTheme): DialtoneContactRowIcons =
  DialtoneContactRowIcons(
      call = DialtoneContactRowIcon(base.t0()),
      selected = DialtoneContactRowIcon(base.s())
  )
