/*
 * Takes the DI component the Robolectric application already holds and calls each use-case
 * accessor, checking by simple class name that it hands back the named implementation. It then
 * invokes two of them to show they reach the real remote-config and UI-state stores. No server,
 * sign-in or system properties are set up, so every accessor has to build from what the
 * application creates on its own. The test fails on the first accessor that throws while the map
 * is built, and otherwise on the first name that does not match.
 */
package co.renmetor.di

import co.renmetor.RenmetorApplication
import co.renmetor.usecase.AppVersionState
import com.garbeno.core.domain.usecase.Feature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DI root gives each use case of the domain layer through its real implementation. */
@RunWith(RobolectricTestRunner::class)
class DomainUseCasesComponentTest {

    /**
     * A single test: all the accessor calls and both invocations share one component, so a failure
     * stops the rest from being checked.
     */
    @Test
    fun theComponentBuildsEveryDomainUseCaseFromItsImplementation() {
        // The cast fails unless the application Robolectric starts is a RenmetorApplication; the
        // component comes from that application rather than from a fresh build, so it holds
        // whatever the application made at start.
        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        // Maps each expected simple class name to the instance the component gives. Every accessor
        // runs while the map is built, before any assertion, so a binding that cannot be built
        // throws here rather than in the check below. The keys are bare class names, so the check
        // matches the class name but not its package; an entry added for a new use case needs the
        // implementation's exact simple name as its key.
        val built = mapOf(
            "BadRatingSendLogsUseCaseImpl" to component.badRatingSendLogsUseCase(),
            "CallDisconnectedSendLogsImpl" to component.callDisconnectedSendLogs(),
            "CsrRequestSendLogsUseCaseImpl" to component.csrRequestSendLogsUseCase(),
            "SendLogsLogoutUseCaseImpl" to component.sendLogsLogoutUseCase(),
            "SendLogsOnCrashUseCaseImpl" to component.sendLogsOnCrashUseCase(),
            "EmailLogsUseCaseImpl" to component.emailLogsUseCase(),
            "GetNewFeaturesUseCaseImpl" to component.getNewFeaturesUseCase(),
            "GetVersionStateUseCaseImpl" to component.getVersionStateUseCase(),
            "ShowFullScreenNotificationsSettingUseCaseImpl" to component.showFullScreenNotificationsSettingUseCase(),
            "LogoutUseCaseImpl" to component.logoutUseCase(),
            "GatherUserLocationUseCaseImpl" to component.gatherUserLocationUseCase(),
            "CreateGroupContactUseCaseImpl" to component.createGroupContactUseCase(),
            "GetContactByPhoneNumberUseCaseImpl" to component.getContactByPhoneNumberUseCase(),
            "GetContactsUseCaseImpl" to component.getContactsUseCase(),
            "GetVoiceRecordingUseCaseImpl" to component.getVoiceRecordingUseCase(),
            "SetSelectedPhoneUseCaseImpl" to component.setSelectedPhoneUseCase(),
            "UpdateGroupUseCaseImpl" to component.updateGroupUseCase(),
            "GetShadowMappingByShadowDidUseCaseImpl" to component.getShadowMappingByShadowDidUseCase(),
            "SetOperatorAvailabilityUseCaseImpl" to component.setOperatorAvailabilityUseCase(),
            "IsTractorSupplyExperimentEnabledUseCaseImpl" to component.isTractorSupplyExperimentEnabledUseCase(),
            "ShouldCallBePreventedUseCaseImpl" to component.shouldCallBePreventedUseCase(),
            "GetAvailableCallTargetsUseCaseImpl" to component.getAvailableCallTargetsUseCase(),
            "GetSendFaxSupportedUseCaseImpl" to component.getSendFaxSupportedUseCase(),
            "FavoriteContactUseCaseImpl" to component.favoriteContactUseCase(),
            "ArchiveContactUseCaseImpl" to component.archiveContactUseCase(),
            "GetUserUseCaseImpl" to component.getUserUseCase(),
            "DeleteContactUseCaseImpl" to component.deleteContactUseCase(),
            "DeleteLocalContactUseCaseImpl" to component.deleteLocalContactUseCase(),
            "SetStatusUseCaseImpl" to component.setStatusUseCase(),
            "SetOnDutyUseCaseImpl" to component.setOnDutyUseCase(),
            "GetDebugRemoteConfigStateUseCaseImpl" to component.getDebugRemoteConfigStateUseCase(),
            "MarkContactAsReadUseCaseImpl" to component.markContactAsReadUseCase(),
            "CloneContactUseCaseImpl" to component.cloneContactUseCase(),
            "GetDepartmentsUseCaseImpl" to component.getDepartmentsUseCase(),
            "SetAgentDutyStatusUseCaseImpl" to component.setAgentDutyStatusUseCase(),
            "GetContactByPhoneNumberUseCaseImpl" to component.coreGetContactByPhoneNumberUseCase(),
            // the call, parking and integration use cases
            "GetParkingOrbitUseCaseImpl" to component.getParkingOrbitUseCase(),
            "UnparkCallUseCaseImpl" to component.unparkCallUseCase(),
            "GetCallUseCaseImpl" to component.getCallUseCase(),
            "LogSalesforceActivityUseCaseImpl" to component.logSalesforceActivityUseCase(),
            "GetQueuedCallsUseCaseImpl" to component.getQueuedCallsUseCase(),
            "CreateHelpdeskTicketUseCaseImpl" to component.createHelpdeskTicketUseCase(),
            // the use cases on the legacy store and API clients
            "EditContactUseCaseImpl" to component.editContactUseCase(),
            "RenameContactUseCaseImpl" to component.renameContactUseCase(),
            "BlockContactUseCaseImpl" to component.blockContactUseCase(),
            "MarkContactAsSpamUseCaseImpl" to component.markContactAsSpamUseCase(),
            "CreateContactUseCaseImpl" to component.createContactUseCase(),
            "UpdateConnectedEndpointUseCaseImpl" to component.updateConnectedEndpointUseCase(),
            "GetOperatorsUseCaseImpl" to component.getOperatorsUseCase(),
            "GetOperatorsAgentsUseCaseImpl" to component.getOperatorsAgentsUseCase(),
            "SearchContactsUseCaseImpl" to component.searchContactsUseCase(),
            // the Salesforce, help-desk and profile-integration use cases
            "SaveSalesforceUseCaseImpl" to component.saveSalesforceUseCase(),
            "DeleteSalesforceUseCaseImpl" to component.deleteSalesforceUseCase(),
            "SaveHelpdeskUseCaseImpl" to component.saveHelpdeskUseCase(),
            "UpdateIntegrationSalesforceUseCaseImpl" to component.updateIntegrationSalesforceUseCase(),
            "UpdateIntegrationHelpdeskUseCaseImpl" to component.updateIntegrationHelpdeskUseCase(),
            "UpdateInteractionUseCaseImpl" to component.updateInteractionUseCase(),
            "UpdateIntegrationCalendarUseCaseImpl" to component.updateIntegrationCalendarUseCase(),
            "UpdateIntegrationEmailsUseCaseImpl" to component.updateIntegrationEmailsUseCase(),
            "UpdateIntegrationDocumentsUseCaseImpl" to component.updateIntegrationDocumentsUseCase(),

            // the legacy feed use cases
            "GetFeedUseCaseImpl" to component.getFeedUseCase(),
            "GetContactFeedUseCaseImpl" to component.getContactFeedUseCase(),
            "ToggleFlagFeedItemUseCaseImpl" to component.toggleFlagFeedItemUseCase(),
            "UpdateFeedItemUseCaseImpl" to component.updateFeedItemUseCase(),
            "MarkAllMessagesAsReadUseCaseImpl" to component.markAllMessagesAsReadUseCase(),
            "DeleteFeedItemUseCaseImpl" to component.deleteFeedItemUseCase(),
            "DeleteThreadUseCaseImpl" to component.deleteThreadUseCase(),
            "DeleteAllFeedItemsUseCaseImpl" to component.deleteAllFeedItemsUseCase(),
            "GetGroupActiveCallsUseCaseImpl" to component.getGroupActiveCallsUseCase(),

            // the push-token refresh, shadow numbers and caller IDs
            "UpdateFcmTokenUseCaseImpl" to component.updateFcmTokenUseCase(),
            "CreateShadowMappingUseCaseImpl" to component.createShadowMappingUseCase(),
            "GetAvailableCallerIdsUseCaseImpl" to component.getAvailableCallerIdsUseCase(),

            // the group-membership and group-mute use cases
            "AddToGroupUseCaseImpl" to component.addToGroupUseCase(),
            "RemoveFromGroupUseCaseImpl" to component.removeFromGroupUseCase(),
            "AddToExistingContactUseCaseImpl" to component.addToExistingContactUseCase(),
            "MuteGroupUseCaseImpl" to component.muteGroupUseCase(),
            "IsMessagingDisabledExperimentActiveUseCaseImpl" to component.isMessagingDisabledExperimentActiveUseCase(),
        )
        // Compares each instance's runtime simple name with its key, so a wrapper or subclass with
        // a different name fails, and the message shows the expected name against the actual one.
        // The order of checks follows the map's insertion order, and the first mismatch stops the
        // test.
        built.forEach { (implementation, useCase) -> assertEquals(implementation, useCase.javaClass.simpleName) }

        // Wired to the real remote config (no expiry or deprecation set) and the real UI-state store
        // (nothing seen yet, so every feature is new).
        assertEquals(AppVersionState.NONE, component.getVersionStateUseCase().invoke())
        // runBlocking is needed because invoke suspends. Both sides become lists, so the result
        // must hold every Feature entry, once each and in declaration order; a missing, repeated
        // or reordered feature fails the comparison.
        assertEquals(Feature.entries.toList(), runBlocking { component.getNewFeaturesUseCase().invoke() }.toList())
    }
}
