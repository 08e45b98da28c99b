/*
 * Registers member injection for AddMemberFragment. The @Binds method adds the subcomponent
 * factory to the injector-factory map keyed by AddMemberFragment's class. dagger.android finds
 * that entry by the fragment's class, creates an AddMemberFragmentSubcomponent and injects the
 * fragment.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.AddMemberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to contribute {@link dagger.android.AndroidInjector} into the {@link ClassKey} map.
 */
@dagger.Module(subcomponents = ConversationFrameworkBinder_ContributeAddMemberFragment.AddMemberFragmentSubcomponent.class)
public abstract class ConversationFrameworkBinder_ContributeAddMemberFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; it exists for its
   * annotations.
   */
  private ConversationFrameworkBinder_ContributeAddMemberFragment() {}

  /**
   * The argument comes from the subcomponent declared below. Another binding under the same class
   * key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(AddMemberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddMemberFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddMemberFragmentSubcomponent extends AndroidInjector<AddMemberFragment> {
    /**
     * Dagger implements this factory; create receives the fragment and returns its subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddMemberFragment> {}
  }
}
