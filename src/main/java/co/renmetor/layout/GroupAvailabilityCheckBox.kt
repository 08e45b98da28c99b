package co.renmetor.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The box that sets an operator's availability in a group (OperatorViewHolder): checked is available.
 * While the change is sent it is loading (it takes no taps); the failure callback stops the loading,
 * and a successful change comes back as the row's next bind, whose [setChecked] ends it.
 */
class GroupAvailabilityCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs) {

    fun startLoading() {
        isEnabled = false
        alpha = LOADING_ALPHA
    }

    fun stopLoading() {
        isEnabled = true
        alpha = 1f
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        stopLoading()
    }

    private companion object {
        const val LOADING_ALPHA = 0.5f
    }
}
