// Stands in for the Sunmi printer SDK's result callback (the app passes none).
package com.sunmi.peripheral.printer;

public interface InnerResultCallback {
}
