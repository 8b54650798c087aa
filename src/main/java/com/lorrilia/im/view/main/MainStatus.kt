package com.lorrilia.im.view.main

/**
 * Holds string view states for the main screen. Several states share one fragment through
 * getNewFragmentName.
 */
object MainStatus {
    val Idle = "Idle"
    val Search = "Search"
    val Reservation = "Reservation"

    val ReservationInCall = "ReservationInCall"
    val ReservationInCarMode = "ReservationInCarMode"
    val ReservationInCarModeChangedTime = "ReservationInCarModeChangedTime"

    val Start = "Start"
    val Goal = "Goal"
    val Waypoint = "Waypoint"
    val Route = "Route"
    val SearchInRoute = "SearchInRoute"

    val SearchInCarModel = "SearchInCarModel"
    val SearchInCallInfo = "SearchInCallInfo"
    val StartInRoute = "StartInRoute"
    val GoalInRoute = "GoalInRoute"
    val StartInCarModel = "StartInCarModel"
    val GoalInCarModel = "GoalInCarModel"
    val WaypointInRoute = "WaypointInRoute"
    val CarModel = "CarModel"
    val Call = "Call"
    val StartInCall = "StartInCall"
    val GoalInCall = "GoalInCall"
    val WaypointInCall = "WaypointInCall"
    val Passenger = "Passenger"
    val PassengerInfo = "PassengerInfo"
    val Payment = "Payment"
    val Point = "Point"
    val BoardingLocation = "BoardingLocation"
    val ReadyCall = "ReadyCall"
    val Calling = "Calling"
    val BoardingTaste = "BoardingTaste"
    val DriverComing = "DriverComing"
    val Boarding = "Boarding"

    val GoingGolf = "GoingGolf"
    val Waiting = "Waiting"
    val Departure = "Departure"
    val Arrived = "Arrived"

    /**
     * Maps a view state to the fragment name to show. Context variants of one step collapse onto
     * the base fragment, so StartInCall, StartInRoute and StartInCarModel all give StartFragment.
     * Comparison is by string value, so any equal string matches.
     */
    fun getNewFragmentName(viewType: String): String {
        if(viewType == Idle){
            return FRAGMENT_NAME.Idel
        }else if(viewType == Search){
            return FRAGMENT_NAME.Search
        }else if(viewType == Reservation || viewType == ReservationInCall || viewType == ReservationInCarMode || viewType == ReservationInCarModeChangedTime){
            return FRAGMENT_NAME.Reservation
        }else if(viewType == Start || viewType == StartInRoute || viewType == StartInCarModel || viewType == StartInCall){
            return FRAGMENT_NAME.Start
        }else if(viewType == Goal || viewType == GoalInRoute || viewType == GoalInCarModel || viewType == GoalInCall){
            return FRAGMENT_NAME.Goal
        }else if(viewType == Waypoint || viewType == WaypointInCall || viewType == WaypointInRoute){
            return FRAGMENT_NAME.Waypoint
        }else if(viewType == Route){
            return FRAGMENT_NAME.Route
        }else if(viewType == CarModel){
            return FRAGMENT_NAME.CarModel
        }else if(viewType == Call){
            return FRAGMENT_NAME.Call
        }else if(viewType == Payment){
            return FRAGMENT_NAME.Payment
        }else if(viewType == Point){
            return FRAGMENT_NAME.Point
        }else if(viewType == Passenger){
            return FRAGMENT_NAME.Passenger
        }else if(viewType == PassengerInfo) {
            return FRAGMENT_NAME.PassengerInfo
        }else if(viewType == BoardingLocation || viewType == ReadyCall) {
            return FRAGMENT_NAME.BoardingLocation
        }else if(viewType == Calling) {
            return FRAGMENT_NAME.Calling
        }else if(viewType == BoardingTaste) {
            return FRAGMENT_NAME.BoardingTaste
        }else if(viewType == DriverComing || viewType == Boarding) {
            return FRAGMENT_NAME.DriverComing
        }else if(viewType == Waiting) {
            return FRAGMENT_NAME.Waiting
        }else if(viewType == Departure || viewType == GoingGolf) {
            return FRAGMENT_NAME.Departure
        }else if(viewType == Arrived) {
            return FRAGMENT_NAME.Arrived
        }
        // Every unlisted state falls back to the idle fragment, including SearchInRoute,
        // SearchInCarModel and SearchInCallInfo.
        return FRAGMENT_NAME.Idel
    }

    object ADDRESS_TYPE{
        val START = "location_start"
        val GOAL = "location_goal"
    }

    /**
     * These are the only values getNewFragmentName returns.
     */
    object FRAGMENT_NAME{
        val Idel = "IdleFragment"
        val Search = "SearchFragment"
        val Reservation = "ReservationFragment"
        val Start = "StartFragment"
        val Goal = "GoalFragment"
        val Waypoint = "WaypointFragment"
        val Route = "RouteFragment"
        val CarModel = "CarModelFragment"
        val Call = "CallFragment"
        val Passenger = "PassengerFragment"
        val PassengerInfo = "PassengerInfoFragment"
        val Payment = "PaymentFragment"
        val Point = "PointFragment"
        val BoardingLocation = "BoardingLocationFragment"
        val Calling = "CallingFragment"
        val BoardingTaste = "BoardingTasteFragment"

        val DriverComing = "DriverComingFragment"
        val Waiting = "WaitingFragment"
        val Departure = "DepartureFragment"
        val Arrived = "ArrivedFragment"
    }
}
