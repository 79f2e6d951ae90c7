package com.velrotor.areader;

import s9.a_2;

/**
 * Component that supplies the dependencies of view models.
 */
public abstract class ApplicationGenericWrapper_HiltComponents$ViewModelC implements l9.e_2, p9.d_2.b_2, a_2 {
}
