/*
 * Builds GlobalSearchEventHandler objects from a conversation router, a search router and a
 * browser. The public constructor and create() both store the three providers. Each get() pulls
 * one value from every provider and passes them through newInstance() to the handler's
 * constructor, so every call returns a new handler.
 */
package com.garbeno.searchui.global;

import com.garbeno.browser.Browser;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.router.searchV2.SearchV2Router;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalSearchEventHandler_Factory implements Factory<GlobalSearchEventHandler> {
    private final Provider<ConversationRouter> conversationRouter;

    private final Provider<SearchV2Router> searchV2Router;

    private final Provider<Browser> browser;

    public GlobalSearchEventHandler_Factory(Provider<ConversationRouter> conversationRouter,
                                            Provider<SearchV2Router> searchV2Router, Provider<Browser> browser) {
        this.conversationRouter = conversationRouter;
        this.searchV2Router = searchV2Router;
        this.browser = browser;
    }

    /**
     * Providers are read at call time, not when the factory is built, so a dependency is only
     * touched once a handler is actually requested, and it is requested again on every call.
     */
    @Override
    public GlobalSearchEventHandler get() {
        return newInstance(conversationRouter.get(), searchV2Router.get(), browser.get());
    }

    public static GlobalSearchEventHandler_Factory create(Provider<ConversationRouter> conversationRouter,
                                                          Provider<SearchV2Router> searchV2Router,
                                                          Provider<Browser> browser) {
        return new GlobalSearchEventHandler_Factory(conversationRouter, searchV2Router, browser);
    }

    public static GlobalSearchEventHandler newInstance(ConversationRouter conversationRouter,
                                                       SearchV2Router searchV2Router,
                                                       Browser browser) {
        return new GlobalSearchEventHandler(conversationRouter, searchV2Router, browser);
    }
}
