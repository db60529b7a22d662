// Stands in for lib_zxing's CaptureActivity (camera scanner): no camera here, the scan arrives as
// the activity result (extras "result_type" 1 success / 2 failed, "result_string").
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
