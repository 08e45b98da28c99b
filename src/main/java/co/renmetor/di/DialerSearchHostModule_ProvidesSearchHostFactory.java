/*
 * Supplies a SearchHost built from a DialerSearchFragment. get() fetches the fragment from
 * fragmentProvider on each call and passes it to
 * DialerSearchHostModule.INSTANCE.provideSearchHost, giving the type that the SearchVariant
 * factory in this package takes as its input.
 */
package co.renmetor.di;

import co.renmetor.fragment.DialerSearchFragment;
import co.renmetor.searchv2.SearchHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DialerSearchHostModule_ProvidesSearchHostFactory implements Factory<SearchHost> {
  private final Provider<DialerSearchFragment> fragmentProvider;

  public DialerSearchHostModule_ProvidesSearchHostFactory(
      Provider<DialerSearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchHost get() {
    return provideSearchHost(fragmentProvider.get());
  }

  public static DialerSearchHostModule_ProvidesSearchHostFactory create(
      Provider<DialerSearchFragment> fragmentProvider) {
    return new DialerSearchHostModule_ProvidesSearchHostFactory(fragmentProvider);
  }

  public static SearchHost provideSearchHost(DialerSearchFragment fragment) {
    // A null SearchHost from the module throws NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DialerSearchHostModule.INSTANCE.provideSearchHost(fragment));
  }
}
