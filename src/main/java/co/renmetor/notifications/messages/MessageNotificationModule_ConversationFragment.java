/*
 * Registers, for dagger.android, how ConversationFragment instances get their members injected.
 * The binding puts the subcomponent's factory into a map keyed by the ConversationFragment class,
 * and the subcomponent named in the module annotation supplies that factory.
 */
package co.renmetor.notifications.messages;

import co.renmetor.fragment.ConversationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MessageNotificationModule_ConversationFragment.ConversationFragmentSubcomponent.class
)
public abstract class MessageNotificationModule_ConversationFragment {
  /**
   * The private constructor means the module is never instantiated or subclassed elsewhere; Dagger
   * reads only its annotations.
   */
  private MessageNotificationModule_ConversationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConversationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConversationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConversationFragmentSubcomponent extends
      AndroidInjector<ConversationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationFragment> {}
  }
}
