package co.renmetor.di;

import androidx.fragment.app.FragmentActivity;

import co.renmetor.fragment.DialerSearchFragment;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Derives a FragmentActivity from a DialerSearchFragment through DialerSearchHostModule.INSTANCE.
 */
public final class DialerSearchHostModule_ProvidesFragmentActivityFactory implements e_2<FragmentActivity> {
  private final i_2<DialerSearchFragment> fragmentProvider;

  public DialerSearchHostModule_ProvidesFragmentActivityFactory(
      i_2<DialerSearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity(fragmentProvider.get());
  }

  public static DialerSearchHostModule_ProvidesFragmentActivityFactory create(
      i_2<DialerSearchFragment> fragmentProvider) {
    return new DialerSearchHostModule_ProvidesFragmentActivityFactory(fragmentProvider);
  }

  public static FragmentActivity provideFragmentActivity(DialerSearchFragment fragment) {
    // The module method is named provideActivity, not provideFragmentActivity, so a rename must
    // touch both names.
    return h_2.e(DialerSearchHostModule.INSTANCE.provideActivity(fragment));
  }
}
