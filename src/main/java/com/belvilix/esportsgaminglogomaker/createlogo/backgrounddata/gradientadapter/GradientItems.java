package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.gradientadapter;

import android.graphics.Bitmap;

/**
 * One gradient swatch: the gradient bitmap shown in the cell and the image resource id it was made
 * from.
 */
public class GradientItems {
    private Bitmap bitmap;
    private int image;

    public GradientItems(Bitmap bitmap, int image) {
        this.bitmap = bitmap;
        this.image = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getImage() {
        return image;
    }
}
