package com.garbeno.navigation.presentation.viewmodel

internal class FavoriteContactsWithFlag {
    suspend operator fun invoke(value: String, flag: Boolean): Pair<String, Boolean> {
        return value to flag
    }
}
