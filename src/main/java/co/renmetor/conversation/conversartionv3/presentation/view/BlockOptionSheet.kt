/*
 * Builds a block sheet for a phone number: a title and subtitle, three radio options each mapped
 * to a BlockOptions value, then Cancel and Block buttons. The choice is held as an index into a
 * fixed list and starts at the first entry. Block passes the chosen option to the caller and
 * disables itself after one press. Cancel only calls the caller's handler.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BlockOptions
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.components.DialtoneRadioBox
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.theme.DialtoneTheme

@Composable
fun BlockOptionSheet(
    number: String,
    onBlockClick: (BlockOptions) -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once from the theme and shared by all three radio boxes.
    val radioColors = DialtoneTheme.colors.components.radioBox.outlined
    // Each Triple is title, description and option. List order defines the radio indices, so index
    // 0 (Voicemail) is the default and items[selectedIndex].third is what Block sends. The third
    // title has the number formatted into it.
    val items = listOf(
        Triple(
            stringResource(R.string.block_voicemail_title),
            stringResource(R.string.block_voicemail_description),
            BlockOptions.Voicemail
        ),
        Triple(
            stringResource(R.string.block_spam_title),
            stringResource(R.string.block_spam_description),
            BlockOptions.Spam
        ),
        Triple(
            stringResource(R.string.block_number_title, number),
            stringResource(R.string.block_number_description),
            BlockOptions.Block
        )
    )
    // Only the radio callbacks set this, so it always stays in 0..2. It resets to 0 only when the
    // sheet leaves composition.
    var selectedIndex by remember { mutableIntStateOf(0) }
    // Set once the block action has been triggered
    var checked by remember { mutableStateOf(false) }
    // Padding comes before the background, so the surface colour is drawn only inside the inset.
    // selectableGroup marks the column as one group of radio items for accessibility.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = DialtoneTheme.spacing.scale.large,
                vertical = DialtoneTheme.spacing.scale.medium
            )
            .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface)
            .selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading uses the same string and number as the third option's title.
        DialtoneText(
            stringResource(R.string.block_number_title, number),
            style = DialtoneTheme.typography.body.title,
            color = DialtoneTheme.colors.semantic.text.primary
        )
        DialtoneText(
            stringResource(R.string.block_sheet_subtitle),
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.secondary
        )
        Spacer(Modifier.height(DialtoneTheme.spacing.scale.medium))
        // The option value is skipped while rendering. It is looked up by index only when Block is
        // pressed.
        items.forEachIndexed { index, (title, description, _) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = DialtoneTheme.spacing.scale.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Selection comes from comparing indices, so exactly one radio is on at a
                    // time. Tapping sets selectedIndex, which recomposes every row. Only the radio
                    // has a select handler, so tapping the title or description text does not
                    // change the choice.
                    DialtoneRadioBox(
                        selected = index == selectedIndex,
                        enabled = true,
                        onSelect = {
                            selectedIndex = index
                        },
                        modifier = Modifier.padding(
                            start = 0.dp,
                            end = DialtoneTheme.spacing.scale.medium
                        ),
                        colors = radioColors
                    )
                }

                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DialtoneText(
                        title,
                        style = DialtoneTheme.typography.body.regular,
                        color = DialtoneTheme.colors.semantic.text.primary
                    )
                    DialtoneText(
                        description,
                        style = DialtoneTheme.typography.body.small,
                        color = DialtoneTheme.colors.semantic.text.tertiary
                    )
                }
            }
        }
        Spacer(Modifier.height(DialtoneTheme.spacing.scale.medium))
        // Uses the platform's cancel string. The test tag lets UI tests find the button.
        DialtoneTextButton(
            text = stringResource(android.R.string.cancel),
            onClick = onCancelClick,
            color = DialtoneTheme.colors.components.button.defaultOutlined,
            size = DialtoneItemStyle.Medium,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("cancelBlocking")
        )
        Spacer(Modifier.height(DialtoneTheme.spacing.scale.medium))
        // Sets checked before calling back, so on the next recomposition the button is disabled
        // and repeat taps send no more requests. Nothing resets checked, so it stays disabled
        // until the sheet leaves composition.
        DialtoneTextButton(
            stringResource(R.string.block_action),
            onClick = {
                checked = true
                onBlockClick(items[selectedIndex].third)
            },
            color = DialtoneTheme.colors.components.button.defaultPrimary,
            size = DialtoneItemStyle.Medium,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("blockContact"),
            enabled = !checked
        )
    }
}
