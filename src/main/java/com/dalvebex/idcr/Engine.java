/*
 * Static gateway to the native OCR library. A static initializer loads the ONNX Runtime library
 * and the OCR library once per process and records whether both loaded. Each protected wrapper
 * checks that flag and then forwards to a private native method, turning enums into their int
 * codes on the way. The wrappers take an engine handle, which comes from the LoadResult produced
 * by loadModels, so models must be loaded before the handle-based calls are made. Most wrappers
 * throw UnavailableException when the library is missing, but resetEngine does nothing and
 * releaseEngine returns false.
 */
package com.dalvebex.idcr;

import android.util.Log;

import com.dalvebex.idcr.data.EngineConfig;
import com.dalvebex.idcr.data.ExtraOptions;
import com.dalvebex.idcr.data.FrameConfig;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.ScanConfig;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.IDCRScanResult;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.ModelType;
import com.dalvebex.idcr.types.ScannerType;

import java.io.IOException;
import java.util.HashMap;

public class Engine {

    /**
     * Becomes true only after both loadLibrary calls succeed. Every wrapper below branches on it.
     */
    private static boolean isLibLoaded = false;
    private static final String LIB_NAME = "velrerelOCR";
    private static final String ONNXRUNTIME_LIB_NAME = "onnxruntime";

    static {
        // Loads ONNX Runtime before the OCR library. A failure in either call skips the
        // assignment, so the flag stays false.
        try {
            System.loadLibrary(ONNXRUNTIME_LIB_NAME);
            System.loadLibrary(LIB_NAME);
            isLibLoaded = true;
        }
        catch (UnsatisfiedLinkError e) {
            // Failures are only logged, so class loading still succeeds. Callers find out later
            // through UnavailableException or false results.
            Log.e("Engine", "loadLibrary UnsatisfiedLinkError", e);
        }
        catch (Exception e) {
            Log.e("Engine", "loadLibrary Exception", e);
        }
    }

    /**
     * Loads models from file paths. The BARCODE type is the only type allowed to pass a null or
     * empty path array.
     */
    protected static LoadResult loadModels(String[] assetPaths, EngineConfig scannerConfig) throws UnavailableException, NotInitializedException {
        if (!isLibLoaded) {
            throw new UnavailableException("Failed to load models: Native library was not loaded properly");
        }
        // Any scanner type other than BARCODE needs at least one model, so an empty input fails
        // here before it reaches native code.
        if (scannerConfig.idcrScannerType != ScannerType.BARCODE && (assetPaths == null || assetPaths.length == 0)) {
            throw new NotInitializedException("Empty asset files");
        }
        return nativeLoadModels(assetPaths, scannerConfig);
    }

    /**
     * Same checks as the path overload, but the models are passed as in-memory bytes, such as the
     * assetMap that AndroidConfig fills.
     */
    protected static LoadResult loadModels(HashMap<ModelType, byte[]> assets, EngineConfig scannerConfig) throws UnavailableException, NotInitializedException {
        if (!isLibLoaded) {
            throw new UnavailableException("Failed to load models: Native library was not loaded properly");
        }
        if (scannerConfig.idcrScannerType != ScannerType.BARCODE && (assets == null || assets.size() == 0)) {
            throw new NotInitializedException("Empty assets");
        }
        return nativeLoadModelsBuffer(assets, scannerConfig);
    }

    /**
     * Runs only the region detection step on the frame described by scanConfig. The handle and
     * scanner type must already be set on scanConfig.
     */
    protected static IDCRScanResult detectRoiFrame(ScanConfig scanConfig) throws UnavailableException {
        if (!isLibLoaded) {
            throw new UnavailableException("Failed to scan single frame: Native library was not loaded properly");
        }
        return nativeDetectRoiBuffer(scanConfig);
    }

    /**
     * Runs the full recognition on the frame in scanConfig. IDCRScanner calls it only after
     * detectRoiFrame reports a card.
     */
    protected static IDCRScanResult scanIDCRFrame(ScanConfig scanConfig) throws UnavailableException {
        if (!isLibLoaded) {
            throw new UnavailableException("Failed to scan single frame: Native library was not loaded properly");
        }
        return nativeScanIdcrBuffer(scanConfig);
    }

    /**
     * Does nothing when the library is not loaded. Callers on cleanup paths therefore need no
     * exception handling.
     */
    protected static void resetEngine(long handle, ScannerType scannerType) {
        if (isLibLoaded) {
            nativeReset(handle, scannerType.value());
        }
    }

    /**
     * Resets the engine before destroying it. The boolean from nativeDestroy is passed through,
     * and the result is false when the library is absent.
     */
    protected static boolean releaseEngine(long handle, ScannerType scannerType) {
        if (isLibLoaded) {
            nativeReset(handle, scannerType.value());
            return nativeDestroy(handle);
        }
        return false;
    }

    /**
     * Decodes a raw or encoded buffer into an Image, passing the BufferType as its int code.
     */
    protected static Image readImageBuffer(byte[] imageBuffer, int width, int height, BufferType bufferType) throws UnavailableException {
        if (isLibLoaded) {
            return nativeReadImageBuffer(imageBuffer, width, height, bufferType.value());
        }
        else {
            throw new UnavailableException("Failed to change image channel order: Native library was not loaded properly");
        }
    }

    /**
     * Fetches one of the result images of the last scan on this handle. The image type and buffer
     * type are passed as int codes; options are passed on as given.
     */
    protected static Image getIDCRResultImage(long handle, IDCRScanner.ResultImageType imageType, BufferType bufferType, int quality, ExtraOptions options) throws UnavailableException {
        if (isLibLoaded) {
            return nativeGetResultImage(handle, imageType.value(), bufferType.value(), quality, options);
        }
        else {
            throw new UnavailableException("Failed to get result iamge: Native library was not loaded properly");
        }
    }

    /**
     * The parent directory is created before the library check. A missing library therefore still
     * leaves the directory in place, and a directory that cannot be created fails with IOException
     * first.
     */
    protected static boolean writeResultImage(long handle, IDCRScanner.ResultImageType imageType, String path) throws IOException, UnavailableException {
        if (!Util.createParentDirectoryIfNotExists(path)) {
            throw new IOException("Failed to write result image: Failed to create directory");
        }
        if (isLibLoaded) {
            return nativeWriteResultImage(handle, imageType.value(), path);
        }
        else {
            throw new UnavailableException("Failed to write result iamge: Native library was not loaded properly");
        }
    }

    /**
     * Same directory-then-library order as writeResultImage, but it writes a caller-supplied pixel
     * buffer instead of a scan result.
     */
    protected static boolean writeBufferImage(byte[] imageBuffer, int width, int height, BufferType bufferType, String path) throws IOException, UnavailableException {
        if (!Util.createParentDirectoryIfNotExists(path)) {
            throw new IOException("Failed to write buffer image: Failed to create directory");
        }
        if (isLibLoaded) {
            return nativeWriteBufferImage(imageBuffer, width, height, bufferType.value(), path);
        }
        else {
            throw new UnavailableException("Failed to write buffer iamge: Native library was not loaded properly");
        }
    }

    /**
     * Passes per-frame settings to the engine behind the handle.
     */
    protected static void setFrameConfig(long handle, FrameConfig frameConfig) throws UnavailableException {
        if (isLibLoaded) {
            nativeSetFrameConfig(handle, frameConfig);
        }
        else {
            throw new UnavailableException("Failed to set frame config: Native library was not loaded properly");
        }
    }

    /**
     * Needs no handle, so it works before any models are loaded, as long as the library itself
     * loaded.
     */
    protected static byte[] reverseImageChannelOrder(byte[] imageBuffer, int width, int height, BufferType bufferType) throws UnavailableException {
        if (isLibLoaded) {
            return nativeReverseImageChannelOrder(imageBuffer, width, height, bufferType.value());
        }
        else {
            throw new UnavailableException("Failed to change image channel order: Native library was not loaded properly");
        }
    }

    protected static String getEngineInfo(long handle) throws UnavailableException {
        if (isLibLoaded) {
            return nativeGetEngineInfo(handle);
        }
        else {
            throw new UnavailableException("Failed to get engine information: Native library was not loaded properly");
        }
    }

    /**
     * Sets auto or manual capture on the engine behind the handle. IDCRScanner calls this only for
     * CAPTURE scanners.
     */
    protected static void setAutoCaptureMode(long handle, boolean autoMode) throws UnavailableException {
        if (isLibLoaded) {
            nativeSetAutoCaptureMode(handle, autoMode);
        }
        else {
            throw new UnavailableException("Failed to get engine information: Native library was not loaded properly");
        }
    }

    protected static void requestManualCapture(long handle) throws UnavailableException {
        if (isLibLoaded) {
            nativeRequestManualCapture(handle);
        }
        else {
            throw new UnavailableException("Failed to get engine information: Native library was not loaded properly");
        }
    }

    /**
     * Native entry points resolved from the loaded libraries. Each takes plain ints where the
     * wrappers take enums.
     */
    private static native LoadResult nativeLoadModels(String[] path, EngineConfig scannerConfig);
    private static native LoadResult nativeLoadModelsBuffer(HashMap<ModelType, byte[]> assets, EngineConfig scannerConfig);
    private static native IDCRScanResult nativeDetectRoiBuffer(ScanConfig scanConfig);
    private static native IDCRScanResult nativeScanIdcrBuffer(ScanConfig scanConfig);
    private static native void nativeReset(long handle, int scannerType);
    private static native boolean nativeDestroy(long handle);
    private static native String nativeGetEngineVersion();
    private static native Image nativeReadImageBuffer(byte[] imageBuffer, int width, int height, int bufferType);
    private static native Image nativeGetResultImage(long handle, int imageType, int bufferType, int quality, ExtraOptions options);
    private static native boolean nativeWriteResultImage(long handle, int imageType, String path);
    private static native boolean nativeWriteBufferImage(byte[] imageBuffer, int width, int height, int bufferType, String path);
    private static native void nativeSetFrameConfig(long handle, FrameConfig config);
    private static native byte[] nativeReverseImageChannelOrder(byte[] imageBuffer, int width, int height, int bufferType);
    private static native String nativeGetEngineInfo(long handle);

    private static native void nativeSetAutoCaptureMode(long handle, boolean autoMode);
    private static native void nativeRequestManualCapture(long handle);
}
