/*
 * Holds the state of a share or send-fax screen and turns user actions into state changes. Inputs
 * arrive through setters that write private MutableStateFlows. Derived StateFlows such as
 * recentContacts, queriedContacts, sendAsContact, canSend and shouldAutoDismiss are built with
 * combine and stateIn in viewModelScope. The selected contact drives media re-validation, the
 * marking of contacts in search results and the send-as choice, and one previous selection is kept
 * so that a rejected-media state can be undone. Sending reads the current snapshot of these flows
 * once canSend allows it, and the nested Factory supplies the SendMode through CreationExtras.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import co.renmetor.conversation.R
import co.renmetor.conversation.share.domain.model.AttachmentLimit
import co.renmetor.conversation.share.domain.model.RejectedShareMedia
import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.ShareContent
import co.renmetor.conversation.share.domain.model.ShareDestination
import co.renmetor.conversation.share.domain.model.ShareError
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMessage
import co.renmetor.conversation.share.domain.model.ShareText
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.domain.model.ShareWithResults
import co.renmetor.conversation.share.domain.model.emptyShareText
import co.renmetor.conversation.share.domain.model.toShareWithContact
import co.renmetor.conversation.share.domain.usecase.CanEditSendAsContactUseCase
import co.renmetor.conversation.share.domain.usecase.DetermineCurrentShareErrorUseCase
import co.renmetor.conversation.share.domain.usecase.DetermineSendAsContactUseCase
import co.renmetor.conversation.share.domain.usecase.GetCallerIdOptionsForMessagingUseCase
import co.renmetor.conversation.share.domain.usecase.GetDefaultCallerIdForMessagingUseCase
import co.renmetor.conversation.share.domain.usecase.GetFaxLinesOptionsUseCase
import co.renmetor.conversation.share.domain.usecase.GetIndividualShareWithContactUseCase
import co.renmetor.conversation.share.domain.usecase.GetShareSearchRequestStateUseCase
import co.renmetor.conversation.share.domain.usecase.IsSendAsSectionVisibleUseCase
import co.renmetor.conversation.share.domain.usecase.SendFaxResult
import co.renmetor.conversation.share.domain.usecase.SendFaxUseCase
import co.renmetor.conversation.share.domain.usecase.SendMessageUseCase
import co.renmetor.conversation.share.domain.usecase.TransformQueriedItemsToShareWithResultsUseCase
import co.renmetor.conversation.share.domain.usecase.TransformRecentContactsToShareWithResultsUseCase
import co.renmetor.conversation.share.domain.usecase.ValidateMediaForMessagingUseCase
import co.renmetor.conversation.share.domain.util.flow.retry.RetryTrigger
import co.renmetor.conversation.share.domain.util.flow.retry.retryableFlow
import co.renmetor.conversation.share.domain.util.media.ShareMediaRetriever
import co.renmetor.conversation.share.presentation.view.host.SendMode
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetContactByPhoneNumberUseCase
import com.garbeno.core.util.MediaUtil
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.coreui.R as coreuiR
import com.garbeno.logging.AppLog
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.usecase.GetRecentContactsUseCase
import java.io.File
import java.io.InputStream
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Property initializers and the init block run top to bottom in declaration order, so each flow
 * below must be declared after the flows it combines or maps. Moving one above its source would
 * read a field that is not yet initialized. The OptIn covers debounce and flatMapLatest in the
 * search pipeline.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal class ShareViewModel(
    application: Application,
    private val appLog: AppLog,
    val sendMode: SendMode,
    private val searchDebounce: Int,
    private val attachmentLimit: Int,
    dialpadConnectivityManager: DialpadConnectivityManager,
    credentialStore: CredentialStore,
    userRepository: UserRepository,
    private val canEditSendAsContactUc: CanEditSendAsContactUseCase,
    private val determineCurrentShareError: DetermineCurrentShareErrorUseCase,
    private val determineSendAsContact: DetermineSendAsContactUseCase,
    getCallerIdOptionsForMessaging: GetCallerIdOptionsForMessagingUseCase,
    getDefaultCallerIdForMessaging: GetDefaultCallerIdForMessagingUseCase,
    getFaxLinesOptions: GetFaxLinesOptionsUseCase,
    private val getIndividualShareWithContact: GetIndividualShareWithContactUseCase,
    private val getRecentContacts: GetRecentContactsUseCase,
    private val getShareSearchRequestState: GetShareSearchRequestStateUseCase,
    private val isSendAsSectionVisibleUc: IsSendAsSectionVisibleUseCase,
    private val searchRepository: SearchRepository,
    private val sendMessage: SendMessageUseCase,
    private val sendFax: SendFaxUseCase,
    private val transformQueriedContactsToShareWithResults: TransformQueriedItemsToShareWithResultsUseCase,
    private val transformRecentContactsToShareWithResults: TransformRecentContactsToShareWithResultsUseCase,
    private val validateMediaForMessaging: ValidateMediaForMessagingUseCase,
    private val createContactByPhoneNumber: GetContactByPhoneNumberUseCase,
    private val rawNumberFormatter: RawNumberFormatter,
    private val resources: Resources,
    private val contentResolver: ContentResolver,
    private val shareMediaRetriever: ShareMediaRetriever
) : ViewModel() {

    // Holds the selection as it was before the latest change made through selectContactInternal or
    // clearSelectedContactInternal, and restoreRejectedMedia puts it back. It keeps one step only,
    // so two changes in a row lose the older selection.
    private var previousSelectedContact: ShareWithContact? = null

    // Used only by the init block, to look up the Play services package in fax mode.
    private val packageManager: PackageManager = application.packageManager

    // Gates canSend and is passed to determineCurrentShareError, so going offline both blocks
    // sending and can surface an error.
    private val connectedState: StateFlow<Boolean> = dialpadConnectivityManager.observeHasConnectivity()

    // Starts as null until the repository emits. Eager collection keeps the value current for the
    // .value reads in share, sendFax and the media helpers, and those helpers fall back to a file
    // id of 0 while it is still null.
    private val currentUser: StateFlow<User?> = userRepository.observeUser().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )
    // Signed in means a default user key exists. The flow reads false until the store first emits.
    val isSignedIn: StateFlow<Boolean> = credentialStore.observeDefaultUserKey().map {
        it != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Tells which screen the host shows, and feeds searchRequestState and currentError.
    private val mutableDestination = MutableStateFlow(ShareDestination.HOME)
    private val destination: StateFlow<ShareDestination> = mutableDestination

    // Stays LOADING until setShareContent is called. Only MEDIA lets shouldAutoDismiss become
    // true.
    private val mutableContent = MutableStateFlow(ShareContent.LOADING)
    val content: StateFlow<ShareContent> = mutableContent
    private val mutableText = MutableStateFlow(emptyShareText())
    // Exposes the shared text together with its URL flag, which setText computes.
    val text: StateFlow<ShareText> = mutableText
    // Stays true while processMedia validates a batch, which keeps shouldAutoDismiss false even
    // when the lists are briefly empty.
    private val loadingMedia = MutableStateFlow(false)
    // A persistent list, so add and remove return new instances and each update emits a new value.
    private val mutableMediaList = MutableStateFlow<PersistentList<ShareMedia>>(persistentListOf())
    val mediaList: StateFlow<ImmutableList<ShareMedia>> = mutableMediaList
    // The single document or image used by the fax flow. In SEND_FAX mode canSend requires it.
    private val mutablePreviewMedia = MutableStateFlow<ShareMedia?>(null)
    val previewMedia: StateFlow<ShareMedia?> = mutablePreviewMedia

    // Written only by selectContactInternal, clearSelectedContactInternal and
    // restoreSelectedContact. Each change is therefore either remembered in
    // previousSelectedContact or is the restore itself.
    private val mutableSelectedContact = MutableStateFlow<ShareWithContact?>(null)

    // Attached media is re-validated every time the selected contact changes
    val selectedContact: StateFlow<ShareWithContact?> = mutableSelectedContact.onEach { contact ->
        updateMediaForContact(contact)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Passed into retryableFlow below, and retryRecentContacts calls markIdle on it.
    private val recentContactsRetry: RetryTrigger = RetryTrigger()
    // Re-transformed whenever the recent items or the selection change, so that the selected
    // contact can be marked in the list. Starts as Idle.
    val recentContacts: StateFlow<ShareWithResults> = retryableFlow(recentContactsRetry) {
        combine(
            getRecentContacts.observeRecent(),
            selectedContact
        ) { recentItems, contact ->
            transformRecentContactsToShareWithResults.transformRecentContacts(recentItems, contact, sendMode)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ShareWithResults.Idle)

    private val mutableSearchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = mutableSearchQuery

    // Formatted phone number offered to add when the query looks like a phone number
    val proposedSearchQueryFormattedPhoneToAdd: StateFlow<String?> = combine(
        searchQuery,
        currentUser.filterNotNull().map { user -> Pair(user.country, user.defaultRegion) }
    ) { query, countries ->
        if (!rawNumberFormatter.isDialableQuery(query)) {
            // A query that is not dialable proposes no number to add.
            null
        } else {
            // The region inputs are the user's country and default region. Combine waits until a
            // non-null user emits, so this stays null before the user loads.
            rawNumberFormatter.formatForDisplay(query, countries.first, countries.second, null, false, null, false)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Holds one message at a time. A later error replaces an earlier one until
    // setErrorMessage(null) clears it.
    private val mutableErrorState = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = mutableErrorState.asStateFlow()

    // The search filter has no call-log, group or fax switches: the default filter searches, and
    // the send mode picks the fax entries when the results are transformed (transformQueriedItems).
    private val queriedContactsFilter = SearchFilter()

    // Passed into retryableFlow below, and retryQueriedContacts calls markIdle on it.
    private val queriedContactsRetry: RetryTrigger = RetryTrigger()
    // The query is trimmed and repeated values are dropped. Debounce then waits for searchDebounce
    // milliseconds of quiet before a search starts, and flatMapLatest cancels a search still
    // running when a newer query arrives. For example, typing "ann" and then "ann " gives the same
    // trimmed query, so no second search runs. The recent results and the selection are combined
    // in so the transform can merge and mark them.
    val queriedContacts: StateFlow<ShareWithResults> = retryableFlow(queriedContactsRetry) {
        combine(
            mutableSearchQuery.map { it.trim() }
                .distinctUntilChanged()
                .debounce(searchDebounce.milliseconds)
                .flatMapLatest { query ->
                    searchRepository.searchItems(query, queriedContactsFilter)
                },
            recentContacts,
            selectedContact
        ) { queriedItems, recentResults, contact ->
            transformQueriedContactsToShareWithResults.transformQueriedItems(queriedItems, recentResults, contact, sendMode)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ShareWithResults.Idle
    )

    // In fax mode only, this logs the version of the installed Google Play services package. If
    // getPackageInfo throws because the package is missing, it logs an error instead. Nothing else
    // in this class reads the result.
    init {
        if (sendMode == SendMode.SEND_FAX) {
            try {
                val info: PackageInfo = packageManager.getPackageInfo("com.google.android.gms", 0)
                appLog.info(
                    TAG,
                    "Google play services app info: versionName = ${info.versionName}, versionCode = ${info.longVersionCode}"
                )
            } catch (e: Exception) {
                appLog.error(TAG, "Google play services app is not installed", e)
            }
        }
    }

    // Derived from the current destination and the latest query results. Starts with the use
    // case's default state.
    val searchRequestState: StateFlow<GetShareSearchRequestStateUseCase.ShareSearchRequestState> =
        combine(destination, queriedContacts) { currentDestination, queriedResults ->
            getShareSearchRequestState.getSearchRequestState(currentDestination, queriedResults)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            GetShareSearchRequestStateUseCase.ShareSearchRequestState()
        )

    // Starts empty. It feeds defaultCallerId, isSendAsSectionVisible, sendAsContactOptions, and
    // sendAsContact in SHARE mode.
    private val callerIdOptions: StateFlow<ImmutableList<SendAsContact.CallerIdContact>> =
        getCallerIdOptionsForMessaging().stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())
    // Computed from the options flow itself, so the default follows any change in the options.
    private val defaultCallerId: StateFlow<SendAsContact.CallerIdContact?> =
        getDefaultCallerIdForMessaging.getDefaultCallerId(callerIdOptions).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // Started Lazily, so collection begins with the first subscriber. In SEND_FAX mode
    // sendAsContact subscribes at construction. In SHARE mode nothing here collects it, because
    // sendAsContactOptions is callerIdOptions in that mode.
    private val faxLinesOptions: StateFlow<ImmutableList<SendAsContact>> =
        getFaxLinesOptions().stateIn(viewModelScope, SharingStarted.Lazily, persistentListOf())
    // Holds the user's explicit choice. In SHARE mode resolveSendAsContact also writes the
    // resolved value back here.
    private val pickedSendAsContact = MutableStateFlow<SendAsContact?>(null)
    // Chosen once at construction by send mode, and the mode never changes for an instance.
    val sendAsContactOptions: StateFlow<ImmutableList<SendAsContact>> = if (sendMode == SendMode.SEND_FAX) {
        faxLinesOptions
    } else {
        callerIdOptions
    }
    // Visibility depends only on the caller ID options, whatever the send mode.
    val isSendAsSectionVisible: StateFlow<Boolean> = callerIdOptions.map { options ->
        isSendAsSectionVisibleUc.isSectionVisible(options)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // Recomputed on every selection change, including a change to no selection.
    val canEditSendAsContact: StateFlow<Boolean> = selectedContact.map { contact ->
        canEditSendAsContactUc.canEditSendAsContact(contact)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // In SEND_FAX mode the picked line wins, then the first fax line, and the result is null when
    // there are none. In SHARE mode the choice goes through resolveSendAsContact, which may also
    // raise sendAsChanged.
    val sendAsContact: StateFlow<SendAsContact?> = when (sendMode) {
        SendMode.SEND_FAX -> combine(pickedSendAsContact, faxLinesOptions) { picked, options ->
            picked ?: options.firstOrNull()
        }

        SendMode.SHARE -> combine(
            currentUser,
            selectedContact,
            callerIdOptions,
            pickedSendAsContact,
            defaultCallerId
        ) { user, contact, options, picked, defaultCallerIdContact ->
            resolveSendAsContact(user, contact, options, picked, defaultCallerIdContact)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Reads true for two seconds after resolution replaced the send-as contact without the user
    // picking it.
    private val mutableSendAsChanged = MutableStateFlow(false)
    val sendAsChanged: StateFlow<Boolean> = mutableSendAsChanged
    // Holds the message typed alongside the shared text. It does not affect canSend.
    private val mutableInputMessage = MutableStateFlow("")
    val inputMessage: StateFlow<String> = mutableInputMessage

    // Collects media rejected as it was added, whether it failed validation or hit the attachment
    // limit. Entries accumulate until clearRejectedMediaState is called.
    private val mutableRejectedMedia =
        MutableStateFlow<PersistentList<RejectedShareMedia>>(persistentListOf())
    val rejectedMedia: StateFlow<ImmutableList<RejectedShareMedia>> = mutableRejectedMedia.asStateFlow()

    // Holds media rejected when attachments were re-validated for a newly selected contact. It is
    // replaced in full on each re-validation and is the source for restoreRejectedMedia.
    private val mutableRejectedMediaList =
        MutableStateFlow<ImmutableList<RejectedShareMedia>>(persistentListOf())
    val rejectedMediaList: StateFlow<ImmutableList<RejectedShareMedia>> = mutableRejectedMediaList.asStateFlow()

    // Reads true once the user repository has emitted a non-null user.
    val isUserLoaded: StateFlow<Boolean> = currentUser.map { user -> user != null }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )
    // The vararg combine delivers its values as an array in the order listed: 0 connectivity, 1
    // send-as contact, 2 selected contact, 3 user, 4 text, 5 media list, 6 preview media. Adding
    // or reordering a source shifts these indices.
    val canSend: StateFlow<Boolean> = combine(
        connectedState,
        sendAsContact,
        selectedContact,
        currentUser,
        text,
        mediaList,
        previewMedia
    ) { array ->
        val isConnected = array[0] as Boolean
        // Fax needs a preview document, while sharing needs non-blank text or at least one
        // attachment. For example, text of two spaces with no media gives false, and empty text
        // with one image gives true.
        val hasContent = when (sendMode) {
            SendMode.SEND_FAX -> array[6] != null
            SendMode.SHARE -> (array[4] as ShareText).value.isNotBlank() || (array[5] as List<*>).isNotEmpty()
        }
        // The send-as contact, the recipient and the user must all be present as well. share
        // relies on this before its non-null assertions.
        isConnected && array[1] != null && array[2] != null && array[3] != null && hasContent
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    // The retry callbacks are handed over so that the resulting error can restart the failed
    // recents or search flow.
    val currentError: StateFlow<ShareError?> = combine(
        recentContacts,
        queriedContacts,
        connectedState,
        destination
    ) { updatedRecentContacts, updatedQueriedContacts, isConnected, currentDestination ->
        determineCurrentShareError.determineCurrentShareError(
            updatedRecentContacts,
            ::retryRecentContacts,
            updatedQueriedContacts,
            ::retryQueriedContacts,
            currentDestination,
            isConnected
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Rejected items from both lists count, so pending rejections in either list prevent
    // auto-dismissal.
    val shouldAutoDismiss: StateFlow<Boolean> = combine(
        content,
        loadingMedia,
        mediaList,
        rejectedMedia,
        rejectedMediaList
    ) { contentType, isLoadingMedia, mediaFiles, rejectedFiles, rejectedList ->
        shouldDismissForContent(contentType, isLoadingMedia, mediaFiles, rejectedFiles + rejectedList)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setSearchQuery(newQuery: String) {
        // The search flow trims and debounces this raw value, so every keystroke can be written
        // here.
        mutableSearchQuery.update {
            newQuery
        }
    }

    // An empty query still flows through the search pipeline after the debounce, like any other
    // value.
    fun clearSearchQuery() {
        mutableSearchQuery.update {
            ""
        }
    }

    fun setInputMessage(newInputMessage: String) {
        mutableInputMessage.update {
            newInputMessage
        }
    }

    // isUri is true only when the whole text matches the platform WEB_URL pattern, not when the
    // text merely contains a URL.
    fun setText(text: String) {
        mutableText.update {
            ShareText(value = text, isUri = isWebUrl(text))
        }
    }

    // Validates every URI concurrently and clears loadingMedia only after all of them finish, so
    // shouldAutoDismiss cannot fire midway. Each validation checks the attachment limit against
    // the list size at the moment that validation completes.
    fun processMedia(uris: List<Uri>) {
        viewModelScope.launch {
            loadingMedia.update {
                true
            }
            uris.map {
                async {
                    validateAndUpdateSharedMediaOnNewMediaAdded(it)
                }
            }.awaitAll()
            loadingMedia.update {
                false
            }
        }
    }

    fun setDestination(destination: ShareDestination) {
        mutableDestination.update {
            destination
        }
    }

    // Moving to MEDIA makes shouldAutoDismiss depend on the media lists. TEXT and LOADING keep it
    // false.
    fun setShareContent(shareContent: ShareContent) {
        mutableContent.update {
            shareContent
        }
    }

    // In SHARE mode this choice still passes through determineSendAsContact and may be replaced.
    fun setSendAsContact(contact: SendAsContact) {
        pickedSendAsContact.update {
            contact
        }
    }

    // Passing null clears the message.
    fun setErrorMessage(message: String?) {
        mutableErrorState.update {
            message
        }
    }

    // Writing the selection triggers updateMediaForContact, so the attachments are re-validated
    // against the restored contact.
    private fun restoreSelectedContact() {
        mutableSelectedContact.update {
            previousSelectedContact
        }
    }

    private fun rememberSelectedContact() {
        previousSelectedContact = mutableSelectedContact.value
    }

    // Leaves both rejected-media lists as they are.
    fun clearSelectedMedia() {
        mutableMediaList.update {
            persistentListOf()
        }
    }

    fun clearPreviewMedia() {
        mutablePreviewMedia.update {
            null
        }
    }

    // Clears the list built while adding media. The list built by re-validation is cleared
    // separately.
    fun clearRejectedMediaState() {
        mutableRejectedMedia.update {
            persistentListOf()
        }
    }

    fun clearRejectedMediaList() {
        mutableRejectedMediaList.update {
            persistentListOf()
        }
    }

    // Passed to determineCurrentShareError as the retry action for a failed search.
    private fun retryQueriedContacts() {
        queriedContactsRetry.markIdle()
    }

    // Passed to determineCurrentShareError as the retry action for failed recent contacts.
    private fun retryRecentContacts() {
        recentContactsRetry.markIdle()
    }

    // Removes the first element equal to media, and does nothing when there is none.
    fun removeMedia(media: ShareMedia) {
        mutableMediaList.update {
            it.remove(media)
        }
    }

    // Puts the rejected media back into the attachments and restores the previously selected contact
    fun restoreRejectedMedia() {
        // Entries without media are skipped. The restored items are appended after any current
        // attachments without a limit check.
        val rejectedMedia = rejectedMediaList.value.mapNotNull { it.media }
        addMediaList(rejectedMedia)
        setRejectedMedia(emptyList())
        // Going back to the previous contact re-validates the whole list, so items rejected for
        // that contact can be rejected again.
        restoreSelectedContact()
    }

    fun validateSendMode() {
        when (sendMode) {
            SendMode.SEND_FAX,
            SendMode.SHARE -> {
                return
            }
        }
    }

    // Replaces the selected descriptions with this one only, so the stored contact targets a
    // single description. Reports that a contact is selected.
    private fun addDescription(
        selectedContact: ShareWithContact.MultipleDescriptionContact,
        description: ShareWithContact.Description,
        onCompletion: (Boolean) -> Unit
    ) {
        selectedContact.copy(selectedDescriptions = listOf(description))
            .let { updatedContact ->
                selectContactInternal(updatedContact)
            }
        onCompletion(true)
    }

    private fun removeDescription(
        selectedContact: ShareWithContact.MultipleDescriptionContact,
        description: ShareWithContact.Description,
        onCompletion: (Boolean) -> Unit
    ) {
        val descriptions = listOf(description)
        // When the contact has a single selected description, removing it clears the whole
        // selection and reports false.
        if (selectedContact.selectedDescriptions.size == 1) {
            clearSelectedContactInternal()
            onCompletion(false)
            return
        }
        selectContactInternal(selectedContact.copy(selectedDescriptions = descriptions))
        onCompletion(true)
    }

    private fun toggleDescription(
        selectedContact: ShareWithContact.MultipleDescriptionContact,
        description: ShareWithContact.Description,
        onCompletion: (Boolean) -> Unit
    ) {
        // The selectedDescriptions of the contact passed in decide between removal and addition,
        // not the stored selection.
        if (selectedContact.selectedDescriptions.contains(description)) {
            removeDescription(selectedContact, description, onCompletion)
        } else {
            addDescription(selectedContact, description, onCompletion)
        }
    }

    private fun toggleNoDescriptionContact(
        selectedContact: ShareWithContact.NoDescriptionContact,
        onCompletion: (Boolean) -> Unit
    ) {
        val sameContact = this.selectedContact.value
        // Data equality with the stored selection decides. An equal contact is deselected and
        // reported false, and any other contact is stored as a copy marked selected and reported
        // true.
        if (selectedContact == sameContact) {
            clearSelectedContactInternal()
            onCompletion(false)
        } else {
            selectedContact.copy(isSelected = true).let { updatedContact ->
                selectContactInternal(updatedContact)
            }
            onCompletion(true)
        }
    }

    // Entry point for tapping a result. onCompletion gets true when a contact ends up selected and
    // false when the tap cleared the selection.
    fun selectContactWithDescription(
        contact: ShareWithContact,
        description: ShareWithContact.Description?,
        onCompletion: (Boolean) -> Unit
    ) {
        when (contact) {
            is ShareWithContact.MultipleDescriptionContact -> {
                // A multi-description contact must come with the tapped description, and a null
                // description throws IllegalArgumentException.
                require(description != null)
                toggleDescription(
                    selectedContact = contact,
                    description = description,
                    onCompletion = onCompletion
                )
            }

            is ShareWithContact.NoDescriptionContact -> {
                toggleNoDescriptionContact(
                    selectedContact = contact,
                    onCompletion = onCompletion
                )
            }
        }
    }

    fun selectContact(contactKey: String, onCompletion: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Looks the contact up by key for the current send mode.
            val contact = getIndividualShareWithContact(contactKey, sendMode)
            if (contact != null) {
                selectContactInternal(contact)
                onCompletion(true)
            } else {
                // A key that finds no contact leaves the selection unchanged.
                onCompletion(false)
            }
        }
    }

    // Resolves a typed phone number to a contact and selects it. On failure onCompletion is never
    // called, and the error shows through errorMessage instead.
    fun createContact(phone: String, onCompletion: (Boolean) -> Unit) {
        viewModelScope.launch {
            when (val result = createContactByPhoneNumber(phone)) {
                is GetContactByPhoneNumberUseCase.Result.Failure -> {
                    // An invalid number gets its own message, and every other failure cause gets
                    // the generic one.
                    val errorMessage = resources.getString(
                        if (result.cause == GetContactByPhoneNumberUseCase.Result.Failure.Cause.INVALID_NUMBER) {
                            coreuiR.string.invalid_phone_number_error
                        } else {
                            coreuiR.string.generic_error
                        }
                    )
                    setErrorMessage(errorMessage)
                }

                is GetContactByPhoneNumberUseCase.Result.Success -> {
                    // Fax numbers are included only in SEND_FAX mode.
                    val contact =
                        result.contactWithDetails.toShareWithContact(
                            includeFax = sendMode == SendMode.SEND_FAX,
                            resources = resources
                        )
                    // Multi-description contacts are selected using their first description.
                    // first() throws if descriptions is empty.
                    if (contact is ShareWithContact.MultipleDescriptionContact) {
                        addDescription(
                            selectedContact = contact,
                            description = contact.descriptions.first(),
                            onCompletion = onCompletion
                        )
                    } else if (contact is ShareWithContact.NoDescriptionContact) {
                        // A contact without descriptions is stored as selected directly.
                        selectContactInternal(contact.copy(isSelected = true))
                        onCompletion(true)
                    }
                }
            }
        }
    }

    fun share(onMessageSent: (ShareMessage) -> Unit) {
        viewModelScope.launch {
            // Does nothing when canSend is false. The non-null assertions below rely on the same
            // values that canSend checked.
            if (canSend.value) {
                sendMessage.sendMessage(
                    sendAsContact.value!!,
                    selectedContact.value!!,
                    currentUser.value!!,
                    inputMessage.value,
                    text.value.value,
                    mediaList.value
                ).also {
                    // The callback receives whatever sendMessage returns.
                    onMessageSent(it)
                }
            }
        }
    }

    fun sendFax(onFaxSent: (String, String) -> Unit) {
        viewModelScope.launch {
            if (canSend.value) {
                // Nullable values are passed as they stand. On success the callback gets the
                // contact key and the target key.
                when (val sendFaxResult = sendFax.sendFax(
                    previewMedia.value,
                    sendAsContact.value,
                    selectedContact.value,
                    currentUser.value
                )) {
                    is SendFaxResult.Success -> {
                        onFaxSent(
                            sendFaxResult.success.contactKey,
                            sendFaxResult.success.targetKey
                        )
                    }

                    is SendFaxResult.Failed -> {
                        // A failed fax shows its message through errorMessage, and the callback is
                        // not called.
                        setErrorMessage(sendFaxResult.message)
                    }
                }
            }
        }
    }

    fun setImageMedia(imageUri: Uri) {
        // The name is the last path segment, so a URI without path segments throws
        // NoSuchElementException.
        val imageName = imageUri.pathSegments.last()
        val mediaType = shareMediaRetriever.getMediaType(imageUri)
        // The file id is the current user's hash code as text, or "0" before a user loads.
        val fileId = (currentUser.value?.hashCode() ?: 0).toString()
        val fileMimeType = contentResolver.getType(imageUri) ?: "image/*"

        val previewMedia = ShareMedia(
            uri = imageUri,
            name = imageName,
            size = 0,
            mimeType = fileMimeType,
            isCaptured = true,
            type = mediaType,
            fileId = fileId
        )

        // Replaces any earlier preview, since fax sends one document.
        mutablePreviewMedia.update {
            previewMedia
        }
    }

    fun addMediaFile(imageUri: Uri, isCaptured: Boolean, previewUri: Uri? = null) {
        // Measures the size by reading the whole stream, which runs on the calling thread.
        val size = getFileSize(imageUri)
        // The bound is 10 * 1024 * 1024 = 10,485,760 bytes, and a larger file only sets the error
        // message. The -1 returned by getFileSize is below this bound.
        if (size > 10 * 1024 * 1024) { // Check if the file size is more than 10 MB
            setErrorMessage(resources.getString(R.string.share_file_too_large_error))
            return
        }
        val fileMediaName = imageUri.pathSegments.last()
        val mediaType = shareMediaRetriever.getMediaType(imageUri)
        val fileId = (currentUser.value?.hashCode() ?: 0).toString()
        // The MIME type falls back to application/pdf when the resolver cannot tell.
        val fileMimeType = contentResolver.getType(imageUri) ?: "application/pdf"

        val previewMedia = ShareMedia(
            uri = imageUri,
            name = fileMediaName,
            size = 0,
            mimeType = fileMimeType,
            isCaptured = isCaptured,
            type = mediaType,
            fileId = fileId,
            customPreviewUri = previewUri
        )

        // Replaces any earlier preview. previewUri, when given, travels as customPreviewUri.
        mutablePreviewMedia.update {
            previewMedia
        }
    }

    // Creates the file through MediaUtil, keyed by the user's hash code. Kotlin's hashCode on a
    // null reference gives 0.
    fun createMediaFile(context: Context): File =
        MediaUtil.createMediaFile(context, currentUser.value.hashCode(), null, false, true)

    // This returns -1 when the stream cannot be opened or reading fails. The size is counted by
    // reading the whole stream.
    private fun getFileSize(uri: Uri): Long {
        var fileSize = -1L
        try {
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                // Reads in 8 KiB chunks and sums the counts until read returns -1 at end of
                // stream. For example, a 20,000-byte file reads as 8192 + 8192 + 3616.
                val buffer = ByteArray(8192)
                var total = 0L
                var read = inputStream.read(buffer)
                while (read != -1) {
                    total += read
                    read = inputStream.read(buffer)
                }
                fileSize = total
            }
            inputStream?.close()
        } catch (e: Exception) {
            // Any exception leaves fileSize at -1.
            e.printStackTrace()
        }
        return fileSize
    }

    // Validates one new URI against the current selection, with a timeout. Invalid media joins
    // rejectedMedia, and valid media is added subject to the attachment limit.
    private suspend fun validateAndUpdateSharedMediaOnNewMediaAdded(newMediaUri: Uri) {
        val validationResult =
            validateMediaForMessaging.validateWithTimeout(
                uri = newMediaUri,
                selectedContact = selectedContact.value
            )
        when (validationResult) {
            is ValidateMediaForMessagingUseCase.MediaValidationResult.Invalid -> {
                addRejectedMedia(rejectedMedia = validationResult.rejectedMedia)
            }

            is ValidateMediaForMessagingUseCase.MediaValidationResult.Valid -> {
                // Reads the list size when this validation finishes, not when the batch started.
                addMediaIfUnderLimit(
                    attachedMediaSize = mediaList.value.size,
                    newMedia = validationResult.newMedia
                )
            }
        }
    }

    // With attachmentLimit 5, an item arriving while 4 are attached is added. With 5 attached it
    // is rejected with an AttachmentLimit reason carrying 5.
    private fun addMediaIfUnderLimit(attachedMediaSize: Int, newMedia: ShareMedia) {
        if (isAttachmentLimitReached(attachedMediaSize)) {
            addRejectedMedia(
                rejectedMedia = RejectedShareMedia(
                    media = newMedia,
                    reason = AttachmentLimit(attachmentLimit = attachmentLimit)
                )
            )
        } else {
            addMedia(media = newMedia)
        }
    }

    // A limit of 0 or below rejects every item.
    private fun isAttachmentLimitReached(attachedMediaSize: Int): Boolean {
        return attachedMediaSize >= attachmentLimit
    }

    private fun addMedia(media: ShareMedia) {
        mutableMediaList.update {
            it.add(media)
        }
    }

    // Appends without a limit check. Only restoreRejectedMedia uses it.
    private fun addMediaList(media: List<ShareMedia>) {
        mutableMediaList.update {
            it + media
        }
    }

    // Appends to the list built while adding media, which keeps earlier rejections.
    private fun addRejectedMedia(rejectedMedia: RejectedShareMedia) {
        mutableRejectedMedia.update {
            it.add(rejectedMedia)
        }
    }

    // Re-validates every attached item against the new contact, without the timeout used for new
    // media. The attachments are then replaced by the items that pass, and rejectedMediaList by
    // those that fail. A null contact leaves both lists untouched, so clearing the selection keeps
    // the current attachments.
    private fun updateMediaForContact(contact: ShareWithContact?) {
        if (contact == null) {
            return
        }
        val selectedMedia = mutableListOf<ShareMedia>()
        val rejectedMedia = mutableListOf<RejectedShareMedia>()
        // onEach here is the collection function and is used like forEach. The also block runs
        // once, after the loop.
        mediaList.value.onEach { media ->
            val validationResult =
                validateMediaForMessaging.validate(
                    media = media,
                    selectedContact = contact
                )
            when (validationResult) {
                is ValidateMediaForMessagingUseCase.MediaValidationResult.Invalid -> {
                    rejectedMedia.add(validationResult.rejectedMedia)
                }

                is ValidateMediaForMessagingUseCase.MediaValidationResult.Valid -> {
                    selectedMedia.add(validationResult.newMedia)
                }
            }
        }.also {
            // Items that still pass keep their original order.
            setSelectedMedia(selectedMedia)
            setRejectedMedia(rejectedMedia)
        }
    }

    private fun setSelectedMedia(media: List<ShareMedia>) {
        mutableMediaList.update {
            media.toPersistentList()
        }
    }

    // Replaces the previous re-validation result rather than adding to it.
    private fun setRejectedMedia(rejectedMedia: List<RejectedShareMedia>) {
        mutableRejectedMediaList.update {
            rejectedMedia.toImmutableList()
        }
    }

    // Returns the contact with its title stripped of match ranges but with the same source text. A
    // multi-description contact also loses its job title, so the stored selection carries no
    // search-match formatting.
    private fun applyQueryMatch(contact: ShareWithContact): ShareWithContact {
        val baseContact = when (contact) {
            is ShareWithContact.MultipleDescriptionContact -> contact.withJobTitle(
                null
            )
            is ShareWithContact.NoDescriptionContact -> contact
        }
        return baseContact.withTitle(QueryTextMatch(contact.title.source, emptyList()))
    }

    // Remembers the old selection before replacing it, so restoreRejectedMedia can go back one
    // step.
    private fun selectContactInternal(newSelectedContact: ShareWithContact) {
        rememberSelectedContact()
        mutableSelectedContact.update {
            applyQueryMatch(newSelectedContact)
        }
    }

    // Remembers the old selection too, so a cleared selection can also be restored.
    private fun clearSelectedContactInternal() {
        rememberSelectedContact()
        mutableSelectedContact.update {
            null
        }
    }

    private fun isWebUrl(text: String): Boolean {
        return Patterns.WEB_URL.matcher(text).matches()
    }

    // Runs inside the sendAsContact combine, whose result becomes the exposed send-as contact.
    private fun resolveSendAsContact(
        user: User?,
        contact: ShareWithContact?,
        sendAsCallerIdOptions: List<SendAsContact.CallerIdContact>,
        pickedSendAsContact: SendAsContact?,
        defaultCallerIdContact: SendAsContact.CallerIdContact?
    ): SendAsContact? {
        val updatedPickedSendAsContact =
            determineSendAsContact.determineSendAsContact(
                user = user,
                selectedContact = contact,
                sendAsCallerIdOptions = sendAsCallerIdOptions,
                pickedSendAsContact = pickedSendAsContact,
                defaultCallerIdContact = defaultCallerIdContact
            )
        // This write feeds the same combine again. MutableStateFlow ignores a value equal to the
        // current one, so the loop stops once resolution returns what is already stored.
        this.pickedSendAsContact.update {
            updatedPickedSendAsContact
        }
        alertSendAsContactForciblyChanged(
            defaultSendAsContact = defaultCallerIdContact,
            pickedSendAsContact = pickedSendAsContact,
            updatedPickedSendAsContact = updatedPickedSendAsContact
        )
        return updatedPickedSendAsContact
    }

    // Raises sendAsChanged for duration milliseconds when resolution changed the contact. With
    // nothing picked, the default is the reference, so a result equal to the default raises
    // nothing. With a pick, that pick is the reference. For example, if line A is picked and
    // resolution returns line B, the flag reads true for 2000 ms and then false.
    private fun alertSendAsContactForciblyChanged(
        defaultSendAsContact: SendAsContact?,
        pickedSendAsContact: SendAsContact?,
        updatedPickedSendAsContact: SendAsContact?,
        duration: Long = 2000L
    ) {
        if (pickedSendAsContact == null) {
            if (defaultSendAsContact == updatedPickedSendAsContact) return
        } else if (pickedSendAsContact == updatedPickedSendAsContact) {
            return
        }

        viewModelScope.launch {
            mutableSendAsChanged.emit(true)
            delay(duration)
            mutableSendAsChanged.emit(false)
        }
    }

    // True only when no batch is validating and both the attachment and rejection lists are empty.
    private fun hasNoPendingMedia(
        loadingMedia: Boolean,
        media: List<ShareMedia>,
        rejectedMedia: List<RejectedShareMedia>
    ): Boolean =
        !loadingMedia && media.isEmpty() && rejectedMedia.isEmpty()

    // Example for MEDIA: if the last attachment is removed while nothing is loading or rejected,
    // the result becomes true. TEXT never auto-dismisses, and LOADING waits until setShareContent
    // picks a type.
    private fun shouldDismissForContent(
        contentType: ShareContent,
        isLoadingMedia: Boolean,
        mediaFiles: List<ShareMedia>,
        rejectedFiles: List<RejectedShareMedia>,
    ): Boolean =
        when (contentType) {
            ShareContent.MEDIA -> {
                // dismiss once no media is processing and no media files
                // are attached or rejected
                hasNoPendingMedia(isLoadingMedia, mediaFiles, rejectedFiles)
            }

            ShareContent.TEXT -> {
                false
            }

            ShareContent.LOADING -> {
                // while determining type of content
                false
            }
        }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = ShareViewModel::class.java.simpleName
    }

    /*
     * [ShareViewModel] instances will be different per [SendMode]
     */
    class Factory(
        private val application: Application,
        private val appLog: AppLog,
        private val searchDebounce: Int,
        private val attachmentLimit: Int,
        private val dialpadConnectivityManager: DialpadConnectivityManager,
        private val credentialStore: CredentialStore,
        private val userRepository: UserRepository,
        private val canEditSendAsContactUc: CanEditSendAsContactUseCase,
        private val determineCurrentShareError: DetermineCurrentShareErrorUseCase,
        private val determineSendAsContact: DetermineSendAsContactUseCase,
        private val getCallerIdOptionsForMessaging: GetCallerIdOptionsForMessagingUseCase,
        private val getDefaultCallerIdForMessaging: GetDefaultCallerIdForMessagingUseCase,
        private val getFaxLinesOptions: GetFaxLinesOptionsUseCase,
        private val getIndividualShareWithContact: GetIndividualShareWithContactUseCase,
        private val getRecentContacts: GetRecentContactsUseCase,
        private val getShareSearchRequestState: GetShareSearchRequestStateUseCase,
        private val isSendAsSectionVisibleUc: IsSendAsSectionVisibleUseCase,
        private val searchRepository: SearchRepository,
        private val sendMessage: SendMessageUseCase,
        private val sendFax: SendFaxUseCase,
        private val transformQueriedContactsToShareWithResults: TransformQueriedItemsToShareWithResultsUseCase,
        private val transformRecentContactsToShareWithResults: TransformRecentContactsToShareWithResultsUseCase,
        private val validateMediaForMessaging: ValidateMediaForMessagingUseCase,
        private val createContactByPhoneNumber: GetContactByPhoneNumberUseCase,
        private val rawNumberFormatter: RawNumberFormatter,
        private val resources: Resources,
        private val contentResolver: ContentResolver,
        private val shareMediaRetriever: ShareMediaRetriever,
    ) : ViewModelProvider.Factory {

        // Reads the Properties that withSendMode put into the extras, and checkNotNull throws
        // IllegalStateException when they are absent. The unchecked cast assumes modelClass is
        // ShareViewModel.
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            val properties = checkNotNull(extras[PropertiesKey])

            @Suppress("UNCHECKED_CAST")
            return ShareViewModel(
                application = application,
                appLog = appLog,
                sendMode = properties.sendMode,
                searchDebounce = searchDebounce,
                attachmentLimit = attachmentLimit,
                dialpadConnectivityManager = dialpadConnectivityManager,
                credentialStore = credentialStore,
                userRepository = userRepository,
                canEditSendAsContactUc = canEditSendAsContactUc,
                determineCurrentShareError = determineCurrentShareError,
                determineSendAsContact = determineSendAsContact,
                getCallerIdOptionsForMessaging = getCallerIdOptionsForMessaging,
                getDefaultCallerIdForMessaging = getDefaultCallerIdForMessaging,
                getFaxLinesOptions = getFaxLinesOptions,
                getIndividualShareWithContact = getIndividualShareWithContact,
                getRecentContacts = getRecentContacts,
                getShareSearchRequestState = getShareSearchRequestState,
                isSendAsSectionVisibleUc = isSendAsSectionVisibleUc,
                searchRepository = searchRepository,
                sendMessage = sendMessage,
                sendFax = sendFax,
                transformQueriedContactsToShareWithResults = transformQueriedContactsToShareWithResults,
                transformRecentContactsToShareWithResults = transformRecentContactsToShareWithResults,
                validateMediaForMessaging = validateMediaForMessaging,
                createContactByPhoneNumber = createContactByPhoneNumber,
                rawNumberFormatter = rawNumberFormatter,
                resources = resources,
                contentResolver = contentResolver,
                shareMediaRetriever = shareMediaRetriever,
            ) as T
        }

        // Private, so only withSendMode can build this extra.
        private data class Properties(val sendMode: SendMode)

        companion object {
            /**
             * Copies the given extras and adds the send mode. The result must be passed to the
             * ViewModelProvider lookup so that create can find the mode.
             */
            fun withSendMode(
                creationExtras: CreationExtras,
                sendMode: SendMode
            ): CreationExtras {
                return MutableCreationExtras(creationExtras).apply {
                    set(PropertiesKey, Properties(sendMode))
                }
            }

            /**
             * CreationExtras looks values up by key object, so this single object serves both set
             * and get.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }
    }
}
