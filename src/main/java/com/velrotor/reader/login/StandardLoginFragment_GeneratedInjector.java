/*
 * Declares how a component injects the fields of a StandardLoginFragment.
 */
package com.velrotor.reader.login;

public interface StandardLoginFragment_GeneratedInjector {
  void injectStandardLoginFragment(StandardLoginFragment standardLoginFragment);
}
