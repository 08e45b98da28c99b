/*
 * Writes four dependencies straight into ContactSelectionFragment fields: AppLog, the
 * ContactSelectionViewModel.Factory, a DialpadThemeProvider and a ThemeProvider. Each static
 * method sets one field.
 */
package co.renmetor.calling.contacts.presentation.view;

import co.renmetor.calling.contacts.presentation.viewModel.ContactSelectionViewModel;

import com.garbeno.logging.AppLog;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

public final class ContactSelectionFragment_MembersInjector {
    public static void injectAppLog(ContactSelectionFragment instance, AppLog appLog) {
        instance.appLog = appLog;
    }

    /**
     * The method name says viewModelFactory, but the field it sets is
     * contactSelectionViewModelFactory.
     */
    public static void injectViewModelFactory(ContactSelectionFragment instance, ContactSelectionViewModel.Factory contactSelectionViewModelFactory) {
        instance.contactSelectionViewModelFactory = contactSelectionViewModelFactory;
    }

    public static void injectDialpadThemeProvider(ContactSelectionFragment instance, DialpadThemeProvider dialpadThemeProvider) {
        instance.dialpadThemeProvider = dialpadThemeProvider;
    }

    public static void injectThemeProvider(ContactSelectionFragment instance, ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }
}
