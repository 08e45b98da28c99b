/*
 * Contributes eight view models to the ViewModel multibinding map, each keyed by its own class
 * through @ViewModelKey. Code injecting that map looks a view model up by class and gets the entry
 * contributed here. Every key must be unique across all modules contributing to the same map, or
 * Dagger reports a duplicate map key at compile time.
 */
package co.renmetor.conversation.di

import androidx.lifecycle.ViewModel
import com.garbeno.composer.gallery.MediaGalleryViewModel
import co.renmetor.conversation.presentation.view.FeedItemActionSheetViewModel
import co.renmetor.conversation.presentation.viewmodel.AddMemberViewModel
import co.renmetor.conversation.presentation.viewmodel.BrowseChannelsViewModel
import co.renmetor.conversation.presentation.viewmodel.ChannelViewModel
import co.renmetor.conversation.presentation.viewmodel.ConversationViewModel
import co.renmetor.conversation.presentation.viewmodel.FeedItemReactionsViewModel
import co.renmetor.conversation.presentation.viewmodel.ProfileViewModel
import co.renmetor.core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddMemberViewModel::class)
    fun bindAddMemberViewModel(
        viewModel: AddMemberViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedItemReactionsViewModel::class)
    fun bindFeedItemReactionsViewModel(
        viewModel: FeedItemReactionsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    fun bindProfileViewModel(
        viewModel: ProfileViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowseChannelsViewModel::class)
    fun bindsBrowseChannelsViewModel(
        vm: BrowseChannelsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelViewModel::class)
    fun bindsChannelViewModel(
        vm: ChannelViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConversationViewModel::class)
    fun bindsConversationViewModel(
        viewModel: ConversationViewModel
    ): ViewModel

    /**
     * FeedItemActionSheetViewModel lives in the view package rather than the viewmodel package;
     * Dagger only needs its class for the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedItemActionSheetViewModel::class)
    fun bindsFeedItemActionSheetViewModel(
        vm: FeedItemActionSheetViewModel
    ): ViewModel

    /**
     * MediaGalleryViewModel comes from the com.garbeno composer package but is registered in this
     * feature's map, so it can be injected wherever this module is installed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MediaGalleryViewModel::class)
    fun bindsMediaGalleryViewModel(
        viewModel: MediaGalleryViewModel
    ): ViewModel
}
