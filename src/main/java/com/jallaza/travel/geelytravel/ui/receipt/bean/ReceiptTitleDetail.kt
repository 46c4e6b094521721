/*
 * Holds one invoice title record; implementing Serializable lets a whole instance be written as a
 * Java serialized object.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

import java.io.Serializable

/**
 * isDefault is a String rather than a Boolean, so checks must compare text.
 */
data class ReceiptTitleDetail(
        val invoiceTitleId: String,
        val userCode: String,
        val titleType: String,
        val titleName: String,
        val taxpayerCode: String,
        val address: String,
        val telephone: String,
        val depositBank: String,
        val bankAccount: String,
        val isDefault: String
) : Serializable
