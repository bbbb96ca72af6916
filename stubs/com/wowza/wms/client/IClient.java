// Stand-in for the server.
package com.wowza.wms.client;

import com.wowza.wms.application.IApplicationInstance;

/**
 * Declares only four of the server IClient's many methods.
 */
public interface IClient {

	IApplicationInstance getAppInstance();

	String getIp();

	void acceptConnection();

	void rejectConnection(String reason);
}
