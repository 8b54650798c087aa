package com.dalvebex.reader.model;

/**
 * State of one upload exchange with the OCR server: the host certificate and the times the
 * server stamped.
 */
public class CommProcessorDto {
    private String hostCert;
    private long tsCert;
    private long tsAltToken;

    public String getHostCert() {
        return hostCert;
    }

    public void setHostCert(String hostCert) {
        this.hostCert = hostCert;
    }

    public void setTsCert(long tsCert) {
        this.tsCert = tsCert;
    }

    public long getTsAltToken() {
        return tsAltToken;
    }
}
