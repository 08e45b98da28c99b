package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.garbeno.common.modifier.dropShadow
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.R
import com.garbeno.navigation.presentation.view.keypad.IdentityCard
import com.garbeno.navigation.presentation.view.keypad.KeypadInput
import com.garbeno.navigation.presentation.view.keypad.Keypad
import com.garbeno.navigation.presentation.view.keypad.LocalKeypadScreenValues
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/**
 * Places the title, identity card, input and keypad either stacked or split into two columns. The
 * input and keypad are always composed. The title and card are composed only while
 * hideIdentityCard is false.
 */
@Composable
internal fun RenderConstraintContent(
    selectedTarget: KeypadViewModel.TargetItem?,
    selectedCallerId: CallerId?,
    number: String,
    maxDigits: Int?,
    layoutMode: KeypadViewModel.LayoutMode,
    inputEnabled: Boolean,
    callEnabled: Boolean,
    hideIdentityCard: Boolean,
    onIdentityCardClick: () -> Unit,
    onInputChar: (Int) -> Unit,
    onInputBackspace: () -> Unit,
    onInputClear: () -> Unit,
    onInputLongPress: () -> Unit,
    onDigitChar: (Char) -> Unit,
    onCed: () -> Unit,
    onCallAction: () -> Unit,
    onLeftAction: () -> Unit,
    onRightAction: () -> Unit,
) {
    ConstraintLayout {
        val (titleRef, identityCardRef, inputRef, keypadRef) = createRefs()
        // Both layout modes must assign all four modifiers, because the when expression is the
        // only place they get their values.
        val titleModifier: Modifier
        val identityCardModifier: Modifier
        val inputModifier: Modifier
        val keypadModifier: Modifier

        when (layoutMode) {
            KeypadViewModel.LayoutMode.VERTICAL -> {
                titleModifier = Modifier.constrainAs(titleRef) {
                    // Tying the title's bottom to the card's top, and the card's top to the
                    // title's bottom, chains the two together. Only the width is set, not the height.
                    linkTo(
                        top = parent.top,
                        bottom = identityCardRef.top
                    )
                    linkTo(
                        start = parent.start,
                        end = parent.end
                    )
                    width = Dimension.fillToConstraints
                }.padding(bottom = DialtoneTheme.spacing.scale.large)

                identityCardModifier = Modifier.constrainAs(identityCardRef) {
                    // Only the top is constrained, and nothing here sets the horizontal position.
                    top.linkTo(titleRef.bottom)
                }.padding(bottom = DialtoneTheme.spacing.scale.medium)

                // Two Gap spacers bracket the input vertically. The input links to these spacers,
                // not directly to the card or the keypad.
                val (topSpacerRef, bottomSpacerRef) = createRefs()

                Spacer(
                    Modifier.constrainAs(topSpacerRef) {
                        // With both ends linked and no bias, the spacer is centred in the gap between
                        // the card and the input.
                        linkTo(
                            top = identityCardRef.bottom,
                            bottom = inputRef.top
                        )
                        height = Dimension.fillToConstraints
                    }
                )

                Spacer(
                    Modifier.constrainAs(bottomSpacerRef) {
                        linkTo(
                            top = inputRef.bottom,
                            bottom = keypadRef.top
                        )
                        height = Dimension.fillToConstraints
                    }
                )

                inputModifier = Modifier
                    .constrainAs(inputRef) {
                        linkTo(
                            top = topSpacerRef.bottom,
                            bottom = bottomSpacerRef.top
                        )
                        // The horizontal extent comes from the keypad, not from the spacers. So the
                        // field lines up with the keypad's edges while sitting between the spacers.
                        linkTo(
                            start = keypadRef.start,
                            end = keypadRef.end
                        )
                        width = Dimension.fillToConstraints
                    }

                keypadModifier = Modifier.constrainAs(keypadRef) {
                    // A bias of 0.6 puts 60% of the free space above the keypad. For example, with 100dp free
                    // there is 60dp below the input and 40dp above the parent's bottom.
                    linkTo(
                        top = inputRef.bottom,
                        bottom = parent.bottom,
                        bias = 0.6f
                    )
                    linkTo(
                        start = parent.start,
                        end = parent.end
                    )
                    height = Dimension.wrapContent
                }
            }

            KeypadViewModel.LayoutMode.SIDE_BY_SIDE -> {
                // The left column takes 45% of the width, so in a 1000 px wide layout the
                // guideline sits at 450 px.
                val sideBySideGuide = createGuidelineFromStart(fraction = 0.45f)

                titleModifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    // The 10dp end margin keeps a fixed gap before the guide. The start has no margin.
                    linkTo(
                        start = parent.start,
                        end = sideBySideGuide,
                        endMargin = 10.dp
                    )
                    width = Dimension.fillToConstraints
                }

                identityCardModifier = Modifier.constrainAs(identityCardRef) {
                    linkTo(
                        start = parent.start,
                        end = sideBySideGuide,
                        endMargin = 10.dp
                    )
                    // The top links to the title's bottom with no margin, so the card sits directly under it.
                    top.linkTo(titleRef.bottom)
                    width = Dimension.fillToConstraints
                }

                inputModifier = Modifier.constrainAs(inputRef) {
                    // The gap below the card comes from the theme's medium spacing, so it follows the theme. Only
                    // the end uses the fixed 10dp.
                    top.linkTo(
                        identityCardRef.bottom,
                        margin = DialtoneTheme.spacing.scale.medium
                    )
                    linkTo(
                        start = parent.start,
                        end = sideBySideGuide,
                        endMargin = 10.dp
                    )
                    width = Dimension.fillToConstraints
                }

                // The keypad spans the full height of the right column, separate from the stacking
                // on the left.
                keypadModifier = Modifier.constrainAs(keypadRef) {
                    // Here the 10dp margin is on the start side, after the guide, opposite to the pieces that
                    // end at the guide.
                    linkTo(
                        start = sideBySideGuide,
                        end = parent.end,
                        startMargin = 10.dp
                    )
                    // Both vertical ends link to the parent with no bias given, so the keypad is centred in
                    // the parent's height.
                    linkTo(
                        top = parent.top,
                        bottom = parent.bottom
                    )
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            }
        }

        if (!hideIdentityCard) {
            // hideTitle only has an effect while the identity card is shown.
            if (!LocalKeypadScreenValues.current.isEmbeddedTitle) {
                DialtoneText(
                    stringResource(R.string.dialer_call_log_header_dialed),
                    DialtoneTheme.typography.body.large.copy(
                        fontSize = LocalKeypadScreenValues.current.titleFontSize,
                    ),
                    DialtoneTheme.colors.semantic.text.muted,
                    titleModifier,
                    TextAlign.Center,
                )
            }

            // The whole card is clickable and calls onIdentityCardClick, with a shadow at 0.2
            // alpha.
            IdentityCard(
                modifier = identityCardModifier.testTag("keypadSelectedIdentityCard")
                    .dialtoneClickable(onClick = onIdentityCardClick)
                    .dropShadow(alpha = 0.2f),
            ) {
                KeypadIdentityCardContent(selectedTarget, selectedCallerId)()
            }
        }

        KeypadInput(
            number,
            inputModifier.testTag("keypadKeypadInputField"),
            maxDigits,
            inputEnabled,
            onInputBackspace,
            onInputChar,
            onInputClear,
            onInputLongPress,
        )

        Keypad(
            callEnabled,
            keypadModifier.testTag("keypadKeypad"),
            onDigitChar,
            onCed,
            onCallAction,
            onLeftAction,
            onRightAction,
        )
    }
}
