package co.renmetor.di

/**
 * Content settings. The API's base URL is the setting `renmetor.api.url`; unset, it is the backend
 * stand-in server on this machine (stubs/src/co/renmetor/stubserver), which the start command and
 * the tests run on 127.0.0.1.
 */
object ContentModule {
    fun provideDpApiUrl(): String = System.getProperty("renmetor.api.url", "http://127.0.0.1:8080/")

    /**
     * The FileProvider authority that files are shared under (log files for email).
     */
    fun provideDpFileProvider(): String = "co.renmetor.fileprovider"

    /**
     * The package name of the meetings app that DialpadMeetingsUtils looks up and launches: the
     * setting `renmetor.meetings.package`.
     */
    fun provideDpmPackageName(): String = System.getProperty("renmetor.meetings.package", "co.renmetor.meetings")
}
