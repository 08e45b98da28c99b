package com.garbeno.searchui.global;

import com.garbeno.browser.Browser;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.router.searchV2.SearchV2Router;

import rf.e_2;
import rf.i_2;

public final class GlobalSearchEventHandler_Factory implements e_2<GlobalSearchEventHandler> {
    private final i_2<ConversationRouter> conversationRouter;

    private final i_2<SearchV2Router> searchV2Router;

    private final i_2<Browser> browser;

    public GlobalSearchEventHandler_Factory(i_2<ConversationRouter> conversationRouter,
                                            i_2<SearchV2Router> searchV2Router, i_2<Browser> browser) {
        this.conversationRouter = conversationRouter;
        this.searchV2Router = searchV2Router;
        this.browser = browser;
    }

    /**
     * Builds a new GlobalSearchEventHandler on every call, reading conversationRouter,
     * searchV2Router and browser afresh each time, so handlers are not shared through this
     * factory.
     */
    @Override
    public GlobalSearchEventHandler get() {
        return newInstance(conversationRouter.get(), searchV2Router.get(), browser.get());
    }

    public static GlobalSearchEventHandler_Factory create(i_2<ConversationRouter> conversationRouter,
                                                          i_2<SearchV2Router> searchV2Router,
                                                          i_2<Browser> browser) {
        return new GlobalSearchEventHandler_Factory(conversationRouter, searchV2Router, browser);
    }

    /**
     * Takes already-resolved values and ignores the held dependencies. The argument order must
     * match the GlobalSearchEventHandler constructor.
     */
    public static GlobalSearchEventHandler newInstance(ConversationRouter conversationRouter,
                                                       SearchV2Router searchV2Router,
                                                       Browser browser) {
        return new GlobalSearchEventHandler(conversationRouter, searchV2Router, browser);
    }
}
