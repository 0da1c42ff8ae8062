/*
 * Value holder for one color swatch row: the color int used as a tint and the drawable resource id
 * that LogoColorAdapter loads and tints.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.logodata.logocolor;

public class LogoColorItem {
    private int color;
    private int img2;

    public LogoColorItem(int color, int img2) {
        this.color = color;
        this.img2 = img2;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getImg2() {
        return img2;
    }

    public void setImg2(int img2) {
        this.img2 = img2;
    }
}
