/*
 * Draws one dialpad key: a large digit above a smaller line of letters, both centred in a column
 * inside a clickable box. A tap reports the key through onDigitClicked and a long press through
 * onDigitLongClicked, and each passes back the same KeypadDigits value the key was built with. The
 * letters line also gets a content description that spells the letters out one at a time for
 * screen readers.
 */
package co.renmetor.calling.components.callControls.view

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme

@Composable
fun KeypadDigit(
    digit: KeypadDigits,
    onDigitClicked: (digit: KeypadDigits) -> Unit,
    onDigitLongClicked: (digit: KeypadDigits) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source, and any press in progress, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // An unbounded ripple may draw past the key's bounds, and the graphicsLayer with clip = false
    // keeps that layer from cutting it off.
    val rippleIndication = ripple(bounded = false)
    Box(
        modifier = modifier
            .combinedClickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onLongClick = { onDigitLongClicked(digit) },
                onClick = { onDigitClicked(digit) })
            .graphicsLayer { clip = false },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(digit.resourceId),
                color = DialpadTheme.colors.textPrimary,
                fontSize = 34.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 40.sp,
                letterSpacing = .25.em,
            )

            // Keys with a null lettersResourceId get an empty string, so the second Text is still
            // laid out with its own line height.
            val letters = if (digit.lettersResourceId != null) stringResource(digit.lettersResourceId) else ""
            Text(
                text = letters,
                modifier = Modifier
                    .semantics { describeDigits(letters) },
                color = DialpadTheme.colors.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            )
        }
    }
}

// Separates the letters with commas so screen readers announce them one by one
private fun SemanticsPropertyReceiver.describeDigits(letters: String) {
    // For letters "ABC" this gives a newline followed by "A,B,C". For an empty string the
    // description is just the newline.
    contentDescription = "\n" + letters.toCharArray().joinToString(",")
}
