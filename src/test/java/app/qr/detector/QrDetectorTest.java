/*
 * Draws Data Matrix symbols with zxing's writer, runs each image through QrDetector, and decodes
 * the sampled bits with zxing's own Data Matrix decoder. Getting the original text back shows the
 * detector found the symbol and sampled its modules in the right order.
 */
package app.qr.detector;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class QrDetectorTest {

    @Test
    public void findsADrawnCodeAndSamplesItsModules() throws Exception {
        // A square symbol drawn into a 240 by 240 image.
        BitMatrix image = new DataMatrixWriter().encode("IBAN JO94 CBJO 0010 0000 0000 0131 0003 02", BarcodeFormat.DATA_MATRIX, 240, 240);
        DetectorResult found = new QrDetector(image).detect();
        // getBits holds the sampled modules; the decoder returns the original text only when every
        // module was sampled in place.
        assertEquals("IBAN JO94 CBJO 0010 0000 0000 0131 0003 02", new Decoder().decode(found.getBits()).getText());
    }

    @Test
    public void samplesARectangularCodeAlongItsOwnSides() throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Forces a rectangular symbol, whose rows and columns have different module counts.
        hints.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_RECTANGLE);
        // A 360 by 160 image, wider than tall, to hold the rectangular symbol.
        BitMatrix image = new DataMatrixWriter().encode("CLIQ 0791234567", BarcodeFormat.DATA_MATRIX, 360, 160, hints);
        DetectorResult found = new QrDetector(image).detect();
        assertEquals("CLIQ 0791234567", new Decoder().decode(found.getBits()).getText());
    }
}
