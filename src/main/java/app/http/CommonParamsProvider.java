/*
 * Supplies the sorted common parameter map handed to CommonParamsInterceptor.
 */
package app.http;

import com.ss.base.http.SortedMap;

public interface CommonParamsProvider {

    SortedMap getCommonParams();

}
