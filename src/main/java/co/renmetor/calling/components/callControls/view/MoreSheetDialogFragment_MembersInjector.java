/*
 * Writes four dependencies straight into non-private fields of a MoreSheetDialogFragment, one
 * field per static method. There are no null checks, no required order and no guard against
 * overwriting a field. The fragment receives two different factory types, an AndroidX
 * ViewModelProvider.Factory and a MoreSheetMainViewModel.Factory. Because the types differ, one
 * cannot be passed in place of the other.
 */
package co.renmetor.calling.components.callControls.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.calling.components.callControls.view.viewModel.MoreSheetMainViewModel;

import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class MoreSheetDialogFragment_MembersInjector {
    public static void injectViewModelFactory(MoreSheetDialogFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectThemeProvider(MoreSheetDialogFragment instance,
            DialpadThemeProvider dialpadThemeProvider) {
        instance.dialpadThemeProvider = dialpadThemeProvider;
    }

    public static void injectMoreSheetMainViewModelFactory(MoreSheetDialogFragment instance,
            MoreSheetMainViewModel.Factory moreSheetMainViewModelFactory) {
        instance.moreSheetMainViewModelFactory = moreSheetMainViewModelFactory;
    }

    public static void injectToastManager(MoreSheetDialogFragment instance,
            ToastManager toastManager) {
        instance.toastManager = toastManager;
    }
}
