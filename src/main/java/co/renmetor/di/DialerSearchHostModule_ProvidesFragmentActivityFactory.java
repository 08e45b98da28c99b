/*
 * Derives a FragmentActivity from a DialerSearchFragment. get() pulls the fragment from its
 * provider on every call and hands it to DialerSearchHostModule.INSTANCE.provideActivity, so the
 * activity comes from whichever fragment the provider yields at that moment.
 */
package co.renmetor.di;

import androidx.fragment.app.FragmentActivity;

import co.renmetor.fragment.DialerSearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DialerSearchHostModule_ProvidesFragmentActivityFactory implements Factory<FragmentActivity> {
  private final Provider<DialerSearchFragment> fragmentProvider;

  public DialerSearchHostModule_ProvidesFragmentActivityFactory(
      Provider<DialerSearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity(fragmentProvider.get());
  }

  public static DialerSearchHostModule_ProvidesFragmentActivityFactory create(
      Provider<DialerSearchFragment> fragmentProvider) {
    return new DialerSearchHostModule_ProvidesFragmentActivityFactory(fragmentProvider);
  }

  public static FragmentActivity provideFragmentActivity(DialerSearchFragment fragment) {
    // The module method called is provideActivity, not provideFragmentActivity; a null result
    // throws NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(DialerSearchHostModule.INSTANCE.provideActivity(fragment));
  }
}
