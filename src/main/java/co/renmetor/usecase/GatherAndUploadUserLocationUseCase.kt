/*
 * Contract for gathering the device location and uploading it with a trigger label.
 */
package co.renmetor.usecase

interface GatherAndUploadUserLocationUseCase {
    suspend operator fun invoke(trigger: String)
}
