/*
 * Wires the ConversationActivity injection graph: it exposes the activity as a FragmentActivity
 * and generates a child injector subcomponent for each listed fragment and sheet. Every
 * @ContributesAndroidInjector method makes Dagger create a subcomponent whose parent is the
 * component installing this module, so those fragments can inject anything that component
 * provides, including the FragmentActivity binding. The class is internal and abstract because
 * Dagger only reads its annotations and never instantiates it.
 */
package co.renmetor.conversation.di

import androidx.fragment.app.FragmentActivity
import co.renmetor.conversation.presentation.view.AddMemberFragment
import co.renmetor.conversation.presentation.view.BrowseChannelFragment
import co.renmetor.conversation.presentation.view.ChannelActionSheetDialogFragment
import co.renmetor.conversation.presentation.view.ChannelDetailsFragment
import co.renmetor.conversation.presentation.view.ChannelFragment
import co.renmetor.conversation.presentation.view.ChannelMembersFragment
import co.renmetor.conversation.presentation.view.ChannelNotificationSheetFragment
import co.renmetor.conversation.presentation.view.ChannelProfileFragment
import co.renmetor.conversation.presentation.view.ConversationActionSheetDialogFragment
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationFragment
import co.renmetor.conversation.presentation.view.FeedItemReactionSheetFragment
import co.renmetor.conversation.presentation.view.ReactionContactsFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ConversationFrameworkBinder {

    /**
     * Lets dependencies that ask for a FragmentActivity receive the ConversationActivity instance.
     * This requires the installing component to have ConversationActivity bound, as an
     * AndroidInjector subcomponent does for the instance it is created with.
     */
    @Binds
    abstract fun bindsActivity(activity: ConversationActivity): FragmentActivity

    @ContributesAndroidInjector
    abstract fun contributeConversationFragment(): ConversationFragment

    @ContributesAndroidInjector
    abstract fun contributeConversationActionSheetDialogFragment(): ConversationActionSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeChannelFragment(): ChannelFragment

    @ContributesAndroidInjector
    abstract fun contributeChannelProfileFragment(): ChannelProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeChannelNotificationSheetFragment(): ChannelNotificationSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeChannelActionSheetDialogFragment(): ChannelActionSheetDialogFragment

    /**
     * The method name refers to editing, but the injector is generated for ChannelDetailsFragment,
     * the return type.
     */
    @ContributesAndroidInjector
    abstract fun contributeEditChannelFragment(): ChannelDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeChannelMembersFragment(): ChannelMembersFragment

    @ContributesAndroidInjector
    abstract fun contributeAddMemberFragment(): AddMemberFragment

    @ContributesAndroidInjector
    abstract fun contributeBrowseChannelFragment(): BrowseChannelFragment

    @ContributesAndroidInjector
    abstract fun contributeFeedItemReactionSheetFragment(): FeedItemReactionSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeReactionContactsFragment(): ReactionContactsFragment
}
