/*
 * Stand-in for the TextDrawable library's ColorGenerator (com.amulyakhare.textdrawable.util),
 * which no registry here serves. Written for this project from its callers: it picks a colour
 * from a fixed list by the key's hash, so one key always gets one colour.
 */
package com.amulyakhare.textdrawable.util;

public class ColorGenerator {
    /** Mid-dark shades, each dark enough for white text. */
    public static ColorGenerator MATERIAL = new ColorGenerator(new int[]{
            0xffc62828, 0xffad1457, 0xff6a1b9a, 0xff283593, 0xff1565c0,
            0xff00695c, 0xff2e7d32, 0xffef6c00, 0xff4e342e, 0xff37474f});

    private final int[] colors;

    private ColorGenerator(int[] colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        return colors[Math.abs(key.hashCode() % colors.length)];
    }
}
