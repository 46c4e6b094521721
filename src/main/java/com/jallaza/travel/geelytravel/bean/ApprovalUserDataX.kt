/*
 * Holds one user's account, contact and name strings; Serializable, so instances can go through
 * Java object serialization.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class ApprovalUserDataX(
    val account: String,
    val isDelete: String,
    val mailBox: String,
    val name: String,
    val nickName: String,
    val phoneNumber: String,
    val userCode: String
) : Serializable
