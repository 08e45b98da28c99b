/*
 * Makes ViewMmsFragment injectable through dagger.android by declaring a subcomponent for it. Its
 * factory is added to the multibound map under the fragment's class key.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ViewMmsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FrameworkBinder_ContributeViewMmsFragment.ViewMmsFragmentSubcomponent.class
)
public abstract class FrameworkBinder_ContributeViewMmsFragment {
  private FrameworkBinder_ContributeViewMmsFragment() {}

  /**
   * Binds the Factory interface itself, so no hand-written factory implementation is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(ViewMmsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewMmsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ViewMmsFragmentSubcomponent extends AndroidInjector<ViewMmsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ViewMmsFragment> {}
  }
}
