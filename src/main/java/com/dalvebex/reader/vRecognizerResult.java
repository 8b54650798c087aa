package com.dalvebex.reader;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * One recognition as vRecognizer maps it for the app. idType is a CardType value; text fields hold
 * the engine's StringBuffers so that they can be wiped in place; a field the card type lacks stays
 * null.
 */
public class vRecognizerResult {
    /** The alien card kind of a residence card. This app reads none, so none is named. */
    public enum AlienType {
        ;
        private int value;

        public int value() {
            return value;
        }
    }

    /** The bill kind of a giro. This app reads none, so none is named. */
    public enum GiroType {
        ;
        private int value;

        public int value() {
            return value;
        }
    }

    public int idType;
    public boolean complete;
    public long operationTime;

    // ID card, driver's licence, residence card, passport
    public StringBuffer name;
    public StringBuffer nameKor;
    public StringBuffer sur_name;
    public StringBuffer given_name;
    public StringBuffer rrn;
    public StringBuffer dln;
    public StringBuffer dlt;
    public StringBuffer serial;
    public StringBuffer type;
    public StringBuffer issueRegion;
    public StringBuffer issueDate;
    public StringBuffer aapts;
    public StringBuffer aapte;
    public StringBuffer idOverSeasResident;
    public StringBuffer visaType;
    public StringBuffer nationality;
    public StringBuffer date_of_birth;
    public StringBuffer gender;
    public StringBuffer expiry_date;
    public StringBuffer passport_num;
    public StringBuffer personal_num;
    public StringBuffer mrz_up;
    public StringBuffer mrz_down;
    public AlienType alienType;
    public StringBuffer alienVersion;
    public StringBuffer title;

    // back of a residence card
    public StringBuffer alienSerial;
    public StringBuffer alienPermissionDate1;
    public StringBuffer alienPermissionDate2;
    public StringBuffer alienPermissionDate3;
    public StringBuffer alienPermissionDate4;
    public StringBuffer alienExpiryDate1;
    public StringBuffer alienExpiryDate2;
    public StringBuffer alienExpiryDate3;
    public StringBuffer alienExpiryDate4;
    public StringBuffer alienConfirm1;
    public StringBuffer alienConfirm2;
    public StringBuffer alienConfirm3;
    public StringBuffer alienConfirm4;

    // credit card
    public StringBuffer creditCardNumber;
    public StringBuffer creditCardExpiryMonth;
    public StringBuffer creditCardExpiryYear;
    public StringBuffer creditCardType;

    // giro
    public GiroType giroType;
    public StringBuffer giroNumber;
    public StringBuffer giroCustomerNumber;
    public StringBuffer giroAmount;
    public StringBuffer giroAmountCode;
    public StringBuffer giroCode;
    public StringBuffer giroDueDate;
    public StringBuffer giroAmount2;
    public StringBuffer giroAmountCode2;
    public StringBuffer giroMrz1;
    public StringBuffer giroMrz2;
    public StringBuffer giroPaymentNumber;

    // images and scores
    public Bitmap cropImageData;
    public Bitmap maskedCropImageData;
    public Bitmap fullImageData;
    public Bitmap maskedFullFrameImageData;
    public Bitmap maskedCropFrameImageData;
    public Bitmap photoData;
    public Bitmap face400Data;
    public List<Bitmap> validCroppedFrames = new ArrayList<>();
    public float colorPoint;
    public float faceScore;
    public float fakeScore;
    public float specularRatio;
}
