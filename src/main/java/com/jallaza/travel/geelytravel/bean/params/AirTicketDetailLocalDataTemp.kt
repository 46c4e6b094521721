/*
 * Declares an empty class with no members, so its instances carry no data.
 */
package com.jallaza.travel.geelytravel.bean.params

class AirTicketDetailLocalDataTemp
