package model

/**
 * One city a car trip passes through (CreateBusinessTripActivity's via cities): its name and its
 * city code (the car city's adcode). CarDestinationAdapter shows it as name.
 */
data class Destination(val cityName: String, val cityCode: String) {
    val name: String
        get() = cityName
}
