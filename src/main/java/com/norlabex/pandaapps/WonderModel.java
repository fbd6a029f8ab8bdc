/*
 * Mutable holder for one card: three text lines, a drawable resource id and two int flags. Values
 * are set and read through accessors with no checks.
 */
package com.norlabex.pandaapps;

/**
 * One card of a card fragment: up to three lines of text, a cover image and the like and turned
 * flags.
 */
public class WonderModel {

    String cardName;
    String cardName2;
    String cardName3;
    int imageResourceId;
    /**
     * Stored as an int rather than a boolean, and nothing here limits its range.
     */
    int isfav;
    int isturned;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardName2() {
        return cardName2;
    }

    public void setCardName2(String cardName2) {
        this.cardName2 = cardName2;
    }

    public String getCardName3() {
        return cardName3;
    }

    public void setCardName3(String cardName3) {
        this.cardName3 = cardName3;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public int getIsfav() {
        return isfav;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    /**
     * isturned has a setter but no getter, so it can only be read through the package-private
     * field.
     */
    public void setIsturned(int isturned) {
        this.isturned = isturned;
    }
}
