/*
 * Shows the product share poster dialog on a bare host activity and checks that it is filled from
 * a ShareMerchantItem. The product share call fills the dialog from the item's ShareItemVO and
 * writes a QR code image while opening. Tapping the share button then renders the poster to a file
 * and dismisses the dialog. Native graphics mode is set at class level so bitmaps and image files
 * get real pixels.
 */
package com.talvovan.module_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.beans.net.model.shop.ShareItemVO;
import com.talvovan.common.beans.net.model.shop.ShareMerchantItem;
import com.talvovan.module_share.share.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The product share poster (the page's showGoodsShare bridge call ends in ShareUtils.showProductDetail). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePosterTest {

    /**
     * An empty AppCompatActivity that provides the FragmentManager the dialog is added to.
     */
    public static class Host extends AppCompatActivity {
    }

    @Test
    public void posterIsFilledWithTheItemAndRenderedToAFileOnShare() throws Exception {
        // Storage permissions are granted so the QR code and poster images can be written under
        // `DIR_PIC_SHARE`.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShareItemVO itemVO = new ShareItemVO();
        itemVO.title = "螺纹钢 HRB400";
        itemVO.marketPrice = "3980";
        itemVO.minMemberPrice = "3900";
        itemVO.shopTitle = "钢厂A";
        itemVO.qrCodeUrl = "http://127.0.0.1/item/7";
        ShareMerchantItem item = new ShareMerchantItem();
        item.itemVO = itemVO;

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ShareUtils.showProductDetail(host, item);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is the only fragment on the host, so index 0 is the dialog.
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().getFragments().get(0);
        TextView poster = dialog.getDialog().findViewById(R.id.tv_point_name);
        assertEquals("螺纹钢 HRB400", poster.getText().toString());
        assertEquals("3900", ((TextView) dialog.getDialog().findViewById(R.id.tv_point_new_price)).getText().toString());
        // The market price is shown with a currency sign, while the member price is shown as
        // given.
        assertEquals("¥3980", ((TextView) dialog.getDialog().findViewById(R.id.tv_point_old_price)).getText().toString());
        // The QR code file already exists once the dialog is shown, before any share is tapped.
        assertTrue(new File(ZGDirConstants.DIR_PIC_SHARE + "ZG_share_QrCode.jpg").length() > 0);

        dialog.getDialog().findViewById(R.id.fg_share_pro_wechat_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing writes the rendered poster file and removes the dialog from the host.
        assertTrue(new File(ZGDirConstants.DIR_PIC_SHARE + "ZGShare_product.jpg").length() > 0);
        assertFalse(dialog.isAdded());
    }
}
