// Stand-in for the server.
package com.wowza.wms.module;

public class ModuleBase {
}
