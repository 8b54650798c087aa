/*
 * Stand-in for the map SDK's native renderer, libinavi-maps.so, which is not to be had. It draws
 * nothing: it keeps what the SDK's Java sets (each shape's properties, icon and position; the
 * map's camera, limits, style, sources and images; which shapes are on which map) and returns it
 * when asked. The camera follows plain Web Mercator over 512-pixel tiles, without tilt; every move
 * ends at once and is reported back through NativeMapView's on* methods, as a rendered frame is.
 * See README (stubs).
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define TILE_SIZE 512.0
#define EARTH_RADIUS 6378137.0
#define MAX_LATITUDE 85.051128779806

/* Number properties of a shape. */
enum {
    K_KIND, K_VISIBLE, K_CLICKABLE, K_GLOBAL_Z, K_Z, K_MIN_ZOOM, K_MAX_ZOOM, K_HAS_POSITION, K_LAT, K_LNG,
    K_ANGLE, K_ANCHOR_X, K_ANCHOR_Y, K_ALPHA, K_ICON_FLAT, K_ICON_SCALE, K_TRANSITION, K_OVERLAP_MARKERS,
    K_OVERLAP_SYMBOLS, K_OVERLAP_TITLE, K_TITLE_FLAT, K_TITLE_COLOR, K_HALO_COLOR, K_TITLE_SIZE,
    K_TITLE_MAX_WIDTH, K_TITLE_MARGIN, K_CIRCLE_RADIUS, K_CIRCLE_COLOR, K_GPS_NORTH, K_CAP, K_JOIN, K_COLOR,
    K_WIDTH, K_FILL_COLOR, K_STROKE_COLOR, K_STROKE_WIDTH, K_PATTERN_MARGIN, K_PATTERN_SCALE, K_OFFSET_X,
    K_OFFSET_Y, NUM_KEYS
};
/* Object properties of a shape, held as global references. */
enum { O_IMAGE, O_TITLE, O_INFO_WINDOW, O_MARKER, O_GEOMETRY, O_PATTERN, O_MAP, O_SELF, OBJ_KEYS };
/* Shape kinds. */
enum { MARKER = 1, LOCATION_ICON, INFO_WINDOW, ROUTE, POLYLINE, POLYGON, CIRCLE, MULTI_LINE };

typedef struct Shape {
    double num[NUM_KEYS];
    jobject obj[OBJ_KEYS];
    struct Shape *next;
} Shape;

typedef struct {
    char *name;
    jobject bitmap;
} Image;

typedef struct {
    double lat, lng, zoom, tilt, bearing;
    double limit[4]; /* min zoom, max zoom, min pitch, max pitch */
    double width, height, pixelRatio, symbolScale;
    int hasBounds;
    double bounds[4]; /* north, east, south, west */
    int debug, prefetchZoomDelta, mapType;
    jobject styleUrl, styleJson, indoorUrl;
    jobject *sources;
    int sourceCount;
    Image *images;
    int imageCount;
    Shape *shapes;
} Map;

/* ---- helpers ---- */

static jfieldID field(JNIEnv *env, jobject object, const char *name, const char *signature) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, object), name, signature);
}

static Shape *shape(JNIEnv *env, jobject self) {
    return (Shape *) (intptr_t) (*env)->GetLongField(env, self, field(env, self, "nativePtr", "J"));
}

static Map *map(JNIEnv *env, jobject nativeMapView) {
    if (nativeMapView == NULL) return NULL;
    return (Map *) (intptr_t) (*env)->GetLongField(env, nativeMapView, field(env, nativeMapView, "nativePtr", "J"));
}

static jobject nativeMapViewOf(JNIEnv *env, jobject inaviMap) {
    return (*env)->GetObjectField(env, inaviMap,
            field(env, inaviMap, "nativeMapView", "Lcom/talrevia/mapsdk/maps/NativeMapView;"));
}

static void setObject(JNIEnv *env, jobject *slot, jobject value) {
    if (*slot != NULL) (*env)->DeleteGlobalRef(env, *slot);
    *slot = value == NULL ? NULL : (*env)->NewGlobalRef(env, value);
}

static jobject getObject(JNIEnv *env, jobject value) {
    return value == NULL ? NULL : (*env)->NewLocalRef(env, value);
}

static jobject newLatLng(JNIEnv *env, double lat, double lng) {
    jclass cls = (*env)->FindClass(env, "com/talrevia/mapsdk/geometry/LatLng");
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(DD)V"), lat, lng);
}

static jobject newPointF(JNIEnv *env, double x, double y) {
    jclass cls = (*env)->FindClass(env, "android/graphics/PointF");
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(FF)V"), (jfloat) x, (jfloat) y);
}

static jdoubleArray newDoubles(JNIEnv *env, const double *values, int count) {
    jdoubleArray array = (*env)->NewDoubleArray(env, count);
    (*env)->SetDoubleArrayRegion(env, array, 0, count, values);
    return array;
}

static void callback(JNIEnv *env, jobject self, const char *name, const char *signature, int argument) {
    if ((*env)->ExceptionCheck(env)) return;
    jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, self), name, signature);
    if (signature[1] == ')') (*env)->CallVoidMethod(env, self, method);
    else (*env)->CallVoidMethod(env, self, method, (jboolean) argument);
}

/* ---- camera math ---- */

static double clamp(double value, double low, double high) {
    return value < low ? low : value > high ? high : value;
}

static double worldSize(double zoom) {
    return TILE_SIZE * pow(2.0, zoom);
}

static void project(double lat, double lng, double zoom, double *x, double *y) {
    double s = sin(clamp(lat, -MAX_LATITUDE, MAX_LATITUDE) * M_PI / 180.0);
    *x = (lng + 180.0) / 360.0 * worldSize(zoom);
    *y = (0.5 - log((1.0 + s) / (1.0 - s)) / (4.0 * M_PI)) * worldSize(zoom);
}

static void unproject(double x, double y, double zoom, double *lat, double *lng) {
    double n = M_PI - 2.0 * M_PI * y / worldSize(zoom);
    *lng = fmod(fmod(x / worldSize(zoom) * 360.0, 360.0) + 360.0, 360.0) - 180.0;
    *lat = 180.0 / M_PI * atan(0.5 * (exp(n) - exp(-n)));
}

/* The screen point the camera target sits at: the middle of the view inside the content padding. */
static void center(JNIEnv *env, jobject self, Map *m, double *cx, double *cy) {
    double padding[4] = {0, 0, 0, 0};
    jdoubleArray array = (*env)->GetObjectField(env, self, field(env, self, "contentPadding", "[D"));
    if (array != NULL && (*env)->GetArrayLength(env, array) >= 4) (*env)->GetDoubleArrayRegion(env, array, 0, 4, padding);
    *cx = padding[0] + (m->width - padding[0] - padding[2]) / 2.0;
    *cy = padding[1] + (m->height - padding[1] - padding[3]) / 2.0;
}

static void pixelFor(JNIEnv *env, jobject self, Map *m, double lat, double lng, double *px, double *py) {
    double tx, ty, x, y, cx, cy, b = m->bearing * M_PI / 180.0;
    project(m->lat, m->lng, m->zoom, &tx, &ty);
    project(lat, lng, m->zoom, &x, &y);
    double dx = x - tx, dy = y - ty, ws = worldSize(m->zoom);
    if (dx > ws / 2) dx -= ws; else if (dx < -ws / 2) dx += ws;
    center(env, self, m, &cx, &cy);
    *px = cx + dx * cos(b) + dy * sin(b);
    *py = cy - dx * sin(b) + dy * cos(b);
}

static void latLngFor(JNIEnv *env, jobject self, Map *m, double px, double py, double *lat, double *lng) {
    double tx, ty, cx, cy, b = m->bearing * M_PI / 180.0;
    project(m->lat, m->lng, m->zoom, &tx, &ty);
    center(env, self, m, &cx, &cy);
    double sx = px - cx, sy = py - cy;
    unproject(tx + sx * cos(b) - sy * sin(b), ty + sx * sin(b) + sy * cos(b), m->zoom, lat, lng);
}

/* Moves the target so that the given coordinate shows at the given screen point. */
static void placeAt(JNIEnv *env, jobject self, Map *m, double lat, double lng, double px, double py) {
    double x, y, cx, cy, b = m->bearing * M_PI / 180.0;
    project(lat, lng, m->zoom, &x, &y);
    center(env, self, m, &cx, &cy);
    double sx = px - cx, sy = py - cy;
    unproject(x - (sx * cos(b) - sy * sin(b)), y - (sx * sin(b) + sy * cos(b)), m->zoom, &m->lat, &m->lng);
}

/* Keeps the camera inside its limits. */
static void constrain(Map *m) {
    m->zoom = clamp(m->zoom, m->limit[0], m->limit[1]);
    m->tilt = clamp(m->tilt, m->limit[2], m->limit[3]);
    m->bearing = fmod(fmod(m->bearing, 360.0) + 360.0, 360.0);
    m->lat = clamp(m->lat, -MAX_LATITUDE, MAX_LATITUDE);
    if (m->hasBounds) {
        m->lat = clamp(m->lat, m->bounds[2], m->bounds[0]);
        m->lng = clamp(m->lng, m->bounds[3], m->bounds[1]);
    }
}

/* Ends a camera change: reports it and the frame drawn for it. */
static void cameraChanged(JNIEnv *env, jobject self, Map *m, int animated) {
    constrain(m);
    callback(env, self, "onCameraChanged", "(Z)V", animated);
    callback(env, self, "onDidFinishRenderingFrame", "(Z)V", 1);
}

/* ---- shapes ---- */

static void initShape(JNIEnv *env, jobject self, int kind) {
    Shape *s = calloc(1, sizeof(Shape));
    s->num[K_KIND] = kind;
    s->num[K_VISIBLE] = 1;
    s->num[K_MAX_ZOOM] = 22;
    s->num[K_ALPHA] = 1;
    s->num[K_ICON_SCALE] = 1;
    s->num[K_PATTERN_SCALE] = 1;
    s->num[K_ANCHOR_X] = 0.5;
    s->num[K_ANCHOR_Y] = 1;
    s->num[K_TITLE_COLOR] = (double) (int32_t) 0xFF000000;
    s->num[K_HALO_COLOR] = (double) (int32_t) 0xFFFFFFFF;
    s->num[K_TITLE_SIZE] = 12;
    s->num[K_WIDTH] = 1;
    s->num[K_COLOR] = (double) (int32_t) 0xFF000000;
    s->num[K_STROKE_COLOR] = (double) (int32_t) 0xFF000000;
    /* the DEFAULT_GLOBAL_Z_INDEX constants of the Java classes */
    s->num[K_GLOBAL_Z] = kind == MARKER ? 1000 : kind == LOCATION_ICON ? 2000 : kind == INFO_WINDOW ? 3000 : -1000;
    if (kind == LOCATION_ICON) {
        s->num[K_ANCHOR_Y] = 0.5;
        s->num[K_CIRCLE_RADIUS] = 24; /* LocationIcon.DEFAULT_CIRCLE_RADIUS and DEFAULT_CIRCLE_COLOR */
        s->num[K_CIRCLE_COLOR] = (double) (int32_t) ((30u << 24) | (227u << 16) | (39u << 8) | 70u);
    }
    (*env)->SetLongField(env, self, field(env, self, "nativePtr", "J"), (jlong) (intptr_t) s);
}

static void unlinkShape(Map *m, Shape *s) {
    for (Shape **p = m == NULL ? NULL : &m->shapes; p != NULL && *p != NULL; p = &(*p)->next) {
        if (*p == s) {
            *p = s->next;
            s->next = NULL;
            return;
        }
    }
}

static void freeShape(JNIEnv *env, jobject self) {
    Shape *s = shape(env, self);
    if (s == NULL) return;
    for (int i = 0; i < OBJ_KEYS; i++) setObject(env, &s->obj[i], NULL);
    free(s);
    (*env)->SetLongField(env, self, field(env, self, "nativePtr", "J"), 0);
}

/* A shape's position: its own, or for an info window its marker's. */
static int position(JNIEnv *env, Shape *s, double *lat, double *lng) {
    if (s->num[K_KIND] == INFO_WINDOW && s->obj[O_MARKER] != NULL) s = shape(env, s->obj[O_MARKER]);
    if (s == NULL || !s->num[K_HAS_POSITION]) return 0;
    *lat = s->num[K_LAT];
    *lng = s->num[K_LNG];
    return 1;
}

#define SHAPES(name) Java_com_talrevia_mapsdk_style_shapes_##name
#define ICON(name) Java_com_talrevia_mapsdk_maps_LocationIcon_00024InvLocationIcon_##name
#define SET(fn, T, K) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self, T v) { shape(env, self)->num[K] = v; }
#define GET(fn, T, K) JNIEXPORT T JNICALL fn(JNIEnv *env, jobject self) { return (T) shape(env, self)->num[K]; }
#define SET_OBJ(fn, K) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self, jobject v) { setObject(env, &shape(env, self)->obj[K], v); }
#define GET_OBJ(fn, K) JNIEXPORT jobject JNICALL fn(JNIEnv *env, jobject self) { return getObject(env, shape(env, self)->obj[K]); }
#define INIT(fn, kind) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self) { initShape(env, self, kind); }
#define FINALIZE(fn) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self) { freeShape(env, self); }
#define SET_POSITION(fn) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self, jdouble lat, jdouble lng) { \
    Shape *s = shape(env, self); s->num[K_LAT] = lat; s->num[K_LNG] = lng; s->num[K_HAS_POSITION] = 1; }
#define GET_POSITION(fn) JNIEXPORT jobject JNICALL fn(JNIEnv *env, jobject self) { \
    Shape *s = shape(env, self); \
    return s->num[K_HAS_POSITION] ? newLatLng(env, s->num[K_LAT], s->num[K_LNG]) : newLatLng(env, NAN, NAN); }
#define GET_PATTERN(fn) JNIEXPORT jintArray JNICALL fn(JNIEnv *env, jobject self) { \
    jobject p = getObject(env, shape(env, self)->obj[O_PATTERN]); return p != NULL ? p : (*env)->NewIntArray(env, 0); }

/* InvShape */
GET(SHAPES(InvShape_nativeGetGlobalZIndex), jint, K_GLOBAL_Z)
SET(SHAPES(InvShape_nativeSetGlobalZIndex), jint, K_GLOBAL_Z)
GET(SHAPES(InvShape_nativeGetZIndex), jint, K_Z)
SET(SHAPES(InvShape_nativeSetZIndex), jint, K_Z)
GET(SHAPES(InvShape_nativeGetMaxZoom), jfloat, K_MAX_ZOOM)
SET(SHAPES(InvShape_nativeSetMaxZoom), jfloat, K_MAX_ZOOM)
GET(SHAPES(InvShape_nativeGetMinZoom), jfloat, K_MIN_ZOOM)
SET(SHAPES(InvShape_nativeSetMinZoom), jfloat, K_MIN_ZOOM)
GET(SHAPES(InvShape_nativeIsVisible), jboolean, K_VISIBLE)
SET(SHAPES(InvShape_nativeSetVisible), jboolean, K_VISIBLE)
SET(SHAPES(InvShape_nativeSetClickable), jboolean, K_CLICKABLE)

/*
 * Moves the shape to another map, or off every map with null: the map's NativeMapView.shapes and
 * the shape's inaviMap field follow.
 */
JNIEXPORT void JNICALL SHAPES(InvShape_nativeSetInaviMap)(JNIEnv *env, jobject self, jobject inaviMap, jobject shapeObject) {
    Shape *s = shape(env, self);
    jlong key = (jlong) (intptr_t) s;
    if (s->obj[O_MAP] != NULL) {
        jobject oldView = nativeMapViewOf(env, s->obj[O_MAP]);
        unlinkShape(map(env, oldView), s);
        jobject shapes = (*env)->GetObjectField(env, oldView, field(env, oldView, "shapes", "Landroidx/collection/LongSparseArray;"));
        (*env)->CallVoidMethod(env, shapes, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, shapes), "remove", "(J)V"), key);
        setObject(env, &s->obj[O_MAP], NULL);
        setObject(env, &s->obj[O_SELF], NULL);
    }
    if (inaviMap != NULL) {
        jobject view = nativeMapViewOf(env, inaviMap);
        Map *m = map(env, view);
        if (m != NULL) {
            s->next = m->shapes;
            m->shapes = s;
        }
        setObject(env, &s->obj[O_MAP], inaviMap);
        setObject(env, &s->obj[O_SELF], shapeObject);
        jobject shapes = (*env)->GetObjectField(env, view, field(env, view, "shapes", "Landroidx/collection/LongSparseArray;"));
        (*env)->CallVoidMethod(env, shapes,
                (*env)->GetMethodID(env, (*env)->GetObjectClass(env, shapes), "put", "(JLjava/lang/Object;)V"), key, shapeObject);
    }
    (*env)->SetObjectField(env, shapeObject, field(env, shapeObject, "inaviMap", "Lcom/talrevia/mapsdk/maps/InaviMap;"), inaviMap);
}

/* InvMarker */
INIT(SHAPES(InvMarker_initialize), MARKER)
FINALIZE(SHAPES(InvMarker_finalize))
SET_POSITION(SHAPES(InvMarker_nativeSetPosition))
GET_POSITION(SHAPES(InvMarker_nativeGetPosition))
GET(SHAPES(InvMarker_nativeGetAngle), jfloat, K_ANGLE)
SET(SHAPES(InvMarker_nativeSetAngle), jfloat, K_ANGLE)
JNIEXPORT void JNICALL SHAPES(InvMarker_nativeSetAnchor)(JNIEnv *env, jobject self, jfloat x, jfloat y) {
    Shape *s = shape(env, self);
    s->num[K_ANCHOR_X] = x;
    s->num[K_ANCHOR_Y] = y;
}
JNIEXPORT jobject JNICALL SHAPES(InvMarker_nativeGetAnchor)(JNIEnv *env, jobject self) {
    Shape *s = shape(env, self);
    return newPointF(env, s->num[K_ANCHOR_X], s->num[K_ANCHOR_Y]);
}
GET(SHAPES(InvMarker_nativeGetAlpha), jfloat, K_ALPHA)
SET(SHAPES(InvMarker_nativeSetAlpha), jfloat, K_ALPHA)
GET(SHAPES(InvMarker_nativeIsIconFlat), jboolean, K_ICON_FLAT)
SET(SHAPES(InvMarker_nativeSetIconFlat), jboolean, K_ICON_FLAT)
SET_OBJ(SHAPES(InvMarker_nativeSetIconImage), O_IMAGE)
GET(SHAPES(InvMarker_nativeGetIconScale), jfloat, K_ICON_SCALE)
SET(SHAPES(InvMarker_nativeSetIconScale), jfloat, K_ICON_SCALE)
GET(SHAPES(InvMarker_nativeIsTransitionEnabled), jboolean, K_TRANSITION)
SET(SHAPES(InvMarker_nativeSetTransitionEnabled), jboolean, K_TRANSITION)
GET(SHAPES(InvMarker_nativeIsAllowOverlapMarkers), jboolean, K_OVERLAP_MARKERS)
SET(SHAPES(InvMarker_nativeSetAllowOverlapMarkers), jboolean, K_OVERLAP_MARKERS)
GET(SHAPES(InvMarker_nativeIsAllowOverlapSymbols), jboolean, K_OVERLAP_SYMBOLS)
SET(SHAPES(InvMarker_nativeSetAllowOverlapSymbols), jboolean, K_OVERLAP_SYMBOLS)
GET(SHAPES(InvMarker_nativeIsAllowOverlapTitle), jboolean, K_OVERLAP_TITLE)
SET(SHAPES(InvMarker_nativeSetAllowOverlapTitle), jboolean, K_OVERLAP_TITLE)
SET_OBJ(SHAPES(InvMarker_nativeSetTitle), O_TITLE)
GET_OBJ(SHAPES(InvMarker_nativeGetTitle), O_TITLE)
GET(SHAPES(InvMarker_nativeIsTitleFlat), jboolean, K_TITLE_FLAT)
SET(SHAPES(InvMarker_nativeSetTitleFlat), jboolean, K_TITLE_FLAT)
GET(SHAPES(InvMarker_nativeGetTitleTextColor), jint, K_TITLE_COLOR)
SET(SHAPES(InvMarker_nativeSetTitleTextColor), jint, K_TITLE_COLOR)
GET(SHAPES(InvMarker_nativeGetTitleHaloColor), jint, K_HALO_COLOR)
SET(SHAPES(InvMarker_nativeSetTitleHaloColor), jint, K_HALO_COLOR)
GET(SHAPES(InvMarker_nativeGetTitleTextSize), jfloat, K_TITLE_SIZE)
SET(SHAPES(InvMarker_nativeSetTitleTextSize), jfloat, K_TITLE_SIZE)
GET(SHAPES(InvMarker_nativeGetTitleMaxWidth), jint, K_TITLE_MAX_WIDTH)
SET(SHAPES(InvMarker_nativeSetTitleMaxWidth), jint, K_TITLE_MAX_WIDTH)
GET(SHAPES(InvMarker_nativeGetTitleMargin), jfloat, K_TITLE_MARGIN)
SET(SHAPES(InvMarker_nativeSetTitleMargin), jfloat, K_TITLE_MARGIN)
SET_OBJ(SHAPES(InvMarker_nativeSetInfoWindow), O_INFO_WINDOW)

/* LocationIcon.InvLocationIcon */
INIT(ICON(initialize), LOCATION_ICON)
FINALIZE(ICON(finalize))
SET_POSITION(ICON(nativeSetPosition))
GET_POSITION(ICON(nativeGetPosition))
JNIEXPORT void JNICALL ICON(nativeResetPosition)(JNIEnv *env, jobject self) {
    shape(env, self)->num[K_HAS_POSITION] = 0;
}
GET(ICON(nativeGetIconScale), jfloat, K_ICON_SCALE)
SET(ICON(nativeSetIconScale), jfloat, K_ICON_SCALE)
GET(ICON(nativeGetAngle), jfloat, K_ANGLE)
SET(ICON(nativeSetAngle), jfloat, K_ANGLE)
SET_OBJ(ICON(nativeSetImage), O_IMAGE)
GET(ICON(nativeGetCircleRadius), jint, K_CIRCLE_RADIUS)
SET(ICON(nativeSetCircleRadius), jint, K_CIRCLE_RADIUS)
GET(ICON(nativeGetCircleColor), jint, K_CIRCLE_COLOR)
SET(ICON(nativeSetCircleColor), jint, K_CIRCLE_COLOR)
SET(ICON(nativeSetGpsFacingNorth), jboolean, K_GPS_NORTH)

/* InvInfoWindow */
INIT(SHAPES(InvInfoWindow_initialize), INFO_WINDOW)
FINALIZE(SHAPES(InvInfoWindow_finalize))
SET_POSITION(SHAPES(InvInfoWindow_nativeSetPosition))
SET_OBJ(SHAPES(InvInfoWindow_nativeSetImage), O_IMAGE)
JNIEXPORT void JNICALL SHAPES(InvInfoWindow_nativeSetMarker)(JNIEnv *env, jobject self, jobject marker, jobject window) {
    setObject(env, &shape(env, self)->obj[O_MARKER], marker);
}
JNIEXPORT void JNICALL SHAPES(InvInfoWindow_nativeSetOffset)(JNIEnv *env, jobject self, jobject offset) {
    Shape *s = shape(env, self);
    s->num[K_OFFSET_X] = (*env)->GetFloatField(env, offset, field(env, offset, "x", "F"));
    s->num[K_OFFSET_Y] = (*env)->GetFloatField(env, offset, field(env, offset, "y", "F"));
}
JNIEXPORT jobject JNICALL SHAPES(InvInfoWindow_nativeGetOffset)(JNIEnv *env, jobject self) {
    Shape *s = shape(env, self);
    return newPointF(env, s->num[K_OFFSET_X], s->num[K_OFFSET_Y]);
}
GET(SHAPES(InvInfoWindow_nativeGetAlpha), jfloat, K_ALPHA)
SET(SHAPES(InvInfoWindow_nativeSetAlpha), jfloat, K_ALPHA)
GET(SHAPES(InvInfoWindow_nativeIsTransitionEnabled), jboolean, K_TRANSITION)
SET(SHAPES(InvInfoWindow_nativeSetTransitionEnabled), jboolean, K_TRANSITION)

/* InvRoute */
INIT(SHAPES(InvRoute_initialize), ROUTE)
FINALIZE(SHAPES(InvRoute_finalize))
GET(SHAPES(InvRoute_nativeGetLineWidth), jfloat, K_WIDTH)
SET(SHAPES(InvRoute_nativeSetLineWidth), jfloat, K_WIDTH)
GET(SHAPES(InvRoute_nativeGetStrokeWidth), jfloat, K_STROKE_WIDTH)
SET(SHAPES(InvRoute_nativeSetStrokeWidth), jfloat, K_STROKE_WIDTH)
GET(SHAPES(InvRoute_nativeGetPatternMargin), jint, K_PATTERN_MARGIN)
SET(SHAPES(InvRoute_nativeSetPatternMargin), jint, K_PATTERN_MARGIN)
GET(SHAPES(InvRoute_nativeGetPatternScale), jfloat, K_PATTERN_SCALE)
SET(SHAPES(InvRoute_nativeSetPatternScale), jfloat, K_PATTERN_SCALE)
SET_OBJ(SHAPES(InvRoute_nativeSetPattern), O_IMAGE)
SET_OBJ(SHAPES(InvRoute_nativeSetLinks), O_GEOMETRY)

/* InvPolyline */
INIT(SHAPES(InvPolyline_initialize), POLYLINE)
FINALIZE(SHAPES(InvPolyline_finalize))
GET(SHAPES(InvPolyline_nativeGetCapType), jint, K_CAP)
SET(SHAPES(InvPolyline_nativeSetCapType), jint, K_CAP)
GET(SHAPES(InvPolyline_nativeGetJointType), jint, K_JOIN)
SET(SHAPES(InvPolyline_nativeSetJointType), jint, K_JOIN)
GET(SHAPES(InvPolyline_nativeGetColor), jint, K_COLOR)
SET(SHAPES(InvPolyline_nativeSetColor), jint, K_COLOR)
GET(SHAPES(InvPolyline_nativeGetLineWidth), jfloat, K_WIDTH)
SET(SHAPES(InvPolyline_nativeSetLineWidth), jfloat, K_WIDTH)
GET_PATTERN(SHAPES(InvPolyline_nativeGetPattern))
SET_OBJ(SHAPES(InvPolyline_nativeSetPattern), O_PATTERN)
SET_OBJ(SHAPES(InvPolyline_nativeSetCoords), O_GEOMETRY)

/* InvMultiLine */
INIT(SHAPES(InvMultiLine_initialize), MULTI_LINE)
FINALIZE(SHAPES(InvMultiLine_finalize))
GET(SHAPES(InvMultiLine_nativeGetCapType), jint, K_CAP)
SET(SHAPES(InvMultiLine_nativeSetCapType), jint, K_CAP)
GET(SHAPES(InvMultiLine_nativeGetJointType), jint, K_JOIN)
SET(SHAPES(InvMultiLine_nativeSetJointType), jint, K_JOIN)
GET(SHAPES(InvMultiLine_nativeGetLineWidth), jfloat, K_WIDTH)
SET(SHAPES(InvMultiLine_nativeSetLineWidth), jfloat, K_WIDTH)
GET_PATTERN(SHAPES(InvMultiLine_nativeGetPattern))
SET_OBJ(SHAPES(InvMultiLine_nativeSetPattern), O_PATTERN)
SET_OBJ(SHAPES(InvMultiLine_nativeSetLines), O_GEOMETRY)

/* InvPolygon and InvCircle */
INIT(SHAPES(InvPolygon_initialize), POLYGON)
FINALIZE(SHAPES(InvPolygon_finalize))
GET(SHAPES(InvPolygon_nativeGetFillColor), jint, K_FILL_COLOR)
SET(SHAPES(InvPolygon_nativeSetFillColor), jint, K_FILL_COLOR)
GET(SHAPES(InvPolygon_nativeGetStrokeColor), jint, K_STROKE_COLOR)
SET(SHAPES(InvPolygon_nativeSetStrokeColor), jint, K_STROKE_COLOR)
GET(SHAPES(InvPolygon_nativeGetStrokeWidth), jfloat, K_STROKE_WIDTH)
SET(SHAPES(InvPolygon_nativeSetStrokeWidth), jfloat, K_STROKE_WIDTH)
SET_OBJ(SHAPES(InvPolygon_nativeSetCoords), O_GEOMETRY)
INIT(SHAPES(InvCircle_initialize), CIRCLE)
FINALIZE(SHAPES(InvCircle_finalize))
GET(SHAPES(InvCircle_nativeGetFillColor), jint, K_FILL_COLOR)
SET(SHAPES(InvCircle_nativeSetFillColor), jint, K_FILL_COLOR)
GET(SHAPES(InvCircle_nativeGetStrokeColor), jint, K_STROKE_COLOR)
SET(SHAPES(InvCircle_nativeSetStrokeColor), jint, K_STROKE_COLOR)
GET(SHAPES(InvCircle_nativeGetStrokeWidth), jfloat, K_STROKE_WIDTH)
SET(SHAPES(InvCircle_nativeSetStrokeWidth), jfloat, K_STROKE_WIDTH)
SET_OBJ(SHAPES(InvCircle_nativeSetCoords), O_GEOMETRY)

/* ---- NativeMapView ---- */

#define MAP(name) Java_com_talrevia_mapsdk_maps_NativeMapView_##name

JNIEXPORT void JNICALL MAP(nativeInitialize)(JNIEnv *env, jobject self, jfloat pixelRatio) {
    Map *m = calloc(1, sizeof(Map));
    m->limit[1] = 20;
    m->limit[3] = 60;
    m->pixelRatio = pixelRatio;
    m->symbolScale = 1;
    m->prefetchZoomDelta = 4;
    (*env)->SetLongField(env, self, field(env, self, "nativePtr", "J"), (jlong) (intptr_t) m);
}

JNIEXPORT void JNICALL MAP(nativeDestroy)(JNIEnv *env, jobject self) {
    Map *m = map(env, self);
    if (m == NULL) return;
    setObject(env, &m->styleUrl, NULL);
    setObject(env, &m->styleJson, NULL);
    setObject(env, &m->indoorUrl, NULL);
    for (int i = 0; i < m->sourceCount; i++) (*env)->DeleteGlobalRef(env, m->sources[i]);
    for (int i = 0; i < m->imageCount; i++) {
        free(m->images[i].name);
        (*env)->DeleteGlobalRef(env, m->images[i].bitmap);
    }
    free(m->sources);
    free(m->images);
    free(m);
    (*env)->SetLongField(env, self, field(env, self, "nativePtr", "J"), 0);
}

JNIEXPORT void JNICALL MAP(nativeOnLowMemory)(JNIEnv *env, jobject self) {
    /* nothing is cached here */
}

JNIEXPORT void JNICALL MAP(nativeResizeView)(JNIEnv *env, jobject self, jint width, jint height) {
    Map *m = map(env, self);
    m->width = width;
    m->height = height;
}

JNIEXPORT jdoubleArray JNICALL MAP(nativeGetCameraValues)(JNIEnv *env, jobject self) {
    Map *m = map(env, self);
    double values[5] = {m->lat, m->lng, m->zoom, m->tilt, m->bearing};
    return newDoubles(env, values, 5);
}

static void moveTo(JNIEnv *env, jobject self, double lat, double lng, double zoom, double tilt, double bearing, int animated) {
    Map *m = map(env, self);
    m->lat = lat;
    m->lng = lng;
    m->zoom = zoom;
    m->tilt = tilt;
    m->bearing = bearing;
    cameraChanged(env, self, m, animated);
}

JNIEXPORT void JNICALL MAP(nativeJumpTo)(JNIEnv *env, jobject self, jdouble lat, jdouble lng, jdouble zoom, jdouble tilt,
                                        jdouble bearing) {
    moveTo(env, self, lat, lng, zoom, tilt, bearing, 0);
}

JNIEXPORT void JNICALL MAP(nativeEaseTo)(JNIEnv *env, jobject self, jdouble lat, jdouble lng, jdouble zoom, jdouble tilt,
                                        jdouble bearing, jlong duration, jboolean easing) {
    moveTo(env, self, lat, lng, zoom, tilt, bearing, 1);
}

JNIEXPORT void JNICALL MAP(nativeFlyTo)(JNIEnv *env, jobject self, jdouble lat, jdouble lng, jdouble zoom, jdouble tilt,
                                       jdouble bearing, jlong duration) {
    moveTo(env, self, lat, lng, zoom, tilt, bearing, 1);
}

/* Moves the map content by the offset in pixels. */
JNIEXPORT void JNICALL MAP(nativeMoveBy)(JNIEnv *env, jobject self, jdouble dx, jdouble dy, jlong duration) {
    Map *m = map(env, self);
    double cx, cy;
    center(env, self, m, &cx, &cy);
    latLngFor(env, self, m, cx - dx, cy - dy, &m->lat, &m->lng);
    cameraChanged(env, self, m, duration > 0);
}

/* Zooms around a screen point, which keeps its coordinate. */
JNIEXPORT void JNICALL MAP(nativeSetZoom)(JNIEnv *env, jobject self, jdouble zoom, jdouble fx, jdouble fy, jlong duration) {
    Map *m = map(env, self);
    double lat, lng;
    latLngFor(env, self, m, fx, fy, &lat, &lng);
    m->zoom = clamp(zoom, m->limit[0], m->limit[1]);
    placeAt(env, self, m, lat, lng, fx, fy);
    cameraChanged(env, self, m, duration > 0);
}

JNIEXPORT void JNICALL MAP(nativeSetPitch)(JNIEnv *env, jobject self, jdouble pitch, jlong duration) {
    Map *m = map(env, self);
    m->tilt = pitch;
    cameraChanged(env, self, m, duration > 0);
}

/* Turns around a screen point, which keeps its coordinate. */
JNIEXPORT void JNICALL MAP(nativeSetBearing)(JNIEnv *env, jobject self, jdouble bearing, jdouble fx, jdouble fy, jlong duration) {
    Map *m = map(env, self);
    double lat, lng;
    latLngFor(env, self, m, fx, fy, &lat, &lng);
    m->bearing = bearing;
    placeAt(env, self, m, lat, lng, fx, fy);
    cameraChanged(env, self, m, duration > 0);
}

JNIEXPORT jdouble JNICALL MAP(nativeGetLimit)(JNIEnv *env, jobject self, jint which) {
    return map(env, self)->limit[which];
}

/* A new limit applies to the camera at once. */
JNIEXPORT void JNICALL MAP(nativeSetLimit)(JNIEnv *env, jobject self, jint which, jdouble value) {
    Map *m = map(env, self);
    m->limit[which] = value;
    constrain(m);
}

JNIEXPORT jdoubleArray JNICALL MAP(nativeGetConstraintBounds)(JNIEnv *env, jobject self) {
    Map *m = map(env, self);
    return m->hasBounds ? newDoubles(env, m->bounds, 4) : NULL;
}

JNIEXPORT void JNICALL MAP(nativeSetConstraintBounds)(JNIEnv *env, jobject self, jdoubleArray bounds) {
    Map *m = map(env, self);
    m->hasBounds = bounds != NULL;
    if (bounds != NULL) (*env)->GetDoubleArrayRegion(env, bounds, 0, 4, m->bounds);
    constrain(m);
}

/*
 * The largest zoom at which the box fits the view less the padding (left, top, right, bottom), and
 * the target that puts the box's middle in the middle of the padded area.
 */
JNIEXPORT jdoubleArray JNICALL MAP(nativeGetCameraForBounds)(JNIEnv *env, jobject self, jdouble north, jdouble east,
                                                            jdouble south, jdouble west, jdoubleArray paddingArray) {
    Map *m = map(env, self);
    double padding[4], x1, y1, x2, y2, cx, cy, lat, lng;
    (*env)->GetDoubleArrayRegion(env, paddingArray, 0, 4, padding);
    project(north, west, 0, &x1, &y1);
    project(south, east, 0, &x2, &y2);
    double boxWidth = fabs(x2 - x1), boxHeight = fabs(y2 - y1);
    double width = fmax(1.0, m->width - padding[0] - padding[2]), height = fmax(1.0, m->height - padding[1] - padding[3]);
    double scale = fmin(boxWidth > 0 ? width / boxWidth : INFINITY, boxHeight > 0 ? height / boxHeight : INFINITY);
    double zoom = clamp(isinf(scale) ? m->limit[1] : log2(scale), m->limit[0], m->limit[1]);
    center(env, self, m, &cx, &cy);
    double ax = padding[0] + width / 2.0, ay = padding[1] + height / 2.0;
    double factor = pow(2.0, zoom);
    unproject((x1 + x2) / 2.0 * factor + (cx - ax), (y1 + y2) / 2.0 * factor + (cy - ay), zoom, &lat, &lng);
    double values[3] = {lat, lng, zoom};
    return newDoubles(env, values, 3);
}

JNIEXPORT jdoubleArray JNICALL MAP(nativeLatLngForPixel)(JNIEnv *env, jobject self, jdouble x, jdouble y) {
    double values[2];
    latLngFor(env, self, map(env, self), x, y, &values[0], &values[1]);
    return newDoubles(env, values, 2);
}

JNIEXPORT jdoubleArray JNICALL MAP(nativePixelForLatLng)(JNIEnv *env, jobject self, jdouble lat, jdouble lng) {
    double values[2];
    pixelFor(env, self, map(env, self), lat, lng, &values[0], &values[1]);
    return newDoubles(env, values, 2);
}

JNIEXPORT jdouble JNICALL MAP(nativeGetMetersPerPixelAtLatitude)(JNIEnv *env, jobject self, jdouble lat, jdouble zoom) {
    return cos(clamp(lat, -MAX_LATITUDE, MAX_LATITUDE) * M_PI / 180.0) * 2.0 * M_PI * EARTH_RADIUS / worldSize(zoom);
}

JNIEXPORT jdouble JNICALL MAP(nativeGetSymbolScale)(JNIEnv *env, jobject self) {
    return map(env, self)->symbolScale;
}

JNIEXPORT void JNICALL MAP(nativeSetSymbolScale)(JNIEnv *env, jobject self, jdouble scale) {
    map(env, self)->symbolScale = scale;
}

JNIEXPORT void JNICALL MAP(nativeSetDebug)(JNIEnv *env, jobject self, jboolean debug) {
    map(env, self)->debug = debug;
}

JNIEXPORT void JNICALL MAP(nativeSetPrefetchZoomDelta)(JNIEnv *env, jobject self, jint delta) {
    map(env, self)->prefetchZoomDelta = delta;
}

JNIEXPORT void JNICALL MAP(nativeSetMapType)(JNIEnv *env, jobject self, jint mapType) {
    map(env, self)->mapType = mapType;
}

JNIEXPORT void JNICALL MAP(nativeSetIndoorSourceUrl)(JNIEnv *env, jobject self, jstring url) {
    setObject(env, &map(env, self)->indoorUrl, url);
}

/* A style counts as loaded as soon as it is set: nothing is fetched or drawn. */
JNIEXPORT void JNICALL MAP(nativeSetStyleUrl)(JNIEnv *env, jobject self, jstring url) {
    Map *m = map(env, self);
    setObject(env, &m->styleUrl, url);
    setObject(env, &m->styleJson, NULL);
    callback(env, self, "onDidFinishLoadingStyle", "()V", 0);
    callback(env, self, "onDidFinishRenderingFrame", "(Z)V", 1);
}

JNIEXPORT void JNICALL MAP(nativeSetStyleJson)(JNIEnv *env, jobject self, jstring json) {
    Map *m = map(env, self);
    setObject(env, &m->styleJson, json);
    setObject(env, &m->styleUrl, NULL);
    callback(env, self, "onDidFinishLoadingStyle", "()V", 0);
    callback(env, self, "onDidFinishRenderingFrame", "(Z)V", 1);
}

JNIEXPORT jobjectArray JNICALL MAP(nativeGetSources)(JNIEnv *env, jobject self) {
    Map *m = map(env, self);
    jobjectArray array = (*env)->NewObjectArray(env, m->sourceCount,
            (*env)->FindClass(env, "com/talrevia/mapsdk/style/sources/Source"), NULL);
    for (int i = 0; i < m->sourceCount; i++) (*env)->SetObjectArrayElement(env, array, i, m->sources[i]);
    return array;
}

JNIEXPORT void JNICALL MAP(nativeAddSource)(JNIEnv *env, jobject self, jobject source) {
    Map *m = map(env, self);
    m->sources = realloc(m->sources, (m->sourceCount + 1) * sizeof(jobject));
    m->sources[m->sourceCount++] = (*env)->NewGlobalRef(env, source);
}

/* An image added under a name in use replaces the old one. */
JNIEXPORT void JNICALL MAP(nativeAddImage)(JNIEnv *env, jobject self, jstring name, jobject bitmap) {
    Map *m = map(env, self);
    const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
    int i = 0;
    while (i < m->imageCount && strcmp(m->images[i].name, chars) != 0) i++;
    if (i == m->imageCount) {
        m->images = realloc(m->images, (m->imageCount + 1) * sizeof(Image));
        m->images[m->imageCount++] = (Image) {strdup(chars), NULL};
    }
    setObject(env, &m->images[i].bitmap, bitmap);
    (*env)->ReleaseStringUTFChars(env, name, chars);
}

JNIEXPORT jobject JNICALL MAP(nativeGetImage)(JNIEnv *env, jobject self, jstring name) {
    Map *m = map(env, self);
    const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
    jobject bitmap = NULL;
    for (int i = 0; i < m->imageCount; i++) {
        if (strcmp(m->images[i].name, chars) == 0) bitmap = getObject(env, m->images[i].bitmap);
    }
    (*env)->ReleaseStringUTFChars(env, name, chars);
    return bitmap;
}

/*
 * The clickable shape with a position whose icon covers the point: a 48 dp square above its
 * position, as a marker icon stands on its anchor. Of several, the one stacked highest.
 */
JNIEXPORT jobject JNICALL MAP(nativeGetShapeAt)(JNIEnv *env, jobject self, jfloat x, jfloat y) {
    Map *m = map(env, self);
    Shape *best = NULL;
    double half = 24.0 * m->pixelRatio;
    for (Shape *s = m->shapes; s != NULL; s = s->next) {
        double lat, lng, px, py;
        if (!s->num[K_CLICKABLE] || !s->num[K_VISIBLE] || !position(env, s, &lat, &lng)) continue;
        pixelFor(env, self, m, lat, lng, &px, &py);
        if (fabs(x - px) > half || y > py || y < py - 2 * half) continue;
        if (best == NULL || s->num[K_GLOBAL_Z] > best->num[K_GLOBAL_Z]
                || (s->num[K_GLOBAL_Z] == best->num[K_GLOBAL_Z] && s->num[K_Z] >= best->num[K_Z])) {
            best = s;
        }
    }
    return best == NULL ? NULL : getObject(env, best->obj[O_SELF]);
}

/* The style draws no points of interest. */
JNIEXPORT jobjectArray JNICALL MAP(nativePickPois)(JNIEnv *env, jobject self, jfloat left, jfloat top, jfloat right,
                                                  jfloat bottom) {
    return NULL;
}
