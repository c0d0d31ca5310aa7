package com.telvinor.driver.commons.network

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the backend hosts named in the code are reached. The setting `driver.backend.url` (a JVM
 * system property holding a base URL such as http://127.0.0.1:8089/) points every host at that one
 * server, keeping each URL's path; without it the hosts are used as written.
 */
object BackendHost {
    const val SETTING = "driver.backend.url"

    fun resolve(url: String): String {
        val server = System.getProperty(SETTING)?.toHttpUrl() ?: return url
        return url.toHttpUrl().newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
            .toString()
    }
}
