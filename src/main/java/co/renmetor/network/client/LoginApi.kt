package co.renmetor.network.client

/** The legacy login endpoints. */
interface LoginApi
