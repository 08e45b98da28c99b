package com.garbeno.coreui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.coreui.domain.model.CallPurposeCategory
import dialtone.dialpad.components.DialtoneBadge

/**
 * Shows a call purpose as a badge with the category's localized label.
 */
@Composable
fun CallPurposeBadge(
    purpose: CallPurposeCategory,
    modifier: Modifier = Modifier
) {
    DialtoneBadge(
        text = stringResource(purpose.stringResId),
        modifier = modifier
    )
}
