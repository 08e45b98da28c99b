/*
 * Holds a media type string and reports whether it exactly equals video.
 */
package co.renmetor.core.data.store.model

data class MmsDetails(
  val type: String,
) {
  val isVideo: Boolean
    get() = type == VIDEO

  companion object {
    private const val VIDEO = "video"
  }
}
