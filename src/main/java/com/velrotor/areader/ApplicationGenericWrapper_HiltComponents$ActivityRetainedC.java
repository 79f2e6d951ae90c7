package com.velrotor.areader;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Component that outlives configuration changes of a single activity.
 */
public abstract class ApplicationGenericWrapper_HiltComponents$ActivityRetainedC implements l9.b_2, a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2, s9.a_2 {
}
