/*
 * A bean with no fields: it carries nothing beyond BaseBean's Serializable marker.
 */
package com.jallaza.travel.geelytravel.bean


class ApprovalAgentBean : BaseBean()
