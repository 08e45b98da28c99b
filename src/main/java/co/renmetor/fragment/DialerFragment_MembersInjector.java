package co.renmetor.fragment;

import co.renmetor.searchv2.SearchHost;

import com.garbeno.core.util.TonePlayer;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;
import com.garbeno.util.toast.ToastManager;

/**
 * Writes DialerFragment fields directly. Each field must remain visible within this package and
 * keep its name and type.
 */
public final class DialerFragment_MembersInjector {
  public static void injectSerializer(DialerFragment instance, Serializer serializer) {
    // The value is stored as passed, including null.
    instance.serializer = serializer;
  }

  public static void injectToastManager(DialerFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectTonePlayer(DialerFragment instance, TonePlayer tonePlayer) {
    instance.tonePlayer = tonePlayer;
  }

  public static void injectAppLog(DialerFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectSearchHost(DialerFragment instance, SearchHost searchHost) {
    instance.searchHost = searchHost;
  }
}
