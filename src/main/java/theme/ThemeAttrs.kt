package theme

import co.renmetor.R

/** Theme attributes of the legacy rows, by name. */
object ThemeAttrs {
    /** The colour of an accepted/connected call (its timer). */
    val acceptColor: Int = R.attr.acceptColor
}
