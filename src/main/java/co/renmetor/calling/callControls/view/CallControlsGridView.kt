/*
 * Lays out call control buttons in a grid inflated from a layout, binding the given view models to
 * children in order. Leftover children get one shared empty placeholder, are hidden to collapse
 * rows for short lists, and are made non-clickable, non-focusable and ignored by accessibility.
 */
package co.renmetor.calling.callControls.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControl
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.core.ui.util.resetChildViewsForRebinding
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min

class CallControlsGridView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttrs: Int = 0) : ConstraintLayout(context, attrs, defStyleAttrs) {
    
    /**
     * One placeholder instance is bound to every unused child.
     */
    private val emptyViewModel: CallControlViewModel.StaticCallControlViewModel  =
        CallControlViewModel.StaticCallControlViewModel(
            CallControl.StaticCallControl.Empty)
    
    init {
        inflate(context, R.layout.call_controls_grid, this)
        // Lets child controls draw outside their own bounds.
        clipChildren = false
    }
        
    /**
     * Example: 5 controls and 9 children binds children 0 to 4 and shows them, gives 5 to 8 the
     * placeholder, then hides 6 to 8; 0 controls, or 7 or more, match no hiding range, and
     * controls beyond childCount are never bound.
     */
    fun bindControlViewModels(lifecycleScope: CoroutineScope, controls: List<CallControlViewModel>) {
        
        resetChildViewsForRebinding()
        
        val controlsCount = controls.size
        
        // Bind the available controls to the first child views
        val bindingIndexTopLimit = min(controlsCount, childCount)
        if (bindingIndexTopLimit > 0) {
            (0 until bindingIndexTopLimit).forEach {
                // Every inflated child must be a CallControlView or this cast throws.
                with(getChildAt(it) as CallControlView) {
                    bindViewToViewModel(lifecycleScope, controls[it])
                    visibility = View.VISIBLE
                }
            }
        }
        // Fill the remaining child views with placeholders
        if (controlsCount < childCount) {
            (controlsCount until childCount).forEach {
                (getChildAt(it) as CallControlView).bindViewToViewModel(lifecycleScope, emptyViewModel)
            }
            
            // Up to three controls use a single row; up to six keep two full rows
            when (controlsCount) {
                in 1..3 -> (controlsCount until childCount).forEach { getChildAt(it).visibility = View.GONE }
                in 4..6 -> (6 until childCount).forEach { getChildAt(it).visibility = View.GONE }
            }
        }
        
        // Starts at the first placeholder index, so with at least childCount controls nothing
        // changes.
        disallowPlaceholderFocusability(controlsCount)
    }
    
    private fun disallowPlaceholderFocusability(startIndex : Int) {
        
        for (index in startIndex until childCount) {
            getChildAt(index).apply {
                isClickable = false
                isFocusable = false
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }
    
}
