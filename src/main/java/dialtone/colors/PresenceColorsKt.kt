/*
 * Builds the four presence colours from tokens and an already built surface palette. Every state
 * takes surface.primary as its border. The content border repeats the content token in every state
 * except offline, which reads its own content-border token.
 */
package dialtone.colors

import app.descriptors.DesignTokens

fun createPresenceColors(
    tokens: DesignTokens,
    surface: DialtoneSurfaceColors,
) = DialtonePresenceColors(
    active = DialtonePresenceColor(
        content = tokens.presenceActive(),
        contentBorder = tokens.presenceActive(),
        border = surface.primary,
    ),
    away = DialtonePresenceColor(
        content = tokens.presenceAway(),
        contentBorder = tokens.presenceAway(),
        border = surface.primary,
    ),
    busy = DialtonePresenceColor(
        content = tokens.presenceBusy(),
        contentBorder = tokens.presenceBusy(),
        border = surface.primary,
    ),
    offline = DialtonePresenceColor(
        content = tokens.presenceOffline(),
        contentBorder = tokens.presenceOfflineContentBorder(),
        border = surface.primary,
    )
)
