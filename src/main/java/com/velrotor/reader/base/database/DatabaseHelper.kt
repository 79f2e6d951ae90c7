/*
 * Opens reader.db through SQLiteOpenHelper and reads catalog sections from its sections table.
 * onCreate creates the table, getSections reads it for one catalog, and getInstance hands out one
 * shared helper per application context.
 */
package com.velrotor.reader.base.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.velrotor.reader.Application
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Section

/**
 * The reader's SQLite database (reader.db): the sections of the downloaded catalogs.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE sections (customer TEXT, catalog_id TEXT, title TEXT, " +
                "first_page INTEGER, last_page INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * The sections of the catalog, ordered by their first page.
     */
    fun getSections(catalog: Catalog): List<Section> {
        val sections = ArrayList<Section>()
        // A null customer or catalog id is bound as an empty string, so it matches only rows
        // stored with empty text; rows whose columns are NULL never match '='. If nothing matches,
        // the list comes back empty.
        readableDatabase.rawQuery(
            "SELECT title, first_page, last_page FROM sections WHERE customer = ? AND catalog_id = ? ORDER BY first_page",
            arrayOf(catalog.customer ?: "", catalog.catalogId ?: "")
        ).use { cursor ->
            while (cursor.moveToNext()) {
                sections.add(Section(cursor.getString(0), cursor.getInt(1), cursor.getInt(2)))
            }
        }
        return sections
    }

    companion object {
        const val NAME = "reader.db"
        const val VERSION = 1

        private var instance: DatabaseHelper? = null
        private var instanceContext: Context? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DatabaseHelper {
            val context = Application.getAppContext()
            // The helper is rebuilt whenever Application.getAppContext() returns a different
            // object, compared by identity, so callers get one bound to the current context.
            // @Synchronized keeps two threads from building two helpers.
            if (instance == null || instanceContext !== context) {
                instance = DatabaseHelper(context)
                instanceContext = context
            }
            return instance!!
        }
    }
}
