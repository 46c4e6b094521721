/*
 * Builds the base address for network requests. httpHost is read once, when the object is first
 * used, from the system property "app.host", and falls back to the www host of the domain.
 * getBaseUrl appends the api path and version to it. getHost separately maps a stored
 * "environment" key to a host, one subdomain per key.
 */
package com.jallaza.travel.geelytravel.net.request

import com.jallaza.travel.geelytravel.extend.getString

/**
 * 描述 网络接口地址
 */
object HttpConfig {

    const val KEY_DEV = "dev"
    const val KEY_PRE = "pre"
    const val KEY_RELEASE = "release"
    const val KEY_SANDBOX = "sandbox"
    const val KEY_TEST3 = "test3"
    const val KEY_TEST2 = "test2"
    const val KEY_TEST = "test"
    private const val DOMAIN_NAME = "service.example"

    // One setting: the system property "app.host", else the code's own host
    val httpHost: String = System.getProperty("app.host", "https://www.$DOMAIN_NAME/")

    fun getBaseUrl(): String {
        return "${httpHost}api/" + "v06" + "/"
    }

    private fun getHost(): String {
        // A missing setting defaults to release, and any unknown value takes the else branch; both
        // give the www host.
        return when (getString("environment", KEY_RELEASE)) {
            KEY_DEV -> "https://${KEY_DEV}.$DOMAIN_NAME/"
            KEY_PRE -> "https://${KEY_PRE}.$DOMAIN_NAME/"
            KEY_SANDBOX -> "https://${KEY_SANDBOX}.$DOMAIN_NAME/"
            KEY_TEST3 -> "https://${KEY_TEST3}.$DOMAIN_NAME/"
            KEY_TEST2 -> "https://${KEY_TEST2}.$DOMAIN_NAME/"
            // Unlike the other keys, "test" maps to "new-test1" rather than to its own name as the
            // subdomain.
            KEY_TEST -> "https://new-${KEY_TEST}1.$DOMAIN_NAME/"//适配新测试服务
            KEY_RELEASE -> "https://www.$DOMAIN_NAME/"
            else -> "https://www.$DOMAIN_NAME/"
        }
    }
}
