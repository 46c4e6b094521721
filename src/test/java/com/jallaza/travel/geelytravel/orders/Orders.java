package com.jallaza.travel.geelytravel.orders;

import com.jallaza.travel.geelytravel.TestServer;

import standin.StandInServer;

/** Logs the seed user in through the app's own log-in screen, as LoginTest does. */
final class Orders {
    private Orders() {
    }

    static StandInServer login() {
        StandInServer server = TestServer.get();
        TestServer.logIn();
        return server;
    }
}
