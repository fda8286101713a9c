/*
 * Pairs an observable LiveData list of terminals with a start-terminal flag.
 */
package fendevel.nto.metroticketsalegeorgia.model

import androidx.lifecycle.LiveData

class TerminalLiveData(val liveData: LiveData<List<Terminal>>, isStartTerminal: Boolean)
