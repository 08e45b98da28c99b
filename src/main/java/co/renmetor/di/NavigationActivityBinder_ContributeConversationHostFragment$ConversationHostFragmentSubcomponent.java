/*
 * Declares the injector for ConversationHostFragment; its nested Factory produces an injector
 * bound to one fragment instance.
 */
package co.renmetor.di;

import co.renmetor.conversation.presentation.view.ConversationHostFragment;

import dagger.android.AndroidInjector;

public interface NavigationActivityBinder_ContributeConversationHostFragment$ConversationHostFragmentSubcomponent extends AndroidInjector<ConversationHostFragment> {
    public interface Factory extends AndroidInjector.Factory<ConversationHostFragment> {}
}
