/*
 * A fragment given a kiosk repository and the singleton ExposeExternalBuy by field injection; both
 * stay unset until injection runs.
 */
package com.velrotor.reader.ui

import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject

class BuyFragment : Hilt_BuyFragment() {

    @Inject
    lateinit var kioskRepository: KioskRepository

    @Inject
    lateinit var exposeExternalBuy: ExposeExternalBuy
}
