/*
 * Draws a phone dial pad: twelve character buttons in four rows of three, then a bottom row with a
 * call button and an optional delete button. The character rows come from a fixed symbol list
 * paired by position with entries from a string array resource. A tap sends the button's symbol
 * through onCharAction, and long-pressing '0' sends '+'. The call button drives the tertiary (tap)
 * and quaternary (long press) callbacks, and the delete button drives the primary and secondary
 * ones. Every button is drawn by KeypadButton, which adds the button role, a pill-shaped
 * background and tap plus long-press handling.
 */
package com.garbeno.navigation.presentation.view.keypad

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garbeno.navigation.R
import dialtone.tokens.Color
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.theme.DialtoneTheme

@Composable
fun Keypad(
    canDelete: Boolean,
    modifier: Modifier = Modifier,
    onCharAction: (Char) -> Unit = ::onCharDefault,
    onPrimaryAction: () -> Unit = ::onPrimaryActionDefault,
    onSecondaryAction: () -> Unit = ::onSecondaryActionDefault,
    onTertiaryAction: () -> Unit = ::onTertiaryActionDefault,
    onQuaternaryAction: () -> Unit = ::onQuaternaryActionDefault,
) {
    // sizeIn clamps the incoming constraints before BoxWithConstraints reads them, so on a
    // 900dp-wide screen maxWidth is 620dp and each button is about 206.7dp wide before padding.
    BoxWithConstraints(
        // Maximum size the keypad can grow to.
        modifier = modifier.sizeIn(maxWidth = 620.dp, maxHeight = 410.dp),
    ) {
        // Every button takes a third of the available width.
        val buttonModifier = Modifier
            .width(maxWidth / 3)
            .fillMaxHeight()
            .padding(DialtoneTheme.spacing.scale.small)

        Column {
            // The button rows are built once and cached across recompositions.
            val resources = LocalContext.current.resources
            // remember has no keys, so the rows are built on first composition and not rebuilt if
            // resources changes while this composition stays alive.
            val btnRows = remember {
                createButtonRows(resources)
            }

            // Create a row for every row passed
            btnRows.forEach { btnRow ->
                Row(Modifier.weight(1f)) {
                    // chunked(3) over twelve symbols yields four full rows. onLongClick stays null
                    // unless the button has an altInput, which only '0' has, so only that button
                    // reacts to a long press.
                    btnRow.forEach { btn ->
                        KeypadInputButton(
                            symbol = btn.symbol,
                            onClick = { onCharAction(btn.symbol) },
                            modifier = buttonModifier.testTag("keypadKeypadButton${btn.symbol}"),
                            text = btn.letters,
                            onLongClick = btn.altInput?.let { symbol -> { onCharAction(symbol) } },
                        )
                    }
                }
            }

            // Call Button + Optional Delete Button
            Row(Modifier.weight(1f)) {
                // The buttons have a fixed width and the spacers split whatever width is left.
                // With the delete button hidden, two weighted spacers share that space equally, so
                // the call button stays centred. With it shown, this one spacer fills the first
                // slot.
                Spacer(Modifier.weight(1f))

                val callDescription = stringResource(R.string.keypad_call_description)
                // Uses the primary button background so the call button stands out from the dimmer
                // character buttons.
                KeypadButton(
                    onClick = onTertiaryAction,
                    modifier = buttonModifier
                        .semantics { contentDescription = callDescription }
                        .testTag("keypadKeypadButtonCall"),
                    background = DialtoneTheme.colors.components.button.defaultPrimary.backgroundDefault,
                    onLongClick = onQuaternaryAction,
                ) {
                    // The icon's description is null because the button's own semantics modifier
                    // already carries the spoken label.
                    Icon(imageVector = Icons.Filled.Call, contentDescription = null)
                }

                // Resolved even when the delete button is not shown.
                val deleteDescription = stringResource(R.string.keypad_delete_description)
                // LocalInspectionMode is true in previews, so the delete button always appears
                // there whatever canDelete is.
                if (canDelete || LocalInspectionMode.current) {
                    KeypadButton(
                        onClick = onPrimaryAction,
                        modifier = buttonModifier
                            .semantics { contentDescription = deleteDescription }
                            .testTag("keypadKeypadButtonDelete"),
                        onLongClick = onSecondaryAction,
                    ) {
                        Icon(imageVector = DialtoneTheme.icons.regular.delete.imageVector, contentDescription = null)
                    }
                } else {
                    // Empty spacer to take up a column for the weight to equal correctly
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Each callback parameter of Keypad defaults to one of these no-op functions, so callers only pass
 * the handlers they need.
 */
private fun onCharDefault(char: Char) {}

private fun onPrimaryActionDefault() {}

private fun onSecondaryActionDefault() {}

private fun onTertiaryActionDefault() {}

private fun onQuaternaryActionDefault() {}

@Composable
private fun KeypadButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    background: Color = DialtoneTheme.colors.semantic.background.inactive,
    onLongClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // The Int overload of RoundedCornerShape takes a percentage, so 50 rounds each corner by half
    // the shorter side and gives a pill or circle shape.
    val cornerRadius = 50
    // The caller's modifier, including the padding from Keypad, comes before the background. The
    // background is therefore drawn inside the padding, which leaves gaps between neighbouring
    // buttons.
    val buttonModifier = modifier
        .semantics { role = Role.Button }
        .dialtoneBackground(background, RoundedCornerShape(cornerRadius))
        .dialtoneCombinedClickable(onLongClick = onLongClick, onClick = onClick)
    Box(
        modifier = buttonModifier,
        contentAlignment = Alignment.Center,
        content = content,
    )
}

@Composable
private fun KeypadInputButton(
    symbol: Char,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // The active background colour at 60% alpha, wrapped back into the theme's Color type that
    // KeypadButton expects.
    val background = Color(
        DialtoneTheme.colors.semantic.background.active.value.copy(alpha = 0.6f),
    )
    KeypadButton(
        onClick = onClick,
        modifier = modifier,
        background = background,
        onLongClick = onLongClick,
    ) {
        ConstraintLayout {
            // Stacks three items vertically: the symbol at the top, a 5dp spacer, then the
            // letters.
            val (symbolRef, spacerRef) = createRefs()

            DialtoneText(
                text = symbol.toString(),
                style = DialtoneTheme.typography.body.large.copy(
                    fontSize = LocalKeypadScreenValues.current.keypadNumbersFontSize,
                    fontWeight = FontWeight.Normal,
                ),
                color = DialtoneTheme.colors.semantic.text.secondary,
                modifier = Modifier.constrainAs(symbolRef) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
            )

            Spacer(
                Modifier
                    .height(5.dp)
                    .constrainAs(spacerRef) {
                        // The spacer is anchored to the symbol's text baseline rather than the
                        // bottom of its box, so the gap is measured from where the glyphs sit.
                        top.linkTo(symbolRef.baseline)
                        centerHorizontallyTo(parent)
                    },
            )

            val lettersRef = createRef()
            // A null text still lays out an empty line, so every button keeps the same structure.
            // The spoken description below is set only when letters exist.
            DialtoneText(
                text = text ?: "",
                style = DialtoneTheme.typography.body.small.copy(
                    lineHeight = 10.sp,
                    fontSize = 10.sp,
                ),
                color = DialtoneTheme.colors.semantic.text.secondary,
                modifier = Modifier
                    .constrainAs(lettersRef) {
                        top.linkTo(spacerRef.bottom)
                        bottom.linkTo(parent.bottom, margin = 5.dp)
                        centerHorizontallyTo(parent)
                    }
                    .semantics {
                        // Spell the letters out one by one for screen readers.
                        if (text != null) {
                            // For example "ABC" becomes "A B C", which makes screen readers read
                            // each letter on its own.
                            contentDescription = text.toCharArray().joinToString(" ")
                        }
                    },
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Pairs each symbol with the letters entry at the same index. getOrNull means a shorter array
 * leaves the remaining buttons without letters; for example, a 10-entry array gives '*' and '#'
 * null letters.
 */
private fun createButtonRows(resources: Resources): List<List<ButtonParams>> {
    val symbols = listOf(
        '1', '2', '3', '4', '5', '6', '7', '8', '9', '*', '0', '#',
    )
    val lettersArray = resources.getStringArray(R.array.sectionOptionsArray)

    return symbols.mapIndexed { i, char ->
        val letters = lettersArray.getOrNull(i)
        ButtonParams(
            symbol = char,
            letters = letters,
            altInput = if (char == '0') '+' else null,
        )
    }
        .chunked(3)
}
