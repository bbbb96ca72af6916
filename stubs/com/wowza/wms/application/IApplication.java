// Stand-in for the server.
package com.wowza.wms.application;

public interface IApplication {

	ConnectionCounter getConnectionCounter();
}
