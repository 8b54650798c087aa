/*
 * Stores values at x,y positions so that search can collect those inside a box while skipping
 * nodes that lie outside it. put walks through childFor down to a leaf. When a leaf passes
 * MAX_ELEMENTS items and is above MAX_DEPTH, it becomes four quarter children and hands its items
 * to them. remove follows the same path to reach a leaf. After a split a node keeps only children,
 * and later puts go straight down to them.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A point quadtree. A node keeps up to MAX_ELEMENTS items, then splits into four children, down to
 * MAX_DEPTH levels.
 */
public final class QuadTree<T> {
    public static final int MAX_ELEMENTS = 50;
    public static final int MAX_DEPTH = 40;

    public final QuadBounds bounds;
    public final int depth;
    /**
     * Null until the first put, and null again after a split. Items compare by value, so a value
     * already in this leaf is not added a second time, even at another position.
     */
    public Set<Item<T>> items;
    /**
     * Null for a leaf. Once set, it holds the quarters in the index order that childFor computes.
     */
    public List<QuadTree<T>> children;

    public QuadTree(QuadBounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    public void put(double x, double y, T value) {
        if (children != null) {
            childFor(x, y).put(x, y, value);
            return;
        }
        if (items == null) {
            items = new LinkedHashSet<>();
        }
        items.add(new Item<>(x, y, value));
        // The split happens on the 51st item. A leaf at depth 40 never splits and keeps growing.
        if (items.size() > MAX_ELEMENTS && depth < MAX_DEPTH) {
            children = new ArrayList<>(4);
            children.add(new QuadTree<>(new QuadBounds(bounds.minX, bounds.minY, bounds.midX, bounds.midY), depth + 1));
            children.add(new QuadTree<>(new QuadBounds(bounds.midX, bounds.minY, bounds.maxX, bounds.midY), depth + 1));
            children.add(new QuadTree<>(new QuadBounds(bounds.minX, bounds.midY, bounds.midX, bounds.maxY), depth + 1));
            children.add(new QuadTree<>(new QuadBounds(bounds.midX, bounds.midY, bounds.maxX, bounds.maxY), depth + 1));
            Set<Item<T>> moved = items;
            // Cleared so the node keeps no items once it has children. The puts below see children
            // already set and go straight into a quarter.
            items = null;
            for (Item<T> item : moved) {
                childFor(item.x, item.y).put(item.x, item.y, item.value);
            }
        }
    }

    /**
     * Works only if x,y lead to the leaf where the value was stored. Inside that leaf, matching
     * goes by value alone.
     */
    public boolean remove(double x, double y, T value) {
        if (children != null) {
            return childFor(x, y).remove(x, y, value);
        }
        return items != null && items.remove(new Item<>(x, y, value));
    }

    /**
     * Adds the values of the items inside the search bounds to results.
     */
    public void search(QuadBounds searchBounds, Collection<T> results) {
        // Skips any subtree whose box does not overlap the search box.
        if (!bounds.intersects(searchBounds)) {
            return;
        }
        if (children != null) {
            for (QuadTree<T> child : children) {
                child.search(searchBounds, results);
            }
        } else if (items != null) {
            for (Item<T> item : items) {
                if (searchBounds.contains(item.x, item.y)) {
                    results.add(item.value);
                }
            }
        }
    }

    public QuadTree<T> childFor(double x, double y) {
        // Index = 2 for the upper y half plus 1 for the upper x half, and a midpoint value counts
        // as upper. Example: with bounds 0..100, the point (70,20) gives 0 + 1, so child 1.
        return children.get((y < bounds.midY ? 0 : 2) + (x < bounds.midX ? 0 : 1));
    }

    /**
     * A value at a point; equal when the value is equal.
     */
    public static final class Item<T> {
        public final double x;
        public final double y;
        public final T value;

        public Item(double x, double y, T value) {
            this.x = x;
            this.y = y;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            // Position is ignored, in line with hashCode, so a null value throws here.
            return o instanceof Item && value.equals(((Item<?>) o).value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
