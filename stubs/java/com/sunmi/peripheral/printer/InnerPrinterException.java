// Stands in for the Sunmi printer SDK's InnerPrinterException.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
}
