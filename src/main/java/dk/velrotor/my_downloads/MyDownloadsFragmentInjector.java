/*
 * Entry point that Hilt_MyDownloadsFragment casts the component to for injection.
 */
package dk.velrotor.my_downloads;

public interface MyDownloadsFragmentInjector {
  void injectMyDownloadsFragment(MyDownloadsFragment myDownloadsFragment);
}
