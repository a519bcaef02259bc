/*
 * Keeps the text, zxing format and size given at construction and draws them on demand: getBitmap
 * asks zxing for a module matrix and copies it pixel by pixel into an ARGB bitmap.
 */
package tools;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a square barcode with zxing. Only the "TEXT_TYPE" content type is used, where the
 * text itself is encoded, so the extra bundle is not read.
 */
public class QrEncoder {

    private final String contents;
    private final BarcodeFormat format;
    private final int dimension;

    public QrEncoder(String data, Bundle bundle, String type, String format, int dimension) {
        this.contents = data;
        // The name must be a BarcodeFormat constant such as "QR_CODE"; any other name makes
        // valueOf throw IllegalArgumentException here, before anything is drawn.
        this.format = BarcodeFormat.valueOf(format);
        this.dimension = dimension;
    }

    /**
     * Black modules on white, dimension pixels square. UTF-8 keeps Arabic names readable.
     */
    public Bitmap getBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
        // Read back from the matrix instead of taken from dimension, since a writer may return a
        // matrix larger than the size asked for.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: with width 300, the module at x 2, y 1 lands at 1 * 300 + 2 =
                // 302.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the array holds the rows back to back with no gap.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
