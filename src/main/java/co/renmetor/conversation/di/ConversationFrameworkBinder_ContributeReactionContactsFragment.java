/*
 * Registers how ReactionContactsFragment gets injected. A dedicated subcomponent is declared, and
 * its factory is added to the class-keyed map of AndroidInjector factories. dagger.android
 * resolves that factory when the fragment is injected.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ReactionContactsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ConversationFrameworkBinder_ContributeReactionContactsFragment
          .ReactionContactsFragmentSubcomponent.class
)
public abstract class ConversationFrameworkBinder_ContributeReactionContactsFragment {
  private ConversationFrameworkBinder_ContributeReactionContactsFragment() {}

  /**
   * The ClassKey must match the fragment's runtime class exactly, or the map lookup misses this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ReactionContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReactionContactsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReactionContactsFragmentSubcomponent
      extends AndroidInjector<ReactionContactsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReactionContactsFragment> {}
  }
}
