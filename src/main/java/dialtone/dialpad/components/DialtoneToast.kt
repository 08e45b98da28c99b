/*
 * Draws a toast as a three-part sectional layout: an indicator icon at the start, the title and
 * description in the middle, and an optional action button and dismiss icon at the end.
 * DialtoneToast first checks that the action label and its callback are given together. It then
 * passes each private section to DialtoneSectionalLayout, with padding, spacing, corner shape and
 * border width taken from the CheckboxStyle tokens. The enabled flag switches each colour chosen
 * here between the style's Important and Default variants, and two remembered helpers derive the
 * end spacing from which callbacks are present.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dialtone.dialpad.layouts.DialtoneSectionalLayout
import dialtone.dialpad.modifiers.dialtoneBackgroundWithColors
import dialtone.theme.DialtoneTheme

/**
 * Shows the style's indicator icon, sized by the toggle's icon token and tinted iconImportant when
 * enabled, else iconDefault.
 */
@Composable
private fun IndicatorSection(
    enabled: Boolean,
    style: DialtoneToastType,
    toggle: CheckboxStyle,
    modifier: Modifier = Modifier
) {
    DialtoneIcon(
        icon = style.icon.indicator,
        modifier = modifier,
        color = if (enabled) style.color.iconImportant else style.color.iconDefault,
        size = toggle.size.icon
    )
}

@Composable
private fun TitleAndDescriptionSection(
    title: String?,
    description: String,
    enabled: Boolean,
    style: DialtoneToastType,
    toggle: CheckboxStyle,
    modifier: Modifier = Modifier
) {
    // The sectional layout's spaces stand on either side of this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title emits no text at all, so the description alone fills the column.
        title?.let {
            DialtoneText(
                text = it,
                style = toggle.typography.title,
                color = if (enabled) style.color.titleImportant else style.color.titleDefault
            )
        }
        DialtoneText(
            text = description,
            style = toggle.typography.description,
            color = if (enabled) style.color.descriptionImportant else style.color.descriptionDefault
        )
    }
}

@Composable
private fun ActionableSection(
    text: String?,
    style: DialtoneToastType,
    toggle: CheckboxStyle,
    enabled: Boolean,
    onTextClick: (() -> Unit)?,
    onIconClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = getActionableSectionHorizontalArrangement(toggle, onTextClick, onIconClick),
        verticalAlignment = Alignment.Top
    ) {
        // The button is emitted only for a non-null label, and onTextClick must then be non-null;
        // DialtoneToast guarantees this pairing through its require check before it reaches this
        // section.
        text?.let {
            DialtoneButton(
                text = it,
                onClick = onTextClick!!,
                color = if (enabled) style.color.actionButtonImportant else style.color.actionButtonDefault,
                style = DialtoneItemStyle.Large
            )
        }
        // The dismiss icon appears only when a dismiss callback exists, so a null onIconClick
        // leaves just the optional button.
        onIconClick?.let {
            DialtoneIconButton(
                icon = style.icon.dismiss,
                color = if (enabled) style.color.dismissButtonImportant else style.color.dismissButtonDefault,
                onClick = it,
                tokens = toggle.size.dismissButton
            )
        }
    }
}

/**
 * Recomputed only when the toggle or either callback changes. A gap of actionButtonEnd is used
 * only when both the button and the dismiss icon are shown; for example, with only a dismiss
 * callback the row uses 0.dp spacing.
 */
@Composable
private fun getActionableSectionHorizontalArrangement(
    toggle: CheckboxStyle,
    onTextClick: (() -> Unit)?,
    onIconClick: (() -> Unit)?,
): Arrangement.Horizontal = remember(toggle, onTextClick, onIconClick) {
    if (onTextClick != null && onIconClick != null) {
        Arrangement.spacedBy(toggle.space.actionButtonEnd)
    } else {
        Arrangement.spacedBy(0.dp)
    }
}

@Composable
private fun getContentToEndSpace(
    toggle: CheckboxStyle,
    onTextClick: (() -> Unit)?,
    onIconClick: (() -> Unit)?,
) = remember(toggle, onTextClick, onIconClick) {
    // Without any action the theme's spacing is used instead of the style's one.
    if (onTextClick == null && onIconClick == null)
        // With no callbacks the end section is empty, so no gap is left after the text; otherwise
        // the gap is titleAndDescriptionEnd.
        DialtoneTheme.space.inset.none
    else
        toggle.space.titleAndDescriptionEnd
}

/**
 * Public entry point; enabled defaults to false, which selects the Default colour set throughout.
 */
@Composable
fun DialtoneToast(
    title: String?,
    description: String,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    style: DialtoneToastType = DialtoneToastType.Base,
    toggle: CheckboxStyle = CheckboxStyle.DefaultCheckboxStyle
) {
    // Throws IllegalArgumentException when exactly one is null, for example a label with a null
    // onAction, because ActionableSection would otherwise have a button without a click handler.
    require((actionLabel == null && onAction == null) || (actionLabel != null && onAction != null)) {
        "DialtoneToast requires actionLabel and onAction to be null or non-null together."
    }

    // The same shape is reused for clipping and for the border, so the border follows the clipped
    // corners.
    val shape = RoundedCornerShape(toggle.size.cornerRadius)

    // The caller's modifier comes first, and clip is applied before border and background so both
    // are drawn inside the rounded shape.
    DialtoneSectionalLayout(
        startContent = { IndicatorSection(enabled, style, toggle) },
        content = { TitleAndDescriptionSection(title, description, enabled, style, toggle) },
        endContent = { ActionableSection(actionLabel, style, toggle, enabled, onAction, onDismiss) },
        padding = toggle.space.padding,
        startToContentSpace = toggle.space.indicatorEnd,
        contentToEndSpace = getContentToEndSpace(toggle, onAction, onDismiss),
        modifier = modifier
            .clip(shape)
            .border(
                toggle.size.border,
                if (enabled) style.color.borderImportant.value.value
                else style.color.borderDefault.value.value,
                shape
            )
            .dialtoneBackgroundWithColors(
                if (enabled) style.color.backgroundImportant else style.color.backgroundDefault
            )
    )
}
