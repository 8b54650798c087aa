package com.dalvebex.idcr.types;

/**
 * Model files of the engine: text recognizer, ROI detector, text detector, face detector and
 * fake-ID detector; SUB1 and SUB2 are the second and third document kinds of a combined scanner.
 */
public enum ModelType {
    TR,
    RD,
    TD,
    FD,
    FKD,
    TD_SUB1,
    TR_SUB1,
    TD_SUB2,
    TR_SUB2
}
