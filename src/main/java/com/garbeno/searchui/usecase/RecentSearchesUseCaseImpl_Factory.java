/*
 * Builds RecentSearchesUseCaseImpl objects for Dagger: the stored RecentSearchTermsDao provider is
 * resolved on every get call, and the DAO is passed to newInstance, which invokes the constructor
 * directly.
 */
package com.garbeno.searchui.usecase;

import com.garbeno.core.data.store.dao.RecentSearchTermsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentSearchesUseCaseImpl_Factory implements Factory<RecentSearchesUseCaseImpl> {
    private final Provider<RecentSearchTermsDao> recentSearchTermsDaoProvider;

    public RecentSearchesUseCaseImpl_Factory(
        Provider<RecentSearchTermsDao> recentSearchTermsDaoProvider) {
        this.recentSearchTermsDaoProvider = recentSearchTermsDaoProvider;
    }

    public static RecentSearchesUseCaseImpl_Factory create(
        Provider<RecentSearchTermsDao> recentSearchTermsDaoProvider) {
        return new RecentSearchesUseCaseImpl_Factory(recentSearchTermsDaoProvider);
    }

    public static RecentSearchesUseCaseImpl newInstance(RecentSearchTermsDao recentSearchTermsDao) {
        return new RecentSearchesUseCaseImpl(recentSearchTermsDao);
    }

    @Override
    public RecentSearchesUseCaseImpl get() {
        // Because the DAO is fetched per call, whether instances share one DAO depends only on the
        // provider given to create.
        return newInstance(recentSearchTermsDaoProvider.get());
    }
}
