package com.norlabex.pandaapps.mainpackageall.infotelepon.nomorpenting;

/**
 * One favourite number; the fragments only declare lists of it.
 */
public class DatabaseModel {
}
