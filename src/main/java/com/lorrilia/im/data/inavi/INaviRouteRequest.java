/*
 * Builds the body of a route-search request from a start, an end and up to five via points. Each
 * constructor copies the four endpoint values and then calls viaListToVia, which spreads the via
 * list into flat string fields from via1X to via5Y. Fields keep their initializer values unless
 * the constructor used overwrites them, so option stays "real_traffic" and useTaxiFare stays "10"
 * where they are not set. Gson writes useTaxiFare under the key useTaxifare because of its
 * @SerializedName.
 */
package com.lorrilia.im.data.inavi;

import com.google.gson.annotations.SerializedName;
import com.lorrilia.im.data.model.main.LocationModel;

import java.util.ArrayList;

public class INaviRouteRequest {

    /**
     * Route preferences. value is the string stored into option, title is a display label and type
     * is a numeric code; only value is read in this file.
     */
    public enum RouteOption {
        RECOMMEND_TRACK("recommendation", "추천", 1),
        FAST_TRACK("time_priority", "빠른길", 2),
        FREE_TRACK("real_traffic_freeroad", "무료 우선", 3);

        private String value;
        private String title;
        private int type;

        RouteOption(String value, String title, int type) {
            this.value = value;
            this.title = title;
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void test() {}
    }

    /**
     * Default option. The two constructors that take a RouteOption replace it with that option's
     * value, and the boolean-taking constructor leaves it as is.
     */
    private String option = "real_traffic";
    private String coordType = "wgs84";
    /**
     * Defaults to "10". Only the first constructor replaces it, copying its String argument as
     * given.
     */
    @SerializedName("useTaxifare")
    private String useTaxiFare = "10";
    private int usageType = 2;
    /**
     * No constructor or setter changes this value.
     */
    private int carType = 1;
    private double startX;
    private double startY;
    private double endX;
    private double endY;
    /**
     * Stays 0 unless the first constructor supplies a rate or setFlexibleRate is called.
     */
    private float flexibleRate;

    /**
     * Via coordinates are stored as strings produced by String.valueOf on doubles, with X taken
     * from longitude and Y from latitude. Slots that viaListToVia does not fill stay null.
     */
    private String via1X;
    private String via1Y;
    private String via2X;
    private String via2Y;
    private String via3X;
    private String via3Y;
    private String via4X;
    private String via4Y;
    private String via5X;
    private String via5Y;


    /**
     * routeOption must be non-null, because its value is read without a check.
     */
    public INaviRouteRequest(double startX, double startY, double endX, double endY, float flexibleRate, String useTaxiFare,
                             RouteOption routeOption, ArrayList<LocationModel> viaList) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.flexibleRate = flexibleRate;

        this.useTaxiFare = useTaxiFare;
        this.option = routeOption.getValue();

        viaListToVia(viaList);
    }

    public INaviRouteRequest(double startX, double startY, double endX, double endY, RouteOption routeOption, ArrayList<LocationModel> viaList) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        this.option = routeOption.getValue();

        viaListToVia(viaList);
    }

    /**
     * Sets only the endpoints and via points. option, useTaxiFare and flexibleRate keep their
     * field defaults.
     */
    public INaviRouteRequest(double startX, double startY, double endX, double endY, boolean isTaxi, int isTaxiFare, ArrayList<LocationModel> viaList) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        viaListToVia(viaList);
    }

    /**
     * Switches on the last index and falls through downward, so a list of three fills via3, then
     * via2, then via1 from indices 2, 1 and 0. A null list returns early. An empty list gives
     * index -1, and a list of six or more gives 5 or higher; both reach default, so no via field
     * is set. Every entry used must have a non-null Location.
     */
    private void viaListToVia(ArrayList<LocationModel> viaList) {
        if (viaList == null) {
            return;
        }

        // Falls through so that every via point up to the list size is filled.
        switch (viaList.size() - 1) {
            case 4:
                this.via5X = String.valueOf(viaList.get(4).getLocation().getLongitude());
                this.via5Y = String.valueOf(viaList.get(4).getLocation().getLatitude());
            case 3:
                this.via4X = String.valueOf(viaList.get(3).getLocation().getLongitude());
                this.via4Y = String.valueOf(viaList.get(3).getLocation().getLatitude());
            case 2:
                this.via3X = String.valueOf(viaList.get(2).getLocation().getLongitude());
                this.via3Y = String.valueOf(viaList.get(2).getLocation().getLatitude());
            case 1:
                this.via2X = String.valueOf(viaList.get(1).getLocation().getLongitude());
                this.via2Y = String.valueOf(viaList.get(1).getLocation().getLatitude());
            case 0:
                this.via1X = String.valueOf(viaList.get(0).getLocation().getLongitude());
                this.via1Y = String.valueOf(viaList.get(0).getLocation().getLatitude());
                break;
            default:
                break;
        }
    }

    public double getStartX() {
        return startX;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }

    public double getStartY() {
        return startY;
    }

    public void setStartY(double startY) {
        this.startY = startY;
    }

    public double getEndX() {
        return endX;
    }

    public void setEndX(double endX) {
        this.endX = endX;
    }

    public double getEndY() {
        return endY;
    }

    public void setEndY(double endY) {
        this.endY = endY;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public String getUseTaxiFare() {
        return useTaxiFare;
    }

    public void setUseTaxiFare(String useTaxiFare) {
        this.useTaxiFare = useTaxiFare;
    }

    public int getUsageType() {
        return usageType;
    }

    public void setUsageType(int usageType) {
        this.usageType = usageType;
    }

    public float getFlexibleRate() {
        return flexibleRate;
    }

    public void setFlexibleRate(float flexibleRate) {
        this.flexibleRate = flexibleRate;
    }

    public String getVia1X() {
        return via1X;
    }

    public void setVia1X(String via1X) {
        this.via1X = via1X;
    }

    public String getVia1Y() {
        return via1Y;
    }

    public void setVia1Y(String via1Y) {
        this.via1Y = via1Y;
    }

    public String getVia2X() {
        return via2X;
    }

    public void setVia2X(String via2X) {
        this.via2X = via2X;
    }

    public String getVia2Y() {
        return via2Y;
    }

    public void setVia2Y(String via2Y) {
        this.via2Y = via2Y;
    }

    public String getVia3X() {
        return via3X;
    }

    public void setVia3X(String via3X) {
        this.via3X = via3X;
    }

    public String getVia3Y() {
        return via3Y;
    }

    public void setVia3Y(String via3Y) {
        this.via3Y = via3Y;
    }

    public String getVia4X() {
        return via4X;
    }

    public void setVia4X(String via4X) {
        this.via4X = via4X;
    }

    public String getVia4Y() {
        return via4Y;
    }

    public void setVia4Y(String via4Y) {
        this.via4Y = via4Y;
    }

    public String getVia5X() {
        return via5X;
    }

    public void setVia5X(String via5X) {
        this.via5X = via5X;
    }

    public String getVia5Y() {
        return via5Y;
    }

    public void setVia5Y(String via5Y) {
        this.via5Y = via5Y;
    }
}
