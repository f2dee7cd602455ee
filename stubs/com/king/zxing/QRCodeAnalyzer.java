// Stand-in for zxing-lite's frame analyzer: decodes one camera frame with zxing core's QR reader.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class QRCodeAnalyzer {
    private final DefaultCameraScan scan;
    private final MultiFormatReader reader = new MultiFormatReader();

    public QRCodeAnalyzer(DefaultCameraScan scan) {
        this.scan = scan;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    /** Reads the frame's luminance; a frame without a readable code is skipped. */
    synchronized void analyze(LuminanceSource frame) {
        if (!scan.analyzing) {
            return;
        }
        try {
            scan.handleAnalyzeResult(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(frame))));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
    }
}
