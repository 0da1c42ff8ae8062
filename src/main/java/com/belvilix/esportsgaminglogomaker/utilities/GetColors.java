package com.belvilix.esportsgaminglogomaker.utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.widget.ImageView;

/**
 * Bitmap helpers for the canvas image and the gradient swatches.
 */
public class GetColors {

    /**
     * The chosen background at full size, before rounding. roundImageView always starts from it, so
     * changing the radius never rounds an already rounded copy.
     */
    public static Bitmap mbitmap;

    public static Bitmap getResizedBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * A copy of the bitmap with a top-to-bottom gradient from startColor to endColor painted over
     * its opaque pixels. Transparent pixels stay transparent.
     */
    public static Bitmap addGradient(Bitmap bitmap, int startColor, int endColor) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 0, bitmap.getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
        return result;
    }

    /**
     * Puts a copy of mbitmap with its corners rounded by the radius into the view.
     */
    public static void roundImageView(ImageView imageView, int radius) {
        Bitmap result = Bitmap.createBitmap(mbitmap.getWidth(), mbitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(mbitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(0, 0, mbitmap.getWidth(), mbitmap.getHeight(), radius, radius, paint);
        imageView.setImageBitmap(result);
    }
}
