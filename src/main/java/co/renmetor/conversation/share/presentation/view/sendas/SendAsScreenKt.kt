/*
 * Shows the send-as options as a scrolling list of contact rows and reports the tapped option to
 * the caller. SendAsScreen builds the column and passes its list scope to populateList, which adds
 * one row per option. Each row shows a header, the description resolved to text with the current
 * context, and the image.
 */
package co.renmetor.conversation.share.presentation.view.sendas

import kotlinx.collections.immutable.ImmutableList
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.presentation.view.util.ContactHeader
import com.garbeno.common.contact.ContactRow
import com.garbeno.common.contact.model.ContactDescription
import com.garbeno.common.theme.DialpadTheme

@Composable
internal fun SendAsScreen(
    sendAsContactOptions: ImmutableList<SendAsContact>,
    onSendAsContactSelected: (SendAsContact) -> Unit,
    backgroundColor: Color = DialpadTheme.colors.background
) {
    // The context is read here because populateList runs inside the LazyColumn content lambda,
    // which is not composable and so cannot read LocalContext.
    val context = LocalContext.current
    // UI tests use the column tag to find the list, and the per-row tag, shared by every row, to
    // count the options.
    LazyColumn(
        Modifier
            .testTag("sendAsScreenOptions")
            .fillMaxSize()
            .background(backgroundColor),
        content = { populateList(sendAsContactOptions, context, onSendAsContactSelected, this) }
    )
}

/**
 * Adds rows in list order, so an empty list gives an empty column. Each row's click handler passes
 * back that row's own option, so the caller needs no index lookup.
 */
private fun populateList(
    sendAsContactOptions: ImmutableList<SendAsContact>,
    context: Context,
    onSendAsContactSelected: (SendAsContact) -> Unit,
    lazyListScope: LazyListScope
) = lazyListScope.items(sendAsContactOptions) { sendAsContactOption ->
    ContactRow(
        header = { ContactHeader(sendAsContactOption) },
        descriptions = listOf(
            ContactDescription(sendAsContactOption.description.resolve(context))
        ),
        imageUrl = sendAsContactOption.imageUrl,
        modifier = Modifier.testTag("sendAsScreenOption"),
        onClick = { onSendAsContactSelected(sendAsContactOption) }
    )
}
