package theme

import co.renmetor.R

/**
 * A view's outline in its default state. Written from its callers (CallPurposeBadge); no file of the
 * tree declares it.
 */
object Border {
    /** The theme attribute of the outline's colour. */
    val colorAttr: Int = R.attr.dividerColor
}
