package com.jallaza.travel.geelytravel.common.manager

/**
 * 用户标签的格式化器
 */
object UserLabelFormatter {
    /**
     * 格式化用的用户的标签
     *
     * @param user 用户名称
     * @param account 用户账号，为空时不显示
     */
    fun formatUserLabel(user: String, account: String): String {
        // User "A" with account "b" gives "A(b)". An empty account gives just "A".
        return user + (if (account.isEmpty()) "" else ("($account)"))
    }
}
