// Stand-in for the server.
package com.wowza.wms.application;

import java.util.Properties;

public class AppProperties extends Properties {

	public int getPropertyInt(String name, int value) {
		return Integer.parseInt(getProperty(name, "" + value));
	}

	public String getPropertyStr(String name, String value) {
		return getProperty(name, value);
	}
}
