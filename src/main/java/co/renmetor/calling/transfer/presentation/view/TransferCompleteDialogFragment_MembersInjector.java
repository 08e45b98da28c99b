/*
 * Static helpers that set TransferCompleteDialogFragment's userRepository and taskStack fields
 * directly. Each assigns whatever is passed, including null, and they must run before the fragment
 * reads those fields.
 */
package co.renmetor.calling.transfer.presentation.view;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.LaunchScreenTaskStack;

public final class TransferCompleteDialogFragment_MembersInjector {
  public static void injectUserRepository(TransferCompleteDialogFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTaskStack(TransferCompleteDialogFragment instance,
      LaunchScreenTaskStack taskStack) {
    instance.taskStack = taskStack;
  }
}
