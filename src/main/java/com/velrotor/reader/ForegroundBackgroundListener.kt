package com.velrotor.reader

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Observes the process lifecycle; DefaultLifecycleObserver's defaults do nothing.
 */
class ForegroundBackgroundListener : DefaultLifecycleObserver
