/*
 * Component entry point that Hilt_DemoFragment casts to in order to inject a DemoFragment.
 */
package dk.velrotor.demo;

public interface DemoFragmentInjector {
  void injectDemoFragment(DemoFragment demoFragment);
}
