package com.dalvebex.idcr.types;

/**
 * The keys under which a scan result holds each card type's fields.
 */
public final class ResultKeyType {
    public interface ResultKey {
        String[] keys();

        /** The keys whose values clearPrivacyData wipes. */
        String[] privacyKeys();
    }

    public static final String CREDIT_NUMBER = "number";
    public static final String CREDIT_EXPIRY_MONTH = "expiry_month";
    public static final String CREDIT_EXPIRY_YEAR = "expiry_year";
    public static final String CREDIT_TYPE = "type";

    public static final ResultKey CREDIT = new ResultKey() {
        @Override
        public String[] keys() {
            return new String[]{CREDIT_NUMBER, CREDIT_EXPIRY_MONTH, CREDIT_EXPIRY_YEAR, CREDIT_TYPE};
        }

        @Override
        public String[] privacyKeys() {
            return new String[]{CREDIT_NUMBER, CREDIT_EXPIRY_MONTH, CREDIT_EXPIRY_YEAR};
        }
    };

    private ResultKeyType() {
    }
}
