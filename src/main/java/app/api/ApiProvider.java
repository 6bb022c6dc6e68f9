/*
 * Asks the shared HttpClient to create a BackendApi implementation on every call.
 */
package app.api;

import app.http.HttpClient;

public class ApiProvider {

    public static BackendApi getApi() {
        return HttpClient.getInstance().create(BackendApi.class);
    }
}
