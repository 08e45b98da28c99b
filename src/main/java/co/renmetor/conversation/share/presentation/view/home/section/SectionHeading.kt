package co.renmetor.conversation.share.presentation.view.home.section

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.R
import com.garbeno.common.theme.DialpadTheme

/**
 * The headings of the share home screen's sections: a
 * small bold label above each section, drawn like the recent contacts' header.
 */
@Composable
internal fun SendAsHeading() = SectionHeading(R.string.send_as_title, "sendAsHeading")

@Composable
internal fun ShareWithHeading() = SectionHeading(R.string.share_with_heading, "shareWithHeading")

@Composable
internal fun SendFaxHeading() = SectionHeading(R.string.send_fax_heading, "sendFaxHeading")

@Composable
internal fun AddDocumentHeading() = SectionHeading(R.string.add_document_heading, "addDocumentHeading")

@Composable
private fun SectionHeading(
    @StringRes text: Int,
    testTag: String,
    padding: PaddingValues = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 2.dp),
) {
    Text(
        text = stringResource(text),
        modifier = Modifier.testTag(testTag).padding(padding),
        style = TextStyle(
            color = DialpadTheme.colors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        ),
    )
}
