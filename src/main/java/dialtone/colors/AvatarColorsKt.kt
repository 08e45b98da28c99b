/*
 * Builds the avatar palette from design tokens. Each of the nineteen numbered steps, 000 through
 * 1800, pairs its own background token with the one shared avatar foreground token. The
 * transparent entry is the only one that reads its own transparent background and foreground
 * tokens. The result is a DialtoneAvatarColors, whose toLabeledItems lists these entries in the
 * same order.
 */
package dialtone.colors

import app.descriptors.DesignTokens

/**
 * The function calls the tokens once per field, so every call of this function reads them anew,
 * and the shared foreground token is read nineteen times. The arguments are named, so their order
 * here need not match the constructor. The constructor has no defaults, so a new step left out
 * here fails to compile. It must also get a label in toLabeledItems, or it is missing from the
 * labeled list. Copy a numbered entry rather than transparent, since only transparent uses a
 * different foreground.
 */
fun createAvatarColors(tokens: DesignTokens) =
    DialtoneAvatarColors(
        `000` = DialtoneAvatarColor(
            background = tokens.avatarBackground000(),
            foreground = tokens.avatarForeground()

        ),
        `100` = DialtoneAvatarColor(
            background = tokens.avatarBackground100(),
            foreground = tokens.avatarForeground()
        ),
        `200` = DialtoneAvatarColor(
            background = tokens.avatarBackground200(),
            foreground = tokens.avatarForeground()
        ),
        `300` = DialtoneAvatarColor(
            background = tokens.avatarBackground300(),
            foreground = tokens.avatarForeground()
        ),
        `400` = DialtoneAvatarColor(
            background = tokens.avatarBackground400(),
            foreground = tokens.avatarForeground()
        ),
        `500` = DialtoneAvatarColor(
            background = tokens.avatarBackground500(),
            foreground = tokens.avatarForeground()
        ),
        `600` = DialtoneAvatarColor(
            background = tokens.avatarBackground600(),
            foreground = tokens.avatarForeground()
        ),
        `700` = DialtoneAvatarColor(
            background = tokens.avatarBackground700(),
            foreground = tokens.avatarForeground()
        ),
        `800` = DialtoneAvatarColor(
            background = tokens.avatarBackground800(),
            foreground = tokens.avatarForeground()
        ),
        `900` = DialtoneAvatarColor(
            background = tokens.avatarBackground900(),
            foreground = tokens.avatarForeground()
        ),
        `1000` = DialtoneAvatarColor(
            background = tokens.avatarBackground1000(),
            foreground = tokens.avatarForeground()
        ),
        `1100` = DialtoneAvatarColor(
            background = tokens.avatarBackground1100(),
            foreground = tokens.avatarForeground()
        ),
        `1200` = DialtoneAvatarColor(
            background = tokens.avatarBackground1200(),
            foreground = tokens.avatarForeground()
        ),
        `1300` = DialtoneAvatarColor(
            background = tokens.avatarBackground1300(),
            foreground = tokens.avatarForeground()
        ),
        `1400` = DialtoneAvatarColor(
            background = tokens.avatarBackground1400(),
            foreground = tokens.avatarForeground()
        ),
        `1500` = DialtoneAvatarColor(
            background = tokens.avatarBackground1500(),
            foreground = tokens.avatarForeground()
        ),
        `1600` = DialtoneAvatarColor(
            background = tokens.avatarBackground1600(),
            foreground = tokens.avatarForeground()
        ),
        `1700` = DialtoneAvatarColor(
            background = tokens.avatarBackground1700(),
            foreground = tokens.avatarForeground()
        ),
        `1800` = DialtoneAvatarColor(
            background = tokens.avatarBackground1800(),
            foreground = tokens.avatarForeground()
        ),
        transparent = DialtoneAvatarColor(
            background = tokens.avatarBackgroundTransparent(),
            foreground = tokens.avatarForegroundTransparent()
        )
    )
