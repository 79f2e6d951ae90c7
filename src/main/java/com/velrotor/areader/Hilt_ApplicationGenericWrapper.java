/*
 * Base application that builds the singleton dependency component and injects the application's
 * fields before its own startup runs. The component manager holds a supplier that creates the
 * component with an application-context module bound to this instance. injectOnce casts that
 * component to the injector interface and fills the fields, guarded by a flag.
 */
package com.velrotor.areader;

import com.velrotor.reader.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_ApplicationGenericWrapper extends Application implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApplicationGenericWrapper_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_ApplicationGenericWrapper.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
     return componentManager;
  }

  private boolean injected = false;
  /**
   * The flag is set before injecting, so a repeated call, even one made during injection, does
   * nothing.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((ApplicationGenericWrapper_GeneratedInjector) this.generatedComponent()).injectApplicationGenericWrapper((ApplicationGenericWrapper) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    injectOnce();
    super.onCreate();
  }
}
