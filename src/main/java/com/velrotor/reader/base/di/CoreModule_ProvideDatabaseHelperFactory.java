/*
 * Obtains DatabaseHelper from CoreModule, which returns DatabaseHelper.getInstance(); a null
 * result throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.database.DatabaseHelper;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideDatabaseHelperFactory {
  public static DatabaseHelper provideDatabaseHelper(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper());
  }
}
