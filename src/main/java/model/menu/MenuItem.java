/*
 * Holds a menu entry's label with either an icon or a url, and each constructor leaves the other
 * one null.
 */
package model.menu;

import android.graphics.drawable.Drawable;

public class MenuItem {
    public String label;
    public String url;
    public Drawable icon;

    public MenuItem(String label,Drawable icon){
        this.label = label;
        this.icon = icon;
    }

    public MenuItem(String label,String url){
        this.label = label;
        this.url = url;
    }
}
