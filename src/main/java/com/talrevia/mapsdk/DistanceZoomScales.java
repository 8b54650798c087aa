/*
 * Ordered list of 31 integer pairs added by an instance initializer, so every new instance starts
 * with the same entries. The first value rises strictly from 4 to 2112000, and the second is
 * always 2 or 3. Because it is an ArrayList, its contents can still be changed after construction.
 */
package com.talrevia.mapsdk;

import android.util.Pair;

import java.util.ArrayList;

/**
 * Valid scales for countries that use distance as a measurement vs metric countries
 */
public final class DistanceZoomScales extends ArrayList<Pair<Integer, Integer>> { {
    // Entries go in ascending order of the first value; insert any new pair in its place to keep
    // that order.
    add(new Pair<>(4, 2));
    add(new Pair<>(6, 2));
    add(new Pair<>(10, 2));
    add(new Pair<>(20, 2));
    add(new Pair<>(30, 2));
    add(new Pair<>(50, 2));
    add(new Pair<>(75, 3));
    add(new Pair<>(100, 2));
    add(new Pair<>(200, 2));
    add(new Pair<>(300, 3));
    add(new Pair<>(400, 2));
    add(new Pair<>(600, 3));
    add(new Pair<>(800, 2));
    add(new Pair<>(1000, 2));
    add(new Pair<>(1320, 2));
    add(new Pair<>(2640, 2));
    add(new Pair<>(5280, 2));
    add(new Pair<>(10560, 2));
    add(new Pair<>(15840, 3));
    add(new Pair<>(21120, 2));
    add(new Pair<>(42240, 2));
    add(new Pair<>(63360, 2));
    add(new Pair<>(79200, 3));
    add(new Pair<>(105600, 2));
    add(new Pair<>(158400, 3));
    add(new Pair<>(211200, 2));
    add(new Pair<>(422400, 2));
    add(new Pair<>(633600, 2));
    add(new Pair<>(1056000, 2));
    add(new Pair<>(1584000, 3));
    add(new Pair<>(2112000, 2));
}}
