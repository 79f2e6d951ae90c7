package com.velrotor.reader.base.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The app's Room database (velrotor.db). Its generated part is VelrotorDatabase_Impl.
 */
@Database(entities = [], version = 1, exportSchema = false)
abstract class VelrotorDatabase : RoomDatabase()
