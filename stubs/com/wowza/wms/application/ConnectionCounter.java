// Stand-in for the server.
package com.wowza.wms.application;

public class ConnectionCounter {

	long current;

	public long getCurrent() {
		return current;
	}
}
