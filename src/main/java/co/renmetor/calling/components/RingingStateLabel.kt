/*
 * Shows a one-line call status: a text label chosen from the ringing state, followed by the
 * animated dots unless the call has ended.
 */
package co.renmetor.calling.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.calling.R
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel.RingingState
import com.garbeno.common.theme.DialpadTheme

@Composable
internal fun RingingStateLabel(ringingState: RingingState, modifier: Modifier = Modifier) {
    // The when has no else branch, so it must cover every RingingState, and a new state needs a
    // branch here. Initializing reuses the connecting text, and Connected gets an empty label.
    val label = when (ringingState) {
        RingingState.Connecting -> stringResource(R.string.ringing_state_connecting)
        RingingState.Ringing -> stringResource(R.string.ringing_state_ringing)
        RingingState.Initializing -> stringResource(R.string.ringing_state_connecting)
        RingingState.Ending -> stringResource(id = R.string.ringing_state_ending)
        is RingingState.Reconnecting -> stringResource(R.string.ringing_state_reconnecting)
        is RingingState.End -> stringResource(R.string.ringing_state_ended)
        is RingingState.Connected -> ""
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = DialpadTheme.colors.textSecondary,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        // Only End hides the dots. Ending shows them, and so does Connected, where they appear
        // without any label.
        if (ringingState !is RingingState.End) {
            RingingProgress(
                modifier = Modifier.padding(
                    bottom = 2.dp,
                )
            )
        }
    }
}
