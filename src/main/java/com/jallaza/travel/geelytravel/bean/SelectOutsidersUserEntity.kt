/*
 * Mutable selectable user entry whose fields all start as false or an empty string and are filled
 * in after construction.
 */
package com.jallaza.travel.geelytravel.bean

class SelectOutsidersUserEntity : BaseBean() {
    var isSelf: Boolean = false//是否是自己
    var userName = ""
    var userCode = ""
    var businessName = ""//事业部名称
    var businessCode = ""//事业部code
    var phoneNumber = ""//手机号
    var userType = ""//员工/外部人员
    var departmentName = ""//部门名称
    var sceneName = ""//场景名称
    var sceneId = ""
}
