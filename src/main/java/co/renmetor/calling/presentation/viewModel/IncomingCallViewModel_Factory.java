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

import rf.e_2;
import rf.i_2;

/**
 * Builds IncomingCallViewModel from twelve holders. They are kept in one order across the fields,
 * constructor, create, get and newInstance, so a new dependency must take the same slot in each.
 */
public final class IncomingCallViewModel_Factory implements e_2<IncomingCallViewModel> {
  /**
   * Application and Resources are separate dependencies, and neither is obtained from the other
   * here.
   */
  private final i_2<Application> application;

  private final i_2<AppLog> appLog;

  private final i_2<ActiveCallRepository> activeCallRepository;

  private final i_2<CallingIntentsHandler> callingIntentsHandler;

  private final i_2<CallingNotificationManager> callingNotificationManager;

  private final i_2<CallingPermissionsManager> callingPermissionsManager;

  private final i_2<ConversationRouter> conversationRouter;

  private final i_2<PhoneNumberScanner> phoneNumberScanner;

  private final i_2<UserRepository> userRepository;

  private final i_2<Resources> resources;

  private final i_2<SelectedCallUseCase> selectedCallUseCase;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

  public IncomingCallViewModel_Factory(i_2<Application> application,
      i_2<AppLog> appLog,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<CallingIntentsHandler> callingIntentsHandler,
      i_2<CallingNotificationManager> callingNotificationManager,
      i_2<CallingPermissionsManager> callingPermissionsManager,
      i_2<ConversationRouter> conversationRouter,
      i_2<PhoneNumberScanner> phoneNumberScanner,
      i_2<UserRepository> userRepository, i_2<Resources> resources,
      i_2<SelectedCallUseCase> selectedCallUseCase,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase) {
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

  @Override
  public IncomingCallViewModel get() {
    // Resolves all twelve holders at once and returns a new view model on every call.
    // SelectedCallUseCase is fetched with get() here, unlike
    // ActiveCallPermissionsViewModel_Factory, which passes it through d_2.b.
    return newInstance(application.get(), appLog.get(), activeCallRepository.get(), callingIntentsHandler.get(), callingNotificationManager.get(), callingPermissionsManager.get(), conversationRouter.get(), phoneNumberScanner.get(), userRepository.get(), resources.get(), selectedCallUseCase.get(), getRemoteConfigValueUseCase.get());
  }

  public static IncomingCallViewModel_Factory create(i_2<Application> application,
      i_2<AppLog> appLog,
      i_2<ActiveCallRepository> activeCallRepository,
      i_2<CallingIntentsHandler> callingIntentsHandler,
      i_2<CallingNotificationManager> callingNotificationManager,
      i_2<CallingPermissionsManager> callingPermissionsManager,
      i_2<ConversationRouter> conversationRouter,
      i_2<PhoneNumberScanner> phoneNumberScanner,
      i_2<UserRepository> userRepository, i_2<Resources> resources,
      i_2<SelectedCallUseCase> selectedCallUseCase,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase) {
    return new IncomingCallViewModel_Factory(application, appLog, activeCallRepository, callingIntentsHandler, callingNotificationManager, callingPermissionsManager, conversationRouter, phoneNumberScanner, userRepository, resources, selectedCallUseCase, getRemoteConfigValueUseCase);
  }

  /**
   * All twelve parameter types are distinct, so a misordered call fails to compile.
   */
  public static IncomingCallViewModel newInstance(Application application, AppLog appLog,
      ActiveCallRepository activeCallRepository, CallingIntentsHandler callingIntentsHandler,
      CallingNotificationManager callingNotificationManager,
      CallingPermissionsManager callingPermissionsManager,
      ConversationRouter conversationRouter, PhoneNumberScanner phoneNumberScanner,
      UserRepository userRepository, Resources resources, SelectedCallUseCase selectedCallUseCase,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    return new IncomingCallViewModel(application, appLog, activeCallRepository, callingIntentsHandler, callingNotificationManager, callingPermissionsManager, conversationRouter, phoneNumberScanner, userRepository, resources, selectedCallUseCase, getRemoteConfigValueUseCase);
  }
}
