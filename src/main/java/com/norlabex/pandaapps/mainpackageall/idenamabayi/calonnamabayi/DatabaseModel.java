package com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi;

/**
 * One saved name: the name, its meaning (arti) and its gender.
 */
public class DatabaseModel {
    private final String name;
    private final String arti;
    private final String gender;

    public DatabaseModel(String name, String arti, String gender) {
        this.name = name;
        this.arti = arti;
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public String getArti() {
        return arti;
    }

    public String getGender() {
        return gender;
    }
}
