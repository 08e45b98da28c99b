package co.renmetor.fragment.pager

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import co.renmetor.R
import co.renmetor.db.entity.FeedItem
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.usecase.GetFeedUseCase
import co.renmetor.viewmodel.networkpresentation.EventsNetworkPresentationViewModel
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.browser.Browser
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase
import com.garbeno.recording.RecordingPlayer
import com.garbeno.router.airecap.AiRecapRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.clipboard.Clipboard
import com.garbeno.util.toast.ToastManager
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * A page of the inbox (and of a group's events): the conversations and events of one feed type, newest
 * first, each with its contact and what happened (the message, a call, a missed call, a voicemail); a tap
 * opens the conversation (ConversationRouter).
 */
class EventsFragment : HomeListPageFragment<EventsNetworkPresentationViewModel>() {

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var phoneActivityRouter: PhoneActivityRouter

    @Inject
    lateinit var aiRecapRouter: AiRecapRouter

    @Inject
    lateinit var recordingPlayer: RecordingPlayer

    @Inject
    lateinit var conversationRouter: ConversationRouter

    @Inject
    lateinit var settingsProvider: SettingsProvider

    @Inject
    lateinit var clipboard: Clipboard

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var isLargeScreenUseCase: IsLargeScreenUseCase

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var themeProvider: ThemeProvider

    override val viewModel by viewModels<EventsNetworkPresentationViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val type = GetFeedUseCase.Type.valueOf(requireArguments().getString(ARG_TYPE, GetFeedUseCase.Type.ALL.name))
        viewModel.load(type, arguments?.getString(ARG_TARGET_KEY))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun rows() = viewModel.events.map { events -> events?.map { it.toRow() } }

    override fun emptyText(): String = getString(if (viewModel.failed.value) R.string.home_list_failed else R.string.inbox_empty)

    private fun FeedItem.toRow(): HomeListAdapter.Row {
        val what = when {
            isVoicemail -> getString(R.string.inbox_voicemail)
            isCall && isMissed -> getString(R.string.inbox_missed_call)
            isCall -> getString(R.string.inbox_call)
            else -> text.orEmpty()
        }
        val name = _contact?.displayName.orEmpty().ifEmpty { contactKey }
        val whenText = DateUtils.getRelativeTimeSpanString(feedDate, clock.millis(), DateUtils.MINUTE_IN_MILLIS)
        return HomeListAdapter.Row(feedKey, name, "$what · $whenText", { openConversation(this) })
    }

    private fun openConversation(item: FeedItem) {
        // A channel's row opens the channel (its contact is the channel), as the home screen's channel rows do
        if (item._contact?.type == "channel") return conversationRouter.routeToChannel(requireActivity(), item.contactKey, item.feedKey, ConversationRouter.Trigger.INBOX)
        // As the home screen's Recents rows: the conversation opens at its newest message, so it is read once loaded (a feed
        // key opens it on that message instead, which ConversationViewModel does not count as read).
        conversationRouter.routeToConversationWithTrigger(
            from = requireActivity(),
            contactKey = item.contactKey,
            targetKey = item.targetKey,
            trigger = ConversationRouter.Trigger.INBOX,
        )
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_TARGET_KEY = "targetKey"

        fun newInstance(type: GetFeedUseCase.Type, targetKey: String?) = EventsFragment().apply {
            arguments = bundleOf(ARG_TYPE to type.name, ARG_TARGET_KEY to targetKey)
        }
    }
}
