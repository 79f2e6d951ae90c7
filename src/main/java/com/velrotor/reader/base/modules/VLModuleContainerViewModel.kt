package com.velrotor.reader.base.modules

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.modules.factory.VLModuleFactory
import javax.inject.Inject

/**
 * View model of a container of page modules, which it gets from the module factory.
 */
class VLModuleContainerViewModel(val vlModuleFactory: VLModuleFactory) : ViewModel() {

    /**
     * Not passed to the constructor. Reading it before injectAppResources throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appResources: AppResources
}
