/*
 * Supplies FirebaseMessaging from a held FirebaseMessagingModule object. The factory has no
 * provider dependencies, so get() only calls the module's provideFirebaseMessaging.
 */
package co.renmetor.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagingModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final FirebaseMessagingModule module;

  public FirebaseMessagingModule_ProvideFirebaseMessagingFactory(FirebaseMessagingModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static FirebaseMessagingModule_ProvideFirebaseMessagingFactory create(
      FirebaseMessagingModule module) {
    return new FirebaseMessagingModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(FirebaseMessagingModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing FirebaseMessaging fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging());
  }
}
