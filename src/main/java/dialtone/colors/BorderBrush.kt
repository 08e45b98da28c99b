package dialtone.colors

import dialtone.tokens.Color

/** The colour a Dialtone border is drawn with. */
data class BorderBrush(val value: Color)
