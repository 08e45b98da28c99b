/*
 * Converts each list of targets into keypad target items, keeping their order and count, and emits
 * the whole mapped list downstream in one call. Each item keeps the original target and its key,
 * and its click callback calls the view model's onTargetClick with that same target. The when
 * handles User, Group and Office: users also carry image URL and job title, and groups carry a
 * style read from the user repository.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.Office
import com.garbeno.core.domain.model.Target
import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

class KeypadViewModelTargetItemsCollector(
    private val downstream: FlowCollector<List<KeypadViewModel.TargetItemImpl>>,
    private val viewModel: KeypadViewModel
) : FlowCollector<List<Target>> {
    override suspend fun emit(value: List<Target>) {
        // A blank user image URL becomes null. Groups and offices fall back to tabName when
        // displayName is null. The group style lookup runs for every group in every emitted list.
        downstream.emit(value.map { target ->
            when (target) {
                is User -> KeypadViewModel.TargetItemImpl(
                    target = target,
                    key = target.key,
                    name = target.displayName,
                    imageUrl = target.imageUrl.takeIf { it.isNotBlank() },
                    jobTitle = target.jobTitle,
                    onTargetClick = { viewModel.onTargetClick(target) }
                )
                // Group items carry a style that has to be looked up in the repository
                is Group -> KeypadViewModel.TargetItemImpl(
                    target = target,
                    key = target.key,
                    name = target.displayName ?: target.tabName,
                    groupStyle = viewModel.userRepository.fetchGroupStyle(target.key)?.toUI(),
                    onTargetClick = { viewModel.onTargetClick(target) }
                )
                is Office -> {
                    KeypadViewModel.TargetItemImpl(
                        target = target,
                        key = target.key,
                        name = target.displayName ?: target.tabName,
                        onTargetClick = { viewModel.onTargetClick(target) }
                    )
                }
            }
        })
    }
}
