/*
 * Holds one subject entry, a drawable and a name, both fixed at construction and only read
 * afterwards.
 */
package com.fenlano;

import android.graphics.drawable.Drawable;

public class Subject {
    private Drawable imgurl;
    private String name;

    public Subject(Drawable imgurl, String name) {
        this.imgurl = imgurl;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Drawable getImgurl() {
        return imgurl;
    }
}
