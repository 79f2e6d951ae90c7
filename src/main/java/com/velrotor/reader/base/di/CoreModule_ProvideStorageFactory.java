/*
 * Obtains a Storage from CoreModule; each call creates a new one, and a null result throws
 * NullPointerException.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.utils.storage.Storage;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideStorageFactory {
  public static Storage provideStorage(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage());
  }
}
