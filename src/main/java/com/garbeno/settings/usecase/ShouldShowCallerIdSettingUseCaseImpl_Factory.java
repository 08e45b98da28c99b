/*
 * Builds ShouldShowCallerIdSettingUseCaseImpl from a user repository supplier and a license DAO
 * supplier. Both are resolved on each get() and passed to newInstance, which is the only call to
 * the constructor.
 */
package com.garbeno.settings.usecase;

import com.garbeno.core.data.store.dao.LicenseDao;
import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowCallerIdSettingUseCaseImpl_Factory implements Factory<ShouldShowCallerIdSettingUseCaseImpl> {
    /**
     * Declared before the user repository field, yet the constructor, create, newInstance and get
     * all take the user repository first; only the parameter order affects wiring.
     */
    private final Provider<LicenseDao> licenseDao;
    private final Provider<UserRepository> userRepository;

    public ShouldShowCallerIdSettingUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider, Provider<LicenseDao> licenseDaoProvider) {
        this.userRepository = userRepositoryProvider;
        this.licenseDao = licenseDaoProvider;
    }

    public static ShouldShowCallerIdSettingUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<LicenseDao> licenseDaoProvider) {
        return new ShouldShowCallerIdSettingUseCaseImpl_Factory(userRepositoryProvider, licenseDaoProvider);
    }

    public static ShouldShowCallerIdSettingUseCaseImpl newInstance(UserRepository userRepository2, LicenseDao licenseDao2) {
        return new ShouldShowCallerIdSettingUseCaseImpl(userRepository2, licenseDao2);
    }

    @Override
    public ShouldShowCallerIdSettingUseCaseImpl get() {
        // Resolves the user repository first and then the DAO, matching newInstance's parameter
        // order; each call asks both suppliers again.
        return newInstance(this.userRepository.get(), this.licenseDao.get());
    }
}
