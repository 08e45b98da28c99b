/*
 * Wraps the Material AlertDialog in a fixed layout: a title row with an optional drawable icon, an
 * optional message body and a right-aligned button row. The caller gives the title and the
 * positive and dismiss actions. When no positive label is passed, it falls back to the platform OK
 * string, read through LocalContext during composition.
 */
package com.garbeno.coreui.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.AlertDialog as MaterialAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

@Composable
fun AlertDialog(
    title: String,
    positiveButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    message: String? = null,
    positiveButtonText: String = LocalContext.current.getString(android.R.string.ok),
    negativeButtonText: String? = null,
    negativeButtonClick: (() -> Unit)? = null,
    @DrawableRes icon: Int? = null,
) {
    MaterialAlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Column(modifier = Modifier.padding(8.dp)) {
                // Arrangement.End pushes the buttons to the right edge, and because the negative
                // button is emitted first it sits to the left of the positive one.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The negative button is shown only when both its text and its action are given
                    if (negativeButtonText != null && negativeButtonClick != null) {
                        TextButton(onClick = negativeButtonClick) {
                            // Upper-casing uses LocaleList.current, so locale-specific case rules
                            // apply to both button labels.
                            Text(text = negativeButtonText.toUpperCase(LocaleList.current))
                        }
                        // The 4 dp gap is added only together with the negative button, so a lone
                        // positive button has no stray space before it.
                        Spacer(Modifier.width(4.dp))
                    }
                    TextButton(onClick = positiveButtonClick) {
                        Text(text = positiveButtonText.toUpperCase(LocaleList.current))
                    }
                }
            }
        },
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // mergeDescendants makes accessibility services treat the dialog and its children
                // as one node, and dialog() marks that node with the dialog role.
                dialog()
            },
        title = {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    icon?.let {
                        // Color.Unspecified draws the drawable in its own colors, and the null
                        // contentDescription leaves it decorative, since the title text next to it
                        // carries the meaning.
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(32.dp, 32.dp),
                            tint = Color.Unspecified
                        )
                    }
                    Text(
                        text = title,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        },
        text = {
            message?.let {
                // With a null message this slot emits nothing, leaving only the title and buttons.
                Text(text = it, style = MaterialTheme.typography.body1)
            }
        }
    )
}
