/*
 * Runs REST operations through a real CoreAPI against a local PlatformServer that is started fresh
 * before each test and stopped after it. A grid read must come back with its nested corner
 * coordinates and grid system filled in. A lead create must store the DTO's fields, with its date
 * keeping the same instant on both the server and the result. Cache operations must join their
 * array arguments into one comma-separated URI parameter.
 */
package com.quavedex.bridge.framework.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.impl.CoreAPIDefaultImpl;
import com.quavedex.bridge.coreapi.impl.GsonFactory;
import com.quavedex.bridge.platform.dto.GridDTO;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.bridge.platform.dto.RegionCoordinateDTO;
import com.quavedex.bridge.security.DefaultSessionManager;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.server.PlatformServer;

/**
 * Builder operations run through the online CoreAPI against the stand-in platform server.
 */
public class PlatformAPITest {

    private PlatformServer server;
    private CoreAPI coreAPI;

    @Before
    public void startServer() {
        server = PlatformServer.start(8095);
        coreAPI = new CoreAPIDefaultImpl();
        // The session manager signs in against the server's base URL, so each test's calls reach
        // the server started just above it.
        coreAPI.initialize(new DefaultSessionManager(server.baseUrl(), "volunteer@@demo", "secret"), null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aGetGivesDtosWithTheirNestedPartsAndACreateSendsTheDtosFields() {
        Operation<List<GridDTO>> get = GridAPI.getGrid("id = 101", null, null);
        // dooNowOrThrow runs the operation at once and throws on failure, so the status and result
        // read next always belong to a finished call.
        coreAPI.dooNowOrThrow(get);
        assertEquals(200, get.getStatus().intValue());
        GridDTO grid = get.getResult().get(0);
        assertEquals(101, grid.getId().intValue());
        // The grid has four corners, and each one must lie within 0.01 degrees of 18.52,73.855.
        assertEquals(4, grid.getRegionCoordinateList().size());
        for (RegionCoordinateDTO corner : grid.getRegionCoordinateList()) {
            assertEquals(18.52, corner.getgPSCoordinate().getLatitude(), 0.01);
            assertEquals(73.855, corner.getgPSCoordinate().getLongitude(), 0.01);
        }
        // This only passes if every level of the nested chain was deserialised, since any missing
        // part throws before the assert.
        assertNotNull(grid.getGridSystem().getEdgeLength().getUom().getCode());

        LeadDTO lead = new LeadDTO();
        lead.setName("Created lead");
        // A fixed millisecond value lets the dates compare exactly after the round trip.
        Date created = new Date(1700000000000L);
        lead.setAppCreatedDateTime(created);
        Operation<LeadDTO> create = LeadAPI.createLead(lead);
        coreAPI.dooNowOrThrow(create);
        assertEquals(200, create.getStatus().intValue());
        // The record is found by its name; get() throws if the create never reached the server.
        JsonObject stored = server.records("/api/lead/v1").stream()
                .filter(record -> "Created lead".equals(record.get("name").getAsString())).findFirst().get();
        // The stored date is decoded with the program's own Gson, so the check covers the wire
        // format in both directions.
        assertEquals(created, GsonFactory.getGson().fromJson(stored.get("appCreatedDateTime"), Date.class));
        assertEquals(created, create.getResult().getAppCreatedDateTime());
    }

    @Test
    public void cacheOperationsSendTheValuesOfTheirArrays() {
        // Two names come back joined with a comma and no spaces, as "users,grids".
        assertEquals("users,grids", CacheManagementAPI.getCacheSizes(new String[] {"users", "grids"})
                .getUriParams().get("cacheName"));
        // Mixed array elements are each written in their string form, so 7 and "x" become "7,x".
        assertEquals("7,x", CacheManagementAPI.clearCache("users", new Object[] {7, "x"}).getUriParams().get("arg"));
    }
}
