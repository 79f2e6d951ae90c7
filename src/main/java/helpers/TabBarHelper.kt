/*
 * Injectable class with no dependencies, members or behaviour.
 */
package helpers

import javax.inject.Inject

class TabBarHelper @Inject constructor()
