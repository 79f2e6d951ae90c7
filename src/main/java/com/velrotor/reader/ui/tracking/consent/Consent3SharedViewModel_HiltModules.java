/*
 * Supplies the fully qualified name of Consent3SharedViewModel as a string key; the private
 * constructors prevent instances of either class.
 */
package com.velrotor.reader.ui.tracking.consent;

public final class Consent3SharedViewModel_HiltModules {
  private Consent3SharedViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel";
    }
  }
}
