/*
 * A fragment that receives its navigator by field injection during attach.
 */
package dk.velrotor.bookmarks

import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

class BookmarksFragment : Hilt_BookmarksFragment() {

    @Inject
    lateinit var mNavigator: Navigator
}
