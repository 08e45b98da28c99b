package co.renmetor.fragment;

import co.renmetor.usecase.GetContactByPhoneNumberUseCase;
import co.renmetor.usecase.GetContactUseCase;

import com.garbeno.logging.AppLog;

/**
 * Sets NewMessageSearchFragment fields directly. The two contact use cases are separate fields of
 * distinct types. Each setter works independently.
 */
public final class NewMessageSearchFragment_MembersInjector {
  public static void injectGetContactUseCase(NewMessageSearchFragment instance,
      GetContactUseCase getContactUseCase) {
    instance.getContactUseCase = getContactUseCase;
  }

  public static void injectGetContactByPhoneNumberUseCase(NewMessageSearchFragment instance,
      GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase) {
    instance.getContactByPhoneNumberUseCase = getContactByPhoneNumberUseCase;
  }

  public static void injectAppLog(NewMessageSearchFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }
}
