/*
 * Stores a GroupNavigationViewModel.Factory in the given GroupNavigationFragment's
 * viewModelFactory field, with no null check.
 */
package co.renmetor.fragment.navigation;

import co.renmetor.viewmodel.GroupNavigationViewModel;

public final class GroupNavigationFragment_MembersInjector {

  public static void injectViewModelFactory(GroupNavigationFragment instance,
      GroupNavigationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
