/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.galrilin.ofmom;

public class DataBindingTriggerClass {}
