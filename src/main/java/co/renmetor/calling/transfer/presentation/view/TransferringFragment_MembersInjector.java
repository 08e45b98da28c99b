/*
 * Static helpers that write seven dependencies straight into TransferringFragment's fields, one
 * field per method, with no null checks. The methods do not depend on each other, so their order
 * does not matter, but all must finish before the fragment uses those fields.
 */
package co.renmetor.calling.transfer.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.calling.transfer.presentation.viewModel.TransferringViewModel;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.LaunchScreenTaskStack;
import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class TransferringFragment_MembersInjector {
  public static void injectViewModelFactory(TransferringFragment instance,
      TransferringViewModel.Factory viewModelFactory) {
    // The method name and parameter name differ from the target field,
    // transferringViewModelFactory.
    instance.transferringViewModelFactory = viewModelFactory;
  }

  public static void injectDialpadThemeProvider(TransferringFragment instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectLogger(TransferringFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectToastManager(TransferringFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectTaskStack(TransferringFragment instance, LaunchScreenTaskStack taskStack) {
    instance.taskStack = taskStack;
  }

  public static void injectUserRepository(TransferringFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDefaultViewModelFactory(TransferringFragment instance,
      ViewModelProvider.Factory defaultViewModelFactory) {
    // Sets viewModelProviderFactory, a second factory field separate from
    // transferringViewModelFactory. The two injectors take different types, so mixing them up
    // would not compile.
    instance.viewModelProviderFactory = defaultViewModelFactory;
  }
}
