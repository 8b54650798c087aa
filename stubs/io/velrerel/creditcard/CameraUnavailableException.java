// Stand-in for the OCR SDK's io.velrerel.creditcard.CameraUnavailableException, which no registry
// serves. See README (stubs).
package io.velrerel.creditcard;

public class CameraUnavailableException extends Exception {
}
