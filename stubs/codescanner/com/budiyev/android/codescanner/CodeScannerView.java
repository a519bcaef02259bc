package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the code-scanner library's CodeScannerView (com.budiyev.android:code-scanner, which
 * no registry serves). Where the library shows the camera preview, this view shows the frames that
 * the device hands to onFrame, as a camera would, and decodes each one with zxing while its
 * CodeScanner's preview runs; a decoded code goes to the scanner's DecodeCallback.
 */
public final class CodeScannerView extends FrameLayout {

    CodeScanner scanner;
    private final ImageView preview;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows one camera frame and, while the preview runs, decodes it. Returns whether a code was
     * found in it.
     */
    public boolean onFrame(Bitmap frame) {
        preview.setImageBitmap(frame);
        if (scanner == null || !scanner.isPreviewActive()) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        // The whole frame is decoded, in every format zxing reads; the library decodes only the
        // part inside its viewfinder frame.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Result result;
        try {
            result = new MultiFormatReader().decode(bitmap);
        } catch (NotFoundException e) {
            return false;
        }
        scanner.onCodeDecoded(result);
        return true;
    }
}
