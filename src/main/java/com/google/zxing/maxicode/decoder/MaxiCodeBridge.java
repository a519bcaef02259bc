/*
 * Two static calls meant to run in sequence: readCodewords turns a sampled module grid into
 * codeword bytes, and parse turns bytes plus a mode into a DecoderResult.
 */
package com.google.zxing.maxicode.decoder;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

/**
 * Bridge for decoder.ChannelDecoder, not part of zxing: zxing keeps its MaxiCode codeword reader
 * (BitMatrixParser) and bit-stream parser (DecodedBitStreamParser) package-private, so this class
 * sits in their package and hands on to them.
 */
public final class MaxiCodeBridge {

  /**
   * Private so the class holds only static calls and is never instantiated.
   */
  private MaxiCodeBridge() {
  }

  public static byte[] readCodewords(BitMatrix bits) {
    return new BitMatrixParser(bits).readCodewords();
  }

  /**
   * The mode is passed through unchanged; a FormatException from the parser reaches the caller as
   * is.
   */
  public static DecoderResult parse(byte[] bytes, int mode) throws FormatException {
    return DecodedBitStreamParser.decode(bytes, mode);
  }
}
