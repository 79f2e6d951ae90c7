/*
 * Base of UniverseActivity that injects its fields once, as soon as the activity's context becomes
 * available. The constructor registers an OnContextAvailableListener that calls inject(). The
 * injected flag keeps later calls from injecting again, and the component is reached by treating
 * this activity as a GeneratedComponentManagerHolder.
 */
package dk.velrotor.news_modules;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrotor.reader.base.BaseKtActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UniverseActivity extends BaseKtActivity {
  private boolean injected = false;

  Hilt_UniverseActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsModulesActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUniverseActivity(UnsafeCasts.<UniverseActivity>unsafeCast(this));
    }
  }
}
