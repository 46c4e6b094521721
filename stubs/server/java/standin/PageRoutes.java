/*
 * The stand-in server's web pages: the plainest page for each page path the app opens (httpHost + "m/...").
 */
package standin;

final class PageRoutes {
    private PageRoutes() {
    }

    static void register(StandInServer server) {
        // The train ticket web page (TrainWebViewActivity) and the car web page (CarWebViewActivity, CarActivity);
        // their calls into the app (appSdk goPay / logoutForError / backHome) are made by the tests as the page would.
        server.on("GET", "/th5/", call -> new StandInServer.Page("火车票", "<p>火车票</p>"));
        server.on("GET", "/ch5/", call -> new StandInServer.Page("用车", "<p>用车</p>"));
        // The car page's own routes (taxi/index, taxi/book/path, itinerary/history, invoice/list/taxiItinerary).
        server.on("GET", "/ch5/{a}/{b}", call -> new StandInServer.Page("用车", "<p>用车</p>"));
        server.on("GET", "/ch5/{a}/{b}/{c}", call -> new StandInServer.Page("用车", "<p>用车</p>"));
        server.on("GET", "/m/privacy_policy", call -> new StandInServer.Page("隐私政策", "<p>隐私政策</p>"));
    }
}
