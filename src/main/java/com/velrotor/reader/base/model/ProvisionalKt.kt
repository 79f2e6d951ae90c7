package com.velrotor.reader.base.model

import java.io.Serializable

/**
 * Holder only. ProvisionalItem is Serializable so it can be carried in an Intent or Bundle.
 */
object ProvisionalKt {
    /**
     * What a login was started for (the catalog to open after it).
     */
    data class ProvisionalItem(val catalogId: String? = null) : Serializable
}
