/*
 * Shows a full-width message on the theme background telling the user that their query matched
 * nothing, with the query formatted into a string resource. Callers can override the padding, text
 * style and colour.
 */
package co.renmetor.conversation.share.presentation.view.sharewith.queried

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.R
import com.garbeno.common.theme.DialpadTheme

@Composable
fun NoResults(
    query: String,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    textStyle: TextStyle = TextStyle(
        color = DialpadTheme.colors.textSecondary,
        fontSize = 16.sp,
    ),
    color: Color = DialpadTheme.colors.background,
) {
    // The background is set on the Column, so it spans the whole width. The padding belongs to the
    // Text and stays inside it. The two test tags let UI tests find the container and the text
    // separately.
    Column(
        modifier = Modifier
            .testTag("noResults")
            .fillMaxWidth()
            .background(color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Column centres this text horizontally. The query is passed as the format argument of
        // share_with_no_results.
        Text(
            text = stringResource(R.string.share_with_no_results, query),
            modifier = Modifier
                .testTag("noResultsText")
                .padding(contentPadding),
            style = textStyle,
        )
    }
}
