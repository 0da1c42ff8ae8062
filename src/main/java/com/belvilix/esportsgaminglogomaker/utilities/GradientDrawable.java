/*
 * Builds a rounded rectangle with a fill and a stroke and sets it as the background of
 * LogoGenerator's sticker view.
 */
package com.belvilix.esportsgaminglogomaker.utilities;

import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;

public class GradientDrawable {
    public void manageShape(int fill_color,int border_color, int dashwidth, int border_width, int corner_radius, int gapwidth){
        // The class shares its name with the framework type, so the framework one is written out
        // in full.
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        // The argument order here differs from manageShape's: width, color, dash length, gap. A
        // dash length of 0 draws a solid border.
        drawable.setStroke(border_width, border_color , dashwidth, gapwidth);
        drawable.setColor(fill_color);
        drawable.setCornerRadius(corner_radius);
        LogoGenerator.stickerView.setBackground(drawable);
        LogoGenerator.stickerView.invalidate();

    }

}
