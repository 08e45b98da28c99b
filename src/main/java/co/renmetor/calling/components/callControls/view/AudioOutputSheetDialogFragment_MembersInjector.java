/*
 * Writes three dependencies straight into non-private fields of an AudioOutputSheetDialogFragment.
 * Each static method sets one field on its own, with no null check and no required order, and
 * overwrites any earlier value. Until a method runs, the fragment has received nothing for that
 * field from here.
 */
package co.renmetor.calling.components.callControls.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.theme.ThemeProvider;

public final class AudioOutputSheetDialogFragment_MembersInjector {
    public static void injectViewModelFactory(AudioOutputSheetDialogFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPermissionsOrchestrator(AudioOutputSheetDialogFragment instance,
            PermissionsOrchestrator permissionsOrchestrator) {
        instance.permissionsOrchestrator = permissionsOrchestrator;
    }

    public static void injectThemeProvider(AudioOutputSheetDialogFragment instance,
            ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }
}
