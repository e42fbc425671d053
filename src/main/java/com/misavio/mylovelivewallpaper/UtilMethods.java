package com.misavio.mylovelivewallpaper;

import android.content.Context;
import android.widget.ArrayAdapter;

public class UtilMethods {

	/**
	 * Spinner adapter over items, on the framework's spinner item layouts.
	 */
	public ArrayAdapter<String> creatSpinAdapter(String[] items, Context context) {
		ArrayAdapter<String> dataadapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, items);
		dataadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return dataadapter;
	}
}
