/*
 * Stand-in for the native OCR engine (libvelrerelOCR) that com.dalvebex.idcr.Engine loads, which is
 * a device-bound engine and not to be had. It lets the Java run and recognizes nothing: the
 * licence check refuses every key, so no model loads and no handle is issued (a LoadResult keeps
 * its refused code, ERR_EXPIRED); scans return empty results and no result image exists. Only the
 * channel swap, which needs no engine, is computed. See README (stubs).
 */
#include <jni.h>

#define BUFFER_RGBA 2
#define BUFFER_NV21 3
#define BUFFER_NV12 4

#define ENGINE_INFO "stand-in engine: licence refused, no models"

static jobject newObject(JNIEnv *env, const char *className) {
    jclass cls = (*env)->FindClass(env, className);
    if (cls == NULL) return NULL;
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
}

/* The licence check: no key passes, so the result stays refused. */
static jobject refusedLoad(JNIEnv *env) {
    return newObject(env, "com/dalvebex/idcr/result/LoadResult");
}

JNIEXPORT jobject JNICALL Java_com_dalvebex_idcr_Engine_nativeLoadModels(JNIEnv *env, jclass cls, jobjectArray paths, jobject config) {
    return refusedLoad(env);
}

JNIEXPORT jobject JNICALL Java_com_dalvebex_idcr_Engine_nativeLoadModelsBuffer(JNIEnv *env, jclass cls, jobject assets, jobject config) {
    return refusedLoad(env);
}

JNIEXPORT jobject JNICALL Java_com_dalvebex_idcr_Engine_nativeDetectRoiBuffer(JNIEnv *env, jclass cls, jobject scanConfig) {
    return newObject(env, "com/dalvebex/idcr/result/IDCRScanResult");
}

JNIEXPORT jobject JNICALL Java_com_dalvebex_idcr_Engine_nativeScanIdcrBuffer(JNIEnv *env, jclass cls, jobject scanConfig) {
    return newObject(env, "com/dalvebex/idcr/result/IDCRScanResult");
}

JNIEXPORT void JNICALL Java_com_dalvebex_idcr_Engine_nativeReset(JNIEnv *env, jclass cls, jlong handle, jint scannerType) {
}

JNIEXPORT jboolean JNICALL Java_com_dalvebex_idcr_Engine_nativeDestroy(JNIEnv *env, jclass cls, jlong handle) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_com_dalvebex_idcr_Engine_nativeGetEngineVersion(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, ENGINE_INFO);
}

JNIEXPORT jobject JNICALL Java_com_dalvebex_idcr_Engine_nativeReadImageBuffer(JNIEnv *env, jclass cls, jbyteArray buffer, jint width, jint height, jint bufferType) {
    return NULL;
}

JNIEXPORT jobject JNICALL Java_com_dalvebex_idcr_Engine_nativeGetResultImage(JNIEnv *env, jclass cls, jlong handle, jint imageType, jint bufferType, jint quality, jobject options) {
    return NULL;
}

JNIEXPORT jboolean JNICALL Java_com_dalvebex_idcr_Engine_nativeWriteResultImage(JNIEnv *env, jclass cls, jlong handle, jint imageType, jstring path) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_dalvebex_idcr_Engine_nativeWriteBufferImage(JNIEnv *env, jclass cls, jbyteArray buffer, jint width, jint height, jint bufferType, jstring path) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_dalvebex_idcr_Engine_nativeSetFrameConfig(JNIEnv *env, jclass cls, jlong handle, jobject config) {
}

/*
 * RGBA becomes BGRA (bytes 0 and 2 of each pixel swap); NV21 becomes NV12 and back (the two
 * interleaved chroma bytes after the width x height luma plane swap). Other types, or a buffer too
 * short for its size, give null.
 */
JNIEXPORT jbyteArray JNICALL Java_com_dalvebex_idcr_Engine_nativeReverseImageChannelOrder(JNIEnv *env, jclass cls, jbyteArray buffer, jint width, jint height, jint bufferType) {
    if (buffer == NULL || width <= 0 || height <= 0) return NULL;
    jsize length = (*env)->GetArrayLength(env, buffer);
    long pixels = (long) width * height;
    long start, step, end;
    if (bufferType == BUFFER_RGBA) {
        start = 0; step = 4; end = pixels * 4;
    } else if (bufferType == BUFFER_NV21 || bufferType == BUFFER_NV12) {
        start = pixels; step = 2; end = pixels + 2 * ((width + 1) / 2) * ((height + 1) / 2);
    } else {
        return NULL;
    }
    if (length < end) return NULL;
    jbyteArray out = (*env)->NewByteArray(env, length);
    jbyte *in = (*env)->GetByteArrayElements(env, buffer, NULL);
    jbyte *dst = (*env)->GetByteArrayElements(env, out, NULL);
    for (jsize i = 0; i < length; i++) dst[i] = in[i];
    for (long i = start; i < end; i += step) {
        jbyte first = dst[i];
        dst[i] = dst[i + (step == 4 ? 2 : 1)];
        dst[i + (step == 4 ? 2 : 1)] = first;
    }
    (*env)->ReleaseByteArrayElements(env, buffer, in, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, dst, 0);
    return out;
}

JNIEXPORT jstring JNICALL Java_com_dalvebex_idcr_Engine_nativeGetEngineInfo(JNIEnv *env, jclass cls, jlong handle) {
    return (*env)->NewStringUTF(env, ENGINE_INFO);
}

JNIEXPORT void JNICALL Java_com_dalvebex_idcr_Engine_nativeSetAutoCaptureMode(JNIEnv *env, jclass cls, jlong handle, jboolean autoMode) {
}

JNIEXPORT void JNICALL Java_com_dalvebex_idcr_Engine_nativeRequestManualCapture(JNIEnv *env, jclass cls, jlong handle) {
}
