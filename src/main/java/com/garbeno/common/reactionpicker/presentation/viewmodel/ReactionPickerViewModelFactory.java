/*
 * Builds ReactionPickerViewModel instances for ViewModelProvider from the application, repository
 * id, visible-item limit and recent reactions given at construction. Each create call makes a new
 * ReactionsRepository from the stored id and application and passes it, with the other stored
 * values, to a new view model. The result is a ReactionPickerViewModel whatever class is
 * requested.
 */
package com.garbeno.common.reactionpicker.presentation.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garbeno.common.reactionpicker.repository.ReactionsRepository;

import sdk.pendo.io.fk.s;

public final class ReactionPickerViewModelFactory implements ViewModelProvider.Factory {

    private final int repositoryId;
    private final int maxVisible;

    private final String[] recentReactions;
    private final Application application;

    /**
     * The fields keep the arguments as given. The recentReactions array is stored by reference, so
     * a caller's later edits reach view models created afterwards.
     */
    public ReactionPickerViewModelFactory(Application application, int repositoryId, int maxVisible, String[] recentReactions) {
        s.h(application, "application");
        s.h(recentReactions, "recentReactions");
        this.application = application;
        this.repositoryId = repositoryId;
        this.maxVisible = maxVisible;
        this.recentReactions = recentReactions;
    }

    /**
     * The provider calls this only when its store has no instance for the key, so each new view
     * model gets its own repository.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        s.h(modelClass, "modelClass");
        // Kotlin default-arguments constructor: the third parameter keeps its default
        return (T) new ReactionPickerViewModel(application, recentReactions, maxVisible, new ReactionsRepository(repositoryId, application, null, 4, null));
    }
}
