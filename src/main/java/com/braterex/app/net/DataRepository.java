/*
 * Declares an empty public class with no fields or methods.
 */
package com.braterex.app.net;

public class DataRepository {
}
