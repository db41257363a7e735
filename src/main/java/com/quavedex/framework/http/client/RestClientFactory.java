package com.quavedex.framework.http.client;

/**
 * Factory to get the restClient implementation.
 */
public class RestClientFactory {

    /**
     * The implementation is looked up by name at run time. Renaming or moving the class breaks
     * only here, and only when this method runs.
     */
    private static final String REST_CLIENT_IMPL = "com.quavedex.framework.http.client.RestClientImpl";

    /**
     * Factory utility, to get the {@link RestClient} implementation.
     * 
     * @return RestClient
     */
    public static RestClient getRestClient() {
        ClassLoader classLoader = RestClientFactory.class.getClassLoader();
        RestClient restClient = null;
        try {
            Class<?> restClientClass = classLoader.loadClass(REST_CLIENT_IMPL);
            restClient = (RestClient) restClientClass.newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Load or instantiation failures surface as an unchecked RuntimeException wrapping the
            // cause. The class needs an accessible no-argument constructor.
            throw new RuntimeException(e);
        }
        return restClient;
    }
}
