/*
 * Wraps a Gson-mapped route-search reply and exposes it through the RouteDirection interface. The
 * reply nests Route, then RouteData, then a list of Path segments, each holding Coord points. The
 * interface methods read route.data directly and return 0, false or null when that chain is
 * missing. The start and goal fields feed getStartLocation, getGoalLocation and getBounds, so they
 * must be set for those results to mean anything; otherwise they are 0.
 */
package com.lorrilia.im.data.inavi;

import com.google.gson.annotations.SerializedName;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;
import com.lorrilia.dispatcher.model.DirectionStatus;
import com.lorrilia.im.data.model.RouteDirection;
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel;

import java.util.ArrayList;
import java.util.List;

public class INaviRouteResponse extends INaviResponseBase implements RouteDirection {

    /**
     * A route point with x as longitude and y as latitude, as toLatLng shows by passing y first.
     */
    public static class Coord {
        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        public LatLng toLatLng() {
            return new LatLng(y, x);
        }
    }

    /**
     * One segment of the route. getBounds and createRouteList read its coords list directly, so it
     * must be non-null whenever paths is present.
     */
    public static class Path {
        private List<Coord> coords;
        private int speed;
        private int distance;

        @SerializedName("spend_time")
        private int spendTime;

        @SerializedName("road_code")
        private int roadCode;

        @SerializedName("traffic_color")
        private String trafficColor;

        public List<Coord> getCoords() {
            return coords;
        }

        public void setCoords(List<Coord> coords) {
            this.coords = coords;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getSpendTime() {
            return spendTime;
        }

        public void setSpendTime(int spendTime) {
            this.spendTime = spendTime;
        }

        public int getRoadCode() {
            return roadCode;
        }

        public void setRoadCode(int roadCode) {
            this.roadCode = roadCode;
        }

        public String getTrafficColor() {
            return trafficColor;
        }

        public void setTrafficColor(String trafficColor) {
            this.trafficColor = trafficColor;
        }

    }

    public static class RouteData {
        private String option;

        @SerializedName("spend_time")
        private int spendTime;

        private int distance;

        @SerializedName("toll_fee")
        private int tollFee;

        private int taxiFare;
        private int totalTaxiFare;

        private EstimatedAmountResponseModel estimatedModel;
        private String searchType;
        private boolean isHighWay;
        private List<Path> paths;

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public int getSpendTime() {
            return spendTime;
        }

        public void setSpendTime(int spendTime) {
            this.spendTime = spendTime;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getTollFee() {
            return tollFee;
        }

        public void setTollFee(int tollFee) {
            this.tollFee = tollFee;
        }

        public int getTaxiFare() {
            return taxiFare;
        }

        public void setTaxiFare(int taxiFare) {
            this.taxiFare = taxiFare;
        }

        public int getTotalTaxiFare() {
            return totalTaxiFare;
        }

        public void setTotalTaxiFare(int totalTaxiFare) {
            this.totalTaxiFare = totalTaxiFare;
        }

        public EstimatedAmountResponseModel getEstimatedModel() {
            return estimatedModel;
        }

        public void setEstimatedModel(EstimatedAmountResponseModel estimatedModel) {
            this.estimatedModel = estimatedModel;
        }

        public String getSearchType() {
            return searchType;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }

        public boolean isHighWay() {
            return isHighWay;
        }

        public void setHighWay(boolean highWay) {
            isHighWay = highWay;
        }

        public List<Path> getPaths() {
            return paths;
        }

        public void setPaths(List<Path> paths) {
            this.paths = paths;
        }

    }

    /**
     * Holder for the single RouteData under the reply's route key.
     */
    public static class Route {

        private RouteData data;

        public RouteData getData() {
            return data;
        }

        public void setData(RouteData data) {
            this.data = data;
        }

    }

    private Route route;
    private double startLat;
    private double startLng;
    private double goalLat;
    private double goalLng;
    private float flexibleRate;
    private INaviRouteRequest.RouteOption option;

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public double getGoalLat() {
        return goalLat;
    }

    public void setGoalLat(double goalLat) {
        this.goalLat = goalLat;
    }

    public double getGoalLng() {
        return goalLng;
    }

    public void setGoalLng(double goalLng) {
        this.goalLng = goalLng;
    }

    public float getFlexibleRate() {
        return flexibleRate;
    }

    public void setFlexibleRate(float flexibleRate) {
        this.flexibleRate = flexibleRate;
    }

    public INaviRouteRequest.RouteOption getOption() {
        return option;
    }

    public void setOption(INaviRouteRequest.RouteOption option) {
        this.option = option;
    }

    /**
     * Delegates to the header kept by INaviResponseBase.
     */
    @Override
    public boolean isSuccess() {
        return getHeader().isSuccessful();
    }

    @Override
    public String getMessage() {
        return getHeader().getResultMessage();
    }

    /**
     * Returns 0 unless route, data and paths are all present. getPriceNumber, getDurationValue,
     * isHighWay and getTollFare share this guard, while getEstimatedModel checks only route and
     * data.
     */
    @Override
    public int getDistance() {
        if (route == null || route.data == null || route.data.paths == null) {
            return 0;
        }

        return route.data.distance;
    }

    @Override
    public int getPriceNumber() {
        if (route == null || route.data == null || route.data.paths == null) {
            return 0;
        }

        return route.data.taxiFare;
    }

    /**
     * Subtracts one from spendTime and multiplies the result by 1000, so a spendTime of 61 gives
     * 60000.
     */
    @Override
    public int getDurationValue() {
        if (route == null || route.data == null || route.data.paths == null) {
            return 0;
        }

        return (route.data.spendTime - 1) * 1000;
    }

    @Override
    public LatLng getStartLocation() {
        return new LatLng(startLat, startLng);
    }

    @Override
    public LatLng getGoalLocation() {
        return new LatLng(goalLat, goalLng);
    }

    /**
     * Starts from the box spanned by start and goal, then widens it to cover every path point, so
     * a route that bulges past both ends is still enclosed. For example, start (37.5, 127.0), goal
     * (37.4, 127.1) and one point with y 37.6 give top 37.6, bottom 37.4, left 127.0 and right
     * 127.1. Returns null when paths is missing.
     */
    @Override
    public LatLngBounds getBounds() {
        if (route == null || route.data == null || route.data.paths == null) {
            return null;
        }

        double bottom, top, left, right;
        bottom = Math.min(getStartLocation().latitude, getGoalLocation().latitude);
        top = Math.max(getStartLocation().latitude, getGoalLocation().latitude);
        left = Math.min(getStartLocation().longitude, getGoalLocation().longitude);
        right = Math.max(getStartLocation().longitude, getGoalLocation().longitude);

        for (Path path : route.data.paths) {
            for (Coord coord : path.coords) {
                bottom = Math.min(bottom, coord.y);
                top = Math.max(top, coord.y);
                left = Math.min(left, coord.x);
                right = Math.max(right, coord.x);
            }
        }

        return new LatLngBounds(new LatLng(bottom, left), new LatLng(top, right));
    }

    /**
     * Concatenates the points of every path, in path order, into a single list. Points are copied
     * as given, so a coordinate the reply repeats at a segment boundary appears twice. Returns
     * null rather than an empty list when the guard fails.
     */
    @Override
    public List<LatLng> createRouteList() {
        if (route == null || route.data == null || route.data.paths == null) {
            return null;
        }

        List<LatLng> routePoints = new ArrayList<>();

        for (int i = 0; i < route.data.paths.size(); i++) {
            for (Coord coord : route.data.paths.get(i).coords) {
                routePoints.add(coord.toLatLng());
            }
        }

        return routePoints;
    }

    @Override
    public boolean isHighWay() {
        if (route == null || route.data == null || route.data.paths == null) {
            return false;
        }

        return route.data.isHighWay;
    }

    @Override
    public int getTollFare() {
        if (route == null || route.data == null || route.data.paths == null) {
            return 0;
        }

        return route.data.tollFee;
    }

    /**
     * Unlike the accessors above, it does not require paths, so a reply that has data but no path
     * list still returns its model.
     */
    @Override
    public EstimatedAmountResponseModel getEstimatedModel() {
        if (route == null || route.data == null) {
            return null;
        }

        return route.data.estimatedModel;
    }

    /**
     * Always reports STOP, whatever the reply contains.
     */
    @Override
    public DirectionStatus getDirectionStatus() {
        return DirectionStatus.STOP;
    }

}
