/*
 * Static helpers that fill the login API, login delegate and user repository fields of a
 * LoginContentProvider.
 */
package co.renmetor.uclogin;

import co.renmetor.uclogin.network.UcLoginApi;

import com.garbeno.core.data.UserRepositoryImpl;
import com.garbeno.login.domain.LoginDelegate;

public final class LoginContentProvider_MembersInjector {
  public static void injectUcLoginApi(LoginContentProvider instance, UcLoginApi ucLoginApi) {
    instance.api = ucLoginApi;
  }

  public static void injectLoginDelegate(LoginContentProvider instance,
      LoginDelegate loginDelegate) {
    instance.loginDelegate = loginDelegate;
  }

  public static void injectUserRepository(LoginContentProvider instance,
      UserRepositoryImpl userRepository) {
    // Takes the concrete UserRepositoryImpl rather than the UserRepository interface, and stores
    // it in the field userRepositoryImpl.
    instance.userRepositoryImpl = userRepository;
  }
}
