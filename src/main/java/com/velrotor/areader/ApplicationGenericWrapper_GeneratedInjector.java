/*
 * Declares the injection method that the generated component exposes for the application class.
 */
package com.velrotor.areader;

public interface ApplicationGenericWrapper_GeneratedInjector {
  void injectApplicationGenericWrapper(ApplicationGenericWrapper applicationGenericWrapper);
}
