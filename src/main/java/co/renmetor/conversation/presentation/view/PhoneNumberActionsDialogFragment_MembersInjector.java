/*
 * Static setters that give a PhoneNumberActionsDialogFragment its calling, conversation and
 * navigation routers, a clipboard and an experiment use case. Each one is a single assignment to
 * its own field.
 */
package co.renmetor.conversation.presentation.view;

import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.router.calling.CallingRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.router.navigation.NavigationRouter;
import com.garbeno.util.clipboard.Clipboard;

public final class PhoneNumberActionsDialogFragment_MembersInjector {
  /**
   * The routers for calling, conversation and navigation go to three distinct fields, so setting
   * one never replaces another.
   */
  public static void setCallingRouter(PhoneNumberActionsDialogFragment instance,
      CallingRouter callingRouter) {
    instance.callingRouter = callingRouter;
  }

  /**
   * A plain assignment only: a null clipboard is stored as given.
   */
  public static void setClipboard(PhoneNumberActionsDialogFragment instance, Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  public static void setConversationRouter(PhoneNumberActionsDialogFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  /**
   * Stored as isTractorSupplyExperimentEnabled, the field the fragment reads. It holds the use case object itself,
   * not a boolean.
   */
  public static void setIsExperimentEnabledUseCase(
      PhoneNumberActionsDialogFragment instance,
      IsTractorSupplyExperimentEnabledUseCase isExperimentEnabledUseCase) {
    instance.isTractorSupplyExperimentEnabled = isExperimentEnabledUseCase;
  }

  public static void setNavigationRouter(PhoneNumberActionsDialogFragment instance,
      NavigationRouter navigationRouter) {
    // Like every setter here, this may run before or after the others, since it writes only
    // navigationRouter.
    instance.navigationRouter = navigationRouter;
  }
}
