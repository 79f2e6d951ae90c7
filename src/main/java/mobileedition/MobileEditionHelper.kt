/*
 * Injectable class whose empty constructor takes nothing; it has no members.
 */
package mobileedition

import javax.inject.Inject

class MobileEditionHelper @Inject constructor()
