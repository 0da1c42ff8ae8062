package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.imageadapter;

/**
 * Holds one image resource id for a background cell.
 */
public class ItemsCons {
    private int img2;

    public ItemsCons( int img2) {
        super();
        this.img2 = img2;
    }


    public int getImg2() {
        return img2;
    }

    public void setImg2(int img2) {
        this.img2 = img2;
    }
}
