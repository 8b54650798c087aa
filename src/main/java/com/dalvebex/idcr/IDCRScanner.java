/*
 * Public scanner API on top of the native Engine, for scanners identified by a string id. For each
 * scan, scanBuffer looks up the LoadResult for the id, marks it as running, detects the card
 * region, and runs full recognition only when a card is found. It then gathers result images, and
 * it resets or releases the engine as scanConfig asks. A per-scanner running flag rejects a second
 * scan on the same id, and a write lock serializes all scans on one IDCRScanner. Capture-mode
 * calls work only on CAPTURE scanners and use a lock of their own.
 */
package com.dalvebex.idcr;

import com.dalvebex.idcr.data.ExtraOptions;
import com.dalvebex.idcr.data.FrameConfig;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.ScanConfig;
import com.dalvebex.idcr.exception.AlreadyInUseException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.IDCRScanResult;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.ModelType;
import com.dalvebex.idcr.types.ScannerType;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class IDCRScanner extends Scanner {

    public static final String LOGGER_NAME = "velrerelOCR";

    /**
     * Codes for the result images the engine can return; value() is the int passed to native
     * calls.
     */
    public enum ResultImageType {
        CROP(0),
        CROP_MASK(1),
        FULL(2),
        FACE(5),
        FACE_400(6),
        FULL_MASK(7),
        CARD_ROI(16),
        EXTRA(255);

        private int value;

        ResultImageType(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        /**
         * Reverse lookup from a native code to the enum, for example 16 gives CARD_ROI. An unknown
         * code throws IllegalArgumentException.
         */
        public static ResultImageType valueOf(int value) {
            for (ResultImageType type : values()) {
                if (type.value() == value) {
                    return type;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * Its write lock is held for the whole of each scanBuffer call, so scans on different ids of
     * this instance run one at a time.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final Lock rLock = rwLock.readLock();
    private final Lock wLock = rwLock.writeLock();

    /**
     * Serializes setAutoCaptureMode and requestManualCapture against each other, independently of
     * the scan lock.
     */
    private final ReentrantLock captureLock = new ReentrantLock();

    /**
     * All three constructors pass their input on to Scanner, which sets up the scanners that
     * getScanner later returns.
     */
    public IDCRScanner(String config) {
        super(config);
    }
    public IDCRScanner(HashMap<ModelType, byte[]> assetMap, Config config) { super(assetMap, config);}
    public IDCRScanner(String[] assets, Config config) {
        super(assets, config);
    }

    /**
     * Reads the whole file into memory and tags it as JPG with zero width and height, then scans
     * it like any other buffer. The ScanConfig passed in is modified.
     */
    @Override
    public IDCRScanResult scanFile(String idcrScannerId, String filePath, ScanConfig scanConfig) throws UnavailableException, NotInitializedException, AlreadyInUseException, IOException {
        scanConfig.imageBuffer = Util.readFileBinary(filePath);
        scanConfig.width = 0;
        scanConfig.height = 0;
        scanConfig.bufferType = BufferType.JPG;

        return scanBuffer(idcrScannerId, scanConfig);
    }

    /**
     * Returns the detection result when no card is found. When a card is found, it returns the
     * recognition result with images attached.
     */
    @Override
    public IDCRScanResult scanBuffer(String idcrScannerId, final ScanConfig scanConfig) throws UnavailableException, NotInitializedException, AlreadyInUseException {
        LoadResult scanner = getScanner(idcrScannerId);

        // Tests and sets the running flag inside one synchronized block, so of two threads using
        // the same id only one gets past. The other gets AlreadyInUseException.
        synchronized (scanner) {
            if (scanner.isRunning()) {
                throw new AlreadyInUseException("The id is already in use: " + idcrScannerId);
            }
            scanner.setRunningState(true);
        }

        // Acquired after the running flag is set. A second id therefore waits here rather than
        // failing.
        wLock.lock();
        try {
            scanConfig.handle = scanner.getHandle();
            scanConfig.idcrScannerType = scanner.getScannerType();

            // The full image is attached even when no card is detected, so the caller always gets
            // the frame back.
            IDCRScanResult scanResult = Engine.detectRoiFrame(scanConfig);
            scanResult.setFullImage(getResultImage(idcrScannerId, ResultImageType.FULL, this.config.imageBufferType, 95, null));

            if (scanResult.isCardDetected()) {
                // The decode time of the detection step is kept and written onto the recognition
                // result below. It replaces whatever time the recognition step reported.
                long detectTime = scanResult.getDecodeTime();

                scanResult = Engine.scanIDCRFrame(scanConfig);

                scanResult.setFullImage(getResultImage(idcrScannerId, ResultImageType.FULL, this.config.imageBufferType, 95, null));
                scanResult.setDecodeTime(detectTime);

                // The crop, mask, face and web/app images are fetched only when the config asks
                // for saved images and a card was found.
                if (this.config.saveImage) {
                    scanResult.setCropImage(getResultImage(idcrScannerId, ResultImageType.CROP, this.config.imageBufferType, 95, null));
                    scanResult.setCropMaskedImage(getResultImage(idcrScannerId, ResultImageType.CROP_MASK, this.config.imageBufferType, 95, null));
                    scanResult.setFaceImage(getResultImage(idcrScannerId, ResultImageType.FACE, this.config.imageBufferType, 95, null));
                    scanResult.setFace400Image(getResultImage(idcrScannerId, ResultImageType.FACE_400, this.config.imageBufferType, 95, null));
                    scanResult.setFullMaskedImage(getResultImage(idcrScannerId, ResultImageType.FULL_MASK, this.config.imageBufferType, 95, null));

                    // Each option asks for one EXTRA image, stored under options.name. Null images
                    // are skipped, and a repeated name overwrites the earlier image.
                    if (scanConfig.extraOptionsList != null && scanConfig.extraOptionsList.size() > 0) {
                        for (int idx = 0; idx < scanConfig.extraOptionsList.size(); idx++) {
                            ExtraOptions options = scanConfig.extraOptionsList.get(idx);
                            Image extraImage = getResultImage(idcrScannerId, ResultImageType.EXTRA, this.config.imageBufferType, 95, options);
                            if (extraImage != null) {
                                scanResult.putExtraImage(options.name, extraImage);
                            }
                        }
                    }

                    scanResult.setFdWebImage(getFDImageForWeb(idcrScannerId));
                    scanResult.setFdAppImage(getFDImageForApp(idcrScannerId));
                }
            }

            // A non-continuous scan clears the engine state, so the next frame starts fresh.
            if (!scanConfig.continuous) {
                Engine.resetEngine(scanConfig.handle, scanConfig.idcrScannerType);
            }

            // Runs before the finally block, so the running flag is cleared on the LoadResult
            // obtained before the release.
            if (scanConfig.releaseIfDone) {
                releaseScanner(idcrScannerId);
            }

            return scanResult;
        }
        finally {
            // Runs on every exit, including exceptions, so a failed scan does not leave the id
            // marked as running or the lock held.
            scanner.setRunningState(false);
            wLock.unlock();
        }
    }

    /**
     * Returns false without touching the engine when the scanner is not of type CAPTURE, and
     * returns true once the native call returns.
     */
    public boolean setAutoCaptureMode(String idcrScannerId, boolean autoMode) throws UnavailableException, NotInitializedException {
        LoadResult scanner = getScanner(idcrScannerId);
        if (scanner.getScannerType() != ScannerType.CAPTURE) {
            return false;
        }

        captureLock.lock();
        try {
            Engine.setAutoCaptureMode(scanner.getHandle(), autoMode);
            return true;
        }
        finally {
            if (captureLock.isHeldByCurrentThread()) {
                captureLock.unlock();
            }
        }
    }

    /**
     * Same type check as setAutoCaptureMode. It asks the engine of a CAPTURE scanner to capture
     * the next frame.
     */
    public boolean requestManualCapture(String idcrScannerId) throws UnavailableException, NotInitializedException {
        LoadResult scanner = getScanner(idcrScannerId);
        if (scanner.getScannerType() != ScannerType.CAPTURE) {
            return false;
        }

        captureLock.lock();
        try {
            Engine.requestManualCapture(scanner.getHandle());
            return true;
        }
        finally {
            captureLock.unlock();
        }
    }

    /**
     * Synchronized on the scanner instance, so concurrent file-based single scans are serialized
     * even before they reach the scan lock.
     */
    public synchronized IDCRScanResult scanSingleFrame(String idcrScannerId, String filePath, ScanConfig scanConfig) throws UnavailableException, NotInitializedException, AlreadyInUseException, IOException {
        byte[] imageBuffer = Util.readFileBinary(filePath);
        scanConfig.set(imageBuffer, 0, 0, BufferType.JPG, false, false);

        return scanSingleFrame(idcrScannerId, scanConfig);
    }

    /**
     * Forces continuous to false, so the engine is always reset after this scan.
     */
    public IDCRScanResult scanSingleFrame(String idcrScannerId, ScanConfig scanConfig) throws UnavailableException, NotInitializedException, AlreadyInUseException {
        scanConfig.continuous = false;
        return scanBuffer(idcrScannerId, scanConfig);
    }

    /**
     * Looks up the handle by id, which throws if the id is not loaded, and then asks the engine
     * for the requested image.
     */
    public Image getResultImage(String idcrScannerId, ResultImageType imageType, BufferType bufferType, int quality, ExtraOptions extraOptions) throws UnavailableException, NotInitializedException {
        LoadResult scanner = getScanner(idcrScannerId);
        long handle = scanner.getHandle();

        // NV21 and NV12 are refused as output formats with an unchecked InvalidParameterException.
        if (bufferType == BufferType.NV21 || bufferType == BufferType.NV12) {
            throw new InvalidParameterException("Not supported type");
        }

        return Engine.getIDCRResultImage(handle, imageType, bufferType, quality, extraOptions);
    }

    /**
     * Writes a result image of the last scan straight to a file. The parent directory is created
     * as needed.
     */
    public boolean writeResultImage(String idcrScannerId, ResultImageType imageType, String path) throws UnavailableException, IOException, NotInitializedException {
        LoadResult scanner = getScanner(idcrScannerId);
        long handle = scanner.getHandle();

        return Engine.writeResultImage(handle, imageType, path);
    }

    public void setFrameConfig(String idcrScannerId, FrameConfig frameConfig) throws UnavailableException, NotInitializedException {
        LoadResult scanner = getScanner(idcrScannerId);
        Engine.setFrameConfig(scanner.getHandle(), frameConfig);
    }

    /**
     * Static and handle-free; it only needs the native library to be loaded.
     */
    public static byte[] reverseImageChannelOrder(byte[] imageBuffer, int width, int height, BufferType bufferType) throws UnavailableException{
        return Engine.reverseImageChannelOrder(imageBuffer, width, height, bufferType);
    }

    /**
     * Both helpers always return JPG, whatever imageBufferType the config sets: the card region at
     * quality 100 for web, and the full frame at quality 90 for the app.
     */
    public Image getFDImageForWeb(String idcrScannerId) throws UnavailableException, NotInitializedException { return getResultImage(idcrScannerId, ResultImageType.CARD_ROI, BufferType.JPG, 100, null); }
    public Image getFDImageForApp(String idcrScannerId) throws UnavailableException, NotInitializedException { return getResultImage(idcrScannerId, ResultImageType.FULL, BufferType.JPG, 90, null); }
}
