/*
 * Fragment holding a Navigator and AppResources set by field injection; reading either before then
 * throws.
 */
package dk.velrotor.news_modules.ui

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

class NewsUiFragment : Hilt_NewsUiFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appResources: AppResources
}
