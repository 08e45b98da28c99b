/*
 * Draws a rounded card in which the user can turn translation on or off separately for the
 * incoming side and the outgoing side. The composable holds no state of its own. It shows the two
 * flags it is given and passes each toggle change to the matching callback, so a switch only
 * changes on screen once the caller recomposes it with a new flag. A ConstraintLayout stacks the
 * rows in this order: title, subtitle, gap, incoming rows, gap, outgoing rows. The close icon and
 * both toggles are pinned to the right edge.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import co.renmetor.conversation.R
import dialtone.dialpad.components.CheckboxState.CHECKED
import dialtone.dialpad.components.CheckboxState.UNCHECKED
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneToggle
import dialtone.dialpad.modifiers.dialtoneBackground
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

/**
 * translateTo is inserted into the incoming description and translateFrom into the outgoing one.
 * Both strings are shown exactly as given.
 */
@Composable
internal fun TranslationDialog(
    translateTo: String,
    translateFrom: String,
    isIncomingTranslationOn: Boolean,
    isOutgoingTranslationOn: Boolean,
    onClose: () -> Unit,
    onIncomingTranslation: (Boolean) -> Unit,
    onOutgoingTranslationOn: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any size or position it sets applies
    // before the rounded surface background and the inner padding.
    Box(
        modifier = modifier
            .dialtoneBackground(
                DialtoneTheme.colors.semantic.background.surface,
                RoundedCornerShape(20.dp)
            )
            .padding(
                horizontal = DialtoneTheme.spacing.scale.large,
                vertical = DialtoneTheme.spacing.scale.medium
            )
            // Consumes taps so they don't reach whatever lies behind the dialog
            .pointerInput(Unit) {
                // The key is Unit and never changes, so this tap detector is set up once and is
                // not restarted on recomposition.
                detectTapGestures(onTap = {})
            }
    ) {
        // The width is capped at 600dp for wide screens. This padding adds to the Box padding, so
        // content is inset horizontally by large plus extraLarge spacing.
        ConstraintLayout(
            modifier = Modifier
                .widthIn(max = 600.dp)
                .padding(DialtoneTheme.spacing.scale.extraLarge),
        ) {
            // There are eleven references, one for each child below, and each is used by exactly
            // one constrainAs block. Adding or removing a child means changing this destructuring
            // list too.
            val (title, closeButton, subtitle, divider1, incomingLabel, incomingText, incomingToggle, divider2, outgoingLabel, outgoingText, outgoingToggle) = createRefs()

            DialtoneText(
                text = stringResource(id = R.string.translation_dialog_title),
                style = DialtoneTheme.typography.heading.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            // Linking both the top and bottom of the icon to the title centres it vertically on
            // the title line.
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.close,
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.icons.normal.icon.medium,
                modifier = Modifier
                    .constrainAs(closeButton) {
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                        end.linkTo(parent.end)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClose() }
                    )
            )

            DialtoneText(
                text = stringResource(id = R.string.translation_dialog_subtitle),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
                modifier = Modifier
                    .padding(top = DialtoneTheme.spacing.scale.small)
                    .constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                    }
            )

            // This spacer only adds vertical space. It has a height and a top link but no
            // horizontal links, and it draws nothing.
            Spacer(
                modifier = Modifier
                    .height(DialtoneTheme.spacing.scale.large)
                    .constrainAs(divider1) {
                        top.linkTo(subtitle.bottom)
                    }
            )

            DialtoneText(
                text = stringResource(id = R.string.translation_incoming_title),
                style = DialtoneTheme.typography.body.regular,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier
                    .constrainAs(incomingLabel) {
                        top.linkTo(divider1.bottom)
                        start.linkTo(parent.start)
                    }
            )

            // The language text is filled into the formatted string resource as its format
            // argument.
            DialtoneText(
                text = stringResource(
                    R.string.translation_incoming_description,
                    translateTo
                ),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.tertiary,
                modifier = Modifier
                    .padding(top = DialtoneTheme.spacing.scale.small)
                    .constrainAs(incomingText) {
                        top.linkTo(incomingLabel.bottom)
                        start.linkTo(parent.start)
                    }
            )

            DialtoneToggle(
                state = if (isIncomingTranslationOn) CHECKED else UNCHECKED,
                onToggle = { onIncomingTranslation((it == CHECKED).not()) },
                modifier = Modifier
                    .constrainAs(incomingToggle) {
                        // The toggle is centred on the label line alone, not on the label and
                        // description together.
                        top.linkTo(incomingLabel.top)
                        bottom.linkTo(incomingLabel.bottom)
                        end.linkTo(parent.end)
                    }
            )

            Spacer(
                modifier = Modifier
                    .height(DialtoneTheme.spacing.scale.large)
                    .constrainAs(divider2) {
                        // This gap is anchored below the incoming description, so a longer
                        // description wrapping to more lines pushes the whole outgoing section
                        // down.
                        top.linkTo(incomingText.bottom)
                    }
            )

            DialtoneText(
                text = stringResource(id = R.string.translation_outgoing_title),
                style = DialtoneTheme.typography.body.regular,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier
                    .constrainAs(outgoingLabel) {
                        top.linkTo(divider2.bottom)
                        start.linkTo(parent.start)
                    }
            )

            // Like the incoming description, this text is linked only at its start and sits below
            // its label with a small top padding.
            DialtoneText(
                text = stringResource(
                    R.string.translation_outgoing_description,
                    translateFrom
                ),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.tertiary,
                modifier = Modifier
                    .padding(top = DialtoneTheme.spacing.scale.small)
                    .constrainAs(outgoingText) {
                        top.linkTo(outgoingLabel.bottom)
                        start.linkTo(parent.start)
                    }
            )

            DialtoneToggle(
                state = if (isOutgoingTranslationOn) CHECKED else UNCHECKED,
                onToggle = { onOutgoingTranslationOn((it == CHECKED).not()) },
                modifier = Modifier
                    .constrainAs(outgoingToggle) {
                        // This toggle is centred vertically on the outgoing label line and aligned
                        // to the parent's end edge.
                        top.linkTo(outgoingLabel.top)
                        bottom.linkTo(outgoingLabel.bottom)
                        end.linkTo(parent.end)
                    }
            )
        }
    }
}
