/*
 * Supplies one static setter per dependency of NavigationActivity; each takes the activity and a
 * value and writes that value straight into one of its fields, with no check, copy or return
 * value. The setters share no state and never call each other, so they can run in any order.
 * Because they assign the activity's fields directly from another class in the same package, every
 * target field must stay visible to this package, and renaming a field means renaming its
 * assignment here. callRatingNotifier and wootricViewCase receive dagger.Lazy wrappers, while
 * every other field receives the object itself.
 */
package co.renmetor.activity.navigation;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelProvider;

import co.renmetor.calling.callrating.CallRatingNotifier;
import co.renmetor.usecase.GetVersionStateUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.analytics.GroupInboxTabsAnalytics;
import com.garbeno.browser.Browser;
import com.garbeno.core.data.RecordingRepository;
import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;
import com.garbeno.navigation.analytics.HomeScreenAnalytics;
import com.garbeno.navigation.analytics.ProfileAnalytics;
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.calling.CallingRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.router.launch.LaunchRouter;
import com.garbeno.router.navigation.NavigationRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;
import com.garbeno.wootric.presentation.WootricViewCase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Lazy;

/**
 * Declares no fields, so nothing carries over between calls except what is written into the
 * activity passed in.
 */
public final class NavigationActivity_MembersInjector {
    public static void injectLifecycle(NavigationActivity instance, AppLifecycle lifecycle) {
        // A null lifecycle is stored as given, since nothing here rejects it, and the same holds
        // for every setter in this class.
        instance.appLifecycle = lifecycle;
    }

    public static void injectLog(NavigationActivity instance, AppLog log) {
        instance.appLog = log;
    }

    public static void injectBrowser(NavigationActivity instance, Browser browser) {
        instance.browser = browser;
    }

    /**
     * The Lazy wrapper itself is stored. Nothing here calls into it, so this setter does not obtain
     * any CallRatingNotifier.
     */
    public static void injectCallRatingNotifier(NavigationActivity instance, Lazy<CallRatingNotifier> callRatingNotifier) {
        instance.callRatingNotifier = callRatingNotifier;
    }

    public static void injectCallingRouter(NavigationActivity instance, CallingRouter callingRouter) {
        instance.callingRouter = callingRouter;
    }

    public static void injectConversationRouter(NavigationActivity instance, ConversationRouter conversationRouter) {
        instance.conversationRouter = conversationRouter;
    }

    public static void injectAppAnalytics(NavigationActivity instance, DefaultAppAnalytics appAnalytics) {
        // The field name differs from the setter's name, because injectAppAnalytics writes
        // defaultAnalytics, so trace reads in the activity by the field name.
        instance.defaultAnalytics = appAnalytics;
    }

    public static void injectDialpadThemeProvider(
            NavigationActivity instance, DialpadThemeProvider dialpadThemeProvider) {
        instance.dialpadThemeProvider = dialpadThemeProvider;
    }

    /**
     * Despite the generic method name, this writes the activity's external coroutine scope.
     * Renaming either side must keep the two paired.
     */
    public static void injectDependency(
            NavigationActivity instance, CoroutineScope reloginEventsRepository) {
        // The parameter's name does not describe its CoroutineScope type, and callers are bound
        // only by that type.
        instance.externalScope = reloginEventsRepository;
    }

    public static void injectCrashlytics(NavigationActivity instance, FirebaseCrashlytics crashlytics) {
        instance.firebaseCrashlytics = crashlytics;
    }

    public static void injectRemoteConfigValueUseCase(
            NavigationActivity instance, GetRemoteConfigValueUseCase remoteConfigValueUseCase) {
        instance.getRemoteConfigValueUseCase = remoteConfigValueUseCase;
    }

    public static void injectVersionStateUseCase(
            NavigationActivity instance, GetVersionStateUseCase getVersionStateUseCase) {
        // The value is stored under getVersionState rather than under the setter's name, and the
        // same kind of mismatch applies to isLargeScreen, orchestrator and
        // viewModelProviderFactory below.
        instance.getVersionState = getVersionStateUseCase;
    }

    public static void injectGroupInboxTabsAnalytics(
            NavigationActivity instance, GroupInboxTabsAnalytics groupInboxTabsAnalytics) {
        instance.groupInboxTabsAnalytics = groupInboxTabsAnalytics;
    }

    public static void injectHomeScreenAnalytics(
            NavigationActivity instance, HomeScreenAnalytics homeScreenAnalytics) {
        instance.homeScreenAnalytics = homeScreenAnalytics;
    }

    public static void injectIsLargeScreenUseCase(
            NavigationActivity instance, IsLargeScreenUseCase isLargeScreenUseCase) {
        instance.isLargeScreen = isLargeScreenUseCase;
    }

    public static void injectLaunchRouter(NavigationActivity instance, LaunchRouter launchRouter) {
        instance.launchRouter = launchRouter;
    }

    public static void injectNavigationRouter(
            NavigationActivity instance, NavigationRouter navigationRouter) {
        instance.navigationRouter = navigationRouter;
    }

    public static void injectPermissionsOrchestrator(
            NavigationActivity instance, PermissionsOrchestrator permissionsOrchestrator) {
        instance.orchestrator = permissionsOrchestrator;
    }

    public static void injectProfileAnalytics(
            NavigationActivity instance, ProfileAnalytics profileAnalytics) {
        instance.profileAnalytics = profileAnalytics;
    }

    public static void injectRecordingRepository(
            NavigationActivity instance, RecordingRepository recordingRepository) {
        instance.recordingRepository = recordingRepository;
    }

    public static void injectThemeProvider(
            NavigationActivity instance, ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectToastManager(NavigationActivity instance, ToastManager toastManager) {
        instance.toastManager = toastManager;
    }

    public static void injectViewModelFactory(
            NavigationActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelProviderFactory = viewModelFactory;
    }

    /**
     * As with callRatingNotifier, the Lazy wrapper is stored unopened.
     */
    public static void injectWootricViewCase(
            NavigationActivity instance, Lazy<WootricViewCase> wootricViewCase) {
        // Under Dagger's Lazy contract, the first get() on this wrapper yields the WootricViewCase
        // and every later get() returns that same instance.
        instance.wootricViewCase = wootricViewCase;
    }
}
