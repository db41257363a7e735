/*
 * Tests CoreAPIDefaultImpl with DefaultSessionManager against a PlatformServer on port 8095,
 * started before and stopped after every test. Each test builds its own CoreAPI with the password
 * under test. The tests drive a filtered list GET, a POST and a PUT with a file param, reading
 * status and result right after each call returns. dropSessions is called between requests, and
 * the later operation must still end with 200; a wrong password must leave a 401 status instead of
 * a success.
 */
package com.quavedex.bridge.coreapi.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.security.DefaultSessionManager;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.server.PlatformServer;

/**
 * A library caller off Android: DefaultSessionManager and CoreAPIDefaultImpl against the stand-in
 * platform server.
 */
public class CoreAPIDefaultImplTest {

    private PlatformServer server;

    @Before
    public void startServer() {
        server = PlatformServer.start(8095);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Each call gives a new CoreAPI with its own session manager; initialize gets null as its
     * second argument.
     */
    private CoreAPI coreAPI(String password) {
        CoreAPI coreAPI = new CoreAPIDefaultImpl();
        coreAPI.initialize(new DefaultSessionManager(server.baseUrl(), "volunteer@@demo", password), null);
        return coreAPI;
    }

    @Test
    public void getAndPostGoThroughTheSessionAndLogInAgainAfterA401() {
        CoreAPI coreAPI = coreAPI("secret");

        Operation<List<Map<?, ?>>> get = new Operation<List<Map<?, ?>>>(Map.class)
                .setUrl("/api/product/v1").setMethod(HttpRequestMethod.GET)
                .addUriParam("criteria", "tenant.id=1 and isActive = true");
        // TRUE makes the result a List of maps, one per product.
        get.setIsListMessage(Boolean.TRUE);
        coreAPI.dooNowOrThrow(get);
        assertEquals(200, get.getStatus().intValue());
        assertTrue(get.getResult().size() > 0);
        for (Map<?, ?> product : get.getResult()) {
            // Every product returned is active, which shows the criteria URI param reached the
            // server.
            assertEquals(Boolean.TRUE, product.get("isActive"));
        }

        // Drops the session obtained by the GET, so the POST first meets a 401 and must log in
        // again to end with 200.
        server.dropSessions();
        Operation<Map<?, ?>> post = new Operation<Map<?, ?>>(Map.class)
                .setUrl("/api/lead/v1").setMethod(HttpRequestMethod.POST)
                .setMessage(Collections.singletonMap("name", "Posted lead"));
        post.setIsListMessage(Boolean.FALSE);
        // doo is read back at once here, so this implementation completes it before returning.
        coreAPI.doo(post);
        assertEquals(200, post.getStatus().intValue());
        assertEquals("Posted lead", post.getResult().get("name"));
        // Checks the record the server kept, not only the reply echoed back.
        assertTrue(server.records("/api/lead/v1").stream()
                .anyMatch(lead -> "Posted lead".equals(lead.get("name").getAsString())));
    }

    @Test
    public void aWrongPasswordLeavesTheOperationUnauthorised() {
        Operation<List<Map<?, ?>>> get = new Operation<List<Map<?, ?>>>(Map.class)
                .setUrl("/api/product/v1").setMethod(HttpRequestMethod.GET);
        get.setIsListMessage(Boolean.TRUE);
        // No exception is expected: the 401 is left on the operation's status.
        coreAPI("wrong").dooNowOrThrow(get);
        assertEquals(401, get.getStatus().intValue());
    }

    private static Operation<Object> upload(File file, String id) {
        Operation<Object> put = new Operation<Object>(Object.class)
                .setUrl("/api/product/v1/iconpic").setMethod(HttpRequestMethod.PUT)
                .addParam("file", file).addParam("id", id);
        put.setIsListMessage(Boolean.FALSE);
        return put;
    }

    @Test
    public void aFileParamIsUploadedAsMultipartAndResentWithOnlyItsPartsAfterA401() throws Exception {
        File picture = File.createTempFile("icon", ".png");
        // Bytes above 0x7f and zero bytes are included, so the byte-for-byte check below would
        // catch any conversion of the file as text.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, (byte) 0xff};
        Files.write(picture.toPath(), bytes);
        CoreAPI coreAPI = coreAPI("secret");
        // The first upload, with id 4, sets up a session that dropSessions then invalidates, so
        // the second upload meets the 401.
        coreAPI.dooNowOrThrow(upload(picture, "4"));
        server.dropSessions();
        Operation<Object> put = upload(picture, "5");
        coreAPI.dooNowOrThrow(put);
        assertEquals(200, put.getStatus().intValue());
        // The server's stored content for id 5 must equal the file's bytes exactly.
        assertArrayEquals(bytes, server.iconpic("/api/product/v1/iconpic", "5"));
        // The replies' headers (the 401's, then the 200's) are kept apart from the parts sent.
        assertEquals(new HashSet<String>(Arrays.asList("file", "id")), put.getParams().keySet());
        // The header name is looked up with this exact casing.
        assertTrue(put.getResponseHeaders().containsKey("Content-length"));
    }
}
