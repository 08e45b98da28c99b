/*
 * Builds IncomingCallViewModel objects from twelve providers. They supply the Application,
 * logging, the active-call repository, calling intents and notifications, the calling permissions
 * manager, a conversation router, a phone-number scanner, the user repository, Android resources,
 * the selected-call use case and remote config lookup. The constructor or create keeps the
 * providers, and get() passes their values in the same fixed order to newInstance, which runs the
 * view model's constructor. None is deferred through a Lazy, so every dependency exists before the
 * view model does.
 */
package co.renmetor.calling.presentation.viewModel;

import android.app.Application;
import android.content.res.Resources;

import co.renmetor.calling.domain.usecase.SelectedCallUseCase;
import co.renmetor.calling.notifications.models.CallingIntentsHandler;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.core.util.PhoneNumberScanner;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.conversation.ConversationRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncomingCallViewModel_Factory implements Factory<IncomingCallViewModel> {
  /**
   * Both the Application and Resources are supplied. Resources is not derived from the Application
   * here, so the two come from separate providers.
   */
  private final Provider<Application> application;

  private final Provider<AppLog> appLog;

  private final Provider<ActiveCallRepository> activeCallRepository;

  private final Provider<CallingIntentsHandler> callingIntentsHandler;

  private final Provider<CallingNotificationManager> callingNotificationManager;

  /**
   * ActiveCallPermissionsViewModel_Factory takes this same CallingPermissionsManager type. Which
   * implementation arrives is decided by the binding behind this provider, not here.
   */
  private final Provider<CallingPermissionsManager> callingPermissionsManager;

  private final Provider<ConversationRouter> conversationRouter;

  private final Provider<PhoneNumberScanner> phoneNumberScanner;

  private final Provider<UserRepository> userRepository;

  private final Provider<Resources> resources;

  private final Provider<SelectedCallUseCase> selectedCallUseCase;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

  /**
   * All twelve types differ, so passing the holders from create in a different order would not
   * compile. The constructor calls none of them, so building the factory never triggers dependency
   * work.
   */
  public IncomingCallViewModel_Factory(Provider<Application> application,
      Provider<AppLog> appLog,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallingIntentsHandler> callingIntentsHandler,
      Provider<CallingNotificationManager> callingNotificationManager,
      Provider<CallingPermissionsManager> callingPermissionsManager,
      Provider<ConversationRouter> conversationRouter,
      Provider<PhoneNumberScanner> phoneNumberScanner,
      Provider<UserRepository> userRepository, Provider<Resources> resources,
      Provider<SelectedCallUseCase> selectedCallUseCase,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase) {
    this.application = application;
    this.appLog = appLog;
    this.activeCallRepository = activeCallRepository;
    this.callingIntentsHandler = callingIntentsHandler;
    this.callingNotificationManager = callingNotificationManager;
    this.callingPermissionsManager = callingPermissionsManager;
    this.conversationRouter = conversationRouter;
    this.phoneNumberScanner = phoneNumberScanner;
    this.userRepository = userRepository;
    this.resources = resources;
    this.selectedCallUseCase = selectedCallUseCase;
    this.getRemoteConfigValueUseCase = getRemoteConfigValueUseCase;
  }

  /**
   * Worked order: application is resolved first and getRemoteConfigValueUseCase twelfth. A failure
   * in the sixth, callingPermissionsManager, leaves the last six unrequested and returns no view
   * model.
   */
  @Override
  public IncomingCallViewModel get() {
    // Resolves all twelve holders at once and returns a new view model on every call.
    // SelectedCallUseCase is fetched with get() here, unlike
    // ActiveCallPermissionsViewModel_Factory, which passes it through DoubleCheck.lazy.
    return newInstance(application.get(), appLog.get(), activeCallRepository.get(), callingIntentsHandler.get(), callingNotificationManager.get(), callingPermissionsManager.get(), conversationRouter.get(), phoneNumberScanner.get(), userRepository.get(), resources.get(), selectedCallUseCase.get(), getRemoteConfigValueUseCase.get());
  }

  /**
   * Static twin of the constructor with identical parameters. It adds no checks or caching.
   */
  public static IncomingCallViewModel_Factory create(Provider<Application> application,
      Provider<AppLog> appLog,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallingIntentsHandler> callingIntentsHandler,
      Provider<CallingNotificationManager> callingNotificationManager,
      Provider<CallingPermissionsManager> callingPermissionsManager,
      Provider<ConversationRouter> conversationRouter,
      Provider<PhoneNumberScanner> phoneNumberScanner,
      Provider<UserRepository> userRepository, Provider<Resources> resources,
      Provider<SelectedCallUseCase> selectedCallUseCase,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase) {
    return new IncomingCallViewModel_Factory(application, appLog, activeCallRepository, callingIntentsHandler, callingNotificationManager, callingPermissionsManager, conversationRouter, phoneNumberScanner, userRepository, resources, selectedCallUseCase, getRemoteConfigValueUseCase);
  }

  /**
   * Accepts ready values rather than providers, so a caller can build a view model without a
   * graph. Each argument goes to the constructor unchanged, nulls included.
   */
  public static IncomingCallViewModel newInstance(Application application, AppLog appLog,
      ActiveCallRepository activeCallRepository, CallingIntentsHandler callingIntentsHandler,
      CallingNotificationManager callingNotificationManager,
      CallingPermissionsManager callingPermissionsManager,
      ConversationRouter conversationRouter, PhoneNumberScanner phoneNumberScanner,
      UserRepository userRepository, Resources resources, SelectedCallUseCase selectedCallUseCase,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    // This is the only place in the class that invokes the IncomingCallViewModel constructor.
    // get() reaches it through newInstance.
    return new IncomingCallViewModel(application, appLog, activeCallRepository, callingIntentsHandler, callingNotificationManager, callingPermissionsManager, conversationRouter, phoneNumberScanner, userRepository, resources, selectedCallUseCase, getRemoteConfigValueUseCase);
  }
}
