// Stand-in for the server.
package com.wowza.wms.request;

public class RequestFunction {
}
