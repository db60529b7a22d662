// Stands in for the GPrinter SDK's PortManager: a printer port.
package com.gprinter.io;

import java.io.IOException;

public abstract class PortManager {
    public abstract boolean openPort();

    public abstract void writeDataImmediately(byte[] data) throws IOException;
}
