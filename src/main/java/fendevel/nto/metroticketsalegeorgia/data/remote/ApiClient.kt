/*
 * Builds the ApiService on each read of apiService from a new Retrofit instance, with a Gson
 * converter and a new OkHttpClient that runs RequestInterceptor on every request.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote

import android.os.Build
import fendevel.nto.metroticketsalegeorgia.util.Constants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    var baseUrl = Constants.BASE_URL

    val apiService: ApiService
        get() {
            // Devices up to API 21 are switched to their own endpoint, over HTTPS as well
            if (Build.VERSION_CODES.LOLLIPOP >= Build.VERSION.SDK_INT)
                // The new value stays in the shared baseUrl for later reads and overwrites any
                // value set before.
                baseUrl = "https://tickets.example/busticketservicejson.svc/"
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build().create(ApiService::class.java)
        }

    /**
     * Each read builds a separate client with its own connection pool, and nothing here caches it.
     */
    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(RequestInterceptor())
            return builder.build()
        }
}
