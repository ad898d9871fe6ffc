/*
 * Checks the SDK's request and response classes without a network. A request built from a null
 * argument must fail with a LocalException, and the login request must RSA-encrypt the password
 * with the public key it is given. Several response types read from JSON must keep their fields,
 * including long ids, nested lists and non-ASCII text, when serialized back out. Each test builds
 * one object from literal input and inspects its params map or its serialize() output. The tests
 * share no state, so their order does not matter, and Robolectric supplies the Android runtime the
 * SDK classes run on.
 */
package com.smart.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.smart.sdk.api.request.Items_GetItemList;
import com.smart.sdk.api.request.Trademanager_PostRate;
import com.smart.sdk.api.request.User_Login;
import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ArticleRecommend;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderDetailResult;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherTransRecordParam;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartSdkClientTest {

    @Test
    public void serializeFailureIsLocalException() {
        // Passing null makes serialization throw a NullPointerException inside the constructor.
        // The asserts check that it arrives wrapped rather than raw, with message SERIALIZE_ERROR,
        // code 1020 and the original exception kept as the cause.
        LocalException e = assertThrows(LocalException.class, () -> new Trademanager_PostRate(null));
        assertEquals("SERIALIZE_ERROR", e.getMessage());
        assertEquals(1020, e.getCode());
        assertTrue(e.getCause() instanceof NullPointerException);
    }

    @Test
    public void loginPasswordIsRsaEncrypted() throws Exception {
        // A fresh 1024-bit key pair is made on each run. The public half, X.509-encoded and then
        // Base64, is what User_Login takes; the private half lets the test undo the encryption.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        // The third argument is null, and the next assert shows the params then carry no
        // verifyCode key at all.
        User_Login login = new User_Login("13800000000", "pa55word", null, publicKey);

        assertFalse(login.getParams().containsKey("verifyCode"));
        // The padding has to match what User_Login used, or decryption fails. Getting pa55word
        // back proves the password param is the Base64 of RSA ciphertext over the password's UTF-8
        // bytes.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(login.getParams().get("password")));
        assertEquals("pa55word", new String(plain, "UTF-8"));
    }

    @Test
    public void queryReadWithoutCoordinatesIsSentWithoutThem() throws Exception {
        // The input JSON has only pageNo and pageSize. The request must pass it on unchanged, with
        // no coordinate keys added from defaults, so the param string equals the input exactly,
        // key order included.
        Api_ITEMS_QueryTermsDTO query = Api_ITEMS_QueryTermsDTO.deserialize("{\"pageNo\":1,\"pageSize\":20}");

        Items_GetItemList request = new Items_GetItemList(query);

        assertEquals("{\"pageNo\":1,\"pageSize\":20}", request.getParams().get("queryTermsDTO"));
    }

    @Test
    public void articleRecommendKeepsTypeText() throws Exception {
        // Non-ASCII text in typeName and typeDesc must survive both the deserialize step and the
        // serialize step.
        Api_RESOURCECENTER_ArticleRecommend recommend = Api_RESOURCECENTER_ArticleRecommend.deserialize(
                "{\"id\":1,\"typeName\":\"行情\",\"typeDesc\":\"每日钢价\"}");
        assertEquals("行情", recommend.typeName);
        assertEquals("每日钢价", recommend.serialize().getString("typeDesc"));
    }

    @Test
    public void voucherRecordQueryKeepsLongOrderId() throws Exception {
        // 3000000000123 is above Integer.MAX_VALUE (2147483647), so reading orderId as an int
        // would lose digits. The assert checks that the full long survives.
        Api_TRADEMANAGER_VoucherTransRecordParam param = Api_TRADEMANAGER_VoucherTransRecordParam.deserialize(
                "{\"orderId\":3000000000123}");
        assertEquals(3000000000123L, param.orderId);
    }

    @Test
    public void orderDetailKeepsPayOrders() throws Exception {
        // The input has two levels of nesting, pay orders inside the detail and payment infos
        // inside each pay order, with a long id and a string list at the bottom.
        String payOrders = "[{\"payOrderId\":3000000000456,\"status\":\"PAID\",\"payOrderDetailInfos\":"
                + "[{\"paymentAmount\":500,\"outTradeCertificates\":[\"a.png\"]}]}]";
        Api_TRADEMANAGER_OrderDetailResult detail = Api_TRADEMANAGER_OrderDetailResult.deserialize(
                "{\"payNum\":\"P1\",\"payOrderInfoList\":" + payOrders + "}");
        // The test makes a round trip: the object is serialized again and walked down to the first
        // pay order. A nested list dropped by deserialize or serialize therefore surfaces here as
        // a JSONException from getJSONArray.
        JSONObject payOrder = detail.serialize().getJSONArray("payOrderInfoList").getJSONObject(0);
        assertEquals(3000000000456L, payOrder.getLong("payOrderId"));
        assertEquals("PAID", payOrder.getString("status"));
        JSONObject payment = payOrder.getJSONArray("payOrderDetailInfos").getJSONObject(0);
        assertEquals(500, payment.getLong("paymentAmount"));
        assertEquals("a.png", payment.getJSONArray("outTradeCertificates").getString(0));
    }
}
