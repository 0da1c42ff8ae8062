package com.belvilix.esportsgaminglogomaker.createlogo.logodata.logoadapter;

/**
 * Holds one image resource id for a logo or shape cell.
 */
public class LogoItems {
    private int img2;

    public LogoItems(int img2) {
        this.img2 = img2;
    }

    public int getImg2() {
        return img2;
    }
}
