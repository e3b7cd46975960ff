/*
 * Holds item names in insertion order; duplicates are kept, removal drops only the first equal
 * name, and getObjects hands out the live list.
 */
package com.daltetro.armageddon;

import java.util.ArrayList;

public class Inventory {
	private ArrayList<String> nameList;
	public Inventory() {
		nameList = new ArrayList<String>();
	}
	public void addObject(String object){
		nameList.add(object);
	}
	public void removeObject(String object){
		nameList.remove(object);
	}
	public ArrayList<String> getObjects() {
		return nameList;
	}

}
