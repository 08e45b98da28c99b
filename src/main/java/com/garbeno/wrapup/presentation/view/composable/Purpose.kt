/*
 * Shows the wrap-up purpose text field by passing localized title and placeholder strings to
 * TextFieldSection; the caller holds the text and gets each edit through onValueChange.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.wrapup.R

@Composable
fun Purpose(
  text: String = "",
  onValueChange: (String) -> Unit = { /* do nothing */ }
) {
  TextFieldSection(
    title = stringResource(R.string.wrap_up_purpose_title),
    text = text,
    placeholderText = stringResource(
      R.string.wrap_up_purpose_placeholder
    ),
    onValueChange = onValueChange,
    dspTestTagId = "wrapUpCallPurposeTextField"
  )
}
