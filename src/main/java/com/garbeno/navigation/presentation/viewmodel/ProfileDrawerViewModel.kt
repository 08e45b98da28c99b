/*
 * Backs the profile drawer: it turns the user repository's streams into display state (name,
 * avatar, presence, status, phone numbers, duty status), forwards navigation requests to the
 * routers, and runs profile photo upload and avatar removal. Upload progress is held in one
 * mutable status flow, and three public flows are derived from it. Avatar removal drives its own
 * flag flow. Starting an upload cancels any running removal, and starting a removal cancels any
 * running upload, so only the newest operation writes state.
 */
package com.garbeno.navigation.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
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
import com.garbeno.dialtrack.contacts.values.ContactsTrigger
import com.garbeno.navigation.R
import com.garbeno.navigation.domain.model.DisplayPhoneNumber
import com.garbeno.navigation.domain.usecase.GetUserPhoneNumbersUseCase
import com.garbeno.navigation.domain.usecase.UploadProfilePhotoUseCase
import com.garbeno.router.app.AppRouter
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.router.grouppaging.GroupPagingRouter
import com.garbeno.router.settings.SettingsRouter
import java.io.File

/**
 * The credential store and phone-number use case are only read while the properties are
 * initialised, so they are not kept as fields.
 */
class ProfileDrawerViewModel(
    private val appRouter: AppRouter,
    private val conversationRouter: ConversationRouter,
    private val context: Context,
    credentialStore: CredentialStore,
    private val externalScope: CoroutineScope,
    getUserPhoneNumbers: GetUserPhoneNumbersUseCase,
    private val groupPagingRouter: GroupPagingRouter,
    private val settingsRouter: SettingsRouter,
    private val uploadProfilePhotoUC: UploadProfilePhotoUseCase,
    private val userRepo: UserRepository
) : ViewModel() {

    /**
     * This is not converted with stateIn, so each collector subscribes to the credential store
     * separately; it emits true whenever a default user key exists.
     */
    val isLoggedIn: Flow<Boolean> =
        credentialStore.observeDefaultUserKey().map { it != null }

    val userKey: StateFlow<String> = userRepo.observeUser()
        .map { it.key }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Before the first user arrives this is null; distinctUntilChanged skips re-emitting when
     * other user fields change but the sized URL stays the same.
     */
    val avatarUrl: StateFlow<String?> =
        userRepo.observeUser()
            .map { appendImageSize(it.imageUrl, ImageSizeEnum.MEDIUM) }
            .distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A null avatar type and STATIC both count as not custom.
     */
    val hasCustomAvatar: StateFlow<Boolean> =
        userRepo.observeUser()
            .map { it.avatarType != null && it.avatarType != AvatarType.STATIC }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Both jobs are kept so that each new upload or removal can cancel the other one while it is
     * still active.
     */
    private var uploadJob: Job? = null
    private var removeAvatarJob: Job? = null

    /** Empty until the first user emits. */
    val displayName: StateFlow<String> = userRepo.observeUser().map { it.displayName }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val presenceState: StateFlow<PresenceState> =
        userRepo.observeUser().map { it.presence.toUIModel() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PresenceState.NONE)

    /**
     * With Lazily, the use case is only collected once the first subscriber appears, and it stays
     * collected after that.
     */
    val phoneNumbers: StateFlow<List<DisplayPhoneNumber>> =
        getUserPhoneNumbers().stateIn(
            viewModelScope, SharingStarted.Lazily, emptyList()
        )

    /**
     * Only an exactly empty message becomes null; a message of spaces passes through unchanged.
     */
    val statusMessage: StateFlow<String?> =
        userRepo.observeUser().map { it.statusMessage?.takeIf { msg -> msg.isNotEmpty() } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This is written only by the collection started in uploadProfilePhoto and by the reset to
     * Idle in removeUserAvatar.
     */
    private val uploadStatus =
        MutableStateFlow<UploadProfilePhotoUseCase.Status>(UploadProfilePhotoUseCase.Status.Idle)

    /**
     * Because of distinctUntilChanged before wrapping, a new event only appears when the message
     * changes. For example, Idle then UploadingPhoto both map to null and give one event, while a
     * later PhotoTooLargeError gives a new event with the text.
     */
    val uploadErrorMessage: StateFlow<EventWrapper<String?>?> =
        uploadStatus.map {
            when (it) {
                UploadProfilePhotoUseCase.Status.PhotoTooLargeError -> context.getString(
                    R.string.photo_too_large_error
                )
                else -> null
            }
        }.distinctUntilChanged()
            .map { EventWrapper(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This wraps true only for the PhotoUploaded status; every other status wraps false.
     */
    val photoUploadedEvent: StateFlow<EventWrapper<Boolean>> = uploadStatus.map {
        EventWrapper(it is UploadProfilePhotoUseCase.Status.PhotoUploaded)
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, EventWrapper(false)
    )

    val isUploadingPhoto: StateFlow<Boolean> = uploadStatus.map {
        it is UploadProfilePhotoUseCase.Status.UploadingPhoto
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // False while an avatar removal runs, true once it has finished.
    private val avatarRemoving = MutableStateFlow(false)

    val avatarRemovedEvent: StateFlow<EventWrapper<Boolean>> = avatarRemoving.map {
        EventWrapper(it)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EventWrapper(false))

    /**
     * Until the repository emits, and before anyone subscribes, this reads Available.
     */
    val agentDutyStatus: StateFlow<AgentDutyStatus> =
        userRepo.observeAgentDutyStatus().stateIn(
            viewModelScope, SharingStarted.Lazily, AgentDutyStatus.Available
        )

    fun openContacts(context: Context) {
        conversationRouter.routeToEditContact(context, null, null, ContactsTrigger.Contacts)
    }

    fun openGroupPaging(context: Context) {
        groupPagingRouter.routeToGroupPaging(context)
    }

    /**
     * These three entry points all use appRouter, each sending to a different destination:
     * welcome, main and landing.
     */
    fun openAppHome(context: Context) {
        appRouter.routeToWelcome(context)
    }

    fun openAppSecondary(context: Context) {
        appRouter.routeToMain(context)
    }

    fun openConversation(context: Context) {
        conversationRouter.routeToHome(context)
    }

    fun openSettings(context: Context) {
        settingsRouter.routeToSettings(context)
    }

    fun openAppFeature(context: Context) {
        appRouter.routeToLanding(context)
    }

    /**
     * This returns the same scope whose context removeUserAvatar uses for its repository call.
     */
    fun getExternalScope(): CoroutineScope {
        return externalScope
    }

    /**
     * The order matters: an active upload is cancelled first and its status is reset to Idle, so
     * isUploadingPhoto turns false. Then any earlier removal is cancelled before the new one
     * starts.
     */
    fun removeUserAvatar() {
        uploadJob?.takeIf { it.isActive }?.let {
            it.cancel()
            uploadStatus.value = UploadProfilePhotoUseCase.Status.Idle
        }
        removeAvatarJob?.takeIf { it.isActive }?.cancel()
        removeAvatarJob = viewModelScope.launch {
            // The flag is reset first so that finishing again yields a fresh true. For example,
            // two removals in a row go false, true, false, true.
            avatarRemoving.value = false
            withContext(externalScope.coroutineContext) {
                userRepo.hasPendingSync()
            }
            // This line is only reached when the call returns normally; if it throws or the job is
            // cancelled, the flag stays false.
            avatarRemoving.value = true
        }
    }

    suspend fun checkMediaAccess(context: Context): Boolean {
        return userRepo.logout(context)
    }

    /** Whether a photo is uploading (ProfilePhotoEditFragment ignores taps meanwhile). */
    fun getStateFlowOf(): StateFlow<Boolean> = isUploadingPhoto

    /**
     * A new profile image file for the camera to write, as the file's own URI: the same string goes to
     * uploadProfilePhoto, whose use case uploads the file at the URI's path; null when it can't be made.
     */
    @Suppress("UNUSED_PARAMETER", "TooGenericExceptionCaught")
    fun createTmpPhotoUri(resources: android.content.res.Resources, fileProvider: String): String? = try {
        // Any exception while creating the file or building the URI gives null instead of a
        // string.
        android.net.Uri.fromFile(createProfileImageFile(context)).toString()
    } catch (e: Exception) {
        null
    }

    fun uploadProfilePhoto(imageUriPath: String, isCaptured: Boolean) {
        uploadJob?.takeIf { it.isActive }?.cancel()
        removeAvatarJob?.takeIf { it.isActive }?.cancel()
        // Each status from the use case is copied into uploadStatus, which updates the error,
        // uploaded and uploading flows together.
        uploadJob = uploadProfilePhotoUC.uploadProfilePhoto(imageUriPath, isCaptured).onEach {
            uploadStatus.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * The file seed is the hash of userKey's current value, taken whenever this is called.
     */
    fun createProfileImageFile(context: Context): File {
        return MediaUtil.createMediaFile(
            context,
            userKey.value.hashCode(),
            null,
            false,
            true,
        )
    }

}
