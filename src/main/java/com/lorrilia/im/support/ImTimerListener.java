/*
 * Receives each ImTimer tick with the number of ticks since start.
 */
package com.lorrilia.im.support;

public interface ImTimerListener {
    void onTime(int count);
}
