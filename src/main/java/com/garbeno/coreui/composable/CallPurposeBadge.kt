package com.garbeno.coreui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.coreui.domain.model.CallPurposeCategory
import components.DecoratedBadge

/**
 * Shows a call purpose as a badge with the category's localized label and icon.
 */
@Composable
fun CallPurposeBadge(
    purpose: CallPurposeCategory,
    modifier: Modifier = Modifier
) {
    DecoratedBadge(
        text = stringResource(purpose.labelRes),
        icon = purpose.icon,
        modifier = modifier
    )
}
