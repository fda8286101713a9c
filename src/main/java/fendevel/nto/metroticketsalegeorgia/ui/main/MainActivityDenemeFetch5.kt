package fendevel.nto.metroticketsalegeorgia.ui.main

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps List<String?> readable at runtime, so Gson can use it.
 */
class MainActivityDenemeFetch5 : TypeToken<List<String?>>() {
}
