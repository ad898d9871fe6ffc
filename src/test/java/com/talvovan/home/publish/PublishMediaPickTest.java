/*
 * Drives the media selector's camera handler from a host activity in two Robolectric tests. The
 * shadow activity records each activity started for a result instead of launching it. Each test
 * builds a handler whose result callback appends into a local list, starts a flow, and reads the
 * recorded intent with its request code. It then feeds a result back through forResult with that
 * same request code, so the handler can match it to the flow it began.
 */
package com.talvovan.home.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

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

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The media selector's camera handler (as MainActivity uses it): the album opens the image
 * picker with the max count, and the picked images come back as media items; the camera is handed
 * a content uri to write the photo to, which comes back as a media item of its file.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMediaPickTest extends PublishGateway {

    @Test
    public void albumPicksComeBackAsMediaItems() {
        // setup() takes the host through create, start and resume before the handler uses it to
        // start activities.
        Activity host = Robolectric.buildActivity(PublishPickersTest.Host.class).setup().get();
        List<MediaItem> result = new ArrayList<>();
        // The callback gets the handler's list of media items, and result::addAll collects every
        // delivery so the asserts can count them.
        CameraHandler handler = new CameraHandler(host, result::addAll);
        handler.getOptions().setOpenType(OpenType.OPENN_USER_ALBUM);
        // The limit of 9 must reach the picker as the MaxNumber extra checked below.
        handler.getOptions().setMaxSelect(9);
        handler.processWithMedia();
        // The shadow keeps the intent and its request code, and forResult is later matched against
        // that request code.
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ImagePickActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(9, picker.intent.getIntExtra("MaxNumber", 0));
        ArrayList<ImageFile> files = new ArrayList<>();
        files.add(new ImageFile("/sdcard/a.jpg"));
        files.add(new ImageFile("/sdcard/b.jpg"));
        // Two files go back under the picker's result key, and the second item's path must be
        // b.jpg, so their order has to survive the handler.
        handler.forResult(picker.requestCode, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", files));
        assertEquals(2, result.size());
        assertEquals("/sdcard/b.jpg", result.get(1).getPath());
    }

    @Test
    public void cameraWritesThroughAContentUriAndThePhotoComesBack() throws Exception {
        Activity host = Robolectric.buildActivity(PublishPickersTest.Host.class).setup().get();
        List<MediaItem> result = new ArrayList<>();
        CameraHandler handler = new CameraHandler(host, result::addAll);
        handler.getOptions().setOpenType(OpenType.OPEN_CAMERA);
        // process() is the entry used here for the camera open type, where the album test used
        // processWithMedia.
        handler.process();
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        // The handler chooses where the photo goes and passes it as EXTRA_OUTPUT. A content scheme
        // plus the write-grant flag is what lets a separate camera app write there.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertTrue((camera.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // Plays the camera app's part by writing three bytes through the resolver, so the file
        // behind the uri ends up 3 bytes long.
        try (OutputStream out = host.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
        // A camera given EXTRA_OUTPUT need not return a data intent, so null is passed and the
        // handler has to locate the photo from the uri it made.
        handler.forResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(1, result.size());
        // A length of 3 ties the returned item to the file written through the uri: a path to any
        // other file would not give that length.
        assertEquals(3, new File(result.get(0).getPath()).length());
    }
}
