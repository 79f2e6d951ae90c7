package com.velrotor.areader;

import com.velrotor.reader.base.di.CoreEntryPoint;
import com.velrotor.reader.base.network.AutoDownloadReceiver_GeneratedInjector;

import m9.a_2;

/**
 * Root component that lives as long as the application. It also serves as the core entry point and
 * as the injector for the auto download receiver.
 */
public abstract class ApplicationGenericWrapper_HiltComponents$SingletonC
    implements ApplicationGenericWrapper_GeneratedInjector, CoreEntryPoint, AutoDownloadReceiver_GeneratedInjector,
    a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3, dagger.hilt.android.internal.managers.h_2.a_2, s9.a_2 {
}
