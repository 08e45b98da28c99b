/*
 * A ConstraintLayout that shows one call control: icon, icon background colors, description text
 * and selection state, all driven by a CallControlViewModel, plus enabled state and click
 * handling. bindViewToViewModel picks a binding by model kind. A multi-option model is rebound
 * each time its current option changes, and the previous option's collectors are cancelled. Focus
 * and press feedback come from a foreground state list, and onSizeChanged resizes its ripple, so
 * init must assign ripple before the first layout.
 */
package co.renmetor.calling.callControls.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.calling.databinding.CallControlBinding

import com.garbeno.common.ViewUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CallControlView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // View.inflate with this view as root attaches the call_control layout to it, so bind finds
    // the icon and description children inside this view.
    private val binding = CallControlBinding.bind(View.inflate(context, R.layout.call_control, this))

    // Lazy, so the theme attribute is resolved on first read, which happens in
    // buildForegroundLayers during init.
    private val rippleColor: Int by lazy {
        ViewUtil.getThemedAttribute(context, R.attr.colorSurfaceVariant)
    }
    private val transparent = ContextCompat.getColor(context, android.R.color.transparent)
    private val ripple: RippleDrawable

    init {
        isFocusable = true

        // The ripple is returned separately because it sits inside the state list, and
        // onSizeChanged needs a direct reference to change its radius.
        val (foregroundDrawable: StateListDrawable, rippleDrawable: RippleDrawable) =
            buildForegroundLayers()
        this.foreground = foregroundDrawable
        this.ripple = rippleDrawable
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Let the pressed ripple reach the edges of the view
        val radius = maxOf(w, h) / 2
        // For w = 200 and h = 80, the radius is 100.
        ripple.radius = radius
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A ViewGroup does not pass enabled to its children, so the icon is updated explicitly to
        // keep its own state drawables in step.
        binding.icon.isEnabled = enabled
    }

    fun bindViewToViewModel(
        lifecycleScope: CoroutineScope,
        viewModel: CallControlViewModel,
    ): CallControlView {
        when (viewModel) {
            is CallControlViewModel.StaticCallControlViewModel -> bindStaticViewModel(viewModel)
            is CallControlViewModel.SelectableCallControlViewModel -> bindSelectableViewModel(lifecycleScope, viewModel)
            is CallControlViewModel.MultiOptionCallControlViewModel -> {
                val options = viewModel.options
                lifecycleScope.launch {
                    // collectLatest cancels the block for the previous option when a new one
                    // arrives. coroutineScope makes the selectable collectors children of that
                    // block, so they stop with it instead of leaking into lifecycleScope.
                    options.currentViewModel.collectLatest { newModel ->
                        coroutineScope {
                            // Any other model kind throws here, which fails the collecting
                            // coroutine.
                            when (newModel) {
                                is CallControlViewModel.StaticCallControlViewModel -> bindStaticViewModel(newModel)
                                is CallControlViewModel.SelectableCallControlViewModel -> bindSelectableViewModel(this, newModel)
                                else -> throw IllegalArgumentException("A multi option call control can not present a control different from static orselectable!")
                            }
                        }
                    }
                }
            }
        }

        // Collected for every model kind; each value goes through the setEnabled override so the
        // icon follows.
        lifecycleScope.launch {
            viewModel.enabledState.collect { enabled ->
                this@CallControlView.isEnabled = enabled
            }
        }
        // The listener is attached only if onAction is non-null at bind time, and the click
        // re-reads onAction each time.
        if (viewModel.onAction != null) {
            setOnClickListener {
                viewModel.onAction?.invoke()
            }
        }

        return this
    }

    @JvmSynthetic
    internal fun bindStaticViewModel(staticCallControl: CallControlViewModel.StaticCallControlViewModel) {
        val control = staticCallControl.control
        setIcon(control.icon)

        setIconBackgroundColors(staticCallControl.iconBackgroundColors(context))

        setDescription(control.description)
    }

    @JvmSynthetic
    internal fun bindSelectableViewModel(lifecycleScope: CoroutineScope, selectableCallControl: CallControlViewModel.SelectableCallControlViewModel): Job {
        setIcon(selectableCallControl.control.icon)
        setIconBackgroundColors(selectableCallControl.iconBackgroundColors(context))
        lifecycleScope.launch {
            selectableCallControl.description.collect { description ->
                contentDescription = description
                setDescription(description)
            }
        }

        return  lifecycleScope.launch {
            // setSelected on a ViewGroup also passes the selected state to its children, such as
            // the icon.
            selectableCallControl.selectedState.collect { selected ->
                setSelected(selected)
            }
        }
    }

    @JvmSynthetic
    internal fun setDescription(description: String) {
        binding.description.text = description
    }

    private fun setIcon(icon: Drawable) {
        binding.icon.setIcon(icon)
    }

    private fun setIconBackgroundColors(colors: ColorStateList) {
        binding.icon.setBackgroundColors(colors)
    }

    private fun buildForegroundLayers(): Pair<StateListDrawable, RippleDrawable> {
        val transparentDrawable = ColorDrawable(transparent)
        val enabledFocusedBackground =
            ContextCompat.getDrawable(context, R.drawable.view_focused_background)
        // With no content and no mask, the ripple is unbounded and its size comes from the radius
        // set in onSizeChanged.
        val pressedRipple =
            RippleDrawable(
                ColorStateList.valueOf(rippleColor),
                null,
                null,
            )
        val stateList =
            StateListDrawable().apply {
                // StateListDrawable uses the first matching entry, so focused wins over pressed,
                // and the empty-state catch-all must stay last.
                addState(intArrayOf(android.R.attr.state_focused), enabledFocusedBackground)
                addState(intArrayOf(android.R.attr.state_pressed), pressedRipple)
                addState(intArrayOf(), transparentDrawable)
            }

        return Pair(stateList, pressedRipple)
    }
}
