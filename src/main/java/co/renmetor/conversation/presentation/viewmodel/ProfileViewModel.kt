/*
 * Backs a channel profile screen: it loads and observes one channel by key, pages and searches its
 * members, works out admin and privacy rights, validates and saves edits or a new channel, and
 * runs delete, leave, mute, favorite and member-removal requests. The raw key in channel drives
 * channelFlow, which every derived flow and channelLive build on. Most synchronous getters read
 * channelLive.value, so they give defaults until the channel has loaded and been observed. Each
 * request reports through a flow or LiveData that resetState and the other reset methods return to
 * idle.
 */
package co.renmetor.conversation.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.ChannelMemberItemMapper
import co.renmetor.conversation.domain.model.SimpleContactViewItem
import com.garbeno.core.domain.ActionRequestState
import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.NotifyState
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.coreui.R as CoreUiR
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(
    private val channelMemberItemMapper: ChannelMemberItemMapper,
    private val channelRepo: ChannelRepository,
    private val resources: Resources,
    userRepo: UserRepository,
    private val externalScope: CoroutineScope,
) : ViewModel() {

    /**
     * Baseline draft set by initChannelDetails; restoreDraft and the edit comparison in
     * validateChannel both read it, and it stays null until that call.
     */
    private var channelDetails: ChannelDetails? = null
    /**
     * Raw target key; an empty value marks a new channel for isNewChannel and makes load skip the
     * fetch.
     */
    private val channel = MutableStateFlow("")
    /**
     * flatMapLatest drops the observation of the previous key as soon as setTargetKey stores a new
     * one.
     */
    private val channelFlow = channel
        .flatMapLatest { targetKey -> channelRepo.observeChannel(targetKey) }
    /**
     * asLiveData collects only while the LiveData has an active observer, so channelLive.value,
     * and every getter built on it, stays null until the screen observes it.
     */
    val channelLive: LiveData<Channel?> = channelFlow
        .asLiveData(viewModelScope.coroutineContext)

    var currentUserKey: String = ""

    /**
     * The owner key from the screen's arguments; the member rows use it while the channel has not
     * loaded.
     */
    private var channelOwnerKey: String = ""

    private val lastQueryFlow = MutableStateFlow("")
    val searchQueryFlow: Flow<String> = lastQueryFlow
    /**
     * Rebuilds the member paging flow whenever the channel or the debounced query changes.
     * flatMapLatest cancels the old pager, and cachedIn keeps pages in viewModelScope. Before the
     * channel loads, the key falls back to the raw target key. With the 200 ms debounce, typing
     * "a" then "ab" within 200 ms runs only one query, for "ab".
     */
    val membersFlow: Flow<PagingData<SimpleContactViewItem>> = channelFlow.combine(
        lastQueryFlow.debounce(DEBOUNCE_DELAY_MILLIS)
    ) { targetKey, query ->
        val key = targetKey?.key ?: channel.value
        channelMemberItemMapper.mapToContactViewItems(
            flow = channelRepo.getMembers(key, query),
            channel = targetKey,
            channelOwnerKey = channelOwnerKey
        )
    }.flatMapLatest { it }.cachedIn(viewModelScope)

    private val userFlow = userRepo.observeUser()
    /**
     * Emits only after both the channel and the user have emitted. It is true for the channel's
     * owner or a company admin; a null channel leaves only the company-admin test.
     */
    private val isAdminFlow: Flow<Boolean> = channelFlow.combine(userFlow) { channel, user ->
        (channel?.ownerKey == user.key) ||
                user.isCompanyAdmin
    }

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and a late collector gets the latest
     * member id. An empty string means no removal is pending.
     */
    val memberRemovalChannel = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val _toggleFavoriteState = MutableSharedFlow<Boolean?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Replays the latest toggle result; null, sent by resetFavoriteToggle, means no result is
     * pending.
     */
    val toggleFavoriteState = _toggleFavoriteState.asLiveData(viewModelScope.coroutineContext)

    val notifyStateFlow = channelFlow.map { channel ->
        channel?.notify
    }
    /**
     * Any state other than ALWAYS or MENTION, including null before load, maps to an empty text.
     */
    val notifyStateText = notifyStateFlow.mapLatest {
        when (it) {
            NotifyState.ALWAYS -> resources.getString(R.string.p)
            NotifyState.MENTION -> resources.getString(R.string.D2)
            else -> ""
        }
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Property initializers and init blocks run in declaration order, so memberRemovalChannel
     * already exists here.
     */
    init {
        // Seed the replay cache with an empty member id.
        viewModelScope.launch {
            memberRemovalChannel.emit("")
        }
    }

    private val isPrivateChannel = channelFlow.mapLatest { channel ->
        channel?.privacy == ChannelPrivacy.PRIVATE
    }
    /**
     * For example, an admin on a public channel gets true, while anyone on a private channel gets
     * false. The LiveData is built once and shared, unlike the getters that wrap a flow on each
     * call.
     */
    private val canTogglePrivacyFlow = isAdminFlow.combine(isPrivateChannel) { isAdmin, isPrivate ->
        isAdmin && !isPrivate
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Shared by deleteChannel, leaveChannel and confirmDelete, so one observer sees the outcome of
     * whichever ran last.
     */
    private val _channelChanges = MutableStateFlow<ActionRequestState>(ActionRequestState.Idle)

    private val memberRemovalCall = MutableLiveData(false)

    private val _channelDetailsState = MutableStateFlow<ChannelDetailsState>(ChannelDetailsState.Idle)
    private val _message = MutableStateFlow("")
    private val _canSave = MutableStateFlow(false)

    /**
     * Member count is applied via setMemberCount(Int?); default fallback is 1 when null.
     */
    private var memberCount: Int? = null


    fun initChannelDetails(channel: Channel) {
        channelDetails = ChannelDetails(
            channel.displayName ?: "",
            channel.description ?: "",
            channel.privacy
        )
    }

    fun setMemberCount(value: Int?) {
        // Any non-positive or null value becomes 1: 5 stays 5, while 0, -3 and null all give 1.
        val sanitized = value?.takeIf { it > 0 } ?: 1
        memberCount = sanitized
    }

    /**
     * Returns 1 until setMemberCount is called, so it never yields null despite its type.
     */
    fun getMemberCount(): Int? = memberCount ?: 1

    fun setChannelOwnerKey(channelOwnerKey: String) {
        this.channelOwnerKey = channelOwnerKey
    }

    /**
     * Fetches the channel of the key set by setTargetKey, so channelLive follows the server's copy.
     */
    fun load() {
        val targetKey = channel.value
        if (targetKey.isEmpty()) return
        // Launched on externalScope rather than viewModelScope, so it is not cancelled along with
        // viewModelScope.
        externalScope.launch {
            channelRepo.fetchChannel(targetKey)
        }
    }

    /**
     * A new members view starts without a pending member removal.
     */
    fun initialize() {
        memberRemovalCall.value = false
        resetMemberRemoval()
    }

    /**
     * Once the list shows the new page data, no removal is pending any more.
     */
    fun onPagingDataSubmitted() {
        resetMemberRemoval()
    }

    /**
     * Validates the draft the view model holds again, so a recreated view gets its save state back.
     */
    fun restoreDraft() {
        val draft = channelDetails ?: return
        validateChannel(draft.name, draft.description, draft.privacy == ChannelPrivacy.PRIVATE)
    }

    fun isSaved(): Boolean = _channelDetailsState.value is ChannelDetailsState.Saved

    /**
     * The deletion itself runs in the channel view model; this reports it to the screen, which
     * closes on Success.
     */
    fun confirmDelete() {
        _channelChanges.value = ActionRequestState.Success
    }

    fun setTargetKey(targetKey: String) {
        // An empty key is ignored, so a channel that was set cannot become a new channel again.
        if (targetKey.isEmpty()) return
        channel.value = targetKey
    }

    fun toggleFavorite() {
        // Before the channel loads the member id is null and the call does nothing.
        val memberId = getMemberId() ?: return
        externalScope.launch {
            // isFavorite() is read inside the coroutine, and the repository gets the opposite of
            // that value.
            _toggleFavoriteState.emit(channelRepo.toggleFavorite(memberId, !isFavorite()))
        }
    }

    fun deleteChannel() {
        // Resetting to Idle first means a repeated Success or Failed is seen as a new change.
        _channelChanges.value = ActionRequestState.Idle
        val channelKey = channelKey
        // Prefers the loaded channel's key and falls back to the raw target key.
        val targetKey = channelKey ?: this.channel.value
        externalScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                if (channelRepo.deleteChannel(targetKey)) {
                    ActionRequestState.Success
                } else {
                    ActionRequestState.Failed(resources.getString(CoreUiR.string.z2))
                }
            }
            _channelChanges.value = result
        }
    }

    fun toggleMute(muteOption: Boolean) {
        val memberId = getMemberId() ?: return
        // Clearing first lets a result with the same text as the last one still reach observers,
        // because the value passes through "" and getMessage filters that out.
        _message.value = ""
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                channelRepo.updateNotificationSettings(
                    memberId = memberId,
                    notifyState = null,
                    mute = muteOption,
                )
            }
            _message.value = result
        }
    }

    fun getCanTogglePrivacyFlow(): LiveData<Boolean> {
        return canTogglePrivacyFlow
    }

    fun updateChannelNotificationState(state: NotifyState) {
        val memberId = getMemberId() ?: return
        // Clears the message for the same reason as in toggleMute.
        _message.value = ""
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                channelRepo.updateNotificationSettings(
                    memberId = memberId,
                    notifyState = state,
                    mute = null,
                )
            }
            _message.value = result
        }
    }

    fun setSearchQuery(newQuery: String) {
        // An equal query leaves the state unchanged and starts no new debounce or paging reload.
        if (newQuery == lastQueryFlow.value) return
        lastQueryFlow.value = newQuery
    }

    /**
     * Before load this gives an empty string.
     */
    fun getChannelShortKey() = channelLive.value?.shortKey ?: ""

    fun getLastQuery() = lastQueryFlow.value

    fun getMemberId() = channelLive.value?.memberId

    fun getPrivacyText(isPrivate: Boolean) = resources.getString(
        if (isPrivate)
            R.string.D3 else R.string.G3

    )

    fun getActionRequestStateLiveData(): LiveData<ActionRequestState> {
        // Each call wraps the flow in a new LiveData.
        return _channelChanges.asLiveData(viewModelScope.coroutineContext)
    }

    fun getConfirmationDialogMessage(isDelete: Boolean): String {
        val channel = channelLive.value
        val isPrivate = channel?.privacy == ChannelPrivacy.PRIVATE
        // Falls back from the loaded count to setMemberCount's value to 1. With the channel not
        // loaded and no count set, the plural uses 1.
        val count = channel?.memberCount ?: getMemberCount() ?: 1
        return if (isDelete) {
            val typeStringId = if (isPrivate) {
                R.string.C3
            } else {
                R.string.F3
            }
            val type = resources.getString(typeStringId).lowercase(Locale.getDefault())
            // count picks the plural form and is also the first format argument; the lowercased
            // type is the second.
            resources.getQuantityString(R.plurals.b, count, count, type)
        } else {
            resources.getString(
                if (isPrivate) {
                    R.string.d2
                } else {
                    R.string.e2
                }

            )
        }
    }

    fun getDialogTitle(isDelete: Boolean) = resources.getString(
        if (isDelete)
            R.string.O else R.string.P

    )

    fun getDialogButtonText(isDelete: Boolean) =
        resources.getString(
            if (isDelete)
                R.string.p0 else R.string.c2

        )

    fun getRemoveMemberMessageTemplate(memberName: String): String? {
        // Returns null before load. A private channel's message takes only the member name, and
        // any other channel's message also gets the display name.
        return if (channelLive.value == null) null
        else if (channelLive.value?.privacy == ChannelPrivacy.PRIVATE) {
            resources.getString(R.string.j4, memberName)
        } else {
            resources.getString(
                R.string.k4,
                memberName,
                channelLive.value!!.displayName
            )
        }
    }

    fun getMemberRemovalCall(): LiveData<Boolean> {
        return memberRemovalCall
    }

    // Named apart from getChannelKey() on the JVM, which returns the raw target key.
    private val channelKey: String?
        @JvmName("getLoadedChannelKey") get() = channelLive.value?.key

    fun getChannelDetailsState(): LiveData<ChannelDetailsState> {
        return _channelDetailsState.asLiveData(viewModelScope.coroutineContext)
    }

    fun getMessage(): LiveData<String> {
        // Empty messages are dropped, so the resets to "" in the request methods and in resetState
        // never reach the screen.
        return _message.filterNot { it.isEmpty() }.asLiveData(viewModelScope.coroutineContext)
    }

    fun canSave(): LiveData<Boolean> {
        return _canSave.asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Reports true only for a loaded, unmuted channel; before load it gives false.
     */
    fun getNotifyState() = channelLive.value?.let { !it.isMuted } ?: false

    fun getChannelKey(): String {
        return channel.value
    }

    fun validateChannel(name: String, description: String, isPrivate: Boolean) {
        // Resetting to Idle first clears an earlier error before the checks run.
        _channelDetailsState.value = ChannelDetailsState.Idle

        // The limits are inclusive: a 50-character name passes and 51 fails.
        val isNameExceedingLimit = name.length > MAX_ROOM_NAME_LENGTH
        val isDescriptionExceedingLimit = description.length > MAX_ROOM_DESCRIPTION_LENGTH
        if (isNameExceedingLimit) {
            _channelDetailsState.value =
                ChannelDetailsState.Error.ValidationError.NameValidationError(
                    resources.getString(
                        R.string.R2,
                        resources.getQuantityString(
                            R.plurals.a,

                            MAX_ROOM_NAME_LENGTH,

                            MAX_ROOM_NAME_LENGTH
                        )
                    )
                )
        }
        // This check runs after the name check, so if both fields are too long the description
        // error replaces the name error.
        if (isDescriptionExceedingLimit) {
            _channelDetailsState.value =
                ChannelDetailsState.Error.ValidationError.DescriptionValidationError(
                    resources.getString(
                        R.string.u0,
                        resources.getQuantityString(
                            R.plurals.a,

                            MAX_ROOM_DESCRIPTION_LENGTH,

                            MAX_ROOM_DESCRIPTION_LENGTH
                        )
                    )
                )
        }
        val privacy = if (isPrivate) ChannelPrivacy.PRIVATE else ChannelPrivacy.PUBLIC
        // _canSave is worked out whatever the length checks found. A new channel is judged alone,
        // and an existing one against the channelDetails baseline.
        _canSave.value = if (isNewChannel()) {
            MenuActionButtonSpec.Create.isValid(name, description)
        } else {
            MenuActionButtonSpec.Edit(channelDetails).hasChanges(name, description, privacy)

        }
    }

    fun getIsAdminFlow(): LiveData<Boolean> {
        return isAdminFlow.asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Stays true until setTargetKey stores a non-empty key.
     */
    fun isNewChannel() = channel.value.isEmpty()

    fun isFavorite() = channelLive.value?.favorite ?: false

    fun getIsPrivateFlow(): LiveData<Boolean> {
        return isPrivateChannel.asLiveData(viewModelScope.coroutineContext)
    }

    fun leaveChannel() {
        // The reset happens before the early returns, so the state goes back to Idle even when
        // nothing is launched.
        _channelChanges.value = ActionRequestState.Idle
        val memberId = getMemberId() ?: return
        // Unlike deleteChannel, this uses only the loaded channel's key and gives up while it is
        // null.
        val channelKey = channelKey ?: return
        externalScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                if (channelRepo.leaveChannel(memberId, channelKey)) {
                    ActionRequestState.Success
                } else {
                    ActionRequestState.Failed(resources.getString(CoreUiR.string.z2))
                }
            }
            _channelChanges.value = result
        }
    }

    fun saveChannel(details: ChannelDetails) {

        // Routing depends only on whether a target key was set.
        if (isNewChannel()) {
            createNewChannel(details)
        } else {
            saveChannelChanges(details)
        }

    }

    private fun createNewChannel(channelDetails: ChannelDetails) {
        _channelDetailsState.value = ChannelDetailsState.Saving

        viewModelScope.launch {
            val response = withContext(externalScope.coroutineContext) {
                channelRepo.createChannel(
                    channelDetails.name,
                    channelDetails.description,
                    channelDetails.privacy.privacy
                )
            }

            // The response string is matched in order: an already-exists text gives a name error,
            // an unknown-error text gives UnknownError, and any other response counts as created
            // and is passed on in Created.
            _channelDetailsState.value = when {
                response.contains(CHANNEL_ALREADY_EXISTS_ERROR) -> ChannelDetailsState.Error.ValidationError.NameValidationError(
                    resources.getString(
                        R.string.Y0
                    )
                )

                response.contains(UNKNOWN_ERROR_STR) -> ChannelDetailsState.Error.UnknownError
                else -> ChannelDetailsState.Saved.Created(response)
            }
        }
    }

    private fun saveChannelChanges(channelDetails: ChannelDetails) {
        // Returns before entering Saving if the channel has not loaded, so the state stays as it
        // was.
        val channel = channelLive.value ?: return

        _channelDetailsState.value = ChannelDetailsState.Saving
        viewModelScope.launch {
            // Waits for the first combined channel and user value. A non-admin sends null for name
            // and privacy, so only the description is submitted.
            val isAdmin = isAdminFlow.firstOrNull() ?: false
            val name = if (isAdmin) channelDetails.name else null
            val privacy = if (isAdmin) channelDetails.privacy else null

            val result = withContext(externalScope.coroutineContext) {
                channelRepo.saveChanges(
                    channel,
                    name,
                    channelDetails.description,
                    privacy
                )
            }

            _channelDetailsState.value = when {
                // Only the exact string "success" counts as saved. An already-exists text gives a
                // name error, and anything else is UnknownError.
                result == "success" -> ChannelDetailsState.Saved.Edited
                result.contains(CHANNEL_ALREADY_EXISTS_ERROR) -> ChannelDetailsState.Error.ValidationError.NameValidationError(
                    resources.getString(
                        R.string.Y0
                    )
                )

                else -> ChannelDetailsState.Error.UnknownError
            }
        }
    }

    fun removeMember(memberId: String) {
        viewModelScope.launch {
            // The id is emitted before the repository call, so observers see the pending removal
            // while it runs.
            memberRemovalChannel.emit(memberId)
            val isRemovalSelfChecked = channelRepo.removeMember(memberId)

            // memberRemovalCall becomes true only when removeMember returns false.
            memberRemovalCall.value = !isRemovalSelfChecked
        }
    }

    fun resetMemberRemoval() {
        // Puts "" into the replay cache so new collectors see no pending removal.
        memberRemovalChannel.tryEmit("")
    }

    /**
     * Resets the state to [ChannelDetailsState.Idle].
     */
    fun resetState() {
        // Also clears the message, the member-removal flag and the delete or leave result.
        _channelDetailsState.value = ChannelDetailsState.Idle
        _message.value = ""
        memberRemovalCall.value = false
        _channelChanges.value = ActionRequestState.Idle
    }

    fun resetFavoriteToggle() {
        // tryEmit succeeds at once because of DROP_OLDEST, even without collectors.
        _toggleFavoriteState.tryEmit(null)
    }

    companion object {

        private const val DEBOUNCE_DELAY_MILLIS = 200L
        private const val MAX_ROOM_NAME_LENGTH = 50
        private const val MAX_ROOM_DESCRIPTION_LENGTH = 200
        /**
         * Both error strings are matched as substrings of the repository's response text.
         */
        private const val CHANNEL_ALREADY_EXISTS_ERROR = "Channel already exists"
        private const val UNKNOWN_ERROR_STR = "Unknown error"
    }
}
