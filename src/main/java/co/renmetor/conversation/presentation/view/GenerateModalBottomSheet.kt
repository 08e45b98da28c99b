/*
 * Builds a bottom sheet where the user edits a message, picks a rewrite style and taps one of the
 * rewriter's suggestions to use it. DynamicContentScreen keeps the edited text and the chosen
 * style as local state. Each change to either restarts a delayed call to the rewriter, and the
 * rewriter's suggestions and loading flows are collected back into the UI.
 * GenerateModalBottomSheet wraps that screen in a sheet that opens at full height. Picking a
 * suggestion starts hiding the sheet and passes the chosen string to the caller, and onClose runs
 * once the hide finishes or the sheet is dismissed.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.genai.GenAiRewriter
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneBasicTextField
import components.TextInputTrailing
import components.TextInputType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import modifiers.appBackground
import modifiers.appClickable
import modifiers.rememberAppRipple
import dialtone.theme.DialtoneTheme
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DynamicContentScreen(
    rewriter: GenAiRewriter,
    text: String,
    onSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The local text shadows the parameter and is seeded only on first composition, so later
    // changes to the passed text are not picked up while this state is remembered.
    var text by remember { mutableStateOf(text) }
    // selectedIndex indexes this list, so its order must match the when mapping in the effect
    // below.
    val dropdownOptions = remember { listOf("Professional", "Shorten", "Elaborate", "Emojify", "Friendly", "Rephrase") }
    var selectedIndex by remember { mutableIntStateOf(0) }
    var expanded by remember { mutableStateOf(false) }
    // Starts as an empty list, so no cards show before the first emission.
    val suggestions by rewriter.suggestions.collectAsState(emptyList())
    val isLoading by rewriter.isLoading.collectAsState()
    // Keyed on text and selectedIndex, the effect is cancelled and restarted on every keystroke or
    // style change, so the 250 ms delay acts as a debounce: only input left unchanged for that
    // long reaches rewrite.
    LaunchedEffect(text, selectedIndex) {
        delay(250)
        // Output type code passed to the rewriter for the selected option
        val mode = when (selectedIndex) {
            // For example, index 0 ("Professional") sends 5 and index 3 ("Emojify") sends 2, while
            // index 5 ("Rephrase") falls to else and sends 6.
            0 -> 5
            1 -> 3
            2 -> 1
            3 -> 2
            4 -> 4
            else -> 6
        }
        rewriter.rewrite(text, mode)
    }
    Column(
        modifier = modifier
            .appBackground(DialtoneTheme.colors.base.background.primary)
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every edit reassigns text and so restarts the effect above; the close icon sets text to
        // an empty string, which also triggers a rewrite call with that empty text.
        DialtoneBasicTextField(
            type = TextInputType.TEXT,
            value = text,
            onValueChange = { text = it },
            placeholder = "New message",
            modifier = Modifier.fillMaxWidth(),
            trailingType = TextInputTrailing.Icon,
            trailingIcon = {
                val interactionSource = remember { MutableInteractionSource() }
                DialtoneIcon(
                    modifier = Modifier.appClickable(
                        interactionSource,
                        rememberAppRipple(true),
                        onClick = { text = "" }
                    ),
                    icon = DialtoneTheme.icons.system.close,
                    color = DialtoneTheme.colors.base.icon.primary,
                    size = DialtoneTheme.dimens.icon.medium.size
                )
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Tapping the anchor toggles the menu, and a menu item click both sets the index and
        // closes it.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded }
        ) {
            // The field is read-only and only shows the label of the selected option, so typing
            // into it has no effect.
            OutlinedTextField(
                value = dropdownOptions[selectedIndex],
                onValueChange = {},
                readOnly = true,
                label = { Text("Select content type") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
                modifier = Modifier.fillMaxWidth().menuAnchor()
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                dropdownOptions.forEachIndexed { index, option ->
                    DropdownMenuItem(
                        text = {
                            DialtoneText(
                                text = option,
                                color = DialtoneTheme.colors.base.text.primary,
                                style = DialtoneTheme.typography.body.medium
                            )
                        },
                        onClick = {
                            selectedIndex = index
                            expanded = false
                        }
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Loading takes precedence: while it is true the suggestion list is hidden even if earlier
        // suggestions remain, and when neither case holds nothing is drawn here.
        if (isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        } else if (suggestions.isNotEmpty()) {
            Column {
                suggestions.forEachIndexed { index, suggestion ->
                    Card(
                        modifier = Modifier
                            .clickable { onSelected(suggestion) }
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                    ) {
                        // Numbering is 1-based for display only, so the first suggestion shows as
                        // "1. …", but onSelected receives the bare suggestion string.
                        DialtoneText(
                            text = "${index + 1}. $suggestion",
                            color = DialtoneTheme.colors.base.text.primary,
                            style = DialtoneTheme.typography.body.medium,
                            modifier = Modifier.padding(8.dp)
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenerateModalBottomSheet(text: String, rewriter: GenAiRewriter, onSelected: (String) -> Unit, onClose: () -> Unit) {
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()
    // onClose is called only from the completion callback and only if the sheet ended up not
    // visible, so a hide that is cancelled partway does not close.
    val hideBottomSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                onClose()
            }
        }
    }
    var sheetExpanded by remember { mutableStateOf(false) }
    // snapshotFlow emits each time currentValue changes, which keeps sheetExpanded in step with
    // the sheet's settled state.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }.collect { state ->
            sheetExpanded = state == SheetValue.Expanded
        }
    }
    // Swiping the sheet away or tapping outside calls onClose directly, without going through
    // hideBottomSheet.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = DialtoneTheme.colors.components.bottomSheet.background
    ) {
        // onSelected runs right after the hide is launched, so the caller receives the suggestion
        // before the sheet animation completes, and onClose follows later.
        DynamicContentScreen(
            rewriter = rewriter,
            text = text,
            onSelected = {
                hideBottomSheet()
                onSelected(it)
            }
        )
    }
}
