/*
 * Starts a local HttpServer on a free port (port 0) that answers /v3/ip with either a JSON body or
 * an error status, and checks what fetchLocation's LiveData delivers in each case. lookup observes
 * the first BaseResponse and pumps the main looper until it arrives, because the HTTP call
 * completes on another thread.
 */
package com.daldevel.daily.network

import com.daldevel.daily.model.LocationBean
import com.daldevel.daily.waitUntil
import com.sun.net.httpserver.HttpServer
import com.zenronix.commonlib.livedata_adapter.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class LocationLookupTest {
    private fun lookup(baseUrl: String): BaseResponse<LocationBean> {
        var answer: BaseResponse<LocationBean>? = null
        HttpHelper.getApiService(baseUrl).fetchLocation().observeForever { answer = it }
        waitUntil { answer != null }
        return answer!!
    }

    @Test
    fun answersAreParsedAndFailuresLeaveDataNull() {
        // Shared with the server's handler thread, so setting it to 500 changes the next answer
        // without restarting the server.
        val status = AtomicInteger(200)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v3/ip") { exchange ->
            val body = (if (status.get() == 200) """{"status":"1","info":"OK","infocode":"10000","province":"浙江省",
                "city":"杭州市","adcode":"330100","rectangle":"120.0,30.1;120.3,30.4"}""" else "busy").toByteArray()
            exchange.sendResponseHeaders(status.get(), body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}"
        try {
            val good = lookup(url)
            assertEquals(200, good.code)
            assertEquals(listOf("浙江省", "杭州市", "330100"), good.data!!.let { listOf(it.province, it.city, it.adcode) })
            status.set(500)
            // A 500 with a non-JSON body still arrives as a response, carrying the status code and
            // null data.
            assertEquals(500 to null, lookup(url).let { it.code to it.data })
        } finally {
            server.stop(0)
        }
        // After stop, nothing listens on the port, and the expected answer is code -1 with null
        // data.
        assertEquals(-1 to null, lookup(url).let { it.code to it.data })
    }
}
