/*
 * Turns a string into a PDF417 barcode bitmap with ZXing's PDF417 encoder. encode() reads optional
 * hints into encoder settings, margin, error-correction level and auto-ECI. encodeBarcode() then
 * builds the symbol, rotates it when its shape does not match the requested width and height, and
 * picks the largest whole-number scale that fits. toBitMatrix() adds the margin around the result.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

/**
 * <p>Implements the PDF417 writer.</p>
 *
 */
public final class Pdf417Writer implements Writer {

    /**
     * Encodes the content in a PDF417 format, with no hints.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    /**
     * Encodes the content in a PDF417 format.
     *
     * @param contents                the contents to encode
     * @param format                  the format - it can only be PDF417
     * @param width                   the requested width in pixels
     * @param height                  the requested height in pixels
     * @param encoderHints            the hints
     * @return the BitMatrix containing the image representation
     */
    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map encoderHints) throws WriterException {

        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();

        // Defaults when no hint overrides them: a margin of 30 on each side and error-correction
        // level 2.
        int margin = 30;
        int errorCorrectionLevel = 2;
        boolean autoECI = false;

        if (encoderHints != null) {
            if (encoderHints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                // Hint values are read through toString(), so both typed values and their string
                // forms are accepted.
                encoder.setCompact(Boolean.parseBoolean(encoderHints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (encoderHints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(encoderHints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (encoderHints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                // The hint is a Dimensions; its column and row bounds go to the encoder.
                Dimensions dimensions = (Dimensions) encoderHints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }
            if (encoderHints.containsKey(EncodeHintType.MARGIN)) {
                margin = Integer.parseInt(encoderHints.get(EncodeHintType.MARGIN).toString());
            }
            if (encoderHints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(encoderHints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (encoderHints.containsKey(EncodeHintType.CHARACTER_SET)) {
                encoder.setEncoding(Charset.forName(encoderHints.get(EncodeHintType.CHARACTER_SET).toString()));
            }
            if (encoderHints.containsKey(EncodeHintType.PDF417_AUTO_ECI)) {
                autoECI = Boolean.parseBoolean(encoderHints.get(EncodeHintType.PDF417_AUTO_ECI).toString());
            }
        }
        return encodeBarcode(encoder,contents, errorCorrectionLevel, width, height,
            margin,autoECI);
    }

    // Copies the cells that are 1 into a matrix with the given margin, first input row at the bottom.
    private static BitMatrix toBitMatrix(byte[][] input, int margin) {
        // The margin is added on both sides, so a 10 by 5 input with margin 30 gives a 70 by 65
        // matrix.
        int width = input[0].length + (margin * 2);
        int height = input.length + (margin * 2);
        BitMatrix output = new BitMatrix(width, height);
        output.clear();
        // Output rows are filled from the bottom up, so input row 0 lands at row height - margin -
        // 1.
        for (int y = 0, yOutput = output.getHeight() - margin - 1; y < input.length; y++, yOutput--) {
            byte[] inputY = input[y];
            for (int x = 0; x < input[0].length; x++) {
                if (inputY[x] == 1) {
                    output.set(x + margin, yOutput);
                }
            }
        }
        return output;
    }

    private static BitMatrix encodeBarcode(PDF417 encoder,String msg, int errorCorrectionLevel,int width,int height,
                                           int margin, boolean autoECI) throws WriterException {
        encoder.generateBarcodeLogic(msg, errorCorrectionLevel, autoECI);
        // A 1 by 4 scale matches each row's four-unit height; this size decides the rotation and
        // the scale.
        byte[][] matrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);

        boolean rotated = false;
        // Rotates when the request and the symbol disagree in shape, such as a request taller than
        // wide for a symbol that is not taller than wide.
        if ((height > width) != (matrix[0].length < matrix.length)) {
            matrix = rotate90(matrix);
            rotated = true;
        }

        // Integer division gives the largest whole scale per axis. Example: a 100-wide, 40-high
        // matrix into 420 by 200 gives scaleX 4 and scaleY 5, so the scale is 4.
        int scaleX =  width / matrix[0].length;
        int scaleY = height / matrix.length;
        int scale = Math.min(scaleX, scaleY);

        // At scale 1 or below, the 1 by 4 matrix is kept as it is. Otherwise the symbol is
        // regenerated at the scale, keeping the 1 to 4 ratio, and is rotated again if needed.
        if (scale > 1) {
            matrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
            if (rotated) {
                matrix = rotate90(matrix);
            }
        }
        return toBitMatrix(matrix, margin);
    }

    private static byte[][] rotate90(byte[][] input) {
        // Turns the matrix clockwise: cell (y, x) moves to (x, rows - 1 - y), so a 2 by 3 input
        // becomes 3 by 2.
        byte[][] output = new byte[input[0].length][input.length];
        for (int y = 0; y < input.length; y++) {
            for (int x = 0; x < input[0].length; x++) {
                output[x][input.length - y - 1] = input[y][x];
            }
        }
        return output;
    }
}
