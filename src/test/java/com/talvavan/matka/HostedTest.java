/*
 * Starts the server through Start.host before each test and stops it afterwards, so every subclass
 * test gets a fresh server through the server field.
 */
package com.talvavan.matka;

import org.junit.*;

import server.ApiServer;

/** Tests that run the app against the server stand-in, as Start does. */
public abstract class HostedTest {
    ApiServer server;

    @Before
    public void host() throws Exception {
        server = Start.host();
    }

    @After
    public void stop() {
        server.stop();
    }
}
