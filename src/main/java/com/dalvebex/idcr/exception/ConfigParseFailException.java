package com.dalvebex.idcr.exception;

/**
 * The threshold JSON of a config could not be parsed.
 */
public class ConfigParseFailException extends Exception {
}
