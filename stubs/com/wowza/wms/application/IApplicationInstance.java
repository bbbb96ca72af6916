// Stand-in for the server.
package com.wowza.wms.application;

public interface IApplicationInstance {

	AppProperties getProperties();

	IApplication getApplication();
}
