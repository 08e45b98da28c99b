package co.renmetor.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.serialization.Serializer;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

/**
 * Assigns EditContactFragment fields directly. The fields must stay non-private with matching
 * names and types for this class to compile.
 */
public final class EditContactFragment_MembersInjector {
  public static void injectViewModelFactory(EditContactFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A null argument is stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDialtrack(EditContactFragment instance, Dialtrack dialtrack) {
    instance.dialtrack = dialtrack;
  }

  public static void injectSerializer(EditContactFragment instance, Serializer serializer) {
    instance.serializer = serializer;
  }

  public static void injectToastManager(EditContactFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectConversationRouter(EditContactFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void injectThemeProvider(EditContactFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectAppLog(EditContactFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  /**
   * The field name experimentEnabledUseCase differs from its type name, so renaming either one
   * must update this setter.
   */
  public static void injectExperimentEnabledUseCase(EditContactFragment instance,
      IsTractorSupplyExperimentEnabledUseCase experimentEnabledUseCase) {
    instance.experimentEnabledUseCase = experimentEnabledUseCase;
  }

  public static void injectGetRemoteConfigValueUseCase(EditContactFragment instance,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    instance.getRemoteConfigValueUseCase = getRemoteConfigValueUseCase;
  }
}
