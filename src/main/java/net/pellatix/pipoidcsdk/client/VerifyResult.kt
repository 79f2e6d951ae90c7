package net.pellatix.pipoidcsdk.client

import com.squareup.moshi.JsonClass

/**
 * Represents the final outcome of verification.
 */
public sealed class VerifyResult {
    /**
     * Represents a successful verification.
     *
     * @property pipLoginToken String value.
     */
    @JsonClass(generateAdapter = true)
    public data class Success(
        val pipLoginToken: String,
    ) : VerifyResult()

    /**
     * Represents a failed verification.
     *
     * @property errorCode String value.
     * @property message String value.
     * @property exception Error thrown if verification failed, optional.
     */
    public sealed class Failure(
        public val errorCode: String,
        public val message: String,
        public val exception: Exception?,
    ) : VerifyResult() {
        /**
         * Represents an expired verification.
         */
        @JsonClass(generateAdapter = true)
        public class VerificationExpiredException(
            message: String,
            exception: Exception?,
        ) : Failure("OIDC-046", message, exception)

        /**
         * Represents an unknown failing verification.
         */
        @JsonClass(generateAdapter = true)
        public class VerificationUnknownException(
            message: String,
            exception: Exception?,
        ) : Failure("OIDC-999", message, exception)
    }
}
