package com.jallaza.travel.geelytravel.bean


/** A push message's body as the vendor channel hands it over: pushB.custom holds the link and the message id. */
data class UPushBean(
    var pushB: PushBody = PushBody()
) : BaseBean()

data class PushBody(
    var custom: PushCustom = PushCustom()
) : BaseBean()
