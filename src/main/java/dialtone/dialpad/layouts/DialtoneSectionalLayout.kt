package dialtone.dialpad.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dialtone.space.SpaceValues
import androidx.compose.ui.unit.Dp
import dialtone.dialpad.modifiers.paddingEach
import dialtone.theme.DialtoneTheme

/**
 * Basic sectional layout that divides the view into three sections: start, center, and end.
 * Should be used to construct more specified sectional layouts.
 * You can describe each of the size of the paddings and use a custom modifier if you want.
 * In general, use the overload taking [SpaceValues] as a much easier alternative.
 *
 * @param startContent The composable module of the start section. Usually icons such as a back icon button.
 *  Maybe be null if not needed.
 * @param content The composable module of the center section.
 * @param endContent The composable module of the end section. Usually icons such as a back icon button.
 *  Maybe be null if not needed.
 * @param startPadding The start padding of the layout. A more in depth definition of the padding on the
 *  start side.
 * @param topPadding The top padding of the layout. A more in depth definition of the padding on the
 *  top side.
 * @param endPadding The end padding of the layout. A more in depth definition of the padding on the
 *  end side.
 * @param bottomPadding The bottom padding of the layout. A more in depth definition of the padding on the
 *  bottom side.
 * @param startToContentSpace The space between the start module and the center content module.
 * @param contentToEndSpace The space between the center content module and the end module.
 * @param modifier [Modifier]s to be applied to the layout's container.
 */
@Composable
fun DialtoneSectionalLayout(
    startContent: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
    endContent: (@Composable RowScope.() -> Unit)? = null,
    startPadding: Dp,
    topPadding: Dp,
    endPadding: Dp,
    bottomPadding: Dp,
    startToContentSpace: Dp,
    contentToEndSpace: Dp,
    modifier: Modifier = Modifier,
) {
    // paddingEach combines the caller's modifier with the four paddings, and the result is the
    // only modifier on the outer row.
    val paddedModifier =
        paddingEach(
            modifier = modifier,
            startDp = startPadding,
            topDp = topPadding,
            endDp = endPadding,
            bottomDp = bottomPadding,
        )

    // SpaceBetween hands leftover width to the gaps so the end section reaches the end edge. With
    // no end content the weighted row is the only child and stays at the start.
    Row(
        modifier = paddedModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Start and center sections share the remaining width; the end section keeps its own size.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer is added only with a start section, so a missing start section leaves no
            // leading gap.
            if (startContent != null) {
                startContent.invoke(this)
                Spacer(modifier = Modifier.width(startToContentSpace))
            }

            // Content runs in the inner row's scope, so any weight it uses divides the inner row's
            // width, not the outer row's.
            content(this)
        }

        // The spacer is emitted only with an end section. As a separate child of the outer row it
        // can also receive SpaceBetween gap space.
        if (endContent != null) {
            Spacer(modifier = Modifier.width(contentToEndSpace))
            endContent.invoke(this)
        }
    }
}

/**
 * Basic sectional layout that divides the view into three sections: start, center, and end.
 * Should be used to construct more specified sectional layouts.
 * Different than the overload taking each padding separately as it applies the same padding
 * value to every side of the layout.
 *
 * @param startContent The composable module of the start section. Usually icons such as a back icon button.
 *  Maybe be null if not needed.
 * @param content The composable module of the center section.
 * @param endContent The composable module of the end section. Usually icons such as a back icon button.
 *  Maybe be null if not needed.
 * @param padding The padding applied to the start, top, end and bottom sides of the layout.
 * @param startToContentSpace The space between the start module and the center content module.
 * @param contentToEndSpace The space between the center content module and the end module.
 * @param modifier [Modifier]s to be applied to the layout's container.
 */
@Composable
fun DialtoneSectionalLayout(
    startContent: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
    endContent: (@Composable RowScope.() -> Unit)? = null,
    padding: Dp,
    startToContentSpace: Dp,
    contentToEndSpace: Dp,
    modifier: Modifier = Modifier,
) {
    // One padding fills all four sides; spacing between sections stays independent.
    DialtoneSectionalLayout(
        startContent = startContent,
        content = content,
        endContent = endContent,
        startPadding = padding,
        topPadding = padding,
        endPadding = padding,
        bottomPadding = padding,
        startToContentSpace = startToContentSpace,
        contentToEndSpace = contentToEndSpace,
        modifier = modifier,
    )
}

/**
 * Basic sectional layout that divides the view into three sections: start, center, and end.
 * Should be used to construct more specified sectional layouts.
 * The paddings and spaces of the layout are taken from the given [SpaceValues].
 *
 * @param startContent The composable module of the start section. Usually icons such as a back icon button.
 *  Maybe be null if not needed.
 * @param content The composable module of the center section.
 * @param endContent The composable module of the end section. Usually icons such as a back icon button.
 *  Maybe be null if not needed.
 * @param modifier [Modifier]s to be applied to the layout's container.
 * @param values The values to apply to the paddings and to the spaces between each of the modules of the
 *  sectional layout.
 */
@Composable
fun DialtoneSectionalLayout(
    startContent: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
    endContent: (@Composable RowScope.() -> Unit)? = null,
    modifier: Modifier = Modifier,
    values: SpaceValues = DialtoneTheme.space.sectionalLayout,
) {
    // The default values are read from the theme on each call. Each SpaceValues accessor feeds
    // exactly one padding or spacing parameter.
    DialtoneSectionalLayout(
        startContent = startContent,
        content = content,
        endContent = endContent,
        startPadding = values.start(),
        topPadding = values.top(),
        endPadding = values.end(),
        bottomPadding = values.bottom(),
        startToContentSpace = values.startToContent(),
        contentToEndSpace = values.contentToEnd(),
        modifier = modifier,
    )
}
