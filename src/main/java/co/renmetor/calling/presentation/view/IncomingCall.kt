/*
 * Draws the incoming-call screen as one full-screen column: the caller details are stacked at the
 * top and the Decline and Answer buttons sit at the bottom. Each optional piece of state (group
 * title, metadata, verification, transfer) adds its own text line only when it is present. The
 * accept and decline callbacks are bound directly to the two buttons.
 */
package co.renmetor.calling.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.calling.R
import co.renmetor.calling.domain.usecase.GroupBadgeData
import co.renmetor.calling.presentation.viewModel.CallerIdVerificationDisplayState

/**
 * The incoming-call screen (IncomingCallActivity): who calls ([contactName], [contactMetaData]:
 * their number or job and company), the group the call came to ([groupBadgeData]), who transferred
 * it and whether the caller id is verified; Decline and Answer. The caller's picture ([imageUrl])
 * and a hang-up ([onHangUp]) are left to the notification and the call screen.
 */
@Composable
fun IncomingCall(
    contactName: String,
    contactMetaData: String,
    transferredFrom: String?,
    callerIdVerificationDisplayState: CallerIdVerificationDisplayState,
    modifier: Modifier,
    groupBadgeData: GroupBadgeData?,
    @Suppress("UNUSED_PARAMETER") imageUrl: String?,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onHangUp: () -> Unit,
) {
    // SpaceBetween with exactly two children pushes the details column to the top and the button
    // row to the bottom of the padded screen.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(48.dp))
            // With a group title, the headline uses the group string with the title as its
            // argument. When there is no badge or its title is null, the plain incoming-call text
            // is used instead.
            Text(
                groupBadgeData?.title?.let { stringResource(R.string.incoming_call_notification_group_text, it) }
                    ?: stringResource(R.string.incoming_call_notification_text),
            )
            Spacer(Modifier.height(16.dp))
            // The test tag lets UI tests find the caller's name.
            Text(contactName, fontSize = 28.sp, textAlign = TextAlign.Center, modifier = Modifier.testTag("incoming_call_name"))
            // A blank metadata string, including one made only of spaces, draws no line at all
            // rather than an empty gap.
            if (contactMetaData.isNotBlank()) Text(contactMetaData, textAlign = TextAlign.Center)
            // Every state other than NONE shows the same verified-caller line; the other values
            // are not told apart on this screen.
            if (callerIdVerificationDisplayState != CallerIdVerificationDisplayState.NONE) {
                Text(stringResource(R.string.incoming_call_verified_caller))
            }
            // This line is shown only for a transferred call, with the transferring party's name
            // filling the string's argument.
            transferredFrom?.let { Text(stringResource(R.string.incoming_call_transferred_from_text, it)) }
        }
        // SpaceEvenly keeps Decline on the left and Answer on the right, with equal gaps around
        // both.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Decline calls onDecline and draws with fixed colour literals, so it looks the same
            // whatever the theme.
            Button(
                onClick = onDecline,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFC62828), contentColor = Color.White),
            ) { Text(stringResource(R.string.call_notification_decline)) }
            // Answer calls onAccept and, like Decline, uses fixed colours rather than theme
            // colours.
            Button(
                onClick = onAccept,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF2E7D32), contentColor = Color.White),
            ) { Text(stringResource(R.string.call_notification_answer)) }
        }
    }
}
