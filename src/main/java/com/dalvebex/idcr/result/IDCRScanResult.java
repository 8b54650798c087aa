/*
 * Extends ScanResult with ID-card output: the card type, color, specular and fake scores, face
 * info, stage timings, card and face images, mask rectangles and string-keyed extra images. Both
 * constructors run init, which sets the card type to UNKNOWN, fakeScore to -1, numeric fields to
 * 0, listed images to null and all collections to empty. clearPrivacyData looks up the card type's
 * ResultKey to decide which inherited text fields to wipe.
 */
package com.dalvebex.idcr.result;

import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.Rect;
import com.dalvebex.idcr.types.CardType;
import com.dalvebex.idcr.types.ResultKeyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDCRScanResult extends ScanResult {
    CardType cardType;
    float colorScore;
    float specularRatio;
    FaceInfo faceInfo;
    /**
     * Starts at -1.0f, while the other scores start at 0.
     */
    float fakeScore;

    Image cropImage;
    Image cropMaskedImage;
    Image fullImage;
    Image faceImage;
    Image face400Image;
    Image fullMaskedImage;

    Image fdWebImage;
    Image fdAppImage;

    // 키별 마스킹 영역 리스트
    Map<String, List<Rect>> maskMap;

    // FULL_IMAGE 내에서의 전체 마스킹 영역 리스트
    List<Rect> fullFrameMasks;

    long detectCardTime;
    long detectTextTime;
    long recogTime;
    long totalTime;

    /**
     * Created empty in init; stores extra images under any string key.
     */
    Map<String, Image> extraImages;

    /**
     * False until set elsewhere in the package.
     */
    boolean isCardDetected;

    public CardType getCardType() {
        return cardType;
    }

    public float getColorScore() {
        return colorScore;
    }

    public float getSpecularRatio() {
        return specularRatio;
    }


    public long getDetectCardTime() {
        return detectCardTime;
    }

    public long getDetectTextTime() {
        return detectTextTime;
    }

    public long getRecogTime() {
        return recogTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public boolean isCardDetected() {
        return isCardDetected;
    }

    public void setFaceInfo(FaceInfo faceInfo) {
        this.faceInfo = faceInfo;
    }

    public void setCropImage(Image cropImage) {
        this.cropImage = cropImage;
    }

    public void setCropMaskedImage(Image cropMaskedImage) {
        this.cropMaskedImage = cropMaskedImage;
    }

    public void setFullImage(Image fullImage) {
        this.fullImage = fullImage;
    }

    public void setFaceImage(Image faceImage) {
        this.faceImage = faceImage;
    }

    public void setFace400Image(Image face400Image) {
        this.face400Image = face400Image;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    public float getFakeScore() {
        return fakeScore;
    }

    public Image getCropImage() {
        return cropImage;
    }

    public Image getCropMaskedImage() {
        return cropMaskedImage;
    }

    public Image getFullImage() {
        return fullImage;
    }

    public Image getFaceImage() {
        return faceImage;
    }

    public Image getFace400Image() {
        return face400Image;
    }

    public Image getFullMaskedImage() {
        return fullMaskedImage;
    }

    public void setFullMaskedImage(Image fullMaskedImage) {
        this.fullMaskedImage = fullMaskedImage;
    }

    public void setFdWebImage(Image fdWebImage) {
        this.fdWebImage = fdWebImage;
    }

    public void setFdAppImage(Image fdAppImage) {
        this.fdAppImage = fdAppImage;
    }

    public Image getFdWebImage() {
        return fdWebImage;
    }

    public Image getFdAppImage() {
        return fdAppImage;
    }

    /**
     * Returns the live map, so callers' changes affect this result.
     */
    public Map<String, List<Rect>> getMaskMap() {
        return maskMap;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Rect> getFullFrameMasks(){
        return fullFrameMasks;
    }

    /**
     * The superclass constructor sets the code to ERR_EXPIRED before init sets this class's
     * defaults.
     */
    public IDCRScanResult() {
        super();
        init();
    }

    /**
     * The superclass sets code to c; init leaves the code alone.
     */
    public IDCRScanResult(ResultCode c) {
        super(c);
        init();
    }

    /**
     * Shared by both constructors; it also creates the three collections, so they are never null
     * after construction.
     */
    private void init() {
        cardType = CardType.UNKNOWN;
        colorScore = 0.0f;
        specularRatio = 0.0f;
        faceInfo = null;
        fakeScore = -1.0f;
        detectCardTime = 0;
        detectTextTime = 0;
        recogTime = 0;
        totalTime = 0;
        isCardDetected = false;

        cropImage = null;
        cropMaskedImage = null;
        fullImage = null;
        faceImage = null;
        face400Image = null;
        fullMaskedImage = null;

        extraImages = new HashMap<String, Image>();
        maskMap = new HashMap<String, List<Rect>>();
        fullFrameMasks = new ArrayList<Rect>();
    }

    /**
     * Returns null both for a missing key and for a key that was stored with a null image.
     */
    public Image getExtraImage(String key) {
        if(extraImages.containsKey(key))
            return extraImages.get(key);
        return null;
    }

    /**
     * extraImages is always created in init, so the put happens every time; storing under an
     * existing key replaces that image.
     */
    public void putExtraImage(String key, Image image) {
        if(extraImages!=null) {
            extraImages.put(key, image);
        }
    }

    /**
     * Privacy keys missing from resultMap give null, which clearData ignores. Entries that are
     * cleared stay in the map as empty buffers.
     */
    @Override
    public void clearPrivacyData() {
        String[] keys = getPrivacyKeys(cardType);
        for (String k : keys)
            clearData(resultMap.get(k));
    }


    /**
     * Returns an empty array when the card type has no ResultKey.
     */
    public static String[] getKeys(CardType ct) {
        ResultKeyType.ResultKey rk = ct.getResultKey();
        if(rk == null)
            return new String[0];
        return rk.keys();
    }

    /**
     * Same rule as getKeys but uses the privacy subset; an empty array makes clearPrivacyData do
     * nothing.
     */
    private static String[] getPrivacyKeys(CardType ct) {
        ResultKeyType.ResultKey rk = ct.getResultKey();
        if(rk == null)
            return new String[0];
        return rk.privacyKeys();
    }
}
