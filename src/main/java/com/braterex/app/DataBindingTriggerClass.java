/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.braterex.app;

public class DataBindingTriggerClass {
}
