/*
 * Static setters that give a ProfilePhotoEditFragment a file-provider string, a policy checker,
 * the theme provider, a toast manager and a ViewModel factory, each assigning one field of the
 * instance with no validation.
 */
package com.garbeno.navigation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.intune.IntunePolicyChecker;
import com.garbeno.util.toast.ToastManager;

public final class ProfilePhotoEditFragment_MembersInjector {
  /**
   * The only plain String dependency among these injectors; it is stored as passed, without any
   * check on its content.
   */
  public static void injectFileProvider(ProfilePhotoEditFragment instance, String fileProvider) {
    instance.fileProvider = fileProvider;
  }

  public static void injectIntunePolicyChecker(ProfilePhotoEditFragment instance,
      IntunePolicyChecker intunePolicyChecker) {
    instance.intunePolicyChecker = intunePolicyChecker;
  }

  public static void injectThemeProvider(ProfilePhotoEditFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectToastManager(ProfilePhotoEditFragment instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectViewModelProviderFactory(ProfilePhotoEditFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
