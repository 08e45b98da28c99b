/*
 * Builds the five toast icon pairs from a theme and gives each variant its own indicator icon.
 */
package dialtone.theme.icons

import androidx.compose.runtime.Composable
import dialtone.theme.icons.base.DialtoneTheme

/**
 * All five variants use base.C() for dismiss, so changing that one call changes the dismiss icon
 * on every toast.
 */
@Composable
internal fun dialtoneToastIcons(base: DialtoneTheme): DialtoneToastIcons =
  DialtoneToastIcons(
    informational = DialtoneToastIcon(
      indicator = base.a0(),
      dismiss = base.C(),
    ),
    base = DialtoneToastIcon(
      indicator = base.j(),
      dismiss = base.C(),
    ),
    error = DialtoneToastIcon(
      indicator = base.b(),
      dismiss = base.C(),
    ),
    success = DialtoneToastIcon(
      indicator = base.t(),
      dismiss = base.C(),
    ),
    warning = DialtoneToastIcon(
      indicator = base.c(),
      dismiss = base.C(),
    )
  )
