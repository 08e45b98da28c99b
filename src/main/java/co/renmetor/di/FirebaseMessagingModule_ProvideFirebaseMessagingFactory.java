package co.renmetor.di;

import com.google.firebase.messaging.FirebaseMessaging;

import rf.e_2;
import rf.h_2;

/**
 * Has no providers. The held module object alone builds the FirebaseMessaging.
 */
public final class FirebaseMessagingModule_ProvideFirebaseMessagingFactory implements e_2<FirebaseMessaging> {
  private final FirebaseMessagingModule module;

  public FirebaseMessagingModule_ProvideFirebaseMessagingFactory(FirebaseMessagingModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    // Calls the module on each get(). This class stores no result.
    return provideFirebaseMessaging(module);
  }

  public static FirebaseMessagingModule_ProvideFirebaseMessagingFactory create(
      FirebaseMessagingModule module) {
    return new FirebaseMessagingModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(FirebaseMessagingModule instance) {
    return h_2.e(instance.provideFirebaseMessaging());
  }
}
