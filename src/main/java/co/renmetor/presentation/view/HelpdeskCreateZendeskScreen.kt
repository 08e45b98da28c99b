/*
 * Lays out a stateless Compose form for a Zendesk helpdesk entry: a header row, then dropdowns and
 * text fields stacked top to bottom. The caller owns all state, passing in current values with
 * change callbacks, and each IntegrationOption carries its own selection and onChangeSelection, so
 * edits show only once the caller supplies the new values.
 */
package co.renmetor.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.R
import co.renmetor.domain.model.HelpdeskCommentVisibility
import co.renmetor.domain.model.ZendeskPriority

@Composable
fun HelpdeskCreateZendeskScreen(
    option: IntegrationOption<String>?,
    priorityOption: IntegrationOption<ZendeskPriority>,
    subject: String,
    onChangeSubject: (String) -> Unit,
    commentVisibilityOption: IntegrationOption<HelpdeskCommentVisibility>,
    comment: String,
    onChangeComment: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed 60dp header overlays the image at the start edge and the title centred
            // across the full width, so the title stays centred whatever the image's width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.h),
                    contentDescription = stringResource(R.string.y5),
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .align(Alignment.CenterStart)
                )
                Text(
                    text = stringResource(R.string.y5),
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 18.sp
                )
            }
            // A null option drops this dropdown row entirely rather than showing an empty menu.
            option?.let {
                IntegrationOptionDropdownMenuBox(R.string.z1, it)
            }
            IntegrationOptionDropdownMenuBox(R.string.z5, priorityOption)
            // singleLine keeps the subject on one line.
            TextField(
                value = subject,
                onValueChange = onChangeSubject,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.b4)) },
                singleLine = true,
            )
            IntegrationOptionDropdownMenuBox(R.string.F1, commentVisibilityOption)
            // As the Column's last child, fillMaxSize lets the comment field take the remaining
            // height; it stays multi-line because singleLine is left at its default.
            TextField(
                value = comment,
                onValueChange = onChangeComment,
                modifier = Modifier.fillMaxSize(),
                label = { Text(stringResource(R.string.A1)) },
            )
        }
    }
}
