package com.garbeno.common.snackbar

import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.garbeno.common.R
import com.garbeno.common.databinding.AcDialpadSnackbarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import dialtone.dialpad.components.CheckboxStyle
import dialtone.dialpad.components.DialtoneToastType
import dialtone.theme.ThemeVariant

/**
 * A bottom bar that shows a Dialtone toast (SnackbarContent in a DialpadSnackbarView) over the
 * given view's screen.
 */
class DialpadSnackbar private constructor(
    parent: ViewGroup,
    content: DialpadSnackbarView,
) : BaseTransientBottomBar<DialpadSnackbar>(parent, content, SnackbarContentViewCallback()) {

    /** How long the toast stays on screen. */
    enum class Duration(val length: Int) {
        SHORT(BaseTransientBottomBar.LENGTH_SHORT),
        LONG(BaseTransientBottomBar.LENGTH_LONG),
    }

    companion object {
        /**
         * Builds (does not show) a toast of [type] and [style] drawn in [themeContext], placed in
         * the screen that holds [view].
         */
        fun make(
            view: View,
            themeContext: ThemeVariant,
            title: String?,
            text: String,
            duration: Duration,
            type: DialtoneToastType = DialtoneToastType.Informational,
            style: CheckboxStyle = CheckboxStyle.DefaultCheckboxStyle,
        ): DialpadSnackbar {
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val content = AcDialpadSnackbarBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            content.requireViewById<ComposeView>(R.id.compose_view).setContent {
                SnackbarContent(themeContext, title, text, false, type, style).invoke()
            }
            return DialpadSnackbar(parent, content).apply {
                // The toast draws its own background and shape.
                this.view.setBackgroundColor(Color.TRANSPARENT)
                this.view.setPadding(0, 0, 0, 0)
                setDuration(duration.length)
            }
        }

        /** Shows [message] as an informational toast in the view's light or dark theme. */
        fun show(rootView: View, message: String, length: Duration) {
            make(rootView, variantOf(rootView), null, message, length).show()
        }

        private fun variantOf(view: View): ThemeVariant {
            val night = view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return if (night == Configuration.UI_MODE_NIGHT_YES) ThemeVariant.DIALPAD_DARK else ThemeVariant.DIALPAD_LIGHT
        }

        /** The nearest CoordinatorLayout, else the window's content frame (as material's Snackbar). */
        private fun findSuitableParent(view: View): ViewGroup? {
            var current: View? = view
            var fallback: ViewGroup? = null
            while (current != null) {
                if (current is CoordinatorLayout) return current
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) return current
                    fallback = current
                }
                current = current.parent as? View
            }
            return fallback
        }
    }
}
