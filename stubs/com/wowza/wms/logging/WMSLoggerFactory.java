// Stand-in for the server.
package com.wowza.wms.logging;

import java.util.logging.Logger;

public class WMSLoggerFactory {

	public static Logger getLogger(Class<?> c) {
		return Logger.getLogger("WMS");
	}
}
