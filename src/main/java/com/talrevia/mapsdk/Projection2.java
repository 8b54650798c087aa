/*
 * Converts points between five numbered coordinate systems. Index 0 is geographic longitude and
 * latitude in degrees, and indices 1–4 are projected eastings and northings in metres, each with
 * its own ellipsoid, scale factor, origin and false offsets. The static initializer fills these
 * tables and derives each ellipsoid's eccentricities and meridian distance to its origin once, at
 * class load. convertCoordinate first turns the source into geodetic radians, iterating a
 * footpoint latitude when the source is projected. It then runs applyDatumShift into index 0's
 * datum and out to the target's, and finally evaluates the forward series. applyDatumShift works
 * in geocentric X, Y, Z, carried in the GeoPoint's own fields.
 */
package com.talrevia.mapsdk;

public abstract class Projection2 {
    /**
     * Every table except datumShift has one slot per index 0–4. Angles are in radians and lengths
     * in metres. isSphere holds 1.0 where the squared eccentricity is below 1E-05 and 0.0
     * otherwise.
     */
    public static final double[] isSphere;
    /**
     * Squared first eccentricity, e² = 1 − (b/a)², of each index's ellipsoid.
     */
    public static final double[] eccentricitySq;
    /**
     * Squared second eccentricity, e'² = e²/(1 − e²).
     */
    public static final double[] secondEccentricitySq;
    /**
     * Meridian distance M0 from the equator to the index's originLatitude, in metres.
     */
    public static final double[] meridianArcLength;
    /**
     * Filled by the same expression as meridianArcLength, so it holds the same M0. The forward
     * conversion subtracts it.
     */
    public static final double[] meridianArcLengthAlt;
    public static final double[] semiMajorAxis;
    public static final double[] semiMinorAxis;
    public static final double[] scaleFactor;
    public static final double[] originLongitude;
    public static final double[] originLatitude;
    public static final double[] falseNorthing;
    public static final double[] falseEasting;
    /**
     * Geocentric X, Y and Z translations in metres. They are applied only to indices outside the
     * group 0, 3 and 4.
     */
    public static final double[] datumShift;

    static {
        isSphere = new double[5];
        eccentricitySq = new double[5];
        secondEccentricitySq = new double[5];
        meridianArcLength = new double[5];
        meridianArcLengthAlt = new double[5];
        semiMajorAxis = new double[5];
        semiMinorAxis = new double[5];
        scaleFactor = new double[5];
        originLongitude = new double[5];
        originLatitude = new double[5];
        falseNorthing = new double[5];
        falseEasting = new double[5];
        datumShift = new double[3];
        
        double e;
        scaleFactor[0] = 1.0;
        originLongitude[0] = 0.0;
        originLatitude[0] = 0.0;
        falseNorthing[0] = 0.0;
        falseEasting[0] = 0.0;
        // Indices 0, 3 and 4 share one semi-major axis and indices 1 and 2 share another. Index 0
        // has unit scale, a zero origin and zero false offsets.
        semiMajorAxis[0] = 6378137.0;
        semiMinorAxis[0] = 6356752.3142;
        
        scaleFactor[1] = 0.9999;
        originLongitude[1] = 2.23402144255274;
        originLatitude[1] = 0.663225115757845;
        falseNorthing[1] = 600000.0;
        falseEasting[1] = 400000.0;
        semiMajorAxis[1] = 6377397.155;
        semiMinorAxis[1] = 6356078.963342249;
        
        scaleFactor[2] = 1.0;
        originLongitude[2] = 2.21661859489671;
        originLatitude[2] = 0.663225115757845;
        falseNorthing[2] = 500000.0;
        falseEasting[2] = 200000.0;
        semiMajorAxis[2] = 6377397.155;
        semiMinorAxis[2] = 6356078.963342249;
        
        scaleFactor[3] = 1.0;
        originLongitude[3] = 2.2165681500328;
        originLatitude[3] = 0.663225115757845;
        falseNorthing[3] = 500000.0;
        falseEasting[3] = 200000.0;
        semiMajorAxis[3] = 6378137.0;
        semiMinorAxis[3] = 6356752.3142;
        
        scaleFactor[4] = 0.9996;
        originLongitude[4] = 2.22529479629277;
        originLatitude[4] = 0.663225115757845;
        falseNorthing[4] = 2000000.0;
        falseEasting[4] = 1000000.0;
        semiMajorAxis[4] = 6378137.0;
        semiMinorAxis[4] = 6356752.314140356;
        
        datumShift[0] = -146.43;
        datumShift[1] = 507.89;
        datumShift[2] = 681.46;
        
        double v17;
        double v18;

        // e² = 1 − (b/a)². For index 0, b/a ≈ 0.99664719, so e² ≈ 0.00669438 and e'² ≈ 0.0067395.
        e = semiMinorAxis[0] / semiMajorAxis[0];
        v17 = 1.0 - e * e;

        eccentricitySq[0] = v17;
        secondEccentricitySq[0] = v17 / (1.0 - v17);
        // With the axes given here, every index has e² near 0.0067, so each flag ends at 0.0.
        if (eccentricitySq[0] < 1E-05) {
            isSphere[0] = 1.0;
        } else {
            isSphere[0] = 0.0;
        }

        e = semiMinorAxis[1] / semiMajorAxis[1];
        v18 = 1.0 - e * e;

        eccentricitySq[1] = v18;
        secondEccentricitySq[1] = v18 / (1.0 - v18);
        if (eccentricitySq[1] < 1E-05) {
            isSphere[1] = 1.0;
        } else {
            isSphere[1] = 0.0;
        }

        e = semiMinorAxis[2] / semiMajorAxis[2];
        v18 = 1.0 - e * e;

        eccentricitySq[2] = v18;
        secondEccentricitySq[2] = v18 / (1.0 - v18);
        if (eccentricitySq[2] < 1E-05) {
            isSphere[2] = 1.0;
        } else {
            isSphere[2] = 0.0;
        }

        // Index 4 is filled before index 3. The order does not matter, because each block reads
        // and writes only its own slot.
        e = 6356752.314140356 / semiMajorAxis[4];
        v18 = 1.0 - e * e;

        eccentricitySq[4] = v18;
        secondEccentricitySq[4] = v18 / (1.0 - v18);
        if (eccentricitySq[4] < 1E-05) {
            isSphere[4] = 1.0;
        } else {
            isSphere[4] = 0.0;
        }

        e = semiMinorAxis[3] / semiMajorAxis[3];
        v18 = 1.0 - e * e;

        eccentricitySq[3] = v18;
        secondEccentricitySq[3] = v18 / (1.0 - v18);
        if (eccentricitySq[3] < 1E-05) {
            isSphere[3] = 1.0;
        } else {
            isSphere[3] = 0.0;
        }

        // M0 = a · meridianArc(...) evaluated at originLatitude. For index 0 the origin latitude
        // is 0, so every term vanishes and M0 is 0.
        double m = semiMajorAxis[0] * meridianArc(arcCoefficientA(eccentricitySq[0]), arcCoefficientB(eccentricitySq[0]), arcCoefficientC(eccentricitySq[0]), eccentricitySq[0] * eccentricitySq[0] * eccentricitySq[0] * 0.011393229166666666, originLatitude[0]);
        meridianArcLength[0] = m;
        double mAlt = semiMajorAxis[0] * meridianArc(arcCoefficientA(eccentricitySq[0]), arcCoefficientB(eccentricitySq[0]), arcCoefficientC(eccentricitySq[0]), eccentricitySq[0] * eccentricitySq[0] * eccentricitySq[0] * 0.011393229166666666, originLatitude[0]);
        meridianArcLengthAlt[0] = mAlt;

        double m1 = semiMajorAxis[1] * meridianArc(arcCoefficientA(eccentricitySq[1]), arcCoefficientB(eccentricitySq[1]), arcCoefficientC(eccentricitySq[1]), eccentricitySq[1] * eccentricitySq[1] * eccentricitySq[1] * 0.011393229166666666, originLatitude[1]);
        meridianArcLength[1] = m1;
        double m1Alt = semiMajorAxis[1] * meridianArc(arcCoefficientA(eccentricitySq[1]), arcCoefficientB(eccentricitySq[1]), arcCoefficientC(eccentricitySq[1]), eccentricitySq[1] * eccentricitySq[1] * eccentricitySq[1] * 0.011393229166666666, originLatitude[1]);
        meridianArcLengthAlt[1] = m1Alt;

        double m2 = semiMajorAxis[2] * meridianArc(arcCoefficientA(eccentricitySq[2]), arcCoefficientB(eccentricitySq[2]), arcCoefficientC(eccentricitySq[2]), eccentricitySq[2] * eccentricitySq[2] * eccentricitySq[2] * 0.011393229166666666, originLatitude[2]);
        meridianArcLength[2] = m2;
        double m2Alt = semiMajorAxis[2] * meridianArc(arcCoefficientA(eccentricitySq[2]), arcCoefficientB(eccentricitySq[2]), arcCoefficientC(eccentricitySq[2]), eccentricitySq[2] * eccentricitySq[2] * eccentricitySq[2] * 0.011393229166666666, originLatitude[2]);
        meridianArcLengthAlt[2] = m2Alt;

        double m3 = semiMajorAxis[3] * meridianArc(arcCoefficientA(eccentricitySq[3]), arcCoefficientB(eccentricitySq[3]), arcCoefficientC(eccentricitySq[3]), eccentricitySq[3] * eccentricitySq[3] * eccentricitySq[3] * 0.011393229166666666, originLatitude[3]);
        meridianArcLength[3] = m3;
        double m3Alt = semiMajorAxis[3] * meridianArc(arcCoefficientA(eccentricitySq[3]), arcCoefficientB(eccentricitySq[3]), arcCoefficientC(eccentricitySq[3]), eccentricitySq[3] * eccentricitySq[3] * eccentricitySq[3] * 0.011393229166666666, originLatitude[3]);
        meridianArcLengthAlt[3] = m3Alt;

        double m4 = semiMajorAxis[4] * meridianArc(arcCoefficientA(eccentricitySq[4]), arcCoefficientB(eccentricitySq[4]), arcCoefficientC(eccentricitySq[4]), eccentricitySq[4] * eccentricitySq[4] * eccentricitySq[4] * 0.011393229166666666, originLatitude[4]);
        meridianArcLength[4] = m4;
        double m4Alt = semiMajorAxis[4] * meridianArc(arcCoefficientA(eccentricitySq[4]), arcCoefficientB(eccentricitySq[4]), arcCoefficientC(eccentricitySq[4]), eccentricitySq[4] * eccentricitySq[4] * eccentricitySq[4] * 0.011393229166666666, originLatitude[4]);
        meridianArcLengthAlt[4] = m4Alt;
    }

    /**
     * First coefficient of the meridian-arc series, in the squared eccentricity e that is passed
     * in: 1 − e/4 − 3e²/64 − 5e³/256.
     */
    public static double arcCoefficientA(double e) {
        return 1.0 - ((e * 1.25 + 3.0) * (e / 16.0) + 1.0) * (0.25 * e);
    }

    /**
     * Second coefficient, 3e/8 + 3e²/32 + 45e³/1024, which multiplies sin 2φ.
     */
    public static double arcCoefficientB(double e) {
        return ((e * 0.46875 + 1.0) * (0.25 * e) + 1.0) * (0.375 * e);
    }

    /**
     * Third coefficient, 15e²/256 + 45e³/1024, which multiplies sin 4φ.
     */
    public static double arcCoefficientC(double e) {
        return (e * 0.75 + 1.0) * (0.05859375 * e * e);
    }

    /**
     * Returns the meridian distance divided by the semi-major axis: a·phi − b·sin(2phi) +
     * c·sin(4phi) − e4·sin(6phi), with phi in radians, so it is 0 at phi = 0. Every caller passes
     * e4 as e³ times the fixed constant and multiplies the result by the semi-major axis.
     */
    public static double meridianArc(double a, double b, double c, double e4, double phi) {
        return a * phi - b * Math.sin(2.0 * phi) + c * Math.sin(4.0 * phi) - e4 * Math.sin(6.0 * phi);
    }

    /**
     * Moves a point in place from the datum of index projection to that of secondaryProjection. It
     * expects longitude and latitude in radians and bearing as ellipsoidal height in metres, and
     * leaves the result in the same fields.
     */
    public static void applyDatumShift(int projection, int secondaryProjection, GeoPoint point) {
        if (projection == secondaryProjection)
            return;
        // If both indices are in the group 0, 3 and 4, there is no datum change and the point is
        // left untouched. For example, (0, 4) returns at once, while (0, 1) goes on.
        if ((projection == 0 || projection == 3 || projection == 4) && (secondaryProjection == 0 || secondaryProjection == 3 || secondaryProjection == 4))
            return;
        double lon = point.longitude;
        double lat = point.latitude;
        // Latitude reported for a point on the Z axis. It is switched to +π/2 below when Z is
        // positive.
        double poleLatitude = -1.5707963267948966;

        // Geodetic to geocentric; skipped when the latitude is out of range
        toGeocentric:
        {
            // Latitudes within a small tolerance beyond ±π/2 are snapped to the pole. Anything
            // further out leaves the block with the fields still holding their geodetic values.
            if (lat < -1.5707963267948966 && lat > -1.5723671231216914) {
                lat = -1.5707963267948966;
            } else if (lat > 1.5707963267948966 && lat < 1.5723671231216914) {
                lat = 1.5707963267948966;
            } else if (lat < -1.5707963267948966 || lat > 1.5707963267948966) {
                break toGeocentric;
            }

            // Longitudes above π are wrapped by subtracting 2π.
            if (lon > Math.PI) lon -= 6.283185307179586;
            double sinLat = Math.sin(lat);
            double cosLat = Math.cos(lat);
            double sinLatSq = sinLat * sinLat;
            // Prime-vertical radius N = a / √(1 − e² sin²φ).
            double denom = semiMajorAxis[projection] / Math.sqrt(1.0 - eccentricitySq[projection] * sinLatSq);
            // (N + h)·cos φ. For example, index 0 at φ = 0, λ = 0, h = 0 has N = 6378137, giving X
            // = 6378137, Y = 0 and Z = 0.
            double rCosLat = (point.bearing + denom) * cosLat;

            double x = rCosLat * Math.cos(lon);
            double y = rCosLat * Math.sin(lon);
            // Z = ((1 − e²)N + h)·sin φ.
            double zTerm = ((1.0 - eccentricitySq[projection]) * denom + point.bearing) * sinLat;
            // From here on, longitude, latitude and bearing hold X, Y and Z.
            point.longitude = x;
            point.latitude = y;
            point.bearing = zTerm;
        }

        // The shift is added when leaving a datum outside the 0/3/4 group and subtracted when
        // entering one. So 1 → 0 adds it, 0 → 2 subtracts it, and 1 → 2 does both.
        if (projection != 0 && projection != 3 && projection != 4) {
            point.longitude += datumShift[0];
            point.latitude += datumShift[1];
            point.bearing += datumShift[2];
        }

        if (secondaryProjection != 0 && secondaryProjection != 3 && secondaryProjection != 4) {
            point.longitude -= datumShift[0];
            point.latitude -= datumShift[1];
            point.bearing -= datumShift[2];
        }

        // Geocentric back to geodetic
        double geocentricX = point.longitude;
        double geocentricY = point.latitude;
        double geocentricZ = point.bearing;
        double resultLongitude;
        boolean atPole;
        // Longitude comes from atan2(Y, X). When X is 0, the sign of Y gives ±π/2.
        if (geocentricX != 0.0) {
            resultLongitude = Math.atan2(geocentricY, geocentricX);
            atPole = false;
        } else if (geocentricY > 0.0) {
            resultLongitude = 1.5707963267948966;
            atPole = false;
        } else if (geocentricY < 0.0) {
            resultLongitude = -1.5707963267948966;
            atPole = false;
        } else {
            // On the axis, where X and Y are both 0, Z decides the pole: positive means north, and
            // negative keeps the south default. When Z is also zero, the method returns with the
            // fields still geocentric.
            if (geocentricZ > 0.0) {
                poleLatitude = 1.5707963267948966;
            } else if (!(geocentricZ < 0.0)) {
                double semiMinorAxisShift = semiMinorAxis[secondaryProjection];
                return;
            }
            resultLongitude = 0.0;
            atPole = true;
        }
        // p is the distance from the Z axis.
        double pSq = geocentricY * geocentricY + geocentricX * geocentricX;
        double p = Math.sqrt(pSq);

        // Z is scaled by a fixed factor before the first estimate.
        double scaledZ = 1.0026 * geocentricZ;

        // sinEstimate and cosEstimate are the sine and cosine of a first latitude estimate, built
        // from Z and the distance p from the axis.
        double scaledRadius = Math.sqrt(scaledZ * scaledZ + pSq);

        double sinEstimate = scaledZ / scaledRadius; // sin
        double cosEstimate = p / scaledRadius; // cos

        // b·e'², the coefficient of the Z-side correction.
        double semiMinorAB = semiMinorAxis[secondaryProjection] * secondEccentricitySq[secondaryProjection];

        // A single correction step adds e'²·b·sin³ to Z and takes e²·a·cos³ from p. sinLatitude and
        // cosLatitude then become the sine and cosine of the geodetic latitude without iterating.
        double zCorrection = semiMinorAB * (sinEstimate * sinEstimate * sinEstimate);

        double correctedZ = zCorrection + geocentricZ;

        double pCorrection = semiMajorAxis[secondaryProjection] * eccentricitySq[secondaryProjection] * cosEstimate * cosEstimate * cosEstimate;

        double correctedP = p - pCorrection;

        double correctedRadius = Math.sqrt(correctedP * correctedP + correctedZ * correctedZ);

        double sinLatitude = correctedZ / correctedRadius;
        double cosLatitude = correctedP / correctedRadius;

        // N is recomputed on the target ellipsoid at the corrected latitude.
        double primeVerticalRadius = semiMajorAxis[secondaryProjection] / Math.sqrt(1.0 - eccentricitySq[secondaryProjection] * sinLatitude * sinLatitude);

        double height;
        // Height divides by whichever of cos or sin is large. It uses p/|cos| − N when |cos| is at
        // least the threshold, and Z/sin − (1 − e²)N near the poles, so neither divisor approaches
        // zero. For example, cos = 0.5 takes the first form.
        if (cosLatitude >= 0.3826834323650898) {
            height = p / cosLatitude - primeVerticalRadius;
        } else if (!(cosLatitude <= -0.3826834323650898)) {
            height = (eccentricitySq[secondaryProjection] - 1.0) * primeVerticalRadius + geocentricZ / sinLatitude;
        } else {
            height = p / -cosLatitude - primeVerticalRadius;
        }

        // Points on the axis take the fixed pole latitude instead of atan(sin/cos).
        double outputLat = atPole ? poleLatitude : Math.atan(sinLatitude / cosLatitude);

        point.longitude = resultLongitude;
        point.latitude = outputLat;
        point.bearing = height;
    }

    /**
     * Index 0 means degrees. For other indices, longitude holds the value offset by falseEasting
     * and latitude the value offset by falseNorthing, in metres. Returns a new point and leaves the
     * input unmodified.
     */
    public static GeoPoint convertCoordinate(int convertFrom, int convertTo, GeoPoint point) {
        GeoPoint intermediate = new GeoPoint();
        GeoPoint result = new GeoPoint();

        // A projected source is first inverted to geodetic radians in intermediate.
        if (convertFrom != 0) {
            double longitude = point.longitude;
            double latitude = point.latitude;

            if (isSphere[convertFrom] != 0.0) {
                double clampedSin;
                double expX = Math.exp(longitude / (semiMajorAxis[convertFrom] * scaleFactor[convertFrom]));

                double sinhX = (expX - 1.0 / expX) * 0.5;

                double latitudeNormalized = latitude / (semiMajorAxis[convertFrom] * scaleFactor[convertFrom]) + originLatitude[convertFrom];

                double cos = Math.cos(latitudeNormalized);

                double sinSq = (1.0 - cos * cos) / (sinhX * sinhX + 1.0);
                double sinAbs = Math.sqrt(sinSq);
                if (Math.abs(sinAbs) > 1.0) {
                    clampedSin = sinAbs > 0.0 ? 1 : -1;
                } else {
                    clampedSin = sinAbs;
                }

                double absLatitude = Math.asin(clampedSin);
                intermediate.latitude = absLatitude;

                if (latitudeNormalized < 0.0) {
                    intermediate.latitude = absLatitude * -1.0;
                }

                if (sinhX == 0.0 && cos == 0.0) {
                    intermediate.longitude = originLongitude[convertFrom];
                } else {
                    intermediate.longitude = Math.atan(sinhX / cos) + originLongitude[convertFrom];
                }
            }

            // Removing the false offsets gives x and y relative to the projection origin.
            longitude -= falseEasting[convertFrom];
            latitude -= falseNorthing[convertFrom];

            // Starting value μ = (y/k0 + M0)/a, the angle whose meridian distance would match if
            // the series correction terms were zero.
            double initialAngle = (latitude / scaleFactor[convertFrom] + meridianArcLength[convertFrom]) / semiMajorAxis[convertFrom];
            double footpointLatitude = initialAngle;
            int iteration = 0;

            // Iterate for the footpoint latitude
            while (true) {
                // Each pass solves the meridian-arc series for φ. It adds the sin 2φ, sin 4φ and
                // sin 6φ terms to μ, divides by the first coefficient, and moves φ by the
                // difference.
                double ecc = eccentricitySq[convertFrom];
                double step = (Math.sin(footpointLatitude * 6.0) * (ecc * ecc * ecc * 0.011393229166666666)
                        + (Math.sin(footpointLatitude * 2.0) * arcCoefficientB(ecc) + initialAngle - Math.sin(footpointLatitude * 4.0) * arcCoefficientC(ecc)))
                        / arcCoefficientA(ecc) - footpointLatitude;
                footpointLatitude += step;

                // The loop stops once a step is at most 1.0E-10 rad, or after at most seven
                // updates, since the counter is checked before it is raised.
                if (Math.abs(step) <= 1.0E-10 || iteration >= 6) {
                    break;
                }

                iteration++;
            }

            // Off the poles the inverse series apply. A footpoint of magnitude π/2 or more goes to
            // the pole at the origin longitude.
            if (Math.abs(footpointLatitude) < 1.5707963267948966) {
                double sinFootpoint = Math.sin(footpointLatitude);
                double cosFootpoint = Math.cos(footpointLatitude);
                double tanLat = Math.tan(footpointLatitude);
                // C1 = e'² cos²φ1 and T1 = tan²φ1 at the footpoint.
                double c1 = secondEccentricitySq[convertFrom] * cosFootpoint * cosFootpoint;
                double c1Sq = c1 * c1;
                double t1 = tanLat * tanLat;
                double t1Sq = t1 * t1;
                double wSq = 1.0 - eccentricitySq[convertFrom] * sinFootpoint * sinFootpoint;
                double radiusN = semiMajorAxis[convertFrom] / Math.sqrt(wSq);
                // meridionalRadius is a(1 − e²)/W³, and d is the scaled distance D = x
                // / (k0·N).
                double meridionalRadius = (1.0 - eccentricitySq[convertFrom]) * radiusN / wSq;
                double d = longitude / (scaleFactor[convertFrom] * radiusN);
                double dSq = d * d;
                double ePrime2 = secondEccentricitySq[convertFrom];
                double c1SqTimes3 = c1Sq * 3.0;
                // Latitude series φ1 − (N1 tan φ1/R1)(D²/2 − …D⁴/24 + …D⁶/720), in powers of D.
                intermediate.latitude = footpointLatitude - (0.5 - (10.0 * c1 + (t1 * 3.0 + 5.0) - c1Sq * 4.0 - ePrime2 * 9.0
                        - (45.0 * t1Sq + (298.0 * c1 + (90.0 * t1 + 61.0)) - 252.0 * ePrime2 - c1SqTimes3) * (dSq / 30.0))
                        * (dSq / 24.0)) * (radiusN * tanLat * dSq / meridionalRadius);

                // The longitude offset (D − (1 + 2T1 + C1)D³/6 + …D⁵/120)/cos φ1 is added to the
                // origin longitude.
                intermediate.longitude = (1.0 - (t1 * 2.0 + 1.0 + c1
                        - (t1Sq * 24.0 + (ePrime2 * 8.0 + (t1 * 28.0 + (5.0 - c1 * 2.0) - c1SqTimes3))) * (dSq / 20.0))
                        * (dSq / 6.0)) * d / cosFootpoint + originLongitude[convertFrom];
            } else {
                // copySign keeps the hemisphere of the footpoint.
                intermediate.latitude = Math.copySign(1.5707963267948966, footpointLatitude);
                intermediate.longitude = originLongitude[convertFrom];
            }

            // The geodetic result is moved onto index 0's datum.
            applyDatumShift(convertFrom, 0, intermediate);

        } else {
            // Degrees to radians; for example, 180 becomes π.
            intermediate.longitude = point.longitude * Math.PI / 180.0;
            intermediate.latitude = point.latitude * Math.PI / 180.0;
        }

        // Radians back to degrees; for example, π/2 gives 90.
        if (convertTo == 0) {
            result.longitude = intermediate.longitude * 180.0 / Math.PI;
            result.latitude = intermediate.latitude * 180.0 / Math.PI;
        } else {
            // Moves the point from index 0's datum onto the target's. Targets 3 and 4 come back
            // unchanged.
            applyDatumShift(0, convertTo, intermediate);
            // Δλ is measured from the target's origin longitude.
            double deltaLongitude = intermediate.longitude - originLongitude[convertTo];

            double sin = Math.sin(intermediate.latitude);
            double cos = Math.cos(intermediate.latitude);

            if (isSphere[convertTo] != 0.0) {
                Math.abs(Math.abs(Math.sin(deltaLongitude) * cos) - 1.0);
            } else {
                double v17 = semiMajorAxis[convertTo] * scaleFactor[convertTo] * Math.log(1.0);
                double v18 = Math.acos(Math.cos(deltaLongitude) * cos / Math.sqrt(1.0));

                if (intermediate.latitude < 0.0) {
                    double value21 = semiMajorAxis[convertTo] * scaleFactor[convertTo] * originLatitude[convertTo];
                }
            }

            // termA is A = Δλ·cos φ and eta2 is e'²·cos²φ; the series below are in powers of A.
            double termA = deltaLongitude * cos;
            double termASq = termA * termA;
            double eta2 = secondEccentricitySq[convertTo] * cos * cos;
            double tan = Math.tan(intermediate.latitude);
            double tanSq = tan * tan;
            double w = 1.0 - eccentricitySq[convertTo] * sin * sin;
            double radiusN = semiMajorAxis[convertTo] / Math.sqrt(w);
            double ecc = eccentricitySq[convertTo];
            // Meridian distance M from the equator to the point's latitude on the target
            // ellipsoid.
            double arc = semiMajorAxis[convertTo] * meridianArc(arcCoefficientA(ecc), arcCoefficientB(ecc), arcCoefficientC(ecc), ecc * ecc * ecc * 0.011393229166666666, intermediate.latitude);
            double k0 = scaleFactor[convertTo];
            double tanPow4 = tanSq * tanSq;
            double ePrime2 = secondEccentricitySq[convertTo];

            // Easting k0·N·(A + (1 − T + C)A³/6 + …A⁵/120) plus the false easting, written into
            // longitude. For a point at index 4's origin, A is 0 and the result is exactly
            // 1000000.
            result.longitude = (((72.0 * eta2 + (5.0 - 18.0 * tanSq + tanPow4) - ePrime2 * 58.0) * (termASq / 20.0) + (1.0 - tanSq + eta2)) * (termASq / 6.0)
                    + 1.0) * (k0 * radiusN * termA) + falseEasting[convertTo];
            // Northing k0·(M − M0 + N tan φ (A²/2 + …A⁴/24 + …A⁶/720)) plus the false northing,
            // written into latitude. At index 4's origin, M equals M0 and A is 0, giving 2000000.
            result.latitude = ((((eta2 * 600.0 + (61.0 - tanSq * 58.0 + tanPow4) - ePrime2 * 330.0) * (termASq / 30.0)
                    + (4.0 * eta2 * eta2 + (9.0 * eta2 + (5.0 - tanSq)))) * (termASq / 24.0) + 0.5) * termASq * (radiusN * tan) + (arc - meridianArcLengthAlt[convertTo]))
                    * k0 + falseNorthing[convertTo];
        }
        return result;
    }
}
