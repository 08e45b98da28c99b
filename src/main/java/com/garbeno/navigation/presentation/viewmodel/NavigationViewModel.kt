/*
 * Backs a navigation screen with the signed-in user's profile state and profile-photo actions.
 * Most properties map the repository's user stream into StateFlows started in viewModelScope with
 * fixed initial values, so the UI has a value before the first emission. Photo upload and avatar
 * removal exclude each other: starting either one cancels an active job of the other. Their
 * progress goes through two private MutableStateFlows, which drive the event and progress flows
 * shown to the UI. The navigation methods only pass a Context on to the injected routers.
 */
package com.garbeno.navigation.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.core.domain.model.AvatarType
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.EventWrapper
import com.garbeno.core.util.MediaUtil
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.coreui.util.ImageSizeEnum
import com.garbeno.coreui.util.appendImageSize
import com.garbeno.navigation.R
import com.garbeno.navigation.domain.usecase.GetUserPhoneNumbersUseCase
import com.garbeno.navigation.domain.usecase.UploadProfilePhotoUseCase
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.app.AppRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.grouppaging.GroupPagingRouter
import com.garbeno.router.settings.SettingsRouter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationViewModel(
    private val appRouter: AppRouter,
    private val conversationRouter: ConversationRouter,
    context: Context,
    credentialStore: CredentialStore,
    private val externalScope: CoroutineScope,
    getUserPhoneNumbers: GetUserPhoneNumbersUseCase,
    private val groupPagingRouter: GroupPagingRouter,
    private val settingsRouter: SettingsRouter,
    private val uploadProfilePhotoUC: UploadProfilePhotoUseCase,
    private val userRepo: UserRepository,
    private val getRcValue: GetRemoteConfigValueUseCase,
) : ViewModel() {

    /**
     * Holds the collection of the current upload flow. Each upload call replaces it, and
     * removeUserAvatar cancels it while it is active.
     */
    private var uploadJob: Job? = null
    private var avatarRemovalJob: Job? = null

    /**
     * Unlike the properties below, this stays a cold flow, so each collector subscribes to the
     * credential store separately.
     */
    val hasCredentials = credentialStore.observeCredential().map { it != null }

    /**
     * Stays at the initial value until the repository first emits; getAvatarCacheFile reads
     * whatever value is current.
     */
    val userKey = userRepo.observeUser()
        .map { it.key }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Without distinctUntilChanged, changes to other user fields would emit the same sized URL
     * again.
     */
    val avatarUrl = userRepo.observeUser()
        .map { it.imageUrl.toSizedAvatarUrl(ImageSizeEnum.MEDIUM) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True only for a non-null type other than STATIC; null and STATIC both count as no custom
     * avatar.
     */
    val hasCustomAvatar = userRepo.observeUser()
        .map { it.avatarType != null && it.avatarType != AvatarType.STATIC }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val presenceState = userRepo.observeUser()
        .map { it.presence.toUIModel() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PresenceState.NONE)

    /**
     * Lazily starts collecting at the first subscriber and keeps collecting for the rest of the
     * view model's life.
     */
    val phoneNumbers = getUserPhoneNumbers()
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Turns an empty message into null, so the UI needs only a null check; whitespace-only text
     * still passes through.
     */
    val statusMessage = userRepo.observeUser()
        .map { it.statusMessage?.takeIf { message -> message.isNotEmpty() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val uploadStatus = MutableStateFlow<UploadProfilePhotoUseCase.Status>(
        UploadProfilePhotoUseCase.Status.Idle,
    )

    /**
     * Only PhotoTooLargeError gives a message; every other status maps to null. Deduplicating
     * before wrapping means the sequence error, uploading, error emits error, null, error, while
     * two error statuses in a row emit one event.
     */
    val uploadErrorEvent = uploadStatus
        .map {
            if (it == UploadProfilePhotoUseCase.Status.PhotoTooLargeError) {
                context.getString(R.string.profile_photo_too_large)
            } else {
                null
            }
        }
        .distinctUntilChanged()
        .map { EventWrapper(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Wraps true only while the latest status is PhotoUploaded.
     */
    val photoUploadedEvent = uploadStatus
        .map { EventWrapper(it is UploadProfilePhotoUseCase.Status.PhotoUploaded) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, EventWrapper(false))

    val isUploading = uploadStatus
        .map { it is UploadProfilePhotoUseCase.Status.UploadingPhoto }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val avatarRemoving = MutableStateFlow(false)

    /**
     * Removal sets this to false when it starts and to true after removeAvatar returns, so a true
     * event marks a finished removal.
     */
    val avatarRemovedEvent = avatarRemoving
        .map { EventWrapper(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, EventWrapper(false))

    val agentDutyStatus = userRepo.observeAgentDutyStatus()
        .stateIn(viewModelScope, SharingStarted.Lazily, AgentDutyStatus.Available)

    fun isContactCenterRedesignEnabled() =
        getRcValue.getBoolean(RemoteConfigKeys.CONTACT_CENTER_REDESIGN)

    fun openConversation(context: Context) {
        conversationRouter.openConversation(context, null, null, null)
    }

    fun openGroupPaging(context: Context) {
        groupPagingRouter.openGroupPaging(context)
    }

    fun openAppHome(context: Context) {
        appRouter.openAppHome(context)
    }

    fun openAppScreen(context: Context) {
        appRouter.openAppScreen(context)
    }

    fun openConversationList(context: Context) {
        conversationRouter.openConversationList(context)
    }

    fun openSettings(context: Context) {
        settingsRouter.openSettings(context)
    }

    fun openAppPage(context: Context) {
        appRouter.openAppPage(context)
    }

    fun removeUserAvatar() {
        // A cancelled upload would leave its last status, such as UploadingPhoto, in place, so the
        // status is reset to Idle to clear isUploading.
        uploadJob?.apply { if (isActive) { cancel(); uploadStatus.value = UploadProfilePhotoUseCase.Status.Idle } }
        avatarRemovalJob?.apply { if (isActive) cancel() }
        // Stored so that a later removal or upload can cancel this coroutine before it reaches the
        // success flag.
        avatarRemovalJob = viewModelScope.launch {
            avatarRemoving.value = false
            // The removal runs in the external scope's context so it is not tied to the view model.
            withContext(getScope().coroutineContext) {
                userRepo.removeAvatar()
            }
            // Reached only if removeAvatar returns normally and the job was not cancelled; an
            // exception leaves the event false.
            avatarRemoving.value = true
        }
    }

    suspend fun checkMediaPermission(context: Context): Boolean {
        return userRepo.checkMediaPermission(context)
    }

    fun uploadProfilePhoto(imageUriPath: String, isCaptured: Boolean) {
        // Unlike removeUserAvatar, this does not reset uploadStatus; emissions from the new flow
        // overwrite it.
        uploadJob?.apply { if (isActive) cancel() }
        avatarRemovalJob?.apply { if (isActive) cancel() }
        // launchIn returns the Job that collects the flow, and it is kept so the next call can
        // cancel it.
        uploadJob = uploadProfilePhotoUC.upload(imageUriPath, isCaptured)
            .onEach { uploadStatus.value = it }
            .launchIn(viewModelScope)
    }

    fun getAvatarCacheFile(context: Context): File {
        val userKey = userKey.value
        // Passes the hash of the current user key, so a call made before any user emission hashes
        // the initial value instead.
        return MediaUtil.createImageFile(context, userKey.hashCode(), null, false, true)
    }

    /**
     * removeUserAvatar borrows this scope's coroutine context to run removeAvatar.
     */
    fun getScope() = externalScope
}
