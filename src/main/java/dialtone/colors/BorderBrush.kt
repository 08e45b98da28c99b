package dialtone.colors

import dialtone.tokens.Color

/**
 * Written from its callers (the toast and input colours, the border modifiers): the colour a
 * Dialtone border is drawn with.
 */
data class BorderBrush(val value: Color)
