package com.cyrevex.wms.module;

import static org.junit.Assert.*;

import com.wowza.wms.application.StandInServer;
import org.junit.Test;

public class ModuleConnectionLimitTest {

	private StandInServer start(String allowedIPs) {
		StandInServer server = new StandInServer();
		server.properties.setProperty("maxApplicationConnections", "1");
		server.properties.setProperty("ApplicationAdmin", "admin");
		server.properties.setProperty("AllowedIPs", allowedIPs);
		server.module.onAppStart(server);
		return server;
	}

	@Test
	public void refusesUnlistedIPsFirstThenClientsPastTheLimit() {
		StandInServer server = start("127.0.0.1,127.0.0.2");
		assertNull(server.connect("127.0.0.1"));
		// The accepted first client has already raised the counter to the limit of 1.
		assertEquals("Server Full: Limit is: 1 Please Contact: admin", server.connect("127.0.0.2"));
		assertEquals("IP is blocked. Please contact admin", server.connect("127.0.0.3"));
		assertNull(start("*").connect("127.0.0.3"));
	}
}
