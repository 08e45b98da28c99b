/*
 * Shows the no_internet_banner layout by inflating it into itself when constructed, and adds no
 * behaviour of its own.
 */
package co.renmetor.core.ui.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.renmetor.core.ui.R

class NoInternetBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.no_internet_banner, this)
    }
}
