/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorrilia.im;

public class DataBindingTriggerClass {

}
