/*
 * Configuration for the scanner on Android. It holds camera, guide-rectangle, threshold and output
 * settings, and it loads the model files that a scanner type needs from the app's assets into
 * memory. A caller normally builds an instance, calls loadAssets with a ScannerType and an
 * AssetManager, and then hands the config, with its filled assetMap, to a scanner. setGuideLine
 * stores a pixel guide box and turns it into a rectangle in 0..1 fractions of the camera preview.
 * That conversion uses the preview size and orientation fields as they are at the time of the
 * call.
 */
package com.dalvebex.idcr;

import android.content.res.AssetManager;

import com.dalvebex.idcr.data.Rect;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ModelType;
import com.dalvebex.idcr.types.ScannerType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Extends Scanner.Config, so fields such as saveImage, imageBufferType and idcrScannerType are
 * inherited and are set from here.
 */
public class AndroidConfig extends Scanner.Config {
    public static final int PROCESS_FRAME_INTERVAL = 3;
    public static final int DEFAULT_PREVIEW_WIDTH = 1920;
    public static final int DEFAULT_PREVIEW_HEIGHT = 1080;

    public static final boolean USE_MULTI_THREAD = true;
    public static final boolean SHOW_DETECTED_NUMBER_POS = true;
    public static final long SHOW_RESULT_DELAY = 0;

    public static final long SCAN_TIMEOUT = 10000;

    /**
     * Guide rectangles given as fractions of the frame (left, top, right, bottom). They are static
     * but not final, so reassigning one affects every later instance that reads it.
     */
    public static Rect GUIDE_RECT_CARD = new Rect(0.15f,0.35f,0.85f, 0.65f);
    public static Rect GUIDE_RECT_PASSPORT = new Rect(0.15f,0.34f,0.85f, 0.66f);
    public static Rect GUIDE_RECT_A4 = new Rect(0f,0f,1f, 1f);

    public static final float GUIDE_RECT_DISTANCE_LIMIT = 0.2f;

    public boolean timeoutDisabled = true;
    public boolean thresholdPreset = false;
    public boolean enableFullScreen = true;
    public boolean disableDefaultRectView = false;
    public boolean isCaptureAutoMode = true;
    public int idScannerMode = 0;
    public boolean checkPhotoFeature = false;
    public boolean backwardCompat = false;

    public boolean sSaveImage = false;
    public boolean bypassThresholdInfo = true;
    public boolean disableExtendedPassportRect = true;
    public boolean usePPMsg = false;
    public int scannerEngineType = -1;

    // Multi-thread feature
    public boolean useMultiThread = USE_MULTI_THREAD;
    public boolean useExtendedPassportRect = false;

    public String licenseKeyFile;
    public String licenseKeyBuffer = null;
    public String jsonThresholdInfo = null;
    public int detectTimeout = 30;
    public int recogTimeout = 60;
    public float colorScoreThreshold = 0.3f;
    public float faceScoreThreshold = 0.9f;
    public float fakeDetectionThreshold = 0.5f;
    public float specularRatioThreshold = 0.01f;
    public int idVerificationCnt = 2;
    public int maxAccumulationCnt = 5;

    public int cameraPreviewWidth = DEFAULT_PREVIEW_WIDTH;
    public int cameraPreviewHeight = DEFAULT_PREVIEW_HEIGHT;
    public int cameraPictureWidth = DEFAULT_PREVIEW_WIDTH;
    public int cameraPictureHeight = DEFAULT_PREVIEW_HEIGHT;
    public int displayPreviewWidth = 0;
    public int displayPreviewHeight = 0;
    public int cameraIdx = 0;
    public int orientation = 1;
    public int guide_x = 658;
    public int guide_y = 60;
    public int guide_w = 604;
    public int guide_h = 960;
    public float guide_scale_x = 1.0f;
    public float guide_scale_y = 1.0f;
    public int guideColor = 0xff000000;
    public int guideBackgroundColorDefault = 0xBBFFFFFF;
    public int guideBackgroundColorDetect = 0xBB000000;
    /**
     * This starts as the same object as GUIDE_RECT_CARD. updateGuideRect assigns a new Rect rather
     * than changing this one, so the shared constant is never altered through this field.
     */
    public Rect guideRect = GUIDE_RECT_CARD;

    public EdgeType captureType = EdgeType.CARD;
    public int changeGuideRectOrientation;

    public boolean disableTimeoutImage = false;
    public boolean reqCropMarginImage = false;
    public boolean reqFullMaskImage = false;
    public int cropWidth = 960;
    public int cropHeight = 604;
    public float extendRatio = 0.40f;
    public boolean applyMask = true;
    public int saveValidCroppedFrameCnt = 0;
    public boolean autoReleaseCamera = true;

    /**
     * Each instance gets its own random identifier when it is constructed.
     */
    public String id = UUID.randomUUID().toString();
    public long timeoutMilliSec = 0L;
    /**
     * Model bytes keyed by ModelType. loadAssets fills it, and addModelBuffer lets a caller supply
     * the bytes directly.
     */
    public HashMap<ModelType, byte[]> assetMap = new HashMap<>();
    /**
     * Asset directories searched for each scanner type, listed in search order. A type with no
     * entry here is rejected by loadAssets.
     */
    private Map<ScannerType, List<String>> assetDirs;
    /**
     * Pairs each ModelType with a substring. Any asset path that contains the substring is loaded
     * as that type.
     */
    private Map<ModelType, String> allowAssetNames;

    public AndroidConfig() {
        super();
        // Overrides the defaults of the base config: result images are saved, and the image buffer
        // type is RGBA.
        this.saveImage = true;
        this.imageBufferType = BufferType.RGBA;

        this.assetDirs = new HashMap<>();
        this.assetDirs.put(ScannerType.ID, new ArrayList<>(Arrays.asList("common", "id")));
        this.assetDirs.put(ScannerType.RESIDENCE, new ArrayList<>(Arrays.asList("common", "residence")));
        this.assetDirs.put(ScannerType.PASSPORT, new ArrayList<>(Arrays.asList("common", "passport")));
        this.assetDirs.put(ScannerType.VID, new ArrayList<>(Arrays.asList("common", "id")));
        this.assetDirs.put(ScannerType.RESIDENCE_BACK, new ArrayList<>(Arrays.asList("residenceback")));
        this.assetDirs.put(ScannerType.CAPTURE, new ArrayList<>(Arrays.asList("common")));
        // An empty directory name makes AssetManager.list return the entries at the root of the
        // assets.
        this.assetDirs.put(ScannerType.BARCODE, new ArrayList<>(Arrays.asList("")));
        this.assetDirs.put(ScannerType.ID_EXPANSION, new ArrayList<>(Arrays.asList("common", "id", "passport", "residence")));
        this.assetDirs.put(ScannerType.CREDIT, new ArrayList<>(Arrays.asList("credit")));
        this.assetDirs.put(ScannerType.GIRO, new ArrayList<>(Arrays.asList("giro")));

        this.allowAssetNames = new HashMap<>();
        this.allowAssetNames.put(ModelType.TR, "recognizer");
        this.allowAssetNames.put(ModelType.RD, "roi_detector");
        this.allowAssetNames.put(ModelType.TD, "text_detector");
        this.allowAssetNames.put(ModelType.FD, "haarcascade_frontalface_alt2");
        this.allowAssetNames.put(ModelType.FKD, "fd_live");

        this.disableTimeoutImage = false;
    }

    /**
     * Stores the bytes for a type and replaces any bytes already stored for that type.
     */
    public void addModelBuffer(ModelType type, byte[] asset) {
        this.assetMap.put(type, asset);
    }

    public void loadAssets(ScannerType type, AssetManager am) throws IOException, IllegalArgumentException {
        // Fails before any state changes, so an unsupported type leaves the scanner type and the
        // name map untouched.
        if (!this.assetDirs.containsKey(type)) {
            throw new IllegalArgumentException("Invalid scanner type");
        }

        // Records the chosen type on the config; the engine later reads it as idcrScannerType.
        this.idcrScannerType = type;
        // These overrides are written into the instance map and stay there. A later loadAssets
        // call on the same config still sees them, together with the added sub-model keys.
        if (type == ScannerType.ID_EXPANSION) {
            this.allowAssetNames.put(ModelType.RD, "id_roi_detector");

            this.allowAssetNames.put(ModelType.TD, "id_text_detector");     // ID
            this.allowAssetNames.put(ModelType.TR, "id_recognizer");        // ID
            this.allowAssetNames.put(ModelType.TD_SUB1, "passport_text_detector");  // Passport
            this.allowAssetNames.put(ModelType.TR_SUB1, "passport_recognizer");    // Passport
            this.allowAssetNames.put(ModelType.TD_SUB2, "residence_text_detector");  // Residence
            this.allowAssetNames.put(ModelType.TR_SUB2, "residence_recognizer");    // Residence
        }
        else if (type == ScannerType.CREDIT) {
            this.allowAssetNames.put(ModelType.TD, "em_text_detector");     // EM
            this.allowAssetNames.put(ModelType.TR, "em_recognizer");        // EM
            this.allowAssetNames.put(ModelType.TD_SUB1, "pr_text_detector");    // PR
            this.allowAssetNames.put(ModelType.TR_SUB1, "pr_recognizer");       // PR
        }
        else if (type == ScannerType.GIRO) {
            this.allowAssetNames.put(ModelType.TD, "giro_text_detector");     // GIRO
            this.allowAssetNames.put(ModelType.TR, "giro_recognizer");        // GIRO
            this.allowAssetNames.put(ModelType.TD_SUB1, "giro_text_sub_detector");     // GIRO
        }

        // Builds paths of the form dir/name (for example common/x) from every entry in each
        // directory, in the order the directories are listed.
        List<String> assets = new ArrayList<>();
        for (String dir : this.assetDirs.get(type)) {
            File p = new File(dir);
            for (String n : am.list(dir)) {
                assets.add(new File(p, n).toString());
            }
        }

        // Every path is tested against every substring. A path that matches several substrings is
        // loaded once for each of them. When two paths match the same type, the path that comes
        // later in the list wins, because addModelBuffer overwrites the earlier entry.
        for (String name : assets) {
            for (ModelType mt : this.allowAssetNames.keySet()) {
                if (name.contains(this.allowAssetNames.get(mt))) {
                    InputStream asis = am.open(name);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int len;
                    // Reads the stream in 8192-byte chunks until read returns -1, so the whole
                    // asset ends up in memory however large it is.
                    while ((len = asis.read(chunk)) != -1) {
                        bos.write(chunk, 0, len);
                    }
                    byte[] data = bos.toByteArray();
                    this.addModelBuffer(mt, data);
                    asis.close();
                }
            }
        }
    }

    /**
     * Sets the guide box in pixels of the camera preview and recomputes guideRect straight away;
     * the result is always true.
     */
    public boolean setGuideLine(int x, int y, int w, int h) {
        guide_x = x;
        guide_y = y;
        guide_w = w;
        guide_h = h;

        updateGuideRect();
        return true;
    }

    /**
     * Divides the pixel box by the preview size in float arithmetic. With the defaults (658, 60,
     * 604, 960 on 1920x1080), left is 658/1920 ≈ 0.343, top is 60/1080 ≈ 0.056, right is 1262/1920
     * ≈ 0.657 and bottom is 1020/1080 ≈ 0.944. A preview size of zero gives infinite values rather
     * than an exception.
     */
    public void updateGuideRect() {
        float left = guide_x * 1.0f / cameraPreviewWidth;
        float top = guide_y * 1.0f / cameraPreviewHeight;
        float right = (guide_x + guide_w) * 1.0f / cameraPreviewWidth;
        float bottom = (guide_y + guide_h) * 1.0f / cameraPreviewHeight;

        // odd orientations are rotated, so x and y are swapped
        if (orientation % 2 == 1) {
            // With the default orientation 1, this yields Rect(0.056, 0.343, 0.944, 0.657).
            guideRect = new Rect(top, left, bottom, right);
        }
        else {
            guideRect = new Rect(left, top, right, bottom);
        }
    }
}
