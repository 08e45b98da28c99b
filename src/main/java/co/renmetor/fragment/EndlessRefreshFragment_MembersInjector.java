package co.renmetor.fragment;

import androidx.lifecycle.ViewModel;

import co.renmetor.viewmodel.networkpresentation.NetworkPresentationViewModelFactory;

/**
 * Sets the EndlessRefreshFragment field; subclasses' injectors call it first. No null check is made.
 */
public final class EndlessRefreshFragment_MembersInjector {

  public static <A, VM extends ViewModel> void injectViewModelFactory(
      EndlessRefreshFragment<A, VM> instance,
      NetworkPresentationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
