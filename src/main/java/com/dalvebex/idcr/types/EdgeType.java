package com.dalvebex.idcr.types;

/**
 * The outline a capture looks for: a card or an A4 sheet.
 */
public enum EdgeType {
    CARD,
    A4
}
