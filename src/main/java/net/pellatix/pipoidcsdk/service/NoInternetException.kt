/*
 * Passed to the login error callback when a load fails while offline.
 */
package net.pellatix.pipoidcsdk.service

class NoInternetException(message: String): Exception(message)
