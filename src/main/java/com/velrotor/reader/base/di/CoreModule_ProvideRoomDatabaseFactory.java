/*
 * Obtains the Room database from CoreModule.provideRoomDatabase for the given context.
 */
package com.velrotor.reader.base.di;

import android.content.Context;

import com.velrotor.reader.base.database.VelrotorDatabase;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideRoomDatabaseFactory {
  public static VelrotorDatabase provideRoomDatabase(CoreModule instance, Context context) {
    // Each call builds a new VelrotorDatabase on velrotor.db; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(context));
  }
}
