package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.garbeno.common.modifier.dropShadow
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.R
import com.garbeno.navigation.presentation.view.keypad.KeypadIdentityCardModifier
import com.garbeno.navigation.presentation.view.keypad.KeypadInput
import com.garbeno.navigation.presentation.view.keypad.KeypadNumberSection
import com.garbeno.navigation.presentation.view.keypad.LocalKeypadScreenValues
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import interaction.dialtoneClickable
import l1.j_2
import spacing.Gap
import dialtone.dialpad.components.DialtoneText
import textstyle.restyle
import dialtone.theme.DialtoneTheme

/**
 * Places the title, identity card, input and keypad either stacked or split into two columns. The
 * input and keypad are always composed. The title and card are composed only while
 * hideIdentityCard is false.
 */
@Composable
private fun RenderConstraintContent(
    selectedTarget: KeypadViewModel.TargetItem?,
    selectedCallerId: CallerId?,
    number: String,
    maxDigits: Int?,
    layoutMode: KeypadViewModel.LayoutMode,
    inputEnabled: Boolean,
    callEnabled: Boolean,
    hideIdentityCard: Boolean,
    onIdentityCardClick: () -> Unit,
    onInputChar: (Char) -> Unit,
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
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // Tying the title's bottom to the card's top, and the card's top to the
                    // title's bottom, chains the two together.
                    bottom.linkTo(identityCardRef.top)
                }.padding(bottom = DialtoneTheme.dimens.space.large.size)

                identityCardModifier = Modifier.constrainAs(identityCardRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(titleRef.bottom)
                }.padding(bottom = DialtoneTheme.dimens.space.medium.size)

                // Two Gap spacers bracket the input vertically. The input links to these spacers,
                // not directly to the card or the keypad.
                val (topSpacerRef, bottomSpacerRef) = createRefs()

                Gap(
                    Modifier.constrainAs(topSpacerRef) {
                        top.linkTo(identityCardRef.bottom)
                        bottom.linkTo(inputRef.top)
                    }
                )

                Gap(
                    Modifier.constrainAs(bottomSpacerRef) {
                        top.linkTo(inputRef.bottom)
                        bottom.linkTo(keypadRef.top)
                    }
                )

                inputModifier = M_2.k(Modifier, LocalKeypadScreenValues.current.inputInset, 0f, 2, null)
                    .constrainAs(inputRef) {
                        // The field is centred between the keypad's start and end, not the
                        // parent's edges.
                        start.linkTo(keypadRef.start)
                        end.linkTo(keypadRef.end)
                        top.linkTo(topSpacerRef.bottom)
                        bottom.linkTo(bottomSpacerRef.top)
                    }

                keypadModifier = Modifier.constrainAs(keypadRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(inputRef.bottom)
                    bottom.linkTo(parent.bottom)
                }
            }

            KeypadViewModel.LayoutMode.SIDE_BY_SIDE -> {
                // The left column takes 45% of the width, so in a 1000 px wide layout the
                // guideline sits at 450 px.
                val sideBySideGuide = createGuidelineFromStart(fraction = 0.45f)

                titleModifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(sideBySideGuide)
                    top.linkTo(parent.top)
                }

                identityCardModifier = Modifier.constrainAs(identityCardRef) {
                    start.linkTo(parent.start)
                    end.linkTo(sideBySideGuide)
                    top.linkTo(titleRef.bottom)
                }

                inputModifier = Modifier.constrainAs(inputRef) {
                    start.linkTo(parent.start)
                    end.linkTo(sideBySideGuide)
                    top.linkTo(identityCardRef.bottom)
                }

                // The keypad spans the full height of the right column, separate from the stacking
                // on the left.
                keypadModifier = Modifier.constrainAs(keypadRef) {
                    start.linkTo(sideBySideGuide)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            }
        }

        if (!hideIdentityCard) {
            // hideTitle only has an effect while the identity card is shown.
            if (!LocalKeypadScreenValues.current.hideTitle) {
                DialtoneText(
                    stringResource(R.string.dialer_call_log_header_dialed),
                    DialtoneTheme.typography.body.large.restyle(
                        fontSize = LocalKeypadScreenValues.current.titleFontSize,
                    ),
                    DialtoneTheme.colors.text.muted.value,
                    titleModifier,
                    j_2.b.f(),
                )
            }

            val cardStyle = DialtoneTheme.styles.card.raised
            // The whole card is clickable and calls onIdentityCardClick, with a shadow at 0.2
            // alpha.
            KeypadIdentityCardModifier(
                modifier = identityCardModifier.testTag("keypadSelectedIdentityCard")
                    .dialtoneClickable(onClick = onIdentityCardClick)
                    .dropShadow(alpha = 0.2f),
                style = cardStyle,
            ) {
                KeypadCallerIdAvatar(selectedTarget, selectedCallerId)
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

        KeypadNumberSection(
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
