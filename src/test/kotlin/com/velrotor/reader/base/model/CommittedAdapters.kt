package com.velrotor.reader.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.NullSafeJsonAdapter
import org.junit.Assert.assertEquals

internal val moshi: Moshi = Moshi.Builder().build()

/** The adapter a plain Moshi finds for [cls], checked to be the committed <Class>JsonAdapter. */
internal fun <T> committedAdapter(cls: Class<T>): JsonAdapter<T> {
    val adapter = moshi.adapter(cls)
    // A nested class takes "_" for "$": ArchiveTeaserJson$TeaserArchive must map to
    // ArchiveTeaserJson_TeaserArchiveJsonAdapter.
    assertEquals(cls.name.replace('$', '_') + "JsonAdapter",
            (adapter as NullSafeJsonAdapter<T>).delegate().javaClass.name)
    return adapter
}

/** Writes [value], reads it back and checks that writing that gives the same JSON. */
internal fun <T> assertWritesBack(adapter: JsonAdapter<T>, value: T): T {
    val json = adapter.toJson(value)
    val again = adapter.fromJson(json)!!
    // Compares JSON text, so the value's class needs no equals.
    assertEquals(json, adapter.toJson(again))
    return again
}
