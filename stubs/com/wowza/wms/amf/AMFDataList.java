// Stand-in for the server.
package com.wowza.wms.amf;

public class AMFDataList {
}
