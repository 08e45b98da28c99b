package com.garbeno.searchui.usecase;

import com.garbeno.core.data.store.dao.RecentSearchTermsDao;

import rf.e_2;
import rf.i_2;

/**
 * The DAO is fetched from its provider on each get(). Whether two use cases share a DAO depends on
 * that provider.
 */
public final class RecentSearchesUseCaseImpl_Factory implements e_2<RecentSearchesUseCaseImpl> {
    private final i_2<RecentSearchTermsDao> recentSearchTermsDaoProvider;

    public RecentSearchesUseCaseImpl_Factory(
        i_2<RecentSearchTermsDao> recentSearchTermsDaoProvider) {
        this.recentSearchTermsDaoProvider = recentSearchTermsDaoProvider;
    }

    public static RecentSearchesUseCaseImpl_Factory create(
        i_2<RecentSearchTermsDao> recentSearchTermsDaoProvider) {
        return new RecentSearchesUseCaseImpl_Factory(recentSearchTermsDaoProvider);
    }

    /**
     * Static path for building the use case from a DAO that is already resolved.
     */
    public static RecentSearchesUseCaseImpl newInstance(RecentSearchTermsDao recentSearchTermsDao) {
        return new RecentSearchesUseCaseImpl(recentSearchTermsDao);
    }

    @Override
    public RecentSearchesUseCaseImpl get() {
        return newInstance(recentSearchTermsDaoProvider.get());
    }
}
