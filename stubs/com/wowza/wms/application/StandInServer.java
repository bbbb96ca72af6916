// Stand-in for the server, with one application, its module and its clients.
package com.wowza.wms.application;

import com.cyrevex.wms.module.ModuleConnectionLimit;
import com.wowza.wms.client.IClient;

/**
 * One object plays application, instance and client here, unlike the server, where these are
 * separate objects.
 */
public class StandInServer implements IApplication, IApplicationInstance, IClient {

	public final AppProperties properties = new AppProperties();
	public final ModuleConnectionLimit module = new ModuleConnectionLimit();
	private final ConnectionCounter counter = new ConnectionCounter();
	private String ip;
	private String reason;

	public AppProperties getProperties() {
		return properties;
	}

	public IApplication getApplication() {
		return this;
	}

	public ConnectionCounter getConnectionCounter() {
		return counter;
	}

	public IApplicationInstance getAppInstance() {
		return this;
	}

	public String getIp() {
		return ip;
	}

	public void acceptConnection() {
		counter.current++;
	}

	public void rejectConnection(String reason) {
		this.reason = reason;
		System.out.println("Refused: " + reason);
	}

	/**
	 * Passes null for the request and parameters, which the server fills in on a real connect.
	 */
	public String connect(String ip) {
		this.ip = ip;
		reason = null;
		module.onConnect(this, null, null);
		return reason;
	}

	public static void main(String[] args) {
		StandInServer server = new StandInServer();
		server.properties.putAll(System.getProperties());
		server.module.onAppStart(server);
		for (String ip : args) {
			server.connect(ip);
		}
	}
}
