package com.velrotor.areader;

import com.velrotor.reader.Application;

import q9.a_2;

/**
 * Base class that builds the singleton component lazily and injects the application before its own
 * startup logic runs.
 */
public abstract class Hilt_ApplicationGenericWrapper extends Application implements
    s9.c_2 {
  /**
   * The component is built on first request, using this application as its context module.
   */
  private final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.f_2() {
        @Override
        public Object get() {
          return DaggerApplicationGenericWrapper_HiltComponents_SingletonC.builder()
              .applicationContextModule(new a_2(Hilt_ApplicationGenericWrapper.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.d_2 componentManager() {
     return componentManager;
  }

  private boolean injected = false;
  /**
   * Guarded so that a second call does not inject a second time.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((ApplicationGenericWrapper_GeneratedInjector) this.generatedComponent()).inject((ApplicationGenericWrapper) s9.e_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection must come before super.onCreate so the parent startup already sees the injected
    // factories.
    injectOnce();
    super.onCreate();
  }
}
