package com.jallaza.travel.geelytravel.net.response

/**
 * The server's envelope: {"code":"Z000","message":...,"result":...}; code "Z000" means success.
 */
class BaseResponse<out T>(val code: String, val message: String, val result: T)
