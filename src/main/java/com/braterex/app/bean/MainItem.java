/*
 * Marker interface with no methods, implemented by Material and OriginPackage.
 */
package com.braterex.app.bean;

public interface MainItem {

}
