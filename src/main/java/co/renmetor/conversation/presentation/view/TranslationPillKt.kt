/*
 * Draws a translation settings pill that switches, with an animated transition, between a compact
 * on/off label and an expanded panel with two checkboxes, following the caller's isExpanded flag.
 * The caller owns expansion and checkbox state: taps only report through onExpanded,
 * onIncomingTranslation and onOutgoingTranslationOn, and the pill redraws when new values come
 * back. A local expanded flag is raised on taps and for 300 ms after each change of isExpanded. It
 * feeds getPillSurfaceColor, along with isActive and isExpanded, to pick the surface fill of both
 * the outer box and the collapsed row.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import co.renmetor.conversation.R
import dialtone.dialpad.components.CheckboxState
import components.ThemedCheckbox
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import kotlinx.coroutines.delay
import modifiers.fillBackground
import modifiers.fixedHeight
import modifiers.insetPadding
import modifiers.paddingAll
import modifiers.pillPadding
import modifiers.sidePadding
import modifiers.surfaceFill
import paint.Fill
import dialtone.theme.DialtoneTheme
@Composable
fun TranslationPill(
    translateTo: String,
    translateFrom: String,
    isActive: Boolean,
    incomingEnabled: Boolean,
    isExpanded: Boolean,
    onExpanded: (Boolean) -> Unit,
    onIncomingTranslation: (Boolean) -> Unit,
    onOutgoingTranslationOn: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Short-lived local flag, separate from isExpanded. While it is true, getPillSurfaceColor
    // returns the translation fill outside inspection mode, overriding the isActive-based color.
    var expanded by remember { mutableStateOf(false) }

    // Runs on first composition and again whenever isExpanded changes, cancelling any earlier run.
    // Each run keeps expanded true for 300 ms, so the surface shows the translation fill across
    // the 250 ms slide phases before falling back to the isActive-based color.
    LaunchedEffect(key1 = isExpanded) {
        expanded = true
        delay(300L)
        expanded = false
    }

    // The outer box's fill uses the real isExpanded, so while expanded it always gets the
    // translation fill. While collapsed it follows the local flag and isActive.
    Box(
        modifier = modifier
            .fillBackground(
                getPillSurfaceColor(expanded, isActive, isExpanded),
                RoundedCornerShape(20.dp)
            )
            .pillPadding(
                vertical = DialtoneTheme.dimens.padding.pillVertical,
                horizontal = DialtoneTheme.dimens.padding.pillHorizontal
            )
            .pointerInput(Unit) {
                // Consumes taps on the pill
                detectTapGestures(onTap = {})
            }
    ) {
        // Worked timing: the outgoing content fades over 0–200 ms and slides over 90–340 ms. The
        // incoming content slides over 90–340 ms and fades in over 180–430 ms, so the two fades
        // overlap only between 180 and 200 ms.
        AnimatedContent(
            targetState = isExpanded,
            transitionSpec = {
                (fadeIn(animationSpec = tween(durationMillis = 250, delayMillis = 180)) +
                    slideInVertically(animationSpec = tween(durationMillis = 250, delayMillis = 90))) togetherWith
                    (fadeOut(animationSpec = tween(durationMillis = 200)) +
                        slideOutVertically(animationSpec = tween(durationMillis = 250, delayMillis = 90)))
            }
        ) {
            // it is the target value for the content being drawn, not the outer parameter, so
            // during a transition both branches can be composed at once.
            if (it) {
                ConstraintLayout(
                    modifier = Modifier.paddingAll(DialtoneTheme.dimens.padding.content)
                ) {
                    // Eleven references, one per child below. The texts and spacers form a single
                    // vertical chain from title down to outgoingSubtitle, while the close icon and
                    // both checkboxes are centered on their title's line and pinned to the end.
                    val (title, close, subtitle, firstGap, incomingTitle, incomingSubtitle, incomingToggle,
                        secondGap, outgoingTitle, outgoingSubtitle, outgoingToggle) = createRefs()
                    DialtoneText(
                        stringResource(id = R.string.translation_settings_title),
                        DialtoneTheme.typography.body.title,
                        DialtoneTheme.colors.palette.text.primary,
                        Modifier.constrainAs(title) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                    )
                    DialtoneIcon(
                        DialtoneTheme.icons.outlined.collapse,
                        DialtoneTheme.colors.palette.icon.tint,
                        DialtoneTheme.sizes.icon.small.size,
                        Modifier
                            .constrainAs(close) {
                                // Linking both top and bottom to the title centers the icon
                                // vertically on the title line.
                                top.linkTo(title.top)
                                bottom.linkTo(title.bottom)
                                end.linkTo(parent.end)
                            }
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Raises the local flag at once, so the fill is the translation
                                // fill even before the caller updates isExpanded. The
                                // LaunchedEffect clears it 300 ms after isExpanded next changes.
                                expanded = true
                                onExpanded(false)
                            }
                    )
                    DialtoneText(
                        stringResource(id = R.string.translation_settings_subtitle),
                        DialtoneTheme.typography.body.subtitle,
                        DialtoneTheme.colors.palette.text.secondary,
                        Modifier
                            .sidePadding(top = DialtoneTheme.dimens.padding.textTop)
                            .constrainAs(subtitle) {
                                top.linkTo(title.bottom)
                                start.linkTo(parent.start)
                            }
                    )
                    // Only the top is constrained; the spacer's fixed height is what pushes
                    // incomingTitle down by the section gap.
                    Spacer(
                        modifier = Modifier
                            .fixedHeight(DialtoneTheme.sizes.spacer.section)
                            .constrainAs(firstGap) {
                                top.linkTo(subtitle.bottom)
                            }
                    )
                    DialtoneText(
                        stringResource(id = R.string.incoming_translation_title),
                        DialtoneTheme.typography.body.label,
                        DialtoneTheme.colors.palette.text.primary,
                        Modifier.constrainAs(incomingTitle) {
                            top.linkTo(firstGap.bottom)
                            start.linkTo(parent.start)
                        }
                    )
                    // translateTo is passed as the format argument of the string resource.
                    DialtoneText(
                        stringResource(id = R.string.incoming_translation_subtitle, translateTo),
                        DialtoneTheme.typography.body.subtitle,
                        DialtoneTheme.colors.palette.text.tertiary,
                        Modifier
                            .sidePadding(top = DialtoneTheme.dimens.padding.textTop)
                            .constrainAs(incomingSubtitle) {
                                top.linkTo(incomingTitle.bottom)
                                start.linkTo(parent.start)
                            }
                    )
                    // The checked state mirrors isActive. The callback receives true whenever the
                    // state reported by the checkbox is anything other than CHECKED, and the box
                    // does not change until the caller passes a new isActive.
                    ThemedCheckbox(
                        if (isActive) CheckboxState.CHECKED else CheckboxState.UNCHECKED,
                        { state -> onIncomingTranslation(state != CheckboxState.CHECKED) },
                        Modifier.constrainAs(incomingToggle) {
                            top.linkTo(incomingTitle.top)
                            bottom.linkTo(incomingTitle.bottom)
                            end.linkTo(parent.end)
                        }
                    )
                    Spacer(
                        modifier = Modifier
                            .fixedHeight(DialtoneTheme.sizes.spacer.section)
                            .constrainAs(secondGap) {
                                top.linkTo(incomingSubtitle.bottom)
                            }
                    )
                    DialtoneText(
                        stringResource(id = R.string.outgoing_translation_title),
                        DialtoneTheme.typography.body.label,
                        DialtoneTheme.colors.palette.text.primary,
                        Modifier.constrainAs(outgoingTitle) {
                            top.linkTo(secondGap.bottom)
                            start.linkTo(parent.start)
                        }
                    )
                    DialtoneText(
                        stringResource(id = R.string.outgoing_translation_subtitle, translateFrom),
                        DialtoneTheme.typography.body.subtitle,
                        DialtoneTheme.colors.palette.text.tertiary,
                        Modifier
                            .sidePadding(top = DialtoneTheme.dimens.padding.textTop)
                            .constrainAs(outgoingSubtitle) {
                                top.linkTo(outgoingTitle.bottom)
                                start.linkTo(parent.start)
                            }
                    )
                    // Same pattern as the incoming toggle, but the checked state comes from
                    // incomingEnabled and the result goes through onOutgoingTranslationOn.
                    ThemedCheckbox(
                        if (incomingEnabled) CheckboxState.CHECKED else CheckboxState.UNCHECKED,
                        { state -> onOutgoingTranslationOn(state != CheckboxState.CHECKED) },
                        Modifier.constrainAs(outgoingToggle) {
                            top.linkTo(outgoingTitle.top)
                            bottom.linkTo(outgoingTitle.bottom)
                            end.linkTo(parent.end)
                        }
                    )
                }
            } else {
                // Collapsed form: the whole row is the tap target, and indication = null
                // suppresses the ripple, as on the close icon.
                Row(
                    modifier = Modifier
                        .insetPadding(DialtoneTheme.dimens.padding.pillCollapsed)
                        .surfaceFill(getPillSurfaceColor(expanded, isActive, false))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Same order as the close icon: set the flag first, then ask the
                            // caller to expand.
                            expanded = true
                            onExpanded(true)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DialtoneText(
                        stringResource(id = if (isActive) R.string.translation_pill_on else R.string.translation_pill_off),
                        DialtoneTheme.typography.caption.compact.emphasis.style,
                        DialtoneTheme.colors.palette.text.pill
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    DialtoneIcon(
                        DialtoneTheme.icons.outlined.expand,
                        DialtoneTheme.colors.palette.icon.tint,
                        DialtoneTheme.sizes.icon.small.size
                    )
                }
            }
        }
    }
}

/**
 * Picks the pill fill in priority order. The translation fill is used while the local flag is set
 * (ignored in inspection mode, so previews show the settled color), whenever isExpanded is true,
 * or whenever isActive is false. Only a collapsed, active, unflagged pill gets the fixed solid
 * color. Example: expanded=false, isActive=true, isExpanded=false yields the solid color, and
 * flipping any one of the three, with the flag counting only outside inspection mode, yields the
 * translation fill.
 */
@Composable
private fun getPillSurfaceColor(expanded: Boolean, isActive: Boolean, isExpanded: Boolean): Fill {
    return if (expanded && !LocalInspectionMode.current)
        DialtoneTheme.colors.palette.surface.translation.fill
    else if (isExpanded)
        DialtoneTheme.colors.palette.surface.translation.fill
    else if (!isActive)
        DialtoneTheme.colors.palette.surface.translation.fill
    else Fill.solid(Color(0xFFF4F1FF))
}
