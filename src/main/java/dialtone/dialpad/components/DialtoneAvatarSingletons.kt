/*
 * Builds a preview grid of avatars. Each surface colour from the theme is crossed with each avatar
 * style and token colour, and a null token colour is added. The row lambda draws one column of
 * four avatar kinds from the same inputs. The preview lambda loops over the combinations and
 * places that column inside labelled preview rows.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.ui.preview.DialtonePreviewRow
import app.ui.preview.DisplayName
import app.ui.preview.splitCamelCase
import dialtone.colors.DialtoneAvatarColor
import dialtone.theme.DialtoneTheme

/**
 * Keeps the composable lambdas as object fields, so each is created once rather than on every
 * call.
 */
private object DialtoneAvatarSingletons {
    /**
     * Draws four avatars in a column, 4 dp apart and centred, all sharing one token colour,
     * surface colour and style; a null token colour is passed through unchanged.
     */
    val avatarRowLambda: @Composable (TokenColor?, DialtoneAvatarColor, AvatarStyle) -> Unit =
        { colorField, surfaceColor, style ->
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                initialsAvatarPublic(
                    text = "Joe Doe",
                    color = colorField,
                    surfaceColor = surfaceColor,
                    avatarStyle = style
                )
                // The two remote avatars differ only in the primary versus secondary placeholder
                // icon.
                remoteAvatarPublic(
                    avatarIcon = DialtoneTheme.getIcons().avatar.placeholder.primary,
                    color = colorField,
                    surfaceColor = surfaceColor,
                    avatarStyle = style
                )
                remoteAvatarPublic(
                    avatarIcon = DialtoneTheme.getIcons().avatar.placeholder.secondary,
                    color = colorField,
                    surfaceColor = surfaceColor,
                    avatarStyle = style
                )
                // Unlike the three avatars above it, this one is given no surface colour.
                iconAvatarPublic(
                    icon = DialtoneTheme.getIllustrations().avatar.placeholder.secondary,
                    color = colorField,
                    avatarStyle = style
                )
            }
        }

    /**
     * Gives one lazy item per surface colour and style pair; for example, 3 colours and 2 styles
     * make 6 items.
     */
    val previewLambda: @Composable ColumnScope.() -> Unit = {
        val avatarColors = DialtoneTheme.getColors().avatar.surface.colors
        LazyColumn {
            for (color in avatarColors) {
                // Each named field carries a value in field and a label in displayName; both are
                // used below.
                for (style in AvatarStyle.namedFields) {
                    item {
                        // Each item holds one row per token colour, followed by one extra null
                        // row, so 4 token colours give 5 rows.
                        for (colorField in TokenColor.namedFields) {
                            DialtonePreviewRow(
                                displayName = arrayOf(color.displayName, colorField.displayName, style.displayName)
                            ) {
                                avatarRowLambda(colorField.field, color.field, style.field)
                            }
                        }
                        // This extra row covers the null token colour case. Its middle label is
                        // built from the class name plus ": Null", then split on camel case.
                        DialtonePreviewRow(
                            displayName = arrayOf(
                                color.displayName,
                                DisplayName(TokenColor::class.simpleName!!.plus(": Null").splitCamelCase()),
                                style.displayName
                            )
                        ) {
                            avatarRowLambda(null, color.field, style.field)
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty box content that draws nothing.
     */
    val avatarBoxLambda: @Composable BoxScope.() -> Unit = {}
}
