package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.textadater;

/**
 * One font sample: the text shown in its cell.
 */
public class TextItems {
    private String text;

    public TextItems(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
