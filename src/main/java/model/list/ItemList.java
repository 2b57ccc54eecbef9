/*
 * Pairs a list of menu items with the one currently selected, which may be null.
 */
package model.list;

import java.util.ArrayList;

import model.menu.MenuItem;

public final class ItemList {

    public ArrayList<MenuItem> items;
    public MenuItem selectedItem = null;

    public ItemList(MenuItem selectedItem, ArrayList<MenuItem> items){

        this.selectedItem = selectedItem;
        this.items = items;
    }



}
