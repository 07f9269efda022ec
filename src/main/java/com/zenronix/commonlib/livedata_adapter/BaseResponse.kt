package com.zenronix.commonlib.livedata_adapter

/**
 * One answer of a call: the HTTP code (-1 when the call failed) and message, and the parsed
 * body, null when the call failed or the body could not be read.
 */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T?)
