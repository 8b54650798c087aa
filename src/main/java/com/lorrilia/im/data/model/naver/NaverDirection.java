/*
 * Wraps a directions response (status code, message, timestamp and a nested route tree) and
 * answers the RouteDirection questions from it. Every accessor reads only the first trafast entry,
 * walks the same null and empty checks down to its summary or path, and falls back to 0 or null
 * when any link is missing. Coordinate pairs are stored with the value for LatLng's second
 * argument first, so each accessor swaps them. The nested beans mirror the response shape, and
 * each is Parcelable: its writeToParcel order must match the read order of its Parcel constructor,
 * or every later field would be read from the wrong bytes.
 */
package com.lorrilia.im.data.model.naver;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;
import com.lorrilia.dispatcher.model.DirectionStatus;
import com.lorrilia.im.data.model.RouteDirection;
import com.lorrilia.im.data.model.boarding.EstimatedAmountResponseModel;
import com.lorrilia.im.util.DateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NaverDirection implements Parcelable, RouteDirection {
    /**
     * Suits the ratio parameter of getDuration(Context, float); with 0.7 a duration of 600000
     * becomes 420000.
     */
    public static final float DISTANCE_REDUCE_RATIO = 0.7f;

    /**
     * isSuccess treats only 0 as success; any other value, negative ones included, counts as
     * failure.
     */
    public int code;
    public String message;
    /**
     * Only copied, printed and parcelled here; no method in this class parses it.
     */
    public String currentDateTime;
    /**
     * When null, every accessor returns its fallback (0, null, or a constant).
     */
    public RouteBean route;

    /**
     * Shallow copy: the clone shares the same RouteBean instance, so changing the route tree
     * through one object is visible through the other.
     */
    public NaverDirection clone() {
        NaverDirection obj = new NaverDirection();
        obj.code = code;
        obj.message = message;
        obj.currentDateTime = currentDateTime;
        obj.route = route;
        return obj;
    }

    /**
     * Returns the first route's summary distance, the same value as getDistance, with 0 when the
     * chain is incomplete.
     */
    public int getStartAddress() {
        if (route != null && route.trafast != null && route.trafast.size() > 0 && route.trafast.get(0).summary != null) {
            return route.trafast.get(0).summary.distance;
        } else {
            return 0;
        }
    }

    @Override
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getDistance() {
        // Each check in the chain must pass before the next dereference; a missing route, a null
        // or empty trafast list, or a null summary all yield 0 instead of an exception.
        if (route != null && route.trafast != null && route.trafast.size() > 0 && route.trafast.get(0).summary != null) {
            return route.trafast.get(0).summary.distance;
        } else {
            return 0;
        }

    }

    /**
     * Formats getPriceNumber with digit grouping, e.g. 12500 becomes "12,500" under a locale whose
     * grouping separator is a comma, since DecimalFormat uses the default locale's symbols.
     */
    public String getPrice() {
        int num = getPriceNumber();
        DecimalFormat decFormat = new DecimalFormat("###,###");
        return decFormat.format(num);
    }

    @Override
    public int getPriceNumber() {
        // Reads taxiFare, so it always matches getTaxiFare.
        if (route != null && route.trafast != null && route.trafast.size() > 0 && route.trafast.get(0).summary != null) {
            return route.trafast.get(0).summary.taxiFare;
        } else {
            return 0;
        }
    }

    public String getDuration(Context context) {
        // Passes the raw duration unscaled to the int overload, which does the formatting.
        int durationValue = getDurationValue();
        return getDuration(context, durationValue);
    }

    /**
     * Scales the duration before formatting; the int cast truncates toward zero, e.g. 1000 ms with
     * ratio 0.7 gives 700, and 999 with 0.7 gives 699 (699.3 truncated).
     */
    public String getDuration(Context context, float ratio) {
        float duration = new Float(getDurationValue()).floatValue();
        int durationValue = (int) (duration * ratio);
        return getDuration(context, durationValue);
    }

    public String getDuration(Context context, int milliSeconds) {
        // The context argument is not read; only the millisecond value reaches DateUtil.
        return DateUtil.milliSecondsToMinuteString(milliSeconds);
    }

    public int getFuelPrice() {
        // Like the other summary getters, this yields 0 rather than throwing when the chain is
        // incomplete.
        if (route != null && route.trafast != null && route.trafast.size() > 0 && route.trafast.get(0).summary != null) {
            return route.trafast.get(0).summary.fuelPrice;
        } else {
            return 0;
        }
    }

    public int getTaxiFare() {
        if (route != null && route.trafast != null && route.trafast.size() > 0 && route.trafast.get(0).summary != null) {
            return route.trafast.get(0).summary.taxiFare;
        } else {
            return 0;
        }
    }

    @Override
    public EstimatedAmountResponseModel getEstimatedModel() {
        // Unlike the int getters, the fallback here is null, so callers must check before use.
        if (route != null && route.trafast != null && route.trafast.size() > 0 && route.trafast.get(0).summary != null) {
            return route.trafast.get(0).summary.estimatedModel;
        } else {
            return null;
        }
    }

    @Override
    public int getDurationValue() {
        // The value is treated as milliseconds by both getGoalTime and the getDuration overloads.
        if (route != null && route.trafast != null && route.trafast.size() > 0 && route.trafast.get(0).summary != null) {
            return route.trafast.get(0).summary.duration;
        } else {
            return 0;
        }
    }

    /**
     * 도착 예정 시간
     */
    public String getGoalTime() {
        // With no route the duration is 0, so the result is the current time.
        int durationValue = getDurationValue();

        Calendar calendar = Calendar.getInstance();
        // Adds the duration directly to the current epoch milliseconds, e.g. 900000 means fifteen
        // minutes from now.
        long goalMillions = calendar.getTimeInMillis() + durationValue;
        return DateUtil.getGoalTimeStr(goalMillions);
    }

    @Override
    public LatLng getStartLocation() {
        // Requires exactly two coordinates; a list of any other size, as well as any null link,
        // returns null.
        if (route != null && route.trafast != null && route.trafast.size() > 0
                && route.trafast.get(0).summary != null && route.trafast.get(0).summary.start != null
                && route.trafast.get(0).summary.start.location != null && route.trafast.get(0).summary.start.location.size() == 2) {
            // Swaps the stored pair: the element at index 1 becomes LatLng's first argument and
            // index 0 its second, e.g. [127.0, 37.5] becomes LatLng(37.5, 127.0).
            return new LatLng(route.trafast.get(0).summary.start.location.get(1).doubleValue(), route.trafast.get(0).summary.start.location.get(0).doubleValue());
        } else {
            return null;
        }
    }

    @Override
    public LatLng getGoalLocation() {
        if (route != null && route.trafast != null && route.trafast.size() > 0
                && route.trafast.get(0).summary != null && route.trafast.get(0).summary.goal != null
                && route.trafast.get(0).summary.goal.location != null && route.trafast.get(0).summary.goal.location.size() == 2) {
            // Uses the same size check and the same index swap as getStartLocation.
            return new LatLng(route.trafast.get(0).summary.goal.location.get(1).doubleValue(), route.trafast.get(0).summary.goal.location.get(0).doubleValue());
        } else {
            return null;
        }
    }

    @Override
    public LatLngBounds getBounds() {
        // Only the outer bbox list is checked for two entries; each corner is then read at indexes
        // 1 and 0 the same way as the start and goal points.
        if (route != null && route.trafast != null && route.trafast.size() > 0
                && route.trafast.get(0).summary != null && route.trafast.get(0).summary.bbox != null
                && route.trafast.get(0).summary.bbox.size() == 2) {
            // The first bbox corner becomes the first LatLngBounds argument and the second corner
            // the second.
            return new LatLngBounds(
                    new LatLng(route.trafast.get(0).summary.bbox.get(0).get(1), route.trafast.get(0).summary.bbox.get(0).get(0)),
                    new LatLng(route.trafast.get(0).summary.bbox.get(1).get(1), route.trafast.get(0).summary.bbox.get(1).get(0)));
        } else {
            return null;
        }
    }

    @Override
    public boolean isHighWay() {
        // Constant result; no part of the route data is consulted.
        return false;
    }

    @Override
    public List<LatLng> createRouteList() {
        // Stays null when there is no route, no trafast entry or no path, so callers get null
        // rather than an empty list in those cases.
        List<LatLng> routeList = null;
        if (route != null && route.trafast != null && route.trafast.size() > 0
                && route.trafast.get(0).path != null) {
            // A present but empty path gives an empty list, distinct from the null case above.
            routeList = new ArrayList<>();
            for (List<Double> latLngObj : route.trafast.get(0).path) {
                // Pairs of any other size, and null pairs, are skipped silently, so the result can
                // be shorter than the path; e.g. [[127.0, 37.5], [127.1]] yields one point.
                if (latLngObj != null && latLngObj.size() == 2) {
                    routeList.add(new LatLng(latLngObj.get(1).doubleValue(), latLngObj.get(0).doubleValue()));
                }
            }
        }
        return routeList;
    }

    @Override
    public String toString() {
        // Includes the whole route tree through the nested beans' toString, so the output grows
        // with the path length.
        return "NaverDirection{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", currentDateTime='" + currentDateTime + '\'' +
                ", route=" + route +
                '}';
    }

    @Override
    public int getTollFare() {
        // Falls back to 0 on an incomplete chain, like the other summary getters.
        if (route != null && route.trafast != null && route.trafast.size() > 0 && route.trafast.get(0).summary != null) {
            return route.trafast.get(0).summary.tollFare;
        } else {
            return 0;
        }
    }

    @Override
    public DirectionStatus getDirectionStatus() {
        // Constant result independent of the response content.
        return DirectionStatus.STOP;
    }

    /**
     * Leaves every field at its default; the public fields are meant to be assigned directly.
     */
    public NaverDirection() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these four values in this same order.
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeString(this.currentDateTime);
        dest.writeParcelable(this.route, flags);
    }

    protected NaverDirection(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.currentDateTime = in.readString();
        // The RouteBean class loader lets the nested Parcelable be recreated; a null route written
        // by writeParcelable reads back as null.
        this.route = in.readParcelable(RouteBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Required by the Parcelable contract so the platform can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<NaverDirection> CREATOR = new Creator<NaverDirection>() {
        @Override
        public NaverDirection createFromParcel(Parcel source) {
            return new NaverDirection(source);
        }

        @Override
        public NaverDirection[] newArray(int size) {
            return new NaverDirection[size];
        }
    };

    /**
     * Holds the list of route alternatives under the trafast key; the outer accessors use index 0
     * only.
     */
    public static class RouteBean implements Parcelable {
        /**
         * Written with writeList, so each element goes through the generic value path and is
         * restored with TrafastBean's class loader.
         */
        public List<TrafastBean> trafast;

        @Override
        public String toString() {
            return "RouteBean{" +
                    "trafast=" + trafast +
                    '}';
        }

        /**
         * One route alternative: its summary, point path, sections and guide entries.
         */
        public static class TrafastBean implements Parcelable {
            public SummaryBean summary;
            /**
             * Each inner list is a coordinate pair in the same swapped order used by
             * createRouteList.
             */
            public List<List<Double>> path;
            public List<SectionBean> section;
            public List<GuideBean> guide;

            /**
             * Totals and end points for one route alternative, the source of every number the
             * outer class returns.
             */
            public static class SummaryBean implements Parcelable {
                public StartBean start;
                public GoalBean goal;
                public int distance;
                public int duration;
                public int tollFare;
                public int taxiFare;
                /**
                 * Parcelled as a Serializable rather than a Parcelable, so its type must implement
                 * Serializable.
                 */
                public EstimatedAmountResponseModel estimatedModel;
                public int fuelPrice;
                /**
                 * Two corner pairs, each in the same order as start and goal locations.
                 */
                public List<List<Double>> bbox;

                @Override
                public String toString() {
                    // The estimatedModel field is printed under the label flexibleFare.
                    return "SummaryBean{" +
                            "start=" + start +
                            ", goal=" + goal +
                            ", distance=" + distance +
                            ", duration=" + duration +
                            ", tollFare=" + tollFare +
                            ", taxiFare=" + taxiFare +
                            ", flexibleFare=" + estimatedModel +
                            ", fuelPrice=" + fuelPrice +
                            ", bbox=" + bbox +
                            '}';
                }

                public SummaryBean() {
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Start and goal are written before the ints; the constructor below depends on
                    // this exact order.
                    dest.writeParcelable(this.start, flags);
                    dest.writeParcelable(this.goal, flags);
                    dest.writeInt(this.distance);
                    dest.writeInt(this.duration);
                    dest.writeInt(this.tollFare);
                    dest.writeInt(this.taxiFare);
                    // Serializable writes through Java serialization, and readSerializable below
                    // casts the result back.
                    dest.writeSerializable(this.estimatedModel);
                    dest.writeInt(this.fuelPrice);
                    // Nested lists of Doubles go through writeList's generic value encoding.
                    dest.writeList(this.bbox);
                }

                protected SummaryBean(Parcel in) {
                    this.start = in.readParcelable(StartBean.class.getClassLoader());
                    this.goal = in.readParcelable(GoalBean.class.getClassLoader());
                    this.distance = in.readInt();
                    this.duration = in.readInt();
                    this.tollFare = in.readInt();
                    this.taxiFare = in.readInt();
                    this.estimatedModel = (EstimatedAmountResponseModel) in.readSerializable();
                    this.fuelPrice = in.readInt();
                    // A fresh list is created because readList only fills a list it is given; a
                    // null bbox written earlier comes back as an empty list.
                    this.bbox = new ArrayList<>();
                    in.readList(this.bbox, List.class.getClassLoader());
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<SummaryBean> CREATOR = new Creator<SummaryBean>() {
                    @Override
                    public SummaryBean createFromParcel(Parcel source) {
                        return new SummaryBean(source);
                    }

                    @Override
                    public SummaryBean[] newArray(int size) {
                        return new SummaryBean[size];
                    }
                };

                /**
                 * The start point of a route alternative, holding only its coordinate pair.
                 */
                public static class StartBean implements Parcelable {
                    public List<Double> location;

                    @Override
                    public String toString() {
                        return "StartBean{" +
                                "location=" + location +
                                '}';
                    }

                    public StartBean() {
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // The constructor reads this list back with the Double class loader.
                        dest.writeList(this.location);
                    }

                    protected StartBean(Parcel in) {
                        // The list must exist before readList can fill it.
                        this.location = new ArrayList<>();
                        in.readList(this.location, Double.class.getClassLoader());
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<StartBean> CREATOR = new Creator<StartBean>() {
                        @Override
                        public StartBean createFromParcel(Parcel source) {
                            return new StartBean(source);
                        }

                        @Override
                        public StartBean[] newArray(int size) {
                            return new StartBean[size];
                        }
                    };
                }

                public static class GoalBean implements Parcelable {
                    /**
                     * Written and read with the goal but not consulted by any accessor of the
                     * outer class.
                     */
                    public int dir;
                    public List<Double> location;

                    @Override
                    public String toString() {
                        return "GoalBean{" +
                                "dir=" + dir +
                                ", location=" + location +
                                '}';
                    }

                    public GoalBean() {
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // dir comes before location here and in the constructor below.
                        dest.writeInt(this.dir);
                        dest.writeList(this.location);
                    }

                    protected GoalBean(Parcel in) {
                        this.dir = in.readInt();
                        this.location = new ArrayList<>();
                        in.readList(this.location, Double.class.getClassLoader());
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<GoalBean> CREATOR = new Creator<GoalBean>() {
                        @Override
                        public GoalBean createFromParcel(Parcel source) {
                            return new GoalBean(source);
                        }

                        @Override
                        public GoalBean[] newArray(int size) {
                            return new GoalBean[size];
                        }
                    };
                }
            }

            /**
             * A span of the route path; none of its fields is read by the outer class's accessors.
             */
            public static class SectionBean implements Parcelable {
                public int pointIndex;
                public int pointCount;
                public int distance;
                public String name;
                public int congestion;
                public int speed;

                @Override
                public String toString() {
                    return "SectionBean{" +
                            "pointIndex=" + pointIndex +
                            ", pointCount=" + pointCount +
                            ", distance=" + distance +
                            ", name='" + name + '\'' +
                            ", congestion=" + congestion +
                            ", speed=" + speed +
                            '}';
                }

                public SectionBean() {
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Six fields in this order; the constructor below reads them in the same
                    // order.
                    dest.writeInt(this.pointIndex);
                    dest.writeInt(this.pointCount);
                    dest.writeInt(this.distance);
                    dest.writeString(this.name);
                    dest.writeInt(this.congestion);
                    dest.writeInt(this.speed);
                }

                protected SectionBean(Parcel in) {
                    this.pointIndex = in.readInt();
                    this.pointCount = in.readInt();
                    this.distance = in.readInt();
                    this.name = in.readString();
                    this.congestion = in.readInt();
                    this.speed = in.readInt();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<SectionBean> CREATOR = new Creator<SectionBean>() {
                    @Override
                    public SectionBean createFromParcel(Parcel source) {
                        return new SectionBean(source);
                    }

                    @Override
                    public SectionBean[] newArray(int size) {
                        return new SectionBean[size];
                    }
                };
            }

            /**
             * One guide entry of a route alternative; the outer accessors do not read it.
             */
            public static class GuideBean implements Parcelable {
                public int pointIndex;
                public int type;
                public String instructions;
                public int distance;
                public int duration;

                @Override
                public String toString() {
                    return "GuideBean{" +
                            "pointIndex=" + pointIndex +
                            ", type=" + type +
                            ", instructions='" + instructions + '\'' +
                            ", distance=" + distance +
                            ", duration=" + duration +
                            '}';
                }

                public GuideBean() {
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The constructor below mirrors this five-field order exactly.
                    dest.writeInt(this.pointIndex);
                    dest.writeInt(this.type);
                    dest.writeString(this.instructions);
                    dest.writeInt(this.distance);
                    dest.writeInt(this.duration);
                }

                protected GuideBean(Parcel in) {
                    this.pointIndex = in.readInt();
                    this.type = in.readInt();
                    this.instructions = in.readString();
                    this.distance = in.readInt();
                    this.duration = in.readInt();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<GuideBean> CREATOR = new Creator<GuideBean>() {
                    @Override
                    public GuideBean createFromParcel(Parcel source) {
                        return new GuideBean(source);
                    }

                    @Override
                    public GuideBean[] newArray(int size) {
                        return new GuideBean[size];
                    }
                };
            }

            public TrafastBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Summary first, then path, sections and guide; the constructor reads them in this
                // same sequence.
                dest.writeParcelable(this.summary, flags);
                dest.writeList(this.path);
                // Typed lists carry no per-element class name, so reading back needs the element
                // CREATOR rather than a class loader.
                dest.writeTypedList(this.section);
                dest.writeTypedList(this.guide);
            }

            protected TrafastBean(Parcel in) {
                this.summary = in.readParcelable(SummaryBean.class.getClassLoader());
                this.path = new ArrayList<>();
                // The path's inner lists are restored through the generic list reader.
                in.readList(this.path, List.class.getClassLoader());
                // A null list written by writeTypedList reads back as null here, not as an empty
                // list.
                this.section = in.createTypedArrayList(SectionBean.CREATOR);
                this.guide = in.createTypedArrayList(GuideBean.CREATOR);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<TrafastBean> CREATOR = new Creator<TrafastBean>() {
                @Override
                public TrafastBean createFromParcel(Parcel source) {
                    return new TrafastBean(source);
                }

                @Override
                public TrafastBean[] newArray(int size) {
                    return new TrafastBean[size];
                }
            };

            @Override
            public String toString() {
                return "TrafastBean{" +
                        "summary=" + summary +
                        ", path=" + path +
                        ", section=" + section +
                        ", guide=" + guide +
                        '}';
            }
        }

        public RouteBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as a generic list; the constructor fills a fresh list using TrafastBean's
            // class loader.
            dest.writeList(this.trafast);
        }

        protected RouteBean(Parcel in) {
            // Initialised first because readList adds into an existing list and cannot create one.
            this.trafast = new ArrayList<>();
            in.readList(this.trafast, TrafastBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RouteBean> CREATOR = new Creator<RouteBean>() {
            @Override
            public RouteBean createFromParcel(Parcel source) {
                return new RouteBean(source);
            }

            @Override
            public RouteBean[] newArray(int size) {
                return new RouteBean[size];
            }
        };
    }
}
