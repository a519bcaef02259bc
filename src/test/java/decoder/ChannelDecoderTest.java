/*
 * Builds MaxiCode symbols from known codewords to test ChannelDecoder. The codewords method lays
 * out the mode and text with Reed-Solomon check words over zxing's MaxiCode field. The draw method
 * turns them into a 30x33 BitMatrix by asking MaxiCodeBridge.readCodewords which codeword bit each
 * module feeds. The tests then decode a clean symbol, a repairably damaged one, an irreparably
 * damaged one and one with a mode the decoder does not read.
 */
package decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.maxicode.decoder.MaxiCodeBridge;

import java.util.Arrays;

import org.junit.Test;

public class ChannelDecoderTest {

    private static final String TEXT = "PAY ALICE FROM THE SAVINGS ACCOUNT";

    /** The 144 codewords of a symbol: mode, text in code set A padded to 93, and their correction blocks. */
    private static int[] codewords(int mode, String text) {
        int[] data = new int[94];
        data[0] = mode;
        for (int i = 1; i < data.length; i++) {
            char c = i <= text.length() ? text.charAt(i - 1) : 0;
            // Letters map to 1 to 26 ('P' gives 16), a space to 32, and every position past the
            // text to 33.
            data[i] = c == 0 ? 33 : c == ' ' ? 32 : c - 'A' + 1;
        }
        ReedSolomonEncoder encoder = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        int[] codewords = new int[144];
        int[] primary = Arrays.copyOf(data, 20);
        // encode overwrites the last 10 of the 20 values with check words, so only data[0..9], the
        // mode and nine characters, go into the primary block.
        encoder.encode(primary, 10);
        System.arraycopy(primary, 0, codewords, 0, 20);
        for (int half = 0; half < 2; half++) {
            int[] block = new int[62];
            // The rest, data[10..93], is split alternately: half 0 takes the even indices 10, 12
            // ... 92 and half 1 the odd ones, 42 each. Both are written back interleaved from
            // codeword 20.
            for (int k = 0; k < 42; k++) {
                block[k] = data[10 + 2 * k + half];
            }
            encoder.encode(block, 20);
            for (int k = 0; k < 62; k++) {
                codewords[20 + 2 * k + half] = block[k];
            }
        }
        return codewords;
    }

    /** Sets each module of a 30x33 symbol that zxing's reader takes as a 1 bit of the codewords. */
    private static BitMatrix draw(int[] codewords) {
        BitMatrix symbol = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                BitMatrix probe = new BitMatrix(30, 33);
                // A matrix with one module set makes readCodewords show, for each codeword, which
                // bit that module carries. The module is drawn when any codeword has that bit set.
                probe.set(x, y);
                byte[] bit = MaxiCodeBridge.readCodewords(probe);
                for (int i = 0; i < bit.length; i++) {
                    if ((codewords[i] & bit[i]) != 0) {
                        symbol.set(x, y);
                    }
                }
            }
        }
        return symbol;
    }

    @Test
    public void decodesTheTextOfAStandardSymbol() throws Exception {
        assertEquals(TEXT, new ChannelDecoder().decode(draw(codewords(4, TEXT)), null).getText());
    }

    @Test
    public void correctsDamagedBlocksBeforeReadingThem() throws Exception {
        int[] codewords = codewords(4, TEXT);
        // Five errors fall in the primary block (0 to 19), as many as its 10 check words can fix.
        // Each secondary half gets three: 20, 40 and 104 in the even half, and 21, 61 and 143 in
        // the odd half.
        for (int i : new int[] {0, 3, 7, 12, 19, 20, 21, 40, 61, 104, 143}) {
            codewords[i] ^= 0x2A;
        }
        assertEquals(TEXT, new ChannelDecoder().decode(draw(codewords), null).getText());
    }

    @Test
    public void refusesABlockDamagedBeyondItsCorrection() {
        int[] codewords = codewords(4, TEXT);
        for (int i = 1; i <= 6; i++) {
            // Six errors in the primary block, one more than its 10 check words can correct.
            codewords[i] ^= 0x15;
        }
        assertThrows(ChecksumException.class, () -> new ChannelDecoder().decode(draw(codewords), null));
    }

    @Test
    public void refusesAModeItCannotRead() {
        assertThrows(FormatException.class, () -> new ChannelDecoder().decode(draw(codewords(6, TEXT)), null));
    }
}
