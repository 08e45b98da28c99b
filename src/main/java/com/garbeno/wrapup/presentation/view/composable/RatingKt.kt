/*
 * Draws a rating section: a header, a 6 dp gap, then a row of clickable star icons, one for each
 * Rating entry. RatingSection passes the current rating and the callback straight to RatingPicker.
 * RatingPicker compares each star's index with the selected rating's ordinal to choose its color,
 * and reports a tap on star i as Rating.entries[i]. Neither function keeps state, so the stars
 * only change when the caller passes the new rating back in.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.wrapup.R
import com.garbeno.wrapup.domain.model.Rating
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme

/**
 * With the default null rating, every star is drawn in the disabled color.
 */
@Composable
fun RatingSection(
    rating: Rating? = null,
    onRatingChange: (Rating) -> Unit = {},
) {
    Column {
        Header(stringResource(R.string.wrap_up_rating_header))
        Spacer(Modifier.height(6.dp))
        RatingPicker(
            rating = rating,
            onRatingChange = onRatingChange,
        )
    }
}

@Composable
private fun RatingPicker(
    rating: Rating? = null,
    onRatingChange: (Rating) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .testTag("wrapUpCallRating")
            .padding(
                start = 3.dp,
                top = 6.dp,
                bottom = 6.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val entries = Rating.entries
        // Indices line up with ordinals because Rating.entries lists constants in declaration
        // order.
        for (index in entries.indices) {
            // Every star up to and including the selected rating is shown filled
            val isFilled = rating != null && index <= rating.ordinal
            val icons = DialtoneTheme.icons.regular
            val iconFactory = if (isFilled) {
                icons.favorite
            } else {
                icons.favorite
            }
            // The label number is 1-based: index 0 becomes 1 and is used both to choose the plural
            // form and as its format argument.
            val number = index + 1
            // For example, if the rating's ordinal is 2, stars 1 to 3 take the warning color and
            // the rest take the disabled color.
            val color = if (isFilled) DialtoneTheme.colors.semantic.icon.warning else DialtoneTheme.colors.semantic.icon.disabled
            val shader = DialtoneTheme.sizes.icon.large
            val iconLabel = pluralStringResource(
                R.plurals.wrap_up_rating_star_description,
                number,
                number,
            )
            val iconDescription = pluralStringResource(
                R.plurals.wrap_up_rating_star_click_label,
                number,
                number,
            )
            // Each star gets its own test tag, from wrapUpCallRatingStar1 upward. Tapping the star
            // that is already selected reports the same rating again, so a rating can't be cleared
            // from here.
            DialtoneIcon(
                icon = iconFactory,
                modifier = Modifier
                    .testTag(tag = "wrapUpCallRatingStar${index + 1}")
                    .clickable(
                        // For Accessibility, the label and action for sending star rating
                        onClickLabel = iconDescription,
                        onClick = { onRatingChange(entries[index]) },
                    ),
                color = color,
                size = shader,
                description = iconLabel,
            )
        }
    }
}
