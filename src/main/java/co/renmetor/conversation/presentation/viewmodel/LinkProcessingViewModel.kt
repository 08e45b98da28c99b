/*
 * Turns taps and long presses on links inside conversation feeds into one-shot UI events:
 * clipboard copies, snackbar texts, navigation directions, navigation routes, reply targets,
 * dialog details and external URLs. A screen passes its own navigation arguments to one of the
 * apply*Args methods, and taps on links back to that same screen are then dropped until
 * clearActiveAffinity runs. handleLinkAction dispatches on the action kind. Most single taps
 * launch a coroutine on viewModelScope, look data up in the channel, contact or feed item
 * repositories, and then send to one or more conflated channels. Each channel is exposed through
 * receiveAsFlow for screens to collect, while a tapped phone number also stays in a state flow
 * until clearPhoneNumber resets it.
 */
package co.renmetor.conversation.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.view.ConversationFragmentV3Args
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction.LinkAction
import co.renmetor.conversation.conversartionv3.presentation.view.FeedAction.LinkAction.Link
import co.renmetor.conversation.presentation.view.ChannelFragmentArgs
import co.renmetor.conversation.presentation.view.ChannelFragmentDirections
import co.renmetor.conversation.presentation.view.ConversationFragmentArgs
import co.renmetor.conversation.presentation.view.ConversationFragmentDirections
import co.renmetor.conversation.presentation.view.PhoneNumberActionsDialogFragmentDirections
import co.renmetor.conversation.presentation.view.ThreadFragmentArgs
import co.renmetor.conversation.presentation.view.ThreadFragmentDirections
import com.garbeno.core.data.store.model.FeedItemDestination
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.FeedItemRepository.MessageLinkState
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.coreui.R
import com.garbeno.util.clipboard.Clipboard
import com.garbeno.util.clipboard.shouldShowClipboardFeedback
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Apart from the active key pair and the phone number state, every output is an event that a
 * collector takes once.
 */
class LinkProcessingViewModel(
    private val channelRepository: ChannelRepository,
    private val contactRepository: ContactRepository,
    private val clipboard: Clipboard,
    private val feedItemRepository: FeedItemRepository,
    private val resources: Resources,
    userRepo: UserRepository,
) : ViewModel() {

    private val currentUserFlow = userRepo.observeUser()

    /**
     * CONFLATED keeps only the latest unreceived value, so send never suspends. If two snackbar
     * texts are sent before the screen collects, only the second one arrives.
     */
    private val snackbarChannel = Channel<String>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each value to just one collector, so several concurrent collectors split
     * the events between them.
     */
    val snackbarFlow: Flow<String> = snackbarChannel.receiveAsFlow()

    /**
     * Navigating paths usually send NavDirections here and a ConversationNavRoute to
     * navRouteChannel. Mentions send the route first; the other link kinds send the directions
     * first.
     */
    private val navDirectionsChannel = Channel<NavDirections>(Channel.CONFLATED)
    val navDirectionsFlow: Flow<NavDirections> = navDirectionsChannel.receiveAsFlow()

    private val navRouteChannel = Channel<ConversationNavRoute>(Channel.CONFLATED)
    val navRouteFlow: Flow<ConversationNavRoute> = navRouteChannel.receiveAsFlow()

    /**
     * Carries the feedKey of a DirectReply link, and only when that message has thread replies.
     */
    private val replyTargetChannel = Channel<String>(Channel.CONFLATED)
    val replyTargetFlow: Flow<String> = replyTargetChannel.receiveAsFlow()

    private val messageLinkDialogChannel = Channel<MessageLinkDialogDetails>(Channel.CONFLATED)
    val messageLinkDialogFlow: Flow<MessageLinkDialogDetails> = messageLinkDialogChannel.receiveAsFlow()

    private val externalLinkChannel = Channel<String>(Channel.CONFLATED)
    val externalLinkFlow: Flow<String> = externalLinkChannel.receiveAsFlow()

    // The conversation screen's collectors (CollectNavigationEvents, CollectOpenUrls,
    // CollectToastMessages, CollectMessageLinkDialogs) take the same events under these names.
    val navigationEvents: Flow<NavDirections> get() = navDirectionsFlow
    /**
     * These getters return the same flow objects as the properties above. Collecting toastMessages
     * and snackbarFlow at the same time makes the two collectors share one stream of events.
     */
    val toastMessages: Flow<String> get() = snackbarFlow
    val messageLinkDialogs: Flow<MessageLinkDialogDetails> get() = messageLinkDialogFlow
    fun openUrlEvents(): Flow<String> = externalLinkFlow

    /**
     * Holds the number from the last tapped phone link and starts at null.
     */
    private val phoneNumberState = MutableStateFlow<String?>(null)
    /**
     * This is the same MutableStateFlow instance, so each new collector immediately receives the
     * current value.
     */
    val phoneNumberStateFlow = phoneNumberState

    // Keys of the currently open conversation, channel or thread; taps on links to it are ignored.
    private var activeContactKey: String? = null
    /**
     * Until an apply*Args call, both fields are null. A channel link, whose key is passed on as a
     * non-null String, therefore never matches and always navigates.
     */
    private var activeTargetKey: String? = null

    /**
     * Both keys must match. Example: after applyChannelArgs with targetKey "c1", both fields hold
     * "c1". A channel link with key "c1" calls this with ("c1","c1") and is ignored, while a link
     * to "c2" navigates.
     */
    private fun isActiveAffinity(contactKey: String?, targetKey: String?): Boolean =
        activeContactKey == contactKey && activeTargetKey == targetKey

    fun handleLinkAction(linkAction: LinkAction) {
        when (linkAction) {
            is LinkAction.LongClick -> handleLinkLongClick(linkAction)
            is LinkAction.SingleClick -> handleLinkSingleClick(linkAction)
        }
    }

    /**
     * The when yields the text to copy for channel, mention and external links. Any other link
     * kind returns here, so nothing is copied and no snackbar is shown.
     */
    private fun handleLinkLongClick(linkAction: LinkAction.LongClick) {
        when (val link = linkAction.data) {
            is Link.Channel -> link.channelName
            is Link.Mention -> link.displayName
            is Link.ExternalLink -> link.link
            else -> return
        }.let { clipboard.copyText(text = it) }

        // Show a SnackBar acknowledging that the link was copied.
        if (shouldShowClipboardFeedback()) {
            // Runs only when shouldShowClipboardFeedback() is true; otherwise the copy happens
            // without feedback.
            viewModelScope.launch {
                snackbarChannel.send(resources.getString(R.string.copied_to_clipboard))
            }
        }
    }

    private fun handleLinkSingleClick(linkAction: LinkAction.SingleClick) {
        when (val data = linkAction.data) {
            is Link.PhoneNumber -> {
                // The state is updated before the dialog directions are sent, and the number also
                // travels as a dialog argument. Only NavDirections are sent here, with no nav
                // route.
                viewModelScope.launch {
                    phoneNumberState.value = data.phoneNumber
                    val directions = PhoneNumberActionsDialogFragmentDirections.toPhoneNumberActions(
                        phoneNumber = data.phoneNumber,
                    )
                    navDirectionsChannel.send(directions)
                }
            }

            is Link.Channel -> {
                // Guard: ignore taps on the channel the user is currently viewing
                if (!isActiveAffinity(data.channelKey, data.channelKey)) {
                    // Both arguments are channelKey because applyChannelArgs stores the channel's
                    // targetKey in both active fields. If the channel lookup returns null, the
                    // coroutine ends and neither directions nor a route is sent.
                    viewModelScope.launch {
                        val directions = buildChannelNavDirections(
                            channelKey = data.channelKey,
                            highlightedFeedKey = null,
                        ) ?: return@launch

                        navDirectionsChannel.send(directions)
                        navRouteChannel.send(ConversationNavRoute.Channel(targetKey = data.channelKey))
                    }
                }
            }

            is Link.Mention -> {
                // first() suspends until the contact flow emits once, then stops collecting. The
                // guard below compares the contact's affinity keys, not the link's targetKey, so
                // both must equal what applyConversationArgs stored.
                viewModelScope.launch {
                    val targetContact = contactRepository.getContactWithDetails(
                        contactKey = data.targetKey,
                    ).first()

                    // Guard: ignore taps on the conversation the user is currently viewing
                    if (isActiveAffinity(targetContact.affinity.contactKey, targetContact.affinity.targetKey)) return@launch

                    // Here the route goes out before the directions, the reverse of the other link
                    // kinds.
                    navRouteChannel.send(ConversationNavRoute.Conversation(
                        contactKey = targetContact.affinity.contactKey,
                        targetKey = targetContact.affinity.targetKey
                    ))
                    navDirectionsChannel.send(
                        ConversationFragmentDirections.openConversation(
                            contactKey = targetContact.affinity.contactKey,
                            targetKey = targetContact.affinity.targetKey
                        )
                    )
                }
            }

            is Link.MessageLink -> {
                viewModelScope.launch {
                    // There are three outcomes: Success navigates, Denied sends fixed dialog
                    // texts, and Failed posts a snackbar text.
                    when (val result = feedItemRepository.getMessageLinkState(data.key)) {
                        is MessageLinkState.Success -> {
                            val messageLinkDetails = result.item
                            // FeedItemDestination decides where the linked message lives. Each
                            // branch sends directions and then a route.
                            when (FeedItemDestination.fromFeedItem(messageLinkDetails)) {
                                FeedItemDestination.Channel -> {
                                    // The channel is looked up by the item's contactKey, and its
                                    // feedKey is highlighted. A missing channel stops here, before
                                    // the route is sent.
                                    val directions = buildChannelNavDirections(
                                        channelKey = messageLinkDetails.contactKey,
                                        highlightedFeedKey = messageLinkDetails.feedKey,
                                    ) ?: return@launch

                                    navDirectionsChannel.send(directions)

                                    navRouteChannel.send(
                                        ConversationNavRoute.Channel(
                                            targetKey = messageLinkDetails.targetKey
                                        )
                                    )
                                }

                                FeedItemDestination.Thread -> {
                                    // Thread items need feedParentKey. If it is null, !! throws
                                    // inside the coroutine before anything is sent.
                                    navDirectionsChannel.send(
                                        buildThreadNavDirections(
                                            parentFeedKey = messageLinkDetails.feedParentKey!!,
                                            targetKey = messageLinkDetails.targetKey,
                                            feedKey = messageLinkDetails.feedKey,
                                        )
                                    )
                                    // startThreadFromTop is true here, as it is for invite
                                    // mentions that point into a thread.
                                    navRouteChannel.send(
                                        ConversationNavRoute.Thread(
                                            parentFeedKey = messageLinkDetails.feedParentKey!!,
                                            targetKey = messageLinkDetails.targetKey,
                                            startThreadFromTop = true
                                        )
                                    )
                                }

                                FeedItemDestination.Conversation -> {
                                    // The three positional arguments are contactKey, targetKey and
                                    // the linked feedKey. The route below carries only the first
                                    // two.
                                    navDirectionsChannel.send(
                                        ConversationFragmentDirections.openConversation(
                                            messageLinkDetails.contactKey,
                                            messageLinkDetails.targetKey,
                                            messageLinkDetails.feedKey,
                                        )
                                    )
                                    navRouteChannel.send(
                                        ConversationNavRoute.Conversation(
                                            contactKey = messageLinkDetails.contactKey,
                                            targetKey = messageLinkDetails.targetKey,
                                        )
                                    )
                                }
                            }
                        }

                        is MessageLinkState.Denied -> {
                            messageLinkDialogChannel.send(
                                MessageLinkDialogDetails(
                                    title = resources.getString(co.renmetor.conversation.R.string.message_link_denied_title),
                                    message = resources.getString(co.renmetor.conversation.R.string.message_link_denied_message),
                                )
                            )
                        }

                        MessageLinkState.Failed -> {
                            snackbarChannel.send(resources.getString(R.string.message_link_failed))
                        }
                    }
                }
            }

            is Link.DirectReply -> {
                viewModelScope.launch {
                    // Suspends for the repository check. When it reports no replies, the tap has
                    // no effect.
                    val hasReplies = feedItemRepository.hasThreadReplies(
                        contactKey = data.contactKey,
                        feedKey = data.feedKey,
                        targetKey = data.targetKey,
                    )
                    if (hasReplies) {
                        replyTargetChannel.send(data.feedKey)
                    }
                }
            }

            is Link.ExternalLink -> {
                // The URL is passed on unchanged to collectors of externalLinkFlow or
                // openUrlEvents.
                viewModelScope.launch {
                    externalLinkChannel.send(data.link)
                }
            }

            is Link.ChannelInviteMention -> {
                viewModelScope.launch {
                    // An invite whose parent feed key is null or empty points at a channel
                    // message; otherwise it points at a thread reply. The else branch can pass
                    // parentFeedKey as a String thanks to the isNullOrEmpty contract.
                    if (data.parentFeedKey.isNullOrEmpty()) {
                        buildChannelNavDirections(
                            channelKey = data.channelKey,
                            highlightedFeedKey = data.feedKey
                        )?.let { navDirectionsChannel.send(it) }
                        // This route is sent even when the channel lookup returned null and no
                        // directions went out.
                        navRouteChannel.send(ConversationNavRoute.Channel(targetKey = data.channelKey))
                    } else {
                        navDirectionsChannel.send(
                            buildThreadNavDirections(
                                parentFeedKey = data.parentFeedKey,
                                targetKey = data.channelKey,
                                feedKey = data.feedKey,
                            )
                        )
                        navRouteChannel.send(
                            ConversationNavRoute.Thread(
                                parentFeedKey = data.parentFeedKey,
                                targetKey = data.channelKey,
                                startThreadFromTop = true,
                            )
                        )
                    }
                }
            }
        }
    }

    fun clearPhoneNumber() {
        // Puts the phone state back to its initial null; the navigation channels are not touched.
        phoneNumberState.value = null
    }

    /**
     * Returns null only when the channel is not found. A missing description, name or owner
     * becomes an empty string, and isPrivateChannel is true only for ChannelPrivacy.PRIVATE.
     * targetKey comes from the fetched channel, not from the argument.
     */
    private suspend fun buildChannelNavDirections(
        channelKey: String,
        highlightedFeedKey: String?,
    ): NavDirections? {
        val channel = fetchChannel(channelKey) ?: return null
        return ChannelFragmentDirections.toChannel(
            channelDescription = channel.description.orEmpty(),
            channelName = channel.displayName.orEmpty(),
            channelOwnerKey = channel.ownerKey.orEmpty(),
            isPrivateChannel = channel.privacy == ChannelPrivacy.PRIVATE,
            membersCount = channel.memberCount,
            targetKey = channel.key,
            feedKey = highlightedFeedKey,
        )
    }

    private suspend fun fetchChannel(channelKey: String): com.garbeno.core.domain.model.Channel? =
        channelRepository.getChannel(channelKey)

    /**
     * Never returns null. If there is no channel, or the channel has no displayName, the title
     * falls back to R.string.thread_default_title, so a thread in an unknown channel still opens.
     */
    private suspend fun buildThreadNavDirections(parentFeedKey: String, targetKey: String, feedKey: String): NavDirections {
        val channel = fetchChannel(targetKey)

        val channelName = channel?.displayName ?: resources.getString(R.string.thread_default_title)

        return ThreadFragmentDirections.toThread(
            navigateToFeedKey = feedKey,
            parentFeedKey = parentFeedKey,
            targetKey = targetKey,
            channelName = channelName,
        )
    }

    /**
     * Sends only a route, with no NavDirections, and keeps the caller's startThreadFromTop flag.
     */
    fun handleOpenThread(parentFeedKey: String, targetKey: String, startThreadFromTop: Boolean) {
        viewModelScope.launch {
            navRouteChannel.send(ConversationNavRoute.Thread(parentFeedKey, targetKey, startThreadFromTop))
        }
    }

    /**
     * After this both keys are null, so no channel link is ignored.
     */
    fun clearActiveAffinity() {
        activeContactKey = null
        activeTargetKey = null
    }

    /**
     * Like applyChannelArgs and applyThreadArgs, this stores targetKey in both fields, so later
     * channel-link taps with that key are dropped.
     */
    fun applyConversationV3Args(args: ConversationFragmentV3Args) {
        activeContactKey = args.targetKey
        activeTargetKey = args.targetKey
    }

    fun applyChannelArgs(args: ChannelFragmentArgs) {
        activeContactKey = args.targetKey
        activeTargetKey = args.targetKey
    }

    /**
     * The only setter that stores two distinct keys, matching the contact affinity that mention
     * links are compared against.
     */
    fun applyConversationArgs(args: ConversationFragmentArgs) {
        activeContactKey = args.contactKey
        activeTargetKey = args.targetKey
    }

    fun applyThreadArgs(args: ThreadFragmentArgs) {
        activeContactKey = args.targetKey
        activeTargetKey = args.targetKey
    }

}
