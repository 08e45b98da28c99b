package co.renmetor.conversation.presentation.view.decoration

import co.renmetor.conversation.databinding.FragmentConversationV2Binding

/**
 * Interface responsible for rendering and managing the loading indicator UI in the
 * thread view.
 * */
interface ThreadViewLoadingIndicatorDecorator {

  /**
   * Renders the loading indicator in the specified position within the thread view.
   *
   * @param binding The view binding for the conversation fragment.
   * @param loadingIndicatorPosition The position where the loading indicator should be displayed.
   * @param isErrorBannerShown Whether an error banner is currently being shown.
   * @param isEditMode Whether the thread view is in edit mode.
   * */
  fun renderLoadingIndicator(
    binding: FragmentConversationV2Binding,
    loadingIndicatorPosition: LoadingIndicatorPosition,
    isErrorBannerShown: Boolean,
    isEditMode: Boolean
  )
}
