/*
 * Reads the login-type cookie out of a raw cookie header and, when it is present, sends the
 * delegate one identity event holding the client id and the login type.
 */
package net.pellatix.pipoidcsdk.service

class AnalyticsService(private val analyticsDelegate: AnalyticsDelegate?) {

    companion object {
        const val LOGIN_TYPE_COOKIE = "x-oidcp-logintype"
        const val IDENTITY = "identity"
        const val CLIENT_ID = "client_id"
        const val LOGIN_TYPE = "login_type"
    }
    fun publishLoginTypeEvent(cookieString: String?, clientId: String): Boolean {
        // Each ';' part is split on '=', so 'a=1; x-oidcp-logintype=pw' gives {a=1,
        // x-oidcp-logintype=pw}; a part without '=' maps to itself, and a later duplicate name
        // wins.
        val loginTypeCookie = cookieString?.let {
            val cookies = it.split(";").map { cookie ->
                cookie.split("=").map { part ->
                    part.trim()
                }
            }
            val cookieMap = mutableMapOf<String, String>()
            cookies.forEach { cookie ->
                cookieMap[cookie.first()] = cookie.last()
            }

            cookieMap[LOGIN_TYPE_COOKIE]
        }

        if(loginTypeCookie != null) {
            val result =
                mutableMapOf<String, Map<String, String>>()

            result[IDENTITY] = mutableMapOf(CLIENT_ID to clientId, LOGIN_TYPE to loginTypeCookie)

            analyticsDelegate?.onAnalyticsEvent(listOf(result))

            return true
        }

        return false
    }
}
