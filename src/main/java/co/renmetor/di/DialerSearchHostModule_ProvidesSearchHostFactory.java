package co.renmetor.di;

import co.renmetor.fragment.DialerSearchFragment;
import co.renmetor.searchv2.SearchHost;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Derives the SearchHost from the same DialerSearchFragment type that the activity factory takes.
 */
public final class DialerSearchHostModule_ProvidesSearchHostFactory implements e_2<SearchHost> {
  private final i_2<DialerSearchFragment> fragmentProvider;

  public DialerSearchHostModule_ProvidesSearchHostFactory(
      i_2<DialerSearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchHost get() {
    // The fragment is fetched again on each call, and this class holds no SearchHost.
    return provideSearchHost(fragmentProvider.get());
  }

  public static DialerSearchHostModule_ProvidesSearchHostFactory create(
      i_2<DialerSearchFragment> fragmentProvider) {
    return new DialerSearchHostModule_ProvidesSearchHostFactory(fragmentProvider);
  }

  public static SearchHost provideSearchHost(DialerSearchFragment fragment) {
    return h_2.e(DialerSearchHostModule.INSTANCE.provideSearchHost(fragment));
  }
}
