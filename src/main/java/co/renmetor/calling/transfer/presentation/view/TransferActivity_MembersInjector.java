/*
 * Static helpers that write a ViewModelProvider.Factory and a DialpadThemeProvider straight into
 * TransferActivity's fields. They do no null check, and the fields must stay visible to this
 * package for the writes to compile.
 */
package co.renmetor.calling.transfer.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.DialpadThemeProvider;

public final class TransferActivity_MembersInjector {
  public static void injectViewModelFactory(TransferActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectThemeProvider(TransferActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }
}
