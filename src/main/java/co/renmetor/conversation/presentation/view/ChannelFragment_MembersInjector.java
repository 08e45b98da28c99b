/*
 * Fills the injectable fields of a ChannelFragment from ten providers. The field owner decides
 * which helper sets each one: the Android injector goes through the DaggerFragment injector, eight
 * fields go through BaseConversationFragment's injector, and the reactions decorator, declared on
 * ChannelFragment itself, is set here. injectMembers asks each provider for a value on every call,
 * so each injection gets whatever the providers return at that time. The providers are stored at
 * construction and never replaced.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.conversation.ConversationAnalytics;
import co.renmetor.conversation.messaging.MessageComposer;
import co.renmetor.conversation.reactions.ReactionsDecorator;
import co.renmetor.conversation.richmedia.RichMediaDecorator;
import co.renmetor.conversation.richmedia.custommedia.CustomRichMediaExtractor;
import co.renmetor.core.util.AppLog;
import co.renmetor.core.util.ToastManager;

import com.garbeno.permissions.PermissionsOrchestrator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * A single instance can inject any number of fragments, since it holds only providers and no
 * per-fragment state.
 */
public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppLog> appLogProvider;

    private final Provider<ConversationAnalytics> analyticsProvider;

    private final Provider<CustomRichMediaExtractor> customRichMediaExtractorProvider;

    private final Provider<MessageComposer> messageComposerProvider;

    private final Provider<PermissionsOrchestrator> orchestratorProvider;

    private final Provider<ToastManager> toastManagerProvider;

    private final Provider<RichMediaDecorator> richMediaDecoratorProvider;

    /**
     * This supplies the factory used to obtain view models, and it is injected through the base
     * conversation fragment.
     */
    private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * This provider is used only for the field that ChannelFragment declares itself, not for any
     * field of the base class.
     */
    private final Provider<ReactionsDecorator> reactionsDecoratorProvider;

    /**
     * The parameters follow the order in which injectMembers sets the fields, with the Android
     * injector first and the reactions decorator last.
     */
    public ChannelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppLog> appLogProvider, Provider<ConversationAnalytics> analyticsProvider,
      Provider<CustomRichMediaExtractor> customRichMediaExtractorProvider,
      Provider<MessageComposer> messageComposerProvider,
      Provider<PermissionsOrchestrator> orchestratorProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<RichMediaDecorator> richMediaDecoratorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ReactionsDecorator> reactionsDecoratorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appLogProvider = appLogProvider;
        this.analyticsProvider = analyticsProvider;
        this.customRichMediaExtractorProvider = customRichMediaExtractorProvider;
        this.messageComposerProvider = messageComposerProvider;
        this.orchestratorProvider = orchestratorProvider;
        this.toastManagerProvider = toastManagerProvider;
        this.richMediaDecoratorProvider = richMediaDecoratorProvider;
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.reactionsDecoratorProvider = reactionsDecoratorProvider;
    }

    /**
     * This static entry point is equal to calling the constructor and adds no caching.
     */
    public static MembersInjector<ChannelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppLog> appLogProvider, Provider<ConversationAnalytics> analyticsProvider,
      Provider<CustomRichMediaExtractor> customRichMediaExtractorProvider,
      Provider<MessageComposer> messageComposerProvider,
      Provider<PermissionsOrchestrator> orchestratorProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<RichMediaDecorator> richMediaDecoratorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<ReactionsDecorator> reactionsDecoratorProvider) {
        return new ChannelFragment_MembersInjector(androidInjectorProvider, appLogProvider, analyticsProvider, customRichMediaExtractorProvider, messageComposerProvider, orchestratorProvider, toastManagerProvider, richMediaDecoratorProvider, viewModelProviderFactoryProvider, reactionsDecoratorProvider);
    }

    /**
     * Fields are set from superclass to subclass. The DaggerFragment field comes first, then the
     * BaseConversationFragment fields, then the ChannelFragment field, so base-class setup is
     * complete before the subclass field is written.
     */
    @Override
    public void injectMembers(ChannelFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Delegating to the base class's injector keeps the rules for its fields in one place,
        // shared by every subclass.
        BaseConversationFragment_MembersInjector.injectAppLog(instance, appLogProvider.get());
        BaseConversationFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseConversationFragment_MembersInjector.injectCustomRichMediaExtractor(instance, customRichMediaExtractorProvider.get());
        BaseConversationFragment_MembersInjector.injectMessageComposer(instance, messageComposerProvider.get());
        BaseConversationFragment_MembersInjector.injectOrchestrator(instance, orchestratorProvider.get());
        BaseConversationFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
        BaseConversationFragment_MembersInjector.injectRichMediaDecorator(instance, richMediaDecoratorProvider.get());
        BaseConversationFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        // This is the only field written here directly. Any new field declared on ChannelFragment
        // needs a matching static injector and a call added at this point.
        injectReactionsDecorator(instance, reactionsDecoratorProvider.get());
    }

    /**
     * The qualifier picks the ReactionsDecorator binding named ReactionsDecoratorImpl, so another
     * binding of the same type is not used here.
     */
    @Named(
        value = "ReactionsDecoratorImpl"
    )
    public static void injectReactionsDecorator(ChannelFragment instance,
      ReactionsDecorator reactionsDecorator) {
        // The field is assigned directly, so ChannelFragment must keep it non-private and
        // reachable from this package.
        instance.reactionsDecorator = reactionsDecorator;
    }
}
