package themeattrs

import com.garbeno.coreui.R

/** Theme colour attributes the list rows read by role: [colorHighlight] is the colour that sets off matched or flagged text. */
object ColorAttrRes {
    val colorHighlight: Int get() = R.attr.colorHighlight
}
