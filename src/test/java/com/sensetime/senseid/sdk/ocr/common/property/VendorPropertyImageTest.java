/*
 * Checks the byte layout of the string returned by PropertyImage.encodeBitmap. After Base64
 * decoding it holds a four-byte tag, a little-endian length of the encrypted properties, that many
 * ciphertext bytes, and then the JPEG of the bitmap.
 */
package com.sensetime.senseid.sdk.ocr.common.property;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorPropertyImageTest {

    /** "STID", little-endian length, RSA blocks of 128 bytes, then the JPEG. */
    @Test
    public void encodeBitmapLaysOutHeaderEncryptedPropertiesAndJpeg() {
        // Any small bitmap works, since only the JPEG's start marker is checked.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        byte[] data = Base64.decode(PropertyImage.encodeBitmap(RuntimeEnvironment.getApplication(), "uuid", "app-1", "1.0",
                new JSONObject(), bitmap, 90, true), Base64.NO_WRAP);

        assertEquals("STID", new String(data, 0, 4));
        int length = ByteBuffer.wrap(data, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        // The properties JSON is rebuilt with the same arguments to get its plain length. The
        // comparison only holds if building is deterministic for these inputs.
        int plain = Properties.getInstance().build(RuntimeEnvironment.getApplication(), "uuid", "app-1", "1.0", new JSONObject(), true).getBytes().length;
        // Each 128-byte RSA block holds at most 117 plain bytes, so the length is the rounded-up
        // block count times 128. For example, a 300-byte JSON gives (300 + 116) / 117 = 3 blocks,
        // which is 384 bytes.
        assertEquals((plain + 116) / 117 * 128, length);
        // 0xFF 0xD8 is the JPEG start-of-image marker, expected right after the 8-byte header and
        // the ciphertext.
        assertEquals(0xFF, data[8 + length] & 0xFF);
        assertEquals(0xD8, data[9 + length] & 0xFF);
    }
}
