/*
 * Ascending list of 21 integer pairs added by an instance initializer, so every new instance
 * starts with the same entries. The first value follows a 1, 2, 5 step per power of ten from 1 to
 * 5000000, and the second is always 1. As an ArrayList it stays changeable.
 */
package com.talrevia.mapsdk;

import android.util.Pair;

import java.util.ArrayList;

/**
 * Valid scales for metric countries
 */
public final class MetricZoomScales extends ArrayList<Pair<Integer, Integer>> { {
    add(new Pair<>(1, 1));
    add(new Pair<>(2, 1));
    add(new Pair<>(5, 1));
    add(new Pair<>(10, 1));
    add(new Pair<>(20, 1));
    add(new Pair<>(50, 1));
    add(new Pair<>(100, 1));
    add(new Pair<>(200, 1));
    add(new Pair<>(500, 1));
    add(new Pair<>(1000, 1));
    add(new Pair<>(2000, 1));
    add(new Pair<>(5000, 1));
    add(new Pair<>(10000, 1));
    add(new Pair<>(20000, 1));
    add(new Pair<>(50000, 1));
    add(new Pair<>(100000, 1));
    add(new Pair<>(200000, 1));
    add(new Pair<>(500000, 1));
    add(new Pair<>(1000000, 1));
    add(new Pair<>(2000000, 1));
    add(new Pair<>(5000000, 1));
}}
