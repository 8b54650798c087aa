package com.talrevia.mapsdk;

/**
 * Tags what receives map double clicks; MapHolder is the one kind.
 */
public interface MapDoubleClickReceiver {
}
