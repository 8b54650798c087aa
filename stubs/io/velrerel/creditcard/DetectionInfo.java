// Stand-in for the OCR SDK's io.velrerel.creditcard.DetectionInfo, which no registry serves: the
// fields vRecognizer fills and this app reads. See README (stubs).
package io.velrerel.creditcard;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A read card. prediction holds the digits of the card or ID number, prediction_length of them; an
 * expiry not read is -1.
 */
public class DetectionInfo {
    public int cardScannerType = -1;
    public int idType;
    public boolean complete;
    public int[] prediction = new int[32];
    public int prediction_length;
    public int[] spaceIndices = new int[32];

    // credit card
    public int expiry_month = -1;
    public int expiry_year = -1;
    public int creditCardType;
    public String cardholderName;

    // ID card, driver's licence, residence card, passport
    public StringBuffer idName;
    public StringBuffer idNumber;
    public StringBuffer idLicenseNumber;
    public StringBuffer idLicenseNumberMasking;
    public String idLicenseType;
    public StringBuffer idLicenseSerial;
    public String idRegion;
    public StringBuffer idIssueDate;
    public String idAptitudeDateStart;
    public String idAptitudeDateEnd;
    public String idOverSeasResident;
    public Rect rect_id_overseas_residents;
    public String idVisaType;
    public String idNation;
    public StringBuffer idNameKor;
    public String idSurName;
    public String idGivenName;
    public String idPassportType;
    public StringBuffer idBirth;
    public String idSex;
    public String idExpiry;
    public StringBuffer idPassportNo;
    public StringBuffer idPassportNoMasking;
    public StringBuffer idPersonalNo;
    public StringBuffer idMRZ1;
    public StringBuffer idMRZ2;
    public int idAlienType;
    public String idAlienVersion;
    public String title;
    public StringBuffer idAlienSerial;
    public String[] idAlienPermissionDate;
    public String[] idAlienExpiryDate;
    public String[] idAlienConfirmation;
    public String idValid;
    public String idValidJumin;
    public String idHologram;

    // giro
    public int giro_type;
    public StringBuffer giro;
    public StringBuffer crn;
    public String amount;
    public String amountC;
    public String code;
    public String dueDate;
    public String amount2;
    public String amount2C;
    public String upperCode;
    public String lowerCode;
    public String ePaymentNumber;

    // images, scores and times (seconds)
    public Bitmap cardImage;
    public Bitmap markedCardImage;
    public Bitmap fullFrameImage;
    public Bitmap markedFrameImage;
    public Bitmap photoImage;
    public Bitmap photoImage_rect400;
    public List<Bitmap> frameList = new ArrayList<>();
    public float colorPoint;
    public float faceScore;
    public float hologramScore;
    public float fakeScore;
    public float specularRatio;
    public long scanTime;
    public long start_t;
    public long end_t;

    /** The digits of prediction as text, e.g. "4111111111111111". */
    public String getCardNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < prediction_length; i++) {
            number.append(prediction[i]);
        }
        return number.toString();
    }

    /**
     * Wipes the numbers, names, dates and images that identify the holder. Text buffers are
     * overwritten before they are emptied.
     */
    public void clearAllPrivacyData() {
        Arrays.fill(prediction, 0);
        prediction_length = 0;
        Arrays.fill(spaceIndices, 0);
        expiry_month = -1;
        expiry_year = -1;
        for (StringBuffer text : new StringBuffer[]{idName, idNumber, idLicenseNumber, idLicenseNumberMasking,
                idLicenseSerial, idIssueDate, idNameKor, idBirth, idPassportNo, idPassportNoMasking, idPersonalNo,
                idMRZ1, idMRZ2, idAlienSerial, giro, crn}) {
            if (text != null) {
                for (int i = 0; i < text.length(); i++) {
                    text.setCharAt(i, ' ');
                }
                text.setLength(0);
            }
        }
        cardholderName = null;
        idSurName = null;
        idGivenName = null;
        cardImage = null;
        markedCardImage = null;
        fullFrameImage = null;
        markedFrameImage = null;
        photoImage = null;
        photoImage_rect400 = null;
        frameList.clear();
    }
}
