/*
 * A static setter that writes the navigator into BookmarksFragment, where the field stays unset
 * until this runs.
 */
package dk.velrotor.bookmarks;

import com.velrotor.reader.base.navigator.Navigator;

public final class BookmarksFragment_MembersInjector {
  public static void injectMNavigator(BookmarksFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
