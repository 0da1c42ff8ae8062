package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.xiaopo.flying.sticker.Sticker;

/**
 * A sticker that draws one line of text with its own paint. Its box follows the text's size, so it
 * grows or shrinks when the font changes.
 */
public class MyTextSticker extends Sticker {

    private final String text;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public MyTextSticker(Context context, String text) {
        this.text = text;
        paint.setColor(Color.WHITE);
        paint.setTextSize(48 * context.getResources().getDisplayMetrics().density);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /** Keeps the sticker's opacity, which setColor alone would reset. */
    public void setTextColor(int color) {
        int alpha = paint.getAlpha();
        paint.setColor(color);
        paint.setAlpha(alpha);
    }

    /** A shader, when set, fills the text in place of its colour. */
    public void setShader(Shader shader) {
        paint.setShader(shader);
    }

    /** The text's shadow: blurred by radius, moved by dx and dy. */
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        paint.setShadowLayer(radius, dx, dy, color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }
}
