/*
 * Retrofit call adapter that lets a service method return LiveData of BaseResponse<T>. The factory
 * accepts only that shape, and the adapter reports T as the type the converter must parse. Each
 * LiveData runs its call once, when it first becomes active, and posts a single BaseResponse
 * holding either the HTTP code and body or -1 and the error message.
 */
package com.zenronix.commonlib.livedata_adapter

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets a Retrofit method return LiveData<BaseResponse<T>>: the body is parsed as T, and the call
 * runs once, when the LiveData first becomes active.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for return types other than LiveData.
        if (getRawType(returnType) != LiveData::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(responseType) == BaseResponse::class.java && responseType is ParameterizedType) {
            "LiveData must hold BaseResponse<T>"
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, responseType))
    }
}

class LiveDataCallAdapter<T>(private val dataType: Type) : CallAdapter<T, LiveData<BaseResponse<T>>> {
    override fun responseType(): Type = dataType

    override fun adapt(call: Call<T>): LiveData<BaseResponse<T>> = object : LiveData<BaseResponse<T>>() {
        private val started = AtomicBoolean(false)

        override fun onActive() {
            // compareAndSet lets only the first activation enqueue the call. Later activations
            // never send a second request.
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        // postValue is used because the callback may run off the main thread. A
                        // non-2xx response also lands here, with a null body.
                        postValue(BaseResponse(response.code(), response.message(), response.body()))
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        postValue(BaseResponse(-1, t.message, null))
                    }
                })
            }
        }
    }
}
