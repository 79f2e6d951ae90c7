/*
 * A view model whose only state is the app resources handed to its injected constructor.
 */
package com.velrotor.reader.ui.tracking.consent

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.AppResources
import javax.inject.Inject

class Consent3SharedViewModel @Inject constructor(val appResources: AppResources) : ViewModel()
