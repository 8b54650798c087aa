/*
 * Stand-in for the native GeoTrans library that com.lorrilia.dispatcher.jni.GeoTrans loads, which
 * is not to be had. SetConvert hands the point to the map SDK's own converter,
 * com.talrevia.mapsdk.Projection2.convertCoordinate, whose codes are the same (0 WGS84 degrees,
 * 1 KATEC metres); GetLat and GetLon return the last result. See README (stubs).
 */
#include <jni.h>

static double lastLat;
static double lastLon;

JNIEXPORT jint JNICALL Java_com_lorrilia_dispatcher_jni_GeoTrans_SetConvert(JNIEnv *env, jclass cls, jint from, jint to, jdouble x, jdouble y) {
    jclass pointClass = (*env)->FindClass(env, "com/talrevia/mapsdk/GeoPoint");
    jclass projection = (*env)->FindClass(env, "com/talrevia/mapsdk/Projection2");
    if (pointClass == NULL || projection == NULL) return -1; /* NoClassDefFoundError is pending */
    jmethodID init = (*env)->GetMethodID(env, pointClass, "<init>", "(DD)V");
    jmethodID convert = (*env)->GetStaticMethodID(env, projection, "convertCoordinate",
            "(IILcom/talrevia/mapsdk/GeoPoint;)Lcom/talrevia/mapsdk/GeoPoint;");
    /* GeoPoint(lng, lat): x is the longitude or easting, y the latitude or northing */
    jobject point = (*env)->NewObject(env, pointClass, init, x, y);
    jobject result = (*env)->CallStaticObjectMethod(env, projection, convert, from, to, point);
    if ((*env)->ExceptionCheck(env) || result == NULL) return -1;
    lastLon = (*env)->GetDoubleField(env, result, (*env)->GetFieldID(env, pointClass, "longitude", "D"));
    lastLat = (*env)->GetDoubleField(env, result, (*env)->GetFieldID(env, pointClass, "latitude", "D"));
    return 0;
}

JNIEXPORT jdouble JNICALL Java_com_lorrilia_dispatcher_jni_GeoTrans_GetLat(JNIEnv *env, jclass cls) {
    return lastLat;
}

JNIEXPORT jdouble JNICALL Java_com_lorrilia_dispatcher_jni_GeoTrans_GetLon(JNIEnv *env, jclass cls) {
    return lastLon;
}
