/*
 * Inflates the fixed no-internet banner layout into itself on construction; it has no attributes
 * or methods of its own.
 */
package com.garbeno.coreui.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garbeno.coreui.R

class NoInternetBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.no_internet_banner, this)
    }
}
