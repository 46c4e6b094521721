/*
 * A type and value pair that Java serialization can write out.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class TagList(val type: String, val value: String) : Serializable
