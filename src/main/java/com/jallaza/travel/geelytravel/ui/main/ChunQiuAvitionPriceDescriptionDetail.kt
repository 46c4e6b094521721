/*
 * Serializable row holding a type label, a title and body text, with defaults for the title and
 * body.
 */
package com.jallaza.travel.geelytravel.ui.main

import java.io.Serializable

data class ChunQiuAvitionPriceDescriptionDetail(val titleType: String, val titleText: String = "春秋会员价说明", val contextInfo: String = "该价格为春秋航空会员产品，填写信息后我们会为您注\n册春秋航空会员。"):Serializable
