/*
 * Drives CameraHandler as a host activity would. It sets the album open type and a maximum of 9,
 * starts the picker and checks the intent ImagePickActivity gets. It then feeds two picked image
 * files back through forResult and checks they reach the handler's callback as media items, in
 * order.
 */
package com.talvovan.home.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elririx.filepicker.activity.ImagePickActivity;
import com.elririx.filepicker.filter.entity.ImageFile;
import com.talvovan.common.beans.album.MediaItem;
import com.talvovan.mediaselector.extra.CameraHandler;
import com.talvovan.mediaselector.type.OpenType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The media selector's camera handler (as MainActivity uses it): the album opens the image
 * picker with the max count, and the picked images come back as media items.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMediaPickTest extends PublishGateway {

    @Test
    public void albumPicksComeBackAsMediaItems() {
        Activity host = Robolectric.buildActivity(PublishPickersTest.Host.class).setup().get();
        List<MediaItem> result = new ArrayList<>();
        // The callback adds every item handed back to result.
        CameraHandler handler = new CameraHandler(host, result::addAll);
        handler.getOptions().setOpenType(OpenType.OPENN_USER_ALBUM);
        handler.getOptions().setMaxSelect(9);
        // Starts the picker for a result on the host, which Robolectric records instead of
        // running.
        handler.processWithMedia();
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ImagePickActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The maximum set in the options reaches the picker as the "MaxNumber" extra.
        assertEquals(9, picker.intent.getIntExtra("MaxNumber", 0));
        ArrayList<ImageFile> files = new ArrayList<>();
        files.add(new ImageFile("/sdcard/a.jpg"));
        files.add(new ImageFile("/sdcard/b.jpg"));
        // The recorded request code is passed back, so the handler treats this as the picker's
        // answer.
        handler.forResult(picker.requestCode, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", files));
        assertEquals(2, result.size());
        // Items keep the picked order: the second file's path ends up second.
        assertEquals("/sdcard/b.jpg", result.get(1).getPath());
    }
}
