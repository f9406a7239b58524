/*
 * Checks Pdf417Writer on "hello": the plain call keeps a 30-module margin, the PDF417_DIMENSIONS
 * and MARGIN hints fix the width and drop the margin, and any format but PDF_417 is refused.
 */
package pdf417;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Dimensions;

import java.util.Map;

import org.junit.Test;

public class Pdf417WriterTest {

    @Test
    public void encodesShortTextWithItsHints() throws Exception {
        Pdf417Writer writer = new Pdf417Writer();
        BitMatrix plain = writer.encode("hello", BarcodeFormat.PDF_417, 0, 0);
        // the start pattern begins right after the 30-module margin
        assertFalse(plain.get(29, 30));
        assertTrue(plain.get(30, 30));

        // three data columns: (3 + 4) * 17 + 1 modules wide, no margin
        BitMatrix sized = writer.encode("hello", BarcodeFormat.PDF_417, 0, 0,
                Map.of(EncodeHintType.PDF417_DIMENSIONS, new Dimensions(3, 3, 3, 90), EncodeHintType.MARGIN, 0));
        // 7 * 17 + 1 = 120: three 17-module data columns, plus the start pattern, the two row
        // indicators and the stop pattern, whose extra module gives the + 1.
        assertEquals(120, sized.getWidth());
        assertTrue(sized.get(0, 0));

        // QR_CODE must raise IllegalArgumentException rather than yield a matrix.
        assertThrows(IllegalArgumentException.class, () -> writer.encode("hello", BarcodeFormat.QR_CODE, 0, 0));
    }
}
