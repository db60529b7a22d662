/*
 * Parses Material from JSON with Gson and checks its save-time text. Hours split into days, hours
 * and minutes with zero parts left out, and an empty or missing minute string counts as none. Day
 * mode gives whole days.
 */
package com.braterex.app.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    @Test
    public void saveTimeLeavesOutZeroParts() {
        assertEquals("1天2小时30分钟", saveTime("{saveTime:26,saveMinutes:'30'}"));
        assertEquals("2天", saveTime("{saveTime:48,saveMinutes:'0'}"));
        assertEquals("5小时", saveTime("{saveTime:5}"));
        assertEquals("5小时", saveTime("{saveTime:5,saveMinutes:''}"));
        assertEquals("3天", saveTime("{computeMode:1,saveDay:3}"));
    }

    private static String saveTime(String json) {
        return new Gson().fromJson(json, Material.class).getMaterialSaveTime();
    }
}
