package co.renmetor.db.entity

/**
 * The legacy current user of the co.renmetor layer: a [Contact] whose key is the user's key,
 * held as one instance for the signed-in user. Written from its callers; no file of the tree
 * declares it.
 */
open class User : Contact() {

    companion object {
        @Volatile
        private var current: User? = null

        /** The signed-in user; an empty user (empty key) while none is set. */
        @get:JvmName("instance")
        val instance: User
            get() = current ?: User()

        @JvmStatic
        fun getInstance(): User = instance

        @JvmStatic
        fun setInstance(user: User?) {
            current = user
        }
    }
}
