/*
 * Declares how a component injects a BookmarksFragment; Hilt_BookmarksFragment casts its component
 * to this type.
 */
package dk.velrotor.bookmarks;

public interface BookmarksFragmentInjector {
  void injectBookmarksFragment(BookmarksFragment bookmarksFragment);
}
