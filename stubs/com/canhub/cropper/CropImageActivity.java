/** Stand-in for the cropper library's crop screen: only its static request value is read. */
package com.canhub.cropper;

public class CropImageActivity {
    public static int O;
}
