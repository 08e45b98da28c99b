/*
 * Lets a subclass build its ViewModel from only a SavedStateHandle, which the factory derives from
 * the creation extras.
 */
package com.garbeno.core.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates [VM] with a [SavedStateHandle] via assisted injection.
 */
abstract class ViewModelAssistedFactory<VM : ViewModel>
    : ViewModelProvider.Factory {
        /**
         * modelClass is never consulted, so the subclass's VM is returned whatever class was
         * requested. createSavedStateHandle needs the extras to carry the saved-state registry
         * owner and the ViewModelStore owner.
         */
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T =
            @Suppress("UNCHECKED_CAST")
            createViewModel(extras.createSavedStateHandle()) as T

        abstract fun createViewModel(savedStateHandle: SavedStateHandle): VM
    }
