/*
 * Admits or rejects each connecting client of a Wowza application by two checks in order: its IP
 * must be in a comma-separated allow list, then the current connection count must leave room under
 * a limit. onAppStart loads these settings into fields that onConnect reads.
 */
package com.cyrevex.wms.module;

import com.wowza.wms.amf.AMFDataList;
import com.wowza.wms.application.IApplication;
import com.wowza.wms.application.IApplicationInstance;
import com.wowza.wms.client.IClient;
import com.wowza.wms.logging.WMSLoggerFactory;
import com.wowza.wms.module.ModuleBase;
import com.wowza.wms.request.RequestFunction;

public class ModuleConnectionLimit extends ModuleBase {

	public static final int MAXCONNECTIONS = 1500;

	private int maxApplicationConnections = MAXCONNECTIONS;
	private String ApplicationAdmin = "";
	private String AllowedIPs = "";

	public void onAppStart(IApplicationInstance appInstance) {
		// Each property falls back to the field's current value, so an unset limit stays
		// MAXCONNECTIONS.
		this.maxApplicationConnections = appInstance.getProperties().getPropertyInt("maxApplicationConnections",
				this.maxApplicationConnections);
		this.ApplicationAdmin = appInstance.getProperties().getPropertyStr("ApplicationAdmin", this.ApplicationAdmin);
		this.AllowedIPs = appInstance.getProperties().getPropertyStr("AllowedIPs", this.AllowedIPs);
	}

	public void onConnect(IClient client, RequestFunction function, AMFDataList params) {
		IApplicationInstance appInstance = client.getAppInstance();
		IApplication app = appInstance.getApplication();
		long count = app.getConnectionCounter().getCurrent();
		// Entries are matched exactly and not trimmed, so a space after a comma stops that entry
		// matching; a "*" entry admits every IP.
		String[] IPList = this.AllowedIPs.split(",");
		String userIP = client.getIp();
		String status;

		boolean ipAllowed = false;
		for (int i = 0; i < IPList.length; i++) {
			if (IPList[i].equals("*") || userIP.equals(IPList[i])) {
				ipAllowed = true;
				break;
			}
		}

		// Capacity is tested only for allowed IPs: with a limit of 1500, a count of 1499 admits
		// the client while 1500 rejects it.
		if (!ipAllowed) {
			// client is rejected:
			client.rejectConnection("IP is blocked. Please contact " + this.ApplicationAdmin);
			status = " Connection Denied: IP not Allowed";
		} else if (count + 1L > this.maxApplicationConnections) {
			// server is full:
			client.rejectConnection("Server Full: Limit is: " + this.maxApplicationConnections
					+ " Please Contact: " + this.ApplicationAdmin);

			status = " Connection Denied: IP Allowed but Server Full";
		} else {
			// client is accepted:
			client.acceptConnection();
			status = " Connection Allowed";
		}

		WMSLoggerFactory.getLogger(null).info(
				"Viewer: " + userIP + " -" + status + " Current Connections: " + (count + 1) + " of " + this.maxApplicationConnections);
	}
}
