/*
 * Shows a Material alert dialog made of a title row, an optional message and a right-aligned row
 * of buttons, and passes the caller's callbacks straight through. A button press only runs its own
 * callback; the dialog closes only if the caller's state stops showing it. onDismissRequest is
 * used only for outside taps and the back key. The default positive label is the platform's OK
 * string, read from the current context during composition.
 */
package co.renmetor.core.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AlertDialog(
    title: String,
    message: String? = null,
    positiveButtonText:String=LocalContext.current.getString(android.R.string.ok),
    positiveButtonClick: () -> Unit,
    negativeButtonText: String? = null,
    negativeButtonClick: (() -> Unit)? = null,
    onDismissRequest: () -> Unit,
    @DrawableRes icon: Int? = null,
) {
    // The named buttons, title and text lambdas match the Material overload, not this function, so
    // the call does not recurse.
    AlertDialog(onDismissRequest = onDismissRequest, buttons = {
        Column(modifier = Modifier.padding(all = 8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Both the text and the handler are needed; if either is null, no negative button
                // is drawn.
                if (negativeButtonText != null && negativeButtonClick != null) {
                    TextButton(onClick = negativeButtonClick) {
                        // Labels are uppercased with the current locale, so "cancel" shows as
                        // "CANCEL".
                        Text(negativeButtonText.toUpperCase(Locale.current))
                    }
                    // The gap follows the negative button only, so a lone positive button sits
                    // flush right.
                    Spacer(Modifier.width(4.dp))
                }
                TextButton(onClick = positiveButtonClick) {
                    Text(positiveButtonText.toUpperCase(Locale.current))
                }
            }

        }

    }, title = {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (icon != null) {
                    // Unspecified tint keeps the drawable's own colours, and the empty description
                    // hides the icon from accessibility.
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(32.dp, 32.dp),
                        tint = Color.Unspecified
                    )
                }
                Text(
                    text = title, fontSize = 20.sp, fontWeight = FontWeight.Medium
                )

            }

        }
    }, text = {
        if (message != null) {
            // A null message leaves the text slot empty rather than removing it.
            Text(
                text = message, style = MaterialTheme.typography.body1
            )
        }
    }

    )
}
