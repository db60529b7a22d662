// Stands in for the GPrinter SDK's LabelCommand: builds TSPL label commands.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class LabelCommand {
    private final ByteArrayOutputStream command = new ByteArrayOutputStream();

    public enum DIRECTION { FORWARD, BACKWARD }

    public enum MIRROR { NORMAL, MIRROR }

    public enum RESPONSE_MODE { OFF, ON }

    public enum BITMAP_MODE { OVERWRITE, OR, XOR }

    private void add(String text) {
        command.write(text.getBytes(StandardCharsets.US_ASCII), 0, text.length());
    }

    /** Label width and height in mm. */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm\r\n");
    }

    /** Gap between labels in mm. */
    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm\r\n");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.ordinal() + "," + mirror.ordinal() + "\r\n");
    }

    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        add("SET RESPONSE " + mode + "\r\n");
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y + "\r\n");
    }

    public void addCls() {
        add("CLS\r\n");
    }

    /** The bitmap scaled to width dots, one bit a dot, 0 for a dark (printed) dot. */
    public void addBitmap(int x, int y, BITMAP_MODE mode, int width, Bitmap bitmap) {
        if (bitmap.getWidth() != width) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
        }
        int bytes = (width + 7) / 8, height = bitmap.getHeight();
        add("BITMAP " + x + "," + y + "," + bytes + "," + height + "," + mode.ordinal() + ",");
        byte[] data = new byte[bytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < bytes * 8; col++) {
                int c = col < width ? bitmap.getPixel(col, row) : Color.WHITE;
                boolean dark = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000 < 128;
                if (!dark) data[row * bytes + col / 8] |= (byte) (0x80 >> (col % 8));
            }
        }
        command.write(data, 0, data.length);
        add("\r\n");
    }

    /** m sets of n copies. */
    public void addPrint(int m, int n) {
        add("PRINT " + m + "," + n + "\r\n");
    }

    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval + "\r\n");
    }

    public byte[] getCommand() {
        return command.toByteArray();
    }
}
