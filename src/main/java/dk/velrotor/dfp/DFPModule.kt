/*
 * Keeps the Application that Dagger passes to its constructor.
 */
package dk.velrotor.dfp

import android.app.Application
import javax.inject.Inject

class DFPModule @Inject constructor(val application: Application)
