/*
 * Error-corrects and parses MaxiCode codewords with ZXing's Reed-Solomon decoder over the
 * 64-element MaxiCode field. decode reads the codewords from a BitMatrix and corrects the primary
 * block first, so the mode in its first byte can be trusted. It then corrects the secondary block
 * as two interleaved halves whose sizes depend on that mode. Finally it passes the data bytes,
 * with error-correction bytes left out, to MaxiCodeBridge.parse.
 */
package decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import com.google.zxing.maxicode.decoder.MaxiCodeBridge;

import java.util.Map;

public final class ChannelDecoder {
  public final ReedSolomonDecoder corrector = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

     // Corrects a block in place: numpar 0 uses every byte, 1 the even-indexed ones, 2 the odd-indexed ones
     public final void correctInterleaved(byte[] buffer, int off, int number, int pl, int numpar) throws ChecksumException {
        // Example: number 84, pl 40, numpar 1 gives a 62-entry codeword built from even indexes 0
        // to 122, corrected using 20 EC symbols. numpar 0 keeps all number+pl bytes and uses pl EC
        // symbols.
        int[] codeword = new int[(number + pl) / (numpar == 0 ? 1 : 2)];
        for (int i = 0; i < number + pl; i++) {
            if (numpar == 0 || i % 2 == numpar - 1) {
                codeword[i / (numpar == 0 ? 1 : 2)] = buffer[i + off] & 255;
            }
        }
        try {
            this.corrector.decode(codeword, pl / (numpar == 0 ? 1 : 2));
        } catch (ReedSolomonException ex) {
            // A Reed-Solomon failure is reported as a ChecksumException.
            throw  ChecksumException.getChecksumInstance();
        }
        // Only the first number positions, the data bytes, are written back; the EC bytes stay as
        // read.
        for (int i2 = 0; i2 < number; i2++) {
            if (numpar == 0 || i2 % 2 == numpar - 1) {
                buffer[i2 + off] = (byte) codeword[i2 / (numpar == 0 ? 1 : 2)];
            }
        }
    }

    public   DecoderResult decode(BitMatrix bm, Map<DecodeHintType, ?> map) throws ChecksumException, FormatException {
        byte[] doubleCorrected;
        byte[] codewordBytes = MaxiCodeBridge.readCodewords(bm);
        // Primary block: bytes 0 to 19, 10 data followed by 10 EC, not interleaved.
        correctInterleaved(codewordBytes, 0, 10, 10, 0);
        int k = 0;
        // The mode is the low four bits of the corrected first byte; for example, 35 gives 3.
        int mode = codewordBytes[0] & 15;

        switch (mode) {
            case 2:
            case 3:
            case 4:
                correctInterleaved(codewordBytes, 20, 84, 40, 1);
                correctInterleaved(codewordBytes, 20, 84, 40, 2);
                // 10 primary data bytes plus 84 secondary data bytes gives 94. Mode 5 has 68 data
                // and 56 EC, giving 78. Both layouts read 124 bytes starting at index 20.
                k = 94;
                break;
            case 5:
                correctInterleaved(codewordBytes, 20, 68, 56, 1);
                correctInterleaved(codewordBytes, 20, 68, 56, 2);
                k= 78;
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        doubleCorrected = new byte[k];
        // Copies the 10 primary data bytes, skips primary EC bytes 10 to 19, then appends the
        // secondary data that starts at index 20.
        System.arraycopy(codewordBytes, 0, doubleCorrected, 0, 10);
        System.arraycopy(codewordBytes, 20, doubleCorrected, 10, doubleCorrected.length - 10);
        return MaxiCodeBridge.parse(doubleCorrected, mode);
    }
}
