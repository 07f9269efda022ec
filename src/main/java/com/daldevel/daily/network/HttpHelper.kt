/*
 * Builds a Retrofit client that parses JSON with Gson and returns each call as LiveData wrapped in
 * BaseResponse, through LiveDataCallAdapterFactory. Its one endpoint, /v3/ip, returns a
 * LocationBean and sends the companion's key as the "key" query parameter unless the caller passes
 * its own.
 */
package com.daldevel.daily.network

import androidx.lifecycle.LiveData
import com.daldevel.daily.model.LocationBean
import com.zenronix.commonlib.livedata_adapter.BaseResponse
import com.zenronix.commonlib.livedata_adapter.LiveDataCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class HttpHelper {
    interface ApiService {
        @GET("/v3/ip")
        fun fetchLocation(@Query("key")key:String = AMAP_KEY): LiveData<BaseResponse<LocationBean>>
    }
    companion object {
        private var AMAP_KEY = "YOUR_AMAP_KEY"
        /**
         * Each call builds a new Retrofit instance and proxy. The base URL can be overridden, for
         * example to point at a test server.
         */
        fun getApiService(baseUrl: String = "https://restapi.amap.com"): ApiService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build().create(ApiService::class.java)
        }
    }
}
