/*
 * Sets seven dependencies on a ContactCenterFragment by assigning its fields directly: routers for
 * calling and conversations, a Clock, two theme providers, a toast manager and the view model
 * factory. Each static method writes one field and reads nothing, so call order does not matter
 * and a null argument is stored as is. The fields must be visible from this package for these
 * assignments to compile.
 */
package com.garbeno.groupinboxtabs.ui;

import com.garbeno.router.calling.CallingRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

import java.time.Clock;

public final class ContactCenterFragment_MembersInjector {
    public static void injectCallingRouter(ContactCenterFragment contactCenterFragment, CallingRouter callingRouter) {
        contactCenterFragment.callingRouter = callingRouter;
    }

    public static void injectClock(ContactCenterFragment contactCenterFragment, Clock clock) {
        contactCenterFragment.clock = clock;
    }

    public static void injectConversationRouter(ContactCenterFragment contactCenterFragment, ConversationRouter conversationRouter) {
        contactCenterFragment.conversationRouter = conversationRouter;
    }

    public static void injectDialpadThemeProvider(ContactCenterFragment contactCenterFragment, DialpadThemeProvider dialpadThemeProvider) {
        contactCenterFragment.dialpadThemeProvider = dialpadThemeProvider;
    }

    public static void injectThemeProvider(ContactCenterFragment contactCenterFragment, ThemeProvider themeProvider) {
        contactCenterFragment.themeProvider = themeProvider;
    }

    public static void injectToastManager(ContactCenterFragment contactCenterFragment, ToastManager toastManager) {
        contactCenterFragment.toastManager = toastManager;
    }

    /**
     * The method name says view model factory, but the target field is viewModelProviderFactory,
     * so renaming that field means changing this line as well.
     */
    public static void injectViewModelFactory(ContactCenterFragment contactCenterFragment, ContactCenterViewModel.Factory factory) {
        contactCenterFragment.viewModelProviderFactory = factory;
    }
}
