package com.garbeno.settings.usecase;

import com.garbeno.core.data.store.dao.LicenseDao;
import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Fields are declared LicenseDao first, but the constructor, create and newInstance all take
 * UserRepository first. Callers must keep to that order.
 */
public final class ShouldShowCallerIdSettingUseCaseImpl_Factory implements e_2<ShouldShowCallerIdSettingUseCaseImpl> {
    private final i_2<LicenseDao> licenseDao;
    private final i_2<UserRepository> userRepository;

    public ShouldShowCallerIdSettingUseCaseImpl_Factory(i_2<UserRepository> supplier, i_2<LicenseDao> supplier2) {
        this.userRepository = supplier;
        this.licenseDao = supplier2;
    }

    public static ShouldShowCallerIdSettingUseCaseImpl_Factory create(i_2<UserRepository> supplier, i_2<LicenseDao> supplier2) {
        return new ShouldShowCallerIdSettingUseCaseImpl_Factory(supplier, supplier2);
    }

    public static ShouldShowCallerIdSettingUseCaseImpl newInstance(UserRepository userRepository2, LicenseDao licenseDao2) {
        return new ShouldShowCallerIdSettingUseCaseImpl(userRepository2, licenseDao2);
    }

    @Override
    public ShouldShowCallerIdSettingUseCaseImpl get() {
        // Every call fetches both dependencies, asking UserRepository first, and constructs a new
        // use case.
        return newInstance(this.userRepository.get(), this.licenseDao.get());
    }
}
