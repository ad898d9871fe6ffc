// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): an image size.
package com.sensetime.senseid.sdk.ocr.common.type;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
