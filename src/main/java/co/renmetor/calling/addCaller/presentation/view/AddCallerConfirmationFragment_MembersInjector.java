/*
 * Sets the injected fields of an AddCallerConfirmationFragment: a log, a dialpad theme provider, a
 * ViewModel factory, a launch-screen task stack and a user repository. Each static method writes
 * one field directly on the given instance, so those fields must be non-private. The methods must
 * run before the fragment reads those fields.
 */
package co.renmetor.calling.addCaller.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.LaunchScreenTaskStack;
import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;

public final class AddCallerConfirmationFragment_MembersInjector {
  public static void injectAppLog(AddCallerConfirmationFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectDialpadThemeProvider(AddCallerConfirmationFragment instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectViewModelFactory(AddCallerConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any factory already stored; if this is called twice, only the second value remains.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTaskStack(AddCallerConfirmationFragment instance,
      LaunchScreenTaskStack taskStack) {
    instance.taskStack = taskStack;
  }

  public static void injectUserRepository(AddCallerConfirmationFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
