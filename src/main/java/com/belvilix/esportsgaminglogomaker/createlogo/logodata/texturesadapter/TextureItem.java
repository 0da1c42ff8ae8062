/*
 * Value holder for one texture row, holding only the drawable resource id that
 * createTextTexturesList copies from StaticValues.textures.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.logodata.texturesadapter;

public class TextureItem {

    private int img2;

    public TextureItem(int img2) {
        this.img2 = img2;
    }

    public int getImg2() {
        return img2;
    }

    public void setImg2(int img2) {
        this.img2 = img2;
    }
}
