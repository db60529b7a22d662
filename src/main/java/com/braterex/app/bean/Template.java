/*
 * An empty class that adds no members and only acts as a MainItem.
 */
package com.braterex.app.bean;

public class Template implements MainItem {
}
