/*
 * Tells Dagger which concrete class to build whenever code asks for one of the app's use-case
 * interfaces. Every member is a bodiless @Binds declaration, which is why the module can be an
 * interface: Dagger reads the signatures at compile time and generates the wiring, and nothing
 * calls these methods at run time. A request for an interface is served by constructing the paired
 * Impl, which Dagger must itself know how to build, for example through an @Inject constructor,
 * and the result is handed out typed as the interface. Most interfaces and Impls come from
 * co.renmetor.usecase, while a few interfaces are declared in core, settings or feature packages.
 */
package co.renmetor.di

import co.renmetor.callrating.usecase.RateCallUseCase
import co.renmetor.callrating.usecase.RateCallUseCaseImpl
import co.renmetor.core.auth.usecase.LogoutUseCase
import co.renmetor.core.domain.usecase.RefreshAppUserUseCase
import co.renmetor.inappreview.usecase.InAppReviewUseCase
import co.renmetor.inappreview.usecase.InAppReviewUseCaseImpl
import co.renmetor.usecase.AddCallerUseCase
import co.renmetor.usecase.AddCallerUseCaseImpl
import co.renmetor.usecase.AddToExistingContactUseCase
import co.renmetor.usecase.AddToExistingContactUseCaseImpl
import co.renmetor.usecase.AddToGroupUseCase
import co.renmetor.usecase.AddToGroupUseCaseImpl
import co.renmetor.usecase.ArchiveContactUseCase
import co.renmetor.usecase.ArchiveContactUseCaseImpl
import co.renmetor.usecase.CreateHelpdeskTicketUseCase
import co.renmetor.usecase.CreateHelpdeskTicketUseCaseImpl
import co.renmetor.usecase.DeleteContactUseCase
import co.renmetor.usecase.DeleteContactUseCaseImpl
import co.renmetor.usecase.DeleteFeedItemUseCase
import co.renmetor.usecase.DeleteFeedItemUseCaseImpl
import co.renmetor.usecase.DeleteSalesforceUseCase
import co.renmetor.usecase.DeleteSalesforceUseCaseImpl
import co.renmetor.usecase.DeleteThreadUseCase
import co.renmetor.usecase.DeleteThreadUseCaseImpl
import co.renmetor.usecase.FavoriteContactUseCase
import co.renmetor.usecase.FavoriteContactUseCaseImpl
import co.renmetor.usecase.GatherAndUploadUserLocationUseCase
import co.renmetor.usecase.GatherAndUploadUserLocationUseCaseImpl
import co.renmetor.usecase.GetActiveCallCenterCallsUseCase
import co.renmetor.usecase.GetActiveCallCenterCallsUseCaseImpl
import co.renmetor.usecase.GetActiveCallsUseCase
import co.renmetor.usecase.GetActiveCallsUseCaseImpl
import co.renmetor.usecase.GetCallUseCase
import co.renmetor.usecase.GetCallUseCaseImpl
import co.renmetor.usecase.GetCoachableCallsUseCase
import co.renmetor.usecase.GetCoachableCallsUseCaseImpl
import co.renmetor.usecase.GetContactByPhoneNumberUseCase
import co.renmetor.usecase.GetContactByPhoneNumberUseCaseImpl
import co.renmetor.usecase.GetContactFeedUseCase
import co.renmetor.usecase.GetContactFeedUseCaseImpl
import co.renmetor.usecase.GetContactUseCase
import co.renmetor.usecase.GetContactUseCaseImpl
import co.renmetor.usecase.GetFeedUseCase
import co.renmetor.usecase.GetFeedUseCaseImpl
import co.renmetor.usecase.GetGroupsUseCase
import co.renmetor.usecase.GetGroupsUseCaseImpl
import co.renmetor.usecase.GetParkingOrbitUseCase
import co.renmetor.usecase.GetParkingOrbitUseCaseImpl
import co.renmetor.usecase.GetQueuedCallsUseCase
import co.renmetor.usecase.GetQueuedCallsUseCaseImpl
import co.renmetor.usecase.GetVoiceRecordingUseCase
import co.renmetor.usecase.GetVoiceRecordingUseCaseImpl
import co.renmetor.usecase.LogSalesforceActivityUseCase
import co.renmetor.usecase.LogSalesforceActivityUseCaseImpl
import co.renmetor.usecase.LogoutUseCaseImpl
import co.renmetor.usecase.MarkAllMessagesAsReadUseCase
import co.renmetor.usecase.MarkAllMessagesAsReadUseCaseImpl
import co.renmetor.usecase.MarkContactAsReadUseCase
import co.renmetor.usecase.MarkContactAsReadUseCaseImpl
import co.renmetor.usecase.MuteGroupUseCase
import co.renmetor.usecase.MuteGroupUseCaseImpl
import co.renmetor.usecase.RefreshAppUserUseCaseImpl
import co.renmetor.usecase.RemoveFromGroupUseCase
import co.renmetor.usecase.RemoveFromGroupUseCaseImpl
import co.renmetor.usecase.SaveHelpdeskUseCase
import co.renmetor.usecase.SaveHelpdeskUseCaseImpl
import co.renmetor.usecase.SaveSalesforceUseCase
import co.renmetor.usecase.SaveSalesforceUseCaseImpl
import co.renmetor.usecase.SearchContactsUseCase
import co.renmetor.usecase.SearchContactsUseCaseImpl
import co.renmetor.usecase.SendTypingIndicatorUseCase
import co.renmetor.usecase.SendTypingIndicatorUseCaseImpl
import co.renmetor.usecase.SetAvailabilityUseCase
import co.renmetor.usecase.SetAvailabilityUseCaseImpl
import co.renmetor.usecase.SetOnDutyUseCase
import co.renmetor.usecase.SetOnDutyUseCaseImpl
import co.renmetor.usecase.SetOperatorAvailabilityUseCase
import co.renmetor.usecase.SetOperatorAvailabilityUseCaseImpl
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase
import co.renmetor.usecase.SetSelectedPhoneUseCaseImpl
import co.renmetor.usecase.SetSnoozeDurationUseCase
import co.renmetor.usecase.SetSnoozeDurationUseCaseImpl
import co.renmetor.usecase.SetStatusUseCase
import co.renmetor.usecase.SetStatusUseCaseImpl
import co.renmetor.usecase.ShouldShowEmergencyLocationSettingUseCaseImpl
import co.renmetor.usecase.ToggleFlagFeedItemUseCase
import co.renmetor.usecase.ToggleFlagFeedItemUseCaseImpl
import co.renmetor.usecase.ToggleMuteUseCase
import co.renmetor.usecase.ToggleMuteUseCaseImpl
import co.renmetor.usecase.UnparkCallUseCase
import co.renmetor.usecase.UnparkCallUseCaseImpl
import co.renmetor.usecase.UpdateFeedItemUseCase
import co.renmetor.usecase.UpdateFeedItemUseCaseImpl
import co.renmetor.usecase.UpdateGroupUseCase
import co.renmetor.usecase.UpdateGroupUseCaseImpl
import co.renmetor.usecase.UpdateIntegrationCalendarUseCase
import co.renmetor.usecase.UpdateIntegrationCalendarUseCaseImpl
import co.renmetor.usecase.UpdateIntegrationDocumentsUseCase
import co.renmetor.usecase.UpdateIntegrationDocumentsUseCaseImpl
import co.renmetor.usecase.UpdateIntegrationEmailsUseCase
import co.renmetor.usecase.UpdateIntegrationEmailsUseCaseImpl
import co.renmetor.usecase.UpdateIntegrationHelpdeskUseCase
import co.renmetor.usecase.UpdateIntegrationHelpdeskUseCaseImpl
import co.renmetor.usecase.UpdateIntegrationSalesforceUseCase
import co.renmetor.usecase.UpdateIntegrationSalesforceUseCaseImpl
import co.renmetor.usecase.UpdateInteractionUseCase
import co.renmetor.usecase.UpdateInteractionUseCaseImpl
import co.renmetor.usecase.UploadProfilePhotoUseCase
import co.renmetor.usecase.UploadProfilePhotoUseCaseImpl
import co.renmetor.usecase.WarmTransferUseCase
import co.renmetor.usecase.WarmTransferUseCaseImpl

import com.garbeno.settings.usecase.ShouldShowEmergencyLocationSettingUseCase

import dagger.Binds
import dagger.Module

/**
 * The module contributes bindings only once a component lists it in its modules or another module
 * includes it; until then, any class that injects one of these interfaces fails at compile time
 * with a missing-binding error rather than at run time.
 */
@Module
interface UseCaseModule {

    /**
     * Dagger keys each binding by the return type alone; the parameter type must be a subtype of
     * that return type or the module does not compile, and the parameter name uc carries no
     * meaning.
     */
    @Binds
    fun bindAddCallerUseCase(uc: AddCallerUseCaseImpl): AddCallerUseCase

    /**
     * No binding in this module carries a scope annotation, so sharing is decided by each Impl
     * class: an unscoped Impl is constructed anew for every injection, while a scoped one is
     * shared within its component.
     */
    @Binds
    fun bindAddToExistingContactUseCase(uc: AddToExistingContactUseCaseImpl): AddToExistingContactUseCase

    @Binds
    fun bindAddToGroupUseCase(uc: AddToGroupUseCaseImpl): AddToGroupUseCase

    /**
     * Dagger resolves each Impl's constructor dependencies transitively through this graph; if two
     * use cases here inject each other's interfaces, the cycle fails compilation unless one side
     * takes a Provider or Lazy instead.
     */
    @Binds
    fun bindArchiveContactUseCase(uc: ArchiveContactUseCaseImpl): ArchiveContactUseCase

    @Binds
    fun bindCreateHelpdeskTicketUseCase(uc: CreateHelpdeskTicketUseCaseImpl): CreateHelpdeskTicketUseCase

    @Binds
    fun bindDeleteContactUseCase(uc: DeleteContactUseCaseImpl): DeleteContactUseCase

    /**
     * Injecting an Impl type directly, such as DeleteFeedItemUseCaseImpl, is a different key from
     * injecting its interface; for an unscoped Impl those two requests yield two separate objects.
     */
    @Binds
    fun bindDeleteFeedItemUseCase(uc: DeleteFeedItemUseCaseImpl): DeleteFeedItemUseCase

    @Binds
    fun bindDeleteSalesforceUseCase(uc: DeleteSalesforceUseCaseImpl): DeleteSalesforceUseCase

    @Binds
    fun bindDeleteThreadUseCase(uc: DeleteThreadUseCaseImpl): DeleteThreadUseCase

    @Binds
    fun bindFavoriteContactUseCase(uc: FavoriteContactUseCaseImpl): FavoriteContactUseCase

    /**
     * Because the key comes from the return type, this method's name can differ from the
     * interface's name without changing what gets injected.
     */
    @Binds
    fun bindGatherAndUploadUserLocationUserCase(uc: GatherAndUploadUserLocationUseCaseImpl): GatherAndUploadUserLocationUseCase

    @Binds
    fun bindGetActiveCallCenterCallsUseCase(uc: GetActiveCallCenterCallsUseCaseImpl): GetActiveCallCenterCallsUseCase

    @Binds
    fun bindGetActiveCallsUseCase(uc: GetActiveCallsUseCaseImpl): GetActiveCallsUseCase

    @Binds
    fun bindGetCallUseCase(uc: GetCallUseCaseImpl): GetCallUseCase

    @Binds
    fun bindGetCoachableCallsUseCase(uc: GetCoachableCallsUseCaseImpl): GetCoachableCallsUseCase

    /**
     * GetContactByPhoneNumberUseCase and GetContactUseCase are distinct keys, each with its own
     * Impl here; changing one binding leaves the other untouched.
     */
    @Binds
    fun bindGetContactByPhoneNumberUseCase(uc: GetContactByPhoneNumberUseCaseImpl): GetContactByPhoneNumberUseCase

    @Binds
    fun bindGetContactFeedUseCase(uc: GetContactFeedUseCaseImpl): GetContactFeedUseCase

    @Binds
    fun bindGetContactUseCase(uc: GetContactUseCaseImpl): GetContactUseCase

    @Binds
    fun bindGetFeedUseCase(uc: GetFeedUseCaseImpl): GetFeedUseCase

    @Binds
    fun bindGetGroupsUseCase(uc: GetGroupsUseCaseImpl): GetGroupsUseCase

    @Binds
    fun bindGetParkingOrbitUseCase(uc: GetParkingOrbitUseCaseImpl): GetParkingOrbitUseCase

    @Binds
    fun bindGetQueuedCallsUseCase(uc: GetQueuedCallsUseCaseImpl): GetQueuedCallsUseCase

    @Binds
    fun bindGetVoiceRecordingUseCase(uc: GetVoiceRecordingUseCaseImpl): GetVoiceRecordingUseCase

    /**
     * The interface and its Impl both come from the inappreview package, not co.renmetor.usecase.
     * The binding can move to another module only if exactly one module in the component still
     * binds it.
     */
    @Binds
    fun bindInAppReviewUseCase(uc: InAppReviewUseCaseImpl): InAppReviewUseCase

    /**
     * DeleteSalesforceUseCase, LogSalesforceActivityUseCase, SaveSalesforceUseCase and
     * UpdateIntegrationSalesforceUseCase are four separate keys in this module; each must stay
     * bound exactly once in the component, and editing one binding does not affect the others.
     */
    @Binds
    fun bindLogSalesforceActivityUseCase(uc: LogSalesforceActivityUseCaseImpl): LogSalesforceActivityUseCase

    /**
     * LogoutUseCase is declared in the core auth package, but its Impl lives in
     * co.renmetor.usecase. Callers that see only the core interface receive this app's
     * implementation.
     */
    @Binds
    fun bindLogoutUseCase(uc: LogoutUseCaseImpl): LogoutUseCase

    @Binds
    fun bindMarkAllMessagesAsReadUseCase(uc: MarkAllMessagesAsReadUseCaseImpl): MarkAllMessagesAsReadUseCase

    @Binds
    fun bindMarkContactAsReadUseCase(uc: MarkContactAsReadUseCaseImpl): MarkContactAsReadUseCase

    @Binds
    fun bindMuteGroupUseCase(uc: MuteGroupUseCaseImpl): MuteGroupUseCase

    /**
     * Unlike most entries, both the interface and its Impl are imported from
     * co.renmetor.callrating.usecase, so moving either class means updating both imports above.
     */
    @Binds
    fun bindRateCallUseCase(uc: RateCallUseCaseImpl): RateCallUseCase

    /**
     * This is the same split as logout: the interface comes from the core domain package and is
     * implemented in co.renmetor.usecase.
     */
    @Binds
    fun bindRefreshAppUserUseCase(uc: RefreshAppUserUseCaseImpl): RefreshAppUserUseCase

    @Binds
    fun bindRemoveFromGroupUseCase(uc: RemoveFromGroupUseCaseImpl): RemoveFromGroupUseCase

    @Binds
    fun bindSaveHelpdeskUseCase(uc: SaveHelpdeskUseCaseImpl): SaveHelpdeskUseCase

    @Binds
    fun bindSaveSalesforceUseCase(uc: SaveSalesforceUseCaseImpl): SaveSalesforceUseCase

    @Binds
    fun bindSearchContactsUseCase(uc: SearchContactsUseCaseImpl): SearchContactsUseCase

    @Binds
    fun bindSendTypingIndicatorUseCase(uc: SendTypingIndicatorUseCaseImpl): SendTypingIndicatorUseCase

    @Binds
    fun bindSetAvailabilityUseCase(uc: SetAvailabilityUseCaseImpl): SetAvailabilityUseCase

    @Binds
    fun bindSetOnDutyUseCase(uc: SetOnDutyUseCaseImpl): SetOnDutyUseCase

    @Binds
    fun bindSetOperatorAvailabilityUseCase(uc: SetOperatorAvailabilityUseCaseImpl): SetOperatorAvailabilityUseCase

    /**
     * The interface comes from com.garbeno.core.domain.usecase while the Impl comes from
     * co.renmetor.usecase; renaming or moving either one means updating its own import above.
     */
    @Binds
    fun bindSetSelectedPhoneUseCase(uc: SetSelectedPhoneUseCaseImpl): SetSelectedPhoneUseCase

    @Binds
    fun bindSetSnoozeDurationUseCase(uc: SetSnoozeDurationUseCaseImpl): SetSnoozeDurationUseCase

    @Binds
    fun bindSetStatusUseCase(uc: SetStatusUseCaseImpl): SetStatusUseCase

    /**
     * The interface is declared in a settings package outside co.renmetor, while the Impl lives
     * in co.renmetor.usecase. Code depending only on that interface gets this implementation
     * through this binding.
     */
    @Binds
    fun bindShouldShowEmergencyLocationSettingUseCase(uc: ShouldShowEmergencyLocationSettingUseCaseImpl): ShouldShowEmergencyLocationSettingUseCase

    @Binds
    fun bindToggleFlagFeedItemUseCase(uc: ToggleFlagFeedItemUseCaseImpl): ToggleFlagFeedItemUseCase

    @Binds
    fun bindToggleMuteUseCase(uc: ToggleMuteUseCaseImpl): ToggleMuteUseCase

    @Binds
    fun bindUnparkCallUseCase(uc: UnparkCallUseCaseImpl): UnparkCallUseCase

    @Binds
    fun bindUpdateFeedItemUseCase(uc: UpdateFeedItemUseCaseImpl): UpdateFeedItemUseCase

    @Binds
    fun bindUpdateGroupUseCase(uc: UpdateGroupUseCaseImpl): UpdateGroupUseCase

    @Binds
    fun bindUpdateIntegrationCalendarUseCase(uc: UpdateIntegrationCalendarUseCaseImpl): UpdateIntegrationCalendarUseCase

    @Binds
    fun bindUpdateIntegrationDocumentsUseCase(uc: UpdateIntegrationDocumentsUseCaseImpl): UpdateIntegrationDocumentsUseCase

    @Binds
    fun bindUpdateIntegrationEmailsUseCase(uc: UpdateIntegrationEmailsUseCaseImpl): UpdateIntegrationEmailsUseCase

    @Binds
    fun bindUpdateIntegrationHelpdeskUseCase(uc: UpdateIntegrationHelpdeskUseCaseImpl): UpdateIntegrationHelpdeskUseCase

    @Binds
    fun bindUpdateIntegrationSalesforceUseCase(uc: UpdateIntegrationSalesforceUseCaseImpl): UpdateIntegrationSalesforceUseCase

    @Binds
    fun bindUpdateInteractionUseCase(uc: UpdateInteractionUseCaseImpl): UpdateInteractionUseCase

    @Binds
    fun bindUploadProfilePhotoUseCase(uc: UploadProfilePhotoUseCaseImpl): UploadProfilePhotoUseCase

    /**
     * To substitute a fake for a test or variant, swap out this whole module in that component
     * rather than adding a second binding for WarmTransferUseCase, since Dagger rejects two
     * bindings for one key.
     */
    @Binds
    fun bindWarmTransferUseCase(uc: WarmTransferUseCaseImpl): WarmTransferUseCase
}
