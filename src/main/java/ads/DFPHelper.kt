/*
 * An empty class whose injectable constructor lets the graph build it.
 */
package ads

import javax.inject.Inject

class DFPHelper @Inject constructor()
