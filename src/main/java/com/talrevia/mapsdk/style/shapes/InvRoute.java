/*
 * Draws a route as a list of colored links and splits it at a pass ratio into a passed part and a
 * waiting part. The passed part is recolored with the pass line and stroke colors, and the waiting
 * part keeps each link's own colors. Setters that change the links, the ratio or the pass colors
 * call onPassRatioChanged(true), which rebuilds drawnLinks, moves the pass position and sends the
 * list to the native layer. The width setters resend the existing list unchanged. The pass
 * position, heading and distance reach OnRouteChangeListener through setPassPosition, which fires
 * only on change unless forced.
 */
package com.talrevia.mapsdk.style.shapes;

import androidx.core.util.ObjectsCompat;

import com.talrevia.geojson.LineString;
import com.talrevia.geojson.Point;
import com.talrevia.mapsdk.GeoMath;
import com.talrevia.mapsdk.LineSplitter;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.utils.GeometryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class InvRoute extends InvShape {
    public static final int DEFAULT_GLOBAL_Z_INDEX = -1000;
    public LatLng passPosition;
    public OnRouteChangeListener routeChangeListener;
    /**
     * Starts empty, so a route built without links skips the split and sends only the empty
     * drawnLinks.
     */
    public List<InvRouteLink> links = Collections.emptyList();
    /**
     * Rebuilt on each recompute with the passed pieces first and the waiting pieces after them;
     * this is the list the native layer receives.
     */
    public final ArrayList<InvRouteLink> drawnLinks = new ArrayList<>();
    /**
     * Fraction of routeDistance already travelled, kept in 0..1 by setPassRatio.
     */
    public double passRatio = 0.0;
    /**
     * Sum of the link lengths, cached by setLinks and multiplied by passRatio to find where the
     * split falls.
     */
    public double routeDistance = 0.0;
    public double passDistance = 0.0;
    public double passAngle = 0.0;
    public int passLineColor = 0;
    public int passStrokeColor = 0;
    public InvImage patternImage = null;

    public InvRoute() {
        initialize();
    }

    /**
     * Splits the links into passed and waiting parts when {@code recompute} is set,
     * updates the pass position and hands the drawn links to the native layer.
     */
    public final void onPassRatioChanged(boolean recompute) {
        if (recompute && !links.isEmpty()) {
            // Example: links of 100 and 200 with passRatio 0.5 give a target of 150 along the
            // route.
            double targetPassLen = routeDistance * passRatio;
            // Stays the first link when nothing is passed, so the pass position then falls at the
            // start of that link.
            InvRouteLink lastPaintedLink = links.get(0);
            ArrayList<InvRouteLink> passedLinks = new ArrayList<>();
            ArrayList<InvRouteLink> waitingLinks = new ArrayList<>();
            // Holds the offset into lastPaintedLink where the pass point sits: the full link
            // length when a link is wholly passed, or the split offset otherwise.
            double loanPassRatio = 0.0;
            double accumulatedLen = 0.0;
            for (InvRouteLink link : links) {
                // A link takes part in the split only while the target lies beyond the point where
                // it starts; a ratio of 0 sends every link to the waiting side untouched.
                if (passRatio != 0.0 && !(targetPassLen <= accumulatedLen)) {
                    loanPassRatio = link.length;
                    // In the example the first link ends at 100, which is within 150, so it is
                    // copied whole with the pass colors.
                    if (targetPassLen >= accumulatedLen + loanPassRatio) {
                        passedLinks.add(new InvRouteLink(InvRouteLink.coordsOf(link), passLineColor, passStrokeColor));
                    } else {
                        // The pass point lies inside this link: split it in two
                        loanPassRatio = targetPassLen - accumulatedLen;
                        // In the example the second link starts at 100, so it is split 50 into its
                        // 200 length: 0..50 is passed and 50..200 is waiting.
                        ArrayList<LatLng> passedCoords = LineSplitter.splitLine(InvRouteLink.coordsOf(link), 0.0, loanPassRatio);
                        passedLinks.add(new InvRouteLink(passedCoords, passLineColor, passStrokeColor));
                        ArrayList<LatLng> waitingCoords = LineSplitter.splitLine(InvRouteLink.coordsOf(link), loanPassRatio, link.length);
                        waitingLinks.add(new InvRouteLink(waitingCoords, InvRouteLink.lineColorOf(link), InvRouteLink.strokeColorOf(link)));
                    }
                    lastPaintedLink = link;
                } else {
                    // The original link object is kept rather than copied, so the setPassedLink
                    // call further down also marks it on the caller's list.
                    waitingLinks.add(link);
                }
                // Summing in the same order as setLinks means a ratio of 1.0 lets the last link
                // meet target >= accumulated + length exactly, so it is passed whole.
                accumulatedLen += link.length;
            }
            // True when the pass point sits at the very end of the last touched link, as with
            // ratio 1.0; then nothing of that link remains ahead to sample a heading from.
            boolean passEndsAtLinkEnd = lastPaintedLink.length == loanPassRatio;
            List<LatLng> lastCoords = InvRouteLink.coordsOf(lastPaintedLink);
            ArrayList<Point> originPathPoints = new ArrayList<>();
            for (LatLng latLng : lastCoords) {
                originPathPoints.add(Point.fromLngLat(latLng.longitude, latLng.latitude));
            }
            LineString lineString = LineString.fromLngLats(originPathPoints);
            List<LatLng> passPositionPoints;
            if (passEndsAtLinkEnd) {
                // Samples from 1.0 before the end up to the end, in the same unit as the link
                // lengths, so the heading comes from the last stretch of the link.
                Point from = GeoMath.pointAlongLine(lineString, loanPassRatio - 1.0);
                Point to = GeoMath.pointAlongLine(lineString, loanPassRatio);
                passPositionPoints = Arrays.asList(new LatLng(from.latitude(), from.longitude()),
                        new LatLng(to.latitude(), to.longitude()));
            } else {
                // Samples from the pass point to 1.0 beyond it; in the example these are offsets
                // 50 and 51 of the second link.
                Point from = GeoMath.pointAlongLine(lineString, loanPassRatio);
                Point to = GeoMath.pointAlongLine(lineString, loanPassRatio + 1.0);
                passPositionPoints = Arrays.asList(new LatLng(from.latitude(), from.longitude()),
                        new LatLng(to.latitude(), to.longitude()));
            }
            if (passPositionPoints != null) {
                LatLng startPoint = passPositionPoints.get(0);
                LatLng endPoint = passPositionPoints.get(1);
                // Takes the bearing from end back to start and subtracts 180, which gives the
                // heading of travel from start toward end.
                double res = GeoMath.bearing(Point.fromLngLat(endPoint.longitude, endPoint.latitude),
                        Point.fromLngLat(startPoint.longitude, startPoint.latitude)) - 180.0;
                // Identical sample points have no direction, so the heading falls back to 0.
                if (passPositionPoints.get(0).equals(passPositionPoints.get(1))) {
                    res = 0.0;
                }
                // The reported position is the sample that lies on the pass point: the later one
                // at a link's end and the earlier one otherwise. The reported distance is the
                // target length, 150 in the example.
                if (passEndsAtLinkEnd) {
                    setPassPosition(passPositionPoints.get(1), res, targetPassLen, false);
                } else {
                    setPassPosition(passPositionPoints.get(0), res, targetPassLen, false);
                }
            }
            // Adding passed links before waiting ones fixes the order in which the native layer
            // receives them.
            this.drawnLinks.clear();
            for (InvRouteLink link : passedLinks) {
                InvRouteLink.setPassedLink(link, true);
            }
            this.drawnLinks.addAll(passedLinks);
            for (InvRouteLink link : waitingLinks) {
                InvRouteLink.setPassedLink(link, false);
            }
            this.drawnLinks.addAll(waitingLinks);
        }
        // Runs even without a recompute, so width changes resend the current links.
        nativeSetLinks(this.drawnLinks);
    }

    public int getLineWidth() {
        return (int) nativeGetLineWidth();
    }

    public List<InvRouteLink> getLinks() {
        return links;
    }

    public OnRouteChangeListener getOnRouteChangeListener() {
        return routeChangeListener;
    }

    public double getPassAngle() {
        return passAngle;
    }

    public double getPassDistance() {
        return passDistance;
    }

    public int getPassLineColor() {
        return passLineColor;
    }

    public LatLng getPassPosition() {
        return passPosition;
    }

    public double getPassRatio() {
        return passRatio;
    }

    public int getPassStrokeColor() {
        return passStrokeColor;
    }

    public InvImage getPatternImage() {
        return patternImage;
    }

    public int getPatternMargin() {
        return nativeGetPatternMargin();
    }

    public float getPatternScale() {
        return nativeGetPatternScale();
    }

    public double getRouteDistance() {
        return routeDistance;
    }

    public int getStrokeWidth() {
        return (int) nativeGetStrokeWidth();
    }

    public void setLineWidth(int lineWidth) {
        nativeSetLineWidth(lineWidth);
        // Width does not move the split, so only the drawn list is resent.
        onPassRatioChanged(false);
    }

    public void setLinks(List<InvRouteLink> links) {
        // Links are validated before they are stored or measured.
        GeometryUtil.checkLinks("InvRoute::setLinks", 1, links);
        this.links = links;
        double totalLength = 0.0;
        for (InvRouteLink link : links) {
            // Lengths are read here, so routeDistance is derived once per setLinks call.
            totalLength += link.length;
        }
        routeDistance = totalLength;
        onPassRatioChanged(true);
    }

    @Override
    public final void setMap(InaviMap map) {
        // Links are checked only when the shape moves to a different map, not on repeated calls
        // with the same map.
        if (getMap() != map) {
            GeometryUtil.checkLinks("InvRoute::setMap", 1, links);
        }
        super.setMap(map);
    }

    public void setOnRouteChangeListener(OnRouteChangeListener onRouteChangeListener) {
        this.routeChangeListener = onRouteChangeListener;
        if (onRouteChangeListener != null) {
            // Forced, so a newly set listener at once receives the current position, heading and
            // distance even if nothing changed.
            setPassPosition(passPosition, passAngle, passDistance, true);
        }
    }

    public void setPassLineColor(int passLineColor) {
        this.passLineColor = passLineColor;
        onPassRatioChanged(true);
    }

    public void setPassRatio(double value) {
        // After the validity check the value is clamped: -0.2 becomes 0.0 and 1.5 becomes 1.0.
        GeometryUtil.checkValidDouble("InvRoute::setPassRatio", value);
        if (value < 0.0) {
            value = 0.0;
        }
        passRatio = value > 1.0 ? 1.0 : value;
        onPassRatioChanged(true);
    }

    public void setPassStrokeColor(int passStrokeColor) {
        this.passStrokeColor = passStrokeColor;
        onPassRatioChanged(true);
    }

    public void setPatternImage(InvImage patternImage) {
        // ObjectsCompat.equals treats two nulls as equal, so repeated calls and null-to-null calls
        // skip the native update.
        if (!ObjectsCompat.equals(this.patternImage, patternImage)) {
            this.patternImage = patternImage;
            nativeSetPattern(patternImage);
        }
    }

    public void setPatternMargin(int margin) {
        nativeSetPatternMargin(margin);
    }

    public void setPatternScale(float scale) {
        nativeSetPatternScale(scale);
    }

    public void setStrokeWidth(int strokeWidth) {
        nativeSetStrokeWidth(strokeWidth);
        onPassRatioChanged(false);
    }

    public InvRoute(List<InvRouteLink> list) {
        // initialize runs before setLinks because setLinks ends in nativeSetLinks.
        initialize();
        setLinks(list);
    }

    /** Stores the pass position and notifies the listener when something changed or when forced. */
    public final void setPassPosition(LatLng position, double angle, double distance, boolean needForce) {
        // Each of the three values is compared on its own; angle and distance use exact equality,
        // so any tiny floating change counts as a change.
        boolean changed = false;
        if (!ObjectsCompat.equals(this.passPosition, position)) {
            this.passPosition = position;
            changed = true;
        }
        if (this.passAngle != angle) {
            this.passAngle = angle;
            changed = true;
        }
        if (this.passDistance != distance) {
            this.passDistance = distance;
            changed = true;
        }
        OnRouteChangeListener listener = this.routeChangeListener;
        // Forced calls notify even with no change, and a null listener turns notifications off
        // entirely.
        if (listener != null && (changed || needForce)) {
            listener.onChangePassPosition(this.passPosition, this.passAngle, this.passDistance);
        }
    }

    private native void initialize();

    private native float nativeGetLineWidth();

    private native int nativeGetPatternMargin();

    private native float nativeGetPatternScale();

    private native float nativeGetStrokeWidth();

    private native void nativeSetLineWidth(float lineWidth);

    private native void nativeSetLinks(List<InvRouteLink> list);

    private native void nativeSetPattern(InvImage image);

    private native void nativeSetPatternMargin(int margin);

    private native void nativeSetPatternScale(float scale);

    private native void nativeSetStrokeWidth(float strokeWidth);

    @Override
    public native void finalize();

    /**
     * One colored polyline piece of a route. Its length in meters follows its coordinates through
     * setCoords, and isPassedLink marks which side of the split it was drawn on.
     */
    public static final class InvRouteLink {
        private List<LatLng> coords;
        private boolean isPassedLink = false;
        public double length = 0.0;
        private int lineColor;
        private int strokeColor;

        /**
         * Fills in default colors; every constructor ends in the three-argument one, which
         * measures the coordinates.
         */
        public InvRouteLink(List<LatLng> coords) {
            this(coords, -1, -16777216);
        }

        public static List<LatLng> coordsOf(InvRouteLink link) {
            return link.coords;
        }

        public static int lineColorOf(InvRouteLink link) {
            return link.lineColor;
        }

        public static int strokeColorOf(InvRouteLink link) {
            return link.strokeColor;
        }

        /**
         * Equality uses the coordinates and both colors only; length and the passed flag are left
         * out, which matches hashCode.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && InvRouteLink.class == obj.getClass()) {
                InvRouteLink invRouteLink = (InvRouteLink) obj;
                if (this.lineColor != invRouteLink.lineColor || this.strokeColor != invRouteLink.strokeColor) {
                    return false;
                }
                return coords.equals(invRouteLink.coords);
            }
            return false;
        }

        public List<LatLng> getCoords() {
            return coords;
        }

        public int getLineColor() {
            return lineColor;
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        @Override
        public final int hashCode() {
            // Combines the same three values as equals with the multiplier 31, so equal links hash
            // alike.
            return (coords.hashCode() * 31 + lineColor) * 31 + strokeColor;
        }

        /** Sets the coordinates and recomputes the link length in meters. */
        public void setCoords(List<LatLng> coords) {
            this.coords = coords;
            double totalLength = 0.0;
            // Fewer than two points leave the length at 0, and a null list throws at size().
            if (coords.size() > 1) {
                ArrayList<Point> points = new ArrayList<>();
                for (LatLng latLng : coords) {
                    points.add(Point.fromLngLat(latLng.longitude, latLng.latitude));
                }
                List<Point> lineCoords = LineString.fromLngLats(points).coordinates();
                Point previous = lineCoords.get(0);
                for (int i = 1; i < lineCoords.size(); i++) {
                    Point current = lineCoords.get(i);
                    // Adds the distance of each consecutive pair, so points A, B and C give |AB| +
                    // |BC|.
                    totalLength += GeoMath.distance(previous, current, "meters");
                    previous = current;
                }
            }
            length = totalLength;
        }

        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }

        public InvRouteLink(List<LatLng> coords, int lineColor) {
            this(coords, lineColor, -16777216);
        }

        public static void setPassedLink(InvRouteLink link, boolean isPassedLink) {
            link.isPassedLink = isPassedLink;
        }

        public InvRouteLink(List<LatLng> coords, int lineColor, int strokeColor) {
            // setCoords runs first, so the length is known before the route reads it.
            setCoords(coords);
            this.lineColor = lineColor;
            this.strokeColor = strokeColor;
        }
    }

    /**
     * Receives the pass point, the heading of travel there and the distance travelled along the
     * route whenever setPassPosition sees a change or is forced.
     */
    public interface OnRouteChangeListener {
        void onChangePassPosition(LatLng position, double angle, double distance);
    }
}
