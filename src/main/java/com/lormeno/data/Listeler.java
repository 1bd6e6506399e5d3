/*
 * Holds seven shared static channel lists, one per category, which the download thread fills and
 * the list screen shows; the shown code only clears and refills them, never reassigns them, so
 * every holder sees the same list.
 */
package com.lormeno.data;

import com.lormeno.bitmapdownloader.ChannelClass;

import java.util.ArrayList;

public class Listeler {
	
	
	
	public static ArrayList<ChannelClass> turkiye=new ArrayList<ChannelClass>();
	public static ArrayList<ChannelClass> almanya=new ArrayList<ChannelClass>();
	public static ArrayList<ChannelClass> ingiltere=new ArrayList<ChannelClass>();
	public static ArrayList<ChannelClass> azerbaycan=new ArrayList<ChannelClass>();
	public static ArrayList<ChannelClass> arap=new ArrayList<ChannelClass>();
	public static ArrayList<ChannelClass> rusya=new ArrayList<ChannelClass>();
	public static ArrayList<ChannelClass> karisik=new ArrayList<ChannelClass>();

}
