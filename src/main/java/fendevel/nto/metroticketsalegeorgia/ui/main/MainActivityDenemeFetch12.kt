package fendevel.nto.metroticketsalegeorgia.ui.main

import fendevel.nto.metroticketsalegeorgia.model.TerminalList

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps List<TerminalList> readable at runtime, so Gson can use it.
 */
class MainActivityDenemeFetch12 : TypeToken<List<TerminalList>>() {
}
