package com.canhub.cropper;

/** Stand-in for the cropper library's crop screen: only its static request value is read. */
public class CropImageActivity {
    public static int O;
}
