package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

/**
 * Base of the server's data objects and request parameters. Serializable, so beans can travel in
 * intents and bundles.
 */
open class BaseBean : Serializable
