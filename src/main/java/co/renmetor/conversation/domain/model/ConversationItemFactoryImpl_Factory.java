/*
 * Constructs ConversationItemFactoryImpl from five collaborators: call, initial-item and
 * smart-reply mappers, Android Resources, and a system feed text factory. Providers for each are
 * stored at construction and resolved only inside get(), which hands the resulting instances to
 * newInstance. newInstance forwards them in order to the constructor. Repeated get() calls
 * therefore resolve the providers again and create a new ConversationItemFactoryImpl each time.
 */
package co.renmetor.conversation.domain.model;

import android.content.res.Resources;

import co.renmetor.conversation.util.SystemFeedItemTextFactory;
import co.renmetor.conversation.util.mapper.ConversationCallItemMapper;
import co.renmetor.conversation.util.mapper.ConversationInitialItemMapper;
import co.renmetor.conversation.util.mapper.ConversationSmartReplyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider fields defer creating each mapper until get(), so building this factory has no cost in
 * dependencies.
 */
public final class ConversationItemFactoryImpl_Factory implements Factory<ConversationItemFactoryImpl> {
  private final Provider<ConversationCallItemMapper> callItemMapperProvider;

  private final Provider<ConversationInitialItemMapper> initialItemMapperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ConversationSmartReplyMapper> smartReplyMapperProvider;

  private final Provider<SystemFeedItemTextFactory> systemFeedTextFactoryProvider;

  public ConversationItemFactoryImpl_Factory(
      Provider<ConversationCallItemMapper> callItemMapperProvider,
      Provider<ConversationInitialItemMapper> initialItemMapperProvider,
      Provider<Resources> resourcesProvider,
      Provider<ConversationSmartReplyMapper> smartReplyMapperProvider,
      Provider<SystemFeedItemTextFactory> systemFeedTextFactoryProvider) {
    this.callItemMapperProvider = callItemMapperProvider;
    this.initialItemMapperProvider = initialItemMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.smartReplyMapperProvider = smartReplyMapperProvider;
    this.systemFeedTextFactoryProvider = systemFeedTextFactoryProvider;
  }

  /**
   * Every get() call invokes all five providers, so the new ConversationItemFactoryImpl receives
   * whatever instances those providers return at that moment.
   */
  @Override
  public ConversationItemFactoryImpl get() {
    return newInstance(callItemMapperProvider.get(), initialItemMapperProvider.get(), resourcesProvider.get(), smartReplyMapperProvider.get(), systemFeedTextFactoryProvider.get());
  }

  /**
   * The parameter order here, in the constructor and in newInstance must stay aligned with
   * ConversationItemFactoryImpl's constructor. Reordering only compiles because all five types
   * differ.
   */
  public static ConversationItemFactoryImpl_Factory create(
      Provider<ConversationCallItemMapper> callItemMapperProvider,
      Provider<ConversationInitialItemMapper> initialItemMapperProvider,
      Provider<Resources> resourcesProvider,
      Provider<ConversationSmartReplyMapper> smartReplyMapperProvider,
      Provider<SystemFeedItemTextFactory> systemFeedTextFactoryProvider) {
    return new ConversationItemFactoryImpl_Factory(callItemMapperProvider, initialItemMapperProvider, resourcesProvider, smartReplyMapperProvider, systemFeedTextFactoryProvider);
  }

  /**
   * Static entry point for building the object directly from already-resolved values, for example
   * with test doubles, without any providers.
   */
  public static ConversationItemFactoryImpl newInstance(ConversationCallItemMapper callItemMapper,
      ConversationInitialItemMapper initialItemMapper, Resources resources,
      ConversationSmartReplyMapper smartReplyMapper, SystemFeedItemTextFactory systemFeedTextFactory) {
    return new ConversationItemFactoryImpl(callItemMapper, initialItemMapper, resources, smartReplyMapper, systemFeedTextFactory);
  }
}
