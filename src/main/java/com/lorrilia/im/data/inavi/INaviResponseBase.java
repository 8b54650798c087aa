package com.lorrilia.im.data.inavi;

/**
 * Every answer of the map cloud API starts with a header telling whether the call succeeded and,
 * if not, why.
 */
public class INaviResponseBase {

    public static class Header {
        private boolean isSuccessful;
        private String resultMessage;

        public boolean isSuccessful() {
            return isSuccessful;
        }

        public String getResultMessage() {
            return resultMessage;
        }
    }

    private Header header;

    public Header getHeader() {
        return header;
    }
}
