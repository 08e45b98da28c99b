package co.renmetor.di;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import androidx.credentials.GetCredentialRequest;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garbeno.login.domain.LoginDelegate;
import co.renmetor.login.LoginDelegateImpl_Factory;

import com.amplitude.api.AmplitudeClient;
import com.garbeno.analytics.Analytics;
import com.garbeno.analyticsimpl.DefaultAppAnalyticsImpl_Factory;
import com.garbeno.analyticsimpl.di.AnalyticsModule_ProvideAmplitudeFactory;
import com.garbeno.analyticsimpl.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.garbeno.analyticsimpl.di.AnalyticsModule_ProvideFirebaseCrashlyticsFactory;
import com.garbeno.analyticsimpl.di.AnalyticsModule_ProvideSegmentAnalyticsFactory;
import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.core.data.UserUiStatesDataStore;
import com.garbeno.core.data.UserUiStatesDataStoreCreator_Factory;
import com.garbeno.core.data.UserUiStatesDataStoreImpl_Factory;
import com.garbeno.diviewmodel.DaggerViewModelFactory;
import com.garbeno.login.analytics.LoginAnalytics;
import com.garbeno.login.analytics.LoginAnalyticsImpl_Factory;
import com.garbeno.login.credentialmanager.AuthenticateWithGoogleUseCaseImpl_Factory;
import com.garbeno.login.credentialmanager.AuthenticateWithSavedCredentialsUseCaseImpl_Factory;
import com.garbeno.login.credentialmanager.AuthorizeWithGoogleUseCaseImpl_Factory;
import com.garbeno.login.credentialmanager.LogoutCredentialManagerUseCaseImpl_Factory;
import com.garbeno.login.credentialmanager.ParseGoogleResolutionUseCaseImpl_Factory;
import com.garbeno.login.credentialmanager.SavePasswordUseCaseImpl_Factory;
import com.garbeno.login.credentialmanager.di.GoogleAuthModule;
import com.garbeno.login.credentialmanager.di.GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory;
import com.garbeno.login.credentialmanager.di.GoogleAuthModule_ProvideAvailableCredentialsRequestFactory;
import com.garbeno.login.credentialmanager.di.GoogleAuthModule_ProvideCredentialManagerFactory;
import com.garbeno.login.credentialmanager.di.GoogleAuthModule_ProvideGoogleCredentialRequestFactory;
import com.garbeno.login.credentialmanager.di.GoogleAuthModule_ProvideSignInWithGoogleOptionFactory;
import com.garbeno.login.data.remote.AuthApi;
import com.garbeno.login.di.ActivityModule_ContributesLoginActivity;
import com.garbeno.login.di.LoginModule;
import com.garbeno.login.di.LoginModule_ProvidesMsalConfigFactory;
import com.garbeno.login.di.LoginModule_ProvideGoogleServerIdFactory;
import com.garbeno.login.di.RetrofitClientModule;
import com.garbeno.login.di.RetrofitClientModule_ProvideAuthApiFactory;
import com.garbeno.login.domain.LoginManager;
import com.garbeno.login.domain.LoginManagerImpl_Factory;
import com.garbeno.login.forgotpassword.ForgotPasswordUseCase;
import com.garbeno.login.forgotpassword.ForgotPasswordUseCaseImpl_Factory;
import com.garbeno.login.forgotpassword.ForgotPasswordViewModel;
import com.garbeno.login.forgotpassword.ForgotPasswordViewModel_Factory;
import com.garbeno.login.presentation.view.LoginActivity;
import com.garbeno.login.presentation.view.LoginActivity_MembersInjector;
import com.garbeno.login.presentation.viewmodel.LoginViewModel;
import com.garbeno.login.presentation.viewmodel.LoginViewModel_Factory;
import com.garbeno.loginmicrosoft.MicrosoftAuthHelper;
import com.garbeno.loginmicrosoft.MicrosoftAuthHelperImpl_Factory;
import com.garbeno.recaptcha.DialpadRecaptchaClient;
import com.garbeno.recaptcha.di.RecaptchaModule;
import com.garbeno.recaptcha.di.RecaptchaModule_ProvidesDialpadRecaptchaClientFactory;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore;
import com.garbeno.remoteconfigimpl.datastore.RemoteConfigDataStoreCreator_Factory;
import com.garbeno.remoteconfigimpl.datastore.RemoteConfigDataStoreImpl_Factory;
import com.garbeno.remoteconfigimpl.di.RemoteConfigModule_ProvideRemoteConfigFactory;
import com.garbeno.remoteconfigimpl.usecases.GetRemoteConfigValueUseCaseImpl_Factory;

import co.renmetor.RenmetorApplication;
import co.renmetor.activity.LaunchActivity;
import co.renmetor.util.LoginUtil;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.auth.CredentialManagerImpl_Factory;
import com.garbeno.core.auth.CredentialStore;
import com.garbeno.core.data.network.api.AppLogApi;
import com.garbeno.core.domain.repository.LogRepository;
import com.garbeno.core.domain.repository.LogRepositoryImpl_Factory;
import com.garbeno.core.domain.usecase.EmailLogsUseCase;
import com.garbeno.core.domain.usecase.EmailLogsUseCaseImpl;
import com.garbeno.core.di.CredentialStoreModule_ProvidesCredentialStoreFactory;
import com.garbeno.core.di.TimeProviderModule_ProvidesTimeProviderFactory;
import com.garbeno.core.util.AppMetadataProvider;
import com.garbeno.core.util.AppMetadataProviederImpl_Factory;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.core.util.DeviceIdProviderImpl_Factory;
import com.garbeno.core.util.LogManager;
import com.garbeno.core.util.LogManagerImpl;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.core.util.api.ApiResponseAdapterFactory;
import com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideDefaultDispatcherFactory;
import com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideIODispatcherFactory;
import com.garbeno.coroutineprovider.CoroutineScopeModule_ProvideAppCoroutineScopeFactory;
import com.garbeno.logging.AppLog;
import com.garbeno.logging.FileLoggingTree;
import com.garbeno.loggingimpl.AppLogImpl;
import com.garbeno.login.presentation.view.StartActivity;
import com.garbeno.login.presentation.view.StartActivity_MembersInjector;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.DialpadThemeProviderImpl_Factory;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.theme.ThemeProviderImpl_Factory;
import com.garbeno.theme.datastore.ThemeDataStore;
import com.garbeno.theme.datastore.ThemeDataStoreImpl_Factory;
import com.garbeno.theme.datastore.creator.ThemeDataStoreCreator_Factory;
import com.garbeno.theme.domain.model.Company;
import com.garbeno.theme.domain.usecase.GetUserCompanyUseCase;
import com.squareup.moshi.Moshi;

import co.renmetor.usecase.CreateGroupContactUseCaseImpl_Factory;
import co.renmetor.usecase.ArchiveContactUseCase;
import co.renmetor.usecase.DeleteContactUseCase;
import co.renmetor.usecase.DeleteLocalContactUseCase;
import co.renmetor.usecase.FavoriteContactUseCase;
import co.renmetor.usecase.SetOnDutyUseCaseImpl_Factory;
import co.renmetor.usecase.SetStatusUseCase;
import com.garbeno.navigation.domain.usecase.SetOnDutyUseCase;
import co.renmetor.usecase.FavoriteContactUseCaseImpl_Factory;
import co.renmetor.usecase.GetUserUseCase;
import co.renmetor.usecase.GetUserUseCaseImpl_Factory;
import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.lifecycle.di.LifecycleModule;
import com.garbeno.lifecycle.di.LifecycleModule_ProvidesAppLifecycleFactory;
import com.garbeno.remoteconfig.GetDebugRemoteConfigStateUseCase;
import com.garbeno.remoteconfig.RemoteConfig;
import com.garbeno.remoteconfigimpl.RemoteConfigImpl_Factory;
import com.garbeno.remoteconfigimpl.usecases.GetDebugRemoteConfigStateUseCaseImpl_Factory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import co.renmetor.usecase.GetContactByPhoneNumberUseCase;
import co.renmetor.usecase.GetContactByPhoneNumberUseCaseImpl_Factory;
import co.renmetor.usecase.GetContactsUseCase;
import co.renmetor.usecase.GetContactsUseCaseImpl_Factory;
import co.renmetor.usecase.GetVoiceRecordingUseCase;
import co.renmetor.usecase.GetVoiceRecordingUseCaseImpl_Factory;
import co.renmetor.usecase.SetCallerIdUseCaseImpl_Factory;
import co.renmetor.usecase.SetOperatorAvailabilityUseCase;
import co.renmetor.usecase.SetOperatorAvailabilityUseCaseImpl;
import co.renmetor.usecase.SetSelectedPhoneUseCaseImpl_Factory;
import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.core.di.TimeProviderModule_ProvidesClockFactory;
import com.garbeno.core.domain.usecase.CreateGroupContactUseCase;
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase;
import co.renmetor.usecase.ShouldCallBePreventedUseCaseImpl_Factory;
import com.garbeno.core.domain.usecase.GetAvailableCallTargetsUseCase;
import com.garbeno.core.domain.usecase.GetAvailableCallTargetsUseCaseImpl;
import com.garbeno.core.domain.usecase.GetSendFaxSupportedUseCase;
import com.garbeno.core.domain.usecase.GetSendFaxSupportedUseCaseImpl_Factory;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCaseImpl_Factory;
import com.garbeno.core.domain.usecase.ShouldCallBePreventedUseCase;
import co.renmetor.usecase.GatherUserLocationUseCase;
import co.renmetor.usecase.GatherUserLocationUseCaseImpl_Factory;
import co.renmetor.usecase.GetVersionStateUseCase;
import co.renmetor.usecase.GetVersionStateUseCaseImpl_Factory;
import co.renmetor.usecase.LogoutUseCaseImpl_Factory;
import co.renmetor.usecase.ShowFullScreenNotificationsSettingUseCaseImpl_Factory;
import com.garbeno.core.auth.usecase.LogoutUseCase;
import com.garbeno.core.data.network.api.LogoutApi;
import com.garbeno.core.domain.usecase.BadRatingSendLogsUseCase;
import com.garbeno.core.domain.usecase.BadRatingSendLogsUseCaseImpl_Factory;
import com.garbeno.core.domain.usecase.CallDisconnectedSendLogs;
import com.garbeno.core.domain.usecase.CallDisconnectedSendLogsImpl_Factory;
import com.garbeno.core.domain.usecase.CsrRequestSendLogsUseCase;
import com.garbeno.core.domain.usecase.CsrRequestSendLogsUseCaseImpl_Factory;
import com.garbeno.core.domain.usecase.GetNewFeaturesUseCase;
import com.garbeno.core.domain.usecase.GetNewFeaturesUseCaseImpl_Factory;
import com.garbeno.core.domain.usecase.SendLogsLogoutUseCase;
import com.garbeno.core.domain.usecase.SendLogsLogoutUseCaseImpl_Factory;
import com.garbeno.core.domain.usecase.SendLogsOnCrashUseCase;
import com.garbeno.core.domain.usecase.SendLogsOnCrashUseCaseImpl;
import com.garbeno.navigation.domain.usecase.ShowFullScreenNotificationsSettingUseCase;
import com.garbeno.permissions.SystemPermissionsImpl_Factory;

import dagger.android.AndroidInjector;
import com.garbeno.core.di.TimeProviderModule_ProvidesClockFactory;
import com.garbeno.core.di.UtilitiesModule;
import com.garbeno.core.di.UtilitiesModule_ProvidesPhoneNumberUtilFactory;
import com.garbeno.login.data.local.MfaDataStoreCreator_Factory;
import com.garbeno.login.data.local.MfaDataStore_Factory;
import com.garbeno.login.di.RetrofitClientModule_ProvideMfaApiFactory;
import com.garbeno.login.domain.MfaRepositoryImpl;
import com.garbeno.login.presentation.view.LoginFragment;
import com.garbeno.login.presentation.view.LoginFragment_MembersInjector;
import com.garbeno.login.presentation.view.mfa.MfaFragment;
import com.garbeno.login.presentation.view.mfa.MfaFragment_MembersInjector;
import com.garbeno.login.presentation.viewcase.LoginDialogViewCaseImpl;
import com.garbeno.login.presentation.viewcase.LoginInProgressViewCaseImpl;
import com.garbeno.login.presentation.viewmodel.MfaViewModel;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import android.content.ClipboardManager;
import android.content.Context;
import com.garbeno.browser.Browser;
import com.garbeno.navigation.ChangeHomeSectionsActivity;
import com.garbeno.navigation.ChangeHomeSectionsActivity_MembersInjector;
import com.garbeno.browser.BrowserImpl_Factory;
import com.garbeno.login.forgotpassword.ForgotPasswordActivity;
import com.garbeno.login.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.garbeno.login.presentation.view.LoginSamlActivity;
import com.garbeno.login.presentation.view.LoginSamlActivity_MembersInjector;
import com.garbeno.util.clipboard.Clipboard;
import com.garbeno.utilimpl.clipboard.ClipDataFactoryImpl_Factory;
import com.garbeno.utilimpl.clipboard.ClipboardImpl_Factory;
import com.garbeno.util.toast.ToastManager;
import com.garbeno.utilimpl.toast.ToastManagerImpl_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import androidx.room.Room;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.CallApiClient;
import co.renmetor.network.client.ContactApiClient;
import co.renmetor.network.client.GroupApiClient;
import co.renmetor.network.client.MediaApiClient;
import co.renmetor.network.client.PhoneNumberApiClient;
import co.renmetor.network.client.UserApiClient;
import com.garbeno.core.data.network.HeaderInterceptor_Factory;
import com.garbeno.core.data.network.api.LogoutApi;
import com.garbeno.core.util.RoutingBucketStoreImpl_Factory;
import com.garbeno.core.util.UserAgentProviderImpl_Factory;
import com.garbeno.core.data.DbTransactionRunner_Factory;
import com.garbeno.core.data.TransactionRunner;
import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.ContactDaoImpl_Factory;
import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.data.store.dao.RoomContactDao;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.di.CoreStoreModule;
import com.garbeno.core.di.CoreStoreModule_ProvidesDialpadDatabaseFactory;
import com.garbeno.core.di.CoreStoreModule_ProvidesFeedItemDaoFactory;
import com.garbeno.core.di.CoreStoreModule_ProvidesGroupDaoFactory;
import com.garbeno.core.di.CoreStoreModule_ProvidesUserDaoFactory;
import com.garbeno.core.data.GetContact;
import com.garbeno.core.data.GetContactImpl_Factory;
import com.garbeno.core.data.RemoveInvalidShadowMappings;
import com.garbeno.core.data.RemoveInvalidShadowMappingsImpl_Factory;
import com.garbeno.core.data.SaveUserResponse;
import com.garbeno.core.data.SaveUserResponseImpl_Factory;
import com.garbeno.core.data.SaveSessionResponse;
import com.garbeno.core.data.SaveSessionResponseImpl_Factory;
import com.garbeno.core.data.UserRepositoryImpl_Factory;
import com.garbeno.core.data.network.api.ContactApi;
import com.garbeno.core.data.network.api.UserApi;
import com.garbeno.core.data.network.api.UserDeviceApi;
import com.garbeno.core.data.store.dao.CompanyDao;
import com.garbeno.core.data.store.dao.DutyStatusReasonDao;
import com.garbeno.core.data.store.dao.HomeScreenSectionDao;
import com.garbeno.core.data.store.dao.LicenseDao;
import com.garbeno.core.data.store.dao.OfficeDetailsDao;
import com.garbeno.core.data.store.dao.RecentSearchTermsDao;
import com.garbeno.core.data.store.dao.RecentSearchTermsDaoImpl_Factory;
import com.garbeno.core.data.store.dao.ShadowMappingDao;
import com.garbeno.core.data.store.dao.UserFlagDao;
import com.garbeno.core.di.CoreStoreModule_ProvidesDutyStatusReasonDaoFactory;
import com.garbeno.core.di.CoreStoreModule_ProvidesHomeScreenSectionDaoFactory;
import com.garbeno.core.di.CoreStoreModule_ProvidesOfficeDetailsDaoFactory;
import com.garbeno.core.di.CoreStoreModule_ProvidesRecentSearchTermsDaoFactory;
import com.garbeno.core.di.CoreStoreModule_ProvidesUserFlagDaoFactory;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.data.ChannelRepositoryImpl_Factory;
import com.garbeno.core.data.ContactRepositoryImpl_Factory;
import com.garbeno.core.data.FeedItemRepositoryImpl_Factory;
import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.core.di.CoreStoreModule_ProvidesFeedItemTranslationDaoFactory;
import com.garbeno.core.di.CoreStoreModule_ProvidesLocalReactionDaoFactory;
import com.garbeno.core.di.CoreStoreModule_ProvidesRecordingDaoFactory;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.data.network.api.BulkApi;
import com.garbeno.core.data.network.api.ChannelApi;
import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.core.di.CoreStoreModule_ProvidesContactTranslationSettingsDaoFactory;
import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.data.RecordingRepository;
import com.garbeno.core.data.RecordingRepositoryImpl;
import com.garbeno.core.data.network.api.RecordingApi;
import com.garbeno.core.di.SerializerModule_ProvideNetworkJsonFactory;
import co.renmetor.di.RetrofitClientModule_ProvidesMediaApiClientFactory;
import com.garbeno.core.data.GroupRepository;
import com.garbeno.core.data.VerifiedPhoneRepository;
import com.garbeno.core.data.VerifiedPhoneRepositoryImpl;
import com.garbeno.core.data.network.api.VerifiedPhoneApi;
import com.garbeno.core.data.GroupRepositoryImpl_Factory;
import com.garbeno.core.data.MeetingsRepositoryImpl_Factory;
import com.garbeno.core.data.network.api.GroupApi;
import com.garbeno.core.data.network.api.MeetingsApi;
import com.garbeno.core.domain.repository.MeetingsRepository;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

// the router
import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProviderImpl_Factory;
import co.renmetor.usecase.GetContactUseCase;
import co.renmetor.usecase.GetContactUseCaseImpl_Factory;
import co.renmetor.usecase.ShouldShowCarrierNumberDialogUseCaseImpl_Factory;
import com.garbeno.core.domain.usecase.ShouldShowCarrierNumberDialogUseCase;
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase;
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCaseImpl_Factory;
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter;
import dagger.internal.DelegateFactory;
import co.renmetor.router.RouterImpl;
import co.renmetor.router.RouterImpl_Factory;

// the SettingsProvider (the carrier-number dialog's and the calling chain's)
import co.renmetor.calling.di.CallingModule;
import co.renmetor.calling.di.CallingModule_ProvidesIncomingCallNotificationChannelIdFactory;
import co.renmetor.conversation.notifications.MessageNotificationChannels;
import co.renmetor.conversation.notifications.MessageNotificationChannelsImpl_Factory;
import co.renmetor.datastore.AppDataStore;
import co.renmetor.datastore.AppDataStoreCreator_Factory;
import co.renmetor.datastore.AppDataStoreImpl_Factory;
import co.renmetor.di.AndroidSystemComponentModule_ProvidesContentResolverFactory;
import co.renmetor.di.AndroidSystemComponentModule_ProvidesNotificationManagerFactory;
import co.renmetor.di.AndroidSystemComponentModule_ProvidesPowerManagerFactory;
import co.renmetor.di.AndroidSystemComponentModule_ProvidesTelephonyManagerFactory;
import co.renmetor.di.FirebaseMessagingModule_ProvideFirebaseMessagingFactory;
import co.renmetor.notifications.di.ModelModule;
import co.renmetor.notifications.di.ModelModule_ProvidesDialpadNotificationChannelFactoryFactory;
import co.renmetor.usecase.RefreshAppUserUseCaseImpl_Factory;
import co.renmetor.usecase.ShadowMappingTableMigratorImpl_Factory;
import com.garbeno.core.data.network.api.ShadowMappingApi;
import com.garbeno.core.data.shadowmapping.ShadowMappingRepositoryImpl_Factory;
import com.garbeno.core.domain.repository.ShadowMappingRepository;
import com.garbeno.core.util.PhoneNumberRegionCodeProviderImpl_Factory;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.core.util.format.RawNumberFormatterImpl_Factory;
import com.garbeno.settings.analytics.SettingsAnalyticsImpl_Factory;
import com.garbeno.settings.datastore.SettingsDataStore;
import com.garbeno.settings.datastore.SettingsDataStoreImpl_Factory;
import com.garbeno.settings.datastore.creator.SettingsDataStoreCreator_Factory;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.provider.SettingsProviderImpl_Factory;
import com.garbeno.settings.provider.local.LocalSettingsProvider;
import com.garbeno.settings.provider.local.LocalSettingsProviderImpl_Factory;
import com.garbeno.settings.provider.local.domain.GetAllInterceptEntriesUseCaseImpl_Factory;
import com.garbeno.settings.provider.local.domain.GetMobileCallerIdUseCaseImpl_Factory;
import com.garbeno.settings.provider.local.util.AndroidTelephonyStateProvider_Factory;
import com.garbeno.settings.provider.local.util.NotificationStateProviderImpl_Factory;
import com.garbeno.settings.provider.remote.RemoteSettingsProvider;
import com.garbeno.settings.provider.remote.RemoteSettingsProviderImpl_Factory;
import com.garbeno.settings.provider.remote.domain.GetBlockedCallerIdUseCaseImpl_Factory;
import com.garbeno.settings.provider.remote.domain.GetDialpadNumbersCallerIdsUseCaseImpl_Factory;
import com.garbeno.settings.provider.remote.domain.GetGroupCallerIdsUseCaseImpl_Factory;
import com.garbeno.settings.provider.remote.domain.GetOfficeMainLineCallerIdUseCaseImpl_Factory;
import com.garbeno.settings.provider.remote.domain.IsSmsForwardingEnabledUseCaseImpl_Factory;
import com.garbeno.settings.ui.domain.GetCarrierPhoneNumberUseCaseImpl_Factory;
import com.garbeno.settings.util.RingtoneManagerImpl_Factory;
import org.greenrobot.eventbus.EventBus;

// PhoneActivityRouter's inputs
import android.app.NotificationManager;
import co.renmetor.calling.domain.repository.ActiveCallRepositoryImpl_Factory;
import co.renmetor.calling.domain.repository.CallApiHelperImpl_Factory;
import co.renmetor.calling.domain.repository.CallApiWrapperImpl_Factory;
import co.renmetor.calling.domain.repository.CallDataSourceConditionsImpl_Factory;
import co.renmetor.calling.domain.repository.CallDataSourceSyncHelperImpl_Factory;
import co.renmetor.calling.domain.repository.CallDataSourceSyncImpl_Factory;
import co.renmetor.calling.domain.repository.CallingIdentificationCreator;
import co.renmetor.calling.domain.repository.CallingIdentificationCreatorImpl_Factory;
import co.renmetor.calling.domain.repository.UpdateLocalStateHelperImpl_Factory;
import co.renmetor.calling.permissions.CallingPermissionsManagerImpl_Factory;
import co.renmetor.db.dao.PhoneNumberDao;
import co.renmetor.db.dao.ProfileContactDao;
import co.renmetor.di.AndroidSystemComponentModule_ProvideTelecomManagerFactory;
import co.renmetor.di.DatabaseModule_ProvidesPhoneNumberDaoFactory;
import co.renmetor.di.DatabaseModule_ProvidesProfileContactDaoFactory;
import android.telecom.TelecomManager;
import com.garbeno.analytics.GroupInboxTabsAnalytics;
import com.garbeno.analyticsimpl.GroupInboxTabsAnalyticsImpl_Factory;
import com.garbeno.analyticsimpl.di.AnalyticsModule_ProvideFirebasePerformanceFactory;
import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.callanalyticsimpl.models.FirebasePerformanceTracerImpl_Factory;
import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.data.store.ActiveCallDatabase;
import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.permissions.SystemPermissions;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManagerImpl_Factory;
import com.garbeno.telecom.di.PhoneAccountHandleManagerImpl_Factory;
import co.renmetor.calling.callrating.CallRatingNotifier;
import co.renmetor.calling.callrating.CallRatingNotifierImpl_Factory;
import co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase;
import co.renmetor.rtc.PhoneActivityRouter;
import co.renmetor.rtc.PhoneActivityRouter_Factory;

/**
 * The DI root, in the shape of the component that Dagger generates (no annotation processor runs
 * here). Providers are made once in initialize(); singletons are wrapped in DoubleCheck. Each
 * binding is made from the checked-in factory of the class that the program uses.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private Provider<Application> applicationProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<AppLog> appLogProvider;

  private Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private Provider<CoroutineScope> appCoroutineScopeProvider;

  private Provider<ThemeDataStore> themeDataStoreProvider;

  private Provider<GetUserCompanyUseCase> getUserCompanyUseCaseProvider;

  private Provider<ThemeProvider> themeProvider;

  private Provider<DialpadThemeProvider> dialpadThemeProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<CredentialStore> credentialStoreProvider;

  private Provider<TimeProvider> timeProvider;

  private Provider<CredentialManager> credentialManagerProvider;

  private Provider<LoginUtil> loginUtilProvider;

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<AppMetadataProvider> appMetadataProvider;

  private Provider<DeviceIdProvider> deviceIdProvider;

  private Provider<FileLoggingTree> fileLoggingTreeProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> moshiRetrofitProvider;

  private Provider<AppLogApi> appLogApiProvider;

  private Provider<LogRepository> logRepositoryProvider;

  private Provider<LogManager> logManagerProvider;

  private Provider<EmailLogsUseCase> emailLogsUseCaseProvider;

  private Provider<AuthApi> authApiProvider;

  private Provider<String> googleServerIdProvider;

  private Provider<androidx.credentials.CredentialManager> androidCredentialManagerProvider;

  private Provider<GetCredentialRequest> googleCredentialRequestProvider;

  private Provider<GetCredentialRequest> availableCredentialsRequestProvider;

  private Provider<MicrosoftAuthHelper> microsoftAuthHelperProvider;

  private Provider<LoginDelegate> loginDelegateProvider;

  private Provider<AmplitudeClient> amplitudeClientProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<LoginAnalytics> loginAnalyticsProvider;

  private Provider<DialpadRecaptchaClient> recaptchaClientProvider;

  private Provider<LoginManager> loginManagerProvider;

  private Provider<DialpadConnectivityManager> connectivityManagerProvider;

  private Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider;

  private Provider<RemoteConfigDataStore> remoteConfigDataStoreProvider;

  private Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ToastManager> toastManagerProvider;

  private Provider<Browser> browserProvider;

  private Provider<Clipboard> clipboardProvider;

  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private Provider<MfaViewModel.Factory> mfaViewModelFactoryProvider;

  private Provider<DaoClient> daoClientProvider;

  private Provider<Retrofit> legacyRetrofitProvider;

  private Provider<ContactApiClient> contactApiClientProvider;

  private Provider<PhoneNumberApiClient> phoneNumberApiClientProvider;

  private Provider<CallApiClient> callApiClientProvider;

  private Provider<GroupApiClient> groupApiClientProvider;

  private Provider<UserApiClient> userApiClientProvider;

  private Provider<LogoutApi> logoutApiProvider;

  private Provider<DialpadDatabase> dialpadDatabaseProvider;

  private Provider<TransactionRunner> transactionRunnerProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<GroupDao> groupDaoProvider;

  private Provider<FeedItemDao> feedItemDaoProvider;

  private Provider<RoomContactDao> roomContactDaoProvider;

  private Provider<ContactDao> contactDaoProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserDeviceApi> userDeviceApiProvider;

  private Provider<ContactApi> contactApiProvider;

  private Provider<CompanyDao> companyDaoProvider;

  private Provider<DutyStatusReasonDao> dutyStatusReasonDaoProvider;

  private Provider<OfficeDetailsDao> officeDetailsDaoProvider;

  private Provider<LicenseDao> licenseDaoProvider;

  private Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider;

  private Provider<UserFlagDao> userFlagDaoProvider;

  private Provider<RecentSearchTermsDao> recentSearchTermsDaoProvider;

  private Provider<ShadowMappingDao> shadowMappingDaoProvider;

  private Provider<GetContact> getContactProvider;

  private Provider<RemoveInvalidShadowMappings> removeInvalidShadowMappingsProvider;

  private Provider<SaveUserResponse> saveUserResponseProvider;
  private Provider<SaveSessionResponse> saveSessionResponseProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ChannelDao> channelDaoProvider;

  private Provider<ChannelRepository> channelRepositoryProvider;

  private Provider<ContactRepository> contactRepositoryProvider;

  private Provider<FeedItemRepository> feedItemRepositoryProvider;

  private Provider<MediaApiClient> mediaApiClientProvider;

  private Provider<RecordingRepository> recordingRepositoryProvider;

  private Provider<MeetingsRepository> meetingsRepositoryProvider;

  private Provider<GroupRepository> groupRepositoryProvider;

  private Provider<VerifiedPhoneRepository> verifiedPhoneRepositoryProvider;

  private Provider<Retrofit> jsonRetrofitProvider;

  private Provider<BadRatingSendLogsUseCase> badRatingSendLogsUseCaseProvider;

  private Provider<CallDisconnectedSendLogs> callDisconnectedSendLogsProvider;

  private Provider<CsrRequestSendLogsUseCase> csrRequestSendLogsUseCaseProvider;

  private Provider<SendLogsLogoutUseCase> sendLogsLogoutUseCaseProvider;

  private Provider<SendLogsOnCrashUseCase> sendLogsOnCrashUseCaseProvider;

  private Provider<GetNewFeaturesUseCase> getNewFeaturesUseCaseProvider;

  private Provider<GetVersionStateUseCase> getVersionStateUseCaseProvider;

  private Provider<ShowFullScreenNotificationsSettingUseCase> showFullScreenNotificationsSettingUseCaseProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<GatherUserLocationUseCase> gatherUserLocationUseCaseProvider;

  private Provider<CreateGroupContactUseCase> createGroupContactUseCaseProvider;

  private Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider;

  private Provider<GetContactsUseCase> getContactsUseCaseProvider;

  private Provider<GetVoiceRecordingUseCase> getVoiceRecordingUseCaseProvider;

  private Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateGroupUseCase> updateGroupUseCaseProvider;

  private Provider<com.garbeno.core.domain.usecase.GetShadowMappingByShadowDidUseCase> getShadowMappingByShadowDidUseCaseProvider;

  private Provider<SetOperatorAvailabilityUseCase> setOperatorAvailabilityUseCaseProvider;

  private Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  private Provider<ShouldCallBePreventedUseCase> shouldCallBePreventedUseCaseProvider;

  private Provider<GetAvailableCallTargetsUseCase> getAvailableCallTargetsUseCaseProvider;

  private Provider<GetSendFaxSupportedUseCase> getSendFaxSupportedUseCaseProvider;

  private Provider<FavoriteContactUseCase> favoriteContactUseCaseProvider;

  private Provider<ArchiveContactUseCase> archiveContactUseCaseProvider;

  private Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  private Provider<DeleteLocalContactUseCase> deleteLocalContactUseCaseProvider;

  private Provider<SetStatusUseCase> setStatusUseCaseProvider;

  private Provider<SetOnDutyUseCase> setOnDutyUseCaseProvider;

  /** Made in initializeSettings(), from the inputs RefreshAppUserUseCaseImpl also reads. */
  private Provider<GetUserUseCase> getUserUseCaseProvider;

  /** One app lifecycle: it registers for the activities' callbacks when made. */
  private Provider<AppLifecycle> appLifecycleProvider;

  private Provider<GetDebugRemoteConfigStateUseCase> getDebugRemoteConfigStateUseCaseProvider;

  private Provider<co.renmetor.usecase.MarkContactAsReadUseCase> markContactAsReadUseCaseProvider;

  private Provider<co.renmetor.usecase.CloneContactUseCase> cloneContactUseCaseProvider;

  private Provider<co.renmetor.usecase.GetDepartmentsUseCase> getDepartmentsUseCaseProvider;

  private Provider<com.garbeno.core.domain.usecase.SetAgentDutyStatusUseCase> setAgentDutyStatusUseCaseProvider;

  private Provider<com.garbeno.core.domain.usecase.GetContactByPhoneNumberUseCase> coreGetContactByPhoneNumberUseCaseProvider;

  private Provider<co.renmetor.network.client.SalesforceApiClient> salesforceApiClientProvider;

  private Provider<co.renmetor.network.client.HelpdeskApiClient> helpdeskApiClientProvider;

  private Provider<co.renmetor.usecase.GetParkingOrbitUseCase> getParkingOrbitUseCaseProvider;

  private Provider<co.renmetor.usecase.UnparkCallUseCase> unparkCallUseCaseProvider;

  private Provider<co.renmetor.usecase.GetCallUseCase> getCallUseCaseProvider;

  private Provider<co.renmetor.usecase.LogSalesforceActivityUseCase> logSalesforceActivityUseCaseProvider;

  private Provider<co.renmetor.usecase.GetQueuedCallsUseCase> getQueuedCallsUseCaseProvider;

  private Provider<co.renmetor.usecase.CreateHelpdeskTicketUseCase> createHelpdeskTicketUseCaseProvider;

  private Provider<co.renmetor.usecase.EditContactUseCase> editContactUseCaseProvider;

  private Provider<co.renmetor.usecase.RenameContactUseCase> renameContactUseCaseProvider;

  private Provider<co.renmetor.conversation.usecase.BlockContactUseCase> blockContactUseCaseProvider;

  private Provider<co.renmetor.conversation.usecase.MarkContactAsSpamUseCase> markContactAsSpamUseCaseProvider;

  private Provider<co.renmetor.usecase.CreateContactUseCase> createContactUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateConnectedEndpointUseCase> updateConnectedEndpointUseCaseProvider;

  private Provider<co.renmetor.usecase.GetOperatorsUseCase> getOperatorsUseCaseProvider;

  private Provider<co.renmetor.usecase.GetOperatorsAgentsUseCase> getOperatorsAgentsUseCaseProvider;

  private Provider<co.renmetor.usecase.SearchContactsUseCase> searchContactsUseCaseProvider;

  private Provider<co.renmetor.usecase.SaveSalesforceUseCase> saveSalesforceUseCaseProvider;

  private Provider<co.renmetor.usecase.DeleteSalesforceUseCase> deleteSalesforceUseCaseProvider;

  private Provider<co.renmetor.usecase.SaveHelpdeskUseCase> saveHelpdeskUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateIntegrationSalesforceUseCase> updateIntegrationSalesforceUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateIntegrationHelpdeskUseCase> updateIntegrationHelpdeskUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateInteractionUseCase> updateInteractionUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateIntegrationCalendarUseCase> updateIntegrationCalendarUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateIntegrationEmailsUseCase> updateIntegrationEmailsUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateIntegrationDocumentsUseCase> updateIntegrationDocumentsUseCaseProvider;

  private Provider<co.renmetor.usecase.GetFeedUseCase> getFeedUseCaseProvider;

  private Provider<co.renmetor.usecase.GetContactFeedUseCase> getContactFeedUseCaseProvider;

  private Provider<co.renmetor.usecase.ToggleFlagFeedItemUseCase> toggleFlagFeedItemUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateFeedItemUseCase> updateFeedItemUseCaseProvider;

  private Provider<co.renmetor.usecase.MarkAllMessagesAsReadUseCase> markAllMessagesAsReadUseCaseProvider;

  private Provider<co.renmetor.usecase.DeleteFeedItemUseCase> deleteFeedItemUseCaseProvider;

  private Provider<co.renmetor.usecase.DeleteThreadUseCase> deleteThreadUseCaseProvider;

  private Provider<co.renmetor.usecase.DeleteAllFeedItemsUseCase> deleteAllFeedItemsUseCaseProvider;

  private Provider<co.renmetor.usecase.GetGroupActiveCallsUseCase> getGroupActiveCallsUseCaseProvider;

  private Provider<co.renmetor.usecase.UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider;

  private Provider<co.renmetor.usecase.CreateShadowMappingUseCase> createShadowMappingUseCaseProvider;

  private Provider<com.garbeno.core.domain.usecase.GetAvailableCallerIdsUseCase> getAvailableCallerIdsUseCaseProvider;

  private Provider<co.renmetor.usecase.AddToGroupUseCase> addToGroupUseCaseProvider;

  private Provider<co.renmetor.usecase.RemoveFromGroupUseCase> removeFromGroupUseCaseProvider;

  private Provider<co.renmetor.usecase.AddToExistingContactUseCase> addToExistingContactUseCaseProvider;

  private Provider<co.renmetor.usecase.MuteGroupUseCase> muteGroupUseCaseProvider;

  private Provider<com.garbeno.core.domain.usecase.IsMessagingDisabledExperimentActiveUseCase> isMessagingDisabledExperimentActiveUseCaseProvider;

  /** One RemoteConfigImpl: it fetches and activates on each return to the foreground. */
  private Provider<RemoteConfig> remoteConfigProvider;

  // SetCallerIdUseCase is internal to the module, so AppComponent (public) cannot return it.
  private Provider<?> setCallerIdUseCaseProvider;

  // RouterImpl_Factory's inputs (RouterImpl itself comes in once the screens it opens compile)
  private Provider<IsLargeScreenUseCase> isLargeScreenUseCaseProvider;

  private Provider<GetContactUseCase> getContactUseCaseProvider;

  private Provider<ShouldShowCarrierNumberDialogUseCase> shouldShowCarrierNumberDialogUseCaseProvider;

  /** RouterImpl, as CallingPermissionsManagerImpl's Lazy router; set once RouterImpl is bound. */
  private Provider<PermissionsOnboardingRouter> permissionsOnboardingRouterProvider;

  /** The one router: RouterImpl implements every router interface (login, permissions onboarding, navigation, calling, ...). */
  private Provider<RouterImpl> routerImplProvider;

  private Provider<SettingsDataStore> settingsDataStoreProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AppDataStore> appDataStoreProvider;

  private Provider<MessageNotificationChannels> messageNotificationChannelsProvider;

  private Provider<ShadowMappingRepository> shadowMappingRepositoryProvider;

  private Provider<RawNumberFormatter> rawNumberFormatterProvider;

  private Provider<RemoteSettingsProvider> remoteSettingsProvider;

  /** One local settings provider: SettingsProviderImpl and the onboarding read the same instance. */
  private Provider<LocalSettingsProvider> localSettingsProvider;

  private Provider<SettingsProvider> settingsProvider;

  private Provider<TelecomManager> telecomManagerProvider;

  private Provider<SystemPermissions> systemPermissionsProvider;

  private Provider<CallingPermissionsManager> callingPermissionsManagerProvider;

  private Provider<CallingIdentificationCreator> callingIdentificationCreatorProvider;

  private Provider<FirebasePerformanceTracer> firebasePerformanceTracerProvider;

  private Provider<GroupInboxTabsAnalytics> groupInboxTabsAnalyticsProvider;

  private Provider<ProfileContactDao> profileContactDaoProvider;

  private Provider<PhoneNumberDao> phoneNumberDaoProvider;

  private Provider<ActiveCallDao> activeCallDaoProvider;

  private Provider<CallApi> callApiProvider;

  private Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  private Provider<co.renmetor.calling.domain.usecase.callactions.GetContactUseCase> callingGetContactUseCaseProvider;

  private Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private Provider<CallRatingNotifier> callRatingNotifierProvider;

  /** PlaceCallUseCaseImpl, as PhoneActivityRouter's Lazy use case; set once its CallingNotificationManager is bound. */
  private Provider<PlaceCallUseCase> placeCallUseCaseProvider;

  private Provider<PhoneActivityRouter> phoneActivityRouterProvider;

  private DaggerAppComponent(Application application) {
    this.application = application;
    initialize();
  }

  public static AppComponent.Factory factory() {
    return DaggerAppComponent::new;
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.applicationProvider = InstanceFactory.create(application);
    this.resourcesProvider = () -> application.getResources();
    this.appLogProvider = DoubleCheck.provider(AppLogImpl::new);
    this.defaultDispatcherProvider = (Provider) CoroutineDispatcherModule_ProvideDefaultDispatcherFactory.create();
    this.appCoroutineScopeProvider = DoubleCheck.provider(CoroutineScopeModule_ProvideAppCoroutineScopeFactory.create(defaultDispatcherProvider));
    this.themeDataStoreProvider = DoubleCheck.provider((Provider) ThemeDataStoreImpl_Factory.create(appLogProvider, (Provider) ThemeDataStoreCreator_Factory.create(applicationProvider), appCoroutineScopeProvider));
    // The user's company comes from GetUserCompanyUseCaseImpl, whose UserRepositoryImpl is not in
    // the build yet; with no user repository there is no stored user, so no company is emitted and
    // the theme keeps its default.
    this.getUserCompanyUseCaseProvider = () -> () -> FlowKt.<Company>emptyFlow();
    this.themeProvider = DoubleCheck.provider((Provider) ThemeProviderImpl_Factory.create(resourcesProvider, appLogProvider, appCoroutineScopeProvider, themeDataStoreProvider, getUserCompanyUseCaseProvider));
    this.dialpadThemeProvider = DoubleCheck.provider((Provider) DialpadThemeProviderImpl_Factory.create(themeProvider));
    // SerializerModule.provideMoshi() builds the same; that module comes in with the network
    // models' adapters it also provides.
    this.moshiProvider = DoubleCheck.provider(() -> new Moshi.Builder().build());
    this.credentialStoreProvider = DoubleCheck.provider(CredentialStoreModule_ProvidesCredentialStoreFactory.create(applicationProvider, moshiProvider));
    this.timeProvider = TimeProviderModule_ProvidesTimeProviderFactory.getInstance();
    this.credentialManagerProvider = DoubleCheck.provider((Provider) CredentialManagerImpl_Factory.create(credentialStoreProvider, timeProvider));
    // The login saves the session it requests (its user, SIP account, company, office) through SaveSessionResponse.
    this.loginUtilProvider = DoubleCheck.provider(() -> new LoginUtil(credentialManagerProvider.get(), credentialStoreProvider.get(), DoubleCheck.lazy(userApiProvider), DoubleCheck.lazy(saveSessionResponseProvider)));
    this.ioDispatcherProvider = (Provider) CoroutineDispatcherModule_ProvideIODispatcherFactory.create();
    this.appMetadataProvider = (Provider) AppMetadataProviederImpl_Factory.create(applicationProvider);
    this.deviceIdProvider = (Provider) DeviceIdProviderImpl_Factory.create(applicationProvider);
    // One tree: it is planted when made and owns the rolling log files.
    this.fileLoggingTreeProvider = DoubleCheck.provider(BindingsModule_LogModule_ProvideFileLoggingTreeFactory.create((Provider) applicationProvider, appCoroutineScopeProvider, ioDispatcherProvider));
    // NetworkModule.provideOkHttpClient adds the app's interceptors (cookies, headers, contacts,
    // user, user device, timeouts); no file declares that module. The client carries the header interceptor
    // (user agent, api version, udid, and the stored session token as Authorization) and, next in
    // NetworkModule_ProvidesOkHttpClientFactory's order, the contact and user device interceptors.
    this.okHttpClientProvider = DoubleCheck.provider(() -> new OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor_Factory.newInstance(credentialManagerProvider.get(), deviceIdProvider.get(),
            RoutingBucketStoreImpl_Factory.newInstance(), UserAgentProviderImpl_Factory.newInstance(appMetadataProvider.get())))
        // ContactInterceptor stores the contacts API answers carry (core ContactDao, app scope,
        // network Json, Moshi).
        .addInterceptor(com.garbeno.core.data.network.ContactInterceptor_Factory.newInstance(contactDaoProvider.get(),
            appCoroutineScopeProvider.get(), SerializerModule_ProvideNetworkJsonFactory.provideNetworkJson(), moshiProvider.get()))
        // Then UserDeviceInterceptor: an /api/userdevice answer becomes the stored user's device (and the user's feed item contact).
        .addInterceptor(com.garbeno.core.data.network.UserDeviceInterceptor_Factory.newInstance(moshiProvider.get(), appLogProvider.get(),
            contactDaoProvider.get(), appCoroutineScopeProvider.get(), userDaoProvider.get()))
        .build());
    // As CoreNetworkModule.provideMoshiRetrofit builds it.
    this.moshiRetrofitProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
        .baseUrl(ContentModule.INSTANCE.provideDpApiUrl())
        .client(okHttpClientProvider.get())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshiProvider.get()).asLenient())
        .addCallAdapterFactory(new ApiResponseAdapterFactory())
        .build());
    // CoreNetworkModule.provideAppLogApi.
    this.appLogApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(AppLogApi.class));
    this.logRepositoryProvider = (Provider) LogRepositoryImpl_Factory.create((Provider) applicationProvider, deviceIdProvider, appLogApiProvider, ContentModule_ProvideDpFileProviderFactory.create());
    // BindingsModule.LogModule.providesLogManager builds the same LogManagerImpl; its checked-in
    // factory also wants a SettingsProvider, a PhoneAccountHandleManager, the remote config and the
    // UserRepository, which LogManagerImpl does not read.
    this.logManagerProvider = DoubleCheck.provider(() -> new LogManagerImpl(applicationProvider.get(), appLogProvider.get(), appMetadataProvider.get(), deviceIdProvider.get(), fileLoggingTreeProvider.get(), ioDispatcherProvider.get(), appCoroutineScopeProvider.get(), logRepositoryProvider.get(), credentialManagerProvider.get()));
    this.emailLogsUseCaseProvider = () -> new EmailLogsUseCaseImpl(logManagerProvider.get());
    initializeLogin();
    initializeData();
    initializeDomain();
    initializeSettings();
    initializeCalling();
    initializeRouter();
    initializeRealtime();
    initializeAbly();
    initializeNav();
    initializeOnboarding();
    initializeInfra();
    initializeCallingEngine();
    initializeCallActivityViewModels();
    initializeCallingControls();
    initializeCallCenterControls();
    initializeTransferScreens();
    initializeContactSelection();
    initializeTransferActivityAndParty();
    initializeAddCallerAndSwitchToDevice();
    initializeCallingScreen();
    initializeSearch();
    initializeAiRecapsSearchApi();
    initializeSystem();
    initializeCallPushProcessing();
    initializeHome();
    initializeAfterCall();
    initializeRealtimeAiRepository();
    initializeGroupLiveCalls();
    initializeConv();
    initializeActionSheetAndEmojiPicker();
    initializeReminders();
    initializeThreadViewModel();
    initializeChannelBrowsing();
    initializeChannelProfileAnalytics();
    initializeThreadsAndShare();
    initializeSystemNotifications();
    initializeCallActionsAndConnectionSheet();
    initializeUserPatchProcessing();
    initializeCalendarWidget();
  }

  @SuppressWarnings("unchecked")
  private void initializeData() {
    // The legacy store of the co.renmetor layer; DatabaseModule hands out its DAOs.
    this.daoClientProvider = DoubleCheck.provider(() -> Room.databaseBuilder(application, DaoClient.class, "renmetor.db")
        .fallbackToDestructiveMigration(true)
        .build());
    // The legacy Retrofit: the Moshi one's URL and client, its answers read by the legacy layer's Gson
    // (Api.json(): the legacy entities are plain classes that Moshi has no adapter for).
    this.legacyRetrofitProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
        .baseUrl(ContentModule.INSTANCE.provideDpApiUrl())
        .client(okHttpClientProvider.get())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(co.renmetor.network.Api.json()))
        .build());
    // The legacy API clients, made from the legacy Retrofit as RetrofitClientModule makes its clients.
    this.contactApiClientProvider = DoubleCheck.provider(() -> legacyRetrofitProvider.get().create(ContactApiClient.class));
    this.phoneNumberApiClientProvider = DoubleCheck.provider(() -> legacyRetrofitProvider.get().create(PhoneNumberApiClient.class));
    this.callApiClientProvider = DoubleCheck.provider(() -> legacyRetrofitProvider.get().create(CallApiClient.class));
    this.groupApiClientProvider = DoubleCheck.provider(RetrofitClientModule_ProvidesGroupApiClientFactory.create(new co.renmetor.di.RetrofitClientModule(), legacyRetrofitProvider));
    this.userApiClientProvider = DoubleCheck.provider(() -> legacyRetrofitProvider.get().create(UserApiClient.class));
    // CoreNetworkModule.provideLogoutApi.
    this.logoutApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(LogoutApi.class));
    // The program's Room store (core.db), made by CoreStoreModule with its collection converter and
    // migrations; the DAOs come from the one database.
    CoreStoreModule coreStoreModule = new CoreStoreModule();
    this.dialpadDatabaseProvider = DoubleCheck.provider(CoreStoreModule_ProvidesDialpadDatabaseFactory.create(coreStoreModule, applicationProvider, moshiProvider));
    this.transactionRunnerProvider = (Provider) DbTransactionRunner_Factory.create(dialpadDatabaseProvider);
    this.userDaoProvider = CoreStoreModule_ProvidesUserDaoFactory.create(coreStoreModule, dialpadDatabaseProvider);
    this.groupDaoProvider = CoreStoreModule_ProvidesGroupDaoFactory.create(coreStoreModule, dialpadDatabaseProvider);
    this.feedItemDaoProvider = CoreStoreModule_ProvidesFeedItemDaoFactory.create(coreStoreModule, dialpadDatabaseProvider);
    // CoreStoreModule.provideRoomContactDao has no checked-in factory.
    this.roomContactDaoProvider = () -> coreStoreModule.provideRoomContactDao(dialpadDatabaseProvider.get());
    this.contactDaoProvider = (Provider) ContactDaoImpl_Factory.create(appLogProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), roomContactDaoProvider, transactionRunnerProvider);
    // CoreNetworkModule's user, user-device and contact APIs, from the one Retrofit.
    this.userApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(UserApi.class));
    this.userDeviceApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(UserDeviceApi.class));
    this.contactApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(ContactApi.class));
    // CoreStoreModule.provideCompanyDao, provideLicenseDao and provideShadowMappingDao have no checked-in factory.
    this.companyDaoProvider = () -> coreStoreModule.provideCompanyDao(dialpadDatabaseProvider.get());
    this.dutyStatusReasonDaoProvider = CoreStoreModule_ProvidesDutyStatusReasonDaoFactory.create(coreStoreModule, dialpadDatabaseProvider);
    this.officeDetailsDaoProvider = CoreStoreModule_ProvidesOfficeDetailsDaoFactory.create(coreStoreModule, dialpadDatabaseProvider);
    this.licenseDaoProvider = () -> coreStoreModule.provideLicenseDao(dialpadDatabaseProvider.get());
    this.homeScreenSectionDaoProvider = CoreStoreModule_ProvidesHomeScreenSectionDaoFactory.create(coreStoreModule, dialpadDatabaseProvider);
    this.userFlagDaoProvider = CoreStoreModule_ProvidesUserFlagDaoFactory.create(coreStoreModule, dialpadDatabaseProvider);
    this.recentSearchTermsDaoProvider = (Provider) RecentSearchTermsDaoImpl_Factory.create(CoreStoreModule_ProvidesRecentSearchTermsDaoFactory.create(coreStoreModule, dialpadDatabaseProvider), transactionRunnerProvider);
    this.shadowMappingDaoProvider = () -> coreStoreModule.provideShadowMappingDao(dialpadDatabaseProvider.get());
    this.getContactProvider = (Provider) GetContactImpl_Factory.create(contactApiProvider, contactDaoProvider, credentialManagerProvider, appLogProvider);
    this.removeInvalidShadowMappingsProvider = (Provider) RemoveInvalidShadowMappingsImpl_Factory.create(shadowMappingDaoProvider, appLogProvider);
    this.saveUserResponseProvider = (Provider) SaveUserResponseImpl_Factory.create(contactDaoProvider, groupDaoProvider, homeScreenSectionDaoProvider, userDaoProvider, licenseDaoProvider, transactionRunnerProvider, userFlagDaoProvider, recentSearchTermsDaoProvider, removeInvalidShadowMappingsProvider, userUiStatesDataStoreProvider);
    // One repository: its flows are shared eagerly in the app scope.
    this.userRepositoryProvider = DoubleCheck.provider((Provider) UserRepositoryImpl_Factory.create(userApiProvider, companyDaoProvider, dutyStatusReasonDaoProvider, groupDaoProvider, officeDetailsDaoProvider, userDaoProvider, licenseDaoProvider, getContactProvider, saveUserResponseProvider, appLogProvider, userDeviceApiProvider, deviceIdProvider, credentialStoreProvider, getRemoteConfigValueUseCaseProvider, ioDispatcherProvider, appCoroutineScopeProvider));
    // The one writer of the session (the user with its device, the SIP account the engine registers with, the company,
    // the office, the credentials with their expiry), which LoginUtil.login calls with the session it requests.
    this.saveSessionResponseProvider = (Provider) SaveSessionResponseImpl_Factory.create(moshiProvider, companyDaoProvider, credentialStoreProvider,
        dutyStatusReasonDaoProvider, groupDaoProvider, officeDetailsDaoProvider, saveUserResponseProvider, userDaoProvider, userRepositoryProvider,
        (Provider) analyticsProvider, getRemoteConfigValueUseCaseProvider);
    // CoreStoreModule.provideChannelDao has no checked-in factory; ChannelApi and BulkApi as CoreNetworkModule makes them.
    this.channelDaoProvider = () -> coreStoreModule.provideChannelDao(dialpadDatabaseProvider.get());
    this.channelRepositoryProvider = DoubleCheck.provider((Provider) ChannelRepositoryImpl_Factory.create(appLogProvider,
        DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(ChannelApi.class)),
        channelDaoProvider,
        appCoroutineScopeProvider, moshiProvider, transactionRunnerProvider, userRepositoryProvider));
    this.contactRepositoryProvider = DoubleCheck.provider((Provider) ContactRepositoryImpl_Factory.create(appLogProvider,
        DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(BulkApi.class)), contactApiProvider, contactDaoProvider,
        CoreStoreModule_ProvidesContactTranslationSettingsDaoFactory.create(coreStoreModule, dialpadDatabaseProvider),
        credentialManagerProvider, appCoroutineScopeProvider, userApiProvider, getContactProvider, userRepositoryProvider));
    // One repository: the feed's remote mediators run in the app scope; FeedItemApi as CoreNetworkModule makes it.
    this.feedItemRepositoryProvider = DoubleCheck.provider((Provider) FeedItemRepositoryImpl_Factory.create(appLogProvider, contactDaoProvider,
        contactRepositoryProvider, appCoroutineScopeProvider, DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(FeedItemApi.class)),
        feedItemDaoProvider, CoreStoreModule_ProvidesFeedItemTranslationDaoFactory.create(coreStoreModule, dialpadDatabaseProvider),
        CoreStoreModule_ProvidesLocalReactionDaoFactory.create(coreStoreModule, dialpadDatabaseProvider), moshiProvider,
        CoreStoreModule_ProvidesRecordingDaoFactory.create(coreStoreModule, dialpadDatabaseProvider), timeProvider,
        transactionRunnerProvider, userRepositoryProvider));
    // The legacy media-upload client, as RetrofitClientModule makes it from the legacy Retrofit.
    this.mediaApiClientProvider = DoubleCheck.provider(RetrofitClientModule_ProvidesMediaApiClientFactory.create(new co.renmetor.di.RetrofitClientModule(), legacyRetrofitProvider));
    // As CoreNetworkModule.provideJsonRetrofit builds it (CoreNetworkModule_ProvidesKotlinSerializationRetrofitFactory):
    // one converter, kotlinx.serialization with the network Json of SerializerModule, for every body.
    this.jsonRetrofitProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
        .baseUrl(ContentModule.INSTANCE.provideDpApiUrl())
        .client(okHttpClientProvider.get())
        .addConverterFactory(retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(
            SerializerModule_ProvideNetworkJsonFactory.provideNetworkJson(), okhttp3.MediaType.get("application/json")))
        .addCallAdapterFactory(new ApiResponseAdapterFactory())
        .build());
    // RecordingRepositoryImpl has no checked-in factory; the network Json of SerializerModule. CoreNetworkModule makes
    // RecordingApi on the kotlinx-serialization Retrofit.
    Provider<RecordingApi> recordingApiProvider = DoubleCheck.provider(() -> jsonRetrofitProvider.get().create(RecordingApi.class));
    this.recordingRepositoryProvider = () -> new RecordingRepositoryImpl(appLogProvider.get(), recordingApiProvider.get(), SerializerModule_ProvideNetworkJsonFactory.provideNetworkJson());
    // MeetingsApi and GroupApi as CoreNetworkModule makes them, from the one Retrofit (GroupApi.getGroup answers the body as text,
    // which the scalars converter gives; GroupRepositoryImpl decodes it with the network Json).
    this.meetingsRepositoryProvider = (Provider) MeetingsRepositoryImpl_Factory.create(appLogProvider,
        DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(MeetingsApi.class)));
    this.groupRepositoryProvider = (Provider) GroupRepositoryImpl_Factory.create(appLogProvider,
        DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(GroupApi.class)), SerializerModule_ProvideNetworkJsonFactory.create());
    // VerifiedPhoneRepositoryImpl's checked-in factory is of another version (the API only): built from its constructor.
    // VerifiedPhoneApi on the kotlinx-serialization Retrofit, as CoreNetworkModule makes it.
    Provider<VerifiedPhoneApi> verifiedPhoneApiProvider = DoubleCheck.provider(() -> jsonRetrofitProvider.get().create(VerifiedPhoneApi.class));
    this.verifiedPhoneRepositoryProvider = () -> new VerifiedPhoneRepositoryImpl(verifiedPhoneApiProvider.get(), appLogProvider.get(), userRepositoryProvider.get());
    // RefreshPagingGroupsUseCaseImpl's repository (the slot the navigation bindings declare); GroupPagingApi on the
    // kotlinx-serialization Retrofit, as CoreNetworkModule_ProvidesGroupPagingApiFactory takes it.
    DelegateFactory.setDelegate(groupPagingRepositoryProvider, (Provider) com.garbeno.core.data.GroupPagingRepositoryImpl_Factory.create(
        DoubleCheck.provider(() -> jsonRetrofitProvider.get().create(com.garbeno.core.data.network.api.GroupPagingApi.class)), appLogProvider,
        com.garbeno.core.di.CoreStoreModule_ProvidesPagingGroupDaoFactory.create(coreStoreModule, dialpadDatabaseProvider), transactionRunnerProvider));
  }

  @SuppressWarnings("unchecked")
  private void initializeLogin() {
    this.authApiProvider = RetrofitClientModule_ProvideAuthApiFactory.create(new RetrofitClientModule(), moshiRetrofitProvider);
    this.googleServerIdProvider = LoginModule_ProvideGoogleServerIdFactory.create(new LoginModule(), applicationProvider);
    GoogleAuthModule googleAuthModule = new GoogleAuthModule();
    this.androidCredentialManagerProvider = GoogleAuthModule_ProvideCredentialManagerFactory.create(googleAuthModule, (Provider) applicationProvider);
    this.googleCredentialRequestProvider = GoogleAuthModule_ProvideGoogleCredentialRequestFactory.create(googleAuthModule, GoogleAuthModule_ProvideSignInWithGoogleOptionFactory.create(googleAuthModule, googleServerIdProvider));
    this.availableCredentialsRequestProvider = GoogleAuthModule_ProvideAvailableCredentialsRequestFactory.create(googleAuthModule, GoogleAuthModule_ProvideAuthorizedGoogleAccountsOptionFactory.create(googleAuthModule, googleServerIdProvider));
    this.microsoftAuthHelperProvider = DoubleCheck.provider((Provider) MicrosoftAuthHelperImpl_Factory.create(applicationProvider, appLogProvider, appCoroutineScopeProvider, ioDispatcherProvider, LoginModule_ProvidesMsalConfigFactory.create(new LoginModule())));
    this.loginDelegateProvider = (Provider) LoginDelegateImpl_Factory.create(loginUtilProvider);
    this.amplitudeClientProvider = DoubleCheck.provider(AnalyticsModule_ProvideAmplitudeFactory.create(applicationProvider, deviceIdProvider));
    this.analyticsProvider = DoubleCheck.provider((Provider) DefaultAppAnalyticsImpl_Factory.create(amplitudeClientProvider, deviceIdProvider, AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(), AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create(), DoubleCheck.provider(AnalyticsModule_ProvideSegmentAnalyticsFactory.create(applicationProvider)), appLogProvider));
    this.loginAnalyticsProvider = (Provider) LoginAnalyticsImpl_Factory.create(analyticsProvider);
    this.recaptchaClientProvider = DoubleCheck.provider(RecaptchaModule_ProvidesDialpadRecaptchaClientFactory.create(new RecaptchaModule(), applicationProvider, appCoroutineScopeProvider, ioDispatcherProvider));
    // Unscoped, as its factory is: each login screen's view model gets its own LoginManager, whose status starts Idle.
    this.loginManagerProvider = (Provider) LoginManagerImpl_Factory.create(
        (Provider) AuthenticateWithGoogleUseCaseImpl_Factory.create(androidCredentialManagerProvider, googleCredentialRequestProvider, ioDispatcherProvider),
        (Provider) AuthenticateWithSavedCredentialsUseCaseImpl_Factory.create(androidCredentialManagerProvider, availableCredentialsRequestProvider, ioDispatcherProvider),
        (Provider) AuthorizeWithGoogleUseCaseImpl_Factory.create(googleServerIdProvider, ioDispatcherProvider),
        (Provider) ParseGoogleResolutionUseCaseImpl_Factory.create(ioDispatcherProvider),
        (Provider) SavePasswordUseCaseImpl_Factory.create(androidCredentialManagerProvider, ioDispatcherProvider),
        (Provider) LogoutCredentialManagerUseCaseImpl_Factory.create(appLogProvider, androidCredentialManagerProvider),
        microsoftAuthHelperProvider, authApiProvider, loginDelegateProvider, appCoroutineScopeProvider,
        ioDispatcherProvider, appLogProvider, loginAnalyticsProvider, recaptchaClientProvider);
    this.connectivityManagerProvider = DoubleCheck.provider(DialpadConnectivityManagerModule_ProvidesDialpadConnectivityManagerFactory.create(new DialpadConnectivityManagerModule(), applicationProvider, appLogProvider, ioDispatcherProvider));
    this.userUiStatesDataStoreProvider = DoubleCheck.provider((Provider) UserUiStatesDataStoreImpl_Factory.create(appLogProvider, (Provider) UserUiStatesDataStoreCreator_Factory.create(applicationProvider), appCoroutineScopeProvider));
    this.remoteConfigDataStoreProvider = DoubleCheck.provider((Provider) RemoteConfigDataStoreImpl_Factory.create(appLogProvider, (Provider) RemoteConfigDataStoreCreator_Factory.create(applicationProvider), appCoroutineScopeProvider));
    this.getRemoteConfigValueUseCaseProvider = (Provider) GetRemoteConfigValueUseCaseImpl_Factory.create(DoubleCheck.provider(RemoteConfigModule_ProvideRemoteConfigFactory.create()), remoteConfigDataStoreProvider);
    this.forgotPasswordUseCaseProvider = (Provider) ForgotPasswordUseCaseImpl_Factory.create(authApiProvider, appLogProvider, recaptchaClientProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginManagerProvider, loginAnalyticsProvider, connectivityManagerProvider, userUiStatesDataStoreProvider, appMetadataProvider, getRemoteConfigValueUseCaseProvider);
    this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(connectivityManagerProvider, appCoroutineScopeProvider, forgotPasswordUseCaseProvider);
    this.loginActivitySubcomponentFactoryProvider = () -> new LoginActivitySubcomponentFactory(this);
    this.toastManagerProvider = DoubleCheck.provider((Provider) ToastManagerImpl_Factory.create(appLogProvider, dialpadThemeProvider));
    this.browserProvider = (Provider) BrowserImpl_Factory.create(toastManagerProvider);
    this.clipboardProvider = (Provider) ClipboardImpl_Factory.create(() -> (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE), (Provider) ClipDataFactoryImpl_Factory.create());
    this.phoneNumberUtilProvider = DoubleCheck.provider(UtilitiesModule_ProvidesPhoneNumberUtilFactory.create(new UtilitiesModule(), applicationProvider));
    // No module in the tree provides MfaViewModel.Factory or MfaRepositoryImpl; they are built from
    // their constructors with the bindings their parameters name; one instance, as MfaDataStore owns a DataStore file.
    this.mfaViewModelFactoryProvider = DoubleCheck.provider(() -> new MfaViewModel.Factory(appLogProvider.get(), loginAnalyticsProvider.get(),
        new MfaRepositoryImpl(appLogProvider.get(), RetrofitClientModule_ProvideMfaApiFactory.provideMfaApi(new RetrofitClientModule(), moshiRetrofitProvider.get()),
            MfaDataStore_Factory.newInstance(MfaDataStoreCreator_Factory.newInstance(application), appLogProvider.get(), appCoroutineScopeProvider.get()), ioDispatcherProvider.get()),
        phoneNumberUtilProvider.get(), TimeProviderModule_ProvidesClockFactory.provideClock(), appCoroutineScopeProvider.get(), defaultDispatcherProvider.get()));
  }

  // The SettingsProvider graph (com.garbeno.settings.di's binding modules), each through
  // the checked-in factory of its implementation; @AppScope bindings and the data stores (each owns
  // a DataStore file) are one instance.
  @SuppressWarnings("unchecked")
  private void initializeSettings() {
    AndroidSystemComponentModule androidSystemComponentModule = new AndroidSystemComponentModule();
    this.notificationManagerProvider = AndroidSystemComponentModule_ProvidesNotificationManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider);
    this.eventBusProvider = EventBus::getDefault;
    this.settingsDataStoreProvider = DoubleCheck.provider((Provider) SettingsDataStoreImpl_Factory.create(appLogProvider, (Provider) SettingsDataStoreCreator_Factory.create(applicationProvider), appCoroutineScopeProvider));
    this.appDataStoreProvider = DoubleCheck.provider((Provider) AppDataStoreImpl_Factory.create(appCoroutineScopeProvider, (Provider) AppDataStoreCreator_Factory.create(applicationProvider), appLogProvider));
    // notifications ModelModule builds the channel factory (DialpadNotificationChannelFactory_Factory is another version).
    this.messageNotificationChannelsProvider = (Provider) MessageNotificationChannelsImpl_Factory.create(appLogProvider, (Provider) applicationProvider, appCoroutineScopeProvider,
        ModelModule_ProvidesDialpadNotificationChannelFactoryFactory.create(new ModelModule(), applicationProvider, appLogProvider,
            AndroidSystemComponentModule_ProvidesContentResolverFactory.create(androidSystemComponentModule, (Provider) applicationProvider), notificationManagerProvider),
        notificationManagerProvider);
    // CoreStoreModule.provideShadowMappingDao and CoreNetworkModule's ShadowMappingApi, as the data layer makes its DAOs and APIs
    // (on the kotlinx-serialization Retrofit: its request and answer are kotlinx.serialization models).
    Provider<ShadowMappingApi> shadowMappingApiProvider = DoubleCheck.provider(() -> jsonRetrofitProvider.get().create(ShadowMappingApi.class));
    this.shadowMappingRepositoryProvider = (Provider) ShadowMappingRepositoryImpl_Factory.create(shadowMappingDaoProvider, shadowMappingApiProvider,
        (Provider) ShadowMappingTableMigratorImpl_Factory.create(settingsDataStoreProvider, daoClientProvider, shadowMappingDaoProvider), appLogProvider);
    this.rawNumberFormatterProvider = (Provider) RawNumberFormatterImpl_Factory.create((Provider) PhoneNumberRegionCodeProviderImpl_Factory.create(phoneNumberUtilProvider), phoneNumberUtilProvider);
    this.localSettingsProvider = DoubleCheck.provider((Provider) LocalSettingsProviderImpl_Factory.create(appCoroutineScopeProvider,
        (Provider) GetAllInterceptEntriesUseCaseImpl_Factory.create(settingsDataStoreProvider, shadowMappingRepositoryProvider),
        (Provider) GetMobileCallerIdUseCaseImpl_Factory.create(rawNumberFormatterProvider, userRepositoryProvider, settingsDataStoreProvider),
        (Provider) NotificationStateProviderImpl_Factory.create(notificationManagerProvider),
        (Provider) RingtoneManagerImpl_Factory.create(appLogProvider, CallingModule_ProvidesIncomingCallNotificationChannelIdFactory.create(new CallingModule()), notificationManagerProvider),
        settingsDataStoreProvider,
        (Provider) AndroidTelephonyStateProvider_Factory.create(applicationProvider, appLogProvider, phoneNumberUtilProvider,
            AndroidSystemComponentModule_ProvidesPowerManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider),
            AndroidSystemComponentModule_ProvidesTelephonyManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider))));
    Provider refreshAppUserUseCaseProvider = RefreshAppUserUseCaseImpl_Factory.create(userApiClientProvider, daoClientProvider, ioDispatcherProvider, deviceIdProvider, eventBusProvider,
        FirebaseMessagingModule_ProvideFirebaseMessagingFactory.create(new FirebaseMessagingModule()), () -> new SerializerModule().provideSerializer(), appLogProvider,
        messageNotificationChannelsProvider, appDataStoreProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), (Provider) analyticsProvider);
    this.remoteSettingsProvider = DoubleCheck.provider((Provider) RemoteSettingsProviderImpl_Factory.create(appCoroutineScopeProvider,
        (Provider) GetBlockedCallerIdUseCaseImpl_Factory.create(userRepositoryProvider),
        (Provider) GetGroupCallerIdsUseCaseImpl_Factory.create(userRepositoryProvider),
        (Provider) GetOfficeMainLineCallerIdUseCaseImpl_Factory.create(userRepositoryProvider),
        (Provider) GetDialpadNumbersCallerIdsUseCaseImpl_Factory.create(userRepositoryProvider),
        (Provider) IsSmsForwardingEnabledUseCaseImpl_Factory.create(userRepositoryProvider),
        refreshAppUserUseCaseProvider, userRepositoryProvider));
    // GetUserUseCaseImpl reads the same inputs as RefreshAppUserUseCaseImpl above.
    this.getUserUseCaseProvider = (Provider) GetUserUseCaseImpl_Factory.create(userApiClientProvider, daoClientProvider, ioDispatcherProvider, deviceIdProvider, eventBusProvider,
        () -> new SerializerModule().provideSerializer(), appLogProvider, FirebaseMessagingModule_ProvideFirebaseMessagingFactory.create(new FirebaseMessagingModule()),
        messageNotificationChannelsProvider, appDataStoreProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), (Provider) analyticsProvider);
    Provider<com.garbeno.settings.provider.SettingsProviderImpl> settingsProviderImplProvider = SettingsProviderImpl_Factory.create(appCoroutineScopeProvider, isTractorSupplyExperimentEnabledUseCaseProvider,
        (Provider) localSettingsProvider, rawNumberFormatterProvider, remoteSettingsProvider, (Provider) SettingsAnalyticsImpl_Factory.create(analyticsProvider), themeProvider);
    // The session's credentials (SettingsProvider.getAuthToken).
    this.settingsProvider = DoubleCheck.provider(() -> {
      com.garbeno.settings.provider.SettingsProviderImpl impl = settingsProviderImplProvider.get();
      impl.setCredentialManager(credentialManagerProvider.get());
      return impl;
    });
  }

  // SettingsActivity (com.garbeno.settings.di.SettingsActivitySubcomponent) and the
  // remote-config override screen its debug row opens; BaseActivity calls AndroidInjection.inject.
  private void putSettingsInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.garbeno.settings.ui.SettingsActivity.class, () -> (AndroidInjector.Factory<com.garbeno.settings.ui.SettingsActivity>) instance -> this::injectSettingsActivity);
    map.put(com.garbeno.settings.ui.RemoteConfigOverrideActivity.class, () -> (AndroidInjector.Factory<com.garbeno.settings.ui.RemoteConfigOverrideActivity>) instance -> activity -> {
      com.garbeno.settings.ui.RemoteConfigOverrideActivity_MembersInjector.injectThemeProvider(activity, dialpadThemeProvider.get());
      com.garbeno.settings.ui.RemoteConfigOverrideActivity_MembersInjector.injectViewModelFactory(activity,
          new com.garbeno.settings.ui.presentation.viewmodel.RemoteConfigOverrideViewModel.Factory(remoteConfigDataStoreProvider.get()));
    });
  }

  @SuppressWarnings("unchecked")
  private void injectSettingsActivity(com.garbeno.settings.ui.SettingsActivity instance) {
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectBrowser(instance, browserProvider.get());
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectThemeProvider(instance, dialpadThemeProvider.get());
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectLaunchRouter(instance, routerImplProvider.get());
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectAppMetadataProvider(instance, appMetadataProvider.get());
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectNavigationRouter(instance, routerImplProvider.get());
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectRingtoneManager(instance, (com.garbeno.settings.util.RingtoneManager) RingtoneManagerImpl_Factory.create(appLogProvider,
        CallingModule_ProvidesIncomingCallNotificationChannelIdFactory.create(new CallingModule()), notificationManagerProvider).get());
    // com.garbeno.settings.di.PermissionsModule: the activity's own PermissionsOrchestrator (as
    // NavigationActivity's) and PermissionsUseCaseModule's use cases for this API level.
    com.garbeno.permissions.PermissionsOrchestrator orchestrator = com.garbeno.permissions.PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory.newInstance(
        instance, confirmationDialogFactoryProvider.get(), systemPermissionsProvider.get(), permissionAnalyticsProvider.get());
    com.garbeno.settings.di.PermissionsUseCaseModule permissionsUseCaseModule = new com.garbeno.settings.di.PermissionsUseCaseModule();
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectPermissionsManager(instance, com.garbeno.settings.permissions.SettingsPermissionsManagerImpl_Factory.newInstance(orchestrator,
        com.garbeno.settings.di.PermissionsUseCaseModule_ProvidesAreCallRedirectionPermissionsGrantedUseCaseFactory.create(permissionsUseCaseModule, application, orchestrator),
        com.garbeno.settings.di.PermissionsUseCaseModule_ProvidesRequestCallRedirectionPermissionsUseCaseFactory.create(permissionsUseCaseModule, application),
        com.garbeno.settings.di.PermissionsUseCaseModule_ProvidesRequestMicrophonePermissionsUseCaseFactory.create(permissionsUseCaseModule, orchestrator)));
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectBaseThemeProvider(instance, themeProvider.get());
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    com.garbeno.settings.ui.SettingsActivity_MembersInjector.injectViewModelFactory(instance, settingsViewModelFactory());
  }

  /** com.garbeno.settings.ui.di's view models (SettingsViewModelBindingModule, VoipCallingViewModelModule, CallerIdViewModelBindingModule). */
  @SuppressWarnings("unchecked")
  private ViewModelProvider.Factory settingsViewModelFactory() {
    Provider setSettingProvider = com.garbeno.settings.ui.domain.SetSettingUseCaseImpl_Factory.create(appLogProvider, (Provider) applicationProvider, toastManagerProvider);
    Provider getCarrierPhoneNumberProvider = GetCarrierPhoneNumberUseCaseImpl_Factory.create(remoteSettingsProvider);
    Provider<com.garbeno.settings.usecase.ShouldShowEmergencyLocationSettingUseCase> shouldShowEmergencyLocationProvider = (Provider) co.renmetor.usecase.ShouldShowEmergencyLocationSettingUseCaseImpl_Factory.create(loginUtilProvider);
    Provider<android.app.admin.DevicePolicyManager> devicePolicyManagerProvider = AndroidSystemComponentModule_ProvidesDevicePolicyManagerFactory.create(new AndroidSystemComponentModule(), (Provider) applicationProvider);
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(4);
    map.put(com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel.class, (javax.inject.Provider) com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel_Factory.create(
        appLogProvider, (Provider) com.garbeno.settings.usecase.ActiveCallSettingHelperImpl_Factory.create(activeCallRepositoryProvider, userRepositoryProvider), connectivityManagerProvider,
        appCoroutineScopeProvider, isTractorSupplyExperimentEnabledUseCaseProvider, logoutUseCaseProvider,
        (Provider) com.garbeno.settings.ui.domain.SendSettingsLogUseCaseImpl_Factory.create(logManagerProvider), setSettingProvider, settingsProvider, shouldShowEmergencyLocationProvider,
        (Provider) com.garbeno.settings.ui.domain.GetPersonalWorkingHoursSettingUseCaseImpl_Factory.create(userRepositoryProvider, settingsProvider, () -> ContentModule.INSTANCE.provideDpApiUrl()),
        (Provider) routerImplProvider, permissionsOnboardingRouterProvider, themeProvider, getDebugRemoteConfigStateUseCaseProvider, getRemoteConfigValueUseCaseProvider,
        (Provider) com.garbeno.settings.usecase.ShouldShowCallerIdSettingUseCaseImpl_Factory.create(userRepositoryProvider, licenseDaoProvider), getCarrierPhoneNumberProvider, resourcesProvider));
    map.put(com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel.class, (javax.inject.Provider) com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel_Factory.create(
        appCoroutineScopeProvider,
        (Provider) com.garbeno.settings.ui.domain.GetInterceptEntryCallerIdsUseCaseImpl_Factory.create(settingsProvider, userRepositoryProvider, rawNumberFormatterProvider),
        (Provider) com.garbeno.settings.ui.domain.GetNativeDialerInterceptionsUseCaseImpl_Factory.create(appLogProvider, devicePolicyManagerProvider, rawNumberFormatterProvider, userRepositoryProvider, settingsProvider),
        (Provider) com.garbeno.settings.ui.domain.GetSelectableInterceptEntriesUseCaseImpl_Factory.create(settingsProvider),
        setSettingProvider, settingsProvider, getRemoteConfigValueUseCaseProvider));
    map.put(com.garbeno.settings.ui.presentation.viewmodel.VoipCallingViewModel.class, (javax.inject.Provider) com.garbeno.settings.ui.presentation.viewmodel.VoipCallingViewModel_Factory.create(
        appCoroutineScopeProvider, setSettingProvider, (Provider) SettingsAnalyticsImpl_Factory.create(analyticsProvider), settingsProvider, resourcesProvider, getCarrierPhoneNumberProvider,
        getRemoteConfigValueUseCaseProvider));
    return new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
  }

  // The global search screen (GlobalSearchActivity, com.garbeno.searchui.global.di's subcomponent and
  // ViewModelFactoryModule), the search repository and its APIs, each through its checked-in factory.
  private Provider<com.garbeno.search.SearchRepository> searchRepositoryProvider;
  private Provider<com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider;
  private Provider<com.garbeno.searchui.global.GlobalSearchViewModel> globalSearchViewModelProvider;

  @SuppressWarnings("unchecked")
  private void initializeSearch() {
    Provider<com.garbeno.search.data.network.SearchApi> searchApiProvider = DoubleCheck.provider(
        com.garbeno.search.di.RepositoryBindingModule_Companion_ProvidesSearchApiFactory.create(jsonRetrofitProvider));
    this.calculateTextMatchesUseCaseProvider = (Provider) com.garbeno.search.domain.usecase.CalculateTextMatchesUseCaseImpl_Factory.create();
    // The device's contacts through its content resolver (AndroidSystemComponentModule's).
    Provider<com.garbeno.search.domain.usecase.GetDeviceContactsUseCase> getDeviceContactsProvider = (Provider) com.garbeno.search.domain.usecase.GetDeviceContactsUseCaseImpl_Factory.create(
        AndroidSystemComponentModule_ProvidesContentResolverFactory.create(new AndroidSystemComponentModule(), (Provider) applicationProvider), rawNumberFormatterProvider);
    // The legacy Moshi's contact and channel adapters (SerializerModule), the network Json; the web app is at the API's address.
    this.searchRepositoryProvider = (Provider) com.garbeno.search.SearchRepositoryImpl_Factory.create((Provider) applicationProvider, appLogProvider, userRepositoryProvider,
        channelDaoProvider, contactDaoProvider, groupDaoProvider,
        com.garbeno.core.di.CoreStoreModule_ProvidesRawDaoFactory.create(new com.garbeno.core.di.CoreStoreModule(), dialpadDatabaseProvider), searchApiProvider, contactApiProvider,
        getDeviceContactsProvider, calculateTextMatchesUseCaseProvider,
        com.garbeno.core.di.SerializerModule_ProvidesChannelJsonAdapterFactory.create(moshiProvider),
        com.garbeno.core.di.SerializerModule_ProvidesContactJsonAdapterFactory.create(moshiProvider), settingsProvider, contactRepositoryProvider,
        getRemoteConfigValueUseCaseProvider, SerializerModule_ProvideNetworkJsonFactory.create(), () -> ContentModule.INSTANCE.provideDpApiUrl());
    this.globalSearchViewModelProvider = com.garbeno.searchui.global.GlobalSearchViewModel_Factory.create(
        (Provider) com.garbeno.searchui.usecase.GetTop10FrequentContactsUseCaseImpl_Factory.create(calculateTextMatchesUseCaseProvider,
            TimeProviderModule_ProvidesClockFactory.getInstance(), contactRepositoryProvider, userRepositoryProvider),
        searchRepositoryProvider,
        (Provider) com.garbeno.searchui.usecase.SearchTranscriptsUseCaseImpl_Factory.create(userRepositoryProvider, searchRepositoryProvider),
        (Provider) com.garbeno.searchui.usecase.SearchFeedItemsUseCaseImpl_Factory.create(searchRepositoryProvider, userRepositoryProvider),
        (Provider) com.garbeno.searchui.usecase.RecentSearchesUseCaseImpl_Factory.create(recentSearchTermsDaoProvider),
        (Provider) com.garbeno.searchui.usecase.SearchAiRecapsUseCaseImpl_Factory.create(searchRepositoryProvider),
        (Provider) com.garbeno.searchui.usecase.GetQuickResultsUseCaseImpl_Factory.create(searchRepositoryProvider), ioDispatcherProvider);
  }

  // GlobalSearchActivity's subcomponent; the activity's own PermissionsOrchestrator (as SettingsActivity's).
  private void putSearchInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.garbeno.searchui.global.GlobalSearchActivity.class, () -> (AndroidInjector.Factory<com.garbeno.searchui.global.GlobalSearchActivity>) instance -> activity -> {
      com.garbeno.searchui.global.GlobalSearchActivity_MembersInjector.injectThemeProvider(activity, themeProvider.get());
      com.garbeno.searchui.global.GlobalSearchActivity_MembersInjector.injectDialpadThemeProvider(activity, dialpadThemeProvider.get());
      com.garbeno.searchui.global.GlobalSearchActivity_MembersInjector.injectPermissionsOrchestrator(activity,
          com.garbeno.permissions.PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory.newInstance(
              activity, confirmationDialogFactoryProvider.get(), systemPermissionsProvider.get(), permissionAnalyticsProvider.get()));
      com.garbeno.searchui.global.GlobalSearchActivity_MembersInjector.injectGlobalSearchViewModelFactory(activity,
          com.garbeno.searchui.global.di.ViewModelFactoryModule_ProvideGlobalSearchViewModelFactoryFactory.create(
              new com.garbeno.searchui.global.di.ViewModelFactoryModule(), globalSearchViewModelProvider).get());
      com.garbeno.searchui.global.GlobalSearchActivity_MembersInjector.injectEventHandler(activity,
          com.garbeno.searchui.global.GlobalSearchEventHandler_Factory.create((Provider) routerImplProvider, (Provider) routerImplProvider, browserProvider).get());
    });
    map.put(co.renmetor.searchv2.SearchActivityV2.class, () -> (AndroidInjector.Factory<co.renmetor.searchv2.SearchActivityV2>) instance -> this::injectSearchActivityV2);
    // SearchActivity, which a number's "Message number" opens (RouterImpl.routeToSendSms): the number's contact
    // through the core GetContactByPhoneNumberUseCase, its conversation through the router.
    map.put(co.renmetor.activity.SearchActivity.class, () -> (AndroidInjector.Factory<co.renmetor.activity.SearchActivity>) instance -> activity -> {
      co.renmetor.activity.SearchActivity_MembersInjector.injectGetContactByPhoneNumber(activity, coreGetContactByPhoneNumberUseCaseProvider.get());
      co.renmetor.activity.SearchActivity_MembersInjector.injectConversationRouter(activity, routerImplProvider.get());
    });
    // The screens of SearchActivityV2 (SearchV2FragmentModule's subcomponents, children of the activity's): its
    // SearchHost (SearchHostModule), its view models and its recording player.
    map.put(co.renmetor.searchv2.SearchMessagesFragment.class, () -> (AndroidInjector.Factory<co.renmetor.searchv2.SearchMessagesFragment>) instance -> fragment -> {
      android.app.Activity host = fragment.requireActivity(); // or the dialer's (searchTabHost)
      co.renmetor.searchv2.SearchMessagesFragment_MembersInjector.injectAnalytics(fragment, (DefaultAppAnalytics) analyticsProvider.get());
      co.renmetor.searchv2.SearchMessagesFragment_MembersInjector.injectClock(fragment, TimeProviderModule_ProvidesClockFactory.getInstance().get());
      co.renmetor.searchv2.SearchMessagesFragment_MembersInjector.injectSearchVariant(fragment, appCoroutineScopeProvider.get());
      co.renmetor.searchv2.SearchMessagesFragment_MembersInjector.injectRecordingPlayer(fragment, searchRecordingPlayer(host));
      co.renmetor.searchv2.SearchMessagesFragment_MembersInjector.injectRecordingRepository(fragment, recordingRepositoryProvider.get());
      co.renmetor.searchv2.SearchMessagesFragment_MembersInjector.injectSearchHost(fragment, searchTabHost(fragment));
      co.renmetor.searchv2.SearchMessagesFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      co.renmetor.searchv2.SearchMessagesFragment_MembersInjector.injectViewModelFactory(fragment, searchTabViewModelFactory(fragment));
    });
    map.put(co.renmetor.searchv2.SearchCallsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.searchv2.SearchCallsFragment>) instance -> fragment -> {
      android.app.Activity host = fragment.requireActivity(); // or the dialer's (searchTabHost)
      co.renmetor.searchv2.SearchCallsFragment_MembersInjector.injectAnalytics(fragment, (DefaultAppAnalytics) analyticsProvider.get());
      co.renmetor.searchv2.SearchCallsFragment_MembersInjector.injectClock(fragment, TimeProviderModule_ProvidesClockFactory.getInstance().get());
      co.renmetor.searchv2.SearchCallsFragment_MembersInjector.injectSearchVariant(fragment, appCoroutineScopeProvider.get());
      co.renmetor.searchv2.SearchCallsFragment_MembersInjector.injectRecordingPlayer(fragment, searchRecordingPlayer(host));
      co.renmetor.searchv2.SearchCallsFragment_MembersInjector.injectRecordingRepository(fragment, recordingRepositoryProvider.get());
      co.renmetor.searchv2.SearchCallsFragment_MembersInjector.injectSearchHost(fragment, searchTabHost(fragment));
      co.renmetor.searchv2.SearchCallsFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      co.renmetor.searchv2.SearchCallsFragment_MembersInjector.injectViewModelFactory(fragment, searchTabViewModelFactory(fragment));
    });
    map.put(co.renmetor.searchv2.DeviceContactsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.searchv2.DeviceContactsFragment>) instance -> fragment -> {
      co.renmetor.searchv2.SearchActivityV2 host = (co.renmetor.searchv2.SearchActivityV2) fragment.requireActivity();
      co.renmetor.searchv2.DeviceContactsFragment_MembersInjector.injectViewModelProviderFactory(fragment, host.viewModelFactory); // its DeviceContactsViewModel
      co.renmetor.searchv2.DeviceContactsFragment_MembersInjector.injectPermissionsOrchestrator(fragment, host.permissionsOrchestrator);
      co.renmetor.searchv2.DeviceContactsFragment_MembersInjector.injectSearchHost(fragment, co.renmetor.searchv2.SearchHostModule.INSTANCE.provideSearchHost(host));
      co.renmetor.searchv2.DeviceContactsFragment_MembersInjector.injectConversationRouter(fragment, routerImplProvider.get());
      co.renmetor.searchv2.DeviceContactsFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      co.renmetor.searchv2.DeviceContactsFragment_MembersInjector.injectAnalytics(fragment, (DefaultAppAnalytics) analyticsProvider.get());
      co.renmetor.searchv2.DeviceContactsFragment_MembersInjector.injectBrowser(fragment, browserProvider.get());
    });
    map.put(co.renmetor.searchv2.RemoteDialpadContactsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.searchv2.RemoteDialpadContactsFragment>) instance -> fragment -> {
      android.app.Activity host = fragment.requireActivity(); // SearchActivityV2's tab, or NewMessageActivity's picker
      co.renmetor.searchv2.RemoteDialpadContactsFragment_MembersInjector.injectViewModelProviderFactory(fragment, host instanceof co.renmetor.activity.NewMessageActivity
          ? ((co.renmetor.activity.NewMessageActivity) host).viewModelFactory : ((co.renmetor.searchv2.SearchActivityV2) host).viewModelFactory);
      co.renmetor.searchv2.RemoteDialpadContactsFragment_MembersInjector.injectSearchHost(fragment, host instanceof co.renmetor.activity.NewMessageActivity
          ? (co.renmetor.searchv2.SearchHost) host : co.renmetor.searchv2.SearchHostModule.INSTANCE.provideSearchHost((co.renmetor.searchv2.SearchActivityV2) host));
      co.renmetor.searchv2.RemoteDialpadContactsFragment_MembersInjector.injectConversationRouter(fragment, routerImplProvider.get());
      co.renmetor.searchv2.RemoteDialpadContactsFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      co.renmetor.searchv2.RemoteDialpadContactsFragment_MembersInjector.injectAnalytics(fragment, (DefaultAppAnalytics) analyticsProvider.get());
      co.renmetor.searchv2.RemoteDialpadContactsFragment_MembersInjector.injectBrowser(fragment, browserProvider.get());
    });
    map.put(co.renmetor.searchv2.FilterBottomSheetFragment.class, () -> (AndroidInjector.Factory<co.renmetor.searchv2.FilterBottomSheetFragment>) instance -> fragment -> {
      co.renmetor.searchv2.FilterBottomSheetFragment_MembersInjector.injectViewModelProviderFactory(fragment,
          searchTabViewModelFactory(fragment));
      co.renmetor.searchv2.FilterBottomSheetFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
    });
  }

  /** One recording player per search screen, shared by its tabs (so that starting one recording stops another). */
  private final Map<android.app.Activity, co.renmetor.util.RecordingPlayer> searchRecordingPlayers = new java.util.WeakHashMap<>();

  private co.renmetor.util.RecordingPlayer searchRecordingPlayer(android.app.Activity activity) {
    return searchRecordingPlayers.computeIfAbsent(activity, a -> new co.renmetor.util.RecordingPlayer());
  }

  // SearchActivityV2 (SearchHostModule: the activity is the SearchHost). Its view models share the activity's
  // publisher of result taps (SingleUseActionPublisherForSearch), which SharedSearchViewModel hands to the activity.
  @SuppressWarnings("unchecked")
  private void injectSearchActivityV2(co.renmetor.searchv2.SearchActivityV2 instance) {
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectAppLog(instance, appLogProvider.get());
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectBrowser(instance, browserProvider.get());
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectSearchViewHost(instance, new co.renmetor.searchv2.ComposeSearchViewHost(dialpadThemeProvider.get()));
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectConversationRouter(instance, routerImplProvider.get());
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectThemeProvider(instance, dialpadThemeProvider.get());
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectDispatcher(instance, EventBus.getDefault());
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectRemoteConfigUseCase(instance, getRemoteConfigValueUseCaseProvider.get());
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectPermissionsOrchestrator(instance,
        com.garbeno.permissions.PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory.newInstance(
            instance, confirmationDialogFactoryProvider.get(), systemPermissionsProvider.get(), permissionAnalyticsProvider.get()));
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectPhoneActivityRouter(instance, phoneActivityRouterProvider.get());
    Provider<com.garbeno.search.analytics.SearchAnalytics> searchAnalyticsProvider = (Provider) com.garbeno.search.analytics.SearchAnalyticsImpl_Factory.create(analyticsProvider);
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectSearchAnalytics(instance, searchAnalyticsProvider.get());
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    Provider publisher = InstanceFactory.create(co.renmetor.searchv2.SingleUseActionPublisherForSearch_Factory.newInstance());
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(4);
    putSearchContactsViewModels(map, publisher, instance::getVariant); // the shared view model and the server's contacts tab
    map.put(co.renmetor.searchv2.SearchMessagesFragmentViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.SearchMessagesFragmentViewModel_Factory.create(
        searchRepositoryProvider, userRepositoryProvider, publisher));
    map.put(co.renmetor.searchv2.SearchCallsFragmentViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.SearchCallsFragmentViewModel_Factory.create(
        searchRepositoryProvider, userRepositoryProvider, publisher));
    map.put(co.renmetor.searchv2.FilterViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.FilterViewModel_Factory.create(userRepositoryProvider, searchRepositoryProvider,
        contactDaoProvider, com.garbeno.search.di.SearchConstantsModule_ProvidesSearchDebounceFactory.create(new com.garbeno.search.di.SearchConstantsModule()), resourcesProvider,
        searchAnalyticsProvider));
    putSearchAiRecapsViewModels(map, publisher);
    putDeviceContactsViewModels(map, publisher, instance);
    co.renmetor.searchv2.SearchActivityV2_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map)));
    instance.getUser = getUserUseCaseProvider.get(); // the legacy store's user when the screen starts
  }

  /**
   * The view models a host of the server's contacts tab gives it: SharedSearchViewModel, which finds targets in the legacy
   * store's contacts (DatabaseModule's DAO, as the legacy use cases'), and the tab's own (SearchRemoteUseCaseImpl,
   * com.garbeno.search's factory, on the search repository; its rows through SearchItemsViewModelMapperImpl, whose
   * taps go to the host's [publisher]). SearchActivityV2 and NewMessageActivity host it.
   */
  @SuppressWarnings("unchecked")
  private void putSearchContactsViewModels(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map, Provider publisher,
      Provider<co.renmetor.searchv2.SearchVariant> variant) {
    map.put(co.renmetor.searchv2.SharedSearchViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.SharedSearchViewModel_Factory.create(
        DatabaseModule_ProvidesContactDaoFactory.create(daoClientProvider), (Provider) routerImplProvider, isTractorSupplyExperimentEnabledUseCaseProvider, publisher, userRepositoryProvider));
    map.put(co.renmetor.searchv2.RemoteDialpadContactsViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.RemoteDialpadContactsViewModel_Factory.create(variant,
        (Provider) com.garbeno.search.domain.usecase.SearchRemoteUseCaseImpl_Factory.create(appLogProvider, calculateTextMatchesUseCaseProvider, isTractorSupplyExperimentEnabledUseCaseProvider,
            contactRepositoryProvider, searchRepositoryProvider, userRepositoryProvider, TimeProviderModule_ProvidesClockFactory.getInstance()),
        legacyUserDaoProvider, (Provider) co.renmetor.searchv2.SearchItemsViewModelMapperImpl_Factory.create(isTractorSupplyExperimentEnabledUseCaseProvider, rawNumberFormatterProvider,
            publisher, legacyUserDaoProvider, userRepositoryProvider), isTractorSupplyExperimentEnabledUseCaseProvider));
  }

  // NewMessageActivity (RouterImpl.routeToNewMessage), the new message's contact picker: the code's
  // LegacyNewMessageActivitySubcomponent and its NewMessageSearchFragment are not in the tree, so it hosts the search
  // screen's contacts tab (RemoteDialpadContactsFragment) as its SearchHost, with the view models SearchActivityV2 gives it.
  private void putNewMessageInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.activity.NewMessageActivity.class, () -> (AndroidInjector.Factory<co.renmetor.activity.NewMessageActivity>) instance -> this::injectNewMessageActivity);
  }

  @SuppressWarnings("unchecked")
  private void injectNewMessageActivity(co.renmetor.activity.NewMessageActivity instance) {
    instance.searchViewHost = new co.renmetor.searchv2.ComposeSearchViewHost(dialpadThemeProvider.get());
    instance.themeProvider = dialpadThemeProvider.get();
    instance.getUser = getUserUseCaseProvider.get();
    Provider publisher = InstanceFactory.create(co.renmetor.searchv2.SingleUseActionPublisherForSearch_Factory.newInstance());
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(2);
    putSearchContactsViewModels(map, publisher, instance::getVariant);
    instance.viewModelFactory = new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
  }

  // SearchActivityV2's device tab (DeviceContactsFragment): DeviceContactsViewModel on the search repository's device
  // contacts; a tapped number becomes one of the user's contacts (CreateContactFromDeviceUseCaseImpl: the device's contacts
  // provider, the legacy contact and phone APIs, the shadow numbers), published to the activity.
  @SuppressWarnings("unchecked")
  private void putDeviceContactsViewModels(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map, Provider publisher,
      co.renmetor.searchv2.SearchActivityV2 host) {
    Provider<co.renmetor.usecase.CreateContactFromDeviceUseCase> createContactFromDevice = (Provider) co.renmetor.usecase.CreateContactFromDeviceUseCaseImpl_Factory.create(
        ioDispatcherProvider, AndroidSystemComponentModule_ProvidesContentResolverFactory.create(new AndroidSystemComponentModule(), (Provider) applicationProvider),
        resourcesProvider, daoClientProvider, contactApiClientProvider, phoneNumberApiClientProvider, shadowMappingRepositoryProvider, userRepositoryProvider,
        appLogProvider, SerializerModule_ProvideNetworkJsonFactory.create(), com.garbeno.core.di.SerializerModule_ProvidesContactJsonAdapterFactory.create(moshiProvider),
        settingsProvider);
    map.put(co.renmetor.searchv2.DeviceContactsViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.DeviceContactsViewModel_Factory.create(createContactFromDevice,
        calculateTextMatchesUseCaseProvider, ioDispatcherProvider, publisher, rawNumberFormatterProvider, searchRepositoryProvider, host::getVariant));
  }

  // SearchActivityV2's AI recaps tab (SearchAiRecapsFragment, for users who have AI recaps): the recap moments that
  // SearchApi finds (SearchAiRecapsUseCaseImpl), each tap published to the activity, which opens the call's review page.
  private Provider<com.garbeno.search.data.network.SearchApi> aiRecapsSearchApiProvider;

  @SuppressWarnings("unchecked")
  private void initializeAiRecapsSearchApi() {
    this.aiRecapsSearchApiProvider = DoubleCheck.provider(
        com.garbeno.search.di.RepositoryBindingModule_Companion_ProvidesSearchApiFactory.create(jsonRetrofitProvider));
  }

  @SuppressWarnings("unchecked")
  private void putSearchAiRecapsViewModels(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map, Provider publisher) {
    map.put(co.renmetor.searchv2.airecaps.SearchAiRecapsViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.airecaps.SearchAiRecapsViewModel_Factory.create(
        (Provider) co.renmetor.searchv2.airecaps.usecase.SearchAiRecapsUseCaseImpl_Factory.create((Provider) com.garbeno.airecap.analytics.AiRecapAnalyticsImpl_Factory.create(analyticsProvider),
            appLogProvider, (Provider) com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCaseImpl_Factory.create(), publisher, resourcesProvider, aiRecapsSearchApiProvider,
            settingsProvider, userRepositoryProvider)));
  }

  private void putSearchAiRecapsInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.searchv2.airecaps.SearchAiRecapsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.searchv2.airecaps.SearchAiRecapsFragment>) instance -> fragment -> {
      android.app.Activity host = fragment.requireActivity(); // or the dialer's (searchTabHost)
      co.renmetor.searchv2.airecaps.SearchAiRecapsFragment_MembersInjector.injectViewModelFactory(fragment, searchTabViewModelFactory(fragment));
      co.renmetor.searchv2.airecaps.SearchAiRecapsFragment_MembersInjector.injectAnalytics(fragment, (DefaultAppAnalytics) analyticsProvider.get());
      co.renmetor.searchv2.airecaps.SearchAiRecapsFragment_MembersInjector.injectRecordingPlayer(fragment, searchRecordingPlayer(host));
      co.renmetor.searchv2.airecaps.SearchAiRecapsFragment_MembersInjector.injectClock(fragment, TimeProviderModule_ProvidesClockFactory.getInstance().get());
      co.renmetor.searchv2.airecaps.SearchAiRecapsFragment_MembersInjector.injectSearchHost(fragment, searchTabHost(fragment));
    });
  }

  // The dialer's other results of its query (AlternativeSearchResultsFragment, SearchV2FragmentModule's subcomponent),
  // which DialerSearchFragment opens from its cached contacts' last row: the search screen's tabs (messages, calls, AI recaps)
  // under the dialer, whose SearchHost is then DialerSearchFragment and whose taps go to its publisher of result taps.
  private void putAlternativeSearchResultsInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.searchv2.AlternativeSearchResultsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.searchv2.AlternativeSearchResultsFragment>) instance -> fragment -> {
      co.renmetor.searchv2.AlternativeSearchResultsFragment_MembersInjector.injectAnalytics(fragment, (DefaultAppAnalytics) analyticsProvider.get());
      co.renmetor.searchv2.AlternativeSearchResultsFragment_MembersInjector.injectAiRecapAnalytics(fragment,
          com.garbeno.airecap.analytics.AiRecapAnalyticsImpl_Factory.create(analyticsProvider).get());
    });
  }

  /** The search host of a search tab: SearchActivityV2 (SearchHostModule), or the dialer's DialerSearchFragment it sits under. */
  private co.renmetor.searchv2.SearchHost searchTabHost(androidx.fragment.app.Fragment fragment) {
    return fragment.requireActivity() instanceof co.renmetor.searchv2.SearchActivityV2
        ? co.renmetor.searchv2.SearchHostModule.INSTANCE.provideSearchHost((co.renmetor.searchv2.SearchActivityV2) fragment.requireActivity())
        : searchHostOf(fragment);
  }

  /** The view models of a search tab: SearchActivityV2's, or, under the dialer, the same ones on the dialer's publisher of result taps. */
  @SuppressWarnings("unchecked")
  private ViewModelProvider.Factory searchTabViewModelFactory(androidx.fragment.app.Fragment fragment) {
    if (fragment.requireActivity() instanceof co.renmetor.searchv2.SearchActivityV2) {
      return ((co.renmetor.searchv2.SearchActivityV2) fragment.requireActivity()).viewModelFactory;
    }
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(4);
    map.put(co.renmetor.searchv2.SearchMessagesFragmentViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.SearchMessagesFragmentViewModel_Factory.create(
        searchRepositoryProvider, userRepositoryProvider, searchClickPublisherProvider));
    map.put(co.renmetor.searchv2.SearchCallsFragmentViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.SearchCallsFragmentViewModel_Factory.create(
        searchRepositoryProvider, userRepositoryProvider, searchClickPublisherProvider));
    map.put(co.renmetor.searchv2.FilterViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.FilterViewModel_Factory.create(userRepositoryProvider, searchRepositoryProvider,
        contactDaoProvider, com.garbeno.search.di.SearchConstantsModule_ProvidesSearchDebounceFactory.create(new com.garbeno.search.di.SearchConstantsModule()), resourcesProvider,
        (Provider) com.garbeno.search.analytics.SearchAnalyticsImpl_Factory.create(analyticsProvider)));
    putSearchAiRecapsViewModels(map, searchClickPublisherProvider);
    return new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
  }

  // What PhoneActivityRouter is built from (PlaceCallUseCase's repository chain first).
  @SuppressWarnings("unchecked")
  private void initializeCalling() {
    AndroidSystemComponentModule androidSystemComponentModule = new AndroidSystemComponentModule();
    this.telecomManagerProvider = AndroidSystemComponentModule_ProvideTelecomManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider);
    this.systemPermissionsProvider = (Provider) SystemPermissionsImpl_Factory.create(applicationProvider);
    this.permissionsOnboardingRouterProvider = new DelegateFactory<>();
    this.callingPermissionsManagerProvider = (Provider) CallingPermissionsManagerImpl_Factory.create(appLogProvider, permissionsOnboardingRouterProvider,
        (Provider) PhoneAccountHandleManagerImpl_Factory.create(appLogProvider, applicationProvider, telecomManagerProvider, systemPermissionsProvider), systemPermissionsProvider);
    this.callingIdentificationCreatorProvider = (Provider) CallingIdentificationCreatorImpl_Factory.create(appLogProvider);
    this.firebasePerformanceTracerProvider = (Provider) FirebasePerformanceTracerImpl_Factory.create(appLogProvider, AnalyticsModule_ProvideFirebasePerformanceFactory.create());
    this.groupInboxTabsAnalyticsProvider = (Provider) GroupInboxTabsAnalyticsImpl_Factory.create((Provider) analyticsProvider);
    this.profileContactDaoProvider = DatabaseModule_ProvidesProfileContactDaoFactory.create(daoClientProvider);
    this.phoneNumberDaoProvider = DatabaseModule_ProvidesPhoneNumberDaoFactory.create(daoClientProvider);
    // CoreStoreModule: the in-memory active-call database, one instance (each build() is a new empty database).
    CoreStoreModule coreStoreModule = new CoreStoreModule();
    Provider<ActiveCallDatabase> activeCallDatabaseProvider = DoubleCheck.provider(() -> coreStoreModule.provideActiveCallDatabase(application));
    this.activeCallDaoProvider = () -> coreStoreModule.provideActiveCallDao(activeCallDatabaseProvider.get());
    // CoreNetworkModule.provideCallApi, from the one Retrofit.
    this.callApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(CallApi.class));
    // One leg-connection manager: it holds the state of the call's legs.
    this.switchRtcLegConnectionManagerProvider = DoubleCheck.provider((Provider) SwitchRTCLegConnectionManagerImpl_Factory.create(appLogProvider));
    this.callingGetContactUseCaseProvider = (Provider) co.renmetor.calling.domain.usecase.callactions.GetContactUseCaseImpl_Factory.create(appLogProvider, contactDaoProvider, contactApiProvider, credentialManagerProvider);
    Provider callDataSourceSyncHelperProvider = CallDataSourceSyncHelperImpl_Factory.create(appLogProvider, activeCallDaoProvider, callingIdentificationCreatorProvider, userRepositoryProvider, contactDaoProvider, callingGetContactUseCaseProvider);
    Provider callDataSourceSyncProvider = CallDataSourceSyncImpl_Factory.create(appLogProvider, activeCallDaoProvider, (Provider) CallApiWrapperImpl_Factory.create(callApiProvider), appCoroutineScopeProvider, callDataSourceSyncHelperProvider,
        (Provider) CallDataSourceConditionsImpl_Factory.create(appLogProvider, activeCallDaoProvider, userRepositoryProvider, switchRtcLegConnectionManagerProvider, callDataSourceSyncHelperProvider));
    // One notifier: its events StateFlow is shared by the notifier and the screen that shows the rating.
    this.callRatingNotifierProvider = DoubleCheck.provider((Provider) CallRatingNotifierImpl_Factory.create(appLogProvider, isTractorSupplyExperimentEnabledUseCaseProvider, userRepositoryProvider));
    // PlaceCallUseCaseImpl (UseCaseBindingModule, @AppScope) posts through CallingNotificationManager; the
    // calling engine's bindings set it, and the router resolves it only when a call is placed (Lazy).
    this.placeCallUseCaseProvider = new DelegateFactory<>();
    // The dispatcher (4th) runs the router's work off the main thread; the background one (8th) is IO.
    this.phoneActivityRouterProvider = PhoneActivityRouter_Factory.create((Provider) analyticsProvider, callingPermissionsManagerProvider, callingIdentificationCreatorProvider,
        defaultDispatcherProvider, appCoroutineScopeProvider, firebasePerformanceTracerProvider, gatherUserLocationUseCaseProvider, ioDispatcherProvider, placeCallUseCaseProvider,
        settingsProvider, toastManagerProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), getContactByPhoneNumberUseCaseProvider, profileContactDaoProvider, eventBusProvider,
        appLogProvider, connectivityManagerProvider, userRepositoryProvider, phoneNumberDaoProvider, shouldCallBePreventedUseCaseProvider, groupInboxTabsAnalyticsProvider,
        contactRepositoryProvider);
    // One repository: it holds the active calls' state.
    this.activeCallRepositoryProvider = DoubleCheck.provider((Provider) ActiveCallRepositoryImpl_Factory.create(appLogProvider, (Provider) CallApiHelperImpl_Factory.create(appLogProvider, callApiProvider),
        activeCallDaoProvider, callDataSourceSyncProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), appCoroutineScopeProvider,
        (Provider) UpdateLocalStateHelperImpl_Factory.create(appLogProvider, activeCallDaoProvider, callingPermissionsManagerProvider, settingsProvider)));
  }

  // The calling engine's host side and the call notifications, each through its checked-in factory.
  // SwitchRTC (the engine stand-in in stubs/) is made by SwitchRtcConfigurationManagerImpl from the SIP settings the
  // user's session stored (SipConfigRepositoryImpl); DpSwitchRtcManagerImpl places its legs, registers and answers
  // (RegistrationManagerImpl, DpRegistrationManagerImpl) and SwitchRtcRepositoryImpl follows each leg's events into the
  // leg-connection state. The call notifications: CallingNotificationManager (NotificationModule) with its action
  // handler, resolver (the incoming, waiting, permission and ongoing call notifications) and builder. PlaceCallUseCaseImpl
  // fills PhoneActivityRouter's slot. One of each (@AppScope).
  private Provider<com.garbeno.switchrtcinfra.repository.DpSipConfigRepository> sipConfigRepositoryProvider;

  private Provider<com.garbeno.switchrtcinfra.rtc.SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider;

  private Provider<com.garbeno.switchrtcinfra.repository.SwitchRtcRepository> switchRtcRepositoryProvider;

  private Provider<com.garbeno.switchrtcinfra.rtc.dp.DpSwitchRtcManager> dpSwitchRtcManagerProvider;

  private Provider<co.renmetor.calling.notifications.view.CallingNotificationManager> callingNotificationManagerProvider;

  private Provider<com.garbeno.telecom.TelecomConnectionRepository> telecomConnectionRepositoryProvider;

  private Provider<co.renmetor.calling.rtc.DpSwitchRtcInteractions> dpSwitchRtcInteractionsProvider;

  /** RtcManager, which starts following the stored calls when it is made. */
  private Provider<Object> rtcManagerProvider;

  @SuppressWarnings("unchecked")
  private void initializeCallingEngine() {
    AndroidSystemComponentModule androidSystemComponentModule = new AndroidSystemComponentModule();
    this.sipConfigRepositoryProvider = DoubleCheck.provider((Provider) co.renmetor.calling.rtc.repository.SipConfigRepositoryImpl_Factory.create(userDaoProvider,
        userRepositoryProvider, getRemoteConfigValueUseCaseProvider));
    this.switchRtcConfigurationManagerProvider = DoubleCheck.provider((Provider) com.garbeno.switchrtcinfra.rtc.SwitchRtcConfigurationManagerImpl_Factory.create(
        appLogProvider, applicationProvider, (Provider) sipConfigRepositoryProvider,
        (Provider) com.garbeno.switchrtcinfra.rtc.LogObserverImpl_Factory.create(appLogProvider),
        (Provider) co.renmetor.calling.di.DpSwitchRtcModule_ProvideSwitchRtcProviderFactory.create(new co.renmetor.calling.di.DpSwitchRtcModule(), applicationProvider))); // DpSwitchRtcModule's provider
    // One call-quality provider: the engine's QoS and statistics observer, read by the call screen.
    // One statistics monitor: it also reports the call's audio events (CallAudioMonitor) to the call screen.
    this.callStatMonitorProvider = DoubleCheck.provider((Provider) co.renmetor.calling.rtc.CallStatMonitorImpl_Factory.create(appLogProvider, appCoroutineScopeProvider, userRepositoryProvider));
    Provider callQualityProvider = this.callQualityProvider = DoubleCheck.provider((Provider) com.garbeno.switchrtcinfra.rtc.dp.CallQualityProviderImpl_Factory.create(appLogProvider,
        (Provider) callStatMonitorProvider));
    this.switchRtcRepositoryProvider = DoubleCheck.provider((Provider) com.garbeno.switchrtcinfra.repository.SwitchRtcRepositoryImpl_Factory.create(appLogProvider,
        (Provider) co.renmetor.calling.rtc.DpHandoverStateManagerImpl_Factory.create(appLogProvider, activeCallRepositoryProvider, switchRtcLegConnectionManagerProvider),
        appCoroutineScopeProvider, ioDispatcherProvider, callQualityProvider, switchRtcLegConnectionManagerProvider, switchRtcCallingAnalyticsProvider, callQualityProvider));

    // The call notifications.
    Provider notificationManager = AndroidSystemComponentModule_ProvidesNotificationManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider);
    Provider foregroundInitializer = DoubleCheck.provider((Provider) co.renmetor.calling.notifications.service.CallingForegroundNotificationInitializerImpl_Factory.create(
        applicationProvider, appLogProvider, getRemoteConfigValueUseCaseProvider));
    Provider actionHandler = DoubleCheck.provider((Provider) co.renmetor.calling.notifications.view.CallingNotificationActionHandlerImpl_Factory.create(
        callingAnalyticsProvider, appLogProvider, applicationProvider, activeCallRepositoryProvider, appLifecycleProvider, foregroundInitializer,
        firebasePerformanceTracerProvider, getRemoteConfigValueUseCaseProvider,
        (Provider) co.renmetor.calling.domain.usecase.GroupBadgeDataUseCaseImpl_Factory.create(userRepositoryProvider, resourcesProvider),
        (Provider) co.renmetor.calling.domain.usecase.LogRingVolumeUseCaseImpl_Factory.create(appLogProvider,
            (Provider) co.renmetor.di.AndroidSystemComponentModule_ProvidesAudioManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider), notificationManager),
        (Provider) co.renmetor.notifications.models.DialpadNotificationBuilderImpl_Factory.create(applicationProvider,
            (Provider) com.garbeno.utilimpl.intune.IntunePolicyCheckerImpl_Factory.create((Provider) applicationProvider)),
        notificationManager,
        (Provider) co.renmetor.calling.notifications.view.NotificationResolverImpl_Factory.create(applicationProvider,
            (Provider) co.renmetor.util.LaunchScreenTaskStackImpl_Factory.create(), userRepositoryProvider, getRemoteConfigValueUseCaseProvider),
        (Provider) co.renmetor.calling.notifications.service.Ringer_Factory.create(appLogProvider, applicationProvider, appCoroutineScopeProvider,
            (Provider) () -> kotlinx.coroutines.Dispatchers.getMain()),
        appCoroutineScopeProvider));
    this.callingNotificationManagerProvider = DoubleCheck.provider(co.renmetor.calling.di.NotificationModule_ProvideCallingNotificationManagerFactory.create(
        new co.renmetor.calling.di.NotificationModule(), appLogProvider, appLifecycleProvider, activeCallRepositoryProvider, callingAnalyticsProvider,
        actionHandler, actionHandler, callingPermissionsManagerProvider, foregroundInitializer, appCoroutineScopeProvider, ioDispatcherProvider,
        switchRtcLegConnectionManagerProvider, notificationManager, userRepositoryProvider, settingsProvider));

    // The engine's legs and registration.
    Provider registrationManager = DoubleCheck.provider((Provider) com.garbeno.switchrtcinfra.rtc.dp.RegistrationManagerImpl_Factory.create(appLogProvider,
        (Provider) sipConfigRepositoryProvider, (Provider) switchRtcConfigurationManagerProvider, appCoroutineScopeProvider,
        (Provider) co.renmetor.calling.rtc.DpRegistrationManagerImpl_Factory.create(appLogProvider, activeCallRepositoryProvider, callingNotificationManagerProvider),
        ioDispatcherProvider, switchRtcLegConnectionManagerProvider, (Provider) switchRtcRepositoryProvider));
    this.dpSwitchRtcManagerProvider = DoubleCheck.provider((Provider) com.garbeno.switchrtcinfra.rtc.dp.DpSwitchRtcManagerImpl_Factory.create(appLogProvider,
        (Provider) sipConfigRepositoryProvider, (Provider) switchRtcConfigurationManagerProvider, appCoroutineScopeProvider, ioDispatcherProvider,
        (Provider) co.renmetor.calling.domain.repository.CallingUUIDCreatorImpl_Factory.create(appLogProvider), registrationManager,
        switchRtcCallingAnalyticsProvider, (Provider) switchRtcRepositoryProvider, switchRtcLegConnectionManagerProvider, getRemoteConfigValueUseCaseProvider,
        (Provider) co.renmetor.calling.rtc.LoginStateUseCaseImpl_Factory.create(loginDelegateProvider)));

    // The call's legs follow its stored states (RtcManager): DpSwitchRtcInteractionsImpl connects each call to Telecom
    // (TelecomCreationUseCaseImpl: a connection from DialpadConnectionService, whose requested actions and states the
    // calling module answers) and places, pre-answers, answers and ends its SwitchRTC leg.
    Provider hangupUseCase = this.hangupUseCaseProvider = (Provider) co.renmetor.calling.domain.usecase.callactions.HangupUseCaseImpl_Factory.create(callApiProvider, appLogProvider,
        activeCallRepositoryProvider, callingNotificationManagerProvider, ioDispatcherProvider);
    Provider acceptIncomingCallUseCase = this.acceptIncomingCallUseCaseProvider = (Provider) co.renmetor.calling.domain.usecase.callactions.AcceptIncomingCallUseCaseImpl_Factory.create(appLogProvider,
        activeCallRepositoryProvider, callingPermissionsManagerProvider);
    Provider rejectIncomingCallUseCase = this.rejectIncomingCallUseCaseProvider = (Provider) co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCaseImpl_Factory.create(appLogProvider,
        activeCallRepositoryProvider, callApiProvider, callingNotificationManagerProvider, defaultDispatcherProvider);
    Provider requestedActions = (Provider) co.renmetor.calling.telecom.CallingTelecomRequestedActions_Factory.create(appLogProvider, activeCallRepositoryProvider,
        hangupUseCase, acceptIncomingCallUseCase, rejectIncomingCallUseCase,
        (Provider) co.renmetor.calling.domain.usecase.callactions.HoldCallUseCaseImpl_Factory.create(appLogProvider, callApiProvider, activeCallRepositoryProvider),
        callingNotificationManagerProvider, userRepositoryProvider);
    Provider telecomAnalytics = (Provider) co.renmetor.calling.telecom.CallingTelecomAnalytics_Factory.create(activeCallRepositoryProvider, callingAnalyticsProvider,
        TimeProviderModule_ProvidesClockFactory.getInstance(), appCoroutineScopeProvider);
    this.telecomConnectionRepositoryProvider = DoubleCheck.provider((Provider) com.garbeno.telecom.TelecomConnectionRepositoryImpl_Factory.create(appLogProvider,
        com.garbeno.telecom.TelecomVoipConnection_Factory_Impl.create(com.garbeno.telecom.TelecomVoipConnection_Factory.create(telecomAnalytics, applicationProvider,
            appLogProvider, com.garbeno.telecom.TelecomAudioStateMappers_Factory.create(applicationProvider), ioDispatcherProvider, appCoroutineScopeProvider,
            getRemoteConfigValueUseCaseProvider, requestedActions)),
        (Provider) co.renmetor.calling.telecom.CallingTelecomConnectionObserver_Factory.create(activeCallRepositoryProvider, appLogProvider,
            getRemoteConfigValueUseCaseProvider, ioDispatcherProvider, userRepositoryProvider),
        appCoroutineScopeProvider,
        (Provider) com.garbeno.telecom.TelecomAudioStateVerifierImpl_Factory.create(appLogProvider,
            co.renmetor.di.AndroidSystemComponentModule_ProvidesAudioManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider), appCoroutineScopeProvider)));
    Provider telecomCreationUseCase = this.telecomCreationUseCaseProvider = (Provider) com.garbeno.telecom.TelecomCreationUseCaseImpl_Factory.create(telecomAnalytics, appLogProvider,
        getRemoteConfigValueUseCaseProvider,
        (Provider) PhoneAccountHandleManagerImpl_Factory.create(appLogProvider, applicationProvider, telecomManagerProvider, systemPermissionsProvider),
        systemPermissionsProvider, (Provider) telecomConnectionRepositoryProvider, telecomManagerProvider, firebasePerformanceTracerProvider);
    this.dpSwitchRtcInteractionsProvider = DoubleCheck.provider((Provider) co.renmetor.calling.rtc.DpSwitchRtcInteractionsImpl_Factory.create(
        (Provider) co.renmetor.calling.rtc.AcceptCallThroughApiUseCaseImpl_Factory.create(appLogProvider, activeCallRepositoryProvider, callApiProvider),
        activeCallRepositoryProvider, appLifecycleProvider, appLogProvider, callingAnalyticsProvider, actionHandler, callingPermissionsManagerProvider,
        switchRtcLegConnectionManagerProvider, telecomCreationUseCase, (Provider) dpSwitchRtcManagerProvider,
        (Provider) co.renmetor.calling.domain.usecase.callactions.PlaceOutgoingCallViaApiUseCaseImpl_Factory.create(appLogProvider, activeCallRepositoryProvider, callApiProvider),
        userRepositoryProvider, appCoroutineScopeProvider, ioDispatcherProvider, getRemoteConfigValueUseCaseProvider));
    this.rtcManagerProvider = DoubleCheck.provider((Provider) co.renmetor.calling.rtc.RtcManager_Factory.create(appLogProvider, activeCallRepositoryProvider,
        callingAnalyticsProvider, callingPermissionsManagerProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), (Provider) dpSwitchRtcInteractionsProvider,
        appCoroutineScopeProvider, ioDispatcherProvider, userRepositoryProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallFailureUseCaseImpl_Factory.create(appLogProvider, activeCallRepositoryProvider, hangupUseCase, callingAnalyticsProvider),
        switchRtcLegConnectionManagerProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallDisconnectHandlerImpl_Factory.create(appLogProvider, activeCallRepositoryProvider, callDisconnectedSendLogsProvider,
            csrRequestSendLogsUseCaseProvider,
            (Provider) co.renmetor.calling.rtc.RegenerateSipCredentialsUseCaseImpl_Factory.create(appLogProvider, deviceIdProvider, userDaoProvider, userDeviceApiProvider, userRepositoryProvider),
            hangupUseCase, userRepositoryProvider),
        firebasePerformanceTracerProvider));

    // Placing a call: the router's slot. Calling starts (startCalling) when the use case is first handed out, so that
    // RtcManager follows the call the use case stores; the application does not start it at launch (InitializeActiveCall's
    // starter, UberVoiceCallingInitialization, is out), which also keeps a launch from making the API clients early.
    Provider placeCallUseCase = DoubleCheck.provider((Provider) co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCaseImpl_Factory.create(
        appLogProvider, activeCallRepositoryProvider, callingIdentificationCreatorProvider, callingGetContactUseCaseProvider, telecomManagerProvider,
        callingNotificationManagerProvider, appCoroutineScopeProvider, ioDispatcherProvider));
    DelegateFactory.setDelegate(placeCallUseCaseProvider, (Provider) () -> {
      startCalling();
      return placeCallUseCase.get();
    });
  }

  // Telecom's connection service (InternalTelecomModule's DialpadConnectionServiceSubcomponent).
  private void putCallingInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.garbeno.telecom.DialpadConnectionService.class, () -> (com.garbeno.telecom.di.InternalTelecomModule_ContributesTelecomConnectionService$DialpadConnectionServiceSubcomponent.Factory) instance -> service -> { // the subcomponent's factory
      com.garbeno.telecom.DialpadConnectionService_MembersInjector.injectLog(service, appLogProvider.get());
      com.garbeno.telecom.DialpadConnectionService_MembersInjector.injectDispatcher(service, appCoroutineScopeProvider.get());
      com.garbeno.telecom.DialpadConnectionService_MembersInjector.injectRepository(service, telecomConnectionRepositoryProvider.get());
    });
  }

  // The calling engine's providers the call screen reads.
  private Provider callStatMonitorProvider;

  private Provider callQualityProvider;

  private Provider hangupUseCaseProvider;

  private Provider rejectIncomingCallUseCaseProvider;

  private Provider acceptIncomingCallUseCaseProvider;

  private Provider telecomCreationUseCaseProvider;

  // The call screen's view model (ActiveCallViewModel) with its use cases, each through its checked-in factory.
  private Provider<ViewModelProvider.Factory> activeCallViewModelFactoryProvider;

  @SuppressWarnings("unchecked")
  private void initializeCallActivityViewModels() {
    AndroidSystemComponentModule androidSystemComponentModule = new AndroidSystemComponentModule();
    Provider callIdentificationConversion = (Provider) co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCaseImpl_Factory.create(activeCallRepositoryProvider);
    Provider telecomAudioUseCase = (Provider) com.garbeno.telecom.TelecomAudioUseCaseImpl_Factory.create((Provider) telecomConnectionRepositoryProvider);
    Provider getCallUseCase = (Provider) co.renmetor.calling.domain.usecase.GetCallUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider, callIdentificationConversion,
        activeCallRepositoryProvider, callApiProvider);
    Provider selectedCallUseCase = (Provider) co.renmetor.calling.domain.usecase.SelectedCallUseCaseImpl_Factory.create(appLogProvider, getCallUseCase, userRepositoryProvider);
    Provider viewModel = co.renmetor.calling.presentation.viewModel.ActiveCallViewModel_Factory.create(appLogProvider, callingAnalyticsProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallCenterUseCaseImpl_Factory.create(appLogProvider, userRepositoryProvider, activeCallRepositoryProvider,
            callIdentificationConversion, appCoroutineScopeProvider),
        (Provider) co.renmetor.calling.presentation.viewcase.CallWakeLockViewCaseImpl_Factory.create(appLogProvider,
            AndroidSystemComponentModule_ProvidesPackageManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider),
            AndroidSystemComponentModule_ProvidesPowerManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider), telecomAudioUseCase, ioDispatcherProvider),
        callStatMonitorProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallQualityUseCaseImpl_Factory.create(callQualityProvider, switchRtcLegConnectionManagerProvider),
        (Provider) routerImplProvider, hangupUseCaseProvider,
        (Provider) co.renmetor.calling.callCenter.viewcase.ParticipantViewCaseImpl_Factory.createFactory(
            (Provider) co.renmetor.calling.callCenter.viewcase.OperatorParticipantViewCaseImpl_Factory.create(),
            (Provider) co.renmetor.calling.callCenter.viewcase.SupervisorParticipantViewCaseImpl_Factory.create()),
        settingsProvider,
        selectedCallUseCase,
        activeCallRepositoryProvider,
        (Provider) co.renmetor.calling.addCaller.domain.AddCallerUseCaseImpl_Factory.createFactory(callApiProvider, appLogProvider, activeCallRepositoryProvider,
            appCoroutineScopeProvider, telecomCreationUseCaseProvider),
        userRepositoryProvider, connectivityManagerProvider, callNetworkQualityAnalyticsProvider, rejectIncomingCallUseCaseProvider,
        getRemoteConfigValueUseCaseProvider, telecomAudioUseCase, switchRtcLegConnectionManagerProvider, ioDispatcherProvider, resourcesProvider);
    this.activeCallViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) Collections.singletonMap(
        co.renmetor.calling.presentation.viewModel.ActiveCallViewModel.class, viewModel));
    // The incoming-call screen's view models: the call's caller and the answer, reject and reply actions (CallingIntentHandlerImpl).
    Provider callingIntentsHandler = (Provider) co.renmetor.calling.notifications.models.CallingIntentHandlerImpl_Factory.create(appLogProvider, activeCallRepositoryProvider,
        applicationProvider, acceptIncomingCallUseCaseProvider, appCoroutineScopeProvider, hangupUseCaseProvider, (Provider) () -> kotlinx.coroutines.Dispatchers.getMain(),
        (Provider) co.renmetor.util.LaunchScreenTaskStackImpl_Factory.create(), rejectIncomingCallUseCaseProvider, userRepositoryProvider, callingNotificationManagerProvider,
        firebasePerformanceTracerProvider);
    Map<Class<?>, Provider> incomingCallViewModels = new java.util.HashMap<>();
    incomingCallViewModels.put(co.renmetor.calling.presentation.viewModel.IncomingCallViewModel.class, co.renmetor.calling.presentation.viewModel.IncomingCallViewModel_Factory.create(
        applicationProvider, appLogProvider, activeCallRepositoryProvider, callingIntentsHandler, callingNotificationManagerProvider, callingPermissionsManagerProvider,
        (Provider) routerImplProvider, (Provider) com.garbeno.core.util.PhoneNumberScannerImpl_Factory.create((Provider) PhoneNumberRegionCodeProviderImpl_Factory.create(phoneNumberUtilProvider),
            phoneNumberUtilProvider), userRepositoryProvider, resourcesProvider, selectedCallUseCase, getRemoteConfigValueUseCaseProvider));
    incomingCallViewModels.put(co.renmetor.calling.presentation.viewModel.GroupCallViewModel.class, co.renmetor.calling.presentation.viewModel.GroupCallViewModel_Factory.create(
        getCallUseCase, (Provider) co.renmetor.calling.domain.usecase.GroupBadgeDataUseCaseImpl_Factory.create(userRepositoryProvider, resourcesProvider), userRepositoryProvider));
    this.incomingCallViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) Collections.unmodifiableMap(incomingCallViewModels));
    // The calling permissions screen that answering asks through (ActiveCallPermissionsActivity.RequestVoipPermissions).
    Provider permissionsViewModel = co.renmetor.calling.presentation.viewModel.ActiveCallPermissionsViewModel_Factory.create(callingPermissionsManagerProvider, selectedCallUseCase);
    this.activeCallPermissionsViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) Collections.singletonMap(
        co.renmetor.calling.presentation.viewModel.ActiveCallPermissionsViewModel.class, permissionsViewModel));
  }

  private Provider<ViewModelProvider.Factory> incomingCallViewModelFactoryProvider;

  private Provider<ViewModelProvider.Factory> activeCallPermissionsViewModelFactoryProvider;

  // ActiveCallActivity (ActivityModule_ContributesActiveCallActivity's subcomponent).
  private void putCallActivityInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.presentation.view.ActiveCallActivity.class, () -> (AndroidInjector.Factory<co.renmetor.calling.presentation.view.ActiveCallActivity>) instance -> activity -> {
      co.renmetor.calling.presentation.view.ActiveCallActivity_MembersInjector.injectAppLog(activity, appLogProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallActivity_MembersInjector.injectCallingPermissionsManager(activity, callingPermissionsManagerProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallActivity_MembersInjector.injectDialpadThemeProvider(activity, dialpadThemeProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallActivity_MembersInjector.injectToastManager(activity, toastManagerProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallActivity_MembersInjector.injectViewModelFactory(activity, activeCallViewModelFactoryProvider.get());
    });
    map.put(co.renmetor.calling.presentation.view.IncomingCallActivity.class, () -> (co.renmetor.calling.di.ActivityModule_ContributesIncomingCallActivity.IncomingCallActivitySubcomponent.Factory) instance -> activity -> { // the subcomponent's factory
      co.renmetor.calling.presentation.view.IncomingCallActivity_MembersInjector.injectAppLog(activity, appLogProvider.get());
      co.renmetor.calling.presentation.view.IncomingCallActivity_MembersInjector.injectCallingAnalytics(activity, callingAnalyticsProvider.get());
      co.renmetor.calling.presentation.view.IncomingCallActivity_MembersInjector.injectDialpadThemeProvider(activity, dialpadThemeProvider.get());
      co.renmetor.calling.presentation.view.IncomingCallActivity_MembersInjector.injectThemeProvider(activity, themeProvider.get());
      co.renmetor.calling.presentation.view.IncomingCallActivity_MembersInjector.injectTimeSource(activity, appCoroutineScopeProvider.get());
      co.renmetor.calling.presentation.view.IncomingCallActivity_MembersInjector.injectToastManager(activity, toastManagerProvider.get());
      co.renmetor.calling.presentation.view.IncomingCallActivity_MembersInjector.injectViewModelFactory(activity, incomingCallViewModelFactoryProvider.get());
    });
    map.put(co.renmetor.calling.presentation.view.ActiveCallPermissionsActivity.class, () -> (co.renmetor.calling.di.ActivityModule_ContributesActiveCallPermissionsActivity$ActiveCallPermissionsActivitySubcomponent.Factory) instance -> activity -> { // the subcomponent's factory
      co.renmetor.calling.presentation.view.ActiveCallPermissionsActivity_MembersInjector.injectDialpadThemeProvider(activity, dialpadThemeProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallPermissionsActivity_MembersInjector.injectToastManager(activity, toastManagerProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallPermissionsActivity_MembersInjector.injectViewModelFactory(activity, activeCallPermissionsViewModelFactoryProvider.get());
    });
  }

  @Override
  public ViewModelProvider.Factory activeCallViewModelFactory() {
    return activeCallViewModelFactoryProvider.get();
  }

  // The in-call controls' use cases (mute, hold, hang up, record, transfer and park, the groups a call
  // may be parked in) and the keypad's DTMF controller on the engine's legs, each through its checked-in factory.
  private Provider muteUserUseCaseProvider;

  private Provider holdCallUseCaseProvider;

  private Provider setAudioRecordingUseCaseProvider;

  private Provider dtmfControllerProvider;

  private Provider transferUseCaseProvider;

  private Provider parkInGroupsUseCaseProvider;

  @SuppressWarnings("unchecked")
  private void initializeCallingControls() {
    AndroidSystemComponentModule androidSystemComponentModule = new AndroidSystemComponentModule();
    this.muteUserUseCaseProvider = co.renmetor.calling.domain.usecase.callactions.MuteUserUseCaseImpl_Factory.create((Provider) activeCallRepositoryProvider,
        (Provider) callingAnalyticsProvider, (Provider) appLogProvider,
        co.renmetor.di.AndroidSystemComponentModule_ProvidesAudioManagerFactory.create(androidSystemComponentModule, (Provider) applicationProvider),
        (Provider) appCoroutineScopeProvider, (Provider) com.garbeno.telecom.TelecomAudioUseCaseImpl_Factory.create((Provider) telecomConnectionRepositoryProvider),
        (Provider) userRepositoryProvider);
    this.holdCallUseCaseProvider = (Provider) co.renmetor.calling.domain.usecase.callactions.HoldCallUseCaseImpl_Factory.create((Provider) appLogProvider, (Provider) callApiProvider,
        (Provider) activeCallRepositoryProvider);
    this.setAudioRecordingUseCaseProvider = co.renmetor.calling.domain.usecase.callactions.SetAudioRecordingUseCaseImpl_Factory.create((Provider) appLogProvider,
        (Provider) activeCallRepositoryProvider, (Provider) callApiProvider);
    this.dtmfControllerProvider = com.garbeno.switchrtcinfra.rtc.dp.RtcDtmfController_Factory.create((Provider) dpSwitchRtcManagerProvider);
    this.transferUseCaseProvider = co.renmetor.calling.transfer.domain.usecase.TransferUseCaseImpl_Factory.create((Provider) callApiProvider, (Provider) appLogProvider,
        (Provider) activeCallRepositoryProvider, (Provider) ioDispatcherProvider, (Provider) appCoroutineScopeProvider);
    this.parkInGroupsUseCaseProvider = () -> new co.renmetor.calling.domain.usecase.ParkInGroupsUseCaseImpl(userRepositoryProvider.get());
    // The keypad sheet: its digits are played (the local tone player) and sent on the call's leg (the DTMF controller).
    Provider keypadSheetViewModel = co.renmetor.calling.components.callControls.view.viewModel.KeypadSheetViewModel_Factory.create((Provider) callingAnalyticsProvider,
        (Provider) appLogProvider, dtmfControllerProvider,
        (Provider) co.renmetor.calling.components.callControls.view.KeyCodeMapperImpl_Factory.create((Provider) resourcesProvider),
        (Provider) () -> tonePlayerProvider.get(), (Provider) appCoroutineScopeProvider);
    this.keypadSheetViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) Collections.singletonMap(
        co.renmetor.calling.components.callControls.view.viewModel.KeypadSheetViewModel.class, keypadSheetViewModel));
  }

  private Provider<ViewModelProvider.Factory> keypadSheetViewModelFactoryProvider;

  @Override
  public ViewModelProvider.Factory keypadSheetViewModelFactory() {
    return keypadSheetViewModelFactoryProvider.get();
  }

  @Override
  public co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase muteUserUseCase() {
    return (co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase) muteUserUseCaseProvider.get();
  }

  @Override
  public co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase holdCallUseCase() {
    return (co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase) holdCallUseCaseProvider.get();
  }

  @Override
  public co.renmetor.calling.domain.usecase.callactions.HangupUseCase hangupUseCase() {
    return (co.renmetor.calling.domain.usecase.callactions.HangupUseCase) hangupUseCaseProvider.get();
  }

  @Override
  public co.renmetor.calling.domain.usecase.callactions.SetAudioRecordingUseCase setAudioRecordingUseCase() {
    return (co.renmetor.calling.domain.usecase.callactions.SetAudioRecordingUseCase) setAudioRecordingUseCaseProvider.get();
  }

  @Override
  public co.renmetor.calling.transfer.domain.usecase.TransferUseCase transferUseCase() {
    return (co.renmetor.calling.transfer.domain.usecase.TransferUseCase) transferUseCaseProvider.get();
  }

  @Override
  public co.renmetor.calling.domain.usecase.ParkInGroupsUseCase parkInGroupsUseCase() {
    return (co.renmetor.calling.domain.usecase.ParkInGroupsUseCase) parkInGroupsUseCaseProvider.get();
  }

  // A supervisor's moves on a call-center call (listen, barge, take over): ParticipantStateChangeUseCaseImpl with
  // PlaceMonitorCallUseCaseImpl, which places the monitor call through the place-call use case and waits for the call to
  // list the user as listening; each through its checked-in factory.
  private Provider placeMonitorCallUseCaseProvider;

  private Provider participantStateChangeUseCaseProvider;

  @SuppressWarnings("unchecked")
  private void initializeCallCenterControls() {
    Provider getCallUseCase = (Provider) co.renmetor.calling.domain.usecase.GetCallUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCaseImpl_Factory.create(activeCallRepositoryProvider),
        activeCallRepositoryProvider, callApiProvider);
    this.placeMonitorCallUseCaseProvider = co.renmetor.calling.domain.usecase.callactions.PlaceMonitorCallUseCaseImpl_Factory.create((Provider) appLogProvider,
        (Provider) activeCallRepositoryProvider, (Provider) TimeProviderModule_ProvidesClockFactory.getInstance(), (Provider) placeCallUseCaseProvider,
        getCallUseCase, (Provider) userRepositoryProvider);
    this.participantStateChangeUseCaseProvider = co.renmetor.calling.callCenter.useCase.ParticipantStateChangeUseCaseImpl_Factory.createFactory((Provider) appLogProvider,
        (Provider) callApiProvider, placeMonitorCallUseCaseProvider, (Provider) activeCallRepositoryProvider);
    // The call-center controls' view model (CallCenterControlsViewModel): the watched call and the supervisor's call, the
    // parties (CallCenterContactViewCaseImpl) and the supervisor's moves.
    Provider callChronometer = (Provider) co.renmetor.calling.CallChronometerImpl_Factory.create(getCallUseCase,
        (Provider) co.renmetor.calling.CallDurationFormatterImpl_Factory.create(), (Provider) timeProvider);
    Provider callCenterControlsViewModel = co.renmetor.calling.callCenter.viewmodel.CallCenterControlsViewModel_Factory.create((Provider) appLogProvider,
        (Provider) callingAnalyticsProvider,
        (Provider) co.renmetor.calling.callCenter.viewcase.CallCenterContactViewCaseImpl_Factory.createFactory((Provider) resourcesProvider, callChronometer,
            (Provider) co.renmetor.calling.domain.usecase.GroupBadgeDataUseCaseImpl_Factory.create(userRepositoryProvider, resourcesProvider)),
        participantStateChangeUseCaseProvider,
        (Provider) co.renmetor.calling.callCenter.viewcase.ParticipantViewCaseImpl_Factory.createFactory(
            (Provider) co.renmetor.calling.callCenter.viewcase.OperatorParticipantViewCaseImpl_Factory.create(),
            (Provider) co.renmetor.calling.callCenter.viewcase.SupervisorParticipantViewCaseImpl_Factory.create()),
        (Provider) co.renmetor.calling.domain.usecase.CallCenterUseCaseImpl_Factory.create(appLogProvider, userRepositoryProvider, activeCallRepositoryProvider,
            (Provider) co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCaseImpl_Factory.create(activeCallRepositoryProvider), appCoroutineScopeProvider),
        (Provider) hangupUseCaseProvider, getCallUseCase, (Provider) userRepositoryProvider, (Provider) ioDispatcherProvider,
        (Provider) co.renmetor.calling.domain.usecase.SelectedCallUseCaseImpl_Factory.create(appLogProvider, getCallUseCase, userRepositoryProvider));
    this.callCenterControlsViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) Collections.singletonMap(
        co.renmetor.calling.callCenter.viewmodel.CallCenterControlsViewModel.class, callCenterControlsViewModel));
    this.callCenterControlsViewModelProvider = callCenterControlsViewModel;
  }

  // The call screen of a call-center call (call_center_nav_graph's start, CallCenterControlsFragment): its view-model
  // map holds the supervisor controls' CallCenterControlsViewModel and the controls grid's CallControlsComponentViewModel.
  private Provider callCenterControlsViewModelProvider;

  @SuppressWarnings("unchecked")
  private void putCallCenterControlsInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.callCenter.view.CallCenterControlsFragment.class, () -> (co.renmetor.calling.di.ActivityModule_ContributesCallCenterControlsFragment.CallCenterControlsFragmentSubcomponent.Factory) instance -> fragment -> { // the subcomponent's factory
      Map<Class<?>, Provider> viewModels = new java.util.HashMap<>();
      viewModels.put(co.renmetor.calling.callCenter.viewmodel.CallCenterControlsViewModel.class, callCenterControlsViewModelProvider);
      viewModels.put(co.renmetor.calling.components.callControls.view.CallControlsComponentViewModel.class, callControlsComponentViewModelProvider());
      co.renmetor.calling.callCenter.view.CallCenterControlsFragment_MembersInjector.injectViewModelProviderFactory(fragment, new DaggerViewModelFactory((Map) viewModels));
      co.renmetor.calling.callCenter.view.CallCenterControlsFragment_MembersInjector.injectAppLog(fragment, appLogProvider.get());
      co.renmetor.calling.callCenter.view.CallCenterControlsFragment_MembersInjector.injectDialpadThemeProvider(fragment, dialpadThemeProvider.get());
      co.renmetor.calling.callCenter.view.CallCenterControlsFragment_MembersInjector.injectDurationFormatter(fragment, callDurationFormatterProvider.get());
      co.renmetor.calling.callCenter.view.CallCenterControlsFragment_MembersInjector.injectTaskStack(fragment, co.renmetor.util.LaunchScreenTaskStackImpl_Factory.newInstance());
      co.renmetor.calling.callCenter.view.CallCenterControlsFragment_MembersInjector.injectTimeProvider(fragment, timeProvider.get());
      co.renmetor.calling.callCenter.view.CallCenterControlsFragment_MembersInjector.injectToastManager(fragment, toastManagerProvider.get());
    });
  }

  private Provider<ViewModelProvider.Factory> callCenterControlsViewModelFactoryProvider;

  @Override
  public ViewModelProvider.Factory callCenterControlsViewModelFactory() {
    return callCenterControlsViewModelFactoryProvider.get();
  }

  @Override
  public co.renmetor.calling.callCenter.useCase.ParticipantStateChangeUseCase participantStateChangeUseCase() {
    return (co.renmetor.calling.callCenter.useCase.ParticipantStateChangeUseCase) participantStateChangeUseCaseProvider.get();
  }

  // Transfer. The transfer-type selection (TransferSelectionViewModel, on the rules of
  // TransferSelectionLayoutRulesViewCaseImpl) and the transferring screen's view model (TransferringViewModel), whose blind,
  // voicemail, hold-state and park view cases run TransferUseCase through TransferStateViewCaseImpl while
  // CallOperationInterruptionUseCaseImpl follows the call's state; each through its checked-in factory.
  // The warm view case, WarmTransferViewCaseImpl, places the ask-first call with WarmTransferUseCaseImpl and
  // completes the transfer to that call through TransferStateViewCaseImpl.
  private Provider<ViewModelProvider.Factory> transferSelectionViewModelFactoryProvider;

  private Provider<ViewModelProvider.Factory> transferringViewModelFactoryProvider;

  @SuppressWarnings("unchecked")
  private void initializeTransferScreens() {
    Provider callIdentificationConversion = (Provider) co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCaseImpl_Factory.create(activeCallRepositoryProvider);
    Provider getCallUseCase = (Provider) co.renmetor.calling.domain.usecase.GetCallUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider, callIdentificationConversion,
        activeCallRepositoryProvider, callApiProvider);
    Provider selectedCallUseCase = (Provider) co.renmetor.calling.domain.usecase.SelectedCallUseCaseImpl_Factory.create(appLogProvider, getCallUseCase, userRepositoryProvider);
    Provider interruption = (Provider) co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCaseImpl_Factory.create(
        (Provider) co.renmetor.calling.domain.usecase.CallStateUseCaseImpl_Factory.create(getCallUseCase));
    Provider isPrimaryNumber = (Provider) co.renmetor.calling.contacts.domain.IsPrimaryNumberUseCaseImpl_Factory.create((Provider) contactRepositoryProvider);
    Provider transferState = (Provider) co.renmetor.calling.transfer.presentation.viewcase.TransferStateViewCaseImpl_Factory.create((Provider) appLogProvider, transferUseCaseProvider);
    Provider cold = co.renmetor.calling.transfer.presentation.viewcase.ColdTransferViewCaseImpl_Factory.create((Provider) appLogProvider, interruption, isPrimaryNumber, transferState);
    Provider voicemail = co.renmetor.calling.transfer.presentation.viewcase.VoicemailTransferViewCaseImpl_Factory.create((Provider) appLogProvider, interruption, isPrimaryNumber, transferState);
    Provider holdState = co.renmetor.calling.transfer.presentation.viewcase.HoldStateTransferViewCaseImpl_Factory.create((Provider) appLogProvider, interruption, isPrimaryNumber, transferState);
    Provider park = co.renmetor.calling.transfer.presentation.viewcase.ParkCallViewCaseImpl_Factory.create((Provider) appLogProvider, (Provider) callingAnalyticsProvider, interruption, transferState);
    Provider warmUseCase = co.renmetor.calling.transfer.domain.usecase.WarmTransferUseCaseImpl_Factory.create((Provider) activeCallRepositoryProvider, (Provider) appLogProvider,
        (Provider) callApiProvider, (Provider) co.renmetor.calling.domain.usecase.CallStateUseCaseImpl_Factory.create(getCallUseCase), isPrimaryNumber,
        (Provider) isTractorSupplyExperimentEnabledUseCaseProvider, muteUserUseCaseProvider, telecomCreationUseCaseProvider, (Provider) userRepositoryProvider,
        (Provider) licenseDaoProvider, (Provider) contactRepositoryProvider);
    Provider warm = co.renmetor.calling.transfer.presentation.viewcase.WarmTransferViewCaseImpl_Factory.create((Provider) appLogProvider, callIdentificationConversion,
        (Provider) appCoroutineScopeProvider, interruption, hangupUseCaseProvider, warmUseCase, transferState);
    this.transferringViewModelFactoryProvider = () -> new co.renmetor.calling.transfer.presentation.viewModel.TransferringViewModel.Factory(appLogProvider.get(),
        activeCallRepositoryProvider.get(),
        DoubleCheck.lazy(warm),
        DoubleCheck.lazy(cold), DoubleCheck.lazy(voicemail), DoubleCheck.lazy(holdState), DoubleCheck.lazy(park),
        (co.renmetor.calling.domain.usecase.SelectedCallUseCase) selectedCallUseCase.get());
    this.transferSelectionViewModelFactoryProvider = () -> new co.renmetor.calling.transfer.presentation.viewModel.TransferSelectionViewModel.Factory(appLogProvider.get(),
        callingAnalyticsProvider.get(),
        new co.renmetor.calling.transfer.presentation.viewcase.TransferSelectionLayoutRulesViewCaseImpl(contactRepositoryProvider.get(),
            new co.renmetor.calling.transfer.presentation.TransferTypeSelectionMessageProviderImpl(resourcesProvider.get()),
            new com.garbeno.core.util.PhoneNumberScannerImpl(new com.garbeno.core.util.PhoneNumberRegionCodeProviderImpl(phoneNumberUtilProvider.get()), phoneNumberUtilProvider.get()),
            userRepositoryProvider.get()),
        (co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase) interruption.get(),
        (co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCase) callIdentificationConversion.get());
  }

  @Override
  public ViewModelProvider.Factory transferSelectionViewModelFactory() {
    return transferSelectionViewModelFactoryProvider.get();
  }

  @Override
  public ViewModelProvider.Factory transferringViewModelFactory() {
    return transferringViewModelFactoryProvider.get();
  }

  // The call screen's contact picker, ContactSelectionFragment (ContactsViewsBindingModule's subcomponent; a Hilt
  // entry point injected through BaseFragment), which the call screen's transfer control opens. Its view model's factory
  // (ContactSelectionViewModel.Factory) with the stored contacts' search, the executives and park groups, the transfer
  // configuration and eligibility rules and TransferInfoViewCaseImpl, which builds the TransferInfo the transfer screens take.
  private Provider<co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionViewModel.Factory> contactSelectionViewModelFactoryProvider;

  @SuppressWarnings("unchecked")
  private void initializeContactSelection() {
    Provider<co.renmetor.calling.domain.usecase.GetCallUseCase> getCallUseCase = (Provider) co.renmetor.calling.domain.usecase.GetCallUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCaseImpl_Factory.create(activeCallRepositoryProvider), activeCallRepositoryProvider, callApiProvider);
    Provider<co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase> interruption = (Provider) co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCaseImpl_Factory.create(
        (Provider) co.renmetor.calling.domain.usecase.CallStateUseCaseImpl_Factory.create(getCallUseCase));
    this.contactSelectionViewModelFactoryProvider = () -> {
      co.renmetor.calling.transfer.domain.usecase.TransferConfigurationUseCase transferConfiguration =
          new co.renmetor.calling.transfer.domain.usecase.TransferConfigurationUseCaseImpl(userRepositoryProvider.get());
      return new co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionViewModel.Factory(appLogProvider.get(),
          activeCallRepositoryProvider.get(), contactRepositoryProvider.get(),
          new co.renmetor.calling.domain.usecase.ExecutiveContactsUseCaseImpl(userRepositoryProvider.get()),
          coreGetContactByPhoneNumberUseCaseProvider.get(),
          new co.renmetor.calling.domain.usecase.GroupAsContactUseCaseImpl(),
          interruption.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get(),
          (co.renmetor.calling.domain.usecase.ParkInGroupsUseCase) parkInGroupsUseCaseProvider.get(), resourcesProvider.get(),
          com.garbeno.search.di.SearchConstantsModule_ProvidesSearchDebounceFactory.provideSearchDebounce(new com.garbeno.search.di.SearchConstantsModule()),
          searchRepositoryProvider.get(), transferConfiguration,
          new co.renmetor.calling.contacts.domain.TransferEligibilityCheckerImpl(contactRepositoryProvider.get(), getCallUseCase.get(), transferConfiguration, userRepositoryProvider.get()),
          co.renmetor.calling.transfer.presentation.viewcase.TransferInfoViewCaseImpl_Factory.create( // through the checked-in factories
              (Provider) co.renmetor.calling.contacts.domain.ContactDetailsUseCaseImpl_Factory.create(contactRepositoryProvider), ioDispatcherProvider, getCallUseCase, userRepositoryProvider).get(),
          userRepositoryProvider.get());
    };
  }

  private void putContactSelectionInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.contacts.presentation.view.ContactSelectionFragment.class, () -> (co.renmetor.calling.contacts.di.ContactsViewsBindingModule_ContributesContactSelectionFragment2$ContactSelectionFragmentSubcomponent.Factory) instance -> fragment -> { // the subcomponent's factory
      co.renmetor.calling.contacts.presentation.view.ContactSelectionFragment_MembersInjector.injectAppLog(fragment, appLogProvider.get());
      co.renmetor.calling.contacts.presentation.view.ContactSelectionFragment_MembersInjector.injectViewModelFactory(fragment, contactSelectionViewModelFactoryProvider.get());
      co.renmetor.calling.contacts.presentation.view.ContactSelectionFragment_MembersInjector.injectDialpadThemeProvider(fragment, dialpadThemeProvider.get());
      co.renmetor.calling.contacts.presentation.view.ContactSelectionFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
    });
  }

  // The transfer screen a picked contact opens, TransferActivity (TransferActivitiesAndFragmentsModule's
  // subcomponent), with its view model (TransferActivityViewModel on TransferringMessagesProviderImpl); nav_transfer's
  // transfer-type screen, TransferSelectionFragment, on the transfer-type selection's TransferSelectionViewModel.Factory; and the
  // call parties' rows, components.contactOnCall's ContactWithCallDetailsFragment with its view model's factory (the call,
  // the contact's details, its group badge, the call's running duration, the ringing text).
  private Provider<ViewModelProvider.Factory> transferActivityViewModelFactoryProvider;

  private Provider<co.renmetor.calling.components.contactOnCall.ContactWithCallDetailsViewModel.Factory> contactWithCallDetailsViewModelFactoryProvider;

  @SuppressWarnings("unchecked")
  private void initializeTransferActivityAndParty() {
    Provider transferActivityViewModel = co.renmetor.calling.transfer.presentation.viewModel.TransferActivityViewModel_Factory.create(
        (Provider) co.renmetor.calling.transfer.presentation.TransferringMessagesProviderImpl_Factory.create(resourcesProvider));
    this.transferActivityViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) Collections.singletonMap(
        co.renmetor.calling.transfer.presentation.viewModel.TransferActivityViewModel.class, transferActivityViewModel));
    Provider<co.renmetor.calling.domain.usecase.GetCallUseCase> getCallUseCase = (Provider) co.renmetor.calling.domain.usecase.GetCallUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCaseImpl_Factory.create(activeCallRepositoryProvider), activeCallRepositoryProvider, callApiProvider);
    Provider<co.renmetor.calling.CallChronometer> callChronometer = (Provider) co.renmetor.calling.CallChronometerImpl_Factory.create(getCallUseCase,
        (Provider) co.renmetor.calling.CallDurationFormatterImpl_Factory.create(), timeProvider);
    Provider<co.renmetor.calling.domain.usecase.GroupBadgeDataUseCase> groupBadgeData = (Provider) co.renmetor.calling.domain.usecase.GroupBadgeDataUseCaseImpl_Factory.create(userRepositoryProvider, resourcesProvider);
    this.contactWithCallDetailsViewModelFactoryProvider = () -> new co.renmetor.calling.components.contactOnCall.ContactWithCallDetailsViewModel.Factory(
        callChronometer.get(), co.renmetor.calling.contacts.domain.ContactDetailsUseCaseImpl_Factory.newInstance(contactRepositoryProvider.get()), groupBadgeData.get(), // its factory
        getCallUseCase.get(), new co.renmetor.calling.transfer.presentation.TransferPartyTextProviderImpl(resourcesProvider.get()), userRepositoryProvider.get());
  }

  private void putTransferActivityInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.transfer.presentation.view.TransferActivity.class, () -> (co.renmetor.calling.transfer.di.TransferActivitiesAndFragmentsModule_ContributesTransferActivity.TransferActivitySubcomponent.Factory) instance -> activity -> { // the subcomponent's factory
      co.renmetor.calling.transfer.presentation.view.TransferActivity_MembersInjector.injectViewModelFactory(activity, transferActivityViewModelFactoryProvider.get());
      co.renmetor.calling.transfer.presentation.view.TransferActivity_MembersInjector.injectThemeProvider(activity, dialpadThemeProvider.get());
    });
    map.put(co.renmetor.calling.transfer.presentation.view.TransferSelectionFragment.class, () -> (co.renmetor.calling.transfer.di.TransferActivitiesAndFragmentsModule_ContributesTransferFragment.TransferSelectionFragmentSubcomponent.Factory) instance -> fragment -> { // the subcomponent's factory
      co.renmetor.calling.transfer.presentation.view.TransferSelectionFragment_MembersInjector.injectTransferSelectionViewModelFactory(fragment,
          (co.renmetor.calling.transfer.presentation.viewModel.TransferSelectionViewModel.Factory) transferSelectionViewModelFactoryProvider.get());
      co.renmetor.calling.transfer.presentation.view.TransferSelectionFragment_MembersInjector.injectAppLog(fragment, appLogProvider.get());
    });
    map.put(co.renmetor.calling.components.contactOnCall.ContactWithCallDetailsFragment.class, () -> (co.renmetor.calling.contacts.di.ContactsViewsBindingModule_ContributesTransferPartyFragment.ContactWithCallDetailsFragmentSubcomponent.Factory) instance -> fragment -> // the subcomponent's factory
      co.renmetor.calling.components.contactOnCall.ContactWithCallDetailsFragment_MembersInjector.injectViewModelFactory(fragment, contactWithCallDetailsViewModelFactoryProvider.get()));
  }

  // Add caller. The add-caller screen's view model (AddCallerViewModel) with AddCallerUseCaseImpl (the picked
  // contact is added to the call at the server), the call's state and interruption, the contacts, hang-up (cancel) and
  // AddCallerMessageProviderImpl, each through its checked-in factory.
  private Provider<ViewModelProvider.Factory> addCallerViewModelFactoryProvider;

  @SuppressWarnings("unchecked")
  private void initializeAddCallerAndSwitchToDevice() {
    Provider getCallUseCase = (Provider) co.renmetor.calling.domain.usecase.GetCallUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCaseImpl_Factory.create(activeCallRepositoryProvider), activeCallRepositoryProvider, callApiProvider);
    Provider callState = (Provider) co.renmetor.calling.domain.usecase.CallStateUseCaseImpl_Factory.create(getCallUseCase);
    Provider viewModel = co.renmetor.calling.addCaller.presentation.viewmodel.AddCallerViewModel_Factory.createFactory(
        (Provider) co.renmetor.calling.addCaller.domain.AddCallerUseCaseImpl_Factory.createFactory(callApiProvider, appLogProvider, activeCallRepositoryProvider,
            appCoroutineScopeProvider, telecomCreationUseCaseProvider),
        appLogProvider, activeCallRepositoryProvider,
        (Provider) co.renmetor.calling.domain.usecase.SelectedCallUseCaseImpl_Factory.create(appLogProvider, getCallUseCase, userRepositoryProvider),
        callState, (Provider) callingGetContactUseCaseProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCaseImpl_Factory.create(callState),
        hangupUseCaseProvider,
        (Provider) co.renmetor.calling.addCaller.presentation.AddCallerMessageProviderImpl_Factory.createFactory(resourcesProvider));
    this.addCallerViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) Collections.singletonMap(
        co.renmetor.calling.addCaller.presentation.viewmodel.AddCallerViewModel.class, viewModel));
    // Switch to this device: SwitchToThisDeviceViewModel takes a call that is on another device here, over VoIP
    // (SwitchToDeviceUseCaseImpl on the call's leg) or the carrier (the connection sheet's switch-to-carrier use case).
    Provider switchToDevice = co.renmetor.calling.domain.usecase.callactions.SwitchToDeviceUseCaseImpl_Factory.create((Provider) appLogProvider,
        (Provider) activeCallRepositoryProvider, (Provider) userRepositoryProvider, (Provider) appCoroutineScopeProvider, (Provider) ioDispatcherProvider,
        (Provider) switchRtcLegConnectionManagerProvider, (Provider) () -> switchToCarrierUseCaseProvider.get(), (Provider) callingNotificationManagerProvider);
    Provider switchToThisDevice = co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceViewModel_Factory.create((Provider) appLogProvider,
        (Provider) callingPermissionsManagerProvider, switchToDevice, getCallUseCase, (Provider) settingsProvider, (Provider) userRepositoryProvider);
    this.switchToThisDeviceViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) Collections.singletonMap(
        co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceViewModel.class, switchToThisDevice));
    // The call screen's view-model factory (ActiveCallFragment's; the switch chooser shares it on
    // ActiveCallActivity) makes SwitchToThisDeviceViewModel too, as Dagger's view-model map holds both.
    Provider<ViewModelProvider.Factory> callScreenFactory = this.activeCallViewModelFactoryProvider;
    Map<Class<?>, Provider<?>> callScreenViewModels = new java.util.LinkedHashMap<>();
    callScreenViewModels.put(co.renmetor.calling.presentation.viewModel.ActiveCallViewModel.class,
        () -> callScreenFactory.get().create(co.renmetor.calling.presentation.viewModel.ActiveCallViewModel.class));
    callScreenViewModels.put(co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceViewModel.class, switchToThisDevice);
    this.activeCallViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) callScreenViewModels);
  }

  private Provider<ViewModelProvider.Factory> switchToThisDeviceViewModelFactoryProvider;

  @Override
  public ViewModelProvider.Factory switchToThisDeviceViewModelFactory() {
    return switchToThisDeviceViewModelFactoryProvider.get();
  }

  // The transfer-complete dialog (ActivityModule_ContributesTransferCompleteDialogFragment's subcomponent), which
  // names the transfer's parties and goes home when dismissed.
  private void putTransferCompleteAndSwitchChooserInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.transfer.presentation.view.TransferCompleteDialogFragment.class, () -> (co.renmetor.calling.di.ActivityModule_ContributesTransferCompleteDialogFragment$TransferCompleteDialogFragmentSubcomponent.Factory) instance -> fragment -> { // the subcomponent's factory
      co.renmetor.calling.transfer.presentation.view.TransferCompleteDialogFragment_MembersInjector.injectUserRepository(fragment, userRepositoryProvider.get());
      co.renmetor.calling.transfer.presentation.view.TransferCompleteDialogFragment_MembersInjector.injectTaskStack(fragment, co.renmetor.util.LaunchScreenTaskStackImpl_Factory.newInstance());
    });
    // The switch chooser (ActivityModule_ContributesChooseCallingMethodForSwitchingToDeviceDialogFragment's
    // subcomponent; actionToSwitchToThisDevice in active_call_nav_graph), on the call screen's factory.
    map.put(co.renmetor.calling.components.switchToThisDevice.ChooseCallingMethodForSwitchingToDeviceDialogFragment.class, () -> (co.renmetor.calling.di.ActivityModule_ContributesChooseCallingMethodForSwitchingToDeviceDialogFragment$ChooseCallingMethodForSwitchingToDeviceDialogFragmentSubcomponent.Factory) instance -> fragment -> {
      co.renmetor.calling.components.switchToThisDevice.ChooseCallingMethodForSwitchingToDeviceDialogFragment_MembersInjector.injectViewModelFactory(fragment, activeCallViewModelFactoryProvider.get());
      co.renmetor.calling.components.switchToThisDevice.ChooseCallingMethodForSwitchingToDeviceDialogFragment_MembersInjector.injectAppLog(fragment, appLogProvider.get());
      co.renmetor.calling.components.switchToThisDevice.ChooseCallingMethodForSwitchingToDeviceDialogFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
    });
  }

  @Override
  public ViewModelProvider.Factory addCallerViewModelFactory() {
    return addCallerViewModelFactoryProvider.get();
  }

  // The active-call screen, ActiveCallFragment (ActivityModule_ContributesActiveCallFragment's
  // subcomponent), on the call screen's view-model factory: the fragment shares ActiveCallActivity's view model.
  private Provider<co.renmetor.calling.CallDurationFormatter> callDurationFormatterProvider;

  private Provider<co.renmetor.di.InitializeActiveCall> initializeActiveCallProvider;

  @SuppressWarnings("unchecked")
  private void initializeCallingScreen() {
    this.callDurationFormatterProvider = (Provider) co.renmetor.calling.CallDurationFormatterImpl_Factory.create();
    // InitializeActiveCall (startCalling): RtcManager, the call notifications and PostCallMonitor, which hands an ended
    // call to the after-call screens (the after-call bindings' wrap-up use cases, router and timer; the call rating notifier).
    Provider postCallMonitor = DoubleCheck.provider((Provider) co.renmetor.calling.postcall.PostCallMonitor_Factory.create((Provider) activeCallRepositoryProvider,
        (Provider) appCoroutineScopeProvider, appLogProvider, callRatingNotifierProvider, (Provider) () -> getWrapUpInfoUseCaseProvider.get(),
        (Provider) () -> shouldShowWrapUpUseCaseProvider.get(), (Provider) userRepositoryProvider, (Provider) () -> wrapUpRouterProvider.get(),
        (Provider) () -> wrapUpTimeProvider.get()));
    this.initializeActiveCallProvider = DoubleCheck.provider(co.renmetor.di.InitializeActiveCall_Factory.create(postCallMonitor, (Provider) rtcManagerProvider,
        (Provider) callingNotificationManagerProvider));
  }

  private void putCallingScreenInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.presentation.view.ActiveCallFragment.class, () -> (AndroidInjector.Factory<co.renmetor.calling.presentation.view.ActiveCallFragment>) instance -> fragment -> {
      co.renmetor.calling.presentation.view.ActiveCallFragment_MembersInjector.injectAppLog(fragment, appLogProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallFragment_MembersInjector.injectDialpadThemeProvider(fragment, dialpadThemeProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallFragment_MembersInjector.injectCallDurationFormatter(fragment, callDurationFormatterProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallFragment_MembersInjector.injectLaunchScreenTaskStack(fragment, co.renmetor.util.LaunchScreenTaskStackImpl_Factory.newInstance());
      co.renmetor.calling.presentation.view.ActiveCallFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallFragment_MembersInjector.injectTimeProvider(fragment, timeProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallFragment_MembersInjector.injectToastManager(fragment, toastManagerProvider.get());
      co.renmetor.calling.presentation.view.ActiveCallFragment_MembersInjector.injectViewModelFactory(fragment, activeCallViewModelFactoryProvider.get());
      injectMuteAndHoldControls(fragment);
      injectKeypadAndAddCallerControls(fragment);
      injectAudioControl(fragment);
      injectTransferAndMoreControls(fragment);
    });
  }

  // RouterImpl_Factory's inputs, and RouterImpl.
  @SuppressWarnings("unchecked")
  private void initializeRouter() {
    this.isLargeScreenUseCaseProvider = (Provider) IsLargeScreenUseCaseImpl_Factory.create(resourcesProvider);
    this.getContactUseCaseProvider = (Provider) GetContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, contactDaoProvider, ioDispatcherProvider, appLogProvider,
        (Provider) ContactDeleteOrArchiveOperationProviderImpl_Factory.create(), eventBusProvider);
    this.shouldShowCarrierNumberDialogUseCaseProvider = (Provider) ShouldShowCarrierNumberDialogUseCaseImpl_Factory.create(
        (Provider) GetCarrierPhoneNumberUseCaseImpl_Factory.create(remoteSettingsProvider), settingsProvider);
    this.routerImplProvider = DoubleCheck.provider(RouterImpl_Factory.create((Provider) analyticsProvider, appLogProvider, appCoroutineScopeProvider, feedItemRepositoryProvider,
        getRemoteConfigValueUseCaseProvider, isLargeScreenUseCaseProvider, getContactUseCaseProvider, setSelectedPhoneUseCaseProvider, resourcesProvider,
        phoneActivityRouterProvider, shouldShowCarrierNumberDialogUseCaseProvider));
    DelegateFactory.setDelegate(permissionsOnboardingRouterProvider, (Provider) routerImplProvider);
  }

  // The use cases of com.garbeno.core.domain.usecase and co.renmetor.usecase, each through
  // the checked-in factory of its implementation.
  @SuppressWarnings("unchecked")
  private void initializeDomain() {
    this.badRatingSendLogsUseCaseProvider = (Provider) BadRatingSendLogsUseCaseImpl_Factory.create(logManagerProvider);
    this.callDisconnectedSendLogsProvider = (Provider) CallDisconnectedSendLogsImpl_Factory.create(logManagerProvider);
    this.csrRequestSendLogsUseCaseProvider = (Provider) CsrRequestSendLogsUseCaseImpl_Factory.create(logManagerProvider);
    this.sendLogsLogoutUseCaseProvider = (Provider) SendLogsLogoutUseCaseImpl_Factory.create(logManagerProvider);
    // SendLogsOnCrashUseCaseImpl has no checked-in factory; built as its siblings' factories build theirs.
    this.sendLogsOnCrashUseCaseProvider = () -> new SendLogsOnCrashUseCaseImpl(logManagerProvider.get());
    this.getNewFeaturesUseCaseProvider = (Provider) GetNewFeaturesUseCaseImpl_Factory.create(appMetadataProvider, userUiStatesDataStoreProvider);
    this.getVersionStateUseCaseProvider = (Provider) GetVersionStateUseCaseImpl_Factory.create(appMetadataProvider, getRemoteConfigValueUseCaseProvider);
    this.showFullScreenNotificationsSettingUseCaseProvider = (Provider) ShowFullScreenNotificationsSettingUseCaseImpl_Factory.create(appLogProvider);
    this.logoutUseCaseProvider = (Provider) LogoutUseCaseImpl_Factory.create(appLogProvider, credentialManagerProvider, appCoroutineScopeProvider, logoutApiProvider, loginUtilProvider, logManagerProvider, sendLogsLogoutUseCaseProvider);
    AndroidSystemComponentModule androidSystemComponentModule = new AndroidSystemComponentModule();
    this.gatherUserLocationUseCaseProvider = (Provider) GatherUserLocationUseCaseImpl_Factory.create(appLogProvider, connectivityManagerProvider,
        AndroidSystemComponentModule_ProvidesFusedLocationProviderClientFactory.create(androidSystemComponentModule, (Provider) applicationProvider),
        (Provider) SystemPermissionsImpl_Factory.create(applicationProvider),
        () -> androidSystemComponentModule.provideWifiManager(application));
    // The use cases on the legacy store and API clients (the data layer's providers).
    Provider<java.time.Clock> clockProvider = TimeProviderModule_ProvidesClockFactory.getInstance();
    this.createGroupContactUseCaseProvider = (Provider) CreateGroupContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider);
    this.getContactByPhoneNumberUseCaseProvider = (Provider) GetContactByPhoneNumberUseCaseImpl_Factory.create(appLogProvider, clockProvider, daoClientProvider, ioDispatcherProvider, phoneNumberApiClientProvider);
    this.getContactsUseCaseProvider = (Provider) GetContactsUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, ioDispatcherProvider, clockProvider, appLogProvider);
    this.getVoiceRecordingUseCaseProvider = (Provider) GetVoiceRecordingUseCaseImpl_Factory.create(callApiClientProvider, appLogProvider);
    this.setSelectedPhoneUseCaseProvider = (Provider) SetSelectedPhoneUseCaseImpl_Factory.create(phoneNumberApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider);
    // UpdateGroupUseCaseImpl and GetShadowMappingByShadowDidUseCaseImpl have no checked-in factory: built from their constructors.
    this.updateGroupUseCaseProvider = () -> new co.renmetor.usecase.UpdateGroupUseCaseImpl(groupApiClientProvider.get(), daoClientProvider.get(),
        ioDispatcherProvider.get(), (co.renmetor.core.util.AppLog) appLogProvider.get(), AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create().get());
    this.getShadowMappingByShadowDidUseCaseProvider = () -> new com.garbeno.core.domain.usecase.GetShadowMappingByShadowDidUseCaseImpl(
        shadowMappingRepositoryProvider.get(), PhoneNumberRegionCodeProviderImpl_Factory.create(phoneNumberUtilProvider).get(), appLogProvider.get());
    this.setCallerIdUseCaseProvider = SetCallerIdUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider);
    this.favoriteContactUseCaseProvider = (Provider) FavoriteContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider);
    // The archive, delete and status use cases post on the default EventBus, as the settings graph's eventBusProvider; on the
    // legacy and the core contact DAOs, the legacy phone-number DAO (DatabaseModule's, as the calling engine's) and the
    // settings graph's notification channels (read when built: that graph is made after this one).
    Provider<co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider> contactDeleteOrArchiveOperationProvider =
        (Provider) ContactDeleteOrArchiveOperationProviderImpl_Factory.create();
    Provider<co.renmetor.db.dao.ContactDao> legacyContactDaoProvider = DatabaseModule_ProvidesContactDaoFactory.create(daoClientProvider);
    Provider<PhoneNumberDao> legacyPhoneNumberDaoProvider = DatabaseModule_ProvidesPhoneNumberDaoFactory.create(daoClientProvider);
    this.archiveContactUseCaseProvider = (Provider) co.renmetor.usecase.ArchiveContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, appLogProvider,
        EventBus::getDefault, contactDeleteOrArchiveOperationProvider, ioDispatcherProvider);
    this.deleteLocalContactUseCaseProvider = (Provider) co.renmetor.usecase.DeleteLocalContactUseCaseImpl_Factory.create(appLogProvider, legacyContactDaoProvider, contactDaoProvider,
        contactDeleteOrArchiveOperationProvider, EventBus::getDefault, legacyPhoneNumberDaoProvider);
    this.deleteContactUseCaseProvider = (Provider) co.renmetor.usecase.DeleteContactUseCaseImpl_Factory.create(legacyContactDaoProvider, contactDaoProvider, legacyPhoneNumberDaoProvider,
        contactApiClientProvider, appLogProvider, contactDeleteOrArchiveOperationProvider, EventBus::getDefault);
    this.setStatusUseCaseProvider = (Provider) co.renmetor.usecase.SetStatusUseCaseImpl_Factory.create(userApiClientProvider, daoClientProvider, ioDispatcherProvider, EventBus::getDefault,
        () -> (DefaultAppAnalytics) analyticsProvider.get(), appLogProvider, () -> messageNotificationChannelsProvider.get());
    this.setOnDutyUseCaseProvider = (Provider) SetOnDutyUseCaseImpl_Factory.create(userApiClientProvider, daoClientProvider, userDaoProvider, userRepositoryProvider,
        ioDispatcherProvider, EventBus::getDefault, appLogProvider);
    // SetOperatorAvailabilityUseCaseImpl has no checked-in factory.
    this.setOperatorAvailabilityUseCaseProvider = () -> new SetOperatorAvailabilityUseCaseImpl(groupApiClientProvider.get(), daoClientProvider.get(), ioDispatcherProvider.get(), (DefaultAppAnalytics) analyticsProvider.get(), appLogProvider.get());
    // The use cases on the user repository (the data layer's UserRepositoryImpl).
    this.isTractorSupplyExperimentEnabledUseCaseProvider = (Provider) IsTractorSupplyExperimentEnabledUseCaseImpl_Factory.create(userRepositoryProvider);
    this.shouldCallBePreventedUseCaseProvider = (Provider) ShouldCallBePreventedUseCaseImpl_Factory.create(userRepositoryProvider);
    // GetAvailableCallTargetsUseCaseImpl has no checked-in factory.
    this.getAvailableCallTargetsUseCaseProvider = () -> new GetAvailableCallTargetsUseCaseImpl(userRepositoryProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get());
    this.getSendFaxSupportedUseCaseProvider = (Provider) GetSendFaxSupportedUseCaseImpl_Factory.create(appLogProvider, groupDaoProvider, userRepositoryProvider, getRemoteConfigValueUseCaseProvider);
    // The remote config (RemoteConfigModule's Firebase instance, the override store of the login bindings).
    this.appLifecycleProvider = DoubleCheck.provider(LifecycleModule_ProvidesAppLifecycleFactory.create(new LifecycleModule(), applicationProvider, appCoroutineScopeProvider));
    Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider = RemoteConfigModule_ProvideRemoteConfigFactory.create();
    this.getDebugRemoteConfigStateUseCaseProvider = (Provider) GetDebugRemoteConfigStateUseCaseImpl_Factory.create(remoteConfigDataStoreProvider, firebaseRemoteConfigProvider);
    this.remoteConfigProvider = DoubleCheck.provider((Provider) RemoteConfigImpl_Factory.create(appLifecycleProvider, appLogProvider, appCoroutineScopeProvider, firebaseRemoteConfigProvider, getDebugRemoteConfigStateUseCaseProvider));
    this.markContactAsReadUseCaseProvider = (Provider) co.renmetor.usecase.MarkContactAsReadUseCaseImpl_Factory.create(appLogProvider, contactApiClientProvider, daoClientProvider, feedItemRepositoryProvider, ioDispatcherProvider);
    this.cloneContactUseCaseProvider = (Provider) co.renmetor.usecase.CloneContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider);
    // CoreNetworkModule on the API base URL; its APIs from the one (Moshi) Retrofit, as the data layer's.
    com.garbeno.core.di.CoreNetworkModule coreNetworkModule = new com.garbeno.core.di.CoreNetworkModule(ContentModule.INSTANCE.provideDpApiUrl());
    // GetDepartmentsUseCaseImpl has no checked-in factory; its GroupApi through CoreNetworkModule's factory.
    Provider<com.garbeno.core.data.network.api.GroupApi> groupApiProvider = DoubleCheck.provider(
        com.garbeno.core.di.CoreNetworkModule_ProvidesGroupApiFactory.create(coreNetworkModule, moshiRetrofitProvider));
    this.getDepartmentsUseCaseProvider = () -> new co.renmetor.usecase.GetDepartmentsUseCaseImpl(groupApiProvider.get(), groupDaoProvider.get(), TimeProviderModule_ProvidesClockFactory.getInstance().get(), appLogProvider.get());
    // SetAgentDutyStatusUseCaseImpl has no checked-in factory; on the data layer's ContactApi.
    this.setAgentDutyStatusUseCaseProvider = () -> new com.garbeno.core.domain.usecase.SetAgentDutyStatusUseCaseImpl(contactApiProvider.get(), appLogProvider.get());
    // The core GetContactByPhoneNumberUseCaseImpl has no checked-in factory; its PhoneApi as CoreNetworkModule.providePhoneApi
    // makes it (no checked-in factory either).
    Provider<com.garbeno.core.data.network.api.PhoneApi> phoneApiProvider = DoubleCheck.provider(() -> coreNetworkModule.providePhoneApi(moshiRetrofitProvider.get()));
    this.coreGetContactByPhoneNumberUseCaseProvider = () -> new com.garbeno.core.domain.usecase.GetContactByPhoneNumberUseCaseImpl(appLogProvider.get(), contactDaoProvider.get(),
        contactRepositoryProvider.get(), phoneApiProvider.get(), userRepositoryProvider.get());
    initializeDomainCalls();
    initializeDomainLegacy();
    initializeDomainIntegrations();
    initializeDomainFeed();
    initializeDomainBatchA();
    initializeDomainBatchB();
  }

  // The call, parking and integration use cases on the legacy API clients of the data layer.
  @SuppressWarnings("unchecked")
  private void initializeDomainCalls() {
    this.salesforceApiClientProvider =
        DoubleCheck.provider(() -> legacyRetrofitProvider.get().create(co.renmetor.network.client.SalesforceApiClient.class));
    // GetParkingOrbitUseCaseImpl, UnparkCallUseCaseImpl and LogSalesforceActivityUseCaseImpl have no checked-in factory.
    this.getParkingOrbitUseCaseProvider = () -> new co.renmetor.usecase.GetParkingOrbitUseCaseImpl(callApiClientProvider.get(),
        TimeProviderModule_ProvidesClockFactory.getInstance().get(), appLogProvider.get());
    // The unpark toasts go through the navigation bindings' ToastManager; the VoIP setting through the settings graph's provider.
    this.unparkCallUseCaseProvider = () -> new co.renmetor.usecase.UnparkCallUseCaseImpl(phoneNumberApiClientProvider.get(),
        (DefaultAppAnalytics) analyticsProvider.get(), application, toastManagerProvider.get(), appLogProvider.get(), settingsProvider.get());
    this.getCallUseCaseProvider = (Provider) co.renmetor.usecase.GetCallUseCaseImpl_Factory.create(callApiClientProvider, appLogProvider);
    this.logSalesforceActivityUseCaseProvider = () -> new co.renmetor.usecase.LogSalesforceActivityUseCaseImpl(salesforceApiClientProvider.get(), appLogProvider.get());
    // GetQueuedCallsUseCaseImpl has no checked-in factory; the group's type from the core store's GroupDao.
    this.getQueuedCallsUseCaseProvider = () -> new co.renmetor.usecase.GetQueuedCallsUseCaseImpl(callApiClientProvider.get(), daoClientProvider.get(),
        groupDaoProvider.get(), ioDispatcherProvider.get(), appLogProvider.get());
    // CreateHelpdeskTicketUseCaseImpl's checked-in factory builds another version (dispatcher, Crashlytics); built from its constructor.
    this.helpdeskApiClientProvider =
        DoubleCheck.provider(() -> legacyRetrofitProvider.get().create(co.renmetor.network.client.HelpdeskApiClient.class));
    this.createHelpdeskTicketUseCaseProvider = () -> new co.renmetor.usecase.CreateHelpdeskTicketUseCaseImpl(helpdeskApiClientProvider.get(),
        daoClientProvider.get().helpdeskDao(), appLogProvider.get());
  }

  // The co.renmetor.usecase use cases on the legacy store and API clients (the data
  // layer's providers), each through its checked-in factory; the network contact adapter of SerializerModule.
  @SuppressWarnings("unchecked")
  private void initializeDomainLegacy() {
    Provider<com.garbeno.core.data.network.model.ContactJsonAdapter> contactJsonAdapterProvider =
        com.garbeno.core.di.SerializerModule_ProvidesContactJsonAdapterFactory.create(moshiProvider);
    this.editContactUseCaseProvider = (Provider) co.renmetor.usecase.EditContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, contactDaoProvider,
        ioDispatcherProvider, appLogProvider, contactJsonAdapterProvider);
    this.renameContactUseCaseProvider = (Provider) co.renmetor.usecase.RenameContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, contactDaoProvider,
        ioDispatcherProvider, appLogProvider, contactJsonAdapterProvider);
    this.blockContactUseCaseProvider = (Provider) co.renmetor.usecase.BlockContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, contactDaoProvider,
        ioDispatcherProvider, appLogProvider, contactJsonAdapterProvider);
    this.markContactAsSpamUseCaseProvider = (Provider) co.renmetor.usecase.MarkContactAsSpamUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, contactDaoProvider,
        ioDispatcherProvider, appLogProvider, contactJsonAdapterProvider);
    this.createContactUseCaseProvider = (Provider) co.renmetor.usecase.CreateContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, ioDispatcherProvider,
        EventBus::getDefault, appLogProvider);
    this.updateConnectedEndpointUseCaseProvider = (Provider) co.renmetor.usecase.UpdateConnectedEndpointUseCaseImpl_Factory.create(appLogProvider, userDaoProvider,
        co.renmetor.di.DatabaseModule_ProvidesUserDaoFactory.create(daoClientProvider), userRepositoryProvider);
    // GetOperatorsUseCaseImpl has no checked-in factory; on the data layer's ContactApi and group DAO.
    this.getOperatorsUseCaseProvider = () -> new co.renmetor.usecase.GetOperatorsUseCaseImpl(contactApiProvider.get(), daoClientProvider.get(), groupDaoProvider.get(),
        ioDispatcherProvider.get(), TimeProviderModule_ProvidesClockFactory.getInstance().get(), appLogProvider.get(), moshiProvider.get());
    // GetOperatorsAgentsUseCaseImpl has no checked-in factory; the same inputs.
    this.getOperatorsAgentsUseCaseProvider = () -> new co.renmetor.usecase.GetOperatorsAgentsUseCaseImpl(contactApiProvider.get(), daoClientProvider.get(), groupDaoProvider.get(),
        ioDispatcherProvider.get(), TimeProviderModule_ProvidesClockFactory.getInstance().get(), appLogProvider.get(), moshiProvider.get());
    // SearchContactsUseCaseImpl has no checked-in factory; on the legacy contact client and store.
    this.searchContactsUseCaseProvider = () -> new co.renmetor.usecase.SearchContactsUseCaseImpl(contactApiClientProvider.get(), daoClientProvider.get(),
        ioDispatcherProvider.get(), appLogProvider.get());
  }

  // The Salesforce, help-desk and profile-integration use cases, each through its checked-in
  // factory, on the legacy API clients (the call use cases' Salesforce and help-desk clients, the profile
  // client made from the data layer's legacy Retrofit) and the legacy store's DAOs.
  @SuppressWarnings("unchecked")
  private void initializeDomainIntegrations() {
    Provider<co.renmetor.network.client.ProfileApiClient> profileApiClientProvider =
        DoubleCheck.provider(() -> legacyRetrofitProvider.get().create(co.renmetor.network.client.ProfileApiClient.class));
    Provider<co.renmetor.db.dao.SalesforceDao> salesforceDaoProvider = () -> daoClientProvider.get().salesforceDao();
    Provider<co.renmetor.db.dao.HelpdeskDao> helpdeskDaoProvider = () -> daoClientProvider.get().helpdeskDao();
    this.saveSalesforceUseCaseProvider = (Provider) co.renmetor.usecase.SaveSalesforceUseCaseImpl_Factory.create(salesforceApiClientProvider, salesforceDaoProvider, appLogProvider);
    this.deleteSalesforceUseCaseProvider = (Provider) co.renmetor.usecase.DeleteSalesforceUseCaseImpl_Factory.create(salesforceApiClientProvider, salesforceDaoProvider, appLogProvider);
    this.saveHelpdeskUseCaseProvider = (Provider) co.renmetor.usecase.SaveHelpdeskUseCaseImpl_Factory.create(helpdeskApiClientProvider, helpdeskDaoProvider, appLogProvider);
    this.updateIntegrationSalesforceUseCaseProvider = (Provider) co.renmetor.usecase.UpdateIntegrationSalesforceUseCaseImpl_Factory.create(profileApiClientProvider,
        salesforceDaoProvider, appLogProvider);
    this.updateIntegrationHelpdeskUseCaseProvider = (Provider) co.renmetor.usecase.UpdateIntegrationHelpdeskUseCaseImpl_Factory.create(profileApiClientProvider,
        helpdeskDaoProvider, appLogProvider);
    this.updateInteractionUseCaseProvider = (Provider) co.renmetor.usecase.UpdateInteractionUseCaseImpl_Factory.create(profileApiClientProvider,
        () -> daoClientProvider.get().interactionDao(), appLogProvider);
    this.updateIntegrationCalendarUseCaseProvider = (Provider) co.renmetor.usecase.UpdateIntegrationCalendarUseCaseImpl_Factory.create(profileApiClientProvider,
        () -> daoClientProvider.get().profileEventDao(), appLogProvider);
    this.updateIntegrationEmailsUseCaseProvider = (Provider) co.renmetor.usecase.UpdateIntegrationEmailsUseCaseImpl_Factory.create(profileApiClientProvider,
        () -> daoClientProvider.get().profileGmailDao(), appLogProvider);
    this.updateIntegrationDocumentsUseCaseProvider = (Provider) co.renmetor.usecase.UpdateIntegrationDocumentsUseCaseImpl_Factory.create(profileApiClientProvider,
        () -> daoClientProvider.get().profileGdocDao(), appLogProvider);
  }

  // The legacy feed use cases on the legacy store, the legacy FeedItemApi (made from the legacy
  // Retrofit as the other legacy API clients) and the core store's feed; none has a checked-in factory of this
  // version (DeleteFeedItemUseCaseImpl_Factory and DeleteThreadUseCaseImpl_Factory build another one).
  @SuppressWarnings("unchecked")
  private void initializeDomainFeed() {
    // Contact.get and the feed page writers read the legacy store without a DAO handed in.
    co.renmetor.db.DaoClient.setProvider(daoClientProvider);
    Provider<co.renmetor.network.client.FeedItemApi> legacyFeedItemApiProvider =
        DoubleCheck.provider(() -> legacyRetrofitProvider.get().create(co.renmetor.network.client.FeedItemApi.class));
    Provider<com.garbeno.core.data.network.api.FeedItemApi> coreFeedItemApiProvider =
        DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.FeedItemApi.class));
    Provider<com.garbeno.core.data.network.api.ConversationApi> conversationApiProvider =
        DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ConversationApi.class));
    // The co.renmetor layer's AppLog is the one AppLogImpl.
    Provider<co.renmetor.core.util.AppLog> legacyAppLogProvider = () -> (co.renmetor.core.util.AppLog) appLogProvider.get();
    this.getFeedUseCaseProvider = () -> new co.renmetor.usecase.GetFeedUseCaseImpl(legacyFeedItemApiProvider.get(), daoClientProvider.get(),
        ioDispatcherProvider.get(), TimeProviderModule_ProvidesClockFactory.getInstance().get(), appLogProvider.get());
    this.getContactFeedUseCaseProvider = () -> new co.renmetor.usecase.GetContactFeedUseCaseImpl(legacyFeedItemApiProvider.get(), ioDispatcherProvider.get(),
        legacyAppLogProvider.get(), AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create().get());
    this.toggleFlagFeedItemUseCaseProvider = () -> new co.renmetor.usecase.ToggleFlagFeedItemUseCaseImpl(legacyFeedItemApiProvider.get(),
        daoClientProvider.get().feedItemDao(), legacyAppLogProvider.get(), AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create().get());
    this.updateFeedItemUseCaseProvider = () -> new co.renmetor.usecase.UpdateFeedItemUseCaseImpl(legacyFeedItemApiProvider.get(),
        daoClientProvider.get().contactDao(), daoClientProvider.get().feedItemDao(), ioDispatcherProvider.get(), legacyAppLogProvider.get(),
        AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create().get());
    this.markAllMessagesAsReadUseCaseProvider = () -> new co.renmetor.usecase.MarkAllMessagesAsReadUseCaseImpl(conversationApiProvider.get(),
        daoClientProvider.get().contactDao(), contactDaoProvider.get(), feedItemDaoProvider.get(), daoClientProvider.get().feedItemDao(), appLogProvider.get());
    this.deleteFeedItemUseCaseProvider = () -> new co.renmetor.usecase.DeleteFeedItemUseCaseImpl(feedItemDaoProvider.get(), coreFeedItemApiProvider.get(),
        daoClientProvider.get().feedItemDao(), application, ioDispatcherProvider.get(), appLogProvider.get(), toastManagerProvider.get());
    this.deleteThreadUseCaseProvider = () -> new co.renmetor.usecase.DeleteThreadUseCaseImpl(legacyFeedItemApiProvider.get(), daoClientProvider.get(),
        feedItemDaoProvider.get(), daoClientProvider.get().feedItemDao(), application, ioDispatcherProvider.get(), (DefaultAppAnalytics) analyticsProvider.get(),
        appLogProvider.get(), toastManagerProvider.get());
    this.deleteAllFeedItemsUseCaseProvider = () -> new co.renmetor.usecase.DeleteAllFeedItemsUseCaseImpl(appLogProvider.get(), feedItemDaoProvider.get(),
        daoClientProvider.get().feedItemDao());
    // The group's type from the core store's GroupDao, as GetQueuedCallsUseCaseImpl reads it.
    this.getGroupActiveCallsUseCaseProvider = () -> new co.renmetor.usecase.GetGroupActiveCallsUseCaseImpl(callApiClientProvider.get(),
        daoClientProvider.get(), groupDaoProvider.get(), ioDispatcherProvider.get(), appLogProvider.get());
  }

  // The push-token refresh, shadow numbers and caller IDs, each through its checked-in factory. The
  // repositories and clients are read when a use case is made (some are set after this block runs).
  @SuppressWarnings("unchecked")
  private void initializeDomainBatchA() {
    this.updateFcmTokenUseCaseProvider = (Provider) co.renmetor.usecase.UpdateFcmTokenUseCaseImpl_Factory.create(() -> userApiClientProvider.get(),
        () -> daoClientProvider.get().userDeviceDao(), ioDispatcherProvider, deviceIdProvider, () -> new SerializerModule().provideSerializer(),
        FirebaseMessagingModule_ProvideFirebaseMessagingFactory.create(new FirebaseMessagingModule()), appLogProvider);
    this.createShadowMappingUseCaseProvider = (Provider) co.renmetor.usecase.CreateShadowMappingUseCaseImpl_Factory.create(() -> contactApiClientProvider.get(),
        () -> shadowMappingRepositoryProvider.get(), () -> daoClientProvider.get(), ioDispatcherProvider, EventBus::getDefault,
        com.garbeno.core.di.SerializerModule_ProvidesContactJsonAdapterFactory.create(moshiProvider), appLogProvider, SerializerModule_ProvideNetworkJsonFactory.create());
    // co.renmetor.usecase's factory builds the program's com.garbeno.core.domain.usecase.GetAvailableCallerIdsUseCaseImpl.
    this.getAvailableCallerIdsUseCaseProvider = (Provider) co.renmetor.usecase.GetAvailableCallerIdsUseCaseImpl_Factory.create(() -> userRepositoryProvider.get(),
        () -> groupRepositoryProvider.get(), () -> verifiedPhoneRepositoryProvider.get());
  }

  // The group-membership and group-mute use cases on the legacy contact client and store (the data
  // layer's providers), each through its checked-in factory; the Serializer of SerializerModule, the network contact adapter.
  @SuppressWarnings("unchecked")
  private void initializeDomainBatchB() {
    Provider<com.garbeno.serialization.Serializer> serializerProvider = () -> new SerializerModule().provideSerializer();
    Provider<com.garbeno.core.data.network.model.ContactJsonAdapter> contactJsonAdapterProvider =
        com.garbeno.core.di.SerializerModule_ProvidesContactJsonAdapterFactory.create(moshiProvider);
    this.addToGroupUseCaseProvider = (Provider) co.renmetor.usecase.AddToGroupUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, ioDispatcherProvider,
        serializerProvider, appLogProvider);
    this.removeFromGroupUseCaseProvider = (Provider) co.renmetor.usecase.RemoveFromGroupUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, contactDaoProvider,
        ioDispatcherProvider, serializerProvider, appLogProvider, contactJsonAdapterProvider);
    this.addToExistingContactUseCaseProvider = (Provider) co.renmetor.usecase.AddToExistingContactUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider,
        contactDaoProvider, userRepositoryProvider, ioDispatcherProvider, appLogProvider, (Provider) ContactDeleteOrArchiveOperationProviderImpl_Factory.create(),
        EventBus::getDefault, contactJsonAdapterProvider);
    this.muteGroupUseCaseProvider = (Provider) co.renmetor.usecase.MuteGroupUseCaseImpl_Factory.create(contactApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider);
    this.isMessagingDisabledExperimentActiveUseCaseProvider = (Provider) com.garbeno.core.domain.usecase.IsMessagingDisabledExperimentActiveUseCaseImpl_Factory.create(userRepositoryProvider);
  }

  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(4);
    map.put(LoginActivity.class, (javax.inject.Provider) loginActivitySubcomponentFactoryProvider);
    map.put(ForgotPasswordActivity.class, () -> (AndroidInjector.Factory<ForgotPasswordActivity>) instance -> this::injectForgotPasswordActivity);
    map.put(LoginSamlActivity.class, () -> (AndroidInjector.Factory<LoginSamlActivity>) instance -> this::injectLoginSamlActivity);
    map.put(co.renmetor.uclogin.LoginContentProvider.class, () -> (AndroidInjector.Factory<co.renmetor.uclogin.LoginContentProvider>) instance -> this::injectLoginContentProvider);
    // com.garbeno.navigation.di.ActivityModule_ContributesChangeHomeSectionsActivity's subcomponent.
    map.put(ChangeHomeSectionsActivity.class, () -> (AndroidInjector.Factory<ChangeHomeSectionsActivity>) instance ->
        activity -> ChangeHomeSectionsActivity_MembersInjector.injectThemeProvider(activity, dialpadThemeProvider.get()));
    // ActivityModule_ContributesLoginFragment's and _ContributesMfaFragment's subcomponents. Their
    // PermissionsOnboardingRouter is RouterImpl.
    map.put(LoginFragment.class, () -> (AndroidInjector.Factory<LoginFragment>) instance -> this::injectLoginFragment);
    map.put(MfaFragment.class, () -> (AndroidInjector.Factory<MfaFragment>) instance -> this::injectMfaFragment);
    putNavInjectors(map);
    putSettingsInjectors(map);
    putCallingInjectors(map);
    putCallActivityInjectors(map);
    putCallingScreenInjectors(map);
    putCallCenterControlsInjectors(map);
    putContactSelectionInjectors(map);
    putTransferActivityInjectors(map);
    putKeypadAndConnectionSheetInjectors(map);
    putAudioOutputSheetInjectors(map);
    putMoreSheetInjectors(map);
    putTransferCompleteAndSwitchChooserInjectors(map);
    putTransferringInjectors(map);
    putAddCallerConfirmationInjectors(map);
    putOnboardingInjectors(map);
    putSearchInjectors(map);
    putSearchAiRecapsInjectors(map);
    putAlternativeSearchResultsInjectors(map);
    putNewMessageInjectors(map);
    putSystemInjectors(map);
    putCallCenterNotificationServiceInjectors(map);
    putWidgetReceiverInjectors(map);
    putHomeInjectors(map);
    putProfilePhotoEditInjectors(map);
    putAfterCallInjectors(map);
    putRealtimeTranscriptInjectors(map);
    putContactCenterInjectors(map);
    putDepartmentNavigationInjectors(map);
    putDepartmentPageInjectors(map);
    putConvInjectors(map);
    putConversationActionSheetInjectors(map);
    putContactSheetInjectors(map);
    putReminderSheetInjectors(map);
    putReactInjectors(map);
    putThreadInjectors(map);
    putChannelBrowsingInjectors(map);
    putChannelProfileInjectors(map);
    putThreadsAndShareInjectors(map);
    putThreadActionSheetInjectors(map);
    putChannelActionSheetInjectors(map);
    putMmsViewerInjectors(map);
    putPhoneNumberActionsInjectors(map);
    putCallingNotificationServiceInjectors(map);
    putRtcRecoveryAndForegroundServiceInjectors(map);
    putPhoneStateReceiverInjectors(map);
    return Collections.unmodifiableMap(map);
  }

  private void injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectAppLog(instance, appLogProvider.get());
    LoginFragment_MembersInjector.injectBrowser(instance, browserProvider.get());
    LoginFragment_MembersInjector.injectDialogViewCase(instance, new LoginDialogViewCaseImpl());
    LoginFragment_MembersInjector.injectDialpadThemeProvider(instance, dialpadThemeProvider.get());
    LoginFragment_MembersInjector.injectInProgressViewCase(instance, new LoginInProgressViewCaseImpl());
    LoginFragment_MembersInjector.injectPermissionsOnboardingRouter(instance, routerImplProvider.get());
    LoginFragment_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    LoginFragment_MembersInjector.injectViewModelFactory(instance, loginViewModelFactory());
  }

  private void injectMfaFragment(MfaFragment instance) {
    MfaFragment_MembersInjector.injectAppLog(instance, appLogProvider.get());
    MfaFragment_MembersInjector.injectDialogViewCase(instance, new LoginDialogViewCaseImpl());
    MfaFragment_MembersInjector.injectPermissionsOnboardingRouter(instance, routerImplProvider.get());
    MfaFragment_MembersInjector.injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
    MfaFragment_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    MfaFragment_MembersInjector.injectMfaViewModelFactory(instance, mfaViewModelFactoryProvider.get());
    MfaFragment_MembersInjector.injectViewModelProviderFactory(instance, loginViewModelFactory());
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(RenmetorApplication application) {
    application.androidInjector = dispatchingAndroidInjectorOfObject();
    systemNotificationManagerProvider.get(); // made as the app starts, so the actions performed on the bus are shown
  }

  @Override
  public void injectActivity(Activity activity) {
    if (activity instanceof LaunchActivity) {
      ((LaunchActivity) activity).loginUtil = loginUtilProvider.get();
    } else if (activity instanceof StartActivity) {
      injectStartActivity((StartActivity) activity);
    } else if (activity instanceof com.garbeno.grouppaging.presentation.view.GroupPagingActivity) { // a Hilt entry point, not a BaseActivity
      injectGroupPagingActivity((com.garbeno.grouppaging.presentation.view.GroupPagingActivity) activity);
    }
  }

  @Override
  public ThemeProvider themeProvider() {
    return themeProvider.get();
  }

  @Override
  public CredentialStore credentialStore() {
    return credentialStoreProvider.get();
  }

  @Override
  public LoginUtil loginUtil() {
    return loginUtilProvider.get();
  }

  @Override
  public co.renmetor.rtc.PhoneActivityRouter phoneActivityRouter() {
    return phoneActivityRouterProvider.get();
  }

  // InitializeActiveCall.initialize (RtcManager, the call notifications, PostCallMonitor).
  @Override
  public void startCalling() {
    initializeActiveCallProvider.get().initialize();
    phoneStateManagerProvider.get();
    startSwitchRtcRecovery();
  }

  // The engine's recovery after the device dozes starts with calling (once): SwitchRtcRecoveryInitializer, the
  // androidx.startup initializer, injects itself through the Application's injector (which a manifest-run initializer
  // would find unset: the Application sets it in onCreate, after the providers ran) and registers SwitchRtcRecoveryManager.
  private boolean switchRtcRecoveryStarted;

  private synchronized void startSwitchRtcRecovery() {
    if (switchRtcRecoveryStarted) return;
    switchRtcRecoveryStarted = true;
    new co.renmetor.calling.rtc.SwitchRtcRecoveryInitializer().create(applicationProvider.get());
  }

  @Override
  public com.garbeno.switchrtcinfra.rtc.dp.DpSwitchRtcManager dpSwitchRtcManager() {
    return dpSwitchRtcManagerProvider.get();
  }

  @Override
  public SwitchRTCLegConnectionManager switchRtcLegConnectionManager() {
    return switchRtcLegConnectionManagerProvider.get();
  }

  @Override
  public co.renmetor.calling.notifications.view.CallingNotificationManager callingNotificationManager() {
    return callingNotificationManagerProvider.get();
  }

  @Override
  public ActiveCallRepository activeCallRepository() {
    return activeCallRepositoryProvider.get();
  }

  @Override
  public PlaceCallUseCase placeCallUseCase() {
    return placeCallUseCaseProvider.get();
  }

  @Override
  public co.renmetor.calling.rtc.DpSwitchRtcInteractions dpSwitchRtcInteractions() {
    return dpSwitchRtcInteractionsProvider.get();
  }

  @Override
  public FileLoggingTree fileLoggingTree() {
    return fileLoggingTreeProvider.get();
  }

  @Override
  public com.garbeno.loggingimpl.CrashlyticsTree.Factory crashlyticsTreeFactory() {
    return crashlyticsTreeFactoryProvider.get();
  }

  @Override
  public BadRatingSendLogsUseCase badRatingSendLogsUseCase() {
    return badRatingSendLogsUseCaseProvider.get();
  }

  @Override
  public CallDisconnectedSendLogs callDisconnectedSendLogs() {
    return callDisconnectedSendLogsProvider.get();
  }

  @Override
  public CsrRequestSendLogsUseCase csrRequestSendLogsUseCase() {
    return csrRequestSendLogsUseCaseProvider.get();
  }

  @Override
  public SendLogsLogoutUseCase sendLogsLogoutUseCase() {
    return sendLogsLogoutUseCaseProvider.get();
  }

  @Override
  public SendLogsOnCrashUseCase sendLogsOnCrashUseCase() {
    return sendLogsOnCrashUseCaseProvider.get();
  }

  @Override
  public EmailLogsUseCase emailLogsUseCase() {
    return emailLogsUseCaseProvider.get();
  }

  @Override
  public GetNewFeaturesUseCase getNewFeaturesUseCase() {
    return getNewFeaturesUseCaseProvider.get();
  }

  @Override
  public GetVersionStateUseCase getVersionStateUseCase() {
    return getVersionStateUseCaseProvider.get();
  }

  @Override
  public ShowFullScreenNotificationsSettingUseCase showFullScreenNotificationsSettingUseCase() {
    return showFullScreenNotificationsSettingUseCaseProvider.get();
  }

  @Override
  public LogoutUseCase logoutUseCase() {
    return logoutUseCaseProvider.get();
  }

  @Override
  public GatherUserLocationUseCase gatherUserLocationUseCase() {
    return gatherUserLocationUseCaseProvider.get();
  }

  @Override
  public CreateGroupContactUseCase createGroupContactUseCase() {
    return createGroupContactUseCaseProvider.get();
  }

  @Override
  public GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase() {
    return getContactByPhoneNumberUseCaseProvider.get();
  }

  @Override
  public GetContactsUseCase getContactsUseCase() {
    return getContactsUseCaseProvider.get();
  }

  @Override
  public GetVoiceRecordingUseCase getVoiceRecordingUseCase() {
    return getVoiceRecordingUseCaseProvider.get();
  }

  @Override
  public SetSelectedPhoneUseCase setSelectedPhoneUseCase() {
    return setSelectedPhoneUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateGroupUseCase updateGroupUseCase() {
    return updateGroupUseCaseProvider.get();
  }

  @Override
  public com.garbeno.core.domain.usecase.GetShadowMappingByShadowDidUseCase getShadowMappingByShadowDidUseCase() {
    return getShadowMappingByShadowDidUseCaseProvider.get();
  }

  @Override
  public SetOperatorAvailabilityUseCase setOperatorAvailabilityUseCase() {
    return setOperatorAvailabilityUseCaseProvider.get();
  }

  @Override
  public IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase() {
    return isTractorSupplyExperimentEnabledUseCaseProvider.get();
  }

  @Override
  public ShouldCallBePreventedUseCase shouldCallBePreventedUseCase() {
    return shouldCallBePreventedUseCaseProvider.get();
  }

  @Override
  public GetAvailableCallTargetsUseCase getAvailableCallTargetsUseCase() {
    return getAvailableCallTargetsUseCaseProvider.get();
  }

  @Override
  public GetSendFaxSupportedUseCase getSendFaxSupportedUseCase() {
    return getSendFaxSupportedUseCaseProvider.get();
  }

  @Override
  public FavoriteContactUseCase favoriteContactUseCase() {
    return favoriteContactUseCaseProvider.get();
  }

  @Override
  public ArchiveContactUseCase archiveContactUseCase() {
    return archiveContactUseCaseProvider.get();
  }

  @Override
  public DeleteContactUseCase deleteContactUseCase() {
    return deleteContactUseCaseProvider.get();
  }

  @Override
  public DeleteLocalContactUseCase deleteLocalContactUseCase() {
    return deleteLocalContactUseCaseProvider.get();
  }

  @Override
  public SetOnDutyUseCase setOnDutyUseCase() {
    return setOnDutyUseCaseProvider.get();
  }

  @Override
  public SetStatusUseCase setStatusUseCase() {
    return setStatusUseCaseProvider.get();
  }

  @Override
  public GetUserUseCase getUserUseCase() {
    return getUserUseCaseProvider.get();
  }

  @Override
  public GetDebugRemoteConfigStateUseCase getDebugRemoteConfigStateUseCase() {
    return getDebugRemoteConfigStateUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.MarkContactAsReadUseCase markContactAsReadUseCase() {
    return markContactAsReadUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.CloneContactUseCase cloneContactUseCase() {
    return cloneContactUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.GetDepartmentsUseCase getDepartmentsUseCase() {
    return getDepartmentsUseCaseProvider.get();
  }

  @Override
  public com.garbeno.core.domain.usecase.SetAgentDutyStatusUseCase setAgentDutyStatusUseCase() {
    return setAgentDutyStatusUseCaseProvider.get();
  }

  @Override
  public com.garbeno.core.domain.usecase.GetContactByPhoneNumberUseCase coreGetContactByPhoneNumberUseCase() {
    return coreGetContactByPhoneNumberUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.GetParkingOrbitUseCase getParkingOrbitUseCase() {
    return getParkingOrbitUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UnparkCallUseCase unparkCallUseCase() {
    return unparkCallUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.GetCallUseCase getCallUseCase() {
    return getCallUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.LogSalesforceActivityUseCase logSalesforceActivityUseCase() {
    return logSalesforceActivityUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.GetQueuedCallsUseCase getQueuedCallsUseCase() {
    return getQueuedCallsUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.CreateHelpdeskTicketUseCase createHelpdeskTicketUseCase() {
    return createHelpdeskTicketUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.EditContactUseCase editContactUseCase() {
    return editContactUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.RenameContactUseCase renameContactUseCase() {
    return renameContactUseCaseProvider.get();
  }

  @Override
  public co.renmetor.conversation.usecase.BlockContactUseCase blockContactUseCase() {
    return blockContactUseCaseProvider.get();
  }

  @Override
  public co.renmetor.conversation.usecase.MarkContactAsSpamUseCase markContactAsSpamUseCase() {
    return markContactAsSpamUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.CreateContactUseCase createContactUseCase() {
    return createContactUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateConnectedEndpointUseCase updateConnectedEndpointUseCase() {
    return updateConnectedEndpointUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.GetOperatorsUseCase getOperatorsUseCase() {
    return getOperatorsUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.GetOperatorsAgentsUseCase getOperatorsAgentsUseCase() {
    return getOperatorsAgentsUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.SearchContactsUseCase searchContactsUseCase() {
    return searchContactsUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.SaveSalesforceUseCase saveSalesforceUseCase() {
    return saveSalesforceUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.DeleteSalesforceUseCase deleteSalesforceUseCase() {
    return deleteSalesforceUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.SaveHelpdeskUseCase saveHelpdeskUseCase() {
    return saveHelpdeskUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateIntegrationSalesforceUseCase updateIntegrationSalesforceUseCase() {
    return updateIntegrationSalesforceUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateIntegrationHelpdeskUseCase updateIntegrationHelpdeskUseCase() {
    return updateIntegrationHelpdeskUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateInteractionUseCase updateInteractionUseCase() {
    return updateInteractionUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateIntegrationCalendarUseCase updateIntegrationCalendarUseCase() {
    return updateIntegrationCalendarUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateIntegrationEmailsUseCase updateIntegrationEmailsUseCase() {
    return updateIntegrationEmailsUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateIntegrationDocumentsUseCase updateIntegrationDocumentsUseCase() {
    return updateIntegrationDocumentsUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.GetFeedUseCase getFeedUseCase() {
    return getFeedUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.GetContactFeedUseCase getContactFeedUseCase() {
    return getContactFeedUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.ToggleFlagFeedItemUseCase toggleFlagFeedItemUseCase() {
    return toggleFlagFeedItemUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateFeedItemUseCase updateFeedItemUseCase() {
    return updateFeedItemUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.MarkAllMessagesAsReadUseCase markAllMessagesAsReadUseCase() {
    return markAllMessagesAsReadUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.DeleteFeedItemUseCase deleteFeedItemUseCase() {
    return deleteFeedItemUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.DeleteThreadUseCase deleteThreadUseCase() {
    return deleteThreadUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.DeleteAllFeedItemsUseCase deleteAllFeedItemsUseCase() {
    return deleteAllFeedItemsUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.GetGroupActiveCallsUseCase getGroupActiveCallsUseCase() {
    return getGroupActiveCallsUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.UpdateFcmTokenUseCase updateFcmTokenUseCase() {
    return updateFcmTokenUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.CreateShadowMappingUseCase createShadowMappingUseCase() {
    return createShadowMappingUseCaseProvider.get();
  }

  @Override
  public com.garbeno.core.domain.usecase.GetAvailableCallerIdsUseCase getAvailableCallerIdsUseCase() {
    return getAvailableCallerIdsUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.AddToGroupUseCase addToGroupUseCase() {
    return addToGroupUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.RemoveFromGroupUseCase removeFromGroupUseCase() {
    return removeFromGroupUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.AddToExistingContactUseCase addToExistingContactUseCase() {
    return addToExistingContactUseCaseProvider.get();
  }

  @Override
  public co.renmetor.usecase.MuteGroupUseCase muteGroupUseCase() {
    return muteGroupUseCaseProvider.get();
  }

  @Override
  public com.garbeno.core.domain.usecase.IsMessagingDisabledExperimentActiveUseCase isMessagingDisabledExperimentActiveUseCase() {
    return isMessagingDisabledExperimentActiveUseCaseProvider.get();
  }

  @Override
  public RemoteConfig remoteConfig() {
    return remoteConfigProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public ChannelRepository channelRepository() {
    return channelRepositoryProvider.get();
  }

  @Override
  public ContactRepository contactRepository() {
    return contactRepositoryProvider.get();
  }

  @Override
  public com.garbeno.core.domain.repository.GroupPagingRepository groupPagingRepository() {
    return groupPagingRepositoryProvider.get();
  }

  @Override
  public VerifiedPhoneRepository verifiedPhoneRepository() {
    return verifiedPhoneRepositoryProvider.get();
  }

  @Override
  public RecordingRepository recordingRepository() {
    return recordingRepositoryProvider.get();
  }

  @Override
  public FeedItemRepository feedItemRepository() {
    return feedItemRepositoryProvider.get();
  }

  @Override
  public GetRemoteConfigValueUseCase getRemoteConfigValueUseCase() {
    return getRemoteConfigValueUseCaseProvider.get();
  }

  @Override
  public com.garbeno.lifecycle.AppLifecycle appLifecycle() {
    return appLifecycleProvider.get();
  }

  @Override
  public RemoteConfigDataStore remoteConfigDataStore() {
    return remoteConfigDataStoreProvider.get();
  }

  @Override
  public com.garbeno.settings.provider.SettingsProvider settingsProvider() {
    return settingsProvider.get();
  }

  private void injectStartActivity(StartActivity instance) {
    StartActivity_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    StartActivity_MembersInjector.injectDialpadThemeProvider(instance, dialpadThemeProvider.get());
    StartActivity_MembersInjector.injectEmailLogsUseCase(instance, emailLogsUseCaseProvider.get());
    StartActivity_MembersInjector.injectLoginRouter(instance, routerImplProvider.get());
  }

  /** com.garbeno.login.di.ViewModelModule's map; LoginFragment and MfaFragment read it through the activity. */
  private ViewModelProvider.Factory loginViewModelFactory() {
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(2);
    map.put(LoginViewModel.class, (javax.inject.Provider) loginViewModelProvider);
    map.put(ForgotPasswordViewModel.class, (javax.inject.Provider) forgotPasswordViewModelProvider);
    return new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
  }

  // The navigation screen's bindings: its use cases and view models (com.garbeno.navigation.di's
  // ViewModel module), NavigationActivity's and HomeScreenFragment's injectors.
  private Provider<com.garbeno.navigation.domain.usecase.IsPhoneLandscapeScreenUseCase> isPhoneLandscapeScreenUseCaseProvider;

  private Provider<com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCase> getConversationToolbarInfoUseCaseProvider;

  private Provider<com.garbeno.navigation.analytics.HomeScreenAnalytics> homeScreenAnalyticsProvider;

  private Provider<com.garbeno.navigation.analytics.ProfileAnalytics> profileAnalyticsProvider;

  private Provider<com.garbeno.core.domain.usecase.GetDutyStatusOptionsUseCase> getDutyStatusOptionsUseCaseProvider;

  private Provider<com.garbeno.core.domain.usecase.IsAgentLoginLogoutEnabledUseCase> isAgentLoginLogoutEnabledUseCaseProvider;

  private Provider<com.garbeno.navigation.domain.usecase.GetHomeScreenSections> getHomeScreenSectionsProvider;

  private Provider<com.garbeno.core.domain.usecase.GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCaseProvider;

  private Provider<com.garbeno.wrapup.WrapUpTime> wrapUpTimeProvider;

  private Provider<com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider;

  private Provider<com.garbeno.navigation.datastore.NavigationDataStore> navigationDataStoreProvider;

  // The navigation screen's view models and their use cases.

  private Provider<com.garbeno.analytics.FirebasePerformanceTracer> homePerformanceTracerProvider;

  private Provider<com.garbeno.navigation.domain.usecase.SetAvailabilityUseCase> setAvailabilityUseCaseProvider;

  private Provider<com.garbeno.navigation.domain.usecase.SetUserDutyStatusUseCase> setUserDutyStatusUseCaseProvider;

  private Provider<com.garbeno.navigation.domain.usecase.SetGlobalDNDUseCase> setGlobalDndUseCaseProvider;

  private Provider<com.garbeno.navigation.domain.usecase.UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider;

  private Provider<com.garbeno.navigation.domain.usecase.SetSnoozeDurationUseCase> setSnoozeDurationUseCaseProvider;

  private Provider<com.garbeno.core.domain.usecase.RefreshHomeDataUseCase> refreshHomeDataUseCaseProvider;

  private Provider<com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel> navigationRoutingAndStateViewModelProvider;

  private Provider<com.garbeno.navigation.presentation.viewmodel.ProfileDrawerViewModel> profileDrawerViewModelProvider;

  private Provider<com.garbeno.navigation.presentation.viewmodel.BannersAndGlobalDndViewModel> bannersAndGlobalDndViewModelProvider;

  private Provider<com.garbeno.navigation.presentation.viewmodel.HomeViewModel> homeViewModelProvider;

  private Provider<com.garbeno.permissions.ConfirmationDialog.Factory> confirmationDialogFactoryProvider;

  private Provider<com.garbeno.permissions.PermissionAnalytics> permissionAnalyticsProvider;

  /**
   * Bindings from elsewhere that the navigation screen's use cases take, not made in this component yet:
   * each is set (DelegateFactory.setDelegate) where its binding comes in. RefreshAllChannelsUseCaseImpl
   * takes the realtime subscription managers; RefreshPagingGroupsUseCaseImpl resolves its Lazy
   * repository only when group paging is on.
   */
  private final DelegateFactory<com.garbeno.ably.data.AblySubscriptionManager> pendingAblySubscriptionManagerProvider = new DelegateFactory<>();

  private final DelegateFactory<com.garbeno.core.data.pusher.PusherSubscriptionManager> pendingPusherSubscriptionManagerProvider = new DelegateFactory<>();

  private final DelegateFactory<com.garbeno.core.domain.repository.GroupPagingRepository> groupPagingRepositoryProvider = new DelegateFactory<>();


  @SuppressWarnings("unchecked")
  private void initializeNav() {
    // The realtime subscription managers of the realtime bindings.
    DelegateFactory.setDelegate(pendingAblySubscriptionManagerProvider, ablySubscriptionManagerProvider);
    DelegateFactory.setDelegate(pendingPusherSubscriptionManagerProvider, pusherSubscriptionManagerProvider);
    this.isPhoneLandscapeScreenUseCaseProvider = (Provider) com.garbeno.navigation.domain.usecase.IsPhoneLandscapeScreenUseCaseImpl_Factory.create(resourcesProvider);
    this.getConversationToolbarInfoUseCaseProvider = (Provider) com.garbeno.conversationtoolbar.domain.usecase.GetConversationToolbarInfoUseCaseImpl_Factory.create(resourcesProvider, userRepositoryProvider);
    this.homeScreenAnalyticsProvider = (Provider) com.garbeno.navigation.analytics.HomeScreenAnalyticsImpl_Factory.create(analyticsProvider);
    this.profileAnalyticsProvider = (Provider) com.garbeno.navigation.analytics.ProfileAnalyticsImpl_Factory.create((Provider) analyticsProvider);
    this.getDutyStatusOptionsUseCaseProvider = (Provider) com.garbeno.core.domain.usecase.GetDutyStatusOptionsUseCaseImpl_Factory.create(userRepositoryProvider, appLogProvider, groupDaoProvider, getRemoteConfigValueUseCaseProvider);
    this.isAgentLoginLogoutEnabledUseCaseProvider = (Provider) com.garbeno.core.domain.usecase.IsAgentLoginLogoutEnabledUseCaseImpl_Factory.create(userRepositoryProvider, getRemoteConfigValueUseCaseProvider);
    this.getHomeScreenSectionsProvider = (Provider) com.garbeno.navigation.domain.usecase.GetHomeScreenSectionsImpl_Factory.create(appCoroutineScopeProvider, homeScreenSectionDaoProvider, isTractorSupplyExperimentEnabledUseCaseProvider);
    // CoreStoreModule.provideThreadMemberDao, as the data layer makes its DAOs.
    CoreStoreModule coreStoreModule = new CoreStoreModule();
    this.getThreadsUnreadStateUseCaseProvider = (Provider) com.garbeno.core.domain.usecase.GetThreadsUnreadStateUseCaseImpl_Factory.create(
        () -> coreStoreModule.provideThreadMemberDao(dialpadDatabaseProvider.get()));
    // One wrap-up timer and one navigation data store (it owns its DataStore file).
    this.wrapUpTimeProvider = DoubleCheck.provider(com.garbeno.wrapup.WrapUpTime_Factory.create(appLogProvider, appCoroutineScopeProvider, userRepositoryProvider));
    // EndWrapUpTimeUseCaseImpl has no checked-in factory.
    this.endWrapUpTimeUseCaseProvider = () -> new com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCaseImpl(appCoroutineScopeProvider.get(), userRepositoryProvider.get(), wrapUpTimeProvider.get());
    this.navigationDataStoreProvider = DoubleCheck.provider((Provider) com.garbeno.navigation.datastore.NavigationDataStoreImpl_Factory.create(appLogProvider,
        (Provider) com.garbeno.navigation.datastore.NavigationDataStoreCreator_Factory.create(applicationProvider), appCoroutineScopeProvider));

    // The home screen's traces (com.garbeno.analytics' tracer, as AnalyticsModule provides Firebase Performance).
    this.homePerformanceTracerProvider = (Provider) com.garbeno.analyticsimpl.FirebasePerformanceTracerImpl_Factory.create(AnalyticsModule_ProvideFirebasePerformanceFactory.create());
    // co.renmetor.di.UseCaseModule's bindings of the navigation use cases (unscoped).
    this.setAvailabilityUseCaseProvider = (Provider) co.renmetor.usecase.SetAvailabilityUseCaseImpl_Factory.create(userApiClientProvider, daoClientProvider, ioDispatcherProvider, appLogProvider, messageNotificationChannelsProvider);
    Provider<com.garbeno.core.data.store.dao.UserDao> coreUserDaoProvider = userDaoProvider;
    this.setUserDutyStatusUseCaseProvider = (Provider) co.renmetor.usecase.SetUserDutyStatusUseCaseImpl_Factory.create(userApiClientProvider, daoClientProvider, coreUserDaoProvider, userRepositoryProvider, ioDispatcherProvider, eventBusProvider, appLogProvider);
    // The profile photo upload; its MediaDetailsFactory as ConversationModule makes it (createMediaFileInfoRetriever, createMediaDetailsFactory),
    // with MmsConstantsModule's size limits.
    co.renmetor.conversation.di.MmsConstantsModule mmsConstantsModule = new co.renmetor.conversation.di.MmsConstantsModule();
    Provider<com.garbeno.composer.media.MediaDetailsFactory> mediaDetailsFactoryProvider = () -> new com.garbeno.composer.media.MediaDetailsFactoryImpl(application,
        new com.garbeno.composer.media.MediaFileInfoRetrieverImpl(application, application.getContentResolver(), ioDispatcherProvider.get()),
        co.renmetor.conversation.usecase.MediaSizeLimitUseCaseImpl_Factory.newInstance(
            co.renmetor.conversation.di.MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory.provideMmsFileSizeForDpUsersLimit(mmsConstantsModule),
            co.renmetor.conversation.di.MmsConstantsModule_ProvidesMmsVideoSizeForNonDpUsersLimitFactory.provideMmsVideoSizeForNonDpUsersLimit(mmsConstantsModule)),
        ioDispatcherProvider.get());
    this.uploadProfilePhotoUseCaseProvider = (Provider) co.renmetor.usecase.UploadProfilePhotoUseCaseImpl_Factory.create(userDaoProvider, mediaApiClientProvider, userApiClientProvider, daoClientProvider,
        (Provider) applicationProvider, ioDispatcherProvider, mediaDetailsFactoryProvider, toastManagerProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), appLogProvider, messageNotificationChannelsProvider);
    this.setGlobalDndUseCaseProvider = (Provider) co.renmetor.usecase.SetGlobalDNDUseCaseImpl_Factory.create(userApiClientProvider, daoClientProvider, coreUserDaoProvider, userRepositoryProvider, ioDispatcherProvider, appLogProvider);
    this.setSnoozeDurationUseCaseProvider = (Provider) co.renmetor.usecase.SetSnoozeDurationUseCaseImpl_Factory.create(userApiClientProvider, daoClientProvider, ioDispatcherProvider, (Provider) applicationProvider, eventBusProvider, appLogProvider, messageNotificationChannelsProvider);
    // The home data refresh and the refresh use cases it runs (ThreadMemberApi and FeedItemApi as CoreNetworkModule makes them).
    Provider<com.garbeno.core.data.network.api.ThreadMemberApi> threadMemberApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ThreadMemberApi.class));
    Provider<com.garbeno.core.data.network.api.FeedItemApi> feedItemApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.FeedItemApi.class));
    this.refreshHomeDataUseCaseProvider = (Provider) co.renmetor.usecase.RefreshHomeDataUseCaseImpl_Factory.create(appLogProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), contactRepositoryProvider,
        (Provider) com.garbeno.core.domain.usecase.RefreshGroupsUnreadMessagesUseCaseImpl_Factory.create(appLogProvider, feedItemApiProvider, groupDaoProvider),
        homePerformanceTracerProvider,
        (Provider) co.renmetor.conversation.usecase.RefreshAllChannelsUseCaseImpl_Factory.create(channelRepositoryProvider, pendingAblySubscriptionManagerProvider, pendingPusherSubscriptionManagerProvider),
        (Provider) com.garbeno.core.domain.usecase.RefreshFavoritesContactsUseCaseImpl_Factory.create(appLogProvider, contactApiProvider, contactDaoProvider),
        (Provider) com.garbeno.core.domain.usecase.RefreshPagingGroupsUseCaseImpl_Factory.create(getRemoteConfigValueUseCaseProvider, groupPagingRepositoryProvider, isTractorSupplyExperimentEnabledUseCaseProvider),
        (Provider) co.renmetor.conversation.usecase.RefreshThreadsUnreadCountUseCaseImpl_Factory.create(appLogProvider, threadMemberApiProvider, () -> coreStoreModule.provideThreadMemberDao(dialpadDatabaseProvider.get())),
        userRepositoryProvider);
    // com.garbeno.navigation.di's view models (the activity's view-model map).
    this.navigationRoutingAndStateViewModelProvider = com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel_Factory.create(channelRepositoryProvider, contactRepositoryProvider,
        (Provider) com.garbeno.core.util.DialpadMeetingsUtilsImpl_Factory.create((Provider) applicationProvider, ContentModule_ProvideDpmPackageNameFactory.create()),
        getThreadsUnreadStateUseCaseProvider, getRemoteConfigValueUseCaseProvider, getDutyStatusOptionsUseCaseProvider, isLargeScreenUseCaseProvider, isPhoneLandscapeScreenUseCaseProvider,
        getSendFaxSupportedUseCaseProvider, isTractorSupplyExperimentEnabledUseCaseProvider, resourcesProvider, setAvailabilityUseCaseProvider, setUserDutyStatusUseCaseProvider, userRepositoryProvider,
        (Provider) analyticsProvider, groupInboxTabsAnalyticsProvider, getConversationToolbarInfoUseCaseProvider, isAgentLoginLogoutEnabledUseCaseProvider);
    this.profileDrawerViewModelProvider = com.garbeno.navigation.presentation.viewmodel.ProfileDrawerViewModel_Factory.create((Provider) routerImplProvider, (Provider) routerImplProvider, (Provider) applicationProvider,
        credentialStoreProvider, appCoroutineScopeProvider,
        (Provider) com.garbeno.navigation.domain.usecase.GetUserPhoneNumbersUseCaseImpl_Factory.create((Provider) applicationProvider, settingsProvider, userRepositoryProvider),
        (Provider) routerImplProvider, (Provider) routerImplProvider, uploadProfilePhotoUseCaseProvider, userRepositoryProvider);
    // GetPersonalWorkingHoursSettingUseCaseImpl builds the working-hours page from the API's base URL.
    this.bannersAndGlobalDndViewModelProvider = com.garbeno.navigation.presentation.viewmodel.BannersAndGlobalDndViewModel_Factory.create(eventBusProvider, (Provider) applicationProvider,
        TimeProviderModule_ProvidesClockFactory.getInstance(), contactDaoProvider, connectivityManagerProvider, callingPermissionsManagerProvider, appCoroutineScopeProvider,
        (Provider) com.garbeno.navigation.domain.usecase.GetDndAndPwhBannersUseCaseImpl_Factory.create(
            (Provider) com.garbeno.settings.ui.domain.GetPersonalWorkingHoursSettingUseCaseImpl_Factory.create(userRepositoryProvider, settingsProvider, () -> ContentModule.INSTANCE.provideDpApiUrl()),
            resourcesProvider, userRepositoryProvider, appLogProvider),
        (Provider) com.garbeno.navigation.domain.usecase.GetCallingPermissionBannerUseCaseImpl_Factory.create(callingPermissionsManagerProvider, settingsProvider, resourcesProvider),
        (Provider) co.renmetor.conversation.usecase.IsContactWithinPersonalWorkingHoursUseCaseImpl_Factory.create(appLogProvider, TimeProviderModule_ProvidesClockFactory.getInstance()),
        (Provider) com.garbeno.navigation.domain.usecase.CanUseFullScreenIntentUseCaseImpl_Factory.create(notificationManagerProvider),
        setGlobalDndUseCaseProvider, setSnoozeDurationUseCaseProvider, showFullScreenNotificationsSettingUseCaseProvider, userRepositoryProvider, shouldShowCarrierNumberDialogUseCaseProvider);
    this.homeViewModelProvider = com.garbeno.navigation.presentation.viewmodel.HomeViewModel_Factory.create(contactDaoProvider, channelDaoProvider, endWrapUpTimeUseCaseProvider, homePerformanceTracerProvider,
        (Provider) com.garbeno.core.domain.usecase.GetDisplayUserOwnedActiveCallsUseCaseImpl_Factory.create(activeCallRepositoryProvider), getRemoteConfigValueUseCaseProvider, groupDaoProvider,
        getThreadsUnreadStateUseCaseProvider, homeScreenSectionDaoProvider, getHomeScreenSectionsProvider, isTractorSupplyExperimentEnabledUseCaseProvider,
        appCoroutineScopeProvider, setAvailabilityUseCaseProvider, resourcesProvider, userRepositoryProvider, refreshHomeDataUseCaseProvider,
        userUiStatesDataStoreProvider, wrapUpTimeProvider, getNewFeaturesUseCaseProvider, appMetadataProvider);
    // com.garbeno.permissions' PermissionsOnboardingOrchestratorAbstractModule (@FeatureScope in the activity's graph: one each here).
    this.confirmationDialogFactoryProvider = DoubleCheck.provider((Provider) com.garbeno.permissions.ConfirmationDialogFactoryImpl_Factory.create(
        DoubleCheck.provider((Provider) com.garbeno.permissions.ConfirmationConfigFactory_Factory.create(resourcesProvider))));
    this.permissionAnalyticsProvider = (Provider) com.garbeno.permissions.PermissionAnalyticsImpl_Factory.create(analyticsProvider);
  }

  /** com.garbeno.navigation.di's ViewModel module: NavigationActivity and HomeScreenFragment read the same map. */
  private ViewModelProvider.Factory navViewModelFactory() {
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(4);
    map.put(com.garbeno.navigation.presentation.viewmodel.NavigationRoutingAndStateViewModel.class, (javax.inject.Provider) navigationRoutingAndStateViewModelProvider);
    map.put(com.garbeno.navigation.presentation.viewmodel.ProfileDrawerViewModel.class, (javax.inject.Provider) profileDrawerViewModelProvider);
    map.put(com.garbeno.navigation.presentation.viewmodel.BannersAndGlobalDndViewModel.class, (javax.inject.Provider) bannersAndGlobalDndViewModelProvider);
    map.put(com.garbeno.navigation.presentation.viewmodel.HomeViewModel.class, (javax.inject.Provider) homeViewModelProvider);
    return new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
  }

  /** The navigation screen's entries of the application's injector map. */
  private void putNavInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    // com.garbeno.navigation.di.ActivityModule_ContributesHomeScreenFragment's subcomponent.
    map.put(com.garbeno.navigation.presentation.view.HomeScreenFragment.class, () -> (AndroidInjector.Factory<com.garbeno.navigation.presentation.view.HomeScreenFragment>) instance -> this::injectHomeScreenFragment);
    // co.renmetor.di.NavigationActivitySubcomponent (BaseActivity calls AndroidInjection.inject).
    map.put(co.renmetor.activity.navigation.NavigationActivity.class, () -> (AndroidInjector.Factory<co.renmetor.activity.navigation.NavigationActivity>) instance -> this::injectNavigationActivity);
    // com.garbeno.navigation.di.ActivityModule_ContributesAnnouncementFragment's subcomponent (the what's-new screen NavigationActivity routes to).
    map.put(com.garbeno.navigation.presentation.view.AnnouncementActivity.class, () -> (AndroidInjector.Factory<com.garbeno.navigation.presentation.view.AnnouncementActivity>) instance -> this::injectAnnouncementActivity);
  }

  private void injectAnnouncementActivity(com.garbeno.navigation.presentation.view.AnnouncementActivity instance) {
    com.garbeno.navigation.presentation.view.AnnouncementActivity_MembersInjector.injectIsLargeScreen(instance, isLargeScreenUseCaseProvider.get());
    com.garbeno.navigation.presentation.view.AnnouncementActivity_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    com.garbeno.navigation.presentation.view.AnnouncementActivity_MembersInjector.injectViewModelProviderFactory(instance, navViewModelFactory());
  }

  // co.renmetor.di.NavigationActivitySubcomponent: the permissions orchestrator is made for the
  // activity (PermissionsOnboardingOrchestratorModule with FragmentActivity = the activity, as the
  // activity binders bind it).
  private void injectNavigationActivity(co.renmetor.activity.navigation.NavigationActivity instance) {
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectLifecycle(instance, appLifecycleProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectLog(instance, appLogProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectBrowser(instance, browserProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectCallRatingNotifier(instance, DoubleCheck.lazy(callRatingNotifierProvider));
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectCallingRouter(instance, routerImplProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectConversationRouter(instance, routerImplProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectAppAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectDialpadThemeProvider(instance, dialpadThemeProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectDependency(instance, appCoroutineScopeProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectCrashlytics(instance, AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create().get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectRemoteConfigValueUseCase(instance, getRemoteConfigValueUseCaseProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectVersionStateUseCase(instance, getVersionStateUseCaseProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectGroupInboxTabsAnalytics(instance, groupInboxTabsAnalyticsProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectHomeScreenAnalytics(instance, homeScreenAnalyticsProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectIsLargeScreenUseCase(instance, isLargeScreenUseCaseProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectLaunchRouter(instance, routerImplProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectNavigationRouter(instance, routerImplProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectPermissionsOrchestrator(instance,
        com.garbeno.permissions.PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory.newInstance(instance, confirmationDialogFactoryProvider.get(), systemPermissionsProvider.get(), permissionAnalyticsProvider.get()));
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectProfileAnalytics(instance, profileAnalyticsProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectRecordingRepository(instance, recordingRepositoryProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectViewModelFactory(instance, navViewModelFactory());
    co.renmetor.activity.navigation.NavigationActivity_MembersInjector.injectWootricViewCase(instance, DoubleCheck.lazy(wootricViewCaseProvider));
  }

  private void injectHomeScreenFragment(com.garbeno.navigation.presentation.view.HomeScreenFragment instance) {
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectCallingRouter(instance, routerImplProvider.get());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectConversationRouter(instance, routerImplProvider.get());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectPermissionsOnboardingRouter(instance, routerImplProvider.get());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectViewModelProviderFactory(instance, navViewModelFactory());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectHomeAnalytics(instance, homeScreenAnalyticsProvider.get());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectCallingPermissionsManager(instance, callingPermissionsManagerProvider.get());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectBrowser(instance, browserProvider.get());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectFirebasePerformanceTracer(instance, homePerformanceTracerProvider.get());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectGroupsAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
    com.garbeno.navigation.presentation.view.HomeScreenFragment_MembersInjector.injectGetRcValue(instance, getRemoteConfigValueUseCaseProvider.get());
  }

  // The conversation screens' actions: the feed item's action sheet that a long
  // press on a message opens (ConversationFragmentsModule's ConversationActionSheetDialogFragment subcomponent, its
  // fields as FeedItemActionSheetDialogFragment's members injector sets them, with the sheet's view model factory).
  private Provider<co.renmetor.conversation.presentation.view.FeedItemActionSheetViewModel.Factory> feedItemActionSheetViewModelFactoryProvider;

  private Provider<com.garbeno.emojipicker.presentation.viewmodel.EmojiPickerViewModel.Factory> emojiPickerViewModelFactoryProvider;

  private void initializeActionSheetAndEmojiPicker() {
    this.feedItemActionSheetViewModelFactoryProvider = () -> new co.renmetor.conversation.presentation.view.FeedItemActionSheetViewModel.Factory(
        feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get(),
        resourcesProvider.get(), userRepositoryProvider.get());
    // The emoji picker (com.garbeno.emojipicker's FragmentModule): its skin tone in its own DataStore file, one instance.
    Provider<com.garbeno.emojipicker.datastore.EmojiPickerDataStore> emojiPickerDataStoreProvider = DoubleCheck.provider((Provider) com.garbeno.emojipicker.datastore.EmojiPickerDataStoreImpl_Factory.create(
        appLogProvider, (Provider) com.garbeno.emojipicker.datastore.creator.EmojiPickerDataStoreCreator_Factory.create(applicationProvider), appCoroutineScopeProvider));
    this.emojiPickerViewModelFactoryProvider = () -> new com.garbeno.emojipicker.presentation.viewmodel.EmojiPickerViewModel.Factory(emojiPickerDataStoreProvider.get(), emojisRepositoryProvider.get());
  }

  /** The feed item action sheets' entries of the application's injector map. */
  private void putConversationActionSheetInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.ConversationActionSheetDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ConversationActionSheetDialogFragment>) instance ->
        fragment -> {
          injectFeedItemActionSheet(fragment);
          co.renmetor.conversation.presentation.view.ConversationActionSheetDialogFragment_MembersInjector.setThemeProvider(fragment, themeProvider.get());
        });
    // FragmentModule_ContributeEmojiPickerDialogFragment's subcomponent: the picker the sheet's "more reactions" opens.
    map.put(com.garbeno.emojipicker.presentation.EmojiPickerDialogFragment.class, () -> (AndroidInjector.Factory<com.garbeno.emojipicker.presentation.EmojiPickerDialogFragment>) instance ->
        fragment -> com.garbeno.emojipicker.presentation.EmojiPickerDialogFragment_MembersInjector.injectViewModelFactory(fragment, emojiPickerViewModelFactoryProvider.get()));
  }

  // The thread's feed item action sheet that a long press on a thread's message opens (ConversationFragmentsModule's
  // ThreadActionSheetDialogFragment subcomponent, its fields as FeedItemActionSheetDialogFragment's members injector sets them).
  private void putThreadActionSheetInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.ThreadActionSheetDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ThreadActionSheetDialogFragment>) instance ->
        fragment -> injectFeedItemActionSheet(fragment));
  }

  // The channel's feed item action sheet that a long press on a channel's message opens (ConversationFragmentsModule's
  // ChannelActionSheetDialogFragment subcomponent, its fields as FeedItemActionSheetDialogFragment's members injector sets them).
  private void putChannelActionSheetInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.ChannelActionSheetDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ChannelActionSheetDialogFragment>) instance ->
        fragment -> injectFeedItemActionSheet(fragment));
  }

  private void injectFeedItemActionSheet(co.renmetor.conversation.presentation.view.FeedItemActionSheetDialogFragment instance) {
    co.renmetor.conversation.presentation.view.FeedItemActionSheetDialogFragment_MembersInjector.setInjectedString(instance, ContentModule.INSTANCE.provideDpApiUrl());
    co.renmetor.conversation.presentation.view.FeedItemActionSheetDialogFragment_MembersInjector.setConversationAnalytics(instance, conversationAnalyticsProvider.get());
    co.renmetor.conversation.presentation.view.FeedItemActionSheetDialogFragment_MembersInjector.setAppLog(instance, appLogProvider.get());
    co.renmetor.conversation.presentation.view.FeedItemActionSheetDialogFragment_MembersInjector.setClipboard(instance, clipboardProvider.get());
    co.renmetor.conversation.presentation.view.FeedItemActionSheetDialogFragment_MembersInjector.setToastManager(instance, toastManagerProvider.get());
    co.renmetor.conversation.presentation.view.FeedItemActionSheetDialogFragment_MembersInjector.setFeedItemActionSheetViewModelFactory(instance, feedItemActionSheetViewModelFactoryProvider.get());
  }

  // More of the conversation screens' actions: the contact sheets a phone
  // number's conversation opens from its first item (ConversationFragmentsModule's BlockContactSheetDialogFragment and
  // AddContactSheetDialogFragment subcomponents) and the reminder sheet's view model (CreateReminderViewModel in
  // ViewModelModule's map, RemindersRepositoryImpl on NetworkModule's RemindersApi, made from the kotlinx-serialization
  // Retrofit; the sheet's screen is still out).
  private Provider<co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel> createReminderViewModelProvider;

  private void initializeReminders() {
    Provider<co.renmetor.conversation.data.network.api.RemindersApi> remindersApiProvider =
        co.renmetor.conversation.di.NetworkModule_ProvidesRemindersApiFactory.create(new co.renmetor.conversation.di.NetworkModule(), jsonRetrofitProvider);
    Provider<co.renmetor.conversation.repository.RemindersRepository> remindersRepositoryProvider =
        (Provider) co.renmetor.conversation.repository.RemindersRepositoryImpl_Factory.create(appLogProvider, remindersApiProvider);
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.createReminderViewModelProvider = co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel_Factory.create(
        appLogProvider, () -> dialtrackProvider.get(), remindersRepositoryProvider);
  }

  private Provider<co.renmetor.conversation.repository.RemindersRepository> remindersRepositoryProvider;

  public co.renmetor.conversation.repository.RemindersRepository remindersRepository() {
    return remindersRepositoryProvider.get();
  }

  /** The reminder sheet's view model in the conversation screens' map (convViewModelFactory). */
  private void putReminderViewModels(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    map.put(co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel.class, (javax.inject.Provider) createReminderViewModelProvider);
  }

  /** The contact sheets' entries of the application's injector map. */
  private void putContactSheetInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.BlockContactSheetDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.BlockContactSheetDialogFragment>) instance ->
        fragment -> co.renmetor.conversation.presentation.view.BlockContactSheetDialogFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory()));
    map.put(co.renmetor.conversation.presentation.view.AddContactSheetDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.AddContactSheetDialogFragment>) instance ->
        fragment -> co.renmetor.conversation.presentation.view.AddContactSheetDialogFragment_MembersInjector.setConversationRouter(fragment, routerImplProvider.get()));
  }

  // The reminder sheet (ConversationFragmentsModule's CreateReminderSheetDialogFragment
  // subcomponent, its fields as its members injector sets them; CreateReminderViewModel is the contact sheets' one in the
  // conversation screens' map).
  private void putReminderSheetInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.CreateReminderSheetDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.CreateReminderSheetDialogFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.CreateReminderSheetDialogFragment_MembersInjector.setAppLog(fragment, appLogProvider.get());
          co.renmetor.conversation.presentation.view.CreateReminderSheetDialogFragment_MembersInjector.setThemeProvider(fragment, themeProvider.get());
          co.renmetor.conversation.presentation.view.CreateReminderSheetDialogFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory());
        });
  }

  // The reactions sheet: a long press on a reaction chip opens
  // FeedItemReactionSheetFragment (ConversationFragmentsModule's subcomponent), whose pages are ReactionContactsFragment (its
  // subcomponent), each with its fields as its members injector sets them; FeedItemReactionsViewModel in the conversation
  // screens' map, through its checked-in factory.
  private void putReactInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.FeedItemReactionSheetFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.FeedItemReactionSheetFragment>) instance ->
        fragment -> co.renmetor.conversation.presentation.view.FeedItemReactionSheetFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory()));
    map.put(co.renmetor.conversation.presentation.view.ReactionContactsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ReactionContactsFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.ReactionContactsFragment_MembersInjector.setThemeProvider(fragment, themeProvider.get());
          co.renmetor.conversation.presentation.view.ReactionContactsFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory());
        });
  }

  private void putReactViewModels(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    map.put(co.renmetor.conversation.presentation.viewmodel.FeedItemReactionsViewModel.class, (javax.inject.Provider)
        co.renmetor.conversation.presentation.viewmodel.FeedItemReactionsViewModel_Factory.create(contactRepositoryProvider, feedItemRepositoryProvider));
  }

  // Browsing and joining channels: BrowseChannelFragment (ConversationFragmentsModule's
  // BrowseChannelFragment subcomponent, its fields as its members injector sets them) and BrowseChannelsViewModel in
  // ViewModelModule's map (the channels the server lists, NetworkChannelToChannelViewItemMapper), through the checked-in factories.
  // Creating a channel: ChannelDetailsFragment (the EditChannelFragment subcomponent) with ProfileViewModel, then
  // AddMemberFragment (its subcomponent; AddMemberViewModel.Factory takes the target and mode through creation extras).
  private Provider<co.renmetor.conversation.presentation.viewmodel.BrowseChannelsViewModel> browseChannelsViewModelProvider;

  private Provider<co.renmetor.conversation.presentation.viewmodel.ProfileViewModel> channelProfileViewModelProvider;

  @SuppressWarnings("unchecked")
  private void initializeChannelBrowsing() {
    this.browseChannelsViewModelProvider = co.renmetor.conversation.presentation.viewmodel.BrowseChannelsViewModel_Factory.create(channelRepositoryProvider,
        co.renmetor.conversation.util.mapper.NetworkChannelToChannelViewItemMapper_Factory.create((Provider) applicationProvider, dialpadThemeProvider), userRepositoryProvider);
    this.channelProfileViewModelProvider = co.renmetor.conversation.presentation.viewmodel.ProfileViewModel_Factory.create(
        (Provider) co.renmetor.conversation.domain.model.ChannelMemberItemMapperImpl_Factory.create(userRepositoryProvider), channelRepositoryProvider, resourcesProvider,
        userRepositoryProvider, appCoroutineScopeProvider);
  }

  /** The channel browsing screens' view models in the conversation screens' map (convViewModelFactory). */
  private void putChannelBrowsingViewModels(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    map.put(co.renmetor.conversation.presentation.viewmodel.BrowseChannelsViewModel.class, (javax.inject.Provider) browseChannelsViewModelProvider);
    map.put(co.renmetor.conversation.presentation.viewmodel.ProfileViewModel.class, (javax.inject.Provider) channelProfileViewModelProvider);
  }

  /** The channel browsing screens' entries of the application's injector map. */
  private void putChannelBrowsingInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.BrowseChannelFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.BrowseChannelFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.BrowseChannelFragment_MembersInjector.setAppLog(fragment, appLogProvider.get());
          co.renmetor.conversation.presentation.view.BrowseChannelFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory());
        });
    map.put(co.renmetor.conversation.presentation.view.ChannelDetailsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ChannelDetailsFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.ChannelDetailsFragment_MembersInjector.setAppLog(fragment, appLogProvider.get());
          co.renmetor.conversation.presentation.view.ChannelDetailsFragment_MembersInjector.setToastManager(fragment, toastManagerProvider.get());
          co.renmetor.conversation.presentation.view.ChannelDetailsFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory());
        });
    map.put(co.renmetor.conversation.presentation.view.AddMemberFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.AddMemberFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.AddMemberFragment_MembersInjector.setAppLog(fragment, appLogProvider.get());
          co.renmetor.conversation.presentation.view.AddMemberFragment_MembersInjector.setToastManager(fragment, toastManagerProvider.get());
          co.renmetor.conversation.presentation.view.AddMemberFragment_MembersInjector.setAddMemberViewModelFactory(fragment,
              new co.renmetor.conversation.presentation.viewmodel.AddMemberViewModel.Factory(channelRepositoryProvider.get(), contactRepositoryProvider.get(), userRepositoryProvider.get()));
        });
  }

  // The channel's profile, members and notification settings: ChannelProfileFragment
  // (the channel's toolbar opens it, the nav graph's openProfile), ChannelMembersFragment (its members row, openChannelMembers)
  // and ChannelNotificationSheetFragment (its notifications row, openNotificationSettings), each with its fields as its
  // members injector sets them (ConversationFragmentsModule's subcomponents); they share ProfileViewModel of the channel browsing map.
  private Provider<co.renmetor.conversation.analytics.ProfileAnalytics> conversationProfileAnalyticsProvider;

  @SuppressWarnings("unchecked")
  private void initializeChannelProfileAnalytics() {
    this.conversationProfileAnalyticsProvider = (Provider) co.renmetor.conversation.analytics.ProfileAnalyticsImpl_Factory.create(analyticsProvider);
  }

  /** The channel profile screens' entries of the application's injector map. */
  private void putChannelProfileInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.ChannelProfileFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ChannelProfileFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.ChannelProfileFragment_MembersInjector.setProfileAnalytics(fragment, conversationProfileAnalyticsProvider.get());
          co.renmetor.conversation.presentation.view.ChannelProfileFragment_MembersInjector.setAppLog(fragment, appLogProvider.get());
          co.renmetor.conversation.presentation.view.ChannelProfileFragment_MembersInjector.setToastManager(fragment, toastManagerProvider.get());
          co.renmetor.conversation.presentation.view.ChannelProfileFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory());
        });
    map.put(co.renmetor.conversation.presentation.view.ChannelMembersFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ChannelMembersFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.ChannelMembersFragment_MembersInjector.setProfileAnalytics(fragment, conversationProfileAnalyticsProvider.get());
          co.renmetor.conversation.presentation.view.ChannelMembersFragment_MembersInjector.setAppLog(fragment, appLogProvider.get());
          co.renmetor.conversation.presentation.view.ChannelMembersFragment_MembersInjector.setToastManager(fragment, toastManagerProvider.get());
          co.renmetor.conversation.presentation.view.ChannelMembersFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory());
        });
    map.put(co.renmetor.conversation.presentation.view.ChannelNotificationSheetFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ChannelNotificationSheetFragment>) instance ->
        fragment -> co.renmetor.conversation.presentation.view.ChannelNotificationSheetFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory()));
  }

  // Sharing into the app: ShareActivity (ShareActivitySubcomponent, BaseActivity injects it)
  // with its fields as its members injector sets them, and ShareViewModel.Factory on the share use cases, the search package's
  // GetRecentContactsUseCaseImpl and ShareUtilitiesModule's media and message utilities; MmsConstantsModule's constants
  // (its SharedCacheLocation, getMmsFlags, as the cache's folder) and SearchConstantsModule's debounce.
  private Provider<co.renmetor.conversation.share.presentation.viewmodel.ShareViewModel.Factory> shareViewModelFactoryProvider;

  // The threads list (the home screen's "Threads", RouterImpl.routeToInbox: ConversationActivity's threadsFragment):
  // ThreadsViewModel in ViewModelModule's map on GetThreadsUseCaseImpl (ThreadsRemotePagingSource), ThreadsListItemFactoryImpl
  // and MarkAllThreadsAsReadUseCaseImpl; its apiUrl (the factory's conversationId) the API's URL, as the other feed factories take it.
  private Provider<co.renmetor.conversation.presentation.viewmodel.ThreadsViewModel> threadsViewModelProvider;

  @SuppressWarnings("unchecked")
  private void initializeThreadsAndShare() {
    CoreStoreModule coreStoreModule = new CoreStoreModule();
    Provider<com.garbeno.core.data.network.api.ThreadMemberApi> threadMemberApi = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ThreadMemberApi.class));
    Provider<com.garbeno.core.data.store.dao.ThreadMemberDao> threadMemberDao = () -> coreStoreModule.provideThreadMemberDao(dialpadDatabaseProvider.get());
    this.threadsViewModelProvider = co.renmetor.conversation.presentation.viewmodel.ThreadsViewModel_Factory.create(appCoroutineScopeProvider, feedItemRepositoryProvider,
        getRemoteConfigValueUseCaseProvider,
        (Provider) co.renmetor.conversation.usecase.GetThreadMemberUseCaseImpl_Factory.create(appLogProvider, threadMemberApi, threadMemberDao),
        (Provider) co.renmetor.conversation.usecase.GetThreadsUseCaseImpl_Factory.create(appCoroutineScopeProvider, feedItemRepositoryProvider, threadMemberApi, threadMemberDao, userRepositoryProvider),
        (Provider) co.renmetor.conversation.usecase.MarkAllThreadsAsReadUseCaseImpl_Factory.create(appLogProvider, threadMemberApi, threadMemberDao),
        (Provider) co.renmetor.conversation.usecase.MarkThreadAsReadUseCaseImpl_Factory.create(appLogProvider, threadMemberApi, threadMemberDao),
        (Provider) co.renmetor.conversation.domain.model.factory.ThreadsListItemFactoryImpl_Factory.create(channelRepositoryProvider, contactRepositoryProvider,
            dialpadMeetingsUtilsProvider, getRemoteConfigValueUseCaseProvider,
            (Provider) co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCaseImpl_Factory.create(resourcesProvider),
            (Provider) co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCaseImpl_Factory.create(appLogProvider), resourcesProvider,
            (Provider) co.renmetor.conversation.util.mapper.RichMediaMapperImpl_Factory.create(
                (Provider) co.renmetor.conversation.richmedia.custommedia.CustomRichMediaExtractorImpl_Factory.create(), dialpadMeetingsUtilsProvider, resourcesProvider, appLogProvider),
            settingsProvider, userRepositoryProvider),
        () -> ContentModule.INSTANCE.provideDpApiUrl());
    this.shareViewModelFactoryProvider = () -> {
      co.renmetor.conversation.share.di.ShareUtilitiesModule shareUtilities = new co.renmetor.conversation.share.di.ShareUtilitiesModule();
      co.renmetor.conversation.di.MmsConstantsModule mmsConstants = new co.renmetor.conversation.di.MmsConstantsModule();
      co.renmetor.conversation.share.domain.util.media.ShareMediaCache mediaCache = co.renmetor.conversation.share.di.ShareUtilitiesModule_ProvidesShareMediaCacheFactory.providesShareMediaCache(
          shareUtilities, co.renmetor.conversation.di.MmsConstantsModule_ProvidesSharedCacheLocationFactory.provideSharedCacheLocation(mmsConstants), appLogProvider.get(), application);
      co.renmetor.conversation.share.domain.util.media.ShareMediaRetriever mediaRetriever = co.renmetor.conversation.share.di.ShareUtilitiesModule_ProvidesShareMediaRetrieverFactory.providesShareMediaRetriever(
          shareUtilities, application.getContentResolver(), new com.garbeno.composer.media.MediaFileInfoRetrieverImpl(application, application.getContentResolver(), ioDispatcherProvider.get()),
          application, appLogProvider.get());
      co.renmetor.conversation.share.domain.util.media.ShareMediaChecker mediaChecker = co.renmetor.conversation.share.di.ShareUtilitiesModule_ProvidesShareMediaCheckerFactory.providesShareMediaChecker(
          shareUtilities, co.renmetor.conversation.usecase.MediaSizeLimitUseCaseImpl_Factory.newInstance(
              co.renmetor.conversation.di.MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory.provideMmsFileSizeForDpUsersLimit(mmsConstants),
              co.renmetor.conversation.di.MmsConstantsModule_ProvidesMmsVideoSizeForNonDpUsersLimitFactory.provideMmsVideoSizeForNonDpUsersLimit(mmsConstants)));
      co.renmetor.conversation.share.domain.util.messaging.ShareMessageSender messageSender = co.renmetor.conversation.share.di.ShareUtilitiesModule_ProvidesShareMessageSenderFactory.providesShareMessageSender(
          shareUtilities, application, messageComposerProvider.get(), setSelectedPhoneUseCaseProvider.get());
      return new co.renmetor.conversation.share.presentation.viewmodel.ShareViewModel.Factory(application, appLogProvider.get(),
          com.garbeno.search.di.SearchConstantsModule_ProvidesSearchDebounceFactory.provideSearchDebounce(new com.garbeno.search.di.SearchConstantsModule()),
          // The attachments a message takes: the message composer's own limit, which the share sends through.
          com.garbeno.composer.MessageComposerImpl.MAX_ATTACHMENTS,
          connectivityManagerProvider.get(), credentialStoreProvider.get(), userRepositoryProvider.get(),
          new co.renmetor.conversation.share.domain.usecase.CanEditSendAsContactUseCaseImpl(),
          new co.renmetor.conversation.share.domain.usecase.DetermineCurrentShareErrorUseCaseImpl(),
          new co.renmetor.conversation.share.domain.usecase.DetermineSendAsContactUseCaseImpl(),
          new co.renmetor.conversation.share.domain.usecase.GetCallerIdOptionsForMessagingUseCaseImpl(userRepositoryProvider.get()),
          new co.renmetor.conversation.share.domain.usecase.GetDefaultCallerIdForMessagingUseCaseImpl(settingsProvider.get()),
          new co.renmetor.conversation.share.domain.usecase.GetFaxLinesOptionsUseCaseImpl(groupDaoProvider.get(), userRepositoryProvider.get()),
          new co.renmetor.conversation.share.domain.usecase.GetIndividualShareWithContactUseCaseImpl(resourcesProvider.get(), contactRepositoryProvider.get()),
          new com.garbeno.search.domain.usecase.GetRecentContactsUseCaseImpl(contactRepositoryProvider.get(), userRepositoryProvider.get()),
          new co.renmetor.conversation.share.domain.usecase.GetShareSearchRequestStateUseCaseImpl(),
          new co.renmetor.conversation.share.domain.usecase.IsSendAsSectionVisibleUseCaseImpl(),
          searchRepositoryProvider.get(),
          new co.renmetor.conversation.share.domain.usecase.SendMessageUseCaseImpl(mediaCache, messageSender),
          new co.renmetor.conversation.share.domain.usecase.SendFaxUseCaseImpl(appLogProvider.get(), appCoroutineScopeProvider.get(), application,
              convConversationApiProvider.get(), feedItemDaoProvider.get(), ioDispatcherProvider.get(), transactionRunnerProvider.get(), toastManagerProvider.get()),
          new co.renmetor.conversation.share.domain.usecase.TransformQueriedItemsToShareWithResultsUseCaseImpl(resourcesProvider.get(), userRepositoryProvider.get()),
          new co.renmetor.conversation.share.domain.usecase.TransformRecentContactsToShareWithResultsUseCaseImpl(resourcesProvider.get(), userRepositoryProvider.get()),
          new co.renmetor.conversation.share.domain.usecase.ValidateMediaForMessagingImpl(appLogProvider.get(), mediaRetriever, mediaChecker, mediaCache),
          coreGetContactByPhoneNumberUseCaseProvider.get(), rawNumberFormatterProvider.get(), resourcesProvider.get(), application.getContentResolver(), mediaRetriever);
    };
  }

  /** The threads screen's view model in the conversation screens' map (convViewModelFactory). */
  private void putThreadsViewModels(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    map.put(co.renmetor.conversation.presentation.viewmodel.ThreadsViewModel.class, (javax.inject.Provider) threadsViewModelProvider);
  }

  /** The share screen's entries of the application's injector map. */
  private void putThreadsAndShareInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    // ConversationFragmentsModule's ThreadsFragment subcomponent: its fields as its members injector sets them.
    map.put(co.renmetor.conversation.presentation.view.ThreadsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ThreadsFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setAiRecapRouter(fragment, routerImplProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setConversationAnalytics(fragment, conversationAnalyticsProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setAppLog(fragment, appLogProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setBrowser(fragment, browserProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setConversationRouter(fragment, routerImplProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setMeetingsUtils(fragment, dialpadMeetingsUtilsProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setAppThemeProvider(fragment, dialpadThemeProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setConversationMeetingsAnalytics(fragment, conversationMeetingsAnalyticsProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setSecondConversationRouter(fragment, routerImplProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setThemeProvider(fragment, themeProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setToastManager(fragment, toastManagerProvider.get());
          co.renmetor.conversation.presentation.view.ThreadsFragment_MembersInjector.setViewModelFactory(fragment, convViewModelFactory());
        });
    map.put(co.renmetor.conversation.share.presentation.view.ShareActivity.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.share.presentation.view.ShareActivity>) instance ->
        activity -> {
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectConversationAnalytics(activity, conversationAnalyticsProvider.get());
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectAppLog(activity, appLogProvider.get());
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectConversationRouter(activity, routerImplProvider.get());
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectDialpadThemeProvider(activity, dialpadThemeProvider.get());
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectFileProviderAuthority(activity, ContentModule_ProvideDpFileProviderFactory.create().get());
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectRemoteConfigValueUseCase(activity, getRemoteConfigValueUseCaseProvider.get());
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectIntunePolicyChecker(activity,
              com.garbeno.utilimpl.intune.IntunePolicyCheckerImpl_Factory.create((Provider) applicationProvider).get());
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectLaunchRouter(activity, routerImplProvider.get());
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectPermissionsOrchestrator(activity,
              com.garbeno.permissions.PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory.newInstance(activity, confirmationDialogFactoryProvider.get(), systemPermissionsProvider.get(), permissionAnalyticsProvider.get()));
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectViewModelFactory(activity, shareViewModelFactoryProvider.get());
          co.renmetor.conversation.share.presentation.view.ShareActivity_MembersInjector.injectThemeProvider(activity, themeProvider.get());
        });
  }

  // The MMS viewer: ViewMmsActivity (ViewMmsActivitySubcomponent) and its page
  // ViewMmsFragment (FrameworkBinder_ContributeViewMmsFragment's subcomponent), each through its checked-in members
  // injector, with ViewMmsViewModelModule's map: ViewMmsViewModel on GetMediaItemsUseCaseImpl (the stored feed's
  // media, MediaViewItemMapperImpl), the conversation's media downloader and the Intune policy checker.
  private ViewModelProvider.Factory viewMmsViewModelFactory() {
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(1);
    Provider<co.renmetor.conversation.repository.GetMediaItemsUseCase> getMediaItems = (Provider) co.renmetor.conversation.repository.GetMediaItemsUseCaseImpl_Factory.create(
        (Provider) applicationProvider, feedItemDaoProvider, ioDispatcherProvider,
        (Provider) co.renmetor.conversation.util.mapper.MediaViewItemMapperImpl_Factory.create((Provider) applicationProvider, userRepositoryProvider));
    map.put(co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel.class, (javax.inject.Provider) co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel_Factory.create(
        getMediaItems, mediaDownloaderProvider, (Provider) com.garbeno.utilimpl.intune.IntunePolicyCheckerImpl_Factory.create((Provider) applicationProvider)));
    return new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
  }

  /** The MMS viewer's entries of the application's injector map. */
  private void putMmsViewerInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.ViewMmsActivity.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ViewMmsActivity>) instance ->
        activity -> {
          co.renmetor.conversation.presentation.view.ViewMmsActivity_MembersInjector.setAppLog(activity, appLogProvider.get());
          co.renmetor.conversation.presentation.view.ViewMmsActivity_MembersInjector.setCallRatingNotifier(activity, callRatingNotifierProvider.get());
          co.renmetor.conversation.presentation.view.ViewMmsActivity_MembersInjector.setConversationRouter(activity, routerImplProvider.get());
          co.renmetor.conversation.presentation.view.ViewMmsActivity_MembersInjector.setAppThemeProvider(activity, dialpadThemeProvider.get());
          co.renmetor.conversation.presentation.view.ViewMmsActivity_MembersInjector.setPermissionsOrchestrator(activity,
              com.garbeno.permissions.PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory.newInstance(activity, confirmationDialogFactoryProvider.get(), systemPermissionsProvider.get(), permissionAnalyticsProvider.get()));
          co.renmetor.conversation.presentation.view.ViewMmsActivity_MembersInjector.setViewModelFactory(activity, viewMmsViewModelFactory());
        });
    map.put(co.renmetor.conversation.presentation.view.ViewMmsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ViewMmsFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.ViewMmsFragment_MembersInjector.setAppLog(fragment, appLogProvider.get());
          co.renmetor.conversation.presentation.view.ViewMmsFragment_MembersInjector.setOkHttpClient(fragment, okHttpClientProvider.get());
          // The activity's own orchestrator, to which it hands the permission results.
          co.renmetor.conversation.presentation.view.ViewMmsFragment_MembersInjector.setPermissionsOrchestrator(fragment,
              ((co.renmetor.conversation.presentation.view.ViewMmsActivity) fragment.requireActivity()).orchestrator);
          co.renmetor.conversation.presentation.view.ViewMmsFragment_MembersInjector.setToastManager(fragment, toastManagerProvider.get());
          co.renmetor.conversation.presentation.view.ViewMmsFragment_MembersInjector.setViewModelFactory(fragment, viewMmsViewModelFactory());
        });
  }

  // The actions on a phone number in a message: PhoneNumberActionsDialogFragment
  // (ConversationFragmentsModule's PhoneNumberActionsDialogFragment subcomponent), which the nav graph's
  // openPhoneNumberActions opens from LinkProcessingViewModel, its fields as its members injector sets them.
  private void putPhoneNumberActionsInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.PhoneNumberActionsDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.PhoneNumberActionsDialogFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.PhoneNumberActionsDialogFragment_MembersInjector.setCallingRouter(fragment, routerImplProvider.get());
          co.renmetor.conversation.presentation.view.PhoneNumberActionsDialogFragment_MembersInjector.setConversationRouter(fragment, routerImplProvider.get());
          co.renmetor.conversation.presentation.view.PhoneNumberActionsDialogFragment_MembersInjector.setNavigationRouter(fragment, routerImplProvider.get());
          co.renmetor.conversation.presentation.view.PhoneNumberActionsDialogFragment_MembersInjector.setClipboard(fragment, clipboardProvider.get());
          co.renmetor.conversation.presentation.view.PhoneNumberActionsDialogFragment_MembersInjector.setIsExperimentEnabledUseCase(fragment, isTractorSupplyExperimentEnabledUseCaseProvider.get());
        });
  }

  // The thread screen: ThreadFragment (ConversationFragmentsModule's ThreadFragment
  // subcomponent: the base fragment's fields and its members injector's loading indicator) and ThreadViewModel
  // (ThreadViewModel_Factory's inputs: the thread rows of ThreadItemFactoryImpl, the thread member, read and unread
  // use cases on ThreadMemberApi, the reply pages of RequestThreadDataUseCaseImpl), each through its checked-in factory.
  private Provider<co.renmetor.conversation.presentation.viewmodel.ThreadViewModel> threadViewModelProvider;

  @SuppressWarnings("unchecked")
  private void initializeThreadViewModel() {
    CoreStoreModule coreStoreModule = new CoreStoreModule();
    Provider<com.garbeno.core.data.network.api.ThreadMemberApi> threadMemberApi = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ThreadMemberApi.class));
    Provider<com.garbeno.core.data.network.api.FeedItemApi> feedItemApi = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.FeedItemApi.class));
    Provider<com.garbeno.core.data.store.dao.ThreadMemberDao> threadMemberDao = () -> coreStoreModule.provideThreadMemberDao(dialpadDatabaseProvider.get());
    Provider<co.renmetor.conversation.smartreply.SmartReplyProcessor> smartReplyProcessor = DoubleCheck.provider((Provider) co.renmetor.conversation.smartreply.SmartReplyProcessorImpl_Factory.create(appLogProvider, settingsProvider));
    Provider<co.renmetor.conversation.domain.model.factory.ThreadItemFactory> threadItemFactory = (Provider) co.renmetor.conversation.domain.model.factory.ThreadItemFactoryImpl_Factory.create(
        (Provider) co.renmetor.conversation.util.mapper.RichMediaMapperImpl_Factory.create(
            (Provider) co.renmetor.conversation.richmedia.custommedia.CustomRichMediaExtractorImpl_Factory.create(), dialpadMeetingsUtilsProvider, resourcesProvider, appLogProvider),
        (Provider) co.renmetor.conversation.util.mapper.ConversationSendStateMapperImpl_Factory.create(resourcesProvider),
        () -> ContentModule.INSTANCE.provideDpApiUrl(), dialpadMeetingsUtilsProvider, feedItemRepositoryProvider, getRemoteConfigValueUseCaseProvider,
        (Provider) co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCaseImpl_Factory.create(resourcesProvider),
        (Provider) co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCaseImpl_Factory.create(appLogProvider), resourcesProvider, settingsProvider,
        (Provider) co.renmetor.conversation.util.mapper.ConversationSmartReplyMapperImpl_Factory.create(smartReplyProcessor));
    this.threadViewModelProvider = co.renmetor.conversation.presentation.viewmodel.ThreadViewModel_Factory.create(conversationAnalyticsProvider, appLogProvider,
        (Provider) co.renmetor.conversation.usecase.ChannelBannerUseCaseImpl_Factory.create(), channelRepositoryProvider,
        (Provider) co.renmetor.conversation.usecase.CheckMessageRestrictionUseCaseImpl_Factory.create(appLogProvider, convConversationApiProvider, userRepositoryProvider),
        threadItemFactory, conversationsDataStoreProvider, dialpadMeetingsUtilsProvider, conversationMeetingsAnalyticsProvider,
        (Provider) co.renmetor.conversation.usecase.DraftMessageUseCaseImpl_Factory.create(
            DoubleCheck.provider((Provider) com.garbeno.core.data.DraftMessageRepositoryImpl_Factory.create(com.garbeno.core.di.CoreStoreModule_ProvidesDraftMessageDaoFactory.create(coreStoreModule, dialpadDatabaseProvider)))),
        endWrapUpTimeUseCaseProvider, appCoroutineScopeProvider, feedItemRepositoryProvider,
        (Provider) co.renmetor.conversation.usecase.GetPreviewInfoUseCaseImpl_Factory.create(appLogProvider, convConversationApiProvider, moshiProvider, resourcesProvider),
        (Provider) co.renmetor.conversation.usecase.GetThreadMemberUseCaseImpl_Factory.create(appLogProvider, threadMemberApi, threadMemberDao),
        (Provider) co.renmetor.conversation.usecase.JoinDpChannelUseCaseImpl_Factory.create(ablySubscriptionManagerProvider, channelRepositoryProvider, pusherSubscriptionManagerProvider, resourcesProvider),
        CoreStoreModule_ProvidesLocalReactionDaoFactory.create(coreStoreModule, dialpadDatabaseProvider),
        (Provider) co.renmetor.conversation.usecase.MarkThreadAsReadUseCaseImpl_Factory.create(appLogProvider, threadMemberApi, threadMemberDao),
        (Provider) co.renmetor.conversation.usecase.MarkThreadFeedItemAsUnreadUseCaseImpl_Factory.create(appLogProvider, threadMemberApi, threadMemberDao),
        mediaDownloaderProvider, meetingsRepositoryProvider, messageComposerProvider,
        (Provider) co.renmetor.conversation.usecase.FeedItemExistsUseCaseImpl_Factory.create(feedItemDaoProvider), threadMemberDao,
        (Provider) co.renmetor.conversation.usecase.ThreadMemberUseCaseImpl_Factory.create(appLogProvider, feedItemRepositoryProvider, threadMemberApi, threadMemberDao, userRepositoryProvider),
        (Provider) com.garbeno.core.data.pagingmediator.RequestThreadDataUseCaseImpl_Factory.create(contactRepositoryProvider, appCoroutineScopeProvider, feedItemApi, feedItemRepositoryProvider, transactionRunnerProvider),
        resourcesProvider, notificationsActionsProvider, userRepositoryProvider, wrapUpTimeProvider, emojisRepositoryProvider);
  }

  /** The thread screen's entries of the application's injector map. */
  private void putThreadInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.conversation.presentation.view.ThreadFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ThreadFragment>) instance ->
        fragment -> {
          injectBaseConversationFragment(fragment);
          co.renmetor.conversation.presentation.view.ThreadFragment_MembersInjector.setThreadViewLoadingIndicatorDecorator(fragment,
              co.renmetor.conversation.presentation.view.decoration.ThreadViewLoadingIndicatorDecoratorImpl_Factory.create().get());
        });
  }

  // The old conversation screens (co.renmetor.conversation.presentation): ConversationActivity and its
  // fragments (ConversationActivityModule's and ConversationFragmentsModule's subcomponents: their members
  // injectors, the base fragment's fields set as its injector does), the view models ViewModelModule maps for
  // them, and their inputs as ConversationDependencyModule, ConversationModule and ConversationUseCaseModule
  // bind them, each through its checked-in factory. Sending goes through MessageComposerImpl, MessagingRepositoryImpl
  // and MessageSendingWorker (WorkManager with the app's worker factory, whose map the push bindings fill).
  private Provider<com.garbeno.core.data.network.api.ConversationApi> convConversationApiProvider;

  private Provider<co.renmetor.notifications.models.NotificationsActions> notificationsActionsProvider;

  private Provider<co.renmetor.conversation.notifications.CurrentOpenContact> currentOpenContactProvider;

  private Provider<co.renmetor.conversation.analytics.ConversationAnalytics> conversationAnalyticsProvider;

  private Provider<co.renmetor.conversation.analytics.ConversationMeetingsAnalytics> conversationMeetingsAnalyticsProvider;

  private Provider<com.garbeno.core.util.DialpadMeetingsUtils> dialpadMeetingsUtilsProvider;

  private Provider<co.renmetor.conversation.datastore.ConversationsDataStore> conversationsDataStoreProvider;

  private Provider<com.garbeno.composer.MessagingRepository> messagingRepositoryProvider;

  private Provider<com.garbeno.composer.MessageComposer> messageComposerProvider;

  private Provider<co.renmetor.conversation.repository.MediaDownloader> mediaDownloaderProvider;

  private Provider<com.garbeno.emojipicker.repository.EmojisRepository> emojisRepositoryProvider;

  private Provider<co.renmetor.conversation.presentation.viewmodel.ConversationViewModel> conversationViewModelProvider;

  private Provider<co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel> linkProcessingViewModelProvider;

  private Provider<co.renmetor.conversation.presentation.viewmodel.ChannelViewModel> channelViewModelProvider;

  @SuppressWarnings("unchecked")
  private void initializeConv() {
    CoreStoreModule coreStoreModule = new CoreStoreModule();
    // CoreNetworkModule's ConversationApi, FeedItemApi and ThreadMemberApi on the one (Moshi) Retrofit.
    this.convConversationApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ConversationApi.class));
    Provider<com.garbeno.core.data.network.api.FeedItemApi> feedItemApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.FeedItemApi.class));
    Provider<com.garbeno.core.data.network.api.ThreadMemberApi> threadMemberApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ThreadMemberApi.class));
    Provider<com.garbeno.core.data.store.dao.LocalReactionDao> localReactionDaoProvider = CoreStoreModule_ProvidesLocalReactionDaoFactory.create(coreStoreModule, dialpadDatabaseProvider);
    // One bus of notification actions and one holder of the open conversation (@AppScope).
    this.notificationsActionsProvider = DoubleCheck.provider(co.renmetor.notifications.models.NotificationsActionsImpl::new);
    // currentOpenContactProvider: the push bindings' (one for the conversation screen and the notifications).
    this.conversationAnalyticsProvider = (Provider) co.renmetor.conversation.analytics.ConversationAnalyticsImpl_Factory.create(analyticsProvider);
    this.conversationMeetingsAnalyticsProvider = (Provider) co.renmetor.conversation.analytics.ConversationMeetingsAnalyticsImpl_Factory.create(analyticsProvider);
    this.dialpadMeetingsUtilsProvider = (Provider) com.garbeno.core.util.DialpadMeetingsUtilsImpl_Factory.create((Provider) applicationProvider, ContentModule_ProvideDpmPackageNameFactory.create());
    // The conversations data store owns a DataStore file: one instance.
    this.conversationsDataStoreProvider = DoubleCheck.provider((Provider) co.renmetor.conversation.datastore.ConversationsDataStoreImpl_Factory.create(appLogProvider,
        (Provider) co.renmetor.conversation.datastore.ConversationsDataStoreCreator_Factory.create(applicationProvider), appCoroutineScopeProvider));
    // Sending: the MMS uploader and the messaging repository (ConversationDependencyModule), the composer as
    // ConversationModule.createMessageComposer makes it, with ConversationModule's media details factory.
    Provider<co.renmetor.conversation.messaging.MmsFileUploader> mmsFileUploaderProvider = (Provider) co.renmetor.conversation.messaging.MmsFileUploaderImpl_Factory.create(appLogProvider,
        convConversationApiProvider, feedItemDaoProvider);
    this.messagingRepositoryProvider = (Provider) co.renmetor.conversation.repository.MessagingRepositoryImpl_Factory.create(appLogProvider, convConversationApiProvider,
        appCoroutineScopeProvider, feedItemDaoProvider, mmsFileUploaderProvider, moshiProvider, transactionRunnerProvider);
    co.renmetor.conversation.di.MmsConstantsModule mmsConstantsModule = new co.renmetor.conversation.di.MmsConstantsModule();
    // The media details factory, its file info retriever and the composer through ConversationModule's checked-in factories.
    co.renmetor.conversation.di.ConversationModule composerModule = new co.renmetor.conversation.di.ConversationModule();
    Provider<android.content.ContentResolver> contentResolverProvider = () -> application.getContentResolver();
    Provider<com.garbeno.composer.media.MediaDetailsFactory> mediaDetailsFactoryProvider = co.renmetor.conversation.di.ConversationModule_ProvidesMediaDetailsFactoryFactory.create(composerModule,
        applicationProvider, co.renmetor.conversation.di.ConversationModule_ProvidesMediaFileInfoRetrieverFactory.create(composerModule, applicationProvider, contentResolverProvider, ioDispatcherProvider),
        () -> co.renmetor.conversation.usecase.MediaSizeLimitUseCaseImpl_Factory.newInstance(
            co.renmetor.conversation.di.MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory.provideMmsFileSizeForDpUsersLimit(mmsConstantsModule),
            co.renmetor.conversation.di.MmsConstantsModule_ProvidesMmsVideoSizeForNonDpUsersLimitFactory.provideMmsVideoSizeForNonDpUsersLimit(mmsConstantsModule)),
        ioDispatcherProvider);
    // One composer: the screen's fragment points it at the conversation's media folder (setPhotoPath) and its view model
    // hands it the photo taken (copyToCache), so both hold the same one.
    this.messageComposerProvider = DoubleCheck.provider(co.renmetor.conversation.di.ConversationModule_ProvidesMessageComposerFactory.create(composerModule, mediaDetailsFactoryProvider,
        (Provider) messagingRepositoryProvider, contentResolverProvider, resourcesProvider, ioDispatcherProvider, appLogProvider));
    this.mediaDownloaderProvider = DoubleCheck.provider((Provider) co.renmetor.conversation.repository.MediaDownloaderImpl_Factory.create(appLogProvider, (Provider) applicationProvider));
    // EmojisRepositoryImpl reads EmojiCompat, which the emoji2 AAR's manifest entry (EmojiCompatInitializer) configures on a
    // device with the device's emoji font provider; the manifest here merges no AAR entries, so the repository configures it
    // the same way when first made: with the provider's config, or, on a device without one (as here), with a loader that
    // fails as the initializer's does, which leaves EmojiCompat configured and its load FAILED.
    Provider<com.garbeno.emojipicker.repository.EmojisRepository> emojisRepositoryFactory = (Provider) com.garbeno.emojipicker.repository.EmojisRepositoryImpl_Factory.create(resourcesProvider, ioDispatcherProvider);
    this.emojisRepositoryProvider = DoubleCheck.provider(() -> {
      if (!androidx.emoji2.text.EmojiCompat.isConfigured()) {
        androidx.emoji2.text.EmojiCompat.Config config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(application);
        androidx.emoji2.text.EmojiCompat.init(config != null ? config : new androidx.emoji2.text.EmojiCompat.Config(
            callback -> callback.onFailed(new IllegalStateException("EmojiCompat font provider not available on this device."))) { });
      }
      return emojisRepositoryFactory.get();
    });

    // The feed rows (ConversationItemFactoryImpl and the mappers it takes).
    Provider<co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCase> getUpdatedFeedItemProvider = (Provider) co.renmetor.conversation.usecase.GetUpdatedFeedItemUseCaseImpl_Factory.create(appLogProvider);
    Provider<co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCase> getTextSectionsProvider = (Provider) co.renmetor.conversation.richmedia.usecase.GetTextSectionsUseCaseImpl_Factory.create(resourcesProvider);
    Provider<co.renmetor.conversation.util.mapper.RichMediaMapper> richMediaMapperProvider = (Provider) co.renmetor.conversation.util.mapper.RichMediaMapperImpl_Factory.create(
        (Provider) co.renmetor.conversation.richmedia.custommedia.CustomRichMediaExtractorImpl_Factory.create(), dialpadMeetingsUtilsProvider, resourcesProvider, appLogProvider);
    Provider<co.renmetor.conversation.smartreply.SmartReplyProcessor> smartReplyProcessorProvider = DoubleCheck.provider((Provider) co.renmetor.conversation.smartreply.SmartReplyProcessorImpl_Factory.create(appLogProvider, settingsProvider));
    Provider<com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCase> getCallReviewPageUrlProvider = (Provider) com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCaseImpl_Factory.create();
    Provider<co.renmetor.conversation.domain.model.factory.ConversationItemFactory> conversationItemFactoryProvider = (Provider) co.renmetor.conversation.domain.model.factory.ConversationItemFactoryImpl_Factory.create(
        () -> ContentModule.INSTANCE.provideDpApiUrl(),
        (Provider) co.renmetor.conversation.util.mapper.ConversationCallItemMapperImpl_Factory.create((Provider) applicationProvider, getCallReviewPageUrlProvider, getRemoteConfigValueUseCaseProvider),
        (Provider) co.renmetor.conversation.util.mapper.ConversationInitialItemMapperImpl_Factory.create(contactRepositoryProvider,
            (Provider) co.renmetor.conversation.usecase.GetLinkInfoUseCaseImpl_Factory.create(), isTractorSupplyExperimentEnabledUseCaseProvider, rawNumberFormatterProvider, resourcesProvider),
        (Provider) co.renmetor.conversation.usecase.CheckCallAccessUseCaseImpl_Factory.create(userRepositoryProvider),
        richMediaMapperProvider,
        (Provider) co.renmetor.conversation.util.mapper.ConversationSendStateMapperImpl_Factory.create(resourcesProvider),
        settingsProvider, dialpadMeetingsUtilsProvider, feedItemRepositoryProvider, getRemoteConfigValueUseCaseProvider, getTextSectionsProvider, getUpdatedFeedItemProvider, resourcesProvider,
        (Provider) co.renmetor.conversation.util.mapper.ConversationSmartReplyMapperImpl_Factory.create(smartReplyProcessorProvider));

    // The conversation's survey reads the in-app review and the call rating of the after-call bindings (one
    // in-app review use case, whose DataStore owns its file).
    // The voicemail and recording player (com.garbeno.recordingimpl, the one RecordingPlayer), one for the app.
    // The factory hands its dispatchers on by position to the player's (main, io) parameters, whatever its own names say.
    Provider<com.garbeno.recording.RecordingPlayer> recordingPlayerProvider = DoubleCheck.provider((Provider) com.garbeno.recordingimpl.RecordingPlayerImpl_Factory.create(appLogProvider,
        (Provider) applicationProvider, (Provider) com.garbeno.recordingimpl.DownloadRecordingUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider, okHttpClientProvider),
        appCoroutineScopeProvider, (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create(), ioDispatcherProvider,
        () -> UserAgentProviderImpl_Factory.newInstance(appMetadataProvider.get()), deviceIdProvider, credentialManagerProvider));
    // Translation (Translator.Factory through its assisted factory).
    Provider<co.renmetor.conversation.translation.Translator.Factory> translatorFactoryProvider = co.renmetor.conversation.translation.Translator_Factory_Impl.createFactoryProvider(
        co.renmetor.conversation.translation.Translator_Factory.create(dialtrackProvider, (Provider) applicationProvider, contactRepositoryProvider, feedItemRepositoryProvider,
            getRemoteConfigValueUseCaseProvider, getRemoteConfigValueUseCaseProvider,
            (Provider) co.renmetor.conversation.translation.usecase.GetTranslationOptionsUseCaseImpl_Factory.create(appLogProvider, resourcesProvider),
            (Provider) co.renmetor.conversation.translation.usecase.IdentifyLanguageUseCaseImpl_Factory.create((Provider) applicationProvider, appLogProvider),
            localSettingsProvider, resourcesProvider));
    Provider<co.renmetor.conversation.usecase.DraftMessageUseCase> draftMessageUseCaseProvider = (Provider) co.renmetor.conversation.usecase.DraftMessageUseCaseImpl_Factory.create(
        DoubleCheck.provider((Provider) com.garbeno.core.data.DraftMessageRepositoryImpl_Factory.create(com.garbeno.core.di.CoreStoreModule_ProvidesDraftMessageDaoFactory.create(coreStoreModule, dialpadDatabaseProvider))));
    Provider<co.renmetor.conversation.usecase.ThreadMemberUseCase> threadMemberUseCaseProvider = (Provider) co.renmetor.conversation.usecase.ThreadMemberUseCaseImpl_Factory.create(appLogProvider,
        feedItemRepositoryProvider, threadMemberApiProvider, () -> coreStoreModule.provideThreadMemberDao(dialpadDatabaseProvider.get()), userRepositoryProvider);

    this.conversationViewModelProvider = co.renmetor.conversation.presentation.viewmodel.ConversationViewModel_Factory.create(
        (Provider) com.garbeno.airecap.analytics.AiRecapAnalyticsImpl_Factory.create(analyticsProvider), conversationAnalyticsProvider, appLogProvider,
        blockContactUseCaseProvider, (Provider) co.renmetor.conversation.usecase.CanContactCallUseCaseImpl_Factory.create(),
        (Provider) co.renmetor.conversation.usecase.CheckMessageRestrictionUseCaseImpl_Factory.create(appLogProvider, convConversationApiProvider, userRepositoryProvider),
        (Provider) ContactDeleteOrArchiveOperationProviderImpl_Factory.create(), contactRepositoryProvider, pendingContactTypingProvider, conversationItemFactoryProvider,
        conversationsDataStoreProvider, dialpadMeetingsUtilsProvider, conversationMeetingsAnalyticsProvider, endWrapUpTimeUseCaseProvider, appCoroutineScopeProvider,
        feedItemRepositoryProvider,
        (Provider) co.renmetor.conversation.usecase.GetPreviewInfoUseCaseImpl_Factory.create(appLogProvider, convConversationApiProvider, moshiProvider, resourcesProvider),
        getCallReviewPageUrlProvider, getConversationToolbarInfoUseCaseProvider,
        (Provider) co.renmetor.conversation.util.mapper.GetSmsBannerStateUseCaseImpl_Factory.create(contactRepositoryProvider, isTractorSupplyExperimentEnabledUseCaseProvider, resourcesProvider, userRepositoryProvider),
        inAppReviewUseCaseProvider, localReactionDaoProvider, meetingsRepositoryProvider, markContactAsReadUseCaseProvider, markContactAsSpamUseCaseProvider,
        (Provider) co.renmetor.conversation.usecase.MarkConversationFeedItemUnreadUseCaseImpl_Factory.create(appLogProvider, contactDaoProvider, feedItemApiProvider, feedItemRepositoryProvider, markContactAsReadUseCaseProvider),
        mediaDownloaderProvider, messageComposerProvider,
        (Provider) com.garbeno.core.util.PhoneNumberScannerImpl_Factory.create(() -> new com.garbeno.core.util.PhoneNumberRegionCodeProviderImpl(phoneNumberUtilProvider.get()), phoneNumberUtilProvider),
        rateCallUseCaseProvider, recordingPlayerProvider, resourcesProvider,
        (Provider) co.renmetor.conversation.usecase.SendTypingIndicatorUseCaseImpl_Factory.create(convConversationApiProvider, appLogProvider),
        notificationsActionsProvider, threadMemberUseCaseProvider, draftMessageUseCaseProvider, (Provider) routerImplProvider, (Provider) routerImplProvider, userRepositoryProvider,
        (Provider) wootricViewCaseProvider, // the one survey prompt, whose use case keeps whether the survey was asked for
        (Provider) co.renmetor.conversation.usecase.GetContactTimezoneAssistantBannerUseCaseImpl_Factory.create(appLogProvider, TimeProviderModule_ProvidesClockFactory.getInstance(),
            (Provider) co.renmetor.conversation.usecase.IsContactWithinPersonalWorkingHoursUseCaseImpl_Factory.create(appLogProvider, TimeProviderModule_ProvidesClockFactory.getInstance()), userRepositoryProvider),
        (Provider) co.renmetor.conversation.usecase.GetContactLocalTimeFormattedUseCaseImpl_Factory.create(appLogProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), contactDaoProvider, userRepositoryProvider),
        translatorFactoryProvider, wrapUpTimeProvider, emojisRepositoryProvider);
    // The channel screen: ChannelItemFactoryImpl (with the system-message mapper) and ChannelViewModel.
    Provider<co.renmetor.conversation.domain.model.factory.ChannelItemFactory> channelItemFactoryProvider = (Provider) co.renmetor.conversation.domain.model.factory.ChannelItemFactoryImpl_Factory.create(
        (Provider) co.renmetor.conversation.util.mapper.ConversationInitialItemMapperImpl_Factory.create(contactRepositoryProvider,
            (Provider) co.renmetor.conversation.usecase.GetLinkInfoUseCaseImpl_Factory.create(), isTractorSupplyExperimentEnabledUseCaseProvider, rawNumberFormatterProvider, resourcesProvider),
        richMediaMapperProvider, (Provider) co.renmetor.conversation.util.mapper.ConversationSendStateMapperImpl_Factory.create(resourcesProvider),
        (Provider) co.renmetor.conversation.util.mapper.ChannelSystemItemMapperImpl_Factory.create((Provider) co.renmetor.conversation.util.SystemFeedItemTextFactoryImpl_Factory.create(resourcesProvider)),
        () -> ContentModule.INSTANCE.provideDpApiUrl(), dialpadMeetingsUtilsProvider, feedItemRepositoryProvider, getRemoteConfigValueUseCaseProvider, getTextSectionsProvider,
        getUpdatedFeedItemProvider, resourcesProvider, settingsProvider,
        (Provider) co.renmetor.conversation.util.mapper.ConversationSmartReplyMapperImpl_Factory.create(smartReplyProcessorProvider));
    this.channelViewModelProvider = co.renmetor.conversation.presentation.viewmodel.ChannelViewModel_Factory.create(ablySubscriptionManagerProvider, conversationAnalyticsProvider, appLogProvider,
        (Provider) co.renmetor.conversation.usecase.ChannelBannerUseCaseImpl_Factory.create(), channelRepositoryProvider, channelItemFactoryProvider,
        (Provider) co.renmetor.conversation.usecase.CheckMessageRestrictionUseCaseImpl_Factory.create(appLogProvider, convConversationApiProvider, userRepositoryProvider),
        conversationsDataStoreProvider, dialpadMeetingsUtilsProvider, conversationMeetingsAnalyticsProvider, draftMessageUseCaseProvider, endWrapUpTimeUseCaseProvider,
        appCoroutineScopeProvider, feedItemRepositoryProvider,
        (Provider) co.renmetor.conversation.usecase.GetPreviewInfoUseCaseImpl_Factory.create(appLogProvider, convConversationApiProvider, moshiProvider, resourcesProvider),
        (Provider) co.renmetor.conversation.usecase.JoinDpChannelUseCaseImpl_Factory.create(ablySubscriptionManagerProvider, channelRepositoryProvider, pusherSubscriptionManagerProvider, resourcesProvider),
        localReactionDaoProvider, mediaDownloaderProvider, meetingsRepositoryProvider, messageComposerProvider, pusherSubscriptionManagerProvider, resourcesProvider, dialpadThemeProvider,
        threadMemberUseCaseProvider, notificationsActionsProvider, userRepositoryProvider, wrapUpTimeProvider, emojisRepositoryProvider);
    this.linkProcessingViewModelProvider = co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel_Factory.create(channelRepositoryProvider, contactRepositoryProvider,
        clipboardProvider, feedItemRepositoryProvider, resourcesProvider, userRepositoryProvider);
  }

  /** co.renmetor.conversation.di.ViewModelModule's map: the conversation screens read it through the activity. */
  private ViewModelProvider.Factory convViewModelFactory() {
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(2);
    map.put(co.renmetor.conversation.presentation.viewmodel.ConversationViewModel.class, (javax.inject.Provider) conversationViewModelProvider);
    map.put(co.renmetor.conversation.presentation.viewmodel.LinkProcessingViewModel.class, (javax.inject.Provider) linkProcessingViewModelProvider);
    map.put(co.renmetor.conversation.presentation.viewmodel.ChannelViewModel.class, (javax.inject.Provider) channelViewModelProvider);
    putReminderViewModels(map);
    putThreadsViewModels(map);
    putChannelBrowsingViewModels(map);
    putMediaGalleryViewModels(map);
    putReactViewModels(map);
    putMentionSuggestionsViewModels(map);
    map.put(co.renmetor.conversation.presentation.viewmodel.ThreadViewModel.class, (javax.inject.Provider) threadViewModelProvider);
    return new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
  }

  // The composer's mention list: MentionSuggestionsViewModel on the server's contacts and channels (ContactRepository)
  // and the emoji list, with its two mappers.
  private void putMentionSuggestionsViewModels(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    map.put(co.renmetor.conversation.presentation.viewmodel.MentionSuggestionsViewModel.class, (javax.inject.Provider) co.renmetor.conversation.presentation.viewmodel.MentionSuggestionsViewModel_Factory.create(
        co.renmetor.conversation.util.mapper.ChannelSuggestionToChannelMentionViewItemMapper_Factory.create(resourcesProvider, themeProvider),
        contactRepositoryProvider,
        co.renmetor.conversation.util.mapper.MentionSuggestionToMentionViewItemMapper_Factory.create((Provider) applicationProvider, dialpadThemeProvider),
        emojisRepositoryProvider));
  }

  // The composer's gallery (com.garbeno.composer.gallery) as ConversationModule provides it: its view model on
  // the device's media (MediaGalleryRepositoryImpl with the conversation's media size limits, on the IO dispatcher).
  private void putMediaGalleryViewModels(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    co.renmetor.conversation.di.ConversationModule conversationModule = new co.renmetor.conversation.di.ConversationModule();
    co.renmetor.conversation.di.MmsConstantsModule mmsConstantsModule = new co.renmetor.conversation.di.MmsConstantsModule();
    Provider<com.garbeno.composer.media.MediaSizeLimitUseCase> mediaSizeLimitProvider = () -> co.renmetor.conversation.usecase.MediaSizeLimitUseCaseImpl_Factory.newInstance(
        co.renmetor.conversation.di.MmsConstantsModule_ProvidesMmsFileSizeForDpUsersLimitFactory.provideMmsFileSizeForDpUsersLimit(mmsConstantsModule),
        co.renmetor.conversation.di.MmsConstantsModule_ProvidesMmsVideoSizeForNonDpUsersLimitFactory.provideMmsVideoSizeForNonDpUsersLimit(mmsConstantsModule));
    map.put(com.garbeno.composer.gallery.MediaGalleryViewModel.class, (javax.inject.Provider) co.renmetor.conversation.di.ConversationModule_ProvidesMediaGalleryViewModelFactory.create(
        conversationModule, resourcesProvider, co.renmetor.conversation.di.ConversationModule_ProvidesMediaGalleryRepositoryFactory.create(
            conversationModule, (Provider) applicationProvider, mediaSizeLimitProvider, ioDispatcherProvider)));
  }

  /** The old conversation screens' entries of the application's injector map. */
  private void putConvInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    // co.renmetor.conversation.di.ConversationActivitySubcomponent (BaseActivity calls AndroidInjection.inject).
    map.put(co.renmetor.conversation.presentation.view.ConversationActivity.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ConversationActivity>) instance -> this::injectConversationActivity);
    // ConversationFragmentsModule's ConversationFragment and ThreadsFragment subcomponents.
    map.put(co.renmetor.conversation.presentation.view.ConversationFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ConversationFragment>) instance -> this::injectConversationFragment);
    // ConversationFragmentsModule_ContributeChannelFragment's subcomponent (its checked-in members injector is another version's): the base fields.
    map.put(co.renmetor.conversation.presentation.view.ChannelFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ChannelFragment>) instance -> this::injectBaseConversationFragment);
    // ConversationHostFragmentSubcomponent: the conversation pane NavigationActivity shows on large screens; it reads the
    // navigation screen's view models (the navigation bindings' map).
    map.put(co.renmetor.conversation.presentation.view.ConversationHostFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.presentation.view.ConversationHostFragment>) instance ->
        fragment -> {
          co.renmetor.conversation.presentation.view.ConversationHostFragment_MembersInjector.setAppLog(fragment, appLogProvider.get());
          co.renmetor.conversation.presentation.view.ConversationHostFragment_MembersInjector.setNotificationsActions(fragment, notificationsActionsProvider.get());
          co.renmetor.conversation.presentation.view.ConversationHostFragment_MembersInjector.setViewModelFactory(fragment, navViewModelFactory());
        });
    // co.renmetor.conversation.di.ActivityModule_ContributeMessagingService: the queued-message service.
    map.put(co.renmetor.conversation.messaging.MessagingService.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.messaging.MessagingService>) instance ->
        service -> co.renmetor.conversation.messaging.MessagingService_MembersInjector.injectRepository(service, messagingRepositoryProvider.get()));
  }

  // co.renmetor.conversation.di.ConversationActivitySubcomponent: the permissions orchestrator is made for the activity.
  private void injectConversationActivity(co.renmetor.conversation.presentation.view.ConversationActivity instance) {
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setAppLog(instance, appLogProvider.get());
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setCallRatingNotifier(instance, callRatingNotifierProvider.get());
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setConversationRouter(instance, routerImplProvider.get());
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setAppThemeProvider(instance, dialpadThemeProvider.get());
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setFirebaseCrashlytics(instance, AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create().get());
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setNotificationsActions(instance, notificationsActionsProvider.get());
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setPermissionsOrchestrator(instance,
        com.garbeno.permissions.PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory.newInstance(instance, confirmationDialogFactoryProvider.get(), systemPermissionsProvider.get(), permissionAnalyticsProvider.get()));
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setThemeProvider(instance, themeProvider.get());
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setToastManager(instance, toastManagerProvider.get());
    co.renmetor.conversation.presentation.view.ConversationActivity_MembersInjector.setViewModelFactory(instance, convViewModelFactory());
  }

  /** BaseConversationFragment's fields, as its members injector sets them. */
  private void injectBaseConversationFragment(co.renmetor.conversation.presentation.view.BaseConversationFragment instance) {
    instance.injectedString = ContentModule.INSTANCE.provideDpApiUrl();
    instance.fileProvider = ContentModule_ProvideDpFileProviderFactory.create().get();
    instance.analytics = conversationAnalyticsProvider.get();
    instance.aiRecapRouter = routerImplProvider.get();
    instance.appLog = appLogProvider.get();
    instance.browser = browserProvider.get();
    instance.conversationRouter = routerImplProvider.get();
    instance.currentOpenContact = currentOpenContactProvider.get();
    instance.meetingsUtils = dialpadMeetingsUtilsProvider.get();
    instance.appThemeProvider = dialpadThemeProvider.get();
    instance.themeProvider = themeProvider.get();
    instance.dialtrack = dialtrackProvider.get();
    instance.firebasePerformanceTracer = homePerformanceTracerProvider.get();
    instance.remoteConfigValueUseCase = getRemoteConfigValueUseCaseProvider.get();
    instance.intunePolicyChecker = com.garbeno.utilimpl.intune.IntunePolicyCheckerImpl_Factory.create((Provider) applicationProvider).get();
    instance.meetingAnalytics = conversationMeetingsAnalyticsProvider.get();
    instance.messageComposer = messageComposerProvider.get();
    instance.quickReplyViewModelFactory = quickReplyViewModelFactory();
    // The rewrite sheet's rewriter (ML Kit GenAI rewriting, its stand-in in stubs/), on the app scope and IO
    co.renmetor.conversation.presentation.view.BaseConversationFragment_MembersInjector.setGenAiRewriter(instance,
        new co.renmetor.conversation.genai.GenAiRewriter(appCoroutineScopeProvider.get(), applicationProvider.get(), ioDispatcherProvider.get()));
    instance.toastManager = toastManagerProvider.get();
    instance.viewModelProviderFactory = convViewModelFactory();
  }

  // The quick-reply sheet's view model factory (BaseConversationFragment's members injector sets it): the user's saved
  // quick replies paged from NetworkModule's QuickReplyApi (the kotlinx-serialization Retrofit) by GetQuickRepliesUseCaseImpl.
  @SuppressWarnings("unchecked")
  private co.renmetor.conversation.presentation.viewmodel.QuickReplyViewModel.Factory quickReplyViewModelFactory() {
    co.renmetor.conversation.data.network.api.QuickReplyApi quickReplyApi = co.renmetor.conversation.di.NetworkModule_ProvidesQuickReplyApiFactory
        .create(new co.renmetor.conversation.di.NetworkModule(), jsonRetrofitProvider).get();
    com.garbeno.paging.Pager.Factory pagerFactory = com.garbeno.paging.Pager_Factory_Impl.createFactoryProvider(com.garbeno.paging.Pager_Factory.create(ioDispatcherProvider)).get();
    return new co.renmetor.conversation.presentation.viewmodel.QuickReplyViewModel.Factory(dialtrackProvider.get(),
        new co.renmetor.conversation.usecase.GetQuickRepliesUseCaseImpl(quickReplyApi, pagerFactory, userRepositoryProvider.get()));
  }

  // ConversationFragmentsModule_ContributeConversationFragment's subcomponent.
  private void injectConversationFragment(co.renmetor.conversation.presentation.view.ConversationFragment instance) {
    injectBaseConversationFragment(instance);
    co.renmetor.conversation.presentation.view.ConversationFragment_MembersInjector.setConversationsDataStore(instance, conversationsDataStoreProvider.get());
    co.renmetor.conversation.presentation.view.ConversationFragment_MembersInjector.setNotificationsActions(instance, notificationsActionsProvider.get());
  }

  // The call analytics (com.garbeno.callanalyticsimpl) and Dialtrack (AnalyticsModule.provideDialtrack),
  // each through its checked-in factory, on the login bindings' analytics and the calling engine's
  // active-call repository and performance tracer. No module in the tree binds the call analytics
  // interfaces; their implementations are the only ones.
  private Provider<com.garbeno.callanalytics.CallingAnalytics> callingAnalyticsProvider;

  private Provider<com.garbeno.callanalytics.models.CallNetworkQualityAnalytics> callNetworkQualityAnalyticsProvider;

  private Provider<com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingAnalytics> switchRtcCallingAnalyticsProvider;

  private Provider<com.garbeno.loggingimpl.CrashlyticsTree.Factory> crashlyticsTreeFactoryProvider;

  /** One Dialtrack: creating it sets the trackers' callback (TrackerFactory) for the whole app. */
  private Provider<com.garbeno.dialtrack.Dialtrack> dialtrackProvider;

  @SuppressWarnings("unchecked")
  private void initializeInfra() {
    this.callingAnalyticsProvider = (Provider) com.garbeno.callanalyticsimpl.CallingAnalyticsImpl_Factory.create(analyticsProvider);
    this.callNetworkQualityAnalyticsProvider = (Provider) com.garbeno.callanalyticsimpl.models.CallNetworkQualityAnalyticsImpl_Factory.create(callingAnalyticsProvider,
        TimeProviderModule_ProvidesClockFactory.getInstance());
    this.switchRtcCallingAnalyticsProvider = (Provider) com.garbeno.callanalyticsimpl.models.SwitchRtcCallingAnalyticsImpl_Factory.create(appLogProvider,
        activeCallRepositoryProvider, callingAnalyticsProvider, firebasePerformanceTracerProvider);
    this.crashlyticsTreeFactoryProvider = com.garbeno.loggingimpl.CrashlyticsTree_Factory_Impl.create(
        com.garbeno.loggingimpl.CrashlyticsTree_Factory.create(AnalyticsModule_ProvideFirebaseCrashlyticsFactory.create()));
    this.dialtrackProvider = DoubleCheck.provider(com.garbeno.analyticsimpl.di.AnalyticsModule_ProvideDialtrackFactory.create((Provider) analyticsProvider, appLogProvider));
  }

  // The push listener service (DialpadFcmListenerService, MessageNotificationModule_DialpadFcmListenerService's
  // subcomponent): its members injector's fields from the blocks that make them; the message notifications it and the
  // incoming-message processor post (MessageNotificationManager on the settings graph's notification channels).

  private Provider<co.renmetor.notifications.messages.MessageNotificationManager> messageNotificationManagerProvider;

  private Provider<co.renmetor.notifications.messages.MessageNotificationFactory> messageNotificationFactoryProvider;

  private Provider<co.renmetor.worker.AppWorkerFactory> appWorkerFactoryProvider;

  @Override
  public co.renmetor.notifications.messages.MessageNotificationFactory messageNotificationFactory() {
    return messageNotificationFactoryProvider.get();
  }

  @Override
  public co.renmetor.worker.AppWorkerFactory workerFactory() {
    return appWorkerFactoryProvider.get();
  }

  /** The calendar widget's worker. */
  @SuppressWarnings("unchecked")
  private void putWorkerFactories(Map<String, javax.inject.Provider<co.renmetor.worker.CreateWorkerFactory>> workerFactories) {
    // WidgetWorker through WidgetWorkerFactory, with WidgetRepositoryImpl on WidgetApiClient (RetrofitClientModule's
    // client on the Moshi Retrofit, whose scalars converter hands the calendar's JSON over as text).
    workerFactories.put("com.garbeno.widget.worker.WidgetWorker", (Provider) com.garbeno.widget.worker.WidgetWorkerFactory_Factory.create(appLogProvider,
        credentialStoreProvider, ioDispatcherProvider, () -> widgetRepositoryProvider.get(), appCoroutineScopeProvider, () -> calendarWidgetAnalyticsProvider.get()));
  }

  // The calendar widget's repository and analytics (the worker's and WidgetReceiver's).
  private Provider<com.garbeno.widget.WidgetRepositoryImpl> widgetRepositoryProvider;

  private Provider<com.garbeno.widget.analytics.CalendarWidgetAnalyticsImpl> calendarWidgetAnalyticsProvider;

  @SuppressWarnings("unchecked")
  private void initializeCalendarWidget() {
    this.widgetRepositoryProvider = com.garbeno.widget.WidgetRepositoryImpl_Factory.create(appLogProvider, TimeProviderModule_ProvidesClockFactory.getInstance(),
        DoubleCheck.provider(com.garbeno.widget.di.RetrofitClientModule_ProvidesWidgetApiClientFactory.create(new com.garbeno.widget.di.RetrofitClientModule(), moshiRetrofitProvider)),
        () -> userRepositoryProvider.get());
    this.calendarWidgetAnalyticsProvider = com.garbeno.widget.analytics.CalendarWidgetAnalyticsImpl_Factory.create(() -> (DefaultAppAnalytics) analyticsProvider.get());
  }

  // WidgetReceiver (WidgetReceiverModule's subcomponent) gets the widget's analytics.
  private void putWidgetReceiverInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.garbeno.widget.receiver.WidgetReceiver.class, () -> (com.garbeno.widget.di.WidgetReceiverModule_ContributesWidgetReceiver$WidgetReceiverSubcomponent.Factory) instance -> (com.garbeno.widget.di.WidgetReceiverModule_ContributesWidgetReceiver$WidgetReceiverSubcomponent) receiver ->
        com.garbeno.widget.receiver.WidgetReceiver_MembersInjector.injectAnalytics(receiver, calendarWidgetAnalyticsProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initializeSystem() {
    this.currentOpenContactProvider = DoubleCheck.provider((Provider) co.renmetor.conversation.notifications.CurrentOpenContactImpl_Factory.create());
    this.messageNotificationManagerProvider = DoubleCheck.provider(() -> new co.renmetor.notifications.messages.MessageNotificationManager(
        notificationManagerProvider.get(), messageNotificationChannelsProvider.get()));
    // One factory: it keeps the posted conversations that the summaries and the notification actions read.
    this.messageNotificationFactoryProvider = DoubleCheck.provider((Provider) co.renmetor.notifications.messages.MessageNotificationFactoryImpl_Factory.create(appLogProvider, (Provider) applicationProvider,
        (Provider) co.renmetor.notifications.messages.CreatePersonUseCaseImpl_Factory.create((Provider) applicationProvider,
            (Provider) co.renmetor.conversation.usecase.GetNotificationAvatarUrlUseCaseImpl_Factory.create(userRepositoryProvider),
            (Provider) co.renmetor.conversation.notifications.GetNotificationContactAvatarUseCaseImpl_Factory.create(appLogProvider, (Provider) applicationProvider)),
        (Provider) co.renmetor.conversation.notifications.GetNotificationSmartReplyUseCaseImpl_Factory.create(settingsProvider,
            (Provider) co.renmetor.conversation.smartreply.SmartReplyProcessorImpl_Factory.create(appLogProvider, settingsProvider)),
        (Provider) co.renmetor.notifications.messages.GetSummaryNotificationStyleUseCaseImpl_Factory.create(),
        (Provider) co.renmetor.notifications.messages.GetMessageNotificationActionsUseCaseImpl_Factory.create((Provider) applicationProvider, userRepositoryProvider),
        () -> new co.renmetor.notifications.messages.GetNotificationMmsUriUseCaseImpl(appLogProvider.get(), ioDispatcherProvider.get(), resourcesProvider.get()),
        (Provider) com.garbeno.utilimpl.intune.IntunePolicyCheckerImpl_Factory.create((Provider) applicationProvider),
        isTractorSupplyExperimentEnabledUseCaseProvider,
        (Provider) co.renmetor.notifications.messages.NotificationIntentFactoryImpl_Factory.create((Provider) applicationProvider),
        (Provider) co.renmetor.conversation.notifications.NotificationTextFactoryImpl_Factory.create(resourcesProvider, () -> application.getTheme()),
        (Provider) co.renmetor.notifications.messages.ShouldPostNotificationUseCaseImpl_Factory.create(appLogProvider, channelDaoProvider, currentOpenContactProvider),
        userRepositoryProvider));
    // The app's worker factory (AppWorkerFactory; the Application's WorkManager configuration names it): each worker's
    // CreateWorkerFactory under the worker's class name, as co.renmetor.di.WorkerModule binds them (@WorkerKey).
    Map<String, javax.inject.Provider<co.renmetor.worker.CreateWorkerFactory>> workerFactories = new LinkedHashMap<>();
    workerFactories.put("co.renmetor.worker.PurgeLogFilesWorker", (Provider) co.renmetor.worker.PurgeLogFilesWorkerFactoryImpl_Factory.create(appLogProvider, ioDispatcherProvider));
    workerFactories.put("co.renmetor.worker.UploadLogFileWorker", (Provider) co.renmetor.worker.UploadLogFileWorkerFactoryImpl_Factory.create(appLogProvider, logRepositoryProvider, ioDispatcherProvider));
    workerFactories.put("co.renmetor.worker.RefreshAppUserWorker", (Provider) co.renmetor.worker.RefreshAppUserWorkerFactoryImpl_Factory.create(userApiClientProvider, daoClientProvider,
        ioDispatcherProvider, deviceIdProvider, eventBusProvider, FirebaseMessagingModule_ProvideFirebaseMessagingFactory.create(new FirebaseMessagingModule()),
        () -> new SerializerModule().provideSerializer(), appLogProvider, messageNotificationChannelsProvider, appDataStoreProvider,
        TimeProviderModule_ProvidesClockFactory.getInstance(), (Provider) analyticsProvider));
    workerFactories.put("co.renmetor.worker.StaleContactWorker", (Provider) co.renmetor.worker.StaleContactWorkerFactory_Factory.create(
        (Provider) co.renmetor.worker.WorkerAnalyticsImpl_Factory.create((Provider) analyticsProvider), appLogProvider, TimeProviderModule_ProvidesClockFactory.getInstance(),
        contactDaoProvider, () -> new com.garbeno.core.data.DbTransactionRunner(dialpadDatabaseProvider.get()), getRemoteConfigValueUseCaseProvider));
    // The message sending worker (its repository is made with the old conversation screens).
    workerFactories.put("co.renmetor.conversation.messaging.MessageSendingWorker", (Provider) co.renmetor.conversation.messaging.MessageSendingWorkerFactory_Factory.create(appLogProvider, () -> messagingRepositoryProvider.get()));
    // The remote-updates worker: it applies the contact updates the user patch processor queued while the app was in the background.
    workerFactories.put("com.garbeno.core.data.worker.RemoteUpdatesWorker", (Provider) com.garbeno.core.data.worker.RemoteUpdatesWorkerFactoryImpl_Factory.create(appLogProvider,
        contactRepositoryProvider, getRemoteConfigValueUseCaseProvider, (Provider) com.garbeno.core.data.RemoteUpdatesRepositoryImpl_Factory.create(
            () -> new CoreStoreModule().provideRemoteUpdateDao(dialpadDatabaseProvider.get()), transactionRunnerProvider, timeProvider),
        pendingUserPatchPayloadProcessorProvider, SerializerModule_ProvideNetworkJsonFactory.create()));
    putWorkerFactories(workerFactories);
    this.appWorkerFactoryProvider = DoubleCheck.provider(() -> new co.renmetor.worker.AppWorkerFactory(workerFactories));
    // The incoming-message processor's FCM notifications (the realtime bindings' slot).
    DelegateFactory.setDelegate(pendingCreateNotificationFromFcmPayloadUseCaseProvider, (Provider) co.renmetor.notifications.messages.CreateNotificationFromFcmPayloadUseCaseImpl_Factory.create(
        appLogProvider, channelRepositoryProvider, contactRepositoryProvider, (Provider) applicationProvider, feedItemRepositoryProvider,
        (Provider) co.renmetor.conversation.notifications.GetNotificationTypeUseCaseImpl_Factory.create(userRepositoryProvider), deviceIdProvider,
        messageNotificationManagerProvider, messageNotificationFactoryProvider, userRepositoryProvider));
  }

  // The call pushes. CallPayloadProcessorImpl takes the realtime bindings' call-payload slots (the FCM "call"
  // pushes that DialpadFcmListenerService hands the pipeline, Pusher's call events) and hands each call to the calling engine's
  // CallingPushDataHandlerImpl, which stores it and shows a ringing one through CallingNotificationManager (the incoming
  // call's notification opens IncomingCallActivity); a missed call or a voicemail posts its message notification.
  private Provider<co.renmetor.calling.data.CallingPushDataHandler> callingPushDataHandlerProvider;

  private Provider<co.renmetor.data.CallPayloadProcessorImpl> callPayloadProcessorImplProvider;

  @SuppressWarnings("unchecked")
  private void initializeCallPushProcessing() {
    this.callingPushDataHandlerProvider = DoubleCheck.provider((Provider) co.renmetor.calling.data.CallingPushDataHandlerImpl_Factory.newInstanceProvider(
        appLogProvider, activeCallRepositoryProvider, (Provider) analyticsProvider, callingNotificationManagerProvider,
        TimeProviderModule_ProvidesClockFactory.getInstance(), appCoroutineScopeProvider, firebasePerformanceTracerProvider));
    // The first pushed call starts calling (startCalling), as placing one does, so that RtcManager takes the call it stores.
    Provider<co.renmetor.calling.data.CallingPushDataHandler> pushDataHandler = this.callingPushDataHandlerProvider;
    this.callingPushDataHandlerProvider = () -> { startCalling(); return pushDataHandler.get(); };
    this.callPayloadProcessorImplProvider = DoubleCheck.provider(co.renmetor.data.CallPayloadProcessorImpl_Factory.create(
        (Provider) analyticsProvider, appLogProvider, callDisconnectedSendLogsProvider, daoClientProvider, contactDaoProvider, contactRepositoryProvider,
        (Provider) applicationProvider, appCoroutineScopeProvider, eventBusProvider, () -> daoClientProvider.get().feedItemDao(), feedItemRepositoryProvider,
        (Provider) co.renmetor.conversation.notifications.GetNotificationTypeUseCaseImpl_Factory.create(userRepositoryProvider), getCallUseCaseProvider,
        getContactUseCaseProvider, deviceIdProvider, ioDispatcherProvider, isTractorSupplyExperimentEnabledUseCaseProvider, messageNotificationChannelsProvider,
        messageNotificationManagerProvider, messageNotificationFactoryProvider, settingsProvider, userRepositoryProvider, updateConnectedEndpointUseCaseProvider,
        callingPushDataHandlerProvider, moshiProvider));
    DelegateFactory.setDelegate(pendingFcmCallPayloadProcessorProvider, (Provider) callPayloadProcessorImplProvider);
    DelegateFactory.setDelegate(pendingPusherCallPayloadProcessorProvider, (Provider) callPayloadProcessorImplProvider);
  }

  private void putSystemInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.notifications.DialpadFcmListenerService.class, () -> (AndroidInjector.Factory<co.renmetor.notifications.DialpadFcmListenerService>) instance -> this::injectDialpadFcmListenerService);
    // The message notification's actions (reply, mark as read) and its dismissal.
    map.put(co.renmetor.notifications.NotificationActionReceiver.class, () -> (AndroidInjector.Factory<co.renmetor.notifications.NotificationActionReceiver>) instance -> receiver -> {
      receiver.appLog = appLogProvider.get();
      receiver.conversationApi = moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ConversationApi.class);
      receiver.externalScope = appCoroutineScopeProvider.get();
      receiver.markContactAsReadUseCase = markContactAsReadUseCaseProvider.get();
      receiver.markThreadAsReadUseCase = (co.renmetor.conversation.usecase.MarkThreadAsReadUseCase) co.renmetor.conversation.usecase.MarkThreadAsReadUseCaseImpl_Factory.create(appLogProvider,
          () -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ThreadMemberApi.class), () -> new CoreStoreModule().provideThreadMemberDao(dialpadDatabaseProvider.get())).get();
      receiver.messageNotificationFactory = messageNotificationFactoryProvider.get();
      receiver.messageNotificationManager = messageNotificationManagerProvider.get();
    });
    // Deep links: DeeplinkActivity (DeeplinkModule_ContributeDeeplinkActivity's subcomponent) with AppDeeplinkModule's
    // handler factory (the app's handlers, then the login's); the Salesforce side of a phone link (ProfileService).
    map.put(com.garbeno.deeplink.DeeplinkActivity.class, () -> (AndroidInjector.Factory<com.garbeno.deeplink.DeeplinkActivity>) instance -> activity -> {
      com.garbeno.deeplink.DeeplinkActivity_MembersInjector.injectDeeplinkHandlerFactory(activity, deeplinkHandlerFactory());
      com.garbeno.deeplink.DeeplinkActivity_MembersInjector.injectLaunchRouter(activity, routerImplProvider.get());
      com.garbeno.deeplink.DeeplinkActivity_MembersInjector.injectAppLog(activity, appLogProvider.get());
    });
    map.put(co.renmetor.service.ProfileService.class, () -> (AndroidInjector.Factory<co.renmetor.service.ProfileService>) instance -> service -> {
      co.renmetor.service.ProfileService_MembersInjector.injectCreateShadowMappingUseCase(service, createShadowMappingUseCaseProvider.get());
      co.renmetor.service.ProfileService_MembersInjector.injectSaveSalesforceUseCase(service, saveSalesforceUseCaseProvider.get());
      service.appLog = appLogProvider.get();
    });
    map.put(co.renmetor.notifications.messages.NotificationReadReceiver.class, () -> (AndroidInjector.Factory<co.renmetor.notifications.messages.NotificationReadReceiver>) instance ->
        receiver -> receiver.messageNotificationFactory = messageNotificationFactoryProvider.get());
  }

  private com.garbeno.deeplink.DeeplinkHandlerFactory deeplinkHandlerFactory() {
    DefaultAppAnalytics analytics = (DefaultAppAnalytics) analyticsProvider.get();
    return new AppDeeplinkModule().provideDeeplinkHandlerFactory(
        new co.renmetor.deeplink.AppDeeplinkHandlerRegister(
            new co.renmetor.deeplink.NewCallDeeplinkHandler(appLogProvider.get(), routerImplProvider.get(), loginUtilProvider.get()),
            new co.renmetor.deeplink.OAuthDeeplinkHandler(appLogProvider.get()),
            new co.renmetor.deeplink.PhoneDeeplinkHandler(analytics, appLogProvider.get(), loginUtilProvider.get(), routerImplProvider.get())),
        new com.garbeno.login.deeplink.LoginDeeplinkHandlerRegister(new com.garbeno.login.deeplink.SamlAuthDeeplinkHandler(analytics, appLogProvider.get())));
  }

  private void injectDialpadFcmListenerService(co.renmetor.notifications.DialpadFcmListenerService instance) {
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectFeedItemDao(instance, daoClientProvider.get().feedItemDao());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectAppLog(instance, appLogProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectChannelRepository(instance, channelRepositoryProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectContactRepository(instance, contactRepositoryProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectStoreFeedItemDao(instance, feedItemDaoProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectCurrentOpenContact(instance, currentOpenContactProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectDaoClient(instance, daoClientProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectDeleteAllFeedItemsUseCase(instance, deleteAllFeedItemsUseCaseProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectDeleteLocalContactUseCase(instance, deleteLocalContactUseCaseProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectSessionHolder(instance, eventBusProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectDeviceDependency(instance, appCoroutineScopeProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectGetContactUseCase(instance, getContactUseCaseProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectGetRemoteConfigValueUseCase(instance, getRemoteConfigValueUseCaseProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectDeviceIdProvider(instance, deviceIdProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectDispatcher(instance, ioDispatcherProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectMessageNotificationManager(instance, messageNotificationManagerProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectJson(instance, SerializerModule_ProvideNetworkJsonFactory.create().get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectPayloadPipeline(instance, payloadPipelineProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectPusherSubscriptionManager(instance, pusherSubscriptionManagerProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectSerializer(instance, new SerializerModule().provideSerializer());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectUpdateFcmTokenUseCase(instance, updateFcmTokenUseCaseProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectVerifyForwardingRepository(instance, verifyForwardingRepositoryProvider.get());
    co.renmetor.notifications.DialpadFcmListenerService_MembersInjector.injectNotificationsActions(instance, notificationsActionsProvider.get());
    // Not set: ProcessFeedItemFcmUpdateUseCase (no file implements it; the service reads it for no payload).
  }

  // The system notifications. NotificationManagerImpl (one, made by inject(RenmetorApplication)) collects the
  // notification actions' bus (the old conversation screens' NotificationsActions, which the conversation screens and view models
  // perform on) and posts each show action through the mapper bound under its class, as NotificationActionMappingModule
  // binds them (its channel-event mapper is still out with the conversations' notifications), on the system channel.
  // The failed-fax mapper (co.renmetor.conversation.notifications) under its action's class.
  private Provider<co.renmetor.notifications.system.NotificationManagerImpl> systemNotificationManagerProvider;

  @Override
  public co.renmetor.notifications.models.NotificationsActions notificationsActions() {
    return notificationsActionsProvider.get();
  }

  @SuppressWarnings("unchecked")
  private void initializeSystemNotifications() {
    Map<Class<? extends co.renmetor.notifications.models.NotificationAction>, javax.inject.Provider<co.renmetor.notifications.models.NotificationActionMapper>> mappers = new LinkedHashMap<>();
    mappers.put(co.renmetor.conversation.notifications.ShowDmFailedInvitationNotificationAction.class,
        DoubleCheck.provider((Provider) co.renmetor.notifications.system.DmFailedInvitationActionToNotificationMapper_Factory.create((Provider) applicationProvider)));
    mappers.put(co.renmetor.notifications.system.ShowUserLogoutNotificationAction.class,
        DoubleCheck.provider((Provider) co.renmetor.notifications.system.UserLogoutActionToNotificationMapper_Factory.create((Provider) applicationProvider, (Provider) routerImplProvider)));
    mappers.put(co.renmetor.conversation.notifications.ShowFailedFaxNotificationAction.class, // a fax not sent (its tap opens the conversation)
        DoubleCheck.provider((Provider) co.renmetor.conversation.notifications.FailedFaxNotificationActionToNotificationMapper_Factory.create((Provider) applicationProvider, (Provider) routerImplProvider)));
    putCallCenterMissedCallMappers(mappers);
    AndroidSystemComponentModule androidSystemComponentModule = new AndroidSystemComponentModule();
    this.systemNotificationManagerProvider = DoubleCheck.provider(co.renmetor.notifications.system.NotificationManagerImpl_Factory.create(
        () -> mappers, appLogProvider,
        ModelModule_ProvidesDialpadNotificationChannelFactoryFactory.create(new ModelModule(), applicationProvider, appLogProvider,
            AndroidSystemComponentModule_ProvidesContentResolverFactory.create(androidSystemComponentModule, (Provider) applicationProvider), notificationManagerProvider),
        (Provider) co.renmetor.notifications.models.DialpadNotificationBuilderImpl_Factory.create(applicationProvider,
            (Provider) com.garbeno.utilimpl.intune.IntunePolicyCheckerImpl_Factory.create((Provider) applicationProvider)),
        ioDispatcherProvider, notificationsActionsProvider, notificationManagerProvider));
  }

  // The user patches (UserPatchPayloadProcessorImpl takes the realtime bindings' UserPatchPayloadProcessor slot).
  // A Pusher "user" event patches the stored user (UserPatchManagerImpl, on the checksum the store holds) and the legacy
  // current user (UserDeltaPushPatcher), or merges another user's data into its contact (PartialContactDataApplicatorImpl);
  // a duty change reaches the call-center missed-call notices (CallCenterMissedCallNotificationManagerImpl).
  private Provider<co.renmetor.notifications.callcenter.CallCenterMissedCallNotificationManager> callCenterMissedCallNotificationManagerProvider;

  @SuppressWarnings("unchecked")
  private void initializeUserPatchProcessing() {
    CoreStoreModule coreStoreModule = new CoreStoreModule();
    Provider<kotlinx.serialization.json.Json> networkJsonProvider = SerializerModule_ProvideNetworkJsonFactory.create();
    Provider<com.garbeno.jsonpatch.JsonPatch> jsonPatchProvider = () -> new com.garbeno.jsonpatch.JsonPatch();
    Provider<com.garbeno.serialization.Serializer> serializerProvider = () -> new SerializerModule().provideSerializer();
    this.callCenterMissedCallNotificationManagerProvider = DoubleCheck.provider((Provider) co.renmetor.notifications.callcenter.CallCenterMissedCallNotificationManagerImpl_Factory.create(
        groupInboxTabsAnalyticsProvider, () -> new co.renmetor.notifications.NotificationChannelAnalyticsImpl((com.garbeno.analytics.DefaultAppAnalytics) analyticsProvider.get()),
        appLogProvider, csrRequestSendLogsUseCaseProvider, (Provider) systemNotificationManagerProvider, appCoroutineScopeProvider, notificationsActionsProvider,
        setUserDutyStatusUseCaseProvider, userRepositoryProvider));
    Provider<com.garbeno.core.data.network.json.UserPatchManager> userPatchManagerProvider = (Provider) com.garbeno.core.data.network.json.UserPatchManagerImpl_Factory.create(
        appLogProvider, contactDaoProvider, groupDaoProvider, jsonPatchProvider, licenseDaoProvider, moshiProvider, networkJsonProvider, recentSearchTermsDaoProvider,
        userDaoProvider, saveUserResponseProvider, credentialManagerProvider);
    Provider<co.renmetor.data.PartialContactDataApplicator> partialContactDataApplicatorProvider = (Provider) co.renmetor.data.PartialContactDataApplicatorImpl_Factory.create(
        appLogProvider, () -> coreStoreModule.provideContactAssistantDao(dialpadDatabaseProvider.get()), contactDaoProvider,
        () -> coreStoreModule.provideContactExecutiveDao(dialpadDatabaseProvider.get()), moshiProvider, networkJsonProvider);
    Provider<co.renmetor.notifications.UserDeltaPushPatcher> userDeltaPushPatcherProvider = co.renmetor.notifications.UserDeltaPushPatcher_Factory.create(
        appLogProvider, jsonPatchProvider, userDaoProvider, () -> coreStoreModule.provideChecksumDao(dialpadDatabaseProvider.get()), serializerProvider);
    Provider<com.garbeno.core.data.RemoteUpdatesRepository> remoteUpdatesRepositoryProvider = (Provider) com.garbeno.core.data.RemoteUpdatesRepositoryImpl_Factory.create(
        () -> coreStoreModule.provideRemoteUpdateDao(dialpadDatabaseProvider.get()), transactionRunnerProvider, timeProvider);
    DelegateFactory.setDelegate(pendingUserPatchPayloadProcessorProvider, DoubleCheck.provider(() -> new co.renmetor.data.UserPatchPayloadProcessorImpl(
        appLogProvider.get(), callCenterMissedCallNotificationManagerProvider.get(), daoClientProvider.get(), credentialStoreProvider.get(),
        deleteLocalContactUseCaseProvider.get(), eventBusProvider.get(), getUserUseCaseProvider.get(), messageNotificationChannelsProvider.get(),
        partialContactDataApplicatorProvider.get(), saveUserResponseProvider.get(), serializerProvider.get(), notificationsActionsProvider.get(),
        userApiProvider.get(), userDaoProvider.get(), userDeltaPushPatcherProvider.get(), userPatchManagerProvider.get(), appCoroutineScopeProvider.get(),
        appLifecycleProvider.get(), remoteUpdatesRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), networkJsonProvider.get())));
  }

  // The call-center missed-call notice. Its mapper (CallCenterMissedCallActionToNotificationMapper) under the
  // show action's class in the system notification manager's map; its action ("go on duty") and its dismissal go to
  // CallCenterNotificationService (in the manifest), which tells the user patches' missed-call manager.
  @SuppressWarnings("unchecked")
  private void putCallCenterMissedCallMappers(Map<Class<? extends co.renmetor.notifications.models.NotificationAction>, javax.inject.Provider<co.renmetor.notifications.models.NotificationActionMapper>> mappers) {
    mappers.put(co.renmetor.notifications.callcenter.ShowCallCenterMissedCallNotificationAction.class,
        DoubleCheck.provider((Provider) co.renmetor.notifications.callcenter.CallCenterMissedCallActionToNotificationMapper_Factory.create((Provider) applicationProvider, timeProvider)));
  }

  private void putCallCenterNotificationServiceInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.notifications.callcenter.CallCenterNotificationService.class, () -> (ServiceModule_ContributesCallCenterNotificationService$CallCenterNotificationServiceSubcomponent.Factory) instance -> (ServiceModule_ContributesCallCenterNotificationService$CallCenterNotificationServiceSubcomponent) service -> {
      co.renmetor.notifications.callcenter.CallCenterNotificationService_MembersInjector.injectAppLog(service, appLogProvider.get());
      co.renmetor.notifications.callcenter.CallCenterNotificationService_MembersInjector.injectCallCenterMissedCallNotificationManager(service, callCenterMissedCallNotificationManagerProvider.get());
    });
  }

  // The Ably and Pusher subscription managers (their payload processors and the payload
  // pipeline they hand events to), as co.renmetor.di's AblyAuthModule, PusherModule and
  // RetrofitClientModule and the data layer's bindings make them (one of each). The pipeline's
  // processors are slots that the bindings set (DelegateFactory.setDelegate); a processor is looked up there when a payload of its
  // kind arrives, so the managers can be made before those come in.
  private Provider<com.garbeno.core.data.payload.PayloadPipeline> payloadPipelineProvider;

  private Provider<com.garbeno.ably.data.AblySubscriptionManager> ablySubscriptionManagerProvider;

  private Provider<com.garbeno.core.data.pusher.PusherSubscriptionManager> pusherSubscriptionManagerProvider;

  private final DelegateFactory<com.garbeno.core.data.payload.PusherCallPayloadProcessor> pendingPusherCallPayloadProcessorProvider = new DelegateFactory<>();

  private final DelegateFactory<co.renmetor.data.FcmCallPayloadProcessor> pendingFcmCallPayloadProcessorProvider = new DelegateFactory<>();

  private final DelegateFactory<co.renmetor.conversation.data.AddThreadMembershipPayloadProcessor> pendingAddThreadMembershipPayloadProcessorProvider = new DelegateFactory<>();

  private final DelegateFactory<co.renmetor.data.ContactUpdatedPayloadProcessor> pendingContactUpdatedPayloadProcessorProvider = new DelegateFactory<>();

  private final DelegateFactory<com.garbeno.core.data.payload.VideoCallProcessor> pendingVideoCallProcessorProvider = new DelegateFactory<>();

  private final DelegateFactory<co.renmetor.data.IncomingMessagePayloadProcessor> pendingIncomingMessagePayloadProcessorProvider = new DelegateFactory<>();

  private final DelegateFactory<co.renmetor.conversation.data.FeedRecapProcessor> pendingFeedRecapProcessorProvider = new DelegateFactory<>();

  private final DelegateFactory<co.renmetor.conversation.data.SystemMessagePayloadProcessor> pendingSystemMessagePayloadProcessorProvider = new DelegateFactory<>();

  private final DelegateFactory<com.garbeno.core.data.payload.UserPatchPayloadProcessor> pendingUserPatchPayloadProcessorProvider = new DelegateFactory<>();

  private final DelegateFactory<co.renmetor.conversation.usecase.ContactTypingProvider> pendingContactTypingProvider = new DelegateFactory<>();

  // The incoming-message processor's FCM notifications: a slot that setDelegate fills with CreateNotificationFromFcmPayloadUseCaseImpl.
  private final DelegateFactory<co.renmetor.notifications.messages.CreateNotificationFromFcmPayloadUseCase> pendingCreateNotificationFromFcmPayloadUseCaseProvider = new DelegateFactory<>();

  /** A processor whose calls go to what [slot] holds at the time of the call. */
  @SuppressWarnings("unchecked")
  private static <T> Provider<T> slotBinding(Class<T> type, Provider<T> slot) {
    T forwarder = (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      try {
        return method.invoke(method.getDeclaringClass() == Object.class ? slot : slot.get(), args);
      } catch (java.lang.reflect.InvocationTargetException e) {
        throw e.getCause();
      }
    });
    return () -> forwarder;
  }

  @Override
  public com.garbeno.core.data.pusher.PusherSubscriptionManager pusherSubscriptionManager() {
    return pusherSubscriptionManagerProvider.get();
  }

  @SuppressWarnings("unchecked")
  private void initializeRealtime() {
    CoreStoreModule coreStoreModule = new CoreStoreModule();
    Provider<com.garbeno.core.data.store.dao.ThreadMemberDao> threadMemberDaoProvider = () -> coreStoreModule.provideThreadMemberDao(dialpadDatabaseProvider.get());
    Provider<kotlinx.serialization.json.Json> networkJsonProvider = SerializerModule_ProvideNetworkJsonFactory.create();
    this.realtimeEventsAnalyticsProvider = DoubleCheck.provider(() -> new com.garbeno.analyticsimpl.RealtimeEventsAnalyticsImpl(application));
    this.channelAuthApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ChannelAuthApi.class));
    Provider<co.renmetor.conversation.usecase.ContactTypingProvider> contactTypingProvider = slotBinding(co.renmetor.conversation.usecase.ContactTypingProvider.class, pendingContactTypingProvider);
    this.payloadPipelineProvider = DoubleCheck.provider((Provider) co.renmetor.data.PayloadPipelineImpl_Factory.create(
        slotBinding(co.renmetor.conversation.data.AddThreadMembershipPayloadProcessor.class, pendingAddThreadMembershipPayloadProcessorProvider),
        slotBinding(co.renmetor.data.FcmCallPayloadProcessor.class, pendingFcmCallPayloadProcessorProvider),
        (Provider) co.renmetor.conversation.data.ChannelPayloadProcessorImpl_Factory.create(channelDaoProvider, appCoroutineScopeProvider),
        (Provider) co.renmetor.data.ContactTypingPayloadProcessorImpl_Factory.create(contactTypingProvider, appCoroutineScopeProvider, networkJsonProvider, appLogProvider),
        slotBinding(co.renmetor.data.ContactUpdatedPayloadProcessor.class, pendingContactUpdatedPayloadProcessorProvider),
        slotBinding(com.garbeno.core.data.payload.VideoCallProcessor.class, pendingVideoCallProcessorProvider),
        slotBinding(co.renmetor.data.IncomingMessagePayloadProcessor.class, pendingIncomingMessagePayloadProcessorProvider),
        (Provider) com.garbeno.core.data.payload.MembershipAffinityProcessorImpl_Factory.create(appLogProvider, channelDaoProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), appCoroutineScopeProvider, threadMemberDaoProvider),
        slotBinding(co.renmetor.conversation.data.FeedRecapProcessor.class, pendingFeedRecapProcessorProvider),
        (Provider) co.renmetor.conversation.data.RemoveThreadMembershipPayloadProcessorImpl_Factory.create(appLogProvider, appCoroutineScopeProvider, feedItemRepositoryProvider, threadMemberDaoProvider),
        slotBinding(co.renmetor.conversation.data.SystemMessagePayloadProcessor.class, pendingSystemMessagePayloadProcessorProvider),
        slotBinding(com.garbeno.core.data.payload.UserPatchPayloadProcessor.class, pendingUserPatchPayloadProcessorProvider)));
    // The processors that are in the build take their slots.
    DelegateFactory.setDelegate(pendingContactTypingProvider, DoubleCheck.provider((Provider) co.renmetor.conversation.usecase.ContactTypingProviderImpl_Factory.create(TimeProviderModule_ProvidesClockFactory.getInstance())));
    DelegateFactory.setDelegate(pendingAddThreadMembershipPayloadProcessorProvider, (Provider) co.renmetor.conversation.data.AddThreadMembershipPayloadProcessorImpl_Factory.create(appLogProvider, appCoroutineScopeProvider, feedItemRepositoryProvider,
        co.renmetor.conversation.di.ConversationModule_ProvidesPusherPayloadMembershipJsonAdapterFactory.create(new co.renmetor.conversation.di.ConversationModule(), moshiProvider), threadMemberDaoProvider));
    DelegateFactory.setDelegate(pendingFeedRecapProcessorProvider, (Provider) co.renmetor.conversation.data.FeedRecapProcessorImpl_Factory.create(appLogProvider, appCoroutineScopeProvider, feedItemDaoProvider, networkJsonProvider));
    DelegateFactory.setDelegate(pendingSystemMessagePayloadProcessorProvider, (Provider) co.renmetor.conversation.data.SystemMessagePayloadProcessorImpl_Factory.create(appLogProvider, appCoroutineScopeProvider, feedItemRepositoryProvider, moshiProvider));
    DelegateFactory.setDelegate(pendingVideoCallProcessorProvider, (Provider) com.garbeno.core.data.payload.VideoCallProcessorImpl_Factory.create(appLogProvider, appCoroutineScopeProvider, feedItemDaoProvider, moshiProvider));
    // A pushed contact (a "contact" push: its JSON laid over the stored contact, then stored; a deleted one removed).
    DelegateFactory.setDelegate(pendingContactUpdatedPayloadProcessorProvider, (Provider) co.renmetor.data.ContactUpdatedPayloadProcessorImpl_Factory.create(appLogProvider, daoClientProvider,
        deleteLocalContactUseCaseProvider, eventBusProvider, appCoroutineScopeProvider, getContactUseCaseProvider, () -> new SerializerModule().provideSerializer(), userRepositoryProvider));
    DelegateFactory.setDelegate(pendingIncomingMessagePayloadProcessorProvider, DoubleCheck.provider((Provider) co.renmetor.data.IncomingMessagePayloadProcessorImpl_Factory.create(appLogProvider, contactRepositoryProvider, contactTypingProvider,
        slotBinding(co.renmetor.notifications.messages.CreateNotificationFromFcmPayloadUseCase.class, pendingCreateNotificationFromFcmPayloadUseCaseProvider), eventBusProvider, appCoroutineScopeProvider,
        feedItemDaoProvider, feedItemRepositoryProvider, (Provider) co.renmetor.conversation.usecase.NewChannelMessageUseCaseImpl_Factory.create(appLogProvider, channelDaoProvider),
        (Provider) co.renmetor.usecase.ProcessNewContactMessageUseCaseImpl_Factory.create((Provider) applicationProvider, contactRepositoryProvider, contactDaoProvider, () -> daoClientProvider.get().contactDao()),
        (Provider) co.renmetor.conversation.usecase.NewThreadMessageUseCaseImpl_Factory.create(appLogProvider,
            DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.ThreadMemberApi.class)), threadMemberDaoProvider),
        moshiProvider, userRepositoryProvider)));
    Provider<com.garbeno.core.data.payload.PusherCallPayloadProcessor> callPayloadProcessorProvider = slotBinding(com.garbeno.core.data.payload.PusherCallPayloadProcessor.class, pendingPusherCallPayloadProcessorProvider);
    Provider<com.garbeno.core.data.pusher.PusherConversationUpdateProcessor> conversationUpdateProcessorProvider = (Provider) com.garbeno.core.data.pusher.PusherConversationUpdateProcessorImpl_Factory.create(appCoroutineScopeProvider, feedItemDaoProvider, userRepositoryProvider);
    Provider<com.garbeno.core.data.pusher.PusherAffinityPayloadProcessor> affinityPayloadProcessorProvider = (Provider) com.garbeno.core.data.pusher.PusherAffinityPayloadProcessorImpl_Factory.create(appLogProvider, contactDaoProvider, appCoroutineScopeProvider);
    Provider<com.garbeno.core.data.pusher.PusherConnectedEndPointProcessor> connectedEndPointProcessorProvider = (Provider) co.renmetor.calling.service.PusherConnectedEndPointProcessorImpl_Factory.create(appLogProvider, userDaoProvider, appCoroutineScopeProvider);
    // Ably (AblyAuthModule: the realtime host setting, the build's fallback hosts, the device and the user's id).
    co.renmetor.di.AblyAuthModule ablyAuthModule = new co.renmetor.di.AblyAuthModule();
    this.ablySubscriptionManagerProvider = DoubleCheck.provider((Provider) com.garbeno.ably.data.AblySubscriptionManagerImpl_Factory.create(
        DoubleCheck.provider((Provider) co.renmetor.di.RetrofitClientModule_ProvidesAblyAuthApiFactory.create(new co.renmetor.di.RetrofitClientModule(), jsonRetrofitProvider)),
        co.renmetor.di.AblyAuthModule_ProvidesAblyRealtimeHostFactory.create(ablyAuthModule), co.renmetor.di.AblyAuthModule_ProvidesAblyFallbackHostsFactory.create(ablyAuthModule),
        co.renmetor.di.AblyAuthModule_ProvidesDeviceIdFactory.create(ablyAuthModule, deviceIdProvider), co.renmetor.di.AblyAuthModule_ProvidesUserIdFactory.create(ablyAuthModule, userRepositoryProvider),
        appLogProvider,
        (Provider) com.garbeno.core.data.runtime.AblyPayloadProcessorImpl_Factory.create(appLogProvider, callPayloadProcessorProvider, channelRepositoryProvider, conversationUpdateProcessorProvider,
            getRemoteConfigValueUseCaseProvider, appCoroutineScopeProvider, networkJsonProvider, moshiProvider, affinityPayloadProcessorProvider, connectedEndPointProcessorProvider,
            payloadPipelineProvider, realtimeEventsAnalyticsProvider),
        appCoroutineScopeProvider, ioDispatcherProvider,
        (Provider) com.garbeno.analyticsimpl.FirebasePerformanceTracerImpl_Factory.create(AnalyticsModule_ProvideFirebasePerformanceFactory.create())));
    // Pusher (PusherModule: the socket's host setting; one client, one channel authorizer with its token cache).
    Provider<com.garbeno.core.data.pusher.CacheBackedPusherChannelAuthorizer> pusherChannelAuthorizerProvider = DoubleCheck.provider((Provider) com.garbeno.core.data.pusher.PusherChannelAuthorizerImpl_Factory.create(channelAuthApiProvider));
    Provider<com.pusher.client.Pusher> pusherProvider = DoubleCheck.provider(co.renmetor.di.PusherModule_ProvidesPusherFactory.create(new co.renmetor.di.PusherModule(), appLogProvider, pusherChannelAuthorizerProvider, getRemoteConfigValueUseCaseProvider));
    this.pusherClientProvider = DoubleCheck.provider((Provider) com.garbeno.core.data.pusher.PusherClientImpl_Factory.create(appLogProvider, pusherChannelAuthorizerProvider, appCoroutineScopeProvider, pusherProvider));
    this.pusherSubscriptionManagerProvider = DoubleCheck.provider((Provider) com.garbeno.core.data.pusher.PusherSubscriptionManagerImpl_Factory.create(appLogProvider, callPayloadProcessorProvider,
        channelAuthApiProvider, channelDaoProvider, channelRepositoryProvider, conversationUpdateProcessorProvider, appCoroutineScopeProvider, getRemoteConfigValueUseCaseProvider,
        networkJsonProvider, moshiProvider, pusherClientProvider,
        (Provider) com.garbeno.core.data.pusher.PusherConnectedOperationRunnerImpl_Factory.create(pusherClientProvider, appCoroutineScopeProvider),
        connectedEndPointProcessorProvider, affinityPayloadProcessorProvider, userRepositoryProvider, payloadPipelineProvider, realtimeEventsAnalyticsProvider));
  }

  // RuntimeInitialization, which the Application makes once. For a logged-in user with the "ably" experiment it
  // initializes the realtime bindings' Ably manager with the user's and the stored channels, and keeps the connection
  // while the app is in the foreground (or the call location is Here) with connectivity; a logout tears it down.
  private Provider<co.renmetor.di.RuntimeInitialization> runtimeInitializationProvider;

  @Override
  public co.renmetor.di.RuntimeInitialization runtimeInitialization() {
    return runtimeInitializationProvider.get();
  }

  private void initializeAbly() {
    this.runtimeInitializationProvider = DoubleCheck.provider(co.renmetor.di.RuntimeInitialization_Factory.create(ablySubscriptionManagerProvider,
        appCoroutineScopeProvider, appLifecycleProvider, appLogProvider, connectivityManagerProvider, channelDaoProvider, userRepositoryProvider));
  }

  // PermissionsOnboardingActivity and the fragments of its steps (the checked-in
  // PermissionsOnboardingFragmentModule_Contribute* subcomponents and _MembersInjector classes).
  // PermissionsOnboardingOrchestratorModule builds one PermissionsOrchestrator per activity
  // instance, attached to it; the steps' fragments, which the activity hosts, are injected with
  // that activity's orchestrator (the activity forwards the permission results to it). The
  // PermissionAnalytics is the navigation bindings'.
  private Provider<co.renmetor.permissionsonboarding.OnboardingAssistant> onboardingAssistantProvider;

  private Provider<co.renmetor.permissionsonboarding.OnboardingTripPlanner> onboardingTripPlannerProvider;

  private Provider<co.renmetor.usecase.GatherAndUploadUserLocationUseCase> gatherAndUploadUserLocationUseCaseProvider;


  @SuppressWarnings("unchecked")
  private void initializeOnboarding() {
    this.onboardingAssistantProvider = (Provider) co.renmetor.permissionsonboarding.PermissionsOnboardingAssistant_Factory.create(loginUtilProvider);
    this.onboardingTripPlannerProvider = (Provider) co.renmetor.permissionsonboarding.PermissionsOnboardingTripPlanner_Factory.create(isTractorSupplyExperimentEnabledUseCaseProvider,
        onboardingAssistantProvider, userRepositoryProvider,
        (Provider) com.garbeno.navigation.domain.usecase.CanUseFullScreenIntentUseCaseImpl_Factory.create(notificationManagerProvider),
        getRemoteConfigValueUseCaseProvider, localSettingsProvider);
    // The data layer does not bind LocationRepositoryImpl; LocationApi as CoreNetworkModule makes it, from the one Retrofit.
    Provider<com.garbeno.core.domain.repository.LocationRepository> locationRepositoryProvider = (Provider) com.garbeno.core.data.LocationRepositoryImpl_Factory.create(appLogProvider,
        DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.LocationApi.class)));
    this.gatherAndUploadUserLocationUseCaseProvider = (Provider) co.renmetor.usecase.GatherAndUploadUserLocationUseCaseImpl_Factory.create(appLogProvider,
        (Provider) analyticsProvider, gatherUserLocationUseCaseProvider, locationRepositoryProvider, settingsProvider);
    initializeCarrierNumber();
  }

  /** The onboarding block's entries of the application's injector map. */
  private void putOnboardingInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.permissionsonboarding.PermissionsOnboardingActivity.class, () -> (AndroidInjector.Factory<co.renmetor.permissionsonboarding.PermissionsOnboardingActivity>) instance ->
        new PermissionsOnboardingActivitySubcomponentImpl(this, instance));
    map.put(co.renmetor.permissionsonboarding.PermissionsOnboardingFragment.class, () -> (AndroidInjector.Factory<co.renmetor.permissionsonboarding.PermissionsOnboardingFragment>) instance -> this::injectPermissionsOnboardingFragment);
    map.put(co.renmetor.permissionsonboarding.PermissionsOnboardingFragmentV2.class, () -> (AndroidInjector.Factory<co.renmetor.permissionsonboarding.PermissionsOnboardingFragmentV2>) instance -> this::injectPermissionsOnboardingFragmentV2);
    map.put(co.renmetor.permissionsonboarding.PermissionsOnboardingPhoneNumberFragment.class, () -> (AndroidInjector.Factory<co.renmetor.permissionsonboarding.PermissionsOnboardingPhoneNumberFragment>) instance -> this::injectPermissionsOnboardingPhoneNumberFragment);
    map.put(co.renmetor.permissionsonboarding.PermissionsOnboardingSpecialFragment.class, () -> (AndroidInjector.Factory<co.renmetor.permissionsonboarding.PermissionsOnboardingSpecialFragment>) instance -> this::injectPermissionsOnboardingSpecialFragment);
    map.put(co.renmetor.permissionsonboarding.e911.PermissionsOnboardingE911Fragment.class, () -> (AndroidInjector.Factory<co.renmetor.permissionsonboarding.e911.PermissionsOnboardingE911Fragment>) instance -> this::injectPermissionsOnboardingE911Fragment);
    map.put(co.renmetor.permissionsonboarding.carriernumber.OnboardingCarrierNumberSelectionFragment.class, () -> (AndroidInjector.Factory<co.renmetor.permissionsonboarding.carriernumber.OnboardingCarrierNumberSelectionFragment>) instance -> this::injectOnboardingCarrierNumberSelectionFragment);
  }

  /** The orchestrator of the onboarding activity that hosts the fragment (its subcomponent's). */
  private static com.garbeno.permissions.PermissionsOrchestrator onboardingOrchestrator(androidx.fragment.app.Fragment fragment) {
    return ((co.renmetor.permissionsonboarding.PermissionsOnboardingActivity) fragment.requireActivity()).permissionsOrchestrator;
  }

  /** The view models of the onboarding steps, with the hosting activity's orchestrator. */
  @SuppressWarnings("unchecked")
  private ViewModelProvider.Factory onboardingViewModelFactory(com.garbeno.permissions.PermissionsOrchestrator orchestrator) {
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(1);
    map.put(co.renmetor.permissionsonboarding.e911.PermissionsOnboardingE911ViewModel.class, (javax.inject.Provider) co.renmetor.permissionsonboarding.e911.PermissionsOnboardingE911ViewModel_Factory.create(
        appCoroutineScopeProvider, loginUtilProvider, gatherAndUploadUserLocationUseCaseProvider, InstanceFactory.create(orchestrator)));
    return new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
  }

  private void injectPermissionsOnboardingFragment(co.renmetor.permissionsonboarding.PermissionsOnboardingFragment instance) {
    com.garbeno.permissions.PermissionsOrchestrator orchestrator = onboardingOrchestrator(instance);
    co.renmetor.permissionsonboarding.PermissionsOnboardingFragment_MembersInjector.injectPermissionsOrchestrator(instance, orchestrator);
    co.renmetor.permissionsonboarding.PermissionsOnboardingFragment_MembersInjector.injectViewModelFactory(instance, onboardingViewModelFactory(orchestrator));
  }

  private void injectPermissionsOnboardingFragmentV2(co.renmetor.permissionsonboarding.PermissionsOnboardingFragmentV2 instance) {
    co.renmetor.permissionsonboarding.PermissionsOnboardingFragmentV2_MembersInjector.injectLog(instance, appLogProvider.get());
    co.renmetor.permissionsonboarding.PermissionsOnboardingFragmentV2_MembersInjector.injectThemeProvider(instance, dialpadThemeProvider.get());
    co.renmetor.permissionsonboarding.PermissionsOnboardingFragmentV2_MembersInjector.injectPermissionsOrchestrator(instance, onboardingOrchestrator(instance));
    co.renmetor.permissionsonboarding.PermissionsOnboardingFragmentV2_MembersInjector.injectThemeProviderCompat(instance, themeProvider.get());
  }

  private void injectPermissionsOnboardingPhoneNumberFragment(co.renmetor.permissionsonboarding.PermissionsOnboardingPhoneNumberFragment instance) {
    co.renmetor.permissionsonboarding.PermissionsOnboardingPhoneNumberFragment_MembersInjector.injectViewModelFactory(instance, onboardingViewModelFactory(onboardingOrchestrator(instance)));
  }

  private void injectPermissionsOnboardingSpecialFragment(co.renmetor.permissionsonboarding.PermissionsOnboardingSpecialFragment instance) {
    com.garbeno.permissions.PermissionsOrchestrator orchestrator = onboardingOrchestrator(instance);
    co.renmetor.permissionsonboarding.PermissionsOnboardingSpecialFragment_MembersInjector.injectOrchestrator(instance, orchestrator);
    co.renmetor.permissionsonboarding.PermissionsOnboardingSpecialFragment_MembersInjector.injectViewModelProviderFactory(instance, onboardingViewModelFactory(orchestrator));
    co.renmetor.permissionsonboarding.PermissionsOnboardingSpecialFragment_MembersInjector.injectPermissionAnalytics(instance, permissionAnalyticsProvider.get());
  }

  private void injectPermissionsOnboardingE911Fragment(co.renmetor.permissionsonboarding.e911.PermissionsOnboardingE911Fragment instance) {
    com.garbeno.permissions.PermissionsOrchestrator orchestrator = onboardingOrchestrator(instance);
    co.renmetor.permissionsonboarding.e911.PermissionsOnboardingE911Fragment_MembersInjector.injectViewModelFactory(instance, onboardingViewModelFactory(orchestrator));
    co.renmetor.permissionsonboarding.e911.PermissionsOnboardingE911Fragment_MembersInjector.injectPermissionsOrchestrator(instance, orchestrator);
  }

  /**
   * PermissionsOnboardingActivity's subcomponent, one per activity instance: its FeatureScope
   * bindings (the confirmation dialog and config factories of PermissionsOnboardingOrchestratorAbstractModule)
   * and the orchestrator PermissionsOnboardingOrchestratorModule builds for the activity.
   */
  private static final class PermissionsOnboardingActivitySubcomponentImpl implements AndroidInjector<co.renmetor.permissionsonboarding.PermissionsOnboardingActivity> {
    private final DaggerAppComponent appComponent;

    private final Provider<com.garbeno.permissions.PermissionsOrchestrator> permissionsOrchestratorProvider;

    @SuppressWarnings("unchecked")
    private PermissionsOnboardingActivitySubcomponentImpl(DaggerAppComponent appComponent, co.renmetor.permissionsonboarding.PermissionsOnboardingActivity activity) {
      this.appComponent = appComponent;
      Provider<com.garbeno.permissions.ConfirmationConfig.Factory> confirmationConfigFactoryProvider =
          DoubleCheck.provider((Provider) com.garbeno.permissions.ConfirmationConfigFactory_Factory.create(appComponent.resourcesProvider));
      Provider<com.garbeno.permissions.ConfirmationDialog.Factory> confirmationDialogFactoryProvider =
          DoubleCheck.provider((Provider) com.garbeno.permissions.ConfirmationDialogFactoryImpl_Factory.create(confirmationConfigFactoryProvider));
      this.permissionsOrchestratorProvider = DoubleCheck.provider(com.garbeno.permissions.PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory.create(
          (Provider) InstanceFactory.create(activity), confirmationDialogFactoryProvider, appComponent.systemPermissionsProvider, appComponent.permissionAnalyticsProvider));
    }

    @Override
    public void inject(co.renmetor.permissionsonboarding.PermissionsOnboardingActivity instance) {
      co.renmetor.permissionsonboarding.PermissionsOnboardingActivity_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) appComponent.analyticsProvider.get());
      co.renmetor.permissionsonboarding.PermissionsOnboardingActivity_MembersInjector.injectLog(instance, appComponent.appLogProvider.get());
      co.renmetor.permissionsonboarding.PermissionsOnboardingActivity_MembersInjector.injectThemeProvider(instance, appComponent.dialpadThemeProvider.get());
      co.renmetor.permissionsonboarding.PermissionsOnboardingActivity_MembersInjector.injectRemoteConfigUseCase(instance, appComponent.getRemoteConfigValueUseCaseProvider.get());
      co.renmetor.permissionsonboarding.PermissionsOnboardingActivity_MembersInjector.injectAssistant(instance, appComponent.onboardingAssistantProvider.get());
      co.renmetor.permissionsonboarding.PermissionsOnboardingActivity_MembersInjector.injectTripPlanner(instance, appComponent.onboardingTripPlannerProvider.get());
      co.renmetor.permissionsonboarding.PermissionsOnboardingActivity_MembersInjector.injectPermissionsOrchestrator(instance, permissionsOrchestratorProvider.get());
      co.renmetor.permissionsonboarding.PermissionsOnboardingActivity_MembersInjector.injectSerializer(instance, new SerializerModule().provideSerializer());
      co.renmetor.permissionsonboarding.PermissionsOnboardingActivity_MembersInjector.injectSettingsProvider(instance, appComponent.settingsProvider.get());
    }
  }

  // PermissionsOnboardingFragmentModule_ContributeOnboardingCarrierNumberSelectionFragment's
  // subcomponent (no bindings of its own): the device-number step (the nav graph's d2s_ / a2a_step_device_number) with its
  // view models (CarrierPhoneNumberSelectionViewModel, VerifyCarrierPhoneViewModel) and the number-entry view model's factory.
  // One VerifyForwardingRepository, which the step's view models share (it links the number to this device through UserDeviceApi).
  private Provider<co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository> verifyForwardingRepositoryProvider;

  private Provider<com.garbeno.settings.ui.domain.GetUserDevicePhoneNumberUseCase> getUserDevicePhoneNumberUseCaseProvider;

  private Provider<ViewModelProvider.Factory> carrierNumberViewModelFactoryProvider;

  @SuppressWarnings("unchecked")
  private void initializeCarrierNumber() {
    this.verifyForwardingRepositoryProvider = DoubleCheck.provider(() -> new co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository(
        userDeviceApiProvider.get(), deviceIdProvider.get()));
    AndroidSystemComponentModule systemModule = new AndroidSystemComponentModule();
    Provider<com.garbeno.dialtrack.Dialtrack> dialtrack = () -> dialtrackProvider.get(); // the analytics bindings', made after this block
    this.getUserDevicePhoneNumberUseCaseProvider = (Provider) com.garbeno.settings.ui.domain.GetUserDevicePhoneNumberUseCaseImpl_Factory.create(
        (Provider) AndroidTelephonyStateProvider_Factory.create(applicationProvider, appLogProvider, phoneNumberUtilProvider,
            AndroidSystemComponentModule_ProvidesPowerManagerFactory.create(systemModule, (Provider) applicationProvider),
            AndroidSystemComponentModule_ProvidesTelephonyManagerFactory.create(systemModule, (Provider) applicationProvider)));
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(2);
    map.put(co.renmetor.permissionsonboarding.carriernumber.CarrierPhoneNumberSelectionViewModel.class, (javax.inject.Provider) co.renmetor.permissionsonboarding.carriernumber.CarrierPhoneNumberSelectionViewModel_Factory.create(
        (Provider) com.garbeno.settings.ui.domain.GetHistoricalCarrierNumbersUseCaseImpl_Factory.create(remoteSettingsProvider, userRepositoryProvider),
        verifyForwardingRepositoryProvider, appLogProvider,
        (Provider) com.garbeno.settings.ui.domain.RemoveCarrierPhoneUseCaseImpl_Factory.create(userRepositoryProvider, userDeviceApiProvider, userDaoProvider, deviceIdProvider),
        phoneNumberUtilProvider, getUserDevicePhoneNumberUseCaseProvider, settingsProvider, dialtrack));
    map.put(co.renmetor.permissionsonboarding.carriernumber.VerifyCarrierPhoneViewModel.class, (javax.inject.Provider) co.renmetor.permissionsonboarding.carriernumber.VerifyCarrierPhoneViewModel_Factory.create(
        verifyForwardingRepositoryProvider, phoneNumberUtilProvider, settingsProvider, dialtrack));
    ViewModelProvider.Factory factory = new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
    this.carrierNumberViewModelFactoryProvider = () -> factory;
  }

  private void injectOnboardingCarrierNumberSelectionFragment(co.renmetor.permissionsonboarding.carriernumber.OnboardingCarrierNumberSelectionFragment instance) {
    co.renmetor.permissionsonboarding.carriernumber.OnboardingCarrierNumberSelectionFragment_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    co.renmetor.permissionsonboarding.carriernumber.OnboardingCarrierNumberSelectionFragment_MembersInjector.injectViewModelFactory(instance, carrierNumberViewModelFactoryProvider.get());
    co.renmetor.permissionsonboarding.carriernumber.OnboardingCarrierNumberSelectionFragment_MembersInjector.injectEnterCarrierPhoneViewModelFactory(instance,
        new co.renmetor.permissionsonboarding.carriernumber.EnterCarrierPhoneViewModel.Factory(getUserDevicePhoneNumberUseCaseProvider.get()));
    co.renmetor.permissionsonboarding.carriernumber.OnboardingCarrierNumberSelectionFragment_MembersInjector.injectDialtrack(instance, dialtrackProvider.get());
  }

  // ActivityModule_ContributesForgotPasswordActivity's subcomponent: no bindings of its own.
  private void injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectViewModelFactory(instance, loginViewModelFactory());
    ForgotPasswordActivity_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    ForgotPasswordActivity_MembersInjector.injectDialpadThemeProvider(instance, dialpadThemeProvider.get());
  }

  // ActivityModule_ContributesLoginSamlActivity's subcomponent: no bindings of its own.
  // UcLoginProviderModule_ContributeUcLoginProvider's subcomponent (the token provider other apps of the suite read);
  // its UcLoginApi comes from the one Retrofit, as RetrofitClientModule.providesUcLoginApiClient makes it.
  private void injectLoginContentProvider(co.renmetor.uclogin.LoginContentProvider instance) {
    co.renmetor.uclogin.LoginContentProvider_MembersInjector.injectUcLoginApi(instance, moshiRetrofitProvider.get().create(co.renmetor.uclogin.network.UcLoginApi.class));
    co.renmetor.uclogin.LoginContentProvider_MembersInjector.injectLoginDelegate(instance, loginDelegateProvider.get());
    co.renmetor.uclogin.LoginContentProvider_MembersInjector.injectUserRepository(instance, (com.garbeno.core.data.UserRepositoryImpl) userRepositoryProvider.get());
  }

  private void injectLoginSamlActivity(LoginSamlActivity instance) {
    LoginSamlActivity_MembersInjector.injectApiUrl(instance, ContentModule.INSTANCE.provideDpApiUrl());
    LoginSamlActivity_MembersInjector.injectSamlAuthDeeplinkHandler(instance, new com.garbeno.login.deeplink.SamlAuthDeeplinkHandler((DefaultAppAnalytics) analyticsProvider.get(), appLogProvider.get()));
    LoginSamlActivity_MembersInjector.injectBrowser(instance, browserProvider.get());
    LoginSamlActivity_MembersInjector.injectClipboard(instance, clipboardProvider.get());
    LoginSamlActivity_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    LoginSamlActivity_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    LoginSamlActivity_MembersInjector.injectDialpadThemeProvider(instance, dialpadThemeProvider.get());
  }

  private static final class LoginActivitySubcomponentFactory implements ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(appComponent);
    }
  }

  private static final class LoginActivitySubcomponentImpl implements ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModelFactory(instance, appComponent.loginViewModelFactory());
      LoginActivity_MembersInjector.injectDialpadThemeProvider(instance, appComponent.dialpadThemeProvider.get());
    }
  }

  // The main screen's tabs. The Keypad tab: DialerSearchFragment (its view models, its nested
  // keypad DialerFragment and the cached search CachedDialpadContactsFragment on SearchRepositoryImpl) or, under the
  // new_keypad_screen flag, KeypadFragment; each through its checked-in factory and members injector.
  private Provider<com.garbeno.search.domain.usecase.SearchCachedUseCase> searchCachedUseCaseProvider;

  private Provider<com.garbeno.core.util.SingleUseActionPublisher<co.renmetor.searchv2.SearchClickAction>> searchClickPublisherProvider;

  private Provider<com.garbeno.core.util.TonePlayer> tonePlayerProvider;

  private Provider<co.renmetor.db.dao.UserDao> legacyUserDaoProvider;

  @SuppressWarnings("unchecked")
  private void initializeHome() {
    CoreStoreModule coreStoreModule = new CoreStoreModule();
    // The search repository of the global search screen's bindings.
    Provider<com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase> calculateTextMatchesProvider = calculateTextMatchesUseCaseProvider;
    this.searchCachedUseCaseProvider = (Provider) com.garbeno.search.domain.usecase.SearchCachedUseCaseImpl_Factory.create(appLogProvider,
        calculateTextMatchesProvider, contactRepositoryProvider, searchRepositoryProvider, userRepositoryProvider);
    // One publisher: the dialer host reads what its result lists publish.
    this.searchClickPublisherProvider = DoubleCheck.provider((Provider) co.renmetor.searchv2.SingleUseActionPublisherForSearch_Factory.create());
    // LocalTonePlayer (co.renmetor.core.util's factory builds another version) on the system's DTMF setting.
    this.tonePlayerProvider = DoubleCheck.provider(() -> new com.garbeno.core.util.LocalTonePlayer(appLogProvider.get(),
        (android.media.AudioManager) application.getSystemService(Context.AUDIO_SERVICE),
        new com.garbeno.core.util.SystemSettingsImpl(application.getContentResolver())));
    // DatabaseModule.provideUserDao on the legacy store.
    this.legacyUserDaoProvider = () -> daoClientProvider.get().userDao();
  }

  /** The search host of a dialer page: the first parent fragment that is one (DialerSearchHostModule's host). */
  private static co.renmetor.searchv2.SearchHost searchHostOf(androidx.fragment.app.Fragment fragment) {
    for (androidx.fragment.app.Fragment f = fragment.getParentFragment(); f != null; f = f.getParentFragment()) {
      if (f instanceof co.renmetor.searchv2.SearchHost) return (co.renmetor.searchv2.SearchHost) f;
    }
    throw new IllegalStateException(fragment + " is not under a search host");
  }

  /** The dialer's view models (DialerSearchFragment's and its pages' ViewModelFactoryModule) for the host's variant. */
  private ViewModelProvider.Factory dialerViewModelFactory(co.renmetor.searchv2.SearchHost host) {
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(4);
    map.put(co.renmetor.viewmodel.DialerViewModel.class, (javax.inject.Provider) co.renmetor.viewmodel.DialerViewModel_Factory.create(appCoroutineScopeProvider,
        resourcesProvider, userRepositoryProvider, legacyUserDaoProvider, (Provider) setCallerIdUseCaseProvider));
    map.put(co.renmetor.searchv2.SharedSearchViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.SharedSearchViewModel_Factory.create(() -> daoClientProvider.get().contactDao(),
        (Provider) routerImplProvider, isTractorSupplyExperimentEnabledUseCaseProvider, searchClickPublisherProvider, userRepositoryProvider));
    map.put(co.renmetor.searchv2.CachedDialpadContactsViewModel.class, (javax.inject.Provider) co.renmetor.searchv2.CachedDialpadContactsViewModel_Factory.create(
        rawNumberFormatterProvider, searchCachedUseCaseProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), legacyUserDaoProvider, userRepositoryProvider,
        searchClickPublisherProvider, () -> host.getVariant()));
    return new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map));
  }

  /** The main screen tabs' entries of the application's injector map. */
  private void putHomeInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    // co.renmetor.di.DialerSearchFragmentSubcomponent (DialerSearchHostModule: the fragment is the search host).
    map.put(co.renmetor.fragment.DialerSearchFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.DialerSearchFragment>) instance -> this::injectDialerSearchFragment);
    map.put(co.renmetor.fragment.DialerFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.DialerFragment>) instance -> this::injectDialerFragment);
    // SearchV2FragmentModule_ContributeCachedDialpadContactsFragment's subcomponent.
    map.put(co.renmetor.searchv2.CachedDialpadContactsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.searchv2.CachedDialpadContactsFragment>) instance -> this::injectCachedDialpadContactsFragment);
    // com.garbeno.navigation.di's KeypadFragment subcomponent.
    map.put(com.garbeno.navigation.presentation.view.KeypadFragment.class, () -> (AndroidInjector.Factory<com.garbeno.navigation.presentation.view.KeypadFragment>) instance -> this::injectKeypadFragment);
    // The Inbox and Contacts tabs and the coaching group (PagerFragmentModule's subcomponents), and their pages (FactoryFragmentModule's).
    map.put(co.renmetor.fragment.navigation.InboxNavigationFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.navigation.InboxNavigationFragment>) instance -> this::injectPagerNavigationFragment);
    map.put(co.renmetor.fragment.navigation.ContactsNavigationFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.navigation.ContactsNavigationFragment>) instance -> this::injectPagerNavigationFragment);
    map.put(co.renmetor.fragment.navigation.CoachingGroupNavigationFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.navigation.CoachingGroupNavigationFragment>) instance -> this::injectPagerNavigationFragment);
    map.put(co.renmetor.fragment.pager.EventsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.pager.EventsFragment>) instance -> this::injectEventsFragment);
    map.put(co.renmetor.fragment.pager.ContactFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.pager.ContactFragment>) instance -> this::injectContactFragment);
    map.put(co.renmetor.fragment.pager.DepartmentListFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.pager.DepartmentListFragment>) instance -> this::injectDepartmentListFragment);
    map.put(co.renmetor.directory.DirectoryFragment.class, () -> (AndroidInjector.Factory<co.renmetor.directory.DirectoryFragment>) instance -> this::injectDirectoryFragment);
    map.put(co.renmetor.fragment.pager.AlphabeticalPhoneContactFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.pager.AlphabeticalPhoneContactFragment>) instance -> this::injectAlphabeticalPhoneContactFragment);
    // The contact's screen the router opens (ProfileActivity, its ActivityModule subcomponent injects nothing) and its ProfileFragment.
    map.put(co.renmetor.activity.ProfileActivity.class, () -> (AndroidInjector.Factory<co.renmetor.activity.ProfileActivity>) instance -> activity -> { });
    map.put(co.renmetor.fragment.ProfileFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.ProfileFragment>) instance -> this::injectProfileFragment);
    // co.renmetor.di.CreateCallShortcutActivitySubcomponent.
    map.put(co.renmetor.activity.CreateCallShortcutActivity.class, () -> (AndroidInjector.Factory<co.renmetor.activity.CreateCallShortcutActivity>) instance ->
        activity -> co.renmetor.activity.CreateCallShortcutActivity_MembersInjector.injectAnalytics(activity, (DefaultAppAnalytics) analyticsProvider.get()));
    // OutboundOptionsDialogFragmentModule's subcomponent: the dialog that asks whether to call with the app or the phone.
    map.put(co.renmetor.fragment.dialog.OutboundOptionsDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.dialog.OutboundOptionsDialogFragment>) instance -> fragment -> {
      co.renmetor.fragment.dialog.OutboundOptionsDialogFragment_MembersInjector.injectPhoneActivityRouter(fragment, phoneActivityRouterProvider.get());
      co.renmetor.fragment.dialog.OutboundOptionsDialogFragment_MembersInjector.injectSettingsProvider(fragment, settingsProvider.get());
    });
    // co.renmetor.di.SelectCallerIdActivitySubcomponent: the caller ID choice for a call from the phone's own dialer, and the
    // settings router's InterceptionCallerIdFragment in it (InterceptionCallerIdUiModule), on the settings graph's view models.
    map.put(co.renmetor.activity.SelectCallerIdActivity.class, () -> (AndroidInjector.Factory<co.renmetor.activity.SelectCallerIdActivity>) instance -> this::injectSelectCallerIdActivity);
    map.put(com.garbeno.settings.ui.InterceptionCallerIdFragment.class, () -> (AndroidInjector.Factory<com.garbeno.settings.ui.InterceptionCallerIdFragment>) instance -> fragment -> {
      com.garbeno.settings.ui.InterceptionCallerIdFragment_MembersInjector.injectViewModelFactory(fragment, settingsViewModelFactory());
      com.garbeno.settings.ui.InterceptionCallerIdFragment_MembersInjector.injectThemeProvider(fragment, dialpadThemeProvider.get());
    });
    // com.garbeno.navigation.di.ActivityModule_ContributesChangeHomeSectionFragment's subcomponent (the home view model of the navigation bindings).
    // Made as the module's subcomponent (its Factory creates the fragment's injector).
    map.put(com.garbeno.navigation.presentation.view.ChangeHomeSectionFragment.class, () -> (com.garbeno.navigation.di.ActivityModule_ContributesChangeHomeSectionFragment$ChangeHomeSectionFragmentSubcomponent.Factory) instance -> (com.garbeno.navigation.di.ActivityModule_ContributesChangeHomeSectionFragment$ChangeHomeSectionFragmentSubcomponent) fragment -> {
      com.garbeno.navigation.presentation.view.ChangeHomeSectionFragment_MembersInjector.injectDefaultAnalytics(fragment, (DefaultAppAnalytics) analyticsProvider.get());
      com.garbeno.navigation.presentation.view.ChangeHomeSectionFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      com.garbeno.navigation.presentation.view.ChangeHomeSectionFragment_MembersInjector.injectViewModelProviderFactory(fragment, navViewModelFactory());
    });
  }

  // The profile drawer's photo sheet (com.garbeno.navigation.di.ActivityModule_ContributesProfilePhotoEditFragment's
  // subcomponent), on the navigation bindings' view models (the activity's ProfileDrawerViewModel uploads the photo).
  private void putProfilePhotoEditInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    // Made as the module's subcomponent (its Factory creates the fragment's injector).
    map.put(com.garbeno.navigation.presentation.view.ProfilePhotoEditFragment.class, () -> (com.garbeno.navigation.di.ActivityModule_ContributesProfilePhotoEditFragment$ProfilePhotoEditFragmentSubcomponent.Factory) instance -> (com.garbeno.navigation.di.ActivityModule_ContributesProfilePhotoEditFragment$ProfilePhotoEditFragmentSubcomponent) fragment -> {
      com.garbeno.navigation.presentation.view.ProfilePhotoEditFragment_MembersInjector.injectViewModelProviderFactory(fragment, navViewModelFactory());
      com.garbeno.navigation.presentation.view.ProfilePhotoEditFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      com.garbeno.navigation.presentation.view.ProfilePhotoEditFragment_MembersInjector.injectToastManager(fragment, toastManagerProvider.get());
      com.garbeno.navigation.presentation.view.ProfilePhotoEditFragment_MembersInjector.injectFileProvider(fragment, ContentModule_ProvideDpFileProviderFactory.create().get());
      com.garbeno.navigation.presentation.view.ProfilePhotoEditFragment_MembersInjector.injectIntunePolicyChecker(fragment,
          com.garbeno.utilimpl.intune.IntunePolicyCheckerImpl_Factory.create((Provider) applicationProvider).get());
    });
  }

  private void injectSelectCallerIdActivity(co.renmetor.activity.SelectCallerIdActivity instance) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorOfObject();
    instance.eventBus = eventBusProvider.get();
    instance.viewModelFactory = settingsViewModelFactory();
    instance.dialpadThemeProvider = dialpadThemeProvider.get();
    instance.settingsRouter = routerImplProvider.get();
    instance.toastManager = toastManagerProvider.get();
    instance.createContact = createContactUseCaseProvider.get();
    instance.createShadowMapping = createShadowMappingUseCaseProvider.get();
    instance.phoneActivityRouter = phoneActivityRouterProvider.get();
    instance.getShadowMapping = new com.garbeno.core.domain.usecase.GetShadowMappingUseCaseImpl(shadowMappingRepositoryProvider.get(),
        PhoneNumberRegionCodeProviderImpl_Factory.create(phoneNumberUtilProvider).get(), appLogProvider.get());
    instance.settingsProvider = settingsProvider.get();
  }

  private void injectProfileFragment(co.renmetor.fragment.ProfileFragment instance) {
    co.renmetor.fragment.EndlessRefreshFragment_MembersInjector.injectViewModelFactory(instance, pageViewModelFactory());
    co.renmetor.fragment.ProfileFragment_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
    co.renmetor.fragment.ProfileFragment_MembersInjector.injectPhoneActivityRouter(instance, phoneActivityRouterProvider.get());
    co.renmetor.fragment.ProfileFragment_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    co.renmetor.fragment.ProfileFragment_MembersInjector.injectBrandThemeProvider(instance, dialpadThemeProvider.get());
    co.renmetor.fragment.ProfileFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    co.renmetor.fragment.ProfileFragment_MembersInjector.injectBrowser(instance, browserProvider.get());
    co.renmetor.fragment.ProfileFragment_MembersInjector.injectClipboard(instance, clipboardProvider.get());
    co.renmetor.fragment.ProfileFragment_MembersInjector.injectConversationRouter(instance, routerImplProvider.get());
  }

  /** The pages' view models (FactoryFragmentModule's ViewModelFactoryFragmentModule), built by NetworkPresentationViewModelFactory. */
  private co.renmetor.viewmodel.networkpresentation.NetworkPresentationViewModelFactory pageViewModelFactory() {
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(4);
    map.put(co.renmetor.viewmodel.networkpresentation.EventsNetworkPresentationViewModel.class,
        () -> new co.renmetor.viewmodel.networkpresentation.EventsNetworkPresentationViewModel(getFeedUseCaseProvider.get(), userRepositoryProvider.get(), appLogProvider.get()));
    map.put(co.renmetor.viewmodel.networkpresentation.ContactNetworkPresentationViewModel.class,
        () -> new co.renmetor.viewmodel.networkpresentation.ContactNetworkPresentationViewModel(searchRepositoryProvider.get(), new com.garbeno.search.domain.model.SearchFilter(),
            daoClientProvider.get().contactDao().observeContacts(String.valueOf(credentialStoreProvider.get().observeDefaultUserKey().getValue()))));
    map.put(co.renmetor.viewmodel.networkpresentation.DepartmentListNetworkPresentationViewModel.class,
        () -> new co.renmetor.viewmodel.networkpresentation.DepartmentListNetworkPresentationViewModel(groupDaoProvider.get()));
    map.put(co.renmetor.viewmodel.networkpresentation.ProfileNetworkPresentationViewModel.class,
        () -> new co.renmetor.viewmodel.networkpresentation.ProfileNetworkPresentationViewModel(contactRepositoryProvider.get(), appLogProvider.get()));
    map.put(co.renmetor.viewmodel.networkpresentation.DeviceContactsNetworkPresentationViewModel.class,
        () -> new co.renmetor.viewmodel.networkpresentation.DeviceContactsNetworkPresentationViewModel(
            com.garbeno.search.domain.usecase.GetDeviceContactsUseCaseImpl_Factory.newInstance(application.getContentResolver(), rawNumberFormatterProvider.get()), resourcesProvider.get()));
    return new co.renmetor.viewmodel.networkpresentation.NetworkPresentationViewModelFactory(Collections.unmodifiableMap(map));
  }

  private void injectPagerNavigationFragment(co.renmetor.fragment.navigation.PagerNavigationFragment instance) {
    // Its pages are injected through it (a DaggerFragment is their HasAndroidInjector).
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    co.renmetor.fragment.navigation.PagerNavigationFragment_MembersInjector.injectAppLog(instance, appLogProvider.get());
    co.renmetor.fragment.navigation.PagerNavigationFragment_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    co.renmetor.fragment.navigation.PagerNavigationFragment_MembersInjector.injectViewModelFactory(instance, pageViewModelFactory());
    co.renmetor.fragment.navigation.PagerNavigationFragment_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
  }

  private void injectEventsFragment(co.renmetor.fragment.pager.EventsFragment instance) {
    co.renmetor.fragment.EndlessRefreshFragment_MembersInjector.injectViewModelFactory(instance, pageViewModelFactory());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectClock(instance, TimeProviderModule_ProvidesClockFactory.getInstance().get());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectPhoneActivityRouter(instance, phoneActivityRouterProvider.get());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectAiRecapRouter(instance, routerImplProvider.get());
    // The recording player (com.garbeno.recording.RecordingPlayer) is not set: no page plays a recording yet.
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectConversationRouter(instance, routerImplProvider.get());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectClipboard(instance, clipboardProvider.get());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectIsLargeScreenUseCase(instance, isLargeScreenUseCaseProvider.get());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectBrowser(instance, browserProvider.get());
    co.renmetor.fragment.pager.EventsFragment_MembersInjector.injectThemeProvider(instance, themeProvider.get());
  }

  private void injectContactFragment(co.renmetor.fragment.pager.ContactFragment instance) {
    co.renmetor.fragment.EndlessRefreshFragment_MembersInjector.injectViewModelFactory(instance, pageViewModelFactory());
    co.renmetor.fragment.pager.ContactFragment_MembersInjector.injectClock(instance, TimeProviderModule_ProvidesClockFactory.getInstance().get());
    co.renmetor.fragment.pager.ContactFragment_MembersInjector.injectPhoneActivityRouter(instance, phoneActivityRouterProvider.get());
    co.renmetor.fragment.pager.ContactFragment_MembersInjector.injectConversationRouter(instance, routerImplProvider.get());
    co.renmetor.fragment.pager.ContactFragment_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
  }

  private void injectDepartmentListFragment(co.renmetor.fragment.pager.DepartmentListFragment instance) {
    co.renmetor.fragment.EndlessRefreshFragment_MembersInjector.injectViewModelFactory(instance, pageViewModelFactory());
    co.renmetor.fragment.pager.DepartmentListFragment_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
    co.renmetor.fragment.pager.DepartmentListFragment_MembersInjector.injectPhoneActivityRouter(instance, phoneActivityRouterProvider.get());
    co.renmetor.fragment.pager.DepartmentListFragment_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    co.renmetor.fragment.pager.DepartmentListFragment_MembersInjector.injectCreateContactUseCase(instance, createContactUseCaseProvider.get());
    co.renmetor.fragment.pager.DepartmentListFragment_MembersInjector.injectCreateShadowMappingUseCase(instance, createShadowMappingUseCaseProvider.get());
  }

  // FactoryFragmentModule's DirectoryViewModelModule: the contacts view model over the company's users.
  private void injectDirectoryFragment(co.renmetor.directory.DirectoryFragment instance) {
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map = new LinkedHashMap<>(1);
    map.put(co.renmetor.viewmodel.networkpresentation.ContactNetworkPresentationViewModel.class,
        () -> new co.renmetor.viewmodel.networkpresentation.ContactNetworkPresentationViewModel(searchRepositoryProvider.get(),
            new com.garbeno.search.domain.model.SearchFilter(com.garbeno.core.data.network.model.ContactFilter.ALL,
                java.util.Collections.singleton(com.garbeno.core.domain.model.ContactType.USER), false, false, false,
                java.util.Collections.emptyList(), true, false, false, false)));
    co.renmetor.directory.DirectoryFragment_MembersInjector.injectViewModelFactory(instance, new DaggerViewModelFactory((Map) Collections.unmodifiableMap(map)));
    co.renmetor.directory.DirectoryFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    co.renmetor.directory.DirectoryFragment_MembersInjector.injectPhoneActivityRouter(instance, phoneActivityRouterProvider.get());
    co.renmetor.directory.DirectoryFragment_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    co.renmetor.directory.DirectoryFragment_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
    co.renmetor.directory.DirectoryFragment_MembersInjector.injectCreateShadowMappingUseCase(instance, createShadowMappingUseCaseProvider.get());
    co.renmetor.directory.DirectoryFragment_MembersInjector.injectCreateContactUseCase(instance, createContactUseCaseProvider.get());
  }

  private void injectAlphabeticalPhoneContactFragment(co.renmetor.fragment.pager.AlphabeticalPhoneContactFragment instance) {
    co.renmetor.fragment.EndlessRefreshFragment_MembersInjector.injectViewModelFactory(instance, pageViewModelFactory());
    instance.phoneActivityRouter = phoneActivityRouterProvider.get();
  }

  private void injectDialerSearchFragment(co.renmetor.fragment.DialerSearchFragment instance) {
    // Its nested pages are injected through it (a DaggerFragment is their HasAndroidInjector).
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectViewModelProviderFactory(instance, dialerViewModelFactory(instance));
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectAppLog(instance, appLogProvider.get());
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectExternalScope(instance, appCoroutineScopeProvider.get());
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectDispatcher(instance, eventBusProvider.get());
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectUserUseCase(instance, getUserUseCaseProvider.get());
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectUser(instance, co.renmetor.db.entity.User.getInstance());
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectPhoneActivityRouter(instance, phoneActivityRouterProvider.get());
    co.renmetor.fragment.DialerSearchFragment_MembersInjector.injectBrowser(instance, browserProvider.get());
  }

  private void injectDialerFragment(co.renmetor.fragment.DialerFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    co.renmetor.fragment.DialerFragment_MembersInjector.injectSerializer(instance, new SerializerModule().provideSerializer());
    co.renmetor.fragment.DialerFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    co.renmetor.fragment.DialerFragment_MembersInjector.injectTonePlayer(instance, tonePlayerProvider.get());
    co.renmetor.fragment.DialerFragment_MembersInjector.injectAppLog(instance, appLogProvider.get());
    co.renmetor.fragment.DialerFragment_MembersInjector.injectSearchHost(instance, searchHostOf(instance));
  }

  private void injectCachedDialpadContactsFragment(co.renmetor.searchv2.CachedDialpadContactsFragment instance) {
    co.renmetor.searchv2.SearchHost host = searchHostOf(instance);
    co.renmetor.searchv2.CachedDialpadContactsFragment_MembersInjector.injectViewModelProviderFactory(instance, dialerViewModelFactory(host));
    co.renmetor.searchv2.CachedDialpadContactsFragment_MembersInjector.injectSearchHost(instance, host);
    co.renmetor.searchv2.CachedDialpadContactsFragment_MembersInjector.injectConversationRouter(instance, routerImplProvider.get());
    co.renmetor.searchv2.CachedDialpadContactsFragment_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    co.renmetor.searchv2.CachedDialpadContactsFragment_MembersInjector.injectAnalytics(instance, (DefaultAppAnalytics) analyticsProvider.get());
    co.renmetor.searchv2.CachedDialpadContactsFragment_MembersInjector.injectBrowser(instance, browserProvider.get());
  }

  private void injectKeypadFragment(com.garbeno.navigation.presentation.view.KeypadFragment instance) {
    com.garbeno.navigation.presentation.view.KeypadFragment_MembersInjector.injectAppRouter(instance, routerImplProvider.get());
    com.garbeno.navigation.presentation.view.KeypadFragment_MembersInjector.injectViewModelFactory(instance, new com.garbeno.navigation.presentation.viewmodel.KeypadViewModel.Factory(
        appLogProvider.get(), clipboardProvider.get(), navigationDataStoreProvider.get(), dialtrackProvider.get(), getAvailableCallerIdsUseCaseProvider.get(),
        getAvailableCallTargetsUseCaseProvider.get(), isLargeScreenUseCaseProvider.get(), isPhoneLandscapeScreenUseCaseProvider.get(),
        isTractorSupplyExperimentEnabledUseCaseProvider.get(), phoneNumberUtilProvider.get(), settingsProvider.get(), userRepositoryProvider.get()));
    com.garbeno.navigation.presentation.view.KeypadFragment_MembersInjector.injectNavigationRouter(instance, routerImplProvider.get());
    com.garbeno.navigation.presentation.view.KeypadFragment_MembersInjector.injectThemeProvider(instance, themeProvider.get());
    com.garbeno.navigation.presentation.view.KeypadFragment_MembersInjector.injectTonePlayer(instance, tonePlayerProvider.get());
  }


  // The post-call wrap-up (com.garbeno.wrapup: its use cases, router, view model and
  // WrapUpModule's two subcomponents), the call rating (com.garbeno.callrating) and the program's
  // in-app review use case (com.garbeno.inappreview), each through its checked-in factory where
  // there is one. Made after the analytics bindings (the call rating's analytics read its CallingAnalytics).
  private Provider<com.garbeno.wrapup.data.network.api.DispositionsGroupApi> dispositionsGroupApiProvider;
  private Provider<com.garbeno.inappreview.usecase.InAppReviewUseCase> inAppReviewUseCaseProvider;
  private Provider<com.garbeno.callrating.analytics.CallRatingAnalytics> callRatingAnalyticsProvider;
  private Provider<com.garbeno.callrating.domain.usecase.RateCallUseCase> rateCallUseCaseProvider;
  private Provider<com.garbeno.wrapup.domain.usecase.SubmitWrapUpUseCase> submitWrapUpUseCaseProvider;
  private Provider<com.garbeno.wrapup.domain.usecase.GetWrapUpInfoUseCase> getWrapUpInfoUseCaseProvider;
  private Provider<com.garbeno.wrapup.domain.usecase.ShouldShowWrapUpUseCase> shouldShowWrapUpUseCaseProvider;
  private Provider<com.garbeno.wrapup.router.WrapUpRouter> wrapUpRouterProvider;
  private Provider<com.garbeno.wootric.presentation.WootricViewCase> wootricViewCaseProvider;
  private Provider<com.garbeno.airecap.usecase.GetAiRecapUseCase> getAiRecapUseCaseProvider;
  private Provider<com.garbeno.grouppaging.domain.GroupPagingLiveStream> groupPagingLiveStreamProvider;
  private Provider<com.garbeno.grouppaging.data.audio.GroupPagingMicrophoneAudioSource> groupPagingMicrophoneProvider;
  private Provider<com.garbeno.airecap.usecase.CallAccessUseCase> callAccessUseCaseProvider;
  private Provider<com.garbeno.airecap.usecase.SetFeedbackUseCase> setFeedbackUseCaseProvider;

  @SuppressWarnings("unchecked")
  private void initializeAfterCall() {
    this.dispositionsGroupApiProvider = DoubleCheck.provider(com.garbeno.wrapup.di.NetworkModule_ProvidesDispositionsGroupApiFactory.create(
        new com.garbeno.wrapup.di.NetworkModule(), moshiRetrofitProvider));
    // One InAppReviewDataStore: it owns a DataStore file.
    Provider inAppReviewDataStoreProvider = DoubleCheck.provider((Provider) com.garbeno.inappreview.data.datastore.InAppReviewDataStoreImpl_Factory.create(appLogProvider,
        (Provider) com.garbeno.inappreview.data.datastore.creator.InAppReviewDataStoreCreator_Factory.create(applicationProvider), appCoroutineScopeProvider));
    this.inAppReviewUseCaseProvider = DoubleCheck.provider((Provider) com.garbeno.inappreview.usecase.InAppReviewUseCaseImpl_Factory.create(userRepositoryProvider,
        (Provider) com.garbeno.inappreview.InAppReviewAnalyticsImpl_Factory.create(analyticsProvider), getRemoteConfigValueUseCaseProvider, inAppReviewDataStoreProvider,
        timeProvider, defaultDispatcherProvider));
    this.callRatingAnalyticsProvider = (Provider) com.garbeno.callrating.analytics.CallRatingAnalyticsImpl_Factory.create(analyticsProvider, callingAnalyticsProvider);
    this.rateCallUseCaseProvider = (Provider) com.garbeno.callrating.domain.usecase.RateCallUseCaseImpl_Factory.create(callRatingAnalyticsProvider, appLogProvider, callApiProvider,
        inAppReviewUseCaseProvider);
    // The wrap-up's use cases have no checked-in factories: built from their constructors.
    this.submitWrapUpUseCaseProvider = () -> new com.garbeno.wrapup.domain.usecase.SubmitWrapUpUseCaseImpl(appLogProvider.get(), callApiProvider.get(), rateCallUseCaseProvider.get());
    this.getWrapUpInfoUseCaseProvider = () -> new com.garbeno.wrapup.domain.usecase.GetWrapUpInfoUseCaseImpl(appLogProvider.get(), dispositionsGroupApiProvider.get());
    this.shouldShowWrapUpUseCaseProvider = () -> new com.garbeno.wrapup.domain.usecase.ShouldShowWrapUpUseCaseImpl(activeCallRepositoryProvider.get(), appLogProvider.get(),
        getRemoteConfigValueUseCaseProvider.get(), userRepositoryProvider.get());
    this.wrapUpRouterProvider = DoubleCheck.provider(() -> new com.garbeno.wrapup.router.WrapUpRouterImpl(application));
    // The survey (Wootric): one use case, which keeps whether the survey was asked for; the view case on the SDK's stand-in.
    Provider wootricUseCaseProvider = DoubleCheck.provider((Provider) com.garbeno.wootric.domain.WootricUseCaseImpl_Factory.create(
        (Provider) com.garbeno.wootric.domain.WootricCallObserverImpl_Factory.create(activeCallRepositoryProvider), userRepositoryProvider));
    this.wootricViewCaseProvider = DoubleCheck.provider((Provider) com.garbeno.wootric.presentation.WootricViewCaseImpl_Factory.create(
        (Provider) com.garbeno.wootric.analytics.WootricAnalyticsImpl_Factory.create((Provider) analyticsProvider), appLogProvider, wootricUseCaseProvider,
        appCoroutineScopeProvider, settingsProvider));
    // The AI recap's data: the backend's recap and access endpoints (AiRecapDPApi, on the kotlinx-serialization Retrofit,
    // as its answers are kotlinx.serialization models) through the use cases' checked-in factories.
    Provider<com.garbeno.airecap.data.network.api.AiRecapApi> aiRecapApiProvider =
        DoubleCheck.provider(() -> jsonRetrofitProvider.get().create(com.garbeno.airecap.data.network.api.AiRecapDPApi.class));
    this.getAiRecapUseCaseProvider = (Provider) com.garbeno.airecap.usecase.GetAiRecapUseCaseImpl_Factory.create(aiRecapApiProvider, appLogProvider,
        () -> application.getResources());
    this.callAccessUseCaseProvider = (Provider) com.garbeno.airecap.usecase.CallAccessUseCaseImpl_Factory.create(aiRecapApiProvider, appLogProvider);
    this.setFeedbackUseCaseProvider = (Provider) com.garbeno.airecap.usecase.SetFeedbackUseCaseImpl_Factory.create(aiRecapApiProvider, appLogProvider);
    // Group paging: one microphone (the live page and the recorder share it) and one live stream, which sends the
    // page's RTP and its RTCP through two packet senders.
    this.groupPagingMicrophoneProvider = DoubleCheck.provider((Provider) com.garbeno.grouppaging.data.audio.GroupPagingMicrophoneAudioSource_Factory.create(appLogProvider, ioDispatcherProvider));
    this.groupPagingLiveStreamProvider = DoubleCheck.provider((Provider) com.garbeno.grouppaging.domain.GroupPagingLiveStreamImpl_Factory.create(appLogProvider,
        groupPagingMicrophoneProvider, TimeProviderModule_ProvidesClockFactory.getInstance(),
        (Provider) com.garbeno.grouppaging.data.audio.GroupPagingFileAudioSource_Factory.create(appLogProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), ioDispatcherProvider),
        defaultDispatcherProvider,
        (Provider) com.garbeno.grouppaging.data.network.GroupPagingPacketSenderImpl_Factory.create(appLogProvider, ioDispatcherProvider),
        (Provider) com.garbeno.grouppaging.data.network.GroupPagingPacketSenderImpl_Factory.create(appLogProvider, ioDispatcherProvider),
        userRepositoryProvider));
  }

  @Override
  public com.garbeno.wrapup.router.WrapUpRouter wrapUpRouter() {
    return wrapUpRouterProvider.get();
  }

  @Override
  public com.garbeno.wrapup.domain.usecase.GetWrapUpInfoUseCase getWrapUpInfoUseCase() {
    return getWrapUpInfoUseCaseProvider.get();
  }

  @Override
  public com.garbeno.wrapup.WrapUpTime wrapUpTime() {
    return wrapUpTimeProvider.get();
  }

  @Override
  public com.garbeno.callrating.domain.usecase.RateCallUseCase rateCallUseCase() {
    return rateCallUseCaseProvider.get();
  }

  @Override
  public com.garbeno.inappreview.usecase.InAppReviewUseCase inAppReviewUseCase() {
    return inAppReviewUseCaseProvider.get();
  }

  @Override
  public com.garbeno.wootric.presentation.WootricViewCase wootricViewCase() {
    return wootricViewCaseProvider.get();
  }

  /** GroupPagingModule's GroupPagingActivitySubcomponent (the activity is a Hilt entry point: the Application injects it as it is created). */
  private void injectGroupPagingActivity(com.garbeno.grouppaging.presentation.view.GroupPagingActivity activity) {
    com.garbeno.grouppaging.presentation.view.GroupPagingActivity_MembersInjector.injectDialpadThemeProvider(activity, dialpadThemeProvider.get());
    com.garbeno.grouppaging.presentation.view.GroupPagingActivity_MembersInjector.injectThemeProvider(activity, themeProvider.get());
    com.garbeno.grouppaging.presentation.view.GroupPagingActivity_MembersInjector.injectToastManager(activity, toastManagerProvider.get());
    com.garbeno.grouppaging.presentation.view.GroupPagingActivity_MembersInjector.injectViewModelFactory(activity, groupPagingViewModelFactory());
  }

  /** GroupPagingViewModel.Factory: the paging groups list. */
  private com.garbeno.grouppaging.presentation.viewmodel.GroupPagingViewModel.Factory groupPagingViewModelFactory() {
    return new com.garbeno.grouppaging.presentation.viewmodel.GroupPagingViewModel.Factory(TimeProviderModule_ProvidesClockFactory.provideClock(),
        groupPagingRepositoryProvider.get(), application.getResources());
  }

  @Override
  public com.garbeno.grouppaging.domain.GroupPagingLiveStream groupPagingLiveStream() {
    return groupPagingLiveStreamProvider.get();
  }

  @Override
  public com.garbeno.router.airecap.AiRecapRouter aiRecapRouter() {
    return routerImplProvider.get();
  }

  @Override
  public com.garbeno.airecap.usecase.GetAiRecapUseCase getAiRecapUseCase() {
    return getAiRecapUseCaseProvider.get();
  }

  @Override
  public com.garbeno.airecap.usecase.CallAccessUseCase callAccessUseCase() {
    return callAccessUseCaseProvider.get();
  }

  @Override
  public com.garbeno.airecap.usecase.SetFeedbackUseCase setFeedbackUseCase() {
    return setFeedbackUseCaseProvider.get();
  }

  /** WrapUpViewModel.Factory: the view model with the saved state handle it is created with. */
  private com.garbeno.wrapup.presentation.viewmodel.WrapUpViewModel.Factory wrapUpViewModelFactory() {
    return new com.garbeno.wrapup.presentation.viewmodel.WrapUpViewModel.Factory() {
      @Override
      public com.garbeno.wrapup.presentation.viewmodel.WrapUpViewModel createViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        return new com.garbeno.wrapup.presentation.viewmodel.WrapUpViewModel(appCoroutineScopeProvider.get(), savedStateHandle, submitWrapUpUseCaseProvider.get(),
            wrapUpTimeProvider.get());
      }
    };
  }

  /** The after-call screens' entries of the application's injector map. */
  @SuppressWarnings("unchecked")
  private void putAfterCallInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.garbeno.wrapup.presentation.view.WrapUpActivity.class, () -> (AndroidInjector.Factory<com.garbeno.wrapup.presentation.view.WrapUpActivity>) instance -> activity -> {
      activity.dialpadThemeProvider = dialpadThemeProvider.get();
      activity.viewModelFactory = wrapUpViewModelFactory();
      activity.appLog = appLogProvider.get();
      activity.toastManager = toastManagerProvider.get();
    });
    map.put(com.garbeno.wrapup.presentation.view.WrapUpFragment.class, () -> (AndroidInjector.Factory<com.garbeno.wrapup.presentation.view.WrapUpFragment>) instance -> fragment -> {
      fragment.analytics = new com.garbeno.wrapup.analytics.WrapUpAnalyticsImpl(analyticsProvider.get());
      fragment.themeProvider = themeProvider.get();
      fragment.viewModelFactory = wrapUpViewModelFactory();
    });
    // com.garbeno.grouppaging.di's GroupPagingModule: the activity and its live and record sheets.
    map.put(com.garbeno.grouppaging.presentation.view.GroupPagingActivity.class, () -> (AndroidInjector.Factory<com.garbeno.grouppaging.presentation.view.GroupPagingActivity>) instance -> this::injectGroupPagingActivity);
    map.put(com.garbeno.grouppaging.presentation.view.GroupPagingLiveSheetDialogFragment.class, () -> (AndroidInjector.Factory<com.garbeno.grouppaging.presentation.view.GroupPagingLiveSheetDialogFragment>) instance -> fragment -> {
      com.garbeno.grouppaging.presentation.view.GroupPagingLiveSheetDialogFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      com.garbeno.grouppaging.presentation.view.GroupPagingLiveSheetDialogFragment_MembersInjector.injectViewModelFactory(fragment, new com.garbeno.grouppaging.presentation.viewmodel.GroupPagingLiveViewModel.Factory(
          appLogProvider.get(), groupPagingLiveStreamProvider.get(), groupPagingRepositoryProvider.get(), application.getResources()));
    });
    map.put(com.garbeno.grouppaging.presentation.view.GroupPagingRecordSheetDialogFragment.class, () -> (AndroidInjector.Factory<com.garbeno.grouppaging.presentation.view.GroupPagingRecordSheetDialogFragment>) instance -> fragment -> {
      com.garbeno.grouppaging.presentation.view.GroupPagingRecordSheetDialogFragment_MembersInjector.injectViewModelFactory(fragment, groupPagingViewModelFactory());
      com.garbeno.grouppaging.presentation.view.GroupPagingRecordSheetDialogFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      com.garbeno.grouppaging.presentation.view.GroupPagingRecordSheetDialogFragment_MembersInjector.injectRecordViewModelFactory(fragment, new com.garbeno.grouppaging.presentation.viewmodel.GroupPagingRecordViewModel.Factory(
          application, appLogProvider.get(), TimeProviderModule_ProvidesClockFactory.provideClock(),
          new com.garbeno.grouppaging.domain.GroupPagingGetAudioAmplitudeUseCaseImpl(ioDispatcherProvider.get()), appCoroutineScopeProvider.get(), ioDispatcherProvider.get(),
          groupPagingLiveStreamProvider.get(), new com.garbeno.grouppaging.domain.GroupPagingAudioPlayerImpl(appLogProvider.get(), ioDispatcherProvider.get()),
          new com.garbeno.grouppaging.domain.GroupPagingAudioRecorderImpl(appLogProvider.get(), TimeProviderModule_ProvidesClockFactory.provideClock(), ioDispatcherProvider.get(),
              groupPagingMicrophoneProvider.get()),
          groupPagingRepositoryProvider.get(), application.getResources()));
    });
    // com.garbeno.airecap.di's AiRecapActivitySubcomponent and AiRecapFragmentsModule's AiRecapFragmentSubcomponent.
    map.put(com.garbeno.airecap.presentation.view.AiRecapActivity.class, () -> (AndroidInjector.Factory<com.garbeno.airecap.presentation.view.AiRecapActivity>) instance ->
        activity -> com.garbeno.airecap.presentation.view.AiRecapActivity_MembersInjector.injectThemeProvider(activity, themeProvider.get()));
    map.put(com.garbeno.airecap.presentation.view.AiRecapFragment.class, () -> (AndroidInjector.Factory<com.garbeno.airecap.presentation.view.AiRecapFragment>) instance -> fragment -> {
      com.garbeno.airecap.presentation.view.AiRecapFragment_MembersInjector.injectViewModelFactory(fragment, new com.garbeno.airecap.presentation.viewmodel.AiRecapViewModel.Factory(
          com.garbeno.airecap.analytics.AiRecapAnalyticsImpl_Factory.newInstance(analyticsProvider.get()), callAccessUseCaseProvider.get(), appCoroutineScopeProvider.get(),
          getAiRecapUseCaseProvider.get(), com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCaseImpl_Factory.newInstance(), setFeedbackUseCaseProvider.get()));
      com.garbeno.airecap.presentation.view.AiRecapFragment_MembersInjector.injectAppLog(fragment, appLogProvider.get());
      com.garbeno.airecap.presentation.view.AiRecapFragment_MembersInjector.injectBrowser(fragment, browserProvider.get());
      com.garbeno.airecap.presentation.view.AiRecapFragment_MembersInjector.injectClipboard(fragment, clipboardProvider.get());
      com.garbeno.airecap.presentation.view.AiRecapFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      com.garbeno.airecap.presentation.view.AiRecapFragment_MembersInjector.injectToastManager(fragment, toastManagerProvider.get());
    });
    // co.renmetor.conversation.di.CallRatingActivityModule's CallRatingActivitySubcomponent and CallRatingFragmentSubcomponent.
    map.put(co.renmetor.conversation.callrating.presentation.view.CallRatingActivity.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.callrating.presentation.view.CallRatingActivity>) instance ->
        activity -> co.renmetor.conversation.callrating.presentation.view.CallRatingActivity_MembersInjector.injectDialpadThemeProvider(activity, dialpadThemeProvider.get()));
    map.put(co.renmetor.conversation.callrating.presentation.view.CallRatingFragment.class, () -> (AndroidInjector.Factory<co.renmetor.conversation.callrating.presentation.view.CallRatingFragment>) instance ->
        fragment -> co.renmetor.conversation.callrating.presentation.view.CallRatingFragment_MembersInjector.injectViewModelFactory(fragment, new DaggerViewModelFactory(
            (Map) Collections.singletonMap(co.renmetor.conversation.callrating.presentation.viewmodel.CallRatingFragmentViewModel.class,
                co.renmetor.conversation.callrating.presentation.viewmodel.CallRatingFragmentViewModel_Factory.create(badRatingSendLogsUseCaseProvider, rateCallUseCaseProvider, appCoroutineScopeProvider)))));
  }

  // The realtime transcript (com.garbeno.realtimeai: its in-memory RealtimeAiDatabase and DAOs through
  // RealtimeAiModule's factories, the API, the call's participants from the call centers' live calls or the active call
  // feed, the repository, the Ably and Pusher managers and the connection use case) and the sheet's injector. Made after
  // the realtime bindings (the managers take their realtime analytics, channel auth and Pusher client) and the Ably ones.
  private Provider<com.garbeno.analytics.RealtimeEventsAnalytics> realtimeEventsAnalyticsProvider;
  private Provider<com.garbeno.core.data.network.api.ChannelAuthApi> channelAuthApiProvider;
  private Provider<com.garbeno.core.data.pusher.PusherClient> pusherClientProvider;
  private Provider<com.garbeno.groupinboxdata.GroupLiveCallsRepository> groupLiveCallsRepositoryProvider;
  private Provider<com.garbeno.realtimeai.data.RealtimeAiRepository> realtimeAiRepositoryProvider;
  private Provider<com.garbeno.realtimeai.domain.RealtimeAiConnectionUseCase> realtimeAiConnectionUseCaseProvider;

  @SuppressWarnings("unchecked")
  private void initializeRealtimeAiRepository() {
    Provider<com.garbeno.realtimeai.data.store.RealtimeAiDatabase> databaseProvider = DoubleCheck.provider(
        com.garbeno.realtimeai.di.RealtimeAiModule_Companion_ProvidesRealtimeAiDatabaseFactory.create((Provider) applicationProvider));
    Provider<com.garbeno.core.data.network.api.FeedItemApi> feedItemApiProvider = DoubleCheck.provider(() -> moshiRetrofitProvider.get().create(com.garbeno.core.data.network.api.FeedItemApi.class));
    this.groupLiveCallsRepositoryProvider = DoubleCheck.provider((Provider) com.garbeno.groupinboxdata.GroupLiveCallsRepositoryImpl_Factory.create(appLogProvider, callApiProvider,
        feedItemApiProvider, SerializerModule_ProvideNetworkJsonFactory.create()));
    this.realtimeAiRepositoryProvider = DoubleCheck.provider((Provider) com.garbeno.realtimeai.data.RealtimeAiRepositoryImpl_Factory.create(appLogProvider, ioDispatcherProvider,
        defaultDispatcherProvider, com.garbeno.realtimeai.di.RealtimeAiModule_Companion_ProvidesCallAiLegDaoFactory.create(databaseProvider),
        com.garbeno.realtimeai.di.RealtimeAiModule_Companion_ProvidesNlpEventDaoFactory.create(databaseProvider),
        DoubleCheck.provider(com.garbeno.realtimeai.di.RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory.create(moshiRetrofitProvider)),
        (Provider) co.renmetor.realtimeai.RealtimeAiCallDaoImpl_Factory.create(() -> daoClientProvider.get().activeCallFeedItemDao(), groupLiveCallsRepositoryProvider),
        databaseProvider, com.garbeno.realtimeai.di.RealtimeAiModule_Companion_ProvidesTranscriptionDaoFactory.create(databaseProvider),
        com.garbeno.realtimeai.di.RealtimeAiModule_Companion_ProvidesTranscriptPageKeyDaoFactory.create(databaseProvider)));
    Provider ablyManagerProvider = DoubleCheck.provider((Provider) com.garbeno.realtimeai.data.ably.RealtimeAiAblyManagerImpl_Factory.create(ablySubscriptionManagerProvider, appLogProvider,
        moshiProvider, realtimeAiRepositoryProvider, realtimeEventsAnalyticsProvider, timeProvider));
    Provider pusherManagerProvider = DoubleCheck.provider((Provider) com.garbeno.realtimeai.data.pusher.RealtimeAiPusherManagerImpl_Factory.create(appLogProvider, channelAuthApiProvider,
        appCoroutineScopeProvider, pusherClientProvider, realtimeAiRepositoryProvider, timeProvider, moshiProvider, realtimeEventsAnalyticsProvider));
    this.realtimeAiConnectionUseCaseProvider = DoubleCheck.provider((Provider) com.garbeno.realtimeai.domain.RealtimeAiConnectionUseCaseImpl_Factory.create(appLogProvider,
        appCoroutineScopeProvider, ablyManagerProvider, pusherManagerProvider, userRepositoryProvider));
  }

  @Override
  public com.garbeno.groupinboxdata.GroupLiveCallsRepository groupLiveCallsRepository() {
    return groupLiveCallsRepositoryProvider.get();
  }

  @Override
  public com.garbeno.realtimeai.data.RealtimeAiRepository realtimeAiRepository() {
    return realtimeAiRepositoryProvider.get();
  }

  /** The realtime transcript's entries of the application's injector map: RealtimeAiModule's sheet subcomponent. */
  @SuppressWarnings("unchecked")
  private void putRealtimeTranscriptInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment.class, () -> (AndroidInjector.Factory<com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment>) instance -> fragment -> {
      com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment_MembersInjector.injectViewModelFactory(fragment, new com.garbeno.realtimeai.presentation.viewmodel.RealtimeTranscriptViewModel.Factory(
          appLogProvider.get(), defaultDispatcherProvider.get(), appCoroutineScopeProvider.get(),
          new com.garbeno.realtimeai.domain.GetRealtimeTranscriptUseCaseImpl(defaultDispatcherProvider.get(), realtimeAiRepositoryProvider.get()),
          realtimeAiConnectionUseCaseProvider.get(), realtimeAiRepositoryProvider.get(), application.getResources(), userRepositoryProvider.get()));
      com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment_MembersInjector.injectToastManager(fragment, toastManagerProvider.get());
      com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment_MembersInjector.injectCallingRouter(fragment, routerImplProvider.get());
      com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment_MembersInjector.injectDialpadThemeProvider(fragment, dialpadThemeProvider.get());
      com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment_MembersInjector.injectAnalytics(fragment, new com.garbeno.realtimeai.analytics.RealtimeAiAnalyticsImpl((DefaultAppAnalytics) analyticsProvider.get()));
      com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment_MembersInjector.injectGroupInboxTabsAnalytics(fragment, groupInboxTabsAnalyticsProvider.get());
      com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment_MembersInjector.injectShouldCallBePreventedUseCase(fragment, shouldCallBePreventedUseCaseProvider.get());
    });
  }

  // A department's screen (FactoryFragmentModule_ContributeDepartmentNavigationFragment's subcomponent): the group's
  // view model factory (GroupNavigationViewModel.Factory) and, as a DaggerFragment, the injector of the pages it holds.
  private void putDepartmentNavigationInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.fragment.navigation.DepartmentNavigationFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.navigation.DepartmentNavigationFragment>) instance -> fragment -> {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjectorOfObject());
      co.renmetor.fragment.navigation.GroupNavigationFragment_MembersInjector.injectViewModelFactory(fragment, new co.renmetor.viewmodel.GroupNavigationViewModel.Factory(
          (DefaultAppAnalytics) analyticsProvider.get(), userRepositoryProvider.get(), appCoroutineScopeProvider.get(), setAvailabilityUseCaseProvider.get(),
          toastManagerProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get()));
    });
  }

  // A department's pages (FactoryFragmentModule_ContributeOperatorsTraineesFragment's and _ContributeGroupCallsFragment's
  // subcomponents, whose ViewModelFactoryFragmentModule no file declares): each page's view model is built for the group its
  // arguments name (PollingFragment.ARG_TARGET_KEY), the operators' (available first) and the live calls'.
  private void putDepartmentPageInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.fragment.pager.OperatorsTraineesFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.pager.OperatorsTraineesFragment>) instance -> fragment -> {
      String targetKey = fragment.requireArguments().getString(co.renmetor.fragment.pager.PollingFragment.ARG_TARGET_KEY, "");
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new LinkedHashMap<>(1);
      viewModels.put(co.renmetor.viewmodel.networkpresentation.OperatorsTraineesNetworkPresentationViewModel.class,
          () -> new co.renmetor.viewmodel.networkpresentation.OperatorsTraineesNetworkPresentationViewModel(
              co.renmetor.viewmodel.networkpresentation.OperatorsTraineesNetworkPresentationViewModel.Type.OPERATORS, targetKey,
              application.getString(co.renmetor.R.string.department_operators_header), application.getString(co.renmetor.R.string.department_operators_empty), 0,
              appCoroutineScopeProvider.get(), daoClientProvider.get().contactDao(), groupDaoProvider.get(), getContactsUseCaseProvider.get(),
              getOperatorsUseCaseProvider.get(), setOperatorAvailabilityUseCaseProvider.get()));
      co.renmetor.fragment.EndlessRefreshFragment_MembersInjector.injectViewModelFactory(fragment,
          new co.renmetor.viewmodel.networkpresentation.NetworkPresentationViewModelFactory(Collections.unmodifiableMap(viewModels)));
    });
    map.put(co.renmetor.fragment.pager.GroupCallsFragment.class, () -> (AndroidInjector.Factory<co.renmetor.fragment.pager.GroupCallsFragment>) instance -> fragment -> {
      String targetKey = fragment.requireArguments().getString(co.renmetor.fragment.pager.PollingFragment.ARG_TARGET_KEY, "");
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModels = new LinkedHashMap<>(1);
      viewModels.put(co.renmetor.viewmodel.networkpresentation.GroupCallsNetworkPresentationViewModel.class,
          () -> new co.renmetor.viewmodel.networkpresentation.GroupCallsNetworkPresentationViewModel(
              co.renmetor.viewmodel.networkpresentation.GroupCallsNetworkPresentationViewModel.Type.ACTIVE_CALLS, targetKey,
              application.getString(co.renmetor.R.string.department_live_calls_header), application.getString(co.renmetor.R.string.department_live_calls_empty), 0,
              appLogProvider.get(), appCoroutineScopeProvider.get(), daoClientProvider.get().activeCallFeedItemDao(), getGroupActiveCallsUseCaseProvider.get(),
              coachableCallsUseCaseOutOfBuild(), getQueuedCallsUseCaseProvider.get(), setOperatorAvailabilityUseCaseProvider.get(), userRepositoryProvider.get(),
              DoubleCheck.lazy(realtimeAiConnectionUseCaseProvider),
              DoubleCheck.lazy((Provider<com.garbeno.realtimeai.domain.GetCallNlpDataUseCase>) () -> com.garbeno.realtimeai.domain.GetCallNlpDataUseCaseImpl_Factory.newInstance(realtimeAiRepositoryProvider.get())),
              DoubleCheck.lazy(realtimeAiRepositoryProvider), DoubleCheck.lazy(TimeProviderModule_ProvidesClockFactory.getInstance()),
              getRemoteConfigValueUseCaseProvider.get()));
      co.renmetor.fragment.EndlessRefreshFragment_MembersInjector.injectViewModelFactory(fragment,
          new co.renmetor.viewmodel.networkpresentation.NetworkPresentationViewModelFactory(Collections.unmodifiableMap(viewModels)));
      co.renmetor.fragment.pager.GroupCallsFragment_MembersInjector.injectRemoteConfigValueUseCase(fragment, getRemoteConfigValueUseCaseProvider.get());
      co.renmetor.fragment.pager.GroupCallsFragment_MembersInjector.injectToastManager(fragment, toastManagerProvider.get());
      co.renmetor.fragment.pager.GroupCallsFragment_MembersInjector.injectCallingRouter(fragment, routerImplProvider.get());
      co.renmetor.fragment.pager.GroupCallsFragment_MembersInjector.injectAnalytics(fragment, (DefaultAppAnalytics) analyticsProvider.get());
      co.renmetor.fragment.pager.GroupCallsFragment_MembersInjector.injectAppLog(fragment, appLogProvider.get());
    });
  }

  /**
   * The coachable calls' use case, whose implementation stays out of the build (GetCoachableCallsUseCaseImpl: no API of
   * coachable calls stands); a department's live calls never ask it (only the coaching group's view model does). Asked,
   * it fails.
   */
  private co.renmetor.usecase.GetCoachableCallsUseCase coachableCallsUseCaseOutOfBuild() {
    return (request, continuation) -> new co.renmetor.usecase.GetCoachableCallsUseCase.Result.Failure(
        new UnsupportedOperationException("coachable calls are not in this build"));
  }

  // The call center screen (com.garbeno.groupinboxtabs: ContactCenterFragment through FragmentModule's subcomponent,
  // its view model's factory with the tabs' use cases; the live calls read the realtime transcript's repositories) and the
  // coaching team screen (CoachingTeamFragment, on the same live calls and realtime updates).
  private Provider<com.garbeno.groupinboxtabs.usecase.CreateLiveCallsTabUseCase> createLiveCallsTabUseCaseProvider;

  private Provider<com.garbeno.groupinboxtabs.usecase.ConnectGroupRealtimeUpdatesUseCase> connectGroupRealtimeUpdatesUseCaseProvider;

  @SuppressWarnings("unchecked")
  private void initializeGroupLiveCalls() {
    this.createLiveCallsTabUseCaseProvider = () -> new com.garbeno.groupinboxtabs.usecase.CreateLiveCallsTabUseCaseImpl(TimeProviderModule_ProvidesClockFactory.getInstance().get(),
        com.garbeno.realtimeai.domain.GetCallNlpDataUseCaseImpl_Factory.newInstance(realtimeAiRepositoryProvider.get()), groupLiveCallsRepositoryProvider.get(), appLogProvider.get());
    this.connectGroupRealtimeUpdatesUseCaseProvider = () -> new com.garbeno.groupinboxtabs.usecase.ConnectGroupRealtimeUpdatesUseCaseImpl(userRepositoryProvider.get(),
        ablySubscriptionManagerProvider.get(), SerializerModule_ProvideNetworkJsonFactory.provideNetworkJson(), realtimeEventsAnalyticsProvider.get(), appLogProvider.get(),
        pusherSubscriptionManagerProvider.get(), appCoroutineScopeProvider.get(), realtimeAiConnectionUseCaseProvider.get());
  }

  /** ContactCenterViewModel's factory (FragmentModule's subcomponent); each view model gets its own recording player, which it releases. */
  @SuppressWarnings("unchecked")
  private com.garbeno.groupinboxtabs.ui.ContactCenterViewModel.Factory contactCenterViewModelFactory() {
    kotlinx.serialization.json.Json json = SerializerModule_ProvideNetworkJsonFactory.provideNetworkJson();
    com.garbeno.paging.Pager.Factory pagerFactory = com.garbeno.paging.Pager_Factory_Impl.createFactoryProvider(com.garbeno.paging.Pager_Factory.create(ioDispatcherProvider)).get();
    com.garbeno.recording.RecordingPlayer recordingPlayer = (com.garbeno.recording.RecordingPlayer) com.garbeno.recordingimpl.RecordingPlayerImpl_Factory.create(appLogProvider,
        (Provider) applicationProvider, (Provider) com.garbeno.recordingimpl.DownloadRecordingUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider, okHttpClientProvider),
        appCoroutineScopeProvider, (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create(), ioDispatcherProvider,
        () -> UserAgentProviderImpl_Factory.newInstance(appMetadataProvider.get()), deviceIdProvider, credentialManagerProvider).get();
    FeedItemApi feedItemApi = moshiRetrofitProvider.get().create(FeedItemApi.class);
    return new com.garbeno.groupinboxtabs.ui.ContactCenterViewModel.Factory(appLogProvider.get(), groupInboxTabsAnalyticsProvider.get(), (DefaultAppAnalytics) analyticsProvider.get(),
        application.getResources(), appCoroutineScopeProvider.get(), contactApiProvider.get(), connectivityManagerProvider.get(), feedItemApi,
        moshiRetrofitProvider.get().create(GroupApi.class), groupDaoProvider.get(), json,
        new com.garbeno.groupinboxtabs.usecase.GetCanChangeAgentStatusImpl(userRepositoryProvider.get(), appLogProvider.get()),
        feedItemRepositoryProvider.get(), recordingRepositoryProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), createLiveCallsTabUseCaseProvider.get(),
        getDutyStatusOptionsUseCaseProvider.get(), setAgentDutyStatusUseCaseProvider.get(),
        new com.garbeno.groupinboxtabs.usecase.GetAgentsUseCaseImpl(contactApiProvider.get(), json, appLogProvider.get()),
        new com.garbeno.groupinboxtabs.usecase.FeedItemFlowFactoryImpl(feedItemApi, pagerFactory, appLogProvider.get()),
        new com.garbeno.groupinboxtabs.usecase.EventsFlowFactoryImpl(contactApiProvider.get(), pagerFactory),
        groupLiveCallsRepositoryProvider.get(), recordingPlayer,
        (com.garbeno.core.domain.usecase.MarkAllEventsAsReadUseCase) markAllMessagesAsReadUseCaseProvider.get(),
        isAgentLoginLogoutEnabledUseCaseProvider.get(), connectGroupRealtimeUpdatesUseCaseProvider.get());
  }

  /** The call center screen's entries of the application's injector map. */
  @SuppressWarnings("unchecked")
  private void putContactCenterInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    // com.garbeno.groupinboxtabs.di.FragmentModule_ContributeContactCenterFragment's subcomponent.
    map.put(com.garbeno.groupinboxtabs.ui.ContactCenterFragment.class, () -> (AndroidInjector.Factory<com.garbeno.groupinboxtabs.ui.ContactCenterFragment>) instance -> fragment -> {
      com.garbeno.groupinboxtabs.ui.ContactCenterFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      com.garbeno.groupinboxtabs.ui.ContactCenterFragment_MembersInjector.injectDialpadThemeProvider(fragment, dialpadThemeProvider.get());
      com.garbeno.groupinboxtabs.ui.ContactCenterFragment_MembersInjector.injectViewModelFactory(fragment, contactCenterViewModelFactory());
      com.garbeno.groupinboxtabs.ui.ContactCenterFragment_MembersInjector.injectClock(fragment, TimeProviderModule_ProvidesClockFactory.getInstance().get());
      com.garbeno.groupinboxtabs.ui.ContactCenterFragment_MembersInjector.injectConversationRouter(fragment, routerImplProvider.get());
      com.garbeno.groupinboxtabs.ui.ContactCenterFragment_MembersInjector.injectCallingRouter(fragment, routerImplProvider.get());
      com.garbeno.groupinboxtabs.ui.ContactCenterFragment_MembersInjector.injectToastManager(fragment, toastManagerProvider.get());
    });
    // com.garbeno.groupinboxtabs.di.FragmentModule_ContributeCoachingTeamFragment's subcomponent.
    map.put(com.garbeno.groupinboxtabs.ui.CoachingTeamFragment.class, () -> (AndroidInjector.Factory<com.garbeno.groupinboxtabs.ui.CoachingTeamFragment>) instance -> fragment -> {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjectorOfObject());
      com.garbeno.groupinboxtabs.ui.CoachingTeamFragment_MembersInjector.injectClock(fragment, TimeProviderModule_ProvidesClockFactory.getInstance().get());
      com.garbeno.groupinboxtabs.ui.CoachingTeamFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
      com.garbeno.groupinboxtabs.ui.CoachingTeamFragment_MembersInjector.injectDialpadThemeProvider(fragment, dialpadThemeProvider.get());
      com.garbeno.groupinboxtabs.ui.CoachingTeamFragment_MembersInjector.injectViewModelFactory(fragment, new com.garbeno.groupinboxtabs.ui.CoachingTeamViewModel.Factory(
          appCoroutineScopeProvider.get(), connectivityManagerProvider.get(), moshiRetrofitProvider.get().create(FeedItemApi.class), recordingRepositoryProvider.get(),
          userRepositoryProvider.get(), SerializerModule_ProvideNetworkJsonFactory.provideNetworkJson(), createLiveCallsTabUseCaseProvider.get(),
          connectGroupRealtimeUpdatesUseCaseProvider.get(), appLogProvider.get(),
          new com.garbeno.groupinboxtabs.usecase.GetMembersUseCaseImpl(contactApiProvider.get(), SerializerModule_ProvideNetworkJsonFactory.provideNetworkJson(), appLogProvider.get())));
    });
  }

  // The call notification's actions (Answer, Decline, Hang up) go to CallingNotificationService
  // (ActivityModule_ContributesCallingNotificationService's subcomponent), which hands them to CallingIntentHandlerImpl
  // (BindingModule's CallingIntentsHandler), as the incoming-call screen's view model does.
  @SuppressWarnings("unchecked")
  private void putCallingNotificationServiceInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.notifications.service.CallingNotificationService.class, () -> (AndroidInjector.Factory<co.renmetor.calling.notifications.service.CallingNotificationService>) instance -> service -> {
      co.renmetor.calling.notifications.service.CallingNotificationService_MembersInjector.injectIntentsHandler(service, (co.renmetor.calling.notifications.models.CallingIntentsHandler)
          co.renmetor.calling.notifications.models.CallingIntentHandlerImpl_Factory.create(appLogProvider, activeCallRepositoryProvider, applicationProvider,
              acceptIncomingCallUseCaseProvider, appCoroutineScopeProvider, hangupUseCaseProvider, (Provider) () -> kotlinx.coroutines.Dispatchers.getMain(),
              (Provider) co.renmetor.util.LaunchScreenTaskStackImpl_Factory.create(), rejectIncomingCallUseCaseProvider, userRepositoryProvider,
              callingNotificationManagerProvider, firebasePerformanceTracerProvider).get());
      co.renmetor.calling.notifications.service.CallingNotificationService_MembersInjector.injectAnalytics(service, callingAnalyticsProvider.get());
      co.renmetor.calling.notifications.service.CallingNotificationService_MembersInjector.injectLog(service, appLogProvider.get());
    });
  }

  // SwitchRtcRecoveryInitializer (an androidx.startup initializer that startCalling runs) is injected through its subcomponent
  // (ActivityModule_ContributesSwitchRtcRecoveryInitializer) with SwitchRtcRecoveryManager, which it registers for the
  // device's idle and screen broadcasts: leaving idle wakes the engine (DpSwitchRtcManager.handleWakeup).
  @SuppressWarnings("unchecked")
  private void putRtcRecoveryAndForegroundServiceInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.rtc.SwitchRtcRecoveryInitializer.class, () -> (co.renmetor.calling.di.ActivityModule_ContributesSwitchRtcRecoveryInitializer$SwitchRtcRecoveryInitializerSubcomponent.Factory)
        instance -> initializer -> co.renmetor.calling.rtc.SwitchRtcRecoveryInitializer_MembersInjector.injectManager(initializer,
            co.renmetor.calling.rtc.SwitchRtcRecoveryManager_Factory.create(appLogProvider,
                AndroidSystemComponentModule_ProvidesPowerManagerFactory.create(new AndroidSystemComponentModule(), (Provider) applicationProvider),
                dpSwitchRtcManagerProvider, TimeProviderModule_ProvidesClockFactory.getInstance(), appCoroutineScopeProvider, ioDispatcherProvider).get()));
    // The calls' foreground service (bound by CallingForegroundNotificationInitializerImpl) and its started form
    // (StartedNotificationForegroundService.createIntent), in the manifest, injected through their subcomponents.
    map.put(co.renmetor.calling.notifications.service.NotificationForegroundService.class, () -> (co.renmetor.calling.di.ActivityModule_ContributesNotificationForegroundService.NotificationForegroundServiceSubcomponent.Factory)
        instance -> service -> co.renmetor.calling.notifications.service.NotificationForegroundService_MembersInjector.injectLog(service, appLogProvider.get()));
    map.put(co.renmetor.calling.notifications.service.StartedNotificationForegroundService.class, () -> (co.renmetor.calling.di.ActivityModule_ContributesStartedNotificationForegroundService$StartedNotificationForegroundServiceSubcomponent.Factory)
        instance -> service -> co.renmetor.calling.notifications.service.NotificationForegroundService_MembersInjector.injectLog(service, appLogProvider.get()));
  }

  // PhoneStateReceiver (in the manifest for the carrier's PHONE_STATE broadcast) is injected through its subcomponent
  // (PhoneReceiverModule_ContributesPhoneStateReceiver) as its base (base.BaseBroadcastReceiver) takes a broadcast.
  private void putPhoneStateReceiverInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.receiver.PhoneStateReceiver.class, () -> (co.renmetor.calling.di.PhoneReceiverModule_ContributesPhoneStateReceiver.PhoneStateReceiverSubcomponent.Factory)
        instance -> receiver -> {
          co.renmetor.calling.receiver.PhoneStateReceiver_MembersInjector.injectLog(receiver, appLogProvider.get());
          co.renmetor.calling.receiver.PhoneStateReceiver_MembersInjector.injectPhoneStateProvider(receiver, phoneStateProvider.get());
        });
  }

  // The carrier call's state (one PhoneStateProviderImpl, which the receiver updates) and PhoneStateManager, which
  // combines it with the stored calls' local states from when calling starts (startCalling), as the other version's
  // start-up (InitializeNewActiveCall) creates it.
  private final Provider<co.renmetor.calling.receiver.PhoneStateProvider> phoneStateProvider =
      DoubleCheck.provider(co.renmetor.calling.receiver.PhoneStateProviderImpl::new);

  private final Provider<co.renmetor.calling.receiver.PhoneStateManager> phoneStateManagerProvider = DoubleCheck.provider(
      () -> new co.renmetor.calling.receiver.PhoneStateManager(phoneStateProvider.get(), activeCallRepositoryProvider.get()));

  // The call's connection sheet (NetworkConnectionViewModel: the call's quality, and switching the call to the
  // carrier through SwitchToCarrierUseCaseImpl, which dials the user's own number on the device's Telecom), and the use
  // cases of the more sheet (SetDialpadAiUseCaseImpl) and of the switch to HD (SwitchToHdUseCaseImpl), each through its
  // checked-in factory or constructor, for the sheets and controls that ask for them (still out: see README).
  private Provider switchToCarrierUseCaseProvider;

  private Provider setDialpadAiUseCaseProvider;

  private Provider switchToHdUseCaseProvider;

  private Provider<ViewModelProvider.Factory> connectionSheetViewModelFactoryProvider;

  @SuppressWarnings("unchecked")
  private void initializeCallActionsAndConnectionSheet() {
    this.switchToCarrierUseCaseProvider = co.renmetor.calling.domain.usecase.callactions.SwitchToCarrierUseCaseImpl_Factory.create((Provider) appLogProvider,
        (Provider) firebasePerformanceTracerProvider, (Provider) placeCallUseCaseProvider, (Provider) activeCallRepositoryProvider, (Provider) userRepositoryProvider);
    this.setDialpadAiUseCaseProvider = co.renmetor.calling.domain.usecase.callactions.SetDialpadAiUseCaseImpl_Factory.create((Provider) appLogProvider,
        (Provider) activeCallRepositoryProvider, (Provider) callApiProvider);
    this.switchToHdUseCaseProvider = () -> new co.renmetor.calling.domain.usecase.callactions.SwitchToHdUseCaseImpl(
        (co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase) placeCallUseCaseProvider.get());
    Provider networkConnectionViewModel = co.renmetor.calling.components.callControls.view.viewModel.NetworkConnectionViewModel_Factory.create((Provider) appLogProvider,
        (Provider) callingPermissionsManagerProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallQualityUseCaseImpl_Factory.create(callQualityProvider, switchRtcLegConnectionManagerProvider),
        (Provider) settingsProvider, switchToCarrierUseCaseProvider, (Provider) userRepositoryProvider);
    this.connectionSheetViewModelFactoryProvider = () -> new DaggerViewModelFactory((Map) Collections.singletonMap(
        co.renmetor.calling.components.callControls.view.viewModel.NetworkConnectionViewModel.class, networkConnectionViewModel));
  }

  // The call screen's keypad sheet (components.callControls' KeypadSheetDialogFragment, the keypad control's
  // destination in active_call_nav_graph), with the keypad sheet's view model factory of the in-call controls' bindings,
  // and its connection sheet (ConnectionSheetDialogFragment).
  private void putKeypadAndConnectionSheetInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.components.callControls.view.KeypadSheetDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.calling.components.callControls.view.KeypadSheetDialogFragment>) instance -> fragment -> {
      co.renmetor.calling.components.callControls.view.KeypadSheetDialogFragment_MembersInjector.injectViewModelFactory(fragment, keypadSheetViewModelFactoryProvider.get());
      co.renmetor.calling.components.callControls.view.KeypadSheetDialogFragment_MembersInjector.injectThemeProvider(fragment, dialpadThemeProvider.get());
    });
    // The call's connection sheet (its quality, the switch to the carrier), with the connection sheet's view model factory.
    map.put(co.renmetor.calling.presentation.view.sheets.ConnectionSheetDialogFragment.class, () -> (co.renmetor.calling.di.ActivityModule_ContributesConnectionSheetDialogFragment$ConnectionSheetDialogFragmentSubcomponent.Factory) instance -> fragment -> { // the subcomponent's factory
      co.renmetor.calling.presentation.view.sheets.ConnectionSheetDialogFragment_MembersInjector.injectViewModelFactory(fragment, connectionSheetViewModelFactoryProvider.get());
      co.renmetor.calling.presentation.view.sheets.ConnectionSheetDialogFragment_MembersInjector.injectDialpadThemeProvider(fragment, dialpadThemeProvider.get());
    });
  }

  // The call screen's controls grid (CallControlsGrid on ActiveCallFragment): the mute and hold controls' view
  // cases, each through its checked-in factory, on the in-call controls' use cases; each screen gets its own.
  private void injectMuteAndHoldControls(co.renmetor.calling.presentation.view.ActiveCallFragment fragment) {
    Provider mainDispatcher = (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create();
    Provider telecomAudioUseCase = (Provider) com.garbeno.telecom.TelecomAudioUseCaseImpl_Factory.create((Provider) telecomConnectionRepositoryProvider);
    fragment.callControls = java.util.Arrays.asList(
        co.renmetor.calling.components.callControls.view.viewCase.MuteControlViewCaseImpl_Factory.create((Provider) callingAnalyticsProvider,
            (Provider) activeCallRepositoryProvider, (Provider) appLogProvider, mainDispatcher, (Provider) appCoroutineScopeProvider,
            (Provider) muteUserUseCaseProvider, telecomAudioUseCase, (Provider) userRepositoryProvider).get(),
        co.renmetor.calling.components.callControls.view.viewCase.HoldControlViewCaseImpl_Factory.create((Provider) callingAnalyticsProvider,
            (Provider) activeCallRepositoryProvider, (Provider) holdCallUseCaseProvider, mainDispatcher, (Provider) appCoroutineScopeProvider).get());
  }

  // The grid's add-caller control (AddCallerControlViewCaseImpl through its factory, on the add-caller use case
  // as the add-caller screen's bindings build it) and its keypad control (KeypadControlViewCaseImpl), in the grid's order
  // (CallControlEnablementRules): mute, keypad, add caller, hold.
  @SuppressWarnings("unchecked")
  private void injectKeypadAndAddCallerControls(co.renmetor.calling.presentation.view.ActiveCallFragment fragment) {
    java.util.List<co.renmetor.calling.components.callControls.view.viewCase.CallControlsViewCase> controls = new java.util.ArrayList<>(fragment.callControls);
    controls.add(1, co.renmetor.calling.components.callControls.view.viewCase.AddCallerControlViewCaseImpl_Factory.create(
        (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create(),
        (Provider) co.renmetor.calling.addCaller.domain.AddCallerUseCaseImpl_Factory.createFactory(callApiProvider, appLogProvider,
            activeCallRepositoryProvider, appCoroutineScopeProvider, telecomCreationUseCaseProvider)).get());
    controls.add(1, co.renmetor.calling.components.callControls.view.viewCase.KeypadControlViewCaseImpl_Factory.create(
        (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create(), (Provider) userRepositoryProvider).get());
    fragment.callControls = controls;
  }

  // The grid's audio control (AudioControlViewCaseImpl through its factory, on the call's Telecom audio states,
  // TelecomAudioUseCaseImpl), in the grid's order (CallControlEnablementRules): mute, keypad, audio, add caller, hold.
  @SuppressWarnings("unchecked")
  private void injectAudioControl(co.renmetor.calling.presentation.view.ActiveCallFragment fragment) {
    java.util.List<co.renmetor.calling.components.callControls.view.viewCase.CallControlsViewCase> controls = new java.util.ArrayList<>(fragment.callControls);
    controls.add(2, co.renmetor.calling.components.callControls.view.viewCase.AudioControlViewCaseImpl_Factory.create((Provider) appLogProvider,
        (Provider) callingAnalyticsProvider, (Provider) activeCallRepositoryProvider,
        (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create(),
        (Provider) com.garbeno.telecom.TelecomAudioUseCaseImpl_Factory.create((Provider) telecomConnectionRepositoryProvider),
        (Provider) switchRtcLegConnectionManagerProvider, (Provider) userRepositoryProvider).get());
    fragment.callControls = controls;
  }

  // The audio control's audio-output sheet (AudioOutputSheetDialogFragment, openAudioSourcesDialog in
  // active_call_nav_graph): its view model (AudioOutputSheetViewModel through its factory, on the call's Telecom audio
  // states) and the sheet's own PermissionsOrchestrator for the Bluetooth permission (as SettingsActivity's).
  @SuppressWarnings("unchecked")
  private void putAudioOutputSheetInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.components.callControls.view.AudioOutputSheetDialogFragment.class, () -> (co.renmetor.calling.di.ActiveCallFragmentsModule_ContributesAudioSheetDialogFragment$AudioOutputSheetDialogFragmentSubcomponent.Factory) instance -> fragment -> { // the subcomponent's factory
      Provider viewModel = co.renmetor.calling.components.callControls.view.viewModel.AudioOutputSheetViewModel_Factory.create(
          (Provider) com.garbeno.telecom.TelecomAudioUseCaseImpl_Factory.create((Provider) telecomConnectionRepositoryProvider));
      co.renmetor.calling.components.callControls.view.AudioOutputSheetDialogFragment_MembersInjector.injectViewModelFactory(fragment,
          new DaggerViewModelFactory((Map) Collections.singletonMap(
              co.renmetor.calling.components.callControls.view.viewModel.AudioOutputSheetViewModel.class, viewModel)));
      co.renmetor.calling.components.callControls.view.AudioOutputSheetDialogFragment_MembersInjector.injectPermissionsOrchestrator(fragment,
          com.garbeno.permissions.PermissionsOnboardingOrchestratorModule_ProvidesPermissionsOrchestratorFactory.newInstance(
              fragment.requireActivity(), confirmationDialogFactoryProvider.get(), systemPermissionsProvider.get(), permissionAnalyticsProvider.get()));
      co.renmetor.calling.components.callControls.view.AudioOutputSheetDialogFragment_MembersInjector.injectThemeProvider(fragment, themeProvider.get());
    });
  }

  // The grid's More control (MoreControlViewCaseImpl through its factory), last in the grid's order
  // (CallControlEnablementRules): mute, keypad, audio, add caller, hold, transfer, more. The Transfer control
  // (TransferControlViewCaseImpl through its factory) comes before it.
  @SuppressWarnings("unchecked")
  private void injectTransferAndMoreControls(co.renmetor.calling.presentation.view.ActiveCallFragment fragment) {
    java.util.List<co.renmetor.calling.components.callControls.view.viewCase.CallControlsViewCase> controls = new java.util.ArrayList<>(fragment.callControls);
    controls.add(co.renmetor.calling.components.callControls.view.viewCase.TransferControlViewCaseImpl_Factory.create(
        (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create()).get());
    controls.add(co.renmetor.calling.components.callControls.view.viewCase.MoreControlViewCaseImpl_Factory.create(
        (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create()).get());
    fragment.callControls = controls;
  }

  // The More control's more sheet (components.callControls' MoreSheetDialogFragment, openMoreControlsDialog in
  // active_call_nav_graph): its main view model's factory (MoreSheetMainViewModel.Factory, which takes the call's uuid from
  // the sheet's creation extras) on the call's selected-call state, the recording and Dialpad AI use cases; its connection
  // page's view model factory of the connection sheet; the theme provider and the toast manager.
  @SuppressWarnings("unchecked")
  private void putMoreSheetInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.components.callControls.view.MoreSheetDialogFragment.class, () -> (AndroidInjector.Factory<co.renmetor.calling.components.callControls.view.MoreSheetDialogFragment>) instance -> fragment -> {
      Provider getCallUseCase = (Provider) co.renmetor.calling.domain.usecase.GetCallUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider,
          (Provider) co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCaseImpl_Factory.create(activeCallRepositoryProvider), activeCallRepositoryProvider, callApiProvider);
      co.renmetor.calling.components.callControls.view.MoreSheetDialogFragment_MembersInjector.injectMoreSheetMainViewModelFactory(fragment,
          new co.renmetor.calling.components.callControls.view.viewModel.MoreSheetMainViewModel.Factory(
              (com.garbeno.callanalytics.CallingAnalytics) callingAnalyticsProvider.get(),
              (co.renmetor.calling.domain.usecase.SelectedCallUseCase) co.renmetor.calling.domain.usecase.SelectedCallUseCaseImpl_Factory.create(appLogProvider,
                  getCallUseCase, userRepositoryProvider).get(),
              (co.renmetor.calling.domain.usecase.callactions.SetAudioRecordingUseCase) setAudioRecordingUseCaseProvider.get(),
              (co.renmetor.calling.domain.usecase.callactions.SetDialpadAiUseCase) setDialpadAiUseCaseProvider.get()));
      co.renmetor.calling.components.callControls.view.MoreSheetDialogFragment_MembersInjector.injectViewModelFactory(fragment, connectionSheetViewModelFactoryProvider.get());
      co.renmetor.calling.components.callControls.view.MoreSheetDialogFragment_MembersInjector.injectThemeProvider(fragment, dialpadThemeProvider.get());
      co.renmetor.calling.components.callControls.view.MoreSheetDialogFragment_MembersInjector.injectToastManager(fragment, toastManagerProvider.get());
    });
  }

  // The transferring screen (TransferringFragment, TransferActivitiesAndFragmentsModule's subcomponent; nav_transfer's
  // transfer action) with the transfer screens' TransferringViewModel.Factory, and its warm call's controls grid:
  // CallControlsComponentViewModel through its checked-in factory, with every control's view case through its own factory
  // (each screen gets its own), next to TransferActivityViewModel in the screen's view-model map; the audio control's view case
  // (AudioControlViewCaseImpl) through its factory as the audio control's grid entry builds it.
  @SuppressWarnings("unchecked")
  private Provider callControlsAudioViewCaseProvider() {
    return co.renmetor.calling.components.callControls.view.viewCase.AudioControlViewCaseImpl_Factory.create((Provider) appLogProvider,
        (Provider) callingAnalyticsProvider, (Provider) activeCallRepositoryProvider,
        (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create(),
        (Provider) com.garbeno.telecom.TelecomAudioUseCaseImpl_Factory.create((Provider) telecomConnectionRepositoryProvider),
        (Provider) switchRtcLegConnectionManagerProvider, (Provider) userRepositoryProvider);
  }

  @SuppressWarnings("unchecked")
  private Provider callControlsComponentViewModelProvider() {
    Provider mainDispatcher = (Provider) com.garbeno.coroutineprovider.CoroutineDispatcherModule_ProvideMainDispatcherFactory.create();
    Provider getCallUseCase = (Provider) co.renmetor.calling.domain.usecase.GetCallUseCaseImpl_Factory.create(appLogProvider, ioDispatcherProvider,
        (Provider) co.renmetor.calling.domain.usecase.CallIdentificationConversionUseCaseImpl_Factory.create(activeCallRepositoryProvider), activeCallRepositoryProvider, callApiProvider);
    Provider interruption = (Provider) co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCaseImpl_Factory.create(
        (Provider) co.renmetor.calling.domain.usecase.CallStateUseCaseImpl_Factory.create(getCallUseCase));
    Provider parkCall = co.renmetor.calling.transfer.presentation.viewcase.ParkCallViewCaseImpl_Factory.create((Provider) appLogProvider, (Provider) callingAnalyticsProvider, interruption,
        (Provider) co.renmetor.calling.transfer.presentation.viewcase.TransferStateViewCaseImpl_Factory.create((Provider) appLogProvider, transferUseCaseProvider));
    Provider transferInfo = () -> new co.renmetor.calling.transfer.presentation.viewcase.TransferInfoViewCaseImpl(
        new co.renmetor.calling.contacts.domain.ContactDetailsUseCaseImpl(contactRepositoryProvider.get()), ioDispatcherProvider.get(),
        (co.renmetor.calling.domain.usecase.GetCallUseCase) getCallUseCase.get(), userRepositoryProvider.get());
    Provider switchToDevice = co.renmetor.calling.domain.usecase.callactions.SwitchToDeviceUseCaseImpl_Factory.create((Provider) appLogProvider,
        (Provider) activeCallRepositoryProvider, (Provider) userRepositoryProvider, (Provider) appCoroutineScopeProvider, (Provider) ioDispatcherProvider,
        (Provider) switchRtcLegConnectionManagerProvider, (Provider) () -> switchToCarrierUseCaseProvider.get(), (Provider) callingNotificationManagerProvider);
    return co.renmetor.calling.components.callControls.view.CallControlsComponentViewModel_Factory.create((Provider) appLogProvider,
        (Provider) co.renmetor.calling.components.callControls.view.viewCase.AddCallerControlViewCaseImpl_Factory.create(mainDispatcher,
            (Provider) co.renmetor.calling.addCaller.domain.AddCallerUseCaseImpl_Factory.createFactory(callApiProvider, appLogProvider,
                activeCallRepositoryProvider, appCoroutineScopeProvider, telecomCreationUseCaseProvider)),
        (Provider) callingAnalyticsProvider, (Provider) activeCallRepositoryProvider, callControlsAudioViewCaseProvider(),
        (Provider) co.renmetor.calling.components.callControls.view.viewCase.HoldControlViewCaseImpl_Factory.create((Provider) callingAnalyticsProvider,
            (Provider) activeCallRepositoryProvider, (Provider) holdCallUseCaseProvider, mainDispatcher, (Provider) appCoroutineScopeProvider),
        (Provider) co.renmetor.calling.components.callControls.view.viewCase.KeypadControlViewCaseImpl_Factory.create(mainDispatcher, (Provider) userRepositoryProvider),
        (Provider) co.renmetor.calling.components.callControls.view.viewCase.MergeCallControlViewCaseImpl_Factory.create(mainDispatcher),
        (Provider) co.renmetor.calling.components.callControls.view.viewCase.MoreControlViewCaseImpl_Factory.create(mainDispatcher),
        (Provider) co.renmetor.calling.components.callControls.view.viewCase.MuteControlViewCaseImpl_Factory.create((Provider) callingAnalyticsProvider,
            (Provider) activeCallRepositoryProvider, (Provider) appLogProvider, mainDispatcher, (Provider) appCoroutineScopeProvider,
            (Provider) muteUserUseCaseProvider, (Provider) com.garbeno.telecom.TelecomAudioUseCaseImpl_Factory.create((Provider) telecomConnectionRepositoryProvider),
            (Provider) userRepositoryProvider),
        (Provider) co.renmetor.calling.components.callControls.view.viewCase.ParkToMainlineControlViewCaseImpl_Factory.create((Provider) activeCallRepositoryProvider,
            (Provider) appCoroutineScopeProvider, (Provider) getRemoteConfigValueUseCaseProvider, (Provider) isTractorSupplyExperimentEnabledUseCaseProvider,
            mainDispatcher, parkCall, transferInfo, (Provider) userRepositoryProvider),
        (Provider) co.renmetor.calling.components.callControls.view.viewCase.SwitchToCellOrHDControlViewCaseImpl_Factory.create((Provider) callingAnalyticsProvider,
            (Provider) activeCallRepositoryProvider, mainDispatcher, (Provider) userRepositoryProvider, (Provider) callingPermissionsManagerProvider,
            (Provider) settingsProvider, (Provider) () -> switchToCarrierUseCaseProvider.get(), switchToDevice),
        (Provider) co.renmetor.calling.components.callControls.view.viewCase.TransferControlViewCaseImpl_Factory.create(mainDispatcher),
        (Provider) appCoroutineScopeProvider, (Provider) isTractorSupplyExperimentEnabledUseCaseProvider);
  }

  @SuppressWarnings("unchecked")
  private void putTransferringInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.transfer.presentation.view.TransferringFragment.class, () -> (co.renmetor.calling.transfer.di.TransferActivitiesAndFragmentsModule_ContributesTransferringFragment.TransferringFragmentSubcomponent.Factory) instance -> fragment -> { // the subcomponent's factory
      Map<Class<?>, Provider> viewModels = new java.util.HashMap<>();
      viewModels.put(co.renmetor.calling.transfer.presentation.viewModel.TransferActivityViewModel.class,
          co.renmetor.calling.transfer.presentation.viewModel.TransferActivityViewModel_Factory.create(
              (Provider) co.renmetor.calling.transfer.presentation.TransferringMessagesProviderImpl_Factory.create(resourcesProvider)));
      viewModels.put(co.renmetor.calling.components.callControls.view.CallControlsComponentViewModel.class, callControlsComponentViewModelProvider());
      co.renmetor.calling.transfer.presentation.view.TransferringFragment_MembersInjector.injectViewModelFactory(fragment,
          (co.renmetor.calling.transfer.presentation.viewModel.TransferringViewModel.Factory) transferringViewModelFactoryProvider.get());
      co.renmetor.calling.transfer.presentation.view.TransferringFragment_MembersInjector.injectDefaultViewModelFactory(fragment, new DaggerViewModelFactory((Map) viewModels));
      co.renmetor.calling.transfer.presentation.view.TransferringFragment_MembersInjector.injectDialpadThemeProvider(fragment, dialpadThemeProvider.get());
      co.renmetor.calling.transfer.presentation.view.TransferringFragment_MembersInjector.injectLogger(fragment, appLogProvider.get());
      co.renmetor.calling.transfer.presentation.view.TransferringFragment_MembersInjector.injectToastManager(fragment, toastManagerProvider.get());
      co.renmetor.calling.transfer.presentation.view.TransferringFragment_MembersInjector.injectTaskStack(fragment, co.renmetor.util.LaunchScreenTaskStackImpl_Factory.newInstance());
      co.renmetor.calling.transfer.presentation.view.TransferringFragment_MembersInjector.injectUserRepository(fragment, userRepositoryProvider.get());
    });
  }

  // The add-caller confirmation (AddCallerConfirmationFragment, AddCallerViewsModule's subcomponent), which the contact
  // picker's add-caller choice opens (active_call_nav_graph): its view-model map holds the add-caller screen's AddCallerViewModel
  // and the added call's controls grid, CallControlsComponentViewModel, as the transferring screen's bindings build it.
  @SuppressWarnings("unchecked")
  private void putAddCallerConfirmationInjectors(Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map) {
    map.put(co.renmetor.calling.addCaller.presentation.view.AddCallerConfirmationFragment.class, () -> (co.renmetor.calling.addCaller.di.AddCallerViewsModule_ContributesAddCallerConfirmationFragment.AddCallerConfirmationFragmentSubcomponent.Factory) instance -> fragment -> {
      Map<Class<?>, Provider> viewModels = new java.util.HashMap<>();
      viewModels.put(co.renmetor.calling.addCaller.presentation.viewmodel.AddCallerViewModel.class,
          (Provider) () -> addCallerViewModelFactoryProvider.get().create(co.renmetor.calling.addCaller.presentation.viewmodel.AddCallerViewModel.class));
      viewModels.put(co.renmetor.calling.components.callControls.view.CallControlsComponentViewModel.class, callControlsComponentViewModelProvider());
      co.renmetor.calling.addCaller.presentation.view.AddCallerConfirmationFragment_MembersInjector.injectAppLog(fragment, appLogProvider.get());
      co.renmetor.calling.addCaller.presentation.view.AddCallerConfirmationFragment_MembersInjector.injectViewModelFactory(fragment, new DaggerViewModelFactory((Map) viewModels));
      co.renmetor.calling.addCaller.presentation.view.AddCallerConfirmationFragment_MembersInjector.injectDialpadThemeProvider(fragment, dialpadThemeProvider.get());
      co.renmetor.calling.addCaller.presentation.view.AddCallerConfirmationFragment_MembersInjector.injectTaskStack(fragment, co.renmetor.util.LaunchScreenTaskStackImpl_Factory.newInstance());
      co.renmetor.calling.addCaller.presentation.view.AddCallerConfirmationFragment_MembersInjector.injectUserRepository(fragment, userRepositoryProvider.get());
    });
  }
}
