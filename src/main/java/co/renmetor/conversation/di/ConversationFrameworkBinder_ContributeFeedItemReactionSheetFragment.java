/*
 * Registers how FeedItemReactionSheetFragment gets injected: a subcomponent scoped to that
 * fragment, whose factory is added to the map of AndroidInjector factories keyed by the fragment's
 * class. dagger.android looks up that map entry when the fragment requests injection.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.FeedItemReactionSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ConversationFrameworkBinder_ContributeFeedItemReactionSheetFragment
          .FeedItemReactionSheetFragmentSubcomponent.class
)
public abstract class ConversationFrameworkBinder_ContributeFeedItemReactionSheetFragment {
  /**
   * The private constructor stops instantiation, because the module is read only through its
   * annotations.
   */
  private ConversationFrameworkBinder_ContributeFeedItemReactionSheetFragment() {}

  /**
   * Without the ClassKey, lookup by fragment class would find no factory and injection would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedItemReactionSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedItemReactionSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeedItemReactionSheetFragmentSubcomponent
      extends AndroidInjector<FeedItemReactionSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeedItemReactionSheetFragment> {}
  }
}
