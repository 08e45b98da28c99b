/*
 * Supplies MessageNotificationFactoryImpl from thirteen dependencies: logging, a Context, the
 * person, smart reply, summary style, message actions, MMS URI and should-post use cases, an
 * IntunePolicyChecker, IsTractorSupplyExperimentEnabledUseCase, the intent and text factories, and
 * the user repository. The constructor and create only store the providers. get() resolves all
 * thirteen in field order and passes them to newInstance. newInstance calls the constructor and
 * returns a new object each time.
 */
package co.renmetor.notifications.messages;

import android.content.Context;

import co.renmetor.conversation.notifications.GetNotificationSmartReplyUseCase;
import co.renmetor.conversation.notifications.NotificationTextFactory;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.util.intune.IntunePolicyChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class MessageNotificationFactoryImpl_Factory implements Factory<MessageNotificationFactoryImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed by the interface CreatePersonUseCase, not CreatePersonUseCaseImpl. The same holds for
   * the summary style, message actions, MMS URI, intent factory and should-post providers, so
   * which implementation arrives is decided where those providers are bound, not here.
   */
  private final Provider<CreatePersonUseCase> createPersonUseCaseProvider;

  /**
   * Several field names are shorter than their types, for example smartReplyUseCaseProvider for
   * GetNotificationSmartReplyUseCase. Match by type, not by name, when editing the argument lists.
   */
  private final Provider<GetNotificationSmartReplyUseCase> smartReplyUseCaseProvider;

  private final Provider<GetSummaryNotificationStyleUseCase> summaryStyleUseCaseProvider;

  private final Provider<GetMessageNotificationActionsUseCase> messageActionsUseCaseProvider;

  private final Provider<GetNotificationMmsUriUseCase> mmsUriUseCaseProvider;

  private final Provider<IntunePolicyChecker> intunePolicyCheckerProvider;

  private final Provider<IsTractorSupplyExperimentEnabledUseCase> tractorSupplyExperimentUseCaseProvider;

  /**
   * NotificationIntentFactory belongs to this package, while NotificationTextFactory is imported
   * from conversation.notifications.
   */
  private final Provider<NotificationIntentFactory> notificationIntentFactoryProvider;

  private final Provider<NotificationTextFactory> notificationTextFactoryProvider;

  private final Provider<ShouldPostNotificationUseCase> shouldPostNotificationUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor calls no provider. Resolution waits until get(), so each dependency is only
   * built when a MessageNotificationFactoryImpl is requested.
   */
  public MessageNotificationFactoryImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<Context> contextProvider,
      Provider<CreatePersonUseCase> createPersonUseCaseProvider,
      Provider<GetNotificationSmartReplyUseCase> smartReplyUseCaseProvider,
      Provider<GetSummaryNotificationStyleUseCase> summaryStyleUseCaseProvider,
      Provider<GetMessageNotificationActionsUseCase> messageActionsUseCaseProvider,
      Provider<GetNotificationMmsUriUseCase> mmsUriUseCaseProvider,
      Provider<IntunePolicyChecker> intunePolicyCheckerProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> tractorSupplyExperimentUseCaseProvider,
      Provider<NotificationIntentFactory> notificationIntentFactoryProvider,
      Provider<NotificationTextFactory> notificationTextFactoryProvider,
      Provider<ShouldPostNotificationUseCase> shouldPostNotificationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.contextProvider = contextProvider;
    this.createPersonUseCaseProvider = createPersonUseCaseProvider;
    this.smartReplyUseCaseProvider = smartReplyUseCaseProvider;
    this.summaryStyleUseCaseProvider = summaryStyleUseCaseProvider;
    this.messageActionsUseCaseProvider = messageActionsUseCaseProvider;
    this.mmsUriUseCaseProvider = mmsUriUseCaseProvider;
    this.intunePolicyCheckerProvider = intunePolicyCheckerProvider;
    this.tractorSupplyExperimentUseCaseProvider = tractorSupplyExperimentUseCaseProvider;
    this.notificationIntentFactoryProvider = notificationIntentFactoryProvider;
    this.notificationTextFactoryProvider = notificationTextFactoryProvider;
    this.shouldPostNotificationUseCaseProvider = shouldPostNotificationUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MessageNotificationFactoryImpl get() {
    // All thirteen provider calls finish before the constructor runs. An exception from any
    // provider aborts the call and leaves the later providers unresolved. The argument order must
    // equal the parameter order of newInstance; all the types are distinct, so a misordering fails
    // to compile.
    return newInstance(appLogProvider.get(), contextProvider.get(), createPersonUseCaseProvider.get(), smartReplyUseCaseProvider.get(), summaryStyleUseCaseProvider.get(), messageActionsUseCaseProvider.get(), mmsUriUseCaseProvider.get(), intunePolicyCheckerProvider.get(), tractorSupplyExperimentUseCaseProvider.get(), notificationIntentFactoryProvider.get(), notificationTextFactoryProvider.get(), shouldPostNotificationUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Forwards to the constructor unchanged. The thirteen providers must be given in the same order
   * as the fields.
   */
  public static MessageNotificationFactoryImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<Context> contextProvider,
      Provider<CreatePersonUseCase> createPersonUseCaseProvider,
      Provider<GetNotificationSmartReplyUseCase> smartReplyUseCaseProvider,
      Provider<GetSummaryNotificationStyleUseCase> summaryStyleUseCaseProvider,
      Provider<GetMessageNotificationActionsUseCase> messageActionsUseCaseProvider,
      Provider<GetNotificationMmsUriUseCase> mmsUriUseCaseProvider,
      Provider<IntunePolicyChecker> intunePolicyCheckerProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> tractorSupplyExperimentUseCaseProvider,
      Provider<NotificationIntentFactory> notificationIntentFactoryProvider,
      Provider<NotificationTextFactory> notificationTextFactoryProvider,
      Provider<ShouldPostNotificationUseCase> shouldPostNotificationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MessageNotificationFactoryImpl_Factory(appLogProvider, contextProvider, createPersonUseCaseProvider, smartReplyUseCaseProvider, summaryStyleUseCaseProvider, messageActionsUseCaseProvider, mmsUriUseCaseProvider, intunePolicyCheckerProvider, tractorSupplyExperimentUseCaseProvider, notificationIntentFactoryProvider, notificationTextFactoryProvider, shouldPostNotificationUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Builds the notification factory from already-resolved values with no null checks. Any
   * validation is left to the MessageNotificationFactoryImpl constructor.
   */
  public static MessageNotificationFactoryImpl newInstance(AppLog appLog, Context context,
      CreatePersonUseCase createPersonUseCase,
      GetNotificationSmartReplyUseCase smartReplyUseCase,
      GetSummaryNotificationStyleUseCase summaryStyleUseCase,
      GetMessageNotificationActionsUseCase messageActionsUseCase,
      GetNotificationMmsUriUseCase mmsUriUseCase, IntunePolicyChecker intunePolicyChecker,
      IsTractorSupplyExperimentEnabledUseCase tractorSupplyExperimentUseCase,
      NotificationIntentFactory notificationIntentFactory,
      NotificationTextFactory notificationTextFactory,
      ShouldPostNotificationUseCase shouldPostNotificationUseCase, UserRepository userRepository) {
    return new MessageNotificationFactoryImpl(appLog, context, createPersonUseCase, smartReplyUseCase, summaryStyleUseCase, messageActionsUseCase, mmsUriUseCase, intunePolicyChecker, tractorSupplyExperimentUseCase, notificationIntentFactory, notificationTextFactory, shouldPostNotificationUseCase, userRepository);
  }
}
