package co.renmetor.di

import android.app.Activity
import android.app.Application
import co.renmetor.RenmetorApplication
import co.renmetor.util.LoginUtil
import co.renmetor.usecase.ArchiveContactUseCase
import co.renmetor.usecase.DeleteContactUseCase
import co.renmetor.usecase.DeleteLocalContactUseCase
import co.renmetor.usecase.FavoriteContactUseCase
import co.renmetor.usecase.SetStatusUseCase
import co.renmetor.usecase.GatherUserLocationUseCase
import co.renmetor.usecase.GetUserUseCase
import co.renmetor.usecase.GetContactByPhoneNumberUseCase
import co.renmetor.usecase.GetContactsUseCase
import co.renmetor.usecase.GetVoiceRecordingUseCase
import co.renmetor.usecase.SetOperatorAvailabilityUseCase
import com.garbeno.core.domain.usecase.CreateGroupContactUseCase
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase
import com.garbeno.core.domain.repository.ChannelRepository
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetAvailableCallTargetsUseCase
import com.garbeno.core.domain.usecase.GetSendFaxSupportedUseCase
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase
import co.renmetor.usecase.GetVersionStateUseCase
import com.garbeno.core.auth.CredentialStore
import com.garbeno.core.auth.usecase.LogoutUseCase
import com.garbeno.core.domain.usecase.BadRatingSendLogsUseCase
import com.garbeno.core.domain.usecase.CallDisconnectedSendLogs
import com.garbeno.core.domain.usecase.CsrRequestSendLogsUseCase
import com.garbeno.core.domain.usecase.EmailLogsUseCase
import com.garbeno.core.domain.usecase.GetNewFeaturesUseCase
import com.garbeno.core.domain.usecase.SendLogsLogoutUseCase
import com.garbeno.core.domain.usecase.SendLogsOnCrashUseCase
import com.garbeno.logging.FileLoggingTree
import com.garbeno.navigation.domain.usecase.SetOnDutyUseCase
import com.garbeno.navigation.domain.usecase.ShowFullScreenNotificationsSettingUseCase
import com.garbeno.remoteconfig.GetDebugRemoteConfigStateUseCase
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfig
import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore
import com.garbeno.theme.ThemeProvider

/**
 * The DI root. DaggerAppComponent is written in the shape of Dagger's generated component: it
 * creates the real classes through the checked-in factories, modules and members injectors.
 */
interface AppComponent {
    fun inject(application: RenmetorApplication)

    /** Sets the fields of an activity that no AndroidInjector factory is registered for. */
    fun injectActivity(activity: Activity)

    fun themeProvider(): ThemeProvider

    /** The notification actions' bus. */
    fun notificationsActions(): co.renmetor.notifications.models.NotificationsActions

    fun credentialStore(): CredentialStore

    fun loginUtil(): LoginUtil

    fun fileLoggingTree(): FileLoggingTree

    // The Timber tree that sends error lines and ActiveCall breadcrumbs to Crashlytics
    fun crashlyticsTreeFactory(): com.garbeno.loggingimpl.CrashlyticsTree.Factory

    // The use cases, each built through its real implementation
    fun badRatingSendLogsUseCase(): BadRatingSendLogsUseCase

    fun callDisconnectedSendLogs(): CallDisconnectedSendLogs

    fun csrRequestSendLogsUseCase(): CsrRequestSendLogsUseCase

    fun sendLogsLogoutUseCase(): SendLogsLogoutUseCase

    fun sendLogsOnCrashUseCase(): SendLogsOnCrashUseCase

    fun emailLogsUseCase(): EmailLogsUseCase

    fun getNewFeaturesUseCase(): GetNewFeaturesUseCase

    fun getVersionStateUseCase(): GetVersionStateUseCase

    fun showFullScreenNotificationsSettingUseCase(): ShowFullScreenNotificationsSettingUseCase

    fun logoutUseCase(): LogoutUseCase

    fun gatherUserLocationUseCase(): GatherUserLocationUseCase

    fun createGroupContactUseCase(): CreateGroupContactUseCase

    fun getContactByPhoneNumberUseCase(): GetContactByPhoneNumberUseCase

    fun getContactsUseCase(): GetContactsUseCase

    fun getVoiceRecordingUseCase(): GetVoiceRecordingUseCase

    fun setSelectedPhoneUseCase(): SetSelectedPhoneUseCase

    fun updateGroupUseCase(): co.renmetor.usecase.UpdateGroupUseCase

    fun getShadowMappingByShadowDidUseCase(): com.garbeno.core.domain.usecase.GetShadowMappingByShadowDidUseCase

    fun setOperatorAvailabilityUseCase(): SetOperatorAvailabilityUseCase

    fun isTractorSupplyExperimentEnabledUseCase(): IsTractorSupplyExperimentEnabledUseCase

    fun shouldCallBePreventedUseCase(): ShouldCallBePreventedUseCase

    fun getAvailableCallTargetsUseCase(): GetAvailableCallTargetsUseCase

    fun getSendFaxSupportedUseCase(): GetSendFaxSupportedUseCase

    fun favoriteContactUseCase(): FavoriteContactUseCase

    fun archiveContactUseCase(): ArchiveContactUseCase

    fun deleteContactUseCase(): DeleteContactUseCase

    fun deleteLocalContactUseCase(): DeleteLocalContactUseCase

    fun setStatusUseCase(): SetStatusUseCase

    fun setOnDutyUseCase(): SetOnDutyUseCase

    fun getUserUseCase(): GetUserUseCase

    fun getDebugRemoteConfigStateUseCase(): GetDebugRemoteConfigStateUseCase

    fun markContactAsReadUseCase(): co.renmetor.usecase.MarkContactAsReadUseCase

    fun cloneContactUseCase(): co.renmetor.usecase.CloneContactUseCase

    fun getDepartmentsUseCase(): co.renmetor.usecase.GetDepartmentsUseCase

    fun setAgentDutyStatusUseCase(): com.garbeno.core.domain.usecase.SetAgentDutyStatusUseCase

    fun coreGetContactByPhoneNumberUseCase(): com.garbeno.core.domain.usecase.GetContactByPhoneNumberUseCase

    fun getParkingOrbitUseCase(): co.renmetor.usecase.GetParkingOrbitUseCase

    fun unparkCallUseCase(): co.renmetor.usecase.UnparkCallUseCase

    fun getCallUseCase(): co.renmetor.usecase.GetCallUseCase

    fun logSalesforceActivityUseCase(): co.renmetor.usecase.LogSalesforceActivityUseCase

    fun getQueuedCallsUseCase(): co.renmetor.usecase.GetQueuedCallsUseCase

    fun createHelpdeskTicketUseCase(): co.renmetor.usecase.CreateHelpdeskTicketUseCase

    fun editContactUseCase(): co.renmetor.usecase.EditContactUseCase

    fun renameContactUseCase(): co.renmetor.usecase.RenameContactUseCase

    fun blockContactUseCase(): co.renmetor.conversation.usecase.BlockContactUseCase

    fun markContactAsSpamUseCase(): co.renmetor.conversation.usecase.MarkContactAsSpamUseCase

    fun createContactUseCase(): co.renmetor.usecase.CreateContactUseCase

    fun updateConnectedEndpointUseCase(): co.renmetor.usecase.UpdateConnectedEndpointUseCase

    fun getOperatorsUseCase(): co.renmetor.usecase.GetOperatorsUseCase

    fun getOperatorsAgentsUseCase(): co.renmetor.usecase.GetOperatorsAgentsUseCase

    fun searchContactsUseCase(): co.renmetor.usecase.SearchContactsUseCase

    fun saveSalesforceUseCase(): co.renmetor.usecase.SaveSalesforceUseCase

    fun deleteSalesforceUseCase(): co.renmetor.usecase.DeleteSalesforceUseCase

    fun saveHelpdeskUseCase(): co.renmetor.usecase.SaveHelpdeskUseCase

    fun updateIntegrationSalesforceUseCase(): co.renmetor.usecase.UpdateIntegrationSalesforceUseCase

    fun updateIntegrationHelpdeskUseCase(): co.renmetor.usecase.UpdateIntegrationHelpdeskUseCase

    fun updateInteractionUseCase(): co.renmetor.usecase.UpdateInteractionUseCase

    fun updateIntegrationCalendarUseCase(): co.renmetor.usecase.UpdateIntegrationCalendarUseCase

    fun updateIntegrationEmailsUseCase(): co.renmetor.usecase.UpdateIntegrationEmailsUseCase

    fun updateIntegrationDocumentsUseCase(): co.renmetor.usecase.UpdateIntegrationDocumentsUseCase

    fun getFeedUseCase(): co.renmetor.usecase.GetFeedUseCase

    fun getContactFeedUseCase(): co.renmetor.usecase.GetContactFeedUseCase

    fun toggleFlagFeedItemUseCase(): co.renmetor.usecase.ToggleFlagFeedItemUseCase

    fun updateFeedItemUseCase(): co.renmetor.usecase.UpdateFeedItemUseCase

    fun markAllMessagesAsReadUseCase(): co.renmetor.usecase.MarkAllMessagesAsReadUseCase

    fun deleteFeedItemUseCase(): co.renmetor.usecase.DeleteFeedItemUseCase

    fun deleteThreadUseCase(): co.renmetor.usecase.DeleteThreadUseCase

    fun deleteAllFeedItemsUseCase(): co.renmetor.usecase.DeleteAllFeedItemsUseCase

    fun getGroupActiveCallsUseCase(): co.renmetor.usecase.GetGroupActiveCallsUseCase

    fun updateFcmTokenUseCase(): co.renmetor.usecase.UpdateFcmTokenUseCase

    fun createShadowMappingUseCase(): co.renmetor.usecase.CreateShadowMappingUseCase

    fun getAvailableCallerIdsUseCase(): com.garbeno.core.domain.usecase.GetAvailableCallerIdsUseCase

    fun addToGroupUseCase(): co.renmetor.usecase.AddToGroupUseCase

    fun removeFromGroupUseCase(): co.renmetor.usecase.RemoveFromGroupUseCase

    fun addToExistingContactUseCase(): co.renmetor.usecase.AddToExistingContactUseCase

    fun muteGroupUseCase(): co.renmetor.usecase.MuteGroupUseCase

    fun isMessagingDisabledExperimentActiveUseCase(): com.garbeno.core.domain.usecase.IsMessagingDisabledExperimentActiveUseCase

    /** RemoteConfigImpl; once made it fetches on each return to the foreground. */
    fun remoteConfig(): RemoteConfig

    // The repositories
    fun userRepository(): UserRepository

    fun channelRepository(): ChannelRepository

    fun contactRepository(): ContactRepository

    fun feedItemRepository(): FeedItemRepository

    fun groupPagingRepository(): com.garbeno.core.domain.repository.GroupPagingRepository

    fun verifiedPhoneRepository(): com.garbeno.core.data.VerifiedPhoneRepository

    fun recordingRepository(): com.garbeno.core.data.RecordingRepository

    fun getRemoteConfigValueUseCase(): GetRemoteConfigValueUseCase

    // Whether the app is in the foreground (the Application schedules the remote-updates worker as it leaves and returns)
    fun appLifecycle(): com.garbeno.lifecycle.AppLifecycle

    fun remoteConfigDataStore(): RemoteConfigDataStore

    // The settings the program reads (the settings graph's SettingsProvider)
    fun settingsProvider(): com.garbeno.settings.provider.SettingsProvider

    // The Pusher subscription manager (made once; it connects and subscribes the user's channels)
    fun pusherSubscriptionManager(): com.garbeno.core.data.pusher.PusherSubscriptionManager

    // RuntimeInitialization (made once by the Application; it follows the user and inits the Ably manager)
    fun runtimeInitialization(): RuntimeInitialization

    // The engine's legs, the call notifications, the active calls and placing a call
    fun dpSwitchRtcManager(): com.garbeno.switchrtcinfra.rtc.dp.DpSwitchRtcManager

    fun switchRtcLegConnectionManager(): com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager

    fun callingNotificationManager(): co.renmetor.calling.notifications.view.CallingNotificationManager

    fun activeCallRepository(): com.garbeno.core.domain.repository.ActiveCallRepository

    fun placeCallUseCase(): co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase

    // The in-call controls' use cases and the keypad's DTMF controller, as the call screen's controls call them
    fun muteUserUseCase(): co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase

    fun holdCallUseCase(): co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase

    fun hangupUseCase(): co.renmetor.calling.domain.usecase.callactions.HangupUseCase

    fun setAudioRecordingUseCase(): co.renmetor.calling.domain.usecase.callactions.SetAudioRecordingUseCase

    fun transferUseCase(): co.renmetor.calling.transfer.domain.usecase.TransferUseCase

    fun parkInGroupsUseCase(): co.renmetor.calling.domain.usecase.ParkInGroupsUseCase

    // A supervisor's listen / barge / take over on a call-center call
    fun participantStateChangeUseCase(): co.renmetor.calling.callCenter.useCase.ParticipantStateChangeUseCase

    fun callCenterControlsViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory

    // The transfer-type selection's and the transferring screen's view-model factories (TransferSelectionViewModel.Factory,
    // TransferringViewModel.Factory: each takes the transfer in its creation extras)
    fun transferSelectionViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory

    fun transferringViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory

    // The add-caller screen's view-model factory (AddCallerViewModel)
    fun addCallerViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory

    // Switch to this device's view-model factory (SwitchToThisDeviceViewModel)
    fun switchToThisDeviceViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory

    /** The keypad sheet's view model factory (KeypadSheetViewModel: its digits go to the call as DTMF tones). */
    fun keypadSheetViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory

    // The call screen's view model factory (what ActiveCallActivity's injector hands it)
    fun activeCallViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory

    fun dpSwitchRtcInteractions(): co.renmetor.calling.rtc.DpSwitchRtcInteractions

    fun phoneActivityRouter(): co.renmetor.rtc.PhoneActivityRouter

    /**
     * Starts calling as InitializeActiveCall.initialize does: makes RtcManager (which from then on
     * follows the stored calls and drives the engine's leg for each) and the call notifications.
     * Its PostCallMonitor is not in the build. The DI root calls it when the place-call use case is
     * first handed out.
     */
    fun startCalling()

    // What PostCallMonitor (co.renmetor.calling) reads to show the wrap-up, and the wrap-up timer it starts
    fun wrapUpRouter(): com.garbeno.wrapup.router.WrapUpRouter

    fun getWrapUpInfoUseCase(): com.garbeno.wrapup.domain.usecase.GetWrapUpInfoUseCase

    fun wrapUpTime(): com.garbeno.wrapup.WrapUpTime

    // The call rating, the program's in-app review use case and the survey prompt (for the conversation screen's view model)
    fun rateCallUseCase(): com.garbeno.callrating.domain.usecase.RateCallUseCase

    fun inAppReviewUseCase(): com.garbeno.inappreview.usecase.InAppReviewUseCase

    fun wootricViewCase(): com.garbeno.wootric.presentation.WootricViewCase

    // Group paging's live stream (one, as the live and record sheets share it)
    fun groupPagingLiveStream(): com.garbeno.grouppaging.domain.GroupPagingLiveStream

    // The AI recap's router (RouterImpl) and use cases
    fun aiRecapRouter(): com.garbeno.router.airecap.AiRecapRouter

    fun getAiRecapUseCase(): com.garbeno.airecap.usecase.GetAiRecapUseCase

    fun callAccessUseCase(): com.garbeno.airecap.usecase.CallAccessUseCase

    fun setFeedbackUseCase(): com.garbeno.airecap.usecase.SetFeedbackUseCase

    // The call centers' live calls (a call center screen loads a call into them as it connects; the live
    // transcript reads its parties there)
    fun groupLiveCallsRepository(): com.garbeno.groupinboxdata.GroupLiveCallsRepository

    fun realtimeAiRepository(): com.garbeno.realtimeai.data.RealtimeAiRepository

    fun interface Factory {
        fun create(application: Application): AppComponent
    }

    /** The app's WorkManager worker factory (the Application's WorkManager configuration). */
    fun workerFactory(): co.renmetor.worker.AppWorkerFactory

    /** The message notifications' factory (one: it keeps the posted conversations). */
    fun messageNotificationFactory(): co.renmetor.notifications.messages.MessageNotificationFactory
}
