package dialtone.dialpad.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

/**
 * Shows a banner with [text], an optional [subtext] above it, an optional embedded button and an
 * optional dismiss button.
 *
 * @param text the main content of the [DialtoneBanner]
 * @param modifier the [Modifier] that will be applied to the [DialtoneBanner]
 * @param buttonText optional text for an embedded [DialtoneTextButton] in this [DialtoneBanner],
 * must be null or non-null together with [onButtonClick]
 * @param onButtonClick optional callback for when the embedded [DialtoneTextButton] is clicked
 * @param onDismissClick optional callback for when the dismiss button is clicked, the button is
 * only shown when [type] provides a dismiss icon
 * @param subtext optional text shown above [text]
 * @param type [DialtoneBannerType] for the banner.
 */
@Composable
public fun DialtoneBanner(
  text: String,
  modifier: Modifier = Modifier,
  buttonText: String? = null,
  onButtonClick: (() -> Unit)? = null,
  onDismissClick: (() -> Unit)? = null,
  subtext: String? = null,
  type: DialtoneBannerType = DialtoneBannerType.ErrorImportant
) {
  // Throws IllegalArgumentException during composition when only one of buttonText and
  // onButtonClick is given, so a button never appears with no action or text.
  require(
    (buttonText == null && onButtonClick == null) || (buttonText != null && onButtonClick != null)
  ) {
    "DialtoneBanner requires [buttonText] and [onButtonClick] to be null or non-null together."
  }
  Row(
    modifier = modifier
      .background(type.color.surfaceColor.value.value)
      .padding(
        horizontal = DialtoneTheme.spacing.scale.medium,
        vertical = DialtoneTheme.spacing.scale.small
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // With no leading icon the text starts right at the row's horizontal padding.
    type.icon.indicator?.let { icon ->
      DialtoneIcon(
        icon = icon,
        modifier = Modifier.padding(end = DialtoneTheme.spacing.scale.small),
        color = type.color.iconColor,
        size = DialtoneTheme.sizes.icon.medium,
      )
    }
    // weight(1f) gives the text the width left after the icon and buttons, so long text wraps
    // instead of pushing the trailing controls off the row.
    Column(
      modifier = Modifier
        .weight(1f)
        .padding(
          end = DialtoneTheme.spacing.scale.large
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Subtext sits above the main text in the strong body style, with a small gap below it.
      if (subtext != null) {
        DialtoneText(
          text = subtext,
          style = DialtoneTheme.typography.body.strong,
          color = type.color.textColor,
          modifier = Modifier
            .padding(
              bottom = DialtoneTheme.spacing.scale.extraSmall
            )
        )
      }
      DialtoneText(
        text = text,
        style = DialtoneTheme.typography.body.regular,
        color = type.color.textColor
      )
    }
    // The require above makes both values non-null together; checking both here also lets them be
    // used as non-null below.
    if (buttonText != null && onButtonClick != null) {
      DialtoneTextButton(
        text = buttonText,
        onClick = onButtonClick,
        color = type.color.buttonColor,
        size = DialtoneItemStyle.Large,
        modifier = Modifier
          .padding(
            start = DialtoneTheme.spacing.scale.large
          )
      )
    }
    // The dismiss button needs both a dismiss icon from the type and a non-null onDismissClick;
    // either one alone shows nothing.
    type.icon.dismiss?.let { icon ->
      if (onDismissClick != null) {
        // Arguments are positional, so their order must match the parameter order of
        // DialtoneButtonWithContent.
        DialtoneButton(
          icon,
          onDismissClick,
          type.color.closeButtonColor,
          Modifier
            .padding(
              start = DialtoneTheme.spacing.scale.large
            ),
          DialtoneItemStyle.Large,
          true
        )
      }
    }
  }
}
