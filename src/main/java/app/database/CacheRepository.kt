/*
 * Keeps cached app state: per-type metadata and the photo ratio live in SharedPreferences, with
 * metadata stored as Gson JSON. Saved patterns are read through the database's pattern DAO. Five
 * bundled fonts are resolved once, on first access to typefaces.
 */
package app.database

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import app.R
import app.background.ui.MetaDataAtType
import app.photo.layout.PhotoRatio
import com.google.gson.Gson
import example.test.phong.core.db.CollageDb

class CacheRepository constructor(
        private val context: Context,
        @JvmField val preferences: SharedPreferences,
        private val db: CollageDb
) {

    /**
     * One lazily built Gson instance, shared by getMetaData and setMetaData.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    val typefaces: List<Typeface> by lazy {
        val list = arrayListOf<Typeface>()
        for (i in 1..5) {
            // Font resource id looked up by name, -1 if it is missing
            val id = try {
                val key = "text_font_$i"
                // Reflection resolves the names text_font_1 to text_font_5 to static int fields of
                // R.font.
                val field = R.font::class.java.getDeclaredField(key)
                // The field is static, so getInt ignores the object passed to it.
                field.getInt(field)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
            list.add(ResourcesCompat.getFont(context, id)!!)
        }
        return@lazy list
    }

    fun getMetaData(type: Int): MetaDataAtType {
        // A missing key gives a null string, and Gson returns null for null input, so
        // MetaDataAtType(0) becomes the default.
        return gson.fromJson(preferences.getString("key_metadata_$type", null), MetaDataAtType::class.java)
                ?: MetaDataAtType(0)
    }

    val patternDao: PatternDao
        get() = db.collageDao()

    suspend fun getSavePattern(): List<String> {
        return patternDao.getAllPatterns().map { it.imageAssetPath }
    }

    fun setMetaData(type: Int, position: Int) {
        // This is a read-modify-write: only position is replaced, and other stored fields survive.
        // On a first write the default object is used.
        val metaData = getMetaData(type)
        metaData.position = position
        preferences.edit {
            putString("key_metadata_$type", gson.toJson(metaData))
        }
    }

    fun getRatio(): PhotoRatio {
        val ratio = preferences.getString("key_ratio", null)
        // The stored value is an enum name; valueOf throws unless it matches a PhotoRatio
        // constant.
        return if (ratio != null) PhotoRatio.valueOf(ratio) else PhotoRatio.RATIO_1
    }

}
