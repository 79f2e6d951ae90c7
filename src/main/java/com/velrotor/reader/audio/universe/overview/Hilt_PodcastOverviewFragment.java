package com.velrotor.reader.audio.universe.overview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Abstract fragment base that injects PodcastOverviewFragment's members when it attaches and
 * exposes a context wrapped around its component. initializeComponentContext builds that wrapper
 * once, and both onAttach overloads call it before inject. getContext and onGetLayoutInflater then
 * hand the wrapped contexts to callers and views.
 */
public abstract class Hilt_PodcastOverviewFragment extends BaseFragment {
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper; when true, getContext keeps returning the cached wrapper
   * even after the host context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Runs only once; later calls keep the first wrapper and the first flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marking first means only the first of the attach calls performs injection.
      injected = true;
      ((PodcastOverviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPodcastOverviewFragment((PodcastOverviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The wrapper comes first and injection second, so members are injected with the component
    // context already set.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that resolves through this fragment's component instead of
    // through the activity alone.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that was already attached must not come back attached to another activity
    // When the fragment is attached for the first time, componentContext is null and the check
    // passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
