package theme

import co.renmetor.R

/** A view's outline in its default state. */
object Border {
    /** The theme attribute of the outline's colour. */
    val colorAttr: Int = R.attr.dividerColor
}
