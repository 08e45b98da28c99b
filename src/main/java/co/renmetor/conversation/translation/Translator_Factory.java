/*
 * Builds Translator objects by combining ten injected dependencies with four values known only at
 * the call site: contact key, contact type, coroutine scope and language code. The constructor or
 * create stores the providers once. Each get call reads every provider and passes the results,
 * together with the four call-site values, to newInstance, which calls the Translator constructor.
 * Because get takes arguments, the class cannot implement Dagger's no-argument Factory interface,
 * and callers reach it through Translator_Factory_Impl.
 */
package co.renmetor.conversation.translation;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.Resources;

import co.renmetor.conversation.translation.usecase.GetTranslationOptionsUseCase;
import co.renmetor.conversation.translation.usecase.IdentifyLanguageUseCase;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.provider.local.LocalSettingsProvider;

import dagger.internal.Provider;

public final class Translator_Factory {
  private final Provider<Dialtrack> dialtrackProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  /**
   * This field and the next share the type GetRemoteConfigValueUseCase, so the compiler cannot
   * catch them being swapped; the constructor, create, get and newInstance all keep the primary
   * one before the fallback one.
   */
  private final Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseFallbackProvider;

  private final Provider<GetTranslationOptionsUseCase> getTranslationOptionsUseCaseProvider;

  private final Provider<IdentifyLanguageUseCase> identifyLanguageUseCaseProvider;

  private final Provider<LocalSettingsProvider> localSettingsProviderProvider;

  private final Provider<Resources> resourcesProvider;

  public Translator_Factory(Provider<Dialtrack> dialtrackProvider, Provider<Context> contextProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseFallbackProvider,
      Provider<GetTranslationOptionsUseCase> getTranslationOptionsUseCaseProvider,
      Provider<IdentifyLanguageUseCase> identifyLanguageUseCaseProvider,
      Provider<LocalSettingsProvider> localSettingsProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.dialtrackProvider = dialtrackProvider;
    this.contextProvider = contextProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.remoteConfigValueUseCaseProvider = remoteConfigValueUseCaseProvider;
    this.remoteConfigValueUseCaseFallbackProvider = remoteConfigValueUseCaseFallbackProvider;
    this.getTranslationOptionsUseCaseProvider = getTranslationOptionsUseCaseProvider;
    this.identifyLanguageUseCaseProvider = identifyLanguageUseCaseProvider;
    this.localSettingsProviderProvider = localSettingsProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call reads all ten providers again, so a provider that yields a new object per read gives
   * each Translator its own copy, while one that returns a shared object gives every translator
   * that same object.
   */
  public Translator get(String contactKey, String contactType, CoroutineScope coroutineScope,
      String languageCode) {
    // newInstance takes the call-site values interleaved with the provided ones: contactKey after
    // dialtrack, contactType after context, then coroutineScope and languageCode. contactKey,
    // contactType and languageCode are all String, so passing one in another's slot still
    // compiles.
    return newInstance(dialtrackProvider.get(), contactKey, contextProvider.get(), contactType, coroutineScope, languageCode, contactRepositoryProvider.get(), feedItemRepositoryProvider.get(), remoteConfigValueUseCaseProvider.get(), remoteConfigValueUseCaseFallbackProvider.get(), getTranslationOptionsUseCaseProvider.get(), identifyLanguageUseCaseProvider.get(), localSettingsProviderProvider.get(), resourcesProvider.get());
  }

  /**
   * Only wraps the providers; none of them is read until get is called.
   */
  public static Translator_Factory create(Provider<Dialtrack> dialtrackProvider,
      Provider<Context> contextProvider, Provider<ContactRepository> contactRepositoryProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseFallbackProvider,
      Provider<GetTranslationOptionsUseCase> getTranslationOptionsUseCaseProvider,
      Provider<IdentifyLanguageUseCase> identifyLanguageUseCaseProvider,
      Provider<LocalSettingsProvider> localSettingsProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new Translator_Factory(dialtrackProvider, contextProvider, contactRepositoryProvider, feedItemRepositoryProvider, remoteConfigValueUseCaseProvider, remoteConfigValueUseCaseFallbackProvider, getTranslationOptionsUseCaseProvider, identifyLanguageUseCaseProvider, localSettingsProviderProvider, resourcesProvider);
  }

  /**
   * Calls the Translator constructor with its arguments in the same order and checks none of them,
   * so null strings or a null scope pass straight through to Translator.
   */
  public static Translator newInstance(Dialtrack dialtrack, String contactKey, Context context,
      String contactType, CoroutineScope coroutineScope, String languageCode,
      ContactRepository contactRepository, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase remoteConfigValueUseCase,
      GetRemoteConfigValueUseCase remoteConfigValueUseCaseFallback,
      GetTranslationOptionsUseCase getTranslationOptionsUseCase,
      IdentifyLanguageUseCase identifyLanguageUseCase, LocalSettingsProvider localSettingsProvider,
      Resources resources) {
    return new Translator(dialtrack, contactKey, context, contactType, coroutineScope, languageCode, contactRepository, feedItemRepository, remoteConfigValueUseCase, remoteConfigValueUseCaseFallback, getTranslationOptionsUseCase, identifyLanguageUseCase, localSettingsProvider, resources);
  }
}
