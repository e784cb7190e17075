/** Stand-in for the cropper's overlay: stores the crop frame's aspect ratio and whether it is fixed. */
package com.canhub.cropper;

public class CropOverlayView {
    public int ratioX = 1;
    public int ratioY = 1;
    public boolean fixed;

    public void setAspectRatioX(int x) {
        ratioX = x;
    }

    public void setAspectRatioY(int y) {
        ratioY = y;
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.fixed = fixed;
    }
}
