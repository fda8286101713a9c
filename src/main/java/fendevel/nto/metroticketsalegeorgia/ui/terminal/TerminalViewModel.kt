/*
 * Loads the start and end terminal lists through the Retrofit service in ApiClient and publishes
 * each into its own LiveData. Each getter records which list was requested last and clears the
 * cached terminals. It then queues the call and returns the LiveData at once, and the list arrives
 * later in the callback. A network failure publishes null.
 */
package fendevel.nto.metroticketsalegeorgia.ui.terminal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.model.Terminal
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TerminalViewModel : ViewModel() {

    /**
     * This is null before any request, true after a start-list request and false after an end-list
     * request.
     */
    var isStartRequest : Boolean? = null
    private var terminals : List<Terminal> ? = null
    var terminalStartLiveData : MutableLiveData<List<Terminal>> = MutableLiveData()
    var terminalEndLiveData : MutableLiveData<List<Terminal>> = MutableLiveData()

    fun getStartTerminalList() : MutableLiveData<List<Terminal>>{
        println("getStartTerminallist")
        isStartRequest = true
        terminals = null
        // Retrofit on Android runs these callbacks on the main thread, so setting value directly,
        // not via postValue, is allowed there.
        ApiClient.apiService.getBeginTerminal().enqueue(object : Callback<List<Terminal>>{
            override fun onFailure(call: Call<List<Terminal>>, t: Throwable) {
                terminalStartLiveData.value = null
                println("HATA ")
            }
            override fun onResponse(call: Call<List<Terminal>>, response: Response<List<Terminal>>) {
                // body() is null for non-success HTTP responses, so an HTTP error also publishes
                // null, just as onFailure does.
                terminals = response.body()
                terminalStartLiveData.value = terminals
                println("onResponse")
                println(response)
            }

        })
        // The LiveData is returned before the response arrives, so callers must observe it and not
        // read it right away.
        return terminalStartLiveData
    }

    fun  getEndTerminalList(): MutableLiveData<List<Terminal>>{
        isStartRequest = false
        terminals = null
        // Both requests share the terminals field, so if both are in flight, whichever responds
        // last leaves its list there.
        ApiClient.apiService.getEndTerminal().enqueue(object : Callback<List<Terminal>> {
            override fun onFailure(call: Call<List<Terminal>>, t: Throwable) {
                terminalEndLiveData.value = null
            }
            override fun onResponse(
                call: Call<List<Terminal>>,
                response: Response<List<Terminal>>
            ) {
                terminals = response.body()
                terminalEndLiveData.value = terminals
            }

        })
        return terminalEndLiveData
    }



}
