/*
 * Bundles a kiosk repository and app resources. Because the class is @Singleton, its component
 * builds it once and gives every injection site that same instance.
 */
package com.velrotor.reader.ui

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.network.repository.KioskRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExposeExternalBuy @Inject constructor(
    val kioskRepository: KioskRepository,
    val appResources: AppResources
)
