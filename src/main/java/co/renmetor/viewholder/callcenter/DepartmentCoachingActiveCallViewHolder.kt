/*
 * Renders one active call row in a coaching list and routes its taps to a Listener. bind fills the
 * row from a DepartmentCoachingActiveCallAdapterObject and starts the inherited one-second timer
 * that writes elapsed time into binding.time. It also derives a participant-state icon, and
 * whether that icon exists picks both the timer colour and which action the main button fires. The
 * Listener owns the expansion state; the holder only mirrors it in expandedLayout on bind and on
 * row taps.
 */
package co.renmetor.viewholder.callcenter

import android.view.View
import android.view.ViewGroup
import co.renmetor.R
import co.renmetor.adapter.DepartmentAndCoachingAdapter
import co.renmetor.databinding.DepartmentCoachingActiveCallBinding
import co.renmetor.interfaces.iconLevel
import co.renmetor.layout.recyclerview.ContactDividerItem
import co.renmetor.layout.recyclerview.DividerItemDecoration
import co.renmetor.util.GlobalUtil
import co.renmetor.viewholder.UberViewHolder
import co.renmetor.viewmodel.networkpresentation.DepartmentCoachingActiveCallAdapterObject
import com.garbeno.common.ViewUtil
import com.garbeno.realtimeai.domain.Sentiment
import com.garbeno.realtimeai.presentation.viewmodel.CallPurpose
import theme.ThemeAttrs
import com.garbeno.common.R as CommonR
import com.garbeno.coreui.R as CoreUiR
import com.garbeno.realtimeai.R as RealtimeAiR

class DepartmentCoachingActiveCallViewHolder private constructor(
    private val binding: DepartmentCoachingActiveCallBinding,
    adapter: DepartmentAndCoachingAdapter,
    private val listener: Listener
) : DepartmentCoachingTimerViewHolder(binding.root, adapter), DividerItemDecoration.DividerItem, View.OnClickListener {
    /**
     * Supplies the divider geometry; startX, alignment and getEndX forward to it unchanged.
     */
    private val dividerItem = ContactDividerItem()
    /**
     * Last bound call. It is null until bind runs, so row taps before then are ignored and
     * startTime reads 0.
     */
    private var activeCall: DepartmentCoachingActiveCallAdapterObject? = null
    /**
     * The base timer writes the formatted elapsed time here every second, separately from
     * timeText, which shows the call's timeLabel.
     */
    override val timeView = binding.time

    interface Listener {
        fun onToggleExpanded(viewModel: DepartmentCoachingActiveCallAdapterObject)

        fun isExpanded(viewModel: DepartmentCoachingActiveCallAdapterObject): Boolean

        fun onPrimaryAction(viewModel: DepartmentCoachingActiveCallAdapterObject)

        fun onSecondaryAction(viewModel: DepartmentCoachingActiveCallAdapterObject)

        fun onTertiaryAction(viewModel: DepartmentCoachingActiveCallAdapterObject)
    }

    init {
        // The whole row is the click target; onClick handles expansion and the cannot-listen
        // toast.
        itemView.setOnClickListener(this)
    }

    override val startTime: Long
        get() = activeCall?.call?.startTime ?: 0L

    override val startX: Float
        get() = dividerItem.startX

    override val alignment: Int
        get() = dividerItem.alignment

    override fun getEndX(width: Float): Float {
        return dividerItem.getEndX(width)
    }

    fun bind(activeCall: DepartmentCoachingActiveCallAdapterObject) {
        // Returns at once if a timer is already running, so a rebound holder keeps a single timer;
        // because startTime reads activeCall on each tick, the next tick shows the newly bound
        // call.
        scheduleTimerViewUpdates()
        this.activeCall = activeCall

        binding.icon.setImageLevel(iconLevel(activeCall))
        binding.subtitleText.text = activeCall.call.subtitle
        binding.timeText.text = activeCall.call.timeLabel

        var stateIconResourceResId: Int? = null
        val participantState = activeCall.call.participantState
        val canListen = activeCall.canListen()
        // With listen rights, "monitor" and "barge" map to their own icons and "connected" falls
        // back to the connected icon. Without listen rights, sentiment is hidden and only
        // "connected" gets an icon. Any other state leaves the icon null.
        if (canListen) {
            bindSentiment(binding, activeCall.nlpData.sentiment)
            stateIconResourceResId = resolveParticipantIcon(participantState)
                ?: if (participantState == "connected") R.drawable.ic_connected else null
        } else {
            hideSentimentIcons(binding)
            if (participantState == "connected") {
                stateIconResourceResId = R.drawable.ic_connected
            }
        }
        // A non-null icon shows the state icon and colours the timer with the theme's accept
        // colour; otherwise the timer uses the primary text colour.
        if (stateIconResourceResId != null) {
            binding.participantStateIcon.setImageResource(stateIconResourceResId)
            binding.participantStateIcon.visibility = View.VISIBLE

            val acceptColor = ViewUtil.resolveColor(binding.root.context, ThemeAttrs.acceptColor)
            binding.time.setTextColor(acceptColor)
        } else {
            binding.participantStateIcon.visibility = View.GONE

            val textPrimaryColor = ViewUtil.resolveColor(binding.root.context, CommonR.attr.colorTextPrimary)
            binding.time.setTextColor(textPrimaryColor)
        }
        // Expansion is read from the listener on every bind, so a rebound holder does not keep the
        // previous row's expanded layout.
        binding.expandedLayout.visibility = if (listener.isExpanded(activeCall)) View.VISIBLE else View.GONE
        bindCallPurpose(binding, activeCall.nlpData.callPurpose)
        // The secondary button always calls onTertiaryAction, whatever the participant state.
        binding.secondaryButton.setOnClickListener { listener.onTertiaryAction(activeCall) }

        // The main button follows the same icon test. With a state icon it shows secondary_action
        // and calls onSecondaryAction; otherwise it shows primary_action and calls
        // onPrimaryAction. For example, a listenable call in "barge" gets the secondary action.
        if (stateIconResourceResId != null) {
            binding.actionButton.setText(RealtimeAiR.string.secondary_action)
            binding.actionButton.setOnClickListener { listener.onSecondaryAction(activeCall) }
        } else {
            binding.actionButton.setText(RealtimeAiR.string.primary_action)
            binding.actionButton.setOnClickListener { listener.onPrimaryAction(activeCall) }
        }
    }

    override fun onClick(v: View) {
        val activeCall = this.activeCall ?: return
        if (!activeCall.canListen()) {
            GlobalUtil.showToast(v.context, v.context.getString(R.string.cannot_listen_to_call))
            return
        }
        // The view is flipped from the listener's current value before onToggleExpanded runs, so
        // isExpanded must still report the old state here; reversing these two lines would flip
        // the layout the wrong way.
        binding.expandedLayout.visibility = if (listener.isExpanded(activeCall)) View.GONE else View.VISIBLE
        listener.onToggleExpanded(activeCall)
    }

    /**
     * Every sentiment view is set to GONE, so none of them takes layout space when the call cannot
     * be listened to.
     */
    private fun hideSentimentIcons(binding: DepartmentCoachingActiveCallBinding) {
        binding.sentimentIcon.visibility = View.GONE
        binding.positiveSentiment.visibility = View.GONE
        binding.negativeSentiment.visibility = View.GONE
        binding.neutralSentiment.visibility = View.GONE
        binding.attentionSentiment.visibility = View.GONE
    }

    private fun bindSentiment(binding: DepartmentCoachingActiveCallBinding, model: Sentiment) {
        // Only NEUTRAL, POSITIVE and NEGATIVE set an image; for any other value the icon keeps
        // whatever drawable it had.
        when (model) {
            Sentiment.NEUTRAL -> {
                binding.sentimentIcon.setImageResource(RealtimeAiR.drawable.ic_sentiment_neutral)
            }

            Sentiment.POSITIVE -> {
                binding.sentimentIcon.setImageResource(RealtimeAiR.drawable.ic_sentiment_positive)
            }

            Sentiment.NEGATIVE -> {
                binding.sentimentIcon.setImageResource(RealtimeAiR.drawable.ic_sentiment_negative)
            }

            else -> {
            }
        }
        // ATTENTION makes sentimentIcon invisible but keeps its space, and shows
        // attentionSentiment. Every other value shows sentimentIcon and its matching indicator,
        // and attentionSentiment is GONE. For example, NEGATIVE leaves negativeSentiment visible
        // while positiveSentiment and neutralSentiment are invisible.
        binding.sentimentIcon.visibility = if (model == Sentiment.ATTENTION) View.INVISIBLE else View.VISIBLE
        binding.positiveSentiment.visibility = if (model == Sentiment.POSITIVE) View.VISIBLE else View.INVISIBLE
        binding.negativeSentiment.visibility = if (model == Sentiment.NEGATIVE) View.VISIBLE else View.INVISIBLE
        binding.neutralSentiment.visibility = if (model == Sentiment.NEUTRAL) View.VISIBLE else View.INVISIBLE
        binding.attentionSentiment.visibility = if (model == Sentiment.ATTENTION) View.VISIBLE else View.GONE
    }

    private fun bindCallPurpose(binding: DepartmentCoachingActiveCallBinding, model: CallPurpose) {
        when (model) {
            CallPurpose.UnableToDetect -> binding.purposeBadge.showUnableToDetect()
            is CallPurpose.Detected -> binding.purposeBadge.setCategory(model.category)
            CallPurpose.Detecting -> binding.purposeBadge.showDetecting()
        }
    }

    /**
     * Returns an icon only for "monitor" and "barge"; bind adds the "connected" fallback itself.
     */
    private fun resolveParticipantIcon(participantState: String): Int? =
        when (participantState) {
            "monitor" -> CoreUiR.drawable.ic_monitor
            "barge" -> CoreUiR.drawable.ic_barge
            else -> null
        }

    companion object {
        fun instantiate(
            uberAdapter: DepartmentAndCoachingAdapter,
            parent: ViewGroup,
            listener: Listener
        ): DepartmentCoachingActiveCallViewHolder {
            // The !! makes a null result from inflateBinding throw instead of building a holder
            // without views.
            val binding = parent.inflateBinding(DepartmentCoachingActiveCallBinding::inflate)!!
            return DepartmentCoachingActiveCallViewHolder(binding, uberAdapter, listener)
        }
    }
}
