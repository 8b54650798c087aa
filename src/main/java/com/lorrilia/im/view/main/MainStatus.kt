/*
 * Defines string names for the main map's screen states and maps each state to the name of the
 * fragment that shows it. The states fall into three kinds: plain booking steps, variants of a
 * step entered from another context (route, car model, call), and ride progress steps.
 * getNewFragmentName is the only logic. A caller passes a state string and gets back one
 * FRAGMENT_NAME value, and any unknown string falls back to the idle fragment. ADDRESS_TYPE holds
 * two location keys that the mapping never reads.
 */
package com.lorrilia.im.view.main

object MainStatus {
    /**
     * States are matched by string equality. Each value must stay distinct from every other, or
     * two states would both resolve to whichever branch of getNewFragmentName matches first.
     */
    val idle = "Idle"
    val search = "Search"
    val reservation = "Reservation"

    /**
     * All four reservation values, including the car-mode and changed-time ones, resolve to
     * ReservationFragment.
     */
    val reservationInCall = "ReservationInCall"
    val reservationInCarMode = "ReservationInCarMode"
    val reservationInCarModeChangedTime = "ReservationInCarModeChangedTime"

    val start = "Start"
    val goal = "Goal"
    val waypoint = "Waypoint"
    val route = "Route"
    val searchInRoute = "SearchInRoute"

    val searchInCarModel = "SearchInCarModel"
    val searchInCallInfo = "SearchInCallInfo"
    val startInRoute = "StartInRoute"
    val goalInRoute = "GoalInRoute"
    val startInCarModel = "StartInCarModel"
    val goalInCarModel = "GoalInCarModel"
    val waypointInRoute = "WaypointInRoute"
    val carModel = "CarModel"
    val call = "Call"
    val startInCall = "StartInCall"
    val goalInCall = "GoalInCall"
    val waypointInCall = "WaypointInCall"
    val passenger = "Passenger"
    val passengerInfo = "PassengerInfo"
    val payment = "Payment"
    val point = "Point"
    val boardingLocation = "BoardingLocation"
    /**
     * readyCall has no fragment of its own and shows BoardingLocationFragment.
     */
    val readyCall = "ReadyCall"
    val calling = "Calling"
    val boardingTaste = "BoardingTaste"
    val driverComing = "DriverComing"
    /**
     * boarding shares DriverComingFragment with driverComing.
     */
    val boarding = "Boarding"

    /**
     * goingGolf has no fragment entry of its own and shows DepartureFragment, the same as
     * departure.
     */
    val goingGolf = "GoingGolf"
    val waiting = "Waiting"
    val departure = "Departure"
    val arrived = "Arrived"

    /**
     * Maps a view state to the fragment name to show. Context variants of one step collapse onto
     * the base fragment, so startInCall, startInRoute and startInCarModel all give StartFragment.
     * Comparison is by string value, so any equal string matches.
     */
    fun getNewFragmentName(viewType: String): String {
        // No state string appears in more than one branch, so reordering these branches does not
        // change any result.
        if(viewType == idle){
            return FRAGMENT_NAME.Idel
        }else if(viewType == search){
            return FRAGMENT_NAME.Search
        }else if(viewType == reservation || viewType == reservationInCall || viewType == reservationInCarMode || viewType == reservationInCarModeChangedTime){
            return FRAGMENT_NAME.Reservation
        }else if(viewType == start || viewType == startInRoute || viewType == startInCarModel || viewType == startInCall){
            return FRAGMENT_NAME.Start
        }else if(viewType == goal || viewType == goalInRoute || viewType == goalInCarModel || viewType == goalInCall){
            return FRAGMENT_NAME.Goal
        }else if(viewType == waypoint || viewType == waypointInCall || viewType == waypointInRoute){
            return FRAGMENT_NAME.Waypoint
        }else if(viewType == route){
            return FRAGMENT_NAME.Route
        }else if(viewType == carModel){
            return FRAGMENT_NAME.CarModel
        }else if(viewType == call){
            return FRAGMENT_NAME.Call
        }else if(viewType == payment){
            return FRAGMENT_NAME.Payment
        }else if(viewType == point){
            return FRAGMENT_NAME.Point
        }else if(viewType == passenger){
            return FRAGMENT_NAME.Passenger
        }else if(viewType == passengerInfo) {
            return FRAGMENT_NAME.PassengerInfo
        }else if(viewType == boardingLocation || viewType == readyCall) {
            return FRAGMENT_NAME.BoardingLocation
        }else if(viewType == calling) {
            return FRAGMENT_NAME.Calling
        }else if(viewType == boardingTaste) {
            return FRAGMENT_NAME.BoardingTaste
        }else if(viewType == driverComing || viewType == boarding) {
            return FRAGMENT_NAME.DriverComing
        }else if(viewType == waiting) {
            return FRAGMENT_NAME.Waiting
        }else if(viewType == departure || viewType == goingGolf) {
            return FRAGMENT_NAME.Departure
        }else if(viewType == arrived) {
            return FRAGMENT_NAME.Arrived
        }
        // Every unlisted state falls back to the idle fragment, including searchInRoute,
        // searchInCarModel and searchInCallInfo.
        return FRAGMENT_NAME.Idel
    }

    /**
     * Two location type keys. getNewFragmentName does not use them.
     */
    object ADDRESS_TYPE{
        val START = "location_start"
        val GOAL = "location_goal"
    }

    /**
     * These are the return values of getNewFragmentName. Idel is both the idle result and the
     * fallback, and one entry can serve several states.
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
