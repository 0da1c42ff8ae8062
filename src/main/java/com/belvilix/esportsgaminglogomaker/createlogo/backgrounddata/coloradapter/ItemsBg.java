/*
 * Holds one color swatch entry: a color int applied as a color filter, and a drawable resource id
 * in img2 that the adapter loads as the swatch image.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.coloradapter;

public class ItemsBg {
    private int img2;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    private int color;

    public ItemsBg(int color, int img2) {
        super();
        this.color = color;
        this.img2 = img2;
    }


    public int getImg2() {
        return img2;
    }


    public void setImg2(int img2) {
        this.img2 = img2;
    }

}
