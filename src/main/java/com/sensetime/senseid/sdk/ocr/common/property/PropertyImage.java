package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensetime.senseid.sdk.ocr.common.util.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class PropertyImage {
  /**
   * Encrypts obj with the embedded RSA public key in chunks and joins the ciphertext blocks in
   * order. Any exception returns an empty buffer, so the caller writes a length of 0. Empty input
   * also returns an empty buffer, because the loop never runs.
   */
  public static ByteBuffer rsaEncrypt(byte[] obj) {
    try {
      // rsa public key
      String keyStr = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDX5cvblqf/JLaDOLDbj3V9+UzqDhu/1762Pb7wgCeaKiYneUH/BEL81NMGHVp33ny4RLVIETCeWv05nYCuWQX9AijXkPpw9qvqE8x1nZY6wlTQM6VuBBlb1mbmWv4jSdiweGpmjBne/q087SNewCGL/MsFVmZPGfpu1QpstabmzwIDAQAB";
      byte[] keyBytes = Base64.decode(keyStr, Base64.NO_WRAP);

      X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      PublicKey publicKey = keyFactory.generatePublic(keySpec);

      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      cipher.init(Cipher.ENCRYPT_MODE, publicKey);
      byte[] data = obj;
      int inputLen = data.length;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      int offSet = 0;
      byte[] cache;
      int i = 0;
      // data encryption, in blocks of at most 117 bytes
      while (inputLen - offSet > 0) {
        // PKCS#1 v1.5 padding takes 11 bytes of each block, so 117 plain bytes fit a 128-byte
        // modulus. For example, 300 input bytes are encrypted as 117, 117 and 66.
        if (inputLen - offSet > 117) {
          cache = cipher.doFinal(data, offSet, 117);
        } else {
          cache = cipher.doFinal(data, offSet, inputLen - offSet);
        }
        out.write(cache, 0, cache.length);
        i++;
        // The offset is derived from the block count rather than added up.
        offSet = i * 117;
      }
      byte[] encryptedData = out.toByteArray();
      out.close();
      return ByteBuffer.wrap(encryptedData);
    } catch (Exception e) {
      return ByteBuffer.wrap(new byte[0]);
    }
  }

  /**
   * <pre>
   * 获取指定图像及相关属性的 base64 编码.
   * 编码规则:
   * 1. 前四个字节 byte 为 SenseID_Bitmap 协议,值为"STID" : 0x53 0x54 0x49 0x44
   * 2. 第五个字节 byte 开始指定加密后属性数据的长度, 低位在前.
   * 3. 下一组数据为 RSA 加密后的属性字符串.
   * 4. 后续数据指定 jpeg 元数据
   *
   *
   * byte[0~3] -- "STID"
   * byte[4~7] -- length of encrypted properties
   * byte[8~J] -- rsa encrypted properties string
   * byte[J~N] -- jpeg data
   * </pre>
   * <p>
   *
   * @param context           Android Context
   * @param appUUID           调用方标志符
   * @param appId             APPID
   * @param version           版本号
   * @param customInformation 自定义信息
   * @param bitmap            要编码的图像数据
   * @param jpegQuality       保存的 jpeg 图像质量
   * @param UseNetWork        是否使用网络
   * @return SenseID_Bitmap 协议的 base64 编码
   * @see Properties#build(Context, String, String, String, JSONObject, boolean)
   */
  public static String encodeBitmap(@Nullable Context context, @Nullable String appUUID, @NonNull String appId,
                                    @NonNull String version, @NonNull JSONObject customInformation,
                                    Bitmap bitmap, int jpegQuality, boolean UseNetWork) {
    ByteBuffer data0 = ByteBuffer.allocate(4);
    data0.put("STID".getBytes(Charset.forName("UTF-8")));

    ByteBuffer data1;
    Properties properties = Properties.getInstance();
    String result = properties.build(context, appUUID, appId, version, customInformation, UseNetWork);
    // getBytes() here uses the platform default charset.
    data1 = rsaEncrypt(result.getBytes());
    ByteBuffer data2 = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
    // Stores the ciphertext length low byte first, so 256 becomes 0x00 0x01 0x00 0x00. limit()
    // equals the array length because rsaEncrypt wraps a whole array.
    data2.putInt(data1.limit());

    ByteBuffer data3 = ByteBuffer.wrap(ImageUtil.bitmapToJpeg(bitmap, jpegQuality));

    ByteBuffer data = ByteBuffer.allocate(4 + 4 + data1.limit() + data3.limit());
    // The order must match the layout above: magic, length, ciphertext, JPEG. array() copies each
    // whole backing array whatever the buffer position.
    data.put(data0.array()).put(data2.array()).put(data1.array()).put(data3.array());
    return Base64.encodeToString(data.array(), Base64.NO_WRAP);
  }

}
