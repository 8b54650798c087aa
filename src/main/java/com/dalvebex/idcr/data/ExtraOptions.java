package com.dalvebex.idcr.data;

/**
 * Asks for one more result image, stored in the result under name.
 */
public class ExtraOptions {
    public String name;
}
