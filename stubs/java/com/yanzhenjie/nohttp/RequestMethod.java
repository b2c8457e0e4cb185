// Stand-in for NoHttp's RequestMethod (com.yanzhenjie.nohttp, not served): the one method the app uses.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    POST
}
