/*
 * Holds one image entry as a drawable resource id in img2, with a getter and setter.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.imageadapter;

public class ImageItems {
    private int img2;

    public ImageItems( int img2) {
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
