/*
 * Supplies the fully qualified name of ConsentSharedViewModel as a string key; the private
 * constructors prevent instances of either class.
 */
package com.velrotor.reader.ui.tracking.consent;

public final class ConsentSharedViewModel_HiltModules {
  private ConsentSharedViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel";
    }
  }
}
