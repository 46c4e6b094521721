/*
 * Business receipt entry made of a code paired with a name, both non-null strings.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class BusinessReceiptInfoBean(
    val code: String,
    val name: String
)
