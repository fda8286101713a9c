/*
 * Stores lists as Gson JSON strings in a private preferences file named after the package, and
 * reads them back by key through fetch.
 */
package fendevel.nto.metroticketsalegeorgia.util

import android.content.Context
import android.content.SharedPreferences
import fendevel.nto.metroticketsalegeorgia.model.TerminalList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SharedPreferencesService(context: Context) {
    val gson: Gson = Gson()
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)!!

    fun save(key: String, list: List<String>) {
        val json = gson.toJson(list)
        sharedPreferences.edit().putString(key, json).apply()
    }
    fun saveAny(key: String, list: List<TerminalList>) {
        val json = gson.toJson(list)
        sharedPreferences.edit().putString(key, json).apply()
    }

    /**
     * Inline and reified, so the TypeToken keeps T's full generic type and List<TerminalList>
     * deserializes into real elements. It touches only public members, as a public inline function
     * must. It returns null for an absent key.
     */
    inline fun <reified T> fetch(key: String): T? {
        val json = sharedPreferences.getString(key, null)
        return json?.let {
            val type = object : TypeToken<T>() {}.type
            gson.fromJson(it, type)
        }
    }
}
