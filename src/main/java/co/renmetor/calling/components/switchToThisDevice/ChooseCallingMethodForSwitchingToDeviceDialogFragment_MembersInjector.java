/*
 * Fills three fields of ChooseCallingMethodForSwitchingToDeviceDialogFragment: its
 * ViewModelProvider.Factory, ThemeProvider and AppLog. Each static method is independent and
 * writes its argument straight into the matching field. The fragment sees these values only after
 * the corresponding method has been called.
 */
package co.renmetor.calling.components.switchToThisDevice;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.logging.AppLog;
import com.garbeno.theme.ThemeProvider;

public final class ChooseCallingMethodForSwitchingToDeviceDialogFragment_MembersInjector {
    public static void injectViewModelFactory(ChooseCallingMethodForSwitchingToDeviceDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectThemeProvider(ChooseCallingMethodForSwitchingToDeviceDialogFragment instance, ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectAppLog(ChooseCallingMethodForSwitchingToDeviceDialogFragment instance, AppLog appLog) {
        instance.appLog = appLog;
    }
}
