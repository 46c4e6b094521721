/*
 * The stand-in server's web pages: the plainest page for each page path the app opens (httpHost + "m/...").
 */
package standin;

final class PageRoutes {
    private PageRoutes() {
    }

    static void register(StandInServer server) {
        server.on("GET", "/m/privacy_policy", call -> new StandInServer.Page("隐私政策", "<p>隐私政策</p>"));
    }
}
