/*
 * A call screen widget that shows the other party's name, photo, job title, department badge, and
 * either a ringing label or the running call duration. It has two states, ringing and connected,
 * and starts out ringing. The setters store or show content, and each state change recomputes
 * which views are visible. The department badge is visible only when its stored text is non-empty
 * and the state is connected, so setDepartment and the state methods both re-run one shared check.
 * setJobTitle and a state change each set the job title's visibility, so whichever runs later
 * decides it.
 */
package co.renmetor.calling.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.CallDurationFormatterImpl
import co.renmetor.calling.R
import co.renmetor.calling.databinding.CallUserInfoBinding
import co.renmetor.core.ui.util.dimensionToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class CallUserInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * This is an alpha on the 0–255 scale, so 90 is about 35% opacity for each background
         * layer.
         */
        const val ORG_BACKGROUND_ALPHA = 90
        enum class VIEW_STATE {
            CONNECTED, RINGING
        }
    }

    /**
     * Inflating with this view as the parent attaches the layout to it, and bind then looks up the
     * child views in it.
     */
    private val binding = CallUserInfoBinding.bind(View.inflate(context, R.layout.call_user_info, this))
    /**
     * The department text is kept here so the badge's visibility can be worked out again when the
     * state changes after setDepartment.
     */
    private var departmentText: String? = null
    private val formatter: CallDurationFormatter = CallDurationFormatterImpl()

    init {
        // Being focusable lets accessibility focus land on the whole widget, with the highlight
        // drawable as its background.
        isFocusable = true
        setBackgroundResource(R.drawable.accessibility_on_focus_highlight)

        // Configure the background for the department view
        binding.department.background = roundedBorderedBackgroundWithColorAndRadius(
            ContextCompat.getColor(context, R.color.berryLighter),
            ContextCompat.getColor(context, R.color.berryLight),
            dimensionToPx(4f)
        )
    }

    /**
     * Builds two stacked layers with the same fill, both at alpha 90, and adds a border to the top
     * layer. The two fills add up: at about 35% each, the combined fill covers about 1 − 0.65² ≈
     * 58%.
     */
    private fun roundedBorderedBackgroundWithColorAndRadius(
        @ColorInt color: Int,
        @ColorInt borderColor: Int,
        radius: Float
    ): Drawable {
        val drawableShape1 = GradientDrawable().apply {
            alpha = ORG_BACKGROUND_ALPHA
            cornerRadius = radius
            shape = GradientDrawable.RECTANGLE
            setColor(color)
        }
        val drawableShape2 = GradientDrawable().apply {
            alpha = ORG_BACKGROUND_ALPHA
            cornerRadius = radius
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            // toInt truncates the pixel value, so a result of 2.6 px gives a 2 px stroke.
            setStroke(this@CallUserInfo.dimensionToPx(1f).toInt(), borderColor)
        }

        return LayerDrawable(arrayOf(drawableShape1, drawableShape2))
    }

    private var viewState = VIEW_STATE.RINGING

    /**
     * Show the user info for a connected call
     */
    fun configureAsConnected() {
        updateVisibility(VIEW_STATE.CONNECTED)
    }

    /**
     * Show the user info for a ringing call
     */
    fun configureAsRinging() {
        updateVisibility(VIEW_STATE.RINGING)
    }

    private fun updateVisibility(viewState: VIEW_STATE) {
        // The parameter hides the field of the same name, so the field is assigned first, because
        // updateDepartmentVisibility reads the field.
        this.viewState = viewState
        val isRinging = this.viewState == VIEW_STATE.RINGING

        binding.ringingProgressLabel.isVisible = isRinging
        binding.jobTitle.isVisible = !isRinging
        binding.callDuration.isVisible = !isRinging
        updateDepartmentVisibility()
    }

    /**
     * Updates the elapsed time for a connected call
     */
    fun setCallElapsedTime(elapsedTime: Long) {
        binding.callDuration.text = formatter.getFormattedDuration(elapsedTime)
    }

    /**
     * Sets the text for the department badge
     */
    fun setDepartment(department: String) {
        departmentText = department
        updateDepartmentVisibility()
        binding.department.text = department
    }

    private fun updateDepartmentVisibility() {
        // A null or empty text hides the badge, and so does the ringing state. For example,
        // "Sales" set while ringing stays hidden until configureAsConnected runs.
        binding.department.isVisible =
            (departmentText?.isNotEmpty() ?: false) && viewState != VIEW_STATE.RINGING
    }

    /**
     * Sets the display name for the user
     */
    fun setDisplayName(name: String) {
        // An empty name hides the label instead of leaving a blank row.
        binding.name.isVisible = (name.isNotEmpty())
        binding.name.text = name
    }

    /**
     * Sets the job title for the user
     */
    fun setJobTitle(title: String) {
        binding.jobTitle.isVisible = (title.isNotEmpty())
        binding.jobTitle.text = title
    }

    /**
     * Sets the thumbnail uri for the contact user in the call
     */
    fun setThumbnailUri(uri: String) {
        // Glide tied to the root view follows that view's lifecycle, and circleCrop makes the
        // thumbnail round.
        Glide
            .with(binding.root)
            .load(uri)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.thumbnail)
    }
}
