/*
 * Serializable page of results: total, size, current and pages counters with that page's
 * EarlyWarningEntity records.
 */
package com.braterex.app.bean;

import java.io.Serializable;
import java.util.List;

public class EarlyWarningResponse implements Serializable {

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<EarlyWarningEntity> records;


}
