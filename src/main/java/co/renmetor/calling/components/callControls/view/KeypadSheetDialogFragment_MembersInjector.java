/*
 * Writes the view-model factory and the dialpad theme provider directly into fields of a
 * KeypadSheetDialogFragment. injectThemeProvider fills the field named dialpadThemeProvider. Each
 * method sets its field independently, without null checks, and overwrites any previous value.
 */
package co.renmetor.calling.components.callControls.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.DialpadThemeProvider;

public final class KeypadSheetDialogFragment_MembersInjector {
    public static void injectViewModelFactory(KeypadSheetDialogFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectThemeProvider(KeypadSheetDialogFragment instance,
            DialpadThemeProvider dialpadThemeProvider) {
        instance.dialpadThemeProvider = dialpadThemeProvider;
    }
}
