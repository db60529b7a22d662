/*
 * Empty MainItem implementation with no fields or methods of its own.
 */
package com.braterex.app.bean;

public class OriginPackage implements MainItem {

}
