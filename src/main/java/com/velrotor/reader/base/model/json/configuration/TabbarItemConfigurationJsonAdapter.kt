/*
 * Converts TabbarItemConfiguration to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed options table and hands the value to a per-field delegate adapter built once
 * from the given Moshi. It then builds the object in one of two ways: with the plain constructor,
 * or through a reflected default-argument constructor kept in constructorRef when show_in_menu was
 * absent. The extra map is assigned as a property after construction. toJson writes all eleven
 * keys in the same order the options table lists them.
 */
package com.velrotor.reader.base.model.json.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TabbarItemConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TabbarItemConfiguration>() {
    /**
     * selectName returns an index into this list, so index 0 is type and 10 is extra. Reordering
     * the names changes which when branch in fromJson handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "pages",
            "regions", "modules", "infoButton", "tabbar_icon", "tabbar_id", "url", "tabbar_title",
            "show_in_menu", "extra")

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    private val nullableListOfPagesItemConfigurationAdapter:
            JsonAdapter<List<PagesItemConfiguration>?> =
            moshi.adapter<List<PagesItemConfiguration>?>(Types.newParameterizedType(List::class.java,
            PagesItemConfiguration::class.java), emptySet(), "pages")

    private val nullableListOfRegionItemConfigurationAdapter:
            JsonAdapter<List<RegionItemConfiguration>?> =
            moshi.adapter<List<RegionItemConfiguration>?>(Types.newParameterizedType(List::class.java,
            RegionItemConfiguration::class.java), emptySet(), "region")

    private val nullableListOfModuleItemConfigurationAdapter:
            JsonAdapter<List<ModuleItemConfiguration>?> =
            moshi.adapter<List<ModuleItemConfiguration>?>(Types.newParameterizedType(List::class.java,
            ModuleItemConfiguration::class.java), emptySet(), "modules")

    private val nullableInfoButtonConfigurationAdapter: JsonAdapter<InfoButtonConfiguration?> =
            moshi.adapter<InfoButtonConfiguration?>(InfoButtonConfiguration::class.java, emptySet(),
            "infoButton")

    /**
     * One nullable string adapter serves tabbar_icon, url and tabbar_title.
     */
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "tabbarIcon")

    /**
     * javaObjectType requests boxed Integer, so a JSON null becomes a null tabbarId instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "tabbarId")

    /**
     * Non-null Boolean: a JSON null for show_in_menu is rejected in fromJson rather than stored.
     */
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "show_in_menu")

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "extra")

    /**
     * The default-argument constructor is looked up by reflection on first need and then reused.
     * Volatile makes a stored reference visible to other threads; two concurrent first calls may
     * each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<TabbarItemConfiguration>? = null

    override fun toString(): String {
        return buildString(45) {
                append("GeneratedJsonAdapter(").append("TabbarItemConfiguration").append(')')
            }
    }

    override fun fromJson(reader: JsonReader): TabbarItemConfiguration {
        var type: String? = null
        var pages: List<PagesItemConfiguration>? = null
        var regions: List<RegionItemConfiguration>? = null
        var modules: List<ModuleItemConfiguration>? = null
        var infoButton: InfoButtonConfiguration? = null
        var tabbarIcon: String? = null
        var tabbarId: Int? = null
        var url: String? = null
        var tabbarTitle: String? = null
        // This value is only a placeholder: when show_in_menu is absent its mask bit stays set,
        // and the constructor's own default replaces it.
        var showInMenu: Boolean? = false
        var extra: Map<String, Any>? = null
        // Records whether the key appeared at all. A JSON null for extra still overwrites the
        // property, while a missing key leaves the class's own value.
        var extraIsSet = false

        // Bitmask of parameters left to their defaults, with all bits set at the start. Only bit 9
        // (0x200, the tenth parameter, showInMenu) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave the value in place
                    // to be read as the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A type that is present but null fails here with unexpectedNull; a type that
                    // is absent fails after the loop with missingProperty.
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                // Repeated keys simply overwrite the variable, so the last occurrence wins.
                1 -> pages = this.nullableListOfPagesItemConfigurationAdapter.fromJson(reader)
                2 -> regions = this.nullableListOfRegionItemConfigurationAdapter.fromJson(reader)
                3 -> modules = this.nullableListOfModuleItemConfigurationAdapter.fromJson(reader)
                4 -> infoButton = this.nullableInfoButtonConfigurationAdapter.fromJson(reader)
                5 -> tabbarIcon = this.nullableStringAdapter.fromJson(reader)
                6 -> tabbarId = this.nullableIntAdapter.fromJson(reader)
                7 -> url = this.nullableStringAdapter.fromJson(reader)
                8 -> tabbarTitle = this.nullableStringAdapter.fromJson(reader)
                9 -> {
                    showInMenu = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "show_in_menu", "show_in_menu", reader)
                    // -1 and not 0x200 gives -513, the value tested after the loop.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    extra = this.nullableMapOfStringAnyAdapter.fromJson(reader)
                    extraIsSet = true
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<TabbarItemConfiguration>
        // -513 means show_in_menu was read, so every argument is known and the plain constructor
        // is called. For example, {"type":"x"} leaves mask0 at -1 and takes the reflective branch.
        if (mask0 == -513) {
            return TabbarItemConfiguration(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    pages,
                    regions,
                    modules,
                    infoButton,
                    tabbarIcon,
                    tabbarId,
                    url,
                    tabbarTitle,
                    showInMenu!!
            ).also {
                // extra is not a constructor argument, so it is assigned afterwards, and only when
                // the key was seen.
                if (extraIsSet) {
                    it.extra = extra
                }
            }
        } else {
            // The parameter types must match the default-argument constructor exactly: the ten
            // properties, then an int mask and the marker type. MutableList::class.java resolves
            // to java.util.List, matching the Kotlin list parameters.
            localConstructor = this.constructorRef ?:
            TabbarItemConfiguration::class.java.getDeclaredConstructor(
                    String::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    InfoButtonConfiguration::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Passing mask0 with bit 9 still set makes the constructor ignore the showInMenu
            // argument and apply its declared default; the trailing null fills the marker slot.
            val result = localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    pages,
                    regions,
                    modules,
                    infoButton,
                    tabbarIcon,
                    tabbarId,
                    url,
                    tabbarTitle,
                    showInMenu,
                    mask0,
                    null)
            if (extraIsSet) {
                result.extra = extra
            }
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: TabbarItemConfiguration?) {
        // This adapter rejects a null value itself; callers that need null handling wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key's name is written and its value passed to the matching adapter, even when that
        // value is null.
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("pages")
        this.nullableListOfPagesItemConfigurationAdapter.toJson(writer, value.pages)
        writer.name("regions")
        this.nullableListOfRegionItemConfigurationAdapter.toJson(writer, value.regions)
        writer.name("modules")
        this.nullableListOfModuleItemConfigurationAdapter.toJson(writer, value.modules)
        writer.name("infoButton")
        this.nullableInfoButtonConfigurationAdapter.toJson(writer, value.infoButton)
        writer.name("tabbar_icon")
        this.nullableStringAdapter.toJson(writer, value.tabbarIcon)
        writer.name("tabbar_id")
        this.nullableIntAdapter.toJson(writer, value.tabbarId)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("tabbar_title")
        this.nullableStringAdapter.toJson(writer, value.tabbarTitle)
        writer.name("show_in_menu")
        this.booleanAdapter.toJson(writer, value.showInMenu)
        writer.name("extra")
        this.nullableMapOfStringAnyAdapter.toJson(writer, value.extra)
        writer.endObject()
    }
}
